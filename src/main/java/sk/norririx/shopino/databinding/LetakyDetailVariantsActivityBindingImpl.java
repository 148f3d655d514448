/*
 * Binds one item object to a layout with a toolbar, an image, a content frame and four text views.
 * setBItem and setVariable store the item, set a dirty bit and request a rebind. executeBindings
 * later takes a snapshot of the dirty bits under the object lock and copies four string values
 * from the item into the text views. The constructor first locates the views through mapBindings,
 * then calls invalidateAll to force the first full bind.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakyDetailVariantsActivityBindingImpl extends LetakyDetailVariantsActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists the views that have ids but receive
        // no bound values, and places them at slots 5 to 7 of the bindings array, after the bound
        // views at slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.regalImg, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LetakyDetailVariantsActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an eight-slot array, one slot per index used below,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LetakyDetailVariantsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceMainTV.setTag(null);
        this.priceSubTV.setTag(null);
        setRootTag(root);
        // The field initializer set every bit in mDirtyFlags, and invalidateAll replaces that with
        // 0x2. 0x2 still matches the 0x3 mask in executeBindings, so the first pass fills every
        // text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 comes from setBItem. This is a
                // plain assignment rather than an OR, so any earlier bits are replaced.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted, and any other id returns false so the caller learns
        // that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the superclass,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set after this point
            // trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingInverseBFSBItemNAZOVUTILIZED = null;
        java.lang.String BItemZNACKA = null;
        sk.norririx.shopino.binding.BindingLETAKY_O BItem = mBItem;
        java.lang.String BItemPriceSecondaryPart = null;
        java.lang.String BItemPriceMainPart = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four strings stay null and every text view is cleared, for
                // example after setBItem(null).
                if (BItem != null) {
                    // read BItem.NAZOV_UTILIZED
                    androidDatabindingInverseBFSBItemNAZOVUTILIZED = BItem.getNAZOV_UTILIZED();
                    // read BItem.ZNACKA
                    BItemZNACKA = BItem.ZNACKA;
                    // read BItem.priceSecondaryPart
                    BItemPriceSecondaryPart = BItem.getPriceSecondaryPart();
                    // read BItem.priceMainPart
                    BItemPriceMainPart = BItem.getPriceMainPart();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingInverseBFSBItemNAZOVUTILIZED);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BItemZNACKA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceMainTV, BItemPriceMainPart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceSubTV, BItemPriceSecondaryPart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
