/*
 * Implements the backup resolve binding. It maps the inflated views into an array once, then keeps
 * a bit mask of pending changes and rewrites only the affected views when executeBindings runs.
 * setCallback sets bit 0x1, setBItem sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings
 * takes and clears the mask under a lock, derives the phone text and two visibilities from the
 * item, then applies listeners, text and visibility. A text watcher on the phone field writes
 * edits back into the item through setTel, which makes tel a two-way binding.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.provider.model.ModelKOSIK_L;

public class ShoppingResolvFragmentBackupBindingImpl extends ShoppingResolvFragmentBackupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get array slots 6 to 13 by id. Slots 0 to 5 are
        // the bound views, found through their binding tags, which gives 14 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.nzFinActions, 6);
        sViewsWithIds.put(sk.norririx.shopino.R.id.resolve_us_mark_buy_only, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.resolve_us_remove_buy_only, 8);
        sViewsWithIds.put(sk.norririx.shopino.R.id.resolve_us_remove_all, 9);
        sViewsWithIds.put(sk.norririx.shopino.R.id.resolve_none, 10);
        sViewsWithIds.put(sk.norririx.shopino.R.id.shoppingFinActions, 11);
        sViewsWithIds.put(sk.norririx.shopino.R.id.shoppingOk, 12);
        sViewsWithIds.put(sk.norririx.shopino.R.id.shoppingERR, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Wrapper of the phone field, shown only when the item's TYP equals "0001044".
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView1;
    /**
     * Phone input, bound both ways to bItem.tel.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView2;

    /**
     * Builds the 14-slot view array before delegating, so the private constructor can cast each
     * slot.
     */
    public ShoppingResolvFragmentBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match sViewsWithIds and the layout's tags, for example callPersonal is slot
     * 4, shoppingL slot 3 and shoppingNext slot 5. A mismatch fails a cast or swaps views.
     */
    private ShoppingResolvFragmentBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry those markers.
        this.callPersonal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.shoppingL.setTag(null);
        this.shoppingNext.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with only bit 0x4, a full refresh. 0x4 passes both
        // the 0x5 and 0x6 tests, so the first pass writes every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is guarded by this object's monitor because setters and the rebind pass both
        // touch it.
        synchronized(this) {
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
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        // The value is assigned before the bit is set, so a pass that sees bit 0x1 also reads the
        // new listener.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ModelKOSIK_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing happen in one locked step, so a setter that races this pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemTel = null;
        java.lang.String bItemTYP = null;
        int bItemISFAKENAKUPInt1OrDriveInViewGONEViewVISIBLE = 0;
        ModelKOSIK_L bItem = mBItem;
        int bItemTYPEqualsDriveInViewVISIBLEViewGONE = 0;
        boolean bItemTYPEqualsDriveIn = false;
        boolean bItemISFAKENAKUPInt1 = false;
        int bItemISFAKENAKUP = 0;

        // The 0x6 test means the item changed or a full refresh is pending. Only then are the
        // item's values read.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, tel and TYP stay null and IS_FAKE_NAKUP stays 0. The phone
                // wrapper is then hidden, shoppingL is shown and the field text becomes null.
                if (bItem != null) {
                    // read bItem.tel
                    bItemTel = bItem.getTel();
                    // read bItem.TYP
                    bItemTYP = bItem.TYP;
                    // read bItem.IS_FAKE_NAKUP
                    bItemISFAKENAKUP = bItem.IS_FAKE_NAKUP;
                }
                if (bItemTYP != null) {
                    // read bItem.TYP.equals("0001044")
                    bItemTYPEqualsDriveIn = bItemTYP.equals("0001044");
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(bItemTYPEqualsDriveIn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read bItem.IS_FAKE_NAKUP == 1
                bItemISFAKENAKUPInt1 = (bItemISFAKENAKUP) == (1);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(bItemISFAKENAKUPInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read bItem.TYP.equals("0001044") ? View.VISIBLE : View.GONE
                bItemTYPEqualsDriveInViewVISIBLEViewGONE = ((bItemTYPEqualsDriveIn) ? (View.VISIBLE) : (View.GONE));
        }
        // shoppingL is hidden when IS_FAKE_NAKUP is 1 or TYP equals "0001044". For example,
        // IS_FAKE_NAKUP 0 with TYP "0001044" shows the phone wrapper and hides shoppingL.
        // IS_FAKE_NAKUP 1 with another TYP hides both. IS_FAKE_NAKUP 0 with another TYP shows only
        // shoppingL.
        if ((dirtyFlags & 0x6L) != 0) {
                // read bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044")
                boolean bItemISFAKENAKUPInt1OrDriveIn = ((bItemISFAKENAKUPInt1) ? (true) : (bItemTYPEqualsDriveIn));
                if ((dirtyFlags & 0x6L) != 0) {
                    if(bItemISFAKENAKUPInt1OrDriveIn) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044")) ? View.GONE : View.VISIBLE
                bItemISFAKENAKUPInt1OrDriveInViewGONEViewVISIBLE = ((bItemISFAKENAKUPInt1OrDriveIn) ? (View.GONE) : (View.VISIBLE));
        }

        // The 0x5 test means the callback changed or a full refresh is pending. A change of the
        // item alone leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.callPersonal.setOnClickListener(callback);
            this.shoppingNext.setOnClickListener(callback);
        }
        // Writes the values computed above, so setting the item to null also resets the text and
        // visibilities rather than leaving the old ones.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(bItemTYPEqualsDriveInViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemTel);
            this.shoppingL.setVisibility(bItemISFAKENAKUPInt1OrDriveInViewGONEViewVISIBLE);
        }
        // Only a full refresh installs the watcher, so it is attached once and not replaced on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /**
     * Runs on each edit of the phone field. It reads the current text and, if an item is bound,
     * stores it with setTel, so typing "123" calls setTel("123"). With no item the edit stays only
     * in the view. This initializer runs before the constructor body, so the listener exists
     * before the first pass.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.tel
            //         is bItem.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            ModelKOSIK_L boundVariable = mBItem;
            boolean variable1Null = (boundVariable) != (null);
            if(variable1Null) {
                boundVariable.setTel(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
        flag 3 (0x8L): bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044") is false
        flag 4 (0x10L): bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044") is true
        flag 5 (0x20L): bItem.TYP.equals("0001044") is false
        flag 6 (0x40L): bItem.TYP.equals("0001044") is true
        flag 7 (0x80L): bItem.IS_FAKE_NAKUP == 1 is false
        flag 8 (0x100L): bItem.IS_FAKE_NAKUP == 1 is true
    flag mapping end*/
}
