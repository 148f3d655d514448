/*
 * Binds a brand row that shows a brand name and an item count from a BindingLETAKY_O value, and
 * sends clicks on the root frame to a ClickCallback. Setters record dirty bits and request a
 * rebind. executeBindings consumes the bits and writes the affected views. One OnClickListener,
 * made in the constructor with this binding and id 1, routes clicks into _internalCallbackOnClick,
 * which reads the current callback and item.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakOFrameByZnackaItemBindingImpl extends LetakOFrameByZnackaItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view with an id here is also bound, so the bindings array needs no extra slots and
        // mapBindings is asked for exactly 3.
        sViewsWithIds = null;
    }

    /**
     * All bits set means pending until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout mFrameLayout;
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final android.widget.TextView mItemsView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public LetakOFrameByZnackaItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LetakOFrameByZnackaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view arguments, so the bound views are kept only in this class's
        // private fields.
        super(bindingComponent, root, 0
            );
        this.mFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mItemsView = (android.widget.TextView) bindings[2];
        this.mItemsView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Must follow the field assignments, because the first pass uses mFrameLayout, mNameView
        // and mItemsView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x4 and the 0x6 checks, so one pass attaches the listener and
            // fills both texts.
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
        // Unknown ids return false and change no state. A mismatched value type for ids 150 or 14
        // throws at the cast.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone triggers no view write, since each click reads mCallback fresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // 0x2 is covered by the 0x6 mask, so the brand name and count are both rewritten.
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
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        java.lang.String bItemItems = null;
        int bItemItemsInt = 0;
        sk.norririx.shopino.binding.BindingLETAKY_O bItem = mBItem;
        java.lang.String bItemZNACKA = null;

        // A null item gives a null brand name and a count of 0, shown as "0 " plus the items
        // string. ITEMS 3 yields "3 " followed by R.string.items.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.ITEMS
                    bItemItemsInt = bItem.ITEMS;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                }


                // read bItem.ITEMS + " "
                bItemItems = (bItemItemsInt) + (" ");


                // read (bItem.ITEMS + " ") + (@{context.getResources().getString(R.string.items)})
                bItemItems = bItemItems + (mItemsView.getResources().getString(R.string.items));
        }
        // The listener is set only on a full invalidation, the one case that sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mFrameLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, bItemZNACKA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mItemsView, bItemItems);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;
        // bItem
        sk.norririx.shopino.binding.BindingLETAKY_O bItem = mBItem;



        // No callback means the click is dropped. Otherwise the item, possibly null, is handed
        // over.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(bItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
