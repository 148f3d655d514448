/*
 * Binds a BindingNAKUPY_L item and a shared click listener to the views of the new-item form, and
 * binds both ways for the four text inputs. The setters record what changed in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags under the lock, then pushes
 * only the affected values into the views. Four InverseBindingListener fields carry edits from the
 * inputs back into the current item's setters, and they are attached only on a full rebind. Empty
 * labels, empty shop text or a zero purchase date are shown as prompt strings from resources
 * instead of item values.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;

public class NakupyNewItemFragmentBindingImpl extends NakupyNewItemFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids have no binding expressions but still need slots in the bindings array;
        // they are mapped to slots 12 and 13, which the constructor passes to the superclass as
        // its ImageView and LinearLayout arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreImg, 12);
        sViewsWithIds.put(R.id.moreL, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView3;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.getPOCET_POL()
            //         is bItem.setPOCET_POL(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            BindingNAKUPY_L bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            // With no item bound, the typed text is not stored anywhere but the view, and the next
            // setBItem pass overwrites it with the new item's value.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setPOCET_POL(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the listener above: each edit of mboundView4 is written into the item's
     * NOTE.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.getNOTE()
            //         is bItem.setNOTE(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            BindingNAKUPY_L bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setNOTE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each edit of nameET is written into the item's NAZOV, and nothing happens while mBItem is
     * null.
     */
    private android.databinding.InverseBindingListener nameETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.getNAZOV()
            //         is bItem.setNAZOV(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // localize variables for thread safety
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            BindingNAKUPY_L bItem = mBItem;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setNAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each edit of priceET is written into the item's SUMA as raw text, with no number parsing
     * here.
     */
    private android.databinding.InverseBindingListener priceETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.getSUMA()
            //         is bItem.setSUMA(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceET);
            // localize variables for thread safety
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            BindingNAKUPY_L bItem = mBItem;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setSUMA(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is the callback, 0x2 the item and 0x4 a full rebind. Bits 0x8 to
     * 0x100 are set only on the local copy inside executeBindings. The field starts at -1, with
     * all bits set, so the binding counts as pending until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NakupyNewItemFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array: the bound views by
        // their index, plus the two ids from sViewsWithIds at slots 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NakupyNewItemFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Once the mapped views are held in fields their tags are reset to null, and setRootTag
        // marks the root so this binding can later be found from the root view.
        this.dateB.setTag(null);
        this.dateTV.setTag(null);
        this.labelB.setTag(null);
        this.labelTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreB.setTag(null);
        this.nameET.setTag(null);
        this.priceET.setTag(null);
        this.shopB.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including attaching the text watchers, which
        // only a 0x4 pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone makes executeBindings run every branch,
                // because each branch mask (0x6, 0x5, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x4 left by invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 150 goes to setCallback and id 14 to setBItem. Any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingNAKUPY_L) variable);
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
            // ORs in 0x1, so the next pass runs only the listener branch (mask 0x5) and leaves the
            // text views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingNAKUPY_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // ORs in 0x2, which matches the 0x6 mask, so the next pass rereads every item getter
            // and resets all seven text views. The watchers stay as they are because 0x4 is not
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not registered as an observed field here, so changes made inside it reach
        // the views only when setBItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter called while the views are being updated
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        boolean viewModelLabelsFormattedIsEmpty = false;
        boolean viewModelShopFormattedIsEmpty = false;
        boolean viewModelDATUMNAKUPU0 = false;
        java.lang.String viewModelSUMA = null;
        java.lang.String labelTVString = null;
        BindingNAKUPY_L bItem = mBItem;
        java.lang.String viewModelDateFormatted = null;
        java.lang.String viewModelLabelsFormatted = null;
        java.lang.String viewModelPOCET_POL = null;
        java.lang.String mboundView9String = null;
        java.lang.String viewModelShopFormatted = null;
        java.lang.String viewModelNAZOV = null;
        java.lang.String dateTVString = null;
        java.lang.String viewModelNOTE = null;
        long viewModelDATUMNAKUPU = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every value keeps its default (null strings, date 0), so the
                // inputs are cleared and the label, shop and date views show their prompt strings.
                if (bItem != null) {
                    viewModelSUMA = bItem.getSUMA();
                    viewModelLabelsFormatted = bItem.getLabelsFormatted();
                    viewModelPOCET_POL = bItem.getPOCET_POL();
                    viewModelShopFormatted = bItem.getShopFormatted();
                    viewModelNAZOV = bItem.getNAZOV();
                    viewModelNOTE = bItem.getNOTE();
                    viewModelDATUMNAKUPU = bItem.getDATUM_NAKUPU();
                }

                // TextUtils.isEmpty is true for both null and "", so either value selects the
                // prompt.
                viewModelLabelsFormattedIsEmpty = android.text.TextUtils.isEmpty(viewModelLabelsFormatted);
                viewModelShopFormattedIsEmpty = android.text.TextUtils.isEmpty(viewModelShopFormatted);
                // no purchase date set yet
                viewModelDATUMNAKUPU0 = (viewModelDATUMNAKUPU) == (0);
            // Each empty or non-empty outcome is recorded as a bit on the local flags. Of these,
            // only 0x80 is read afterwards, to gate the call to getDateFormatted.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLabelsFormattedIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShopFormattedIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDATUMNAKUPU0) {
                        // Example: a date of 0 sets 0x100 and leaves 0x80 clear, so
                        // getDateFormatted is never called and dateTV shows
                        // R.string.pick_bill_date. Any nonzero date sets 0x80, and the formatted
                        // date is shown.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Each prompt string is loaded from its own view's resources, and a non-empty item
                // value is used as is.
                labelTVString = ((viewModelLabelsFormattedIsEmpty)) ? (labelTV.getResources().getString(R.string.pick_label)) : (viewModelLabelsFormatted);
                mboundView9String = ((viewModelShopFormattedIsEmpty)) ? (mboundView9.getResources().getString(R.string.pick_shop)) : (viewModelShopFormatted);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (bItem != null) {
                    // Evaluated only for a nonzero date, so getDateFormatted never sees the unset
                    // value.
                    viewModelDateFormatted = bItem.getDateFormatted();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                dateTVString = ((viewModelDATUMNAKUPU0)) ? (dateTV.getResources().getString(R.string.pick_bill_date)) : (viewModelDateFormatted);
        }
        // Runs on a callback change or a full rebind. All four buttons get the same listener,
        // which tells them apart by the view passed to onClick.
        if ((dirtyFlags & 0x5L) != 0) {

            this.dateB.setOnClickListener(callback);
            this.labelB.setOnClickListener(callback);
            this.moreB.setOnClickListener(callback);
            this.shopB.setOnClickListener(callback);
        }
        // The two-way inputs (mboundView3, mboundView4, nameET, priceET) receive the raw item
        // strings, and a null string leaves them empty.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, dateTVString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTV, labelTVString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPOCET_POL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNOTE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, viewModelNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceET, viewModelSUMA);
        }
        // Watchers are attached only on a full rebind. Item or callback changes leave them in
        // place, since the listeners read mBItem at edit time.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, priceETandroidTextAttrChanged);
        }
    }
}
