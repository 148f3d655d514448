/*
 * Binds the editor layout's views to a BindingTODO_O item, a UID string and a ViewClickCallback,
 * and keeps a bit mask of which inputs changed since the last pass. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings later takes a snapshot of the mask, reads only
 * the item values those bits need, and pushes them into the text views and the urgent switch. Two
 * views write back: edits in noteET go into the item's POPIS, and toggles of urgentSwitch go into
 * its isUrgent observable, whose change notice sets a dirty bit again. Six action views share one
 * click path that hands the clicked view and the current item to the callback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;

import view.ViewClickCallback;

public class TodoItemEditorFrameBindingImpl extends TodoItemEditorFrameBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings places them at slots 13 to
        // 15 of the array, and the private constructor passes those slots to the superclass as
        // remindSwitch, reminderLayout and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.remindSwitch, 14);
        sViewsWithIds.put(R.id.reminderLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These bound views have no public field. The constructor takes them from the bindings array
     * and clears their tags.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each click listener wraps this binding with a fixed source id, equal to the number in its
     * name minus 40: mCallback41 is 1, and so on up to mCallback46, which is 6. A click calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener noteETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in noteET, through the watcher attached during a full bind. It
        // copies the text into the current item's POPIS and does nothing while no item is set.
        @Override
        public void onChange() {
            // Inverse of androidText="@={bitem.POPIS}"
            //         is bitem.POPIS = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteET)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteET);
            // bitem
            BindingTODO_O bItem = mBItem;
            // bitem != null
            boolean bItemJavaLangObjectNull = false;



            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {


                bItem.setPOPIS(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when urgentSwitch is toggled. It writes the checked state into the current item's
     * isUrgent, and skips the write if the item or its isUrgent is null.
     */
    private android.databinding.InverseBindingListener urgentSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidChecked="@={bitem.isUrgent}"
            //         is bitem.isUrgent = urgentSwitch.isChecked()
            boolean callbackArg_0 = urgentSwitch.isChecked();
            // bitem.isUrgent
            android.databinding.ObservableBoolean bItemIsUrgent = null;
            // bitem
            BindingTODO_O bItem = mBItem;
            // bitem != null
            boolean bItemJavaLangObjectNull = false;
            // bitem.isUrgent != null
            boolean bItemIsUrgentJavaLangObjectNull = false;



            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {


                bItemIsUrgent = bItem.isUrgent;

                bItemIsUrgentJavaLangObjectNull = (bItemIsUrgent) != (null);
                if (bItemIsUrgentJavaLangObjectNull) {




                    // set notifies the observer registered in slot 0, so the change comes back
                    // through onFieldChange as dirty bit 0x1.
                    bItemIsUrgent.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The dirty bits are 0x1 for the isUrgent value, 0x2 for the callback, 0x4 for the item, 0x8
     * for UID and 0x20 for a full bind. 0x40 and 0x80 are only added to the local copy in
     * executeBindings. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    public TodoItemEditorFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array (indices 0 to 15). The private
        // constructor casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TodoItemEditorFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for isUrgent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            );
        // The layout tags that mapBindings used to find these views are cleared before setRootTag
        // stores this binding on the root.
        this.actionCall.setTag(null);
        this.actionDate.setTag(null);
        this.actionRemind.setTag(null);
        this.actionShare.setTag(null);
        this.actionTime.setTag(null);
        this.actionUrgent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noteET.setTag(null);
        this.urgentSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 3);
        mCallback42 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        mCallback44 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 4);
        mCallback41 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback45 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 5);
        mCallback46 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 6);
        // Marks a full bind, so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. 0x20 alone passes every check
                // in executeBindings, because each mask tested there includes it.
                mDirtyFlags = 0x20L;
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
        // Each known id routes to its typed setter. An unknown id changes nothing and returns
        // false.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingTODO_O) variable);
        }
        else if (58 == variableId) {
            setUID((String) variable);
        }
        else if (26 == variableId) {
            setBItemL((BindingTODO_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        // 0x2 is in none of the masks tested by executeBindings, so no view is refreshed for it.
        // Clicks read mCallback at the moment they happen.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingTODO_O BItem) {
        // 0x4 reaches every item-dependent view and moves the isUrgent observer to the new item's
        // observable.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUID(@Nullable String UID) {
        // 0x8 refreshes only mboundView12, whose text is the item's getAdresatName for this UID.
        this.mUID = UID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setBItemL(@Nullable BindingTODO_L BItemL) {
        // Stores the value without setting a dirty bit or requesting a rebind, and no expression
        // in executeBindings reads mBItemL.
        this.mBItemL = BItemL;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isUrgent observable registered in executeBindings. Returning true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBItemIsUrgent((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBItemIsUrgent(android.databinding.ObservableBoolean BItemIsUrgent, int fieldId) {
        // Field id 0 is the whole-value notice that an ObservableBoolean sends from set. Any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean bItemIsUrgent = null;
        // bitem.PHONE_PERSON != null
        boolean bItemPHONEPERSONJavaLangObjectNull = false;
        // bitem
        BindingTODO_O bItem = mBItem;
        // bitem.PHONE_PERSON
        String bItemPHONEPERSON = null;
        // bitem.PHONE_NUM
        String bItemPHONENUM = null;
        // callback
        ViewClickCallback mCallback = this.mCallback;
        // bitem.getPRIPOMIENKA_TIME(getRoot().getContext())
        String bItemGetPRIPOMIENKATIMEContext = null;
        // mBItem.getAdresatName(UID)
        String bItemGetAdresatNameUID = null;
        // bitem.PHONE_PERSON != null ? bitem.PHONE_PERSON : bitem.PHONE_NUM
        String bItemPHONEPERSONJavaLangObjectNullBItemPHONEPERSONBItemPHONENUM = null;
        // bitem.getPOPIS()
        String bItemGetPOPIS = null;
        // UID
        String uID = mUID;
        // bitem.getPRIPOMIENKA_DATE(getRoot().getContext())
        String bItemGetPRIPOMIENKADATEContext = null;
        // bitem.isUrgent.get()
        boolean bItemIsUrgentGet = false;

        // 0x2d covers a full bind, the item, UID or isUrgent, and groups the item reads below.
        if ((dirtyFlags & 0x2dL) != 0) {
            // 0x24 is a full bind or a new item. Every plain item property is re-read here, and a
            // null item turns all of them into null.
            if ((dirtyFlags & 0x24L) != 0) {


                    // read bitem != null ? bitem.PHONE_PERSON : null
                    bItemPHONEPERSON = ((bItem) != (null)) ? (bItem.PHONE_PERSON) : (null);
                    // read bitem != null ? bitem.getPRIPOMIENKA_TIME(getRoot().getContext()) : null
                    bItemGetPRIPOMIENKATIMEContext = ((bItem) != (null)) ? (bItem.getPRIPOMIENKA_TIME(getRoot().getContext())) : (null);
                    // read bitem != null ? bitem.getPOPIS() : null
                    bItemGetPOPIS = ((bItem) != (null)) ? (bItem.getPOPIS()) : (null);
                    // read bitem != null ? bitem.getPRIPOMIENKA_DATE(getRoot().getContext()) : null
                    bItemGetPRIPOMIENKADATEContext = ((bItem) != (null)) ? (bItem.getPRIPOMIENKA_DATE(getRoot().getContext())) : (null);


                    // read bitem.PHONE_PERSON != null
                    bItemPHONEPERSONJavaLangObjectNull = (bItemPHONEPERSON) != (null);
                // This adds a derived bit to the local copy only: 0x80 when PHONE_PERSON is set,
                // otherwise 0x40, so that PHONE_NUM is read below. For example, with PHONE_PERSON
                // null and PHONE_NUM "123", 0x40 is set and mboundView10 shows "123".
                if((dirtyFlags & 0x24L) != 0) {
                    if(bItemPHONEPERSONJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x25 is a full bind, a new item, or an isUrgent value change.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bItem != null) {
                        // read bitem.isUrgent
                        bItemIsUrgent = bItem.isUrgent;
                    }
                    // Moves the slot-0 observer to the current isUrgent object, or drops it when
                    // that object is null, so later set calls on it reach onFieldChange.
                    updateRegistration(0, bItemIsUrgent);


                    // With no item, or no isUrgent, bItemIsUrgentGet stays false and the switch is
                    // set unchecked.
                    if (bItemIsUrgent != null) {
                        // read bitem.isUrgent.get()
                        bItemIsUrgentGet = bItemIsUrgent.get();
                    }
            }
        }
        // Set only when PHONE_PERSON was null. A null item also takes this path, so PHONE_NUM
        // resolves to null.
        if ((dirtyFlags & 0x40L) != 0) {
                // read bitem != null ? bitem.PHONE_NUM : null
                bItemPHONENUM = ((bItem) != (null)) ? (bItem.PHONE_NUM) : (null);
        }
        // 0x2c is a full bind, a new item or a new UID, the only inputs the addressee name depends
        // on.
        if ((dirtyFlags & 0x2cL) != 0) {


                // A null item leaves the name null even when UID is set.
                if (bItem != null) {
                    // read mBItem.getAdresatName(UID)
                    bItemGetAdresatNameUID = bItem.getAdresatName(uID);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read bitem.PHONE_PERSON != null ? bitem.PHONE_PERSON : bitem.PHONE_NUM
                bItemPHONEPERSONJavaLangObjectNullBItemPHONEPERSONBItemPHONENUM = ((bItemPHONEPERSONJavaLangObjectNull) ? (bItemPHONEPERSON) : (bItemPHONENUM));
        }
        // Only a full bind attaches the six click listeners and the two write-back listeners, so
        // this runs after construction or after invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionCall.setOnClickListener(mCallback45);
            this.actionDate.setOnClickListener(mCallback43);
            this.actionRemind.setOnClickListener(mCallback41);
            this.actionShare.setOnClickListener(mCallback46);
            this.actionTime.setOnClickListener(mCallback42);
            this.actionUrgent.setOnClickListener(mCallback44);
            // Passing the inverse listener as the only watcher makes every edit in noteET run
            // noteETandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteETandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.urgentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, urgentSwitchandroidCheckedAttrChanged);
        }
        // For example, a setUID call alone gives a mask of 0x8, which fails this test, so these
        // four texts keep their values and only mboundView12 below is updated.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bItemPHONEPERSONJavaLangObjectNullBItemPHONEPERSONBItemPHONENUM);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemGetPRIPOMIENKATIMEContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemGetPRIPOMIENKADATEContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, bItemGetPOPIS);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bItemGetAdresatNameUID);
        }
        // A toggle of isUrgent alone (0x1) reaches only this block, so just the switch is
        // refreshed.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.urgentSwitch, bItemIsUrgentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 6 belong to actionRemind, actionTime, actionDate, actionUrgent,
        // actionCall and actionShare. Every case does the same thing: it reads mCallback and
        // mBItem at click time and passes the clicked view and item, so the receiver must tell
        // actions apart by the view. A null callback drops the click, and a null item is passed on
        // as null.
        switch(sourceId) {
            case 1: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 3: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 4: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Urgent, like the others, goes only to the callback. It does not toggle
                    // isUrgent here.
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 5: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 6: {
                // bitem
                BindingTODO_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Share forwards the same way as every other case.
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
}
