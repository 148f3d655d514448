/*
 * Binds two date strings into a layout whose root is a LinearLayout. Each setter stores its value,
 * marks a dirty bit and asks for a rebind; executeBindings later copies the stored strings into
 * the text views nowRBTV and pickRBTV. The setters and executeBindings share mDirtyFlags: bit 0
 * tracks customTermDate, bit 1 closestTermDate and bit 2 a full refresh. The constructor must map
 * the views, clear their binding tags and call invalidateAll, so that the first pass writes both
 * texts.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class DriveInObjDateBindingImpl extends DriveInObjDateBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.nowRB, 5);
        sViewsWithIds.put(R.id.pickRB, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DriveInObjDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DriveInObjDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so the views no longer carry the
        // markers used to find them.
        this.mboundView0.setTag(null);
        this.nowRBTV.setTag(null);
        this.pickRBTV.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first executeBindings writes both texts
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone is enough, because both masks in
                // executeBindings include it.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value that is not a String throws ClassCastException at the cast.
        if (115 == variableId) {
            setCustomTermDate((String) variable);
        }
        else if (12 == variableId) {
            setClosestTermDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomTermDate(@Nullable String CustomTermDate) {
        this.mCustomTermDate = CustomTermDate;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setClosestTermDate(@Nullable String ClosestTermDate) {
        this.mClosestTermDate = ClosestTermDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Reads and clears the flags in one locked step. The two strings are read afterwards
            // without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customTermDate = mCustomTermDate;
        java.lang.String closestTermDate = mClosestTermDate;

        // 0x6 means closestTermDate or full refresh. Example: after only setCustomTermDate,
        // dirtyFlags is 0x1; 0x1 & 0x6 is 0, so nowRBTV is skipped, while 0x1 & 0x5 is 1, so
        // pickRBTV gets the custom date.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nowRBTV, closestTermDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickRBTV, customTermDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customTermDate
        flag 1 (0x2L): closestTermDate
        flag 2 (0x4L): null
    flag mapping end*/
}
