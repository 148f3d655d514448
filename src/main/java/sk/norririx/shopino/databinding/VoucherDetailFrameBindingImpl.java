/*
 * Binds a voucher item (BindingVOUCHER) and a View.OnClickListener to a detail layout with two
 * amount texts, a short code, a validity date, a description and a use button. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock and recomputes only the views they cover. Bit 0x1 marks the
 * listener, 0x2 the item and 0x4 a full refresh, so texts and visibilities update on 0x6 and the
 * button listener on 0x5. Higher bits live only in the local copy during one pass and record which
 * branches were taken.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class VoucherDetailFrameBindingImpl extends VoucherDetailFrameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id rather than by binding tag: image is stored in slot 7 and codeView in
     * slot 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.codeView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mZlavaLayout;
    @NonNull
    private final android.widget.TextView mZlavaEurView;
    @NonNull
    private final android.widget.TextView mZlavaPercView;
    @NonNull
    private final android.widget.TextView mSkratkaView;
    @NonNull
    private final android.widget.TextView mValidityView;
    @NonNull
    private final android.widget.TextView mPopisView;

    public VoucherDetailFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 9 views (slots 0 to 8) and passes the filled array to the private
        // constructor; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoucherDetailFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7 and 6 go to the base class as the code view, the image and the button later
        // referred to as use; the local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (view.CodeView) bindings[8]
            , (view.RemoteImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mZlavaLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.mZlavaLayout.setTag(null);
        this.mZlavaEurView = (android.widget.TextView) bindings[1];
        this.mZlavaEurView.setTag(null);
        this.mZlavaPercView = (android.widget.TextView) bindings[2];
        this.mZlavaPercView.setTag(null);
        this.mSkratkaView = (android.widget.TextView) bindings[3];
        this.mSkratkaView.setTag(null);
        this.mValidityView = (android.widget.TextView) bindings[4];
        this.mValidityView.setTag(null);
        this.mPopisView = (android.widget.TextView) bindings[5];
        this.mPopisView.setTag(null);
        this.use.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x4 so the first pass
        // fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them; 0x4 alone is enough because
                // both update masks, 0x6 and 0x5, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits, and again after any setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 14 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, while a value of the wrong type fails the cast with
        // ClassCastException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingVOUCHER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        this.mCallback = callback;
        // The lock guards only mDirtyFlags, not the field written above; repeated calls before a
        // pass just OR in the same bit, so they merge into one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingVOUCHER bItem) {
        // Bit 0x2 makes the next pass re-read every item field; a null item is accepted, leaving
        // STAV null so the use button ends up GONE.
        this.mBItem = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits and gets a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemZLAVAEUR = null;
        boolean bItemStateEq00076 = false;
        boolean bItemStateEq00076AndOpakovatelnyEq1 = false;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemNiceValidityDateViewContext = null;
        int bItemOPAKOVATELNY = 0;
        boolean bItemStateEq00075 = false;
        java.lang.String bItemPOPIS = null;
        int Integer1BItemZOBRAZZLAVU = 0;
        java.lang.String bItemZLAVAPERC = null;
        boolean bItemOpakovatelnyEq1 = false;
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        java.lang.String bItemZLAVAEURConcatEuro = null;
        java.lang.String BItemZlavaPercConcatBItemZLAVAPERC = null;
        boolean zlavaPercGT0 = false;
        int BItemZlavaEurVisibleViewVISIBLEViewGONE = 0;
        boolean bItemZobrazZlavuEq1 = false;
        int bItemState00075UseUseVisibility = 0;
        int BItemZlavaPercVisibleViewVISIBLEViewGONE = 0;
        boolean zlavaEurGT0 = false;
        java.lang.String bItemSTAV = null;
        java.lang.String bItemSKRATKA = null;

        // Item fields are read only when the item changed or a full refresh is pending; with a
        // null item every local keeps its default (null strings, zero ints).
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.ZLAVA_EUR
                    bItemZLAVAEUR = bItem.ZLAVA_EUR;
                    // read bItem.getNiceValidityDate(getRoot().getContext())
                    bItemNiceValidityDateViewContext = bItem.getNiceValidityDate(getRoot().getContext());
                    // read bItem.POPIS
                    bItemPOPIS = bItem.POPIS;
                    // read bItem.ZLAVA_PERC
                    bItemZLAVAPERC = bItem.ZLAVA_PERC;
                    // read bItem.STAV
                    bItemSTAV = bItem.STAV;
                    // read bItem.SKRATKA
                    bItemSKRATKA = bItem.SKRATKA;
                }

                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_EUR)
                double zlavaEurValue = UtilsBigDecimal.parseDouble(bItemZLAVAEUR);
                // read bItem.ZLAVA_EUR + "€"
                bItemZLAVAEURConcatEuro = (bItemZLAVAEUR) + ("€");
                // read bItem.ZLAVA_PERC + "%"
                BItemZlavaPercConcatBItemZLAVAPERC = (bItemZLAVAPERC) + ("%");
                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_PERC)
                double zlavaPercValue = UtilsBigDecimal.parseDouble(bItemZLAVAPERC);
                // read bItem.STAV == "00075"
                bItemStateEq00075 = ("00075") .equals(bItemSTAV);

                // Bit 0x40 marks STAV equal to "00075" and 0x20 any other value; only the 0x20
                // case goes on to test for "00076".
                if((dirtyFlags & 0x6L) != 0) {
                    if(bItemStateEq00075) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_EUR) > 0.0
                zlavaEurGT0 = (zlavaEurValue > 0.0);
                // read UtilsBigDecimal.parseDouble(bItem.ZLAVA_PERC) > 0.0
                zlavaPercGT0 = (zlavaPercValue > 0.0);

                // 0x1000 and 0x800 record whether the parsed ZLAVA_EUR is above zero; the next
                // block does the same for ZLAVA_PERC with 0x100 and 0x80.
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaEurGT0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaPercGT0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Follows short-circuit order: STAV is compared with "00076" only when it is not "00075";
        // otherwise bItemStateEq00076 stays false, which is harmless because the "00075" result
        // alone decides the button.
        if((dirtyFlags & 0x20L) != 0) {

                // read bItem.STAV == "00076"
                bItemStateEq00076 = ("00076") .equals(bItemSTAV);
                if((dirtyFlags & 0x20L) != 0) {
                    if(bItemStateEq00076) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // ZOBRAZ_ZLAVU is read only when at least one amount is above zero (bit 0x1000 or 0x100);
        // when neither is, both amount views become GONE whatever its value, so it stays 0.
        if((dirtyFlags & 0x1100L) != 0) {

                if (bItem != null) {
                    // read bItem.ZOBRAZ_ZLAVU
                    Integer1BItemZOBRAZZLAVU = bItem.ZOBRAZ_ZLAVU;
                }

                // read bItem.ZOBRAZ_ZLAVU == 1
                bItemZobrazZlavuEq1 = (Integer1BItemZOBRAZZLAVU) == (1);
        }
        // Each amount view is VISIBLE only when its own parsed value is above zero and
        // ZOBRAZ_ZLAVU is 1. Example: if ZLAVA_EUR parses to 5.0, ZLAVA_PERC to 0.0 and
        // ZOBRAZ_ZLAVU is 1, the euro view shows "5€" and is VISIBLE while the percent view is
        // GONE; with ZOBRAZ_ZLAVU 0 both are GONE.
        if((dirtyFlags & 0x6L) != 0) {

                // read (ZLAVA_PERC > 0.0) ? (ZOBRAZ_ZLAVU == 1) : false
                boolean valDouble0GT0real_bItemZobrazZlavuEq1false = false;
                if(zlavaPercGT0) {
                        valDouble0GT0real_bItemZobrazZlavuEq1false = bItemZobrazZlavuEq1;
                }
                else {
                        valDouble0GT0real_bItemZobrazZlavuEq1false = false;
                }
                // read (ZLAVA_EUR > 0.0) ? (ZOBRAZ_ZLAVU == 1) : false
                boolean zlavaEurGT0real_bItemZobrazZlavuEq1false = false;
                if(zlavaEurGT0) {
                        zlavaEurGT0real_bItemZobrazZlavuEq1false = bItemZobrazZlavuEq1;
                }
                else {
                        zlavaEurGT0real_bItemZobrazZlavuEq1false = false;
                }

                // Bits 0x10000/0x8000 (percent) and 0x400/0x200 (euro) record the two visibility
                // outcomes for this pass.
                if((dirtyFlags & 0x6L) != 0) {
                    if(valDouble0GT0real_bItemZobrazZlavuEq1false) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(zlavaEurGT0real_bItemZobrazZlavuEq1false) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read ((ZLAVA_PERC > 0.0) ? (ZOBRAZ_ZLAVU == 1) : false) ? View.VISIBLE : View.GONE
                BItemZlavaPercVisibleViewVISIBLEViewGONE = ((valDouble0GT0real_bItemZobrazZlavuEq1false==true) ? (View.VISIBLE) : (View.GONE));
                // read ((ZLAVA_EUR > 0.0) ? (ZOBRAZ_ZLAVU == 1) : false) ? View.VISIBLE : View.GONE
                BItemZlavaEurVisibleViewVISIBLEViewGONE = ((zlavaEurGT0real_bItemZobrazZlavuEq1false==true) ? (View.VISIBLE) : (View.GONE));
        }
        // OPAKOVATELNY is read only when STAV equals "00076" (bit 0x10), the one case in which it
        // can change the button.
        if((dirtyFlags & 0x10L) != 0) {

                if (bItem != null) {
                    // read bItem.OPAKOVATELNY
                    bItemOPAKOVATELNY = bItem.OPAKOVATELNY;
                }

                // read bItem.OPAKOVATELNY == 1
                bItemOpakovatelnyEq1 = (bItemOPAKOVATELNY) == (1);
        }
        if((dirtyFlags & 0x20L) != 0) {

                // read bItem.STAV == "00076" && bItem.OPAKOVATELNY == 1
                if(bItemStateEq00076) {
                        bItemStateEq00076AndOpakovatelnyEq1 = bItemOpakovatelnyEq1;
                }
                else {
                        bItemStateEq00076AndOpakovatelnyEq1 = false;
                }
        }
        // The use button is VISIBLE when STAV is "00075", or when STAV is "00076" and OPAKOVATELNY
        // is 1; STAV "00076" with OPAKOVATELNY 0, any other STAV, or a null item gives GONE. Bits
        // 0x4000 and 0x2000 record the outcome.
        if((dirtyFlags & 0x6L) != 0) {

                // read bItem.STAV == "00075" || (bItem.STAV == "00076" && bItem.OPAKOVATELNY == 1)
                boolean BItemStateEq00075BItemStateEq00076AndBItemOPAKOVATELNYEq1 = false;
                if(bItemStateEq00075) {
                        BItemStateEq00075BItemStateEq00076AndBItemOPAKOVATELNYEq1 = true;
                }
                else {
                        BItemStateEq00075BItemStateEq00076AndBItemOPAKOVATELNYEq1 = bItemStateEq00076AndOpakovatelnyEq1;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(BItemStateEq00075BItemStateEq00076AndBItemOPAKOVATELNYEq1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (bItem.STAV == "00075" || (bItem.STAV == "00076" && bItem.OPAKOVATELNY == 1)) ? View.VISIBLE : View.GONE
                bItemState00075UseUseVisibility = ((BItemStateEq00075BItemStateEq00076AndBItemOPAKOVATELNYEq1==true) ? (View.VISIBLE) : (View.GONE));
        }
        // All texts are set whether or not their view is shown, and the validity text is built
        // with the root view's context.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mZlavaEurView, bItemZLAVAEURConcatEuro);
            this.mZlavaEurView.setVisibility(BItemZlavaEurVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mZlavaPercView, BItemZlavaPercConcatBItemZLAVAPERC);
            this.mZlavaPercView.setVisibility(BItemZlavaPercVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSkratkaView, bItemSKRATKA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mValidityView, bItemNiceValidityDateViewContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPopisView, bItemPOPIS);
            this.use.setVisibility(bItemState00075UseUseVisibility);
        }
        // The button listener is reattached on a callback change or full refresh; a null callback
        // is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.use.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
