/*
 * Keeps a two-way link between the dialog's text field and the bound item. On each binding pass it
 * writes the item's getCounterString(true) into a TextViewInLine and its CONTROLL_SUM into an
 * EditTextExtension, and a listener copies typed text back into the item. setBItem sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2, which also attaches the text watcher.
 * executeBindings snapshots and clears the mask under the lock before touching any view, so
 * changes arriving mid-pass are kept for the next pass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import sk.norririx.shopino.binding.BindingNZ_O;

import view.EditTextExtension;
import view.TextViewInLine;

public class InvNzDialogBindingImpl extends InvNzDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewInLine mboundView1;
    @NonNull
    private final EditTextExtension mboundView2;
    /**
     * Fired by the text watcher on every edit; the watcher is attached only in a pass where bit 2
     * is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private long mDirtyFlags;

    public InvNzDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InvNzDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // writes the edited text back into the bound item
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the current field text and stores it as the item's CONTROLL_SUM; with no
                // item bound, the edit is recorded nowhere.
                String PreviusString = TextViewBindingAdapter.getTextString(InvNzDialogBindingImpl.this.mboundView2);
                BindingNZ_O BItem = InvNzDialogBindingImpl.this.mBItem;
                boolean BItemJavaLangObjectNull = false;

                BItemJavaLangObjectNull = BItem != null;
                if (BItemJavaLangObjectNull) {
                    BItem.setCONTROLL_SUM(PreviusString);
                }

            }
        };
        // Set here, then replaced with 2 by invalidateAll below, so the first pass both fills the
        // views and installs the watcher.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextViewInLine) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (EditTextExtension) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14, the id that setBItem announces, is accepted; any other id returns false.
        if (14 == variableId) {
            this.setBItem((BindingNZ_O) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBItem(@Nullable BindingNZ_O BItem) {
        this.mBItem = BItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and there is never a
     * field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String BItemGetCounterStringBoolean = null;
        BindingNZ_O BItem = this.mBItem;
        String BItemGetCONTROLL_SUM = null;

        // Mask 3 covers a new item or a full refresh; with a null item both strings stay null and
        // the views receive null.
        if ((dirtyFlags & 3L) != 0L && BItem != null) {
            BItemGetCounterStringBoolean = BItem.getCounterString(true);
            BItemGetCONTROLL_SUM = BItem.getCONTROLL_SUM();
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setBodyText(BItemGetCounterStringBoolean);
            TextViewBindingAdapter.setText(this.mboundView2, BItemGetCONTROLL_SUM);
        }

        // Only bit 2 attaches the watcher, so replacing the item through setBItem keeps the
        // existing listener. The listener reads mBItem at edit time and therefore writes to the
        // newest item.
        if ((2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }

    }
}
