/*
 * Binds one cart row. Three text views show an item's name, count text and price text, and a click
 * on the root frame hands the item to a ClickCallback. Setters store the value, set a dirty bit
 * and request a rebind. executeBindings copies and clears the bits under the lock on this, then
 * refreshes the texts when the item changed or a full rebind is due. Clicks reach
 * _internalCallbackOnClick through one listener object built in the constructor. That method reads
 * mCallback and mBItem at click time, so new values take effect without reinstalling the listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.ClickCallback;

public class ShoppingItemBindingImpl extends ShoppingItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in the row carries a bound expression, so no id-only views need slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ShoppingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once, after the views are captured and before the first pass, which installs it
        // on the root. The value 1 is what it hands back as sourceId.
        mCallback28 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit 0x4 is set. It triggers the listener section directly
                // and the text section through mask 0x6.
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
        // Ids 150 and 14 match the ones the setters notify; any other id returns false.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingKOSIK_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in none of the masks executeBindings tests, so changing the callback
            // updates no view. The click handler reads mCallback when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingKOSIK_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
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
        ClickCallback callback = mCallback;
        java.lang.String bItemPOCETNICE = null;
        sk.norririx.shopino.binding.BindingKOSIK_O bItem = mBItem;
        java.lang.String bItemPRICENICE = null;
        java.lang.String bItemNAZOV = null;

        // Runs on an item change (0x2) or a full rebind (0x4). A null item sets all three texts to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {





                // read bItem.getPOCET_NICE()
                bItemPOCETNICE = (bItem != null) ? bItem.getPOCET_NICE() : null;
                // read bItem.getPRICE_NICE()
                bItemPRICENICE = (bItem != null) ? bItem.getPRICE_NICE() : null;
                // read bItem.getNAZOV()
                bItemNAZOV = (bItem != null) ? bItem.getNAZOV() : null;
        }
        // The listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemPOCETNICE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemPRICENICE);
        }
    }
    /**
     * mCallback28 calls this on a click of the root frame. sourceId is not checked, because this
     * binding has a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingKOSIK_O bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ClickCallback callback = mCallback;



        // With no callback set, the click does nothing. The item is passed along even when it is
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {









            // Passes the item held at click time, which can be newer than the one shown by the
            // last pass.
            callback.onClick(bItem);
        }
    }
    // bits 0-1: callback, bItem; bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
