/*
 * Binds a canceled order line: the item name, plus a nested price-and-count row fed with the
 * item's count and price. Setters store the item or click handler, set a dirty bit and ask for a
 * rebind. executeBindings takes and clears the bits under the object's lock and pushes only what
 * changed. Both the content area and the icon forward clicks to the same handler with the current
 * item.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_O;

import view.ViewClickCallback;

public class ObjDetailFrameItemsItemCanceledBindingImpl extends ObjDetailFrameItemsItemCanceledBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts the included price_and_count_item layout, whose binding
        // goes to slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"price_and_count_item"},
            new int[] {4},
            new int[] { R.layout.price_and_count_item});
        // companyTV is located by its id into slot 5, not by a binding tag, and no bound value is
        // written to it in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyTV, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nested row binding; invalidation, pending checks and the lifecycle owner are passed on to
     * it.
     */
    @Nullable
    private final sk.norririx.shopino.databinding.PriceAndCountItemBinding mboundView4;
    /**
     * Listeners with source ids 1 and 2, routed back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ObjDetailFrameItemsItemCanceledBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObjDetailFrameItemsItemCanceledBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the company label, 0 the content frame, 2 the icon and 3 the name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the tag-found views; companyTV, found by id, is not touched.
        this.content.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (sk.norririx.shopino.databinding.PriceAndCountItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.nameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Id 1 is attached to the content frame and id 2 to the icon in executeBindings.
        mCallback25 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Starts with the full-rebind bit 0x4, so the first pass sets listeners and item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both update checks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        // The nested row keeps its own dirty state and needs its own invalidation.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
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
            setBItem((BindingOBJ_O) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        // Bit 0x1 changes no view, since clicks read mViewCallback when they happen.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingOBJ_O BItem) {
        // Bit 0x2 lies in the 0x6 mask, so the next pass rereads name, count and price.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs are kept for a later pass, because the copy and reset
        // happen together under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback viewCallback = mViewCallback;
        java.lang.String BItemPOCET = null;
        sk.norririx.shopino.binding.BindingOBJ_O BItem = mBItem;
        java.lang.String BItemCENA = null;
        java.lang.String BItemNAZOV = null;
        java.lang.String BItemPOCET_ = null;
        // With a null item all fields stay null, and String.valueOf turns the null count into the
        // text "null".
        if ((dirtyFlags & 0x6L) != 0) {


                if (BItem != null) {
                    // read BItem.POCET
                    BItemPOCET = BItem.POCET;
                    // read BItem.CENA
                    BItemCENA = BItem.CENA;
                    // read BItem.NAZOV
                    BItemNAZOV = BItem.NAZOV;
                }
                // read String.valueOf(BItem.POCET)
                BItemPOCET_ = java.lang.String.valueOf(BItemPOCET);
        }
        // Listeners are attached only on a full invalidation, because they read the callback and
        // item at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback24);
            this.icon.setOnClickListener(mCallback25);
        }
        // Count and price go to the nested row; the name goes straight to its TextView.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setBKS(BItemPOCET_);
            this.mboundView4.setBPrice(BItemCENA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, BItemNAZOV);
        }
        // Flushes the nested row in this same pass, so the count and price just set become
        // visible.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // BItem
        sk.norririx.shopino.binding.BindingOBJ_O BItem = mBItem;



        // Both ids pass the clicked view and the current item to the same handler; a null callback
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // inlined boolean for viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, BItem);
                }
                break;
            }
            case 2: {
                // inlined boolean for viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, BItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
    flag mapping end*/
}
