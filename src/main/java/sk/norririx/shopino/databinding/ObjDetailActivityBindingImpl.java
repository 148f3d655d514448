/*
 * Binds one BindingOBJ_L item and a click listener onto the detail screen: toolbar title, date
 * title, cancel note, price, item count, image visibility, pay button and the state-and-bill row.
 * The constructor takes the views that mapBindings located in the root and clears their tags. It
 * then marks everything dirty. setCallback and setBItemL each store their value, set one dirty bit
 * (0x1 or 0x2) and request a rebind. executeBindings later reads and clears the mask under the
 * lock and updates only the views whose bits are set. invalidateAll sets bit 0x4, which every
 * update condition includes.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;

import view.PriceView;
import view.TextViewInLine;

public class ObjDetailActivityBindingImpl extends ObjDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon, tab layout and pager have no binding expressions, so they are located by id
        // into slots 9, 10 and 11 of the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mContentLayout;

    @NonNull
    private final TextView mDateTitleView;

    @NonNull
    private final TextView mCancelNoteView;

    @NonNull
    private final PriceView mPriceView;

    @NonNull
    private final TextViewInLine mBodyTextView;

    
    public ObjDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each cast in the private constructor depends on a slot index matching the layout, for
        // example slot 6 is the pay button and slot 1 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ObjDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[11]
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[10]
            , (Toolbar) bindings[1]
            );
        this.img.setTag(null);
        this.mContentLayout =  (LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mDateTitleView =  (TextView) bindings[3];
        this.mDateTitleView.setTag(null);
        this.mCancelNoteView =  (TextView) bindings[5];
        this.mCancelNoteView.setTag(null);
        this.mPriceView =  (PriceView) bindings[7];
        this.mPriceView.setTag(null);
        this.mBodyTextView =  (TextViewInLine) bindings[8];
        this.mBodyTextView.setTag(null);
        this.payB.setTag(null);
        this.stateAndBillL.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, which is nonzero against 0x7, 0x6 and 0x5, so the first
        // executeBindings pushes every value and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already forces every update
                // branch.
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
        // 150 and 26 are the variable ids for the callback and the item; any other id returns
        // false and changes nothing, and an object of the wrong type fails at the cast.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setBItemL((BindingOBJ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        // Bit 0x1 is tested only by the 0x5 and 0x7 branches, so a new callback re-sets the two
        // listeners without touching any text or visibility.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItemL(@Nullable BindingOBJ_L bItem) {
        // Bit 0x2 lies in both 0x6 and 0x7, so a new item refreshes every view and both listeners.
        this.mBItemL = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setter called while binding runs
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemLPOZN_ZRUS = null;
        View.OnClickListener callback = mCallback;
        java.lang.String bItemLNAZOV = null;
        java.lang.String bItemLImgBill = null;
        java.lang.String bItemLSUMA = null;
        int bItemLErrTextVisiblity = 0;
        boolean hasImgBill = false;
        int bItemLStavNovaViewVisibleViewGone = 0;
        View.OnClickListener hasImgBillCallbackNull = null;
        int bItemLStav = 0;
        int bItemLDateTitle = 0;
        java.lang.String toolbarTitle = null;
        int bItemLPOCET_POL = 0;
        java.lang.String bItemLPOCET_POLToString = null;
        java.lang.String bItemLORDER_ID = null;
        java.lang.String bItemLADRESA = null;
        BindingOBJ_L bItemL = mBItemL;
        int hasImgBillViewVisibleViewInvisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, the strings stay null and the ints stay 0.
                if (bItemL != null) {
                    bItemLPOZN_ZRUS = bItemL.POZN_ZRUS;
                    bItemLNAZOV = bItemL.NAZOV;
                    bItemLSUMA = bItemL.SUMA;
                    bItemLErrTextVisiblity = bItemL.getErrTextVisiblity();
                    bItemLStav = bItemL.STAV;
                    // getDateTitle returns an int that is later passed to setText(int), so it is
                    // used as a string resource id.
                    bItemLDateTitle = bItemL.getDateTitle();
                    bItemLPOCET_POL = bItemL.POCET_POL;
                    bItemLORDER_ID = bItemL.ORDER_ID;
                    bItemLADRESA = bItemL.ADRESA;
                }
                java.lang.String bItemLNAZOVSpace = bItemLNAZOV + " ";
                // state 0 means a new (unpaid) order
                boolean bItemLStavNova = bItemLStav == 0;
                // The count is turned into text for setBodyText, e.g. POCET_POL 3 becomes "3".
                bItemLPOCET_POLToString = java.lang.String.valueOf(bItemLPOCET_POL);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemLStavNova) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Example: NAZOV "Kiosk" and ORDER_ID "42" give "Kiosk 42", and with ADRESA
                // "Centre" the toolbar title becomes "Kiosk 42, Centre".
                java.lang.String bItemLNAZOVOrderId = bItemLNAZOVSpace + bItemLORDER_ID;
                // GONE rather than INVISIBLE, so a hidden pay button also gives up its space.
                bItemLStavNovaViewVisibleViewGone = bItemLStavNova ? View.VISIBLE : View.GONE;
                toolbarTitle = bItemLNAZOVOrderId + ", " + bItemLADRESA;
            }
            // imgBill is read outside the 0x6 block, so a callback-only change (mask 0x1) still
            // recomputes hasImgBill for the row listener.
            if (bItemL != null) {
                bItemLImgBill = bItemL.imgBill;
            }
            // isEmpty treats null and "" alike, so both count as having no bill image.
            hasImgBill = !TextUtils.isEmpty(bItemLImgBill);
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasImgBill) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasImgBill) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // INVISIBLE keeps the image's space in the layout when there is no bill.
                hasImgBillViewVisibleViewInvisible = hasImgBill ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // the state/bill row is clickable only when a bill image exists
        if ((dirtyFlags & 0x7L) != 0) {
            hasImgBillCallbackNull = hasImgBill ? callback : null;
        }
        // Runs after setBItemL or invalidateAll, but not after setCallback alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.img.setVisibility(hasImgBillViewVisibleViewInvisible);
            this.mDateTitleView.setText(bItemLDateTitle);
            TextViewBindingAdapter.setText(this.mCancelNoteView, bItemLPOZN_ZRUS);
            this.mCancelNoteView.setVisibility(bItemLErrTextVisiblity);
            this.mPriceView.setPrice(bItemLSUMA);
            this.mBodyTextView.setBodyText(bItemLPOCET_POLToString);
            this.payB.setVisibility(bItemLStavNovaViewVisibleViewGone);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after setCallback or invalidateAll; the pay button gets the callback whether or
            // not a bill image exists.
            this.payB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.stateAndBillL.setOnClickListener(hasImgBillCallbackNull);
        }
    }
}
