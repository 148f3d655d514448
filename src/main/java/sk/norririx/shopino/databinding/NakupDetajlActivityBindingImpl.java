/*
 * Fills the nakup_detajl_activity views from a BindingNAKUPY_L item: NAZOV, DateFormatted, SUMA,
 * POCET_POL, SHOP_NAME, ADDR and NOTE go into the bound views, and four of those views are shown
 * or hidden from the same data. setBItem and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads every
 * value from the item once, and writes them all to the views. Toolbar, catRecycler and bottomFrame
 * are only handed to the base class and are never written here.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;

public class NakupDetajlActivityBindingImpl extends NakupDetajlActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.catRecycler, 10);
        sViewsWithIds.put(R.id.bottomFrame, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final view.PriceView mboundView3;
    @NonNull
    private final view.TextViewInLine mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final view.TextViewInLine mboundView6;
    @NonNull
    private final view.TextViewInLine mboundView7;
    @NonNull
    private final view.TextViewInLine mboundView8;

    /**
     * mapBindings walks root once and returns 12 views, placed at the indexes set up in the static
     * block.
     */
    public NakupDetajlActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NakupDetajlActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field of the item is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags, and each tag is cleared once the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (view.PriceView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (view.TextViewInLine) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (view.TextViewInLine) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (view.TextViewInLine) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (view.TextViewInLine) bindings[8];
        this.mboundView8.setTag(null);
        // Marks root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first full bind; until it runs, the views show only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value of mDirtyFlags
                // with just the invalidate-all bit; 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows the value was ignored.
        if (14 == variableId) {
            setBItem((BindingNAKUPY_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable BindingNAKUPY_L BItem) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new item.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 14 are told first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setBItem call made while the views update
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemADDR = null;
        int bItemShowAditionalInfoLayoutMboundView5AndroidVisibilityGoneViewVISIBLEViewGONE = 0;
        boolean bItemShowAditionalInfoLayout = false;
        java.lang.String bItemSUMA = null;
        java.lang.String bItemNOTE = null;
        java.lang.String stringOfBItemPOCETPOL = null;
        java.lang.String bItemShopNAME = null;
        java.lang.String bItemDateFormatted = null;
        boolean textUtilsIsEmptyBItemNOTE = false;
        // The item is read once into a local, so every value below comes from the same object even
        // if setBItem runs meanwhile.
        sk.norririx.shopino.binding.BindingNAKUPY_L bItem = mBItem;
        boolean textUtilsIsEmptyBItemADDR = false;
        boolean textUtilsIsEmptyBItemShopNAME = false;
        int textUtilsIsEmptyBItemADDRMboundView7AndroidVisibilityGoneViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyBItemShopNAMEMboundView6AndroidVisibilityGoneViewGONEViewVISIBLE = 0;
        java.lang.String bItemPOCETPOL = null;
        int textUtilsIsEmptyBItemNOTEMboundView8AndroidVisibilityGoneViewGONEViewVISIBLE = 0;
        java.lang.String bItemNAZOV = null;

        // 0x3 covers both the item bit and the invalidate-all bit, so a new item or a full refresh
        // recomputes everything. With a null item every string stays null and every boolean false.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (bItem != null) {
                        // read bItem.showAditionalInfoLayout()
                        bItemShowAditionalInfoLayout = bItem.showAditionalInfoLayout();
                        // read bItem.ADDR
                        bItemADDR = bItem.getADDR();
                        // read bItem.SUMA
                        bItemSUMA = bItem.getSUMA();
                        // read bItem.NOTE
                        bItemNOTE = bItem.getNOTE();
                        // read bItem.SHOP_NAME
                        bItemShopNAME = bItem.SHOP_NAME;
                        // read bItem.DateFormatted
                        bItemDateFormatted = bItem.getDateFormatted();
                        // read bItem.POCET_POL
                        bItemPOCETPOL = bItem.getPOCET_POL();
                        // read bItem.NAZOV
                        bItemNAZOV = bItem.getNAZOV();
                    }


                    // These branch bits are set only in the local copy and follow the flag mapping
                    // table at the end of the class; the view writes below are gated by 0x3 alone.
                    if ((dirtyFlags & 0x3L) != 0) {
                        // Example: showAditionalInfoLayout() returning true sets 0x200 and makes
                        // mboundView5 VISIBLE. False, which is also the result for a null item,
                        // sets 0x100 and makes it GONE.
                        if(bItemShowAditionalInfoLayout) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read bItem.showAditionalInfoLayout() ? View.VISIBLE : View.GONE
                        bItemShowAditionalInfoLayoutMboundView5AndroidVisibilityGoneViewVISIBLEViewGONE = ((bItemShowAditionalInfoLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read TextUtils.isEmpty(bItem.ADDR)
                        textUtilsIsEmptyBItemADDR = TextUtils.isEmpty(bItemADDR);
                        // read TextUtils.isEmpty(bItem.SHOP_NAME)
                        textUtilsIsEmptyBItemShopNAME = TextUtils.isEmpty(bItemShopNAME);
                        // read String.valueOf(bItem.POCET_POL)
                        stringOfBItemPOCETPOL = java.lang.String.valueOf(bItemPOCETPOL);
                        // read TextUtils.isEmpty(bItem.NOTE)
                        textUtilsIsEmptyBItemNOTE = TextUtils.isEmpty(bItemNOTE);


                    // Example: an ADDR of "" or null makes TextUtils.isEmpty true, sets 0x80 and
                    // leaves mboundView7 GONE. Any non-empty text sets 0x40 and shows the view.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(textUtilsIsEmptyBItemADDR) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Same rule for SHOP_NAME: an empty or null name sets 0x8 and hides
                    // mboundView6, otherwise 0x4 shows it.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(textUtilsIsEmptyBItemShopNAME) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // Same rule for NOTE: empty or null sets 0x20 and hides mboundView8, otherwise
                    // 0x10 shows it.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(textUtilsIsEmptyBItemNOTE) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(bItem.ADDR) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyBItemADDRMboundView7AndroidVisibilityGoneViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemADDR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(bItem.SHOP_NAME) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyBItemShopNAMEMboundView6AndroidVisibilityGoneViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemShopNAME) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(bItem.NOTE) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyBItemNOTEMboundView8AndroidVisibilityGoneViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemNOTE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All view writes share one 0x3 test, so each pass rewrites every view even when only one
        // value changed. PriceView and TextViewInLine take plain strings through their own
        // setters.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemDateFormatted);
            this.mboundView3.setPrice(bItemSUMA);
            this.mboundView4.setBodyText(stringOfBItemPOCETPOL);
            // Unlike the three rows below, mboundView5 is visible only when the condition is true;
            // GONE views take no space in the layout.
            this.mboundView5.setVisibility(bItemShowAditionalInfoLayoutMboundView5AndroidVisibilityGoneViewVISIBLEViewGONE);
            this.mboundView6.setBodyText(bItemShopNAME);
            this.mboundView6.setVisibility(textUtilsIsEmptyBItemShopNAMEMboundView6AndroidVisibilityGoneViewGONEViewVISIBLE);
            this.mboundView7.setBodyText(bItemADDR);
            this.mboundView7.setVisibility(textUtilsIsEmptyBItemADDRMboundView7AndroidVisibilityGoneViewGONEViewVISIBLE);
            this.mboundView8.setBodyText(bItemNOTE);
            this.mboundView8.setVisibility(textUtilsIsEmptyBItemNOTEMboundView8AndroidVisibilityGoneViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bItem
        0x2L: invalidate all
        0x4L / 0x8L: bItem.SHOP_NAME not empty / empty
        0x10L / 0x20L: bItem.NOTE not empty / empty
        0x40L / 0x80L: bItem.ADDR not empty / empty
        0x100L / 0x200L: bItem.showAditionalInfoLayout() false / true
    flag mapping end*/
}
