/*
 * Fills one row from a BindingNZ_L object. Its NAZOV text goes to one TextView, and its
 * count_nakupit and count_fav strings go to two more; each count also sets the visibility of its
 * own LinearLayout. setBItem stores the object and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings treats either bit the same way and recomputes all five view updates from the
 * current object. Only a change of reference is tracked, so edits to the fields of an object
 * already set reach the views only after another setBItem or invalidateAll.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one list row of the spinner: bItem.NAZOV and the counts of items to buy and of
 * favourites; a count that is empty or "0" hides its part. The group icon is set by the adapter.
 */
public class NewNzoNzlSponnerItemBindingImpl extends NewNzoNzlSponnerItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 6 to 8 are only found by id; slots 1 to 5 are the views the row expressions write
        // to.
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 6);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nzIV, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.favIV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NewNzoNzlSponnerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five expression views and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewNzoNzlSponnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three image views are passed as slots 8, 6 and 7, the order the superclass
        // constructor takes them in.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes the whole row
                // from mBItem, which may still be null.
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
        // Id 14 is also the id setBItem notifies. A value that is not a BindingNZ_L throws
        // ClassCastException on the cast.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_L) variable);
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
            // Bit 0x1 marks a new item reference.
            mDirtyFlags |= 0x1L;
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
        // The item is read once into a local, so the whole pass works from one reference even if
        // setBItem runs meanwhile.
        sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemCountNakupit = null;
        java.lang.String bItemCountFav = null;
        boolean countNakupitZero = false;
        boolean countFavZero = false;
        int countNakupitZeroViewGONEViewVISIBLE = 0;
        int countFavZeroViewGONEViewVISIBLE = 0;

        // Example: count_nakupit "3" and count_fav "0" give countNakupitZero false and
        // countFavZero true, so mboundView2 becomes VISIBLE and mboundView4 GONE. Only null, ""
        // and exactly "0" hide a part; "00" or " 0" still show.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, so both counts are treated as
                // empty: both count layouts are hidden and all three texts are set to null.
                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read bItem.count_nakupit
                    bItemCountNakupit = bItem.count_nakupit;
                    // read bItem.count_fav
                    bItemCountFav = bItem.count_fav;
                }

                // read TextUtils.isEmpty(bItem.count_nakupit) || "0".equals(bItem.count_nakupit)
                countNakupitZero = android.text.TextUtils.isEmpty(bItemCountNakupit) || "0".equals(bItemCountNakupit);
                // read TextUtils.isEmpty(bItem.count_fav) || "0".equals(bItem.count_fav)
                countFavZero = android.text.TextUtils.isEmpty(bItemCountFav) || "0".equals(bItemCountFav);
                // read countNakupitZero ? View.GONE : View.VISIBLE
                countNakupitZeroViewGONEViewVISIBLE = ((countNakupitZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read countFavZero ? View.GONE : View.VISIBLE
                countFavZeroViewGONEViewVISIBLE = ((countFavZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as above, but in a separate step: all values are computed first, then all
        // views are written together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The count text is written even while its layout is GONE, so an old number is not
            // left behind when the layout shows again.
            this.mboundView4.setVisibility(countFavZeroViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemCountFav);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            this.mboundView2.setVisibility(countNakupitZeroViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemCountNakupit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
