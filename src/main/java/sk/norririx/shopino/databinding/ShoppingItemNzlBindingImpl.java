/*
 * Binds one list row with the data binding dirty-flag cycle. The setters set bit 0x1 for bItem,
 * 0x2 for callback and 0x4 for checkCallback, and invalidateAll sets 0x8. executeBindings reads
 * the bits once and redoes only the parts they touch. Two listeners share mBItem: the inverse
 * listener writes user changes of the checkbox back into the item, and _internalCallbackOnClick
 * reads the item and the callback when the click happens.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one list row: checkbox shows bItem.NAZOV and bItem.checked and writes its checked
 * state back with bItem.setChecked, then calls checkCallback; a click on the row passes bItem to
 * callback.
 */
public class ShoppingItemNzlBindingImpl extends ShoppingItemNzlBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // This is reached through the combined checkbox listener that setListeners installs in
        // executeBindings. It reads the new state and writes it with setChecked only when an item
        // is bound; with no item, the change stays in the view.
        @Override
        public void onChange() {
            // Inverse of bItem.checked
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setChecked(callbackArg_0);
            }
        }
    };

    public ShoppingItemNzlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root frame and the checkbox. Both lookup tables are null, so no
        // view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppingItemNzlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The row listener is created with this object and source id 1. It must exist before
        // invalidateAll, so that the first pass, which tests bit 0x8, has a listener to attach to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it. One
                // pass with just this bit therefore redoes the text, the checked state, both
                // checkbox listeners and the row click.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 150 and 124 are bItem, callback and checkCallback, and unknown ids return false.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_L) variable);
        }
        else if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (124 == variableId) {
            setCheckCallback((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings reacts to bit 0x2 alone. The new callback still takes
            // effect at once, because clicks read mCallback when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setCheckCallback(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckCallback) {
        this.mCheckCallback = CheckCallback;
        synchronized(this) {
            // Bit 0x4 makes the next pass install the checkbox listeners again with the new
            // checkCallback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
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
        sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
        android.widget.CompoundButton.OnCheckedChangeListener checkCallback = mCheckCallback;
        // These defaults apply when no item is bound: unchecked and null text.
        boolean bItemChecked = false;
        java.lang.String bItemNAZOV = null;

        // The mask 0x9 means bItem changed or a full refresh is due, and only then is the item
        // read. For example, after setBItem the flags are 0x1, and 0x1 & 0x9 is nonzero, so the
        // item is read. After setCheckCallback alone the flags are 0x4, and 0x4 & 0x9 is 0, so the
        // item is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bItem != null) {
                    // read bItem.checked
                    bItemChecked = bItem.isChecked();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Here setChecked runs before setListeners. On the first pass no listener is installed
            // yet. On a later setBItem pass where the state differs, the existing listener fires:
            // it runs checkCallback, and the inverse listener writes the item's own value back to
            // it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, bItemChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, bItemNAZOV);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mask 0xc means checkCallback changed or a full refresh is due. The adapter
            // installs one listener that runs checkCallback and then the inverse listener, so a
            // null checkCallback still leaves write-back working.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, checkCallback, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The row listener is fixed at construction, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;

        // The callback is read at click time. A click with no callback set does nothing, and a
        // null item is passed on as it is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): checkCallback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
