/*
 * Keeps the admin product form and one BindingProductRepairNewHolder in step: display one way, and
 * two ways for the name and description fields. setBItem and setCallback store a value, set a
 * dirty bit and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and redoes only the view work they cover. Text typed into the two
 * EditTextExtension views flows back through the inverse listeners into the holder's NAZOV and
 * POPIS setters. The first pass is driven by the 0x4 bit from invalidateAll; it attaches those
 * listeners and fills every view.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the admin's new-product form: bItem.NAZOV and bItem.POPIS are edited in place, EAN,
 * allergens and nutrition values are shown, and the photo and the two editor buttons share the one
 * callback.
 */
public class ProductRepairNewAdminBindingImpl extends ProductRepairNewAdminBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar has an id without a binding expression; mapBindings puts it in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have expressions but no id, so the superclass exposes no field for them. The
     * number is their slot in the bindings array: 2 shows the EAN, 3 and 4 are the editable name
     * and description, 5 is the allergens text and 7 the nutrition text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final view.EditTextExtension mboundView3;
    @NonNull
    private final view.EditTextExtension mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.NAZOV
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingProductRepairNewHolder bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            // A null holder leaves nowhere to store the edit, so typing before setBItem is called
            // changes only the view.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setNAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the name listener, but reads slot 4 and writes bItem.POPIS.
     */
    private android.databinding.InverseBindingListener popisETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.POPIS
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingProductRepairNewHolder bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setPOPIS(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ProductRepairNewAdminBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots, 0 to 9, which the
        // private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductRepairNewAdminBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1 and 8 are passed in the order of the superclass constructor's parameters, and
        // slot 9 is the toolbar; a wrong index would hand the wrong view to a field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (view.RemoteImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[9]
            );
        this.alergensB.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (view.EditTextExtension) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (view.EditTextExtension) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nutValValB.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and before it runs the field still holds all ones
                // from its initializer. The 0x4 bit alone is enough because 0x4 & 0x6, 0x4 & 0x5
                // and 0x4 & 0x4 are all non-zero, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the bits are read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 150 goes to setCallback and 14 to setBItem. Each uses an
        // unchecked cast, so a value of the wrong type throws ClassCastException. Any other id is
        // reported back as not handled.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingProductRepairNewHolder) variable);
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
            // Bit 0x1 marks only the click listeners for rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered observers that the variable changed, then schedules a rebind rather
        // than updating the views now.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingProductRepairNewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 marks only the text views for rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the super call passed a count of 0, so no
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter called during the pass then
        // sets a fresh bit and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener callback = mCallback;
        sk.norririx.shopino.binding.BindingProductRepairNewHolder bItem = mBItem;
        java.lang.String bItemEAN = null;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemPOPIS = null;
        java.lang.String bItemALERGENY = null;
        java.lang.String bItemNUT = null;

        // Reached on a new holder (0x2) or a full pass (0x4). With a null holder every string
        // stays null, so all five text views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.EAN
                    bItemEAN = bItem.getEAN();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.POPIS
                    bItemPOPIS = bItem.getPOPIS();
                    // read bItem.ALERGENY
                    bItemALERGENY = bItem.getALERGENY();
                    // read bItem.NUT
                    bItemNUT = bItem.getNUT();
                }
        }
        // 0x5 means a new callback or a full pass. All three views get the same listener, so the
        // callback has to tell them apart by the View it receives. Example: after only setBItem
        // the bits are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.alergensB.setOnClickListener(callback);
            this.image.setOnClickListener(callback);
            this.nutValValB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemALERGENY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemEAN);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bItemNUT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemPOPIS);
        }
        // The inverse listeners are fixed fields, so they are attached only on the full pass. They
        // stay in place through later rebinds that change the holder or the callback.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, popisETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
