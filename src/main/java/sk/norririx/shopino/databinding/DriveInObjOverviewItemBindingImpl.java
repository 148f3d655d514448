/*
 * Feeds the title and message of one overview entry into a single view.TextViewInLine, the title
 * as header text and the message as body text. Each setter sets its dirty bit, notifies its
 * property id and requests a rebind. executeBindings consumes the bits and calls only the text
 * setters whose value changed or that a full rebind needs.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DriveInObjOverviewItemBindingImpl extends DriveInObjOverviewItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final view.TextViewInLine mboundView1;

    public DriveInObjOverviewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the FrameLayout root in slot 0 and the TextViewInLine in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DriveInObjOverviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.content.setTag(null);
        this.mboundView1 = (view.TextViewInLine) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both texts, while the title is 0x1 and msg is 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 126 and 82 map to title and msg, and anything else returns false with no change; a
        // non-String value throws ClassCastException.
        if (126 == variableId) {
            setTitle((String) variable);
        }
        else if (82 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String msg = mMsg;

        // Mask 0x6 means msg changed or a full rebind; after only setTitle the flags are 0x1, so
        // just the header is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setBodyText(msg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setHeaderText(title);
        }
    }
    private long mDirtyFlags = -1L;
}
