/*
 * Keeps the user's product report form and a BindingProductRepairNewHolder in step. The EAN is
 * shown, and the name and description fields write back into the holder as the user types. The two
 * photo buttons share one click listener, and two image views are visible only while the holder's
 * imgProduct or imgNut is non-null. Setters store a value, set a dirty bit and request a rebind;
 * executeBindings takes and clears the bits under the lock and redoes only the view work they
 * cover. The 0x4 bit from invalidateAll drives the first full pass, which also attaches the text
 * watchers.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the user's new-product report: bItem.NAZOV and bItem.POPIS are edited in place, the EAN
 * is shown, each photo button gets the callback, and a tick shows once its photo is taken.
 */
public class ProductRepairNewUserBindingImpl extends ProductRepairNewUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar has an id without a binding expression; it lands in slot 8.
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot numbers: 1 shows the EAN, 2 and 3 are the editable name and description, and 5 and 7
     * are image views whose visibility follows imgProduct and imgNut.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final view.EditTextExtension mboundView2;
    @NonNull
    private final view.EditTextExtension mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.NAZOV
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingProductRepairNewHolder bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            // Without a holder the typed name is not stored; it stays only in the view.
            if (bItemJavaLangObjectNull) {

                bItem.setNAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the name listener, but reads slot 3 and writes bItem.POPIS.
     */
    private android.databinding.InverseBindingListener popisETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.POPIS
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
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

    public ProductRepairNewUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, which the constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductRepairNewUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as nutValPhoto, 4 as productPhoto and 8 as toolbar, in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (view.EditTextExtension) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (view.EditTextExtension) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nutValPhoto.setTag(null);
        this.productPhoto.setTag(null);
        setRootTag(root);
        // Starts the first full pass; the views stay empty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes all three masks in executeBindings (0x5, 0x6 and
                // 0x4). The first pass therefore fills the texts, sets visibility, attaches the
                // click listeners and attaches the watchers.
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
        // The ids are the same as in the admin binding, but the bits differ: here bItem sets 0x1
        // and callback sets 0x2.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingProductRepairNewHolder) variable);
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
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingProductRepairNewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the holder after setBItem are not watched. The views catch up only
        // on the next setBItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means setters called during the pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.binding.BindingProductRepairNewHolder bItem = mBItem;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemEAN = null;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemPOPIS = null;
        java.lang.String bItemImgProduct = null;
        java.lang.String bItemImgNut = null;
        int bItemImgProductJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        int bItemImgNutJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;

        // Reached on a new holder (0x1) or a full pass (0x4). Visibility is worked out even for a
        // null holder, in which case both images become INVISIBLE and keep their space in the
        // layout. Example: with imgProduct set and imgNut null, slot 5 is VISIBLE and slot 7 is
        // INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bItem != null) {
                    // read bItem.EAN
                    bItemEAN = bItem.getEAN();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.POPIS
                    bItemPOPIS = bItem.getPOPIS();
                    // read bItem.imgProduct
                    bItemImgProduct = bItem.imgProduct;
                    // read bItem.imgNut
                    bItemImgNut = bItem.imgNut;
                }

                // read (bItemImgProduct) != (null) ? View.VISIBLE : View.INVISIBLE
                bItemImgProductJavaLangObjectNullViewVISIBLEViewINVISIBLE = (((bItemImgProduct) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (bItemImgNut) != (null) ? View.VISIBLE : View.INVISIBLE
                bItemImgNutJavaLangObjectNullViewVISIBLEViewINVISIBLE = (((bItemImgNut) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 means a new callback or a full pass. Both buttons get the same listener, so the
        // callback must branch on the clicked View. After only setBItem the bits are 0x1, 0x1 &
        // 0x6 is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.nutValPhoto.setOnClickListener(callback);
            this.productPhoto.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemEAN);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemNAZOV);
            this.mboundView7.setVisibility(bItemImgNutJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemPOPIS);
            this.mboundView5.setVisibility(bItemImgProductJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        // The watcher listeners are fixed fields, so they are attached once, on the full pass, and
        // are not redone when the holder or the callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, popisETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
