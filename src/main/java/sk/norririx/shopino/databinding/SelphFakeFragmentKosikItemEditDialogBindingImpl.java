/*
 * Keeps the dialog's count and name fields in two-way sync with the bound item. executeBindings
 * pushes the item's POCET and NAZOV values into the fields, and two inverse listeners attached as
 * text watchers write each edit back through setPOCET or setNAZOV. Bit 0x1 marks a new item and
 * bit 0x2 a full refresh from invalidateAll; text is pushed when either bit is set, but the
 * watchers are attached only on 0x2.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingKOSIK_O;

public class SelphFakeFragmentKosikItemEditDialogBindingImpl extends SelphFakeFragmentKosikItemEditDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view the binding uses must carry a binding tag; mapBindings
        // fills three slots from those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener countandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the count field's text changes and copies the current text into the item;
        // edits made while no item is bound are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mBItem.POCET
            //         is mBItem.setPOCET((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(count);
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            BindingKOSIK_O mBItem = SelphFakeFragmentKosikItemEditDialogBindingImpl.this.mBItem;

            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {




                mBItem.setPOCET(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same as the count listener, but copies the name field's text through setNAZOV.
        @Override
        public void onChange() {
            // Inverse of mBItem.NAZOV
            //         is mBItem.setNAZOV((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // mBItem
            BindingKOSIK_O mBItem = SelphFakeFragmentKosikItemEditDialogBindingImpl.this.mBItem;
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;


            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {




                mBItem.setNAZOV(callbackArg_0);
            }
        }
    };

    public SelphFakeFragmentKosikItemEditDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelphFakeFragmentKosikItemEditDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the count field, slot 1 the name field, and slot 0 the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit: the next pass both sets the text and attaches the two
                // watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, and a value of another type makes the cast throw
        // ClassCastException; any other id returns false.
        if (14 == variableId) {
            setBItem((BindingKOSIK_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable BindingKOSIK_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass copy the new item's values into both fields, while the
            // watchers already attached stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingKOSIK_O bItem = mBItem;
        java.lang.String bItemPOCET = null;
        java.lang.String bItemNAZOV = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so setText receives null for both
                // fields.
                if (bItem != null) {
                    // read mBItem.POCET
                    bItemPOCET = bItem.getPOCET();
                    // read mBItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the text is set before the watchers below are attached, so that
            // initial value is not sent back to the item through them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, bItemPOCET);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null arguments leave only the inverse listener on each field; this runs
            // once per full refresh and not on item changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.count, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): null
    flag mapping end*/
}
