/*
 * Pushes two nullable strings, the item count and the price sum, into the unnamed TextViews at
 * slots 1 and 2. The tab layout and the pager are only found by id and passed up. Each setter
 * stores its value, sets its own dirty bit, notifies listeners and asks for a rebind.
 * executeBindings then copies the values into only those TextViews whose bits are set, and the
 * third bit, set by invalidateAll, refreshes both.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the purchases summary above the tabs: itemsCount and priceSum.
 */
public class NakupyPagerBindingImpl extends NakupyPagerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the id views are listed here; slots 1 and 2 are the text views filled by
        // expressions.
        sViewsWithIds.put(sk.norririx.shopino.R.id.tabLayout, 3);
        sViewsWithIds.put(sk.norririx.shopino.R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NakupyPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two text views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NakupyPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6). A full
                // invalidation therefore rewrites both texts even if neither setter has run, and
                // in that case both show null.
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
        // 92 and 8 are the same ids that the setters pass to notifyPropertyChanged. A value of
        // another type makes the cast throw ClassCastException, while null is accepted.
        if (92 == variableId) {
            setPriceSum((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setItemsCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceSum(@Nullable java.lang.String PriceSum) {
        this.mPriceSum = PriceSum;
        synchronized(this) {
            // Bit 0x1 belongs to priceSum. The lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setItemsCount(@Nullable java.lang.String ItemsCount) {
        this.mItemsCount = ItemsCount;
        synchronized(this) {
            // Bit 0x2 belongs to itemsCount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // The fields are read after the flags are taken. A setter that runs in between has its
        // value applied now, and its bit stays set for one more pass.
        java.lang.String priceSum = mPriceSum;
        java.lang.String itemsCount = mItemsCount;
        // Example: after setItemsCount alone the flags are 0x2. 0x2 & 0x6 is non-zero and 0x2 &
        // 0x5 is zero, so only mboundView1 gets the count and the price text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceSum
        flag 1 (0x2L): itemsCount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
