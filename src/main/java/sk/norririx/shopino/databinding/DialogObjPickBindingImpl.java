/*
 * Two-way binding between the two edit texts and the INFO and TEL fields of a BindingOBJ_L.
 * setBItem stores the object and raises flag 0x1, and invalidateAll raises 0x2. executeBindings
 * copies both fields into the views on either flag. Only on 0x2 does it attach text watchers,
 * whose inverse listeners copy each edit back into whatever object mBItem holds at that moment.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Edits the order's contact phone and note: telET and infoET show bItem.TEL and bItem.INFO
 * and write every change back into bItem.
 */
public class DialogObjPickBindingImpl extends DialogObjPickBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both edit texts carry binding expressions, so mapBindings finds them by
        // their tags, in slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener infoETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.INFO
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(infoET);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingOBJ_L bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            // With no object set, the typed text stays only in the view.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.INFO = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener telETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the infoET listener, but from telET into the TEL field.
        @Override
        public void onChange() {
            // Inverse of bItem.TEL
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(telET);
            // localize variables for thread safety
            sk.norririx.shopino.binding.BindingOBJ_L bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.TEL = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public DialogObjPickBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogObjPickBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are cast to view.EditTextExtension; which one becomes which field follows the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (view.EditTextExtension) bindings[2]
            , (view.EditTextExtension) bindings[1]
            );
        // The binding tags of both edit texts and the root are cleared before setRootTag.
        this.infoET.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telET.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that attaches the watchers, so edits cannot reach bItem
                // until this first full pass has run.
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
        // Only id 14 is accepted; any other id returns false and stores nothing.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingOBJ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingOBJ_L BItem) {
        // Example: after the first pass, setBItem(x) leaves the word at 0x1. The next pass shows
        // x.INFO and x.TEL, but because 0x1 & 0x2 is 0 it does not reattach the watchers, which
        // keep reading mBItem.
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
        sk.norririx.shopino.binding.BindingOBJ_L bItem = mBItem;
        // Both stay null when bItem is null, so clearing the item empties the two views.
        java.lang.String bItemINFO = null;
        java.lang.String bItemTEL = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bItem != null) {
                    // read bItem.INFO
                    bItemINFO = bItem.INFO;
                    // read bItem.TEL
                    bItemTEL = bItem.TEL;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the texts are set before the watchers below are attached, so the
            // initial fill does not run the inverse listeners.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoET, bItemINFO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telET, bItemTEL);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The other callbacks are null, so this watcher only reports changes into bItem.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, infoETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telETandroidTextAttrChanged);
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
