/*
 * Two-way binding between the BindingKOSIK_O held in mBItem and the views. executeBindings writes
 * getNAZOV into the TextView and getPOCET into input, and the listener inputandroidTextAttrChanged
 * sends edits from input back through setPOCET. setBItem marks flag 0x1 and schedules a rebind.
 * invalidateAll marks 0x2, which also attaches the text watcher that calls the listener. Flags are
 * read and cleared under the lock, so a setter called during a pass is kept for the next one.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the cart item's name and edits its count: input shows bItem.POCET and writes every
 * change back with bItem.setPOCET.
 */
public class DriveInKosikItemAddOddBindingImpl extends DriveInKosikItemAddOddBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on text changes once executeBindings has attached the watcher; it reads input's
        // current text as a String and hands it to setPOCET.
        @Override
        public void onChange() {
            // Inverse of bItem.POCET
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingKOSIK_O bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            // With no item bound the edit is dropped: input still shows the text, but nothing
            // stores it.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setPOCET(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DriveInKosikItemAddOddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the TextView at 1 and input at 2, all found through binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DriveInKosikItemAddOddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the parent's input field, which is why this.input can be used from
        // the next line on.
        super(bindingComponent, root, 0
            , (view.EditTextExtension) bindings[2]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that attaches the text watcher, so the constructor's call
                // here is what makes the two-way path work at all.
                mDirtyFlags = 0x2L;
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
        // 14 is the id shared by this method and setBItem's notifyPropertyChanged; other ids
        // return false.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingKOSIK_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingKOSIK_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.binding.BindingKOSIK_O bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemPOCET = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, so the pass empties both texts rather
                // than leaving old values.
                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.POCET
                    bItemPOCET = bItem.getPOCET();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, bItemPOCET);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
        }
        // Example: after setBItem alone the flags are 0x1, which hits the 0x3 mask and rewrites
        // both texts but misses 0x2, so the watcher is not attached again. After invalidateAll
        // both steps run.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
