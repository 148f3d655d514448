/*
 * Fills a product row from a BindingPRODUCT item and sends clicks on two views to one
 * ViewClickCallback. Each setter stores its variable, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * they cover. The constructor builds two click stubs with source ids 1 and 2, and the first full
 * bind attaches them. Every click returns through _internalCallbackOnClick, which reads the
 * callback and the item at the moment of the click.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The generated click stubs call back into this binding through this interface, passing their
 * source id.
 */
public class ProductBindingImpl extends ProductBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nameLayout is the only view without a binding tag, so it is found by this id and placed
        // in slot 4; slots 0 to 3 come from tagged views.
        sViewsWithIds.put(sk.norririx.shopino.R.id.nameLayout, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Both listener fields are final and created in the constructor: mCallback104 has source id 1
     * and goes on topLayout, while this one has source id 2 and goes on icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (view.RemoteImageViewNZ) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Once a view is captured, its binding tag is cleared.
        this.companyTV.setTag(null);
        this.icon.setTag(null);
        this.nameTV.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback105 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x4 set, so the first bind fills the texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone satisfies both masks
                // executeBindings tests, so earlier bits need not be kept.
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
        // Id 3 is the view callback and 14 is the item. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPRODUCT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // No view update depends on bit 0x1: the click stubs read mViewCallback when a click
            // happens, so a new callback takes effect without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next bind rereads NAZOV and ZNACKA from the
            // new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called while the views update
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BItemNAZOV = null;
        java.lang.String BItemZNACKA = null;
        view.ViewClickCallback viewCallback = mViewCallback;
        boolean BItemZNACKAjavaLangStringEmpty = false;
        int textUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE = 0;
        int BItemZNACKAjavaLangStringEmptyViewGONEViewVISIBLE = 0;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;

        // Mask 0x6 is true when the item changed (0x2) or a full refresh is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null. TextUtils.isEmpty counts null as empty, so
                // companyTV is hidden: an item whose ZNACKA is "" gives GONE, and a non-empty
                // ZNACKA gives VISIBLE.
                if (bItem != null) {
                    // read bItem.NAZOV
                    BItemNAZOV = bItem.NAZOV;
                    // read bItem.ZNACKA
                    BItemZNACKA = bItem.ZNACKA;
                }


                // read android.text.TextUtils.isEmpty(bItem.ZNACKA)
                BItemZNACKAjavaLangStringEmpty = android.text.TextUtils.isEmpty(BItemZNACKA);
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemZNACKAjavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE = ((BItemZNACKAjavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read android.text.TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                BItemZNACKAjavaLangStringEmptyViewGONEViewVISIBLE = textUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text and the visibility are updated together, so companyTV never shows a stale
            // brand while visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, BItemZNACKA);
            this.companyTV.setVisibility(BItemZNACKAjavaLangStringEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, BItemNAZOV);
        }
        // Listeners are attached only on a full refresh (construction or invalidateAll), because
        // the stub objects themselves never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback105);
            // The top layout gets source id 1 and the icon gets source id 2.
            this.topLayout.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each stub when it was built; both branches do the same work
        // for different views.
        switch(sourceId) {
            case 1: {
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;



                // With no callback set the click is ignored. bItem may still be null if no item
                // has been set.
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    // Passes the clicked view and the item current at click time, which can differ
                    // from the item last drawn if setBItem ran before the pending rebind.
                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;



                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    // Same as case 1, for clicks on the icon.
                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
