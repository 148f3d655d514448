/*
 * Shows a BindingNZ_O item's ZNACKA text and its item count followed by a string resource in two
 * text views, and forwards taps on the root frame to the ClickCallback with the current item. Each
 * setter ORs a bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits, builds the count text and sets both views.
 * Taps go through an OnClickListener with id 1 into _internalCallbackOnClick.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;

public class NzOFrameByVyrobcaItemBindingImpl extends NzOFrameByVyrobcaItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the frame and both text views only through the
        // layout's binding tags, which fixes their slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrame;
    @NonNull
    private final android.widget.TextView mBrand;
    @NonNull
    private final android.widget.TextView mItems;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public NzOFrameByVyrobcaItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the highest slot read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NzOFrameByVyrobcaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mFrame = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is reset after lookup; setRootTag then records this binding on the root
        // so bind() can return it later.
        this.mFrame.setTag(null);
        this.mBrand = (android.widget.TextView) bindings[1];
        this.mBrand.setTag(null);
        this.mItems = (android.widget.TextView) bindings[2];
        this.mItems.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the listener and fills both texts even with no
        // variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: it drops other pending bits, since 0x4 alone already passes
                // both the 0x4 and the 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone callback bit 0x1 still counts as pending, even though it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids that the setters send to notifyPropertyChanged; an unknown id returns
        // false, and a wrong type for a known id fails at the cast.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingNZ_O) variable);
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
            // No branch in executeBindings reacts to 0x1 alone, because taps read mCallback
            // directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then schedules executeBindings rather than running it now.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingNZ_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so edits inside the item show only after another
        // setBItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a bit set by a concurrent setter
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = mCallback;
        java.lang.String bItemZNACKA = null;
        java.lang.String itemsText = null;
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;
        int bItemITEMS = 0;
        java.lang.String bItemITEMSJavaLangString = null;

        // Runs on a changed item (0x2) or a full invalidate (0x4). For example, ITEMS 5 gives "5 "
        // followed by the items string from the count view's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, ITEMS stays 0 and ZNACKA stays null, so the count reads "0 "
                // plus the items string and the brand text is set to null.
                if (bItem != null) {
                    // read bItem.ITEMS
                    bItemITEMS = bItem.ITEMS;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                }


                // read (bItem.ITEMS) + (" ")
                bItemITEMSJavaLangString = (bItemITEMS) + (" ");
                // read (bItem.ITEMS) + (" ") + (@string/items)
                itemsText = (bItemITEMSJavaLangString) + (mItems.getResources().getString(R.string.items));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because the listener reads callback and item on
            // each tap.
            this.mFrame.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are rewritten together whenever the item changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBrand, bItemZNACKA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mItems, itemsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        ClickCallback callback = mCallback;
        // bItem
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onClick(bItem)



        callbackJavaLangObjectNull = (callback) != (null);
        // Uses the callback and item current at tap time; without a callback, the tap has no
        // effect.
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
