/*
 * Keeps the self-shopping screen in step with three variables, a ModelKOSIK_L, a
 * ShoppingHeaderHolder and a click listener, using one dirty bit per variable and one more bit for
 * a full refresh. Each setter stores its value, sets its bit and asks the base class for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views that
 * depend on the bits it found. The constructor maps the inflated tree into nine slots, clears the
 * views' tags and calls invalidateAll, so the first pass fills every view.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the self-shopping screen: ShoppingHeaderHolder gives the cart price (shown when
 * SHOW_PRICE is 1) and the item counter, ModelKOSIK_L the toolbar subtitle and whether trashB shows
 * (hidden for a fake purchase), and the callback serves kosik, qrB and trashB.
 */
public class ShoppingSelphRealActivityBindingImpl extends ShoppingSelphRealActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold views found by id rather than by binding tag; they appear in no
        // expression and are only handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.kosikC, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final view.PriceView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ShoppingSelphRealActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the seven tagged views at 0 to 6 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingSelphRealActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            );
        // Clears the binding tags the layout put on the views; setRootTag then stores this binding
        // on the root so it can be found from that view.
        this.kosik.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (view.PriceView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qrB.setTag(null);
        this.toolbar.setTag(null);
        this.trashB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so one
                // pass redraws all the views.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false so a caller setting variables by id can tell the value was
        // not taken; a value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setBItemL((sk.norririx.shopino.provider.model.ModelKOSIK_L) variable);
        }
        else if (30 == variableId) {
            setBItemH((sk.norririx.shopino.singleton.ShoppingHeaderHolder) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItemL(@Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L BItemL) {
        this.mBItemL = BItemL;
        synchronized(this) {
            // Bits are 0x1 for the item, 0x2 for the header holder and 0x4 for the callback;
            // because the bit is OR-ed in, two calls before a pass still lead to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBItemH(@Nullable sk.norririx.shopino.singleton.ShoppingHeaderHolder BItemH) {
        this.mBItemH = BItemH;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.provider.model.ModelKOSIK_L bItemL = mBItemL;
        sk.norririx.shopino.singleton.ShoppingHeaderHolder bItemH = mBItemH;
        android.view.View.OnClickListener callback = mCallback;
        int bItemHSHOWPRICE = 0;
        float bItemHPRICE = 0f;
        java.lang.String bItemHGetNiceCounterContext = null;
        java.lang.String stringValueOfBItemHPRICE = null;
        int bItemHSHOWPRICEInt1ViewVISIBLEViewGONE = 0;
        java.lang.String bItemLTITLENAME = null;
        int bItemLISFAKENAKUP = 0;
        int bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE = 0;

        // Mask 0xa is the holder bit 0x2 plus the refresh bit 0x8; for example, after setCallback
        // alone the flags are 0x4, 0x4 & 0xa is 0, and the price views are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null holder, the price text becomes "0.0" but stays GONE because
                // SHOW_PRICE is left at 0, and the counter text is null; only SHOW_PRICE equal to
                // 1 shows the price, so PRICE 12.5 is shown as "12.5".
                if (bItemH != null) {
                    // read bItemH.SHOW_PRICE
                    bItemHSHOWPRICE = bItemH.SHOW_PRICE;
                    // read bItemH.PRICE
                    bItemHPRICE = bItemH.PRICE;
                    // read bItemH.getNiceCounter(getRoot().getContext())
                    bItemHGetNiceCounterContext = bItemH.getNiceCounter(getRoot().getContext());
                }

                // read String.valueOf(bItemH.PRICE)
                stringValueOfBItemHPRICE = java.lang.String.valueOf(bItemHPRICE);
                // read (bItemHSHOWPRICE) == (1) ? View.VISIBLE : View.GONE
                bItemHSHOWPRICEInt1ViewVISIBLEViewGONE = (((bItemHSHOWPRICE) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is the item bit plus the refresh bit; a null item leaves IS_FAKE_NAKUP at 0,
        // which keeps trashB visible and sets the subtitle to null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bItemL != null) {
                    // read bItemL.TITLE_NAME
                    bItemLTITLENAME = bItemL.TITLE_NAME;
                    // read bItemL.IS_FAKE_NAKUP
                    bItemLISFAKENAKUP = bItemL.IS_FAKE_NAKUP;
                }

                // read (bItemLISFAKENAKUP) == (1) ? View.GONE : View.VISIBLE
                bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE = (((bItemLISFAKENAKUP) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc is the callback bit 0x4 plus the refresh bit; the one listener serves all three
        // views and receives the clicked view, which is how it can tell them apart.
        if ((dirtyFlags & 0xcL) != 0) {

            this.kosik.setOnClickListener(callback);
            this.qrB.setOnClickListener(callback);
            this.trashB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setPrice(stringValueOfBItemHPRICE);
            this.mboundView3.setVisibility(bItemHSHOWPRICEInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemHGetNiceCounterContext);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.toolbar.setSubtitle(bItemLTITLENAME);
            this.trashB.setVisibility(bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItemL
        flag 1 (0x2L): bItemH
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
