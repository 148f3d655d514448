/*
 * Fills a list row with a contact's display name and number and reports taps on the row. The
 * constructor maps four views, creates one click listener that routes into
 * _internalCallbackOnClick, and schedules a full bind. setViewCallback and setBItem set bits 0x1
 * and 0x2 in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, refreshes both texts when the item bit or the full-bind bit is pending, and attaches the
 * listener only on a full bind. On a tap, the callback gets the view and the item as they are at
 * tap time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;

import view.ViewClickCallback;

public class CallPickerFrameItemBindingImpl extends CallPickerFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is listed, at slot 3; slots 0 to 2 (row, name and number) are not listed
        // here.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView displayNameView;
    @NonNull
    private final android.widget.TextView numberView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CallPickerFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallPickerFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameView = (android.widget.TextView) bindings[1];
        this.displayNameView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[2];
        this.numberView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits. It alone attaches the click listener, and it is
                // inside mask 0x6, so both texts are set too.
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
        // Id 3 is the callback and id 14 the item; other ids return false.
        if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((AndroidContactDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // Bit 0x1 is outside both masks executeBindings tests (0x6 and 0x4), so a new callback
            // changes no view. It is picked up when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable AndroidContactDataHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new item refreshes both texts on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        java.lang.String bItemDISPLAYNAME = null;
        java.lang.String bItemNUMBER = null;
        view.ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.singleton.AndroidContactDataHolder bItem = mBItem;

        // Mask 0x6 is the item bit 0x2 plus the full-bind bit 0x4. With a null item, both strings
        // stay null and are passed to setText as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bItem != null) {
                    // read bItem.DISPLAY_NAME
                    bItemDISPLAYNAME = bItem.DISPLAY_NAME;
                    // read bItem.NUMBER
                    bItemNUMBER = bItem.NUMBER;
                }
        }
        // The listener object is final, so attaching it once on a full bind is enough; item
        // changes skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, bItemDISPLAYNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, bItemNUMBER);
        }
    }
    /**
     * sourceId is not read, since this binding has only one listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // bItem
        sk.norririx.shopino.singleton.AndroidContactDataHolder bItem = mBItem;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;



        // Both fields are read at tap time, so a callback or item set after the last pass is still
        // used. A null callback drops the click.
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {




            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
