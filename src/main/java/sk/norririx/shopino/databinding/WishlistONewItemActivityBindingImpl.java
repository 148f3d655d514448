/*
 * Connects one BindingWISHLIST_O object and one click listener to the views of a layout. The
 * item's string getters fill seven text inputs, and edits in those inputs are written back through
 * the matching setters. setCallback and setBItem each store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the groups of views whose bits are set. No observable fields are registered, so
 * values changed inside the item after it is set reach the views only when setBItem or
 * invalidateAll runs again.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class WishlistONewItemActivityBindingImpl extends WishlistONewItemActivityBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id instead; the toolbar goes into slot 10, the
        // last of the 11 slots the public constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Slot 0 of the bindings array; it holds the root of the layout.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.design.widget.TextInputEditText pocetEdit;
    @NonNull
    private final android.support.design.widget.TextInputEditText noteEdit;
    @NonNull
    private final android.support.design.widget.TextInputEditText obchodNazovEdit;
    @NonNull
    private final android.support.design.widget.TextInputEditText obchodAdresaEdit;
    @NonNull
    private final android.support.design.widget.TextInputEditText wwwUrlEdit;
    /**
     * Runs whenever pocetEdit's text changes, once executeBindings has attached it as a watcher.
     * It reads the current text and passes it to setPOCET on whatever item mBItem holds at that
     * moment. With no item set, the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener pocetTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.POCET
            //         is bItem.setPOCET((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pocetEdit);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                // Writing into the item does not touch mDirtyFlags, so the write-back itself
                // schedules no rebind of these views.
                bItem_1.setPOCET(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as pocetTextAttrChanged: noteEdit's text goes to setNOTE.
     */
    private android.databinding.InverseBindingListener noteTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.NOTE
            //         is bItem.setNOTE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteEdit);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setNOTE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: obchodNazovEdit's text goes to setOBCHOD_NAZOV.
     */
    private android.databinding.InverseBindingListener obchodNazovTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.OBCHOD_NAZOV
            //         is bItem.setOBCHOD_NAZOV((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(obchodNazovEdit);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setOBCHOD_NAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: obchodAdresaEdit's text goes to setOBCHOD_ADRESA.
     */
    private android.databinding.InverseBindingListener obchodAdresaTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.OBCHOD_ADRESA
            //         is bItem.setOBCHOD_ADRESA((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(obchodAdresaEdit);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setOBCHOD_ADRESA(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: wwwUrlEdit's text goes to setWWW_URL.
     */
    private android.databinding.InverseBindingListener wwwUrlTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.WWW_URL
            //         is bItem.setWWW_URL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wwwUrlEdit);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setWWW_URL(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the superclass's name input, whose text goes to setNAZOV.
     */
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.NAZOV
            //         is bItem.setNAZOV((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setNAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the superclass's price input, whose text goes to setCENA_INFO.
     */
    private android.databinding.InverseBindingListener priceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.CENA_INFO
            //         is bItem.setCENA_INFO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;
            // bItem
            sk.norririx.shopino.binding.BindingWISHLIST_O bItem_1 = null;

            bItem_1 = bItem;

            bItemJavaLangObjectNull = (bItem_1) != (null);
            if (bItemJavaLangObjectNull) {




                bItem_1.setCENA_INFO(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 11 slots cover indices 0 through 10, which the private constructor reads. Each slot is
     * cast to a fixed view type, so the layout must hold a view of that type at each index or the
     * cast fails.
     */
    public WishlistONewItemActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WishlistONewItemActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in slots 3, 8, 1, 4 and 10. The local field count is 0
        // because no observable object is tracked.
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.image.setTag(null);
        this.locB.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pocetEdit = (android.support.design.widget.TextInputEditText) bindings[2];
        this.pocetEdit.setTag(null);
        this.noteEdit = (android.support.design.widget.TextInputEditText) bindings[5];
        this.noteEdit.setTag(null);
        this.obchodNazovEdit = (android.support.design.widget.TextInputEditText) bindings[6];
        this.obchodNazovEdit.setTag(null);
        this.obchodAdresaEdit = (android.support.design.widget.TextInputEditText) bindings[7];
        this.obchodAdresaEdit.setTag(null);
        this.wwwUrlEdit = (android.support.design.widget.TextInputEditText) bindings[9];
        this.wwwUrlEdit.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x4. That bit matches every mask
        // in executeBindings, so the first pass sets the texts and click listeners and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone already selects all three blocks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 14 are the ids that setCallback and setBItem also report through
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type fails in the cast.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingWISHLIST_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The field is stored before the bit is set, so the pass started by requestRebind reads
        // the new listener.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem) {
        // Only bit 0x2 is set, so the next pass refreshes the texts but leaves the click listeners
        // and watchers alone. The watchers need no update, because they read mBItem each time they
        // fire.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs while the views
        // update leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemWWWURL = null;
        android.view.View.OnClickListener Callback = mCallback;
        java.lang.String bItemOBCHODADRESA = null;
        java.lang.String bItemPOCET = null;
        sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemCENAINFO = null;
        java.lang.String bItemOBCHODNAZOV = null;
        java.lang.String bItemNOTE = null;

        // Mask 0x6 means the item bit or the full-invalidate bit. With a null item all seven
        // strings stay null, and the inputs are given null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.WWW_URL
                    bItemWWWURL = bItem.getWWW_URL();
                    // read bItem.OBCHOD_ADRESA
                    bItemOBCHODADRESA = bItem.getOBCHOD_ADRESA();
                    // read bItem.POCET
                    bItemPOCET = bItem.getPOCET();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.CENA_INFO
                    bItemCENAINFO = bItem.getCENA_INFO();
                    // read bItem.OBCHOD_NAZOV
                    bItemOBCHODNAZOV = bItem.getOBCHOD_NAZOV();
                    // read bItem.NOTE
                    bItemNOTE = bItem.getNOTE();
                }
        }
        // Mask 0x5 means the callback bit or the full-invalidate bit. Example: setCallback alone
        // leaves 0x1, and 0x1 & 0x5 = 1, so both listeners are updated. Meanwhile 0x1 & 0x6 = 0,
        // so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setOnClickListener(Callback);
            this.locB.setOnClickListener(Callback);
        }
        // Example: setBItem alone leaves 0x2, and 0x2 & 0x6 = 2, so all seven inputs are refilled
        // from the new item.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pocetEdit, bItemPOCET);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, bItemNOTE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.obchodNazovEdit, bItemOBCHODNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.obchodAdresaEdit, bItemOBCHODADRESA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wwwUrlEdit, bItemWWWURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, bItemCENAINFO);
        }
        // On the first pass this runs after the texts are filled, so the initial fill does not
        // call the write-back listeners. Only the inverse listener is passed; the before, on and
        // after text callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pocetEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pocetTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.obchodNazovEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, obchodNazovTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.obchodAdresaEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, obchodAdresaTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wwwUrlEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wwwUrlTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
