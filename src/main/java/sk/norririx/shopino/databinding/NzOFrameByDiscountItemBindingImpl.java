/*
 * Fills three text views from a BindingNZ_O item (discount name, item count with an "x" suffix,
 * and price followed by a string resource) and forwards taps on the root frame to the
 * ClickCallback with the current item. Each setter ORs its bit into mDirtyFlags under the lock,
 * notifies observers and requests a rebind. executeBindings then takes and clears the bits, builds
 * the strings and sets the texts. Taps pass through an OnClickListener with id 1 into
 * _internalCallbackOnClick.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;

public class NzOFrameByDiscountItemBindingImpl extends NzOFrameByDiscountItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the 4 views (the frame plus three text views) only
        // through the layout's binding tags, which fixes their order in the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrame;
    @NonNull
    private final android.widget.TextView mDiscountName;
    @NonNull
    private final android.widget.TextView mItems;
    @NonNull
    private final android.widget.TextView mDiscountPrice;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public NzOFrameByDiscountItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the highest index read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NzOFrameByDiscountItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mFrame = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is reset after lookup; setRootTag then records this binding on the root
        // so bind() can find it again.
        this.mFrame.setTag(null);
        this.mDiscountName = (android.widget.TextView) bindings[1];
        this.mDiscountName.setTag(null);
        this.mItems = (android.widget.TextView) bindings[2];
        this.mItems.setTag(null);
        this.mDiscountPrice = (android.widget.TextView) bindings[3];
        this.mDiscountPrice.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the listener and writes all three texts before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces pending bits with 0x4, which passes both
                // the 0x4 and the 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone callback bit 0x1 still reports pending, although it updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids that the setters pass to notifyPropertyChanged; any other id returns
        // false, and a wrong object type for a known id fails at the cast.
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
            // No branch in executeBindings handles 0x1 alone, because the click path reads
            // mCallback when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first, then schedules executeBindings instead of running it now.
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
        // No fields are observed, so changes inside the item appear only after another setBItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a concurrent setter's bit falls
            // into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsJavaLangStringX = null;
        ClickCallback callback = mCallback;
        java.lang.String bItemDISCOUNTPRCE = null;
        java.lang.String discountPriceText = null;
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;
        java.lang.String bItemDISCOUNTNAME = null;
        int bItemITEMS = 0;
        java.lang.String bItemDISCOUNTPRCEJavaLangString = null;

        // Runs when the item changed (0x2) or on a full invalidate (0x4). For example, ITEMS 3 and
        // DISCOUNT_PRCE "2.50" give the texts "3x" and "2.50 " followed by the price_char string
        // from the price view's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the fields keep their defaults, so ITEMS stays 0 and the count
                // text becomes "0x".
                if (bItem != null) {
                    // read bItem.DISCOUNT_NAME
                    bItemDISCOUNTNAME = bItem.DISCOUNT_NAME;
                    // read bItem.ITEMS
                    bItemITEMS = bItem.ITEMS;
                    // read bItem.DISCOUNT_PRCE
                    bItemDISCOUNTPRCE = bItem.DISCOUNT_PRCE;
                }


                // read (bItem.ITEMS) + ("x")
                itemsJavaLangStringX = (bItemITEMS) + ("x");


                // read (bItem.DISCOUNT_PRCE) + (" ")
                bItemDISCOUNTPRCEJavaLangString = (bItemDISCOUNTPRCE) + (" ");
                // read (bItem.DISCOUNT_PRCE) + (" ") + (@string/price_char)
                discountPriceText = (bItemDISCOUNTPRCEJavaLangString) + (mDiscountPrice.getResources().getString(R.string.price_char));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because the listener looks up callback and item
            // on each tap.
            this.mFrame.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three texts are rewritten together whenever the item changes, even if only one
            // of its fields differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDiscountName, bItemDISCOUNTNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mItems, itemsJavaLangStringX);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDiscountPrice, discountPriceText);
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
        // Uses the callback and item current at tap time; with no callback set, the tap is
        // ignored.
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
