/*
 * Binds a dialog layout to a single BindingTODO_O item in both directions: the item's description
 * fills the edit field, its checked observable drives the checkbox, and two optional texts each
 * fill a label whose container hides when that text is empty. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates just the views they cover. Two inverse listeners carry user edits from
 * the checkbox and the edit field back into the current item.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.binding.BindingTODO_O;

public class TodoDialogBindingImpl extends TodoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included sub-layouts and no views found only by id, so
        // every bound view comes from the binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Only this class touches these views: mboundView3 and mboundView5 are the containers whose
     * visibility follows the creator and resolver text, and mboundView4 and mboundView6 are the
     * labels showing those texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox. The new state is written into the item's
        // checked observable only when both the item and that observable exist; otherwise the
        // toggle is dropped. Setting the observable reaches onFieldChange, which schedules a pass
        // that re-applies the same value to the checkbox.
        @Override
        public void onChange() {
            // Inverse of mBItem.checked.get()
            //         is mBItem.checked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = TodoDialogBindingImpl.this.checkBox.isChecked();
            // localize variables for thread safety
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            BindingTODO_O mBItem = TodoDialogBindingImpl.this.mBItem;
            // mBItem.checked
            ObservableBoolean mBItemChecked = null;
            // mBItem.checked != null
            boolean mBItemCheckedJavaLangObjectNull = false;



            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {


                mBItemChecked = mBItem.checked;

                mBItemCheckedJavaLangObjectNull = (mBItemChecked) != (null);
                if (mBItemCheckedJavaLangObjectNull) {




                    mBItemChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener valETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in valET and copies the whole current text into the item
        // through setPOPIS. With no item bound, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mBItem.POPIS
            //         is mBItem.setPOPIS((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valET);
            // localize variables for thread safety
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            BindingTODO_O mBItem = TodoDialogBindingImpl.this.mBItem;



            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {




                mBItem.setPOPIS(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 7 tagged views of the inflated layout into an array indexed by
     * binding number, which the private constructor then unpacks.
     */
    public TodoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TodoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch, and slot 0 holds the item's
        // checked field. Index 2 is the checkbox and index 1 the edit field; the base class keeps
        // both.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (view.EditTextExtension) bindings[1]
            );
        // Drops the binding tags now that each view is held in a field.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.valET.setTag(null);
        // Ties this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass, which is the
        // pass that also installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means a full refresh, 0x2 a new item and 0x1 a change of its checked value;
            // executeBindings tests combinations of these three bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BItem id is handled. Any other id returns false, so the caller knows this
        // layout does not declare that variable.
        boolean variableSet = true;
        // variable id of BItem
        if (14 == variableId) {
            setBItem((BindingTODO_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable BindingTODO_O BItem) {
        // Only the reference is stored here. The new item's checked observable is registered
        // during the next executeBindings; until then, slot 0 still watches the previous item's
        // observable.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that BItem changed; this is separate from the view
        // refresh requested next.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration slot, and it holds the item's checked observable.
        switch (localFieldId) {
            case 0 :
                return onChangeBItemChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBItemChecked(ObservableBoolean BItemChecked, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Other ids are ignored and do not
        // count as a change.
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
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // BItemResolvPartText
        String BItemResolvPartText = null;
        // BItemCreatorPartText
        String BItemCreatorPartText = null;
        // BItem.checked != null
        boolean BItemCheckedJavaLangObjectNull = false;
        // TextUtils.isEmpty(BItemResolvPartText)
        boolean TextUtilsIsEmptyBItemResolvPartText = false;
        // BItem
        BindingTODO_O BItem = mBItem;
        // TextUtils.isEmpty(BItemCreatorPartText)
        boolean TextUtilsIsEmptyBItemCreatorPartText = false;
        // BItem.POPIS
        String BItemPOPIS = null;
        // BItem != null
        boolean BItemJavaLangObjectNull = false;
        // BItem.checked
        ObservableBoolean BItemChecked = null;
        // BItem.checked.get()
        boolean BItemCheckedGet = false;
        // TextUtils.isEmpty(BItemCreatorPartText) ? View.GONE : View.VISIBLE
        int TextUtilsIsEmptyBItemCreatorPartTextViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(BItemResolvPartText) ? View.GONE : View.VISIBLE
        int TextUtilsIsEmptyBItemResolvPartTextViewGONEViewVISIBLE = 0;

        // 0x7 matches any of the three bits, so the checked value is read on every pass. 0x6
        // excludes a lone checked change. Example: toggling the observable sets only 0x1, and 0x1
        // & 0x6 is 0, so only the checkbox is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                // TextUtils.isEmpty treats null and "" alike. A null item or a creator text of ""
                // gives GONE for its container, while "abc" gives VISIBLE.
                if ((dirtyFlags & 0x6L) != 0) {


                        // read BItem != null
                        BItemJavaLangObjectNull = (BItem) != (null);

                        // read BItem != null ? BItem.getPOPIS() : null
                        BItemPOPIS = ((BItemJavaLangObjectNull) ? (BItem.getPOPIS()) : (null));

                        // read BItem != null ? BItem.getResolvPartText() : null
                        BItemResolvPartText = ((BItemJavaLangObjectNull) ? (BItem.getResolvPartText()) : (null));

                        // read BItem != null ? BItem.getCreatorPartText() : null
                        BItemCreatorPartText = ((BItemJavaLangObjectNull) ? (BItem.getCreatorPartText()) : (null));

                        // read TextUtils.isEmpty(BItemResolvPartText)
                        TextUtilsIsEmptyBItemResolvPartText = TextUtils.isEmpty(BItemResolvPartText);
                        // read TextUtils.isEmpty(BItemCreatorPartText)
                        TextUtilsIsEmptyBItemCreatorPartText = TextUtils.isEmpty(BItemCreatorPartText);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(TextUtilsIsEmptyBItemResolvPartText) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(TextUtilsIsEmptyBItemCreatorPartText) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }


                        // read TextUtils.isEmpty(BItemResolvPartText) ? View.GONE : View.VISIBLE
                        TextUtilsIsEmptyBItemResolvPartTextViewGONEViewVISIBLE = ((TextUtilsIsEmptyBItemResolvPartText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(BItemCreatorPartText) ? View.GONE : View.VISIBLE
                        TextUtilsIsEmptyBItemCreatorPartTextViewGONEViewVISIBLE = ((TextUtilsIsEmptyBItemCreatorPartText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // A null item leaves BItemChecked null, and updateRegistration then drops the
                // listener on the previous observable. A new item moves slot 0 onto its own
                // observable.
                if (BItem != null) {
                    // read BItem.checked
                    BItemChecked = BItem.checked;
                }
                updateRegistration(0, BItemChecked);


                // read BItem.checked != null
                BItemCheckedJavaLangObjectNull = (BItemChecked) != (null);
                // With no observable, BItemCheckedGet stays false and the checkbox is cleared.
                if (BItemCheckedJavaLangObjectNull) {


                    // read BItem.checked.get()
                    BItemCheckedGet = BItemChecked.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, BItemCheckedGet);
        }
        // Listeners are installed only on the full-refresh bit: in the first pass after
        // construction and after any invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valETandroidTextAttrChanged);
        }
        // Description, creator and resolver texts are re-read only when the item is replaced or
        // everything is invalidated. Only checked is observed, so edits to those properties within
        // the same item appear only after setBItem or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(TextUtilsIsEmptyBItemCreatorPartTextViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BItemCreatorPartText);
            this.mboundView5.setVisibility(TextUtilsIsEmptyBItemResolvPartTextViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, BItemResolvPartText);
            // The text adapter skips setText when the content already matches, so writing POPIS
            // back after the user's own edit does not re-fire the text watcher.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valET, BItemPOPIS);
        }
    }
}
