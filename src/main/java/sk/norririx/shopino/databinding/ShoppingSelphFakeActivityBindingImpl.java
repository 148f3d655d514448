/*
 * Implements ShoppingSelphFakeActivityBinding: it fills the six public views plus a private
 * PriceView and TextView from one mapped view array. It then keeps them in step with a header
 * holder, a ModelKOSIK_L item and a click listener. Each setter marks its own bit (0x1 listener,
 * 0x2 header, 0x4 item) and requests a rebind, and executeBindings evaluates only the expressions
 * whose inputs changed. The header drives the price view and counter text, the item drives the
 * toolbar subtitle and the trash button's visibility, and three buttons share the listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.PriceView;

public class ShoppingSelphFakeActivityBindingImpl extends ShoppingSelphFakeActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // content and kosikC are found by id and go to slots 7 and 8 of the 9-slot array; they are
        // handed to the base class, but no expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.kosikC, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final PriceView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ShoppingSelphFakeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6 from tagged views and slots 7 and 8 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingSelphFakeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes pair with the base constructor's parameters, for example slot 1 becomes
        // toolbar and slot 5 becomes qrB; a view of another type at an index fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            );
        this.kosik.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The PriceView and counter TextView are kept privately because the base class has no
        // field for them, yet executeBindings writes to both.
        this.mboundView3 = (PriceView) bindings[3];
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
                // Sets the mask to exactly 0x8, the full-rebind bit, which each test mask in
                // executeBindings (0x9, 0xa, 0xc) contains, so the first pass writes every bound
                // view.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; other
        // ids return false, and a value of the wrong class throws ClassCastException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setBItemH((sk.norririx.shopino.singleton.ShoppingHeaderHolder) variable);
        }
        else if (26 == variableId) {
            setBItemL((sk.norririx.shopino.provider.model.ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItemH(@Nullable sk.norririx.shopino.singleton.ShoppingHeaderHolder BItemH) {
        this.mBItemH = BItemH;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new header refreshes the price view and counter
            // text but not the toolbar or the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBItemL(@Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L BItemL) {
        this.mBItemL = BItemL;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new item updates just the subtitle and the
            // trash button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock lets a setter called during this pass set a
        // new bit and request another pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int bItemHSHOWPRICEInt1ViewVISIBLEViewGONE = 0;
        int bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE = 0;
        sk.norririx.shopino.singleton.ShoppingHeaderHolder bItemH = mBItemH;
        java.lang.String bItemLTITLENAME = null;
        java.lang.String stringValueOfBItemHPRICE = null;
        float bItemHPRICE = 0f;
        java.lang.String bItemHGetNiceCounterContext = null;
        sk.norririx.shopino.provider.model.ModelKOSIK_L bItemL = mBItemL;
        int bItemHSHOWPRICE = 0;
        int bItemLISFAKENAKUP = 0;

        if ((dirtyFlags & 0xaL) != 0) {


                // With a null header the defaults stand: SHOW_PRICE 0 hides the price view, PRICE
                // 0f becomes the string "0.0", and the counter text is null.
                if (bItemH != null) {
                    // read bItemH.SHOW_PRICE
                    bItemHSHOWPRICE = bItemH.SHOW_PRICE;
                    // read bItemH.PRICE
                    bItemHPRICE = bItemH.PRICE;
                    // read bItemH.getNiceCounter(getRoot().getContext())
                    bItemHGetNiceCounterContext = bItemH.getNiceCounter(getRoot().getContext());
                }


                // read bItemH.SHOW_PRICE == 1
                boolean bItemHSHOWPRICEInt1 = (bItemHSHOWPRICE) == (1);
                // read String.valueOf(bItemH.PRICE)
                stringValueOfBItemHPRICE = java.lang.String.valueOf(bItemHPRICE);
            // SHOW_PRICE must equal exactly 1 for VISIBLE, so 0 and 2 both give GONE; a PRICE of
            // 12.5f reaches setPrice as "12.5".
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemHSHOWPRICEInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read bItemH.SHOW_PRICE == 1 ? View.VISIBLE : View.GONE
                bItemHSHOWPRICEInt1ViewVISIBLEViewGONE = bItemHSHOWPRICEInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // A null item leaves the subtitle null and IS_FAKE_NAKUP at 0, so the trash button
                // stays VISIBLE; only IS_FAKE_NAKUP = 1 hides it.
                if (bItemL != null) {
                    // read bItemL.TITLE_NAME
                    bItemLTITLENAME = bItemL.TITLE_NAME;
                    // read bItemL.IS_FAKE_NAKUP
                    bItemLISFAKENAKUP = bItemL.IS_FAKE_NAKUP;
                }


                // read bItemL.IS_FAKE_NAKUP == 1
                boolean bItemLISFAKENAKUPInt1 = (bItemLISFAKENAKUP) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(bItemLISFAKENAKUPInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bItemL.IS_FAKE_NAKUP == 1 ? View.GONE : View.VISIBLE
                bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE = bItemLISFAKENAKUPInt1 ? View.GONE : View.VISIBLE;
        }
        // Runs for a listener change or a full rebind; kosik, qrB and trashB share the one
        // listener, so it must tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x9L) != 0) {

            this.kosik.setOnClickListener(callback);
            this.qrB.setOnClickListener(callback);
            this.trashB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The price text is set even while the view is being hidden, so it is already current
            // if a later header has SHOW_PRICE 1.
            this.mboundView3.setPrice(stringValueOfBItemHPRICE);
            this.mboundView3.setVisibility(bItemHSHOWPRICEInt1ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the TextView unchanged when its text already
            // equals the new value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemHGetNiceCounterContext);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The subtitle and the trash button's visibility come from the same item read in the
            // same block, so they change together.
            this.toolbar.setSubtitle(bItemLTITLENAME);
            this.trashB.setVisibility(bItemLISFAKENAKUPInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bit 0 callback, bit 1 bItemH, bit 2 bItemL, bit 3 full rebind; higher bits mark evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
