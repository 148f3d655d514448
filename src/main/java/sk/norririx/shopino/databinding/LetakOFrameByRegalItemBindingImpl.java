/*
 * Binds a list row that shows a name and an item count from a BindingREGAL value, and passes
 * clicks on the root frame to a ClickCallback. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings later takes those bits and writes only the views whose
 * inputs changed. Clicks go through one OnClickListener made in the constructor with this binding
 * and id 1. _internalCallbackOnClick reads the callback and item at click time, not at bind time.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakOFrameByRegalItemBindingImpl extends LetakOFrameByRegalItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.image takes slot 3, after the three bound views in slots 0 to 2. That is why
        // mapBindings is asked for 4 slots and bindings[3] goes to the superclass as the image
        // view.
        sViewsWithIds.put(R.id.image, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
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

    public LetakOFrameByRegalItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LetakOFrameByRegalItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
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
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x4 alone satisfies both the 0x4 and the 0x6 checks in
            // executeBindings, so the next pass attaches the listener and sets both texts.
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
        // Returns false for ids this binding does not own. A known id paired with a value of the
        // wrong type fails at the cast with ClassCastException.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingREGAL) variable);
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
            // No view depends on bit 0x1 alone, because each click reads mCallback fresh. Changing
            // the callback therefore rewrites nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingREGAL BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new item rewrites both text views.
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
            // Flags are read and cleared under the same lock the setters use. A setter that runs
            // while views are being written sets a fresh bit for the next pass, and that bit is
            // not lost.
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        java.lang.String bItemItems = null;
        int bItemItemsInt = 0;
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;
        java.lang.String bItemNAZOV = null;

        // With a null item the count stays 0 and the name stays null, so the count text becomes "0
        // " plus the items string. With ITEMS 12 it becomes "12 " followed by the R.string.items
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.ITEMS
                    bItemItemsInt = bItem.ITEMS;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read bItem.ITEMS + " "
                bItemItems = (bItemItemsInt) + (" ");


                // read (bItem.ITEMS + " ") + (@{context.getResources().getString(R.string.items)})
                bItemItems = bItemItems + (mItemsView.getResources().getString(R.string.items));
        }
        // Only invalidateAll sets 0x4, so the listener is attached on a full rebind and not on
        // ordinary item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mFrameLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, bItemNAZOV);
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
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;



        // Without a callback a click does nothing. With one, the current item is passed even when
        // it is null.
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
