/*
 * Binds one order line to an item row: the item's name, a canceled-count label, and a nested
 * price-and-count row whose count, price and text color follow the item. Setting the item or the
 * click handler stores it, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes only the affected values to the views.
 * Clicks on the icon and on the content area both reach the same handler, along with the current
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

public class ObjDetailFrameItemsItemBindingImpl extends ObjDetailFrameItemsItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are mapped; slot 1, the LinearLayout, hosts one included
        // price_and_count_item layout whose binding lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"price_and_count_item"},
            new int[] {5},
            new int[] { R.layout.price_and_count_item});
        // No view is looked up by id, so every bound view here is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nested binding for the included price-and-count row; count, price and color reach the screen
     * through it, and invalidation, pending checks and the lifecycle owner are passed down to it.
     */
    @Nullable
    private final sk.norririx.shopino.databinding.PriceAndCountItemBinding mboundView5;
    /**
     * Click listeners are built once in the constructor, with source ids 2 and 1, and route back
     * into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Maps the inflated root into the six slots, then hands the array to the private constructor.
     */
    public ObjDetailFrameItemsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObjDetailFrameItemsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the mapping: 4 is the company label, 0 the content frame, 2 the
        // icon and 3 the name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.companyTV.setTag(null);
        this.content.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView5 = (sk.norririx.shopino.databinding.PriceAndCountItemBinding) bindings[5];
        // Registering the included binding makes it part of this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView5);
        this.nameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Source id 2 is attached to the icon and id 1 to the content frame in executeBindings;
        // both ids end in the same handler call.
        mCallback23 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit 0x4, so the first pass sets the listeners and all item
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone covers item views and listeners, because
                // every check in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        // The nested row keeps its own dirty state, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested row still has unbound changes.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the callback and id 14 the item; any other id returns false, and a value of the
        // wrong type makes the cast throw.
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
        // Bit 0x1 schedules a pass but updates no view, because the click handler reads
        // mViewCallback at click time.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingOBJ_O BItem) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every item field and
        // repushes name, label, count, price and color.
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
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so field changes never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change made during this pass sets new
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BItemCanceledCounter = null;
        java.lang.String BItemPOCET_POTVRD = null;
        boolean BItemCounterSame = false;
        int BItemCounterSameViewGONEViewVISIBLE = 0;
        view.ViewClickCallback viewCallback = mViewCallback;
        java.lang.String stringValueOfBItemPOCET_POTVRD = null;
        java.lang.String BItemCENA = null;
        sk.norririx.shopino.binding.BindingOBJ_O BItem = mBItem;
        int BItemCounterSameTextBlackPrimaryColorAccent = 0;
        java.lang.String companyTVCanceledBItemCanceledCounter = null;
        java.lang.String BItemNAZOV = null;

        // Mask 0x6 matches when the item changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item the strings stay null and isCounterSame stays false, so the
                // label is shown and the accent color is used.
                if (BItem != null) {
                    // read BItem.getCanceledCounter()
                    BItemCanceledCounter = BItem.getCanceledCounter();
                    // read BItem.POCET_POTVRD
                    BItemPOCET_POTVRD = BItem.POCET_POTVRD;
                    // read BItem.isCounterSame()
                    BItemCounterSame = BItem.isCounterSame();
                    // read BItem.CENA
                    BItemCENA = BItem.CENA;
                    // read BItem.NAZOV
                    BItemNAZOV = BItem.NAZOV;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemCounterSame) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (companyTV.getResources().getString(R.string.canceled)) + (": ") + (BItem.getCanceledCounter())
                companyTVCanceledBItemCanceledCounter = this.companyTV.getResources().getString(R.string.canceled) + ": " + BItemCanceledCounter;
                // read String.valueOf(BItem.POCET_POTVRD)
                stringValueOfBItemPOCET_POTVRD = java.lang.String.valueOf(BItemPOCET_POTVRD);


                // The label text is the canceled string resource, then ": ", then the counter.
                // String.valueOf turns a null count into the text "null". Matching counts hide the
                // label; any other result shows it.
                if(BItemCounterSame) {
                    BItemCounterSameViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    BItemCounterSameViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                if(BItemCounterSame) {
                    // The same test picks the nested row's text color: TextBlackPrimary when
                    // counts match, colorAccent otherwise.
                    BItemCounterSameTextBlackPrimaryColorAccent = getColorFromResource(getRoot(), R.color.TextBlackPrimary);
                } else {
                    BItemCounterSameTextBlackPrimaryColorAccent = getColorFromResource(getRoot(), R.color.colorAccent);
                }
        }
        // All item-derived values are pushed together, so label, nested row and name show the same
        // item.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, companyTVCanceledBItemCanceledCounter);
            this.companyTV.setVisibility(BItemCounterSameViewGONEViewVISIBLE);
            // These values reach the nested row's views only when its own bindings run at the end
            // of this pass.
            this.mboundView5.setBKS(stringValueOfBItemPOCET_POTVRD);
            this.mboundView5.setBPrice(BItemCENA);
            this.mboundView5.setTextColor(BItemCounterSameTextBlackPrimaryColorAccent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, BItemNAZOV);
        }
        // Listeners are set only on a full invalidation; they never need resetting because they
        // read the current callback and item when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback23);
            this.icon.setOnClickListener(mCallback22);
        }
        // Runs the nested row's pending bindings, so the count, price and color set above show in
        // this same pass.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // BItem
        sk.norririx.shopino.binding.BindingOBJ_O BItem = mBItem;



        // Both ids make the same call with the clicked view and the current item; only the view
        // argument tells icon from content. A null callback makes the click do nothing.
        switch(sourceId) {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
        flags 3-6 (0x8L - 0x40L): branches of BItem.isCounterSame() for companyTV visibility and price text color
    flag mapping end*/
}
