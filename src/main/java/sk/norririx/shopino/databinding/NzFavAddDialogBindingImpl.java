/*
 * Keeps counterET in two-way sync with the POCET value of one BindingNZ_O item, inside the root
 * FrameLayout of the nz_fav_add_dialog layout. setBItem records bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, writes getPOCET into counterET, and on the
 * initial pass (bit 0x2) attaches a watcher that copies edits back through setPOCET. Dirty-flag
 * reads and writes happen under the instance lock.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import sk.norririx.shopino.binding.BindingNZ_O;

public class NzFavAddDialogBindingImpl extends NzFavAddDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills just two slots: the root at 0
        // and counterET at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener counterETandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mBItem when the text changes, not when it is attached, so edits go to whichever
        // item is current; with no item they are dropped.
        @Override
        public void onChange() {
            // Inverse of bItem.POCET
            //         is bItem.setPOCET((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(counterET);
            // bItem
            BindingNZ_O bItem = mBItem;

            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setPOCET(((java.lang.String) callbackArg_0));
            }
        }
    };

    // 0x1: bItem, 0x2: initial bind
    private long mDirtyFlags = -1L;

    public NzFavAddDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, one slot for the root and one for counterET.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NzFavAddDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            );
        // The mapping tags are cleared, and invalidateAll runs last so the first pass sees both
        // view fields assigned.
        this.counterET.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but mask 0x3 also includes it, so the first pass both writes
            // the text and attaches the watcher.
            mDirtyFlags = 2L;

        }
        requestRebind();
    }

    /**
     * @return true if there are changes that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is handled; any other id changes nothing and returns false.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem) {
        // The item is stored before bit 0x1 is set under the lock, so the pass that clears the bit
        // reads the new item.
        this.mBItem = BItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; a bit set after this stays for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemPOCET = null;
        // bItem
        BindingNZ_O bItem = mBItem;

        // Mask 0x3 covers an item change and the first pass. A null item yields null text, which
        // empties counterET.
        if ((dirtyFlags & 0x3L) != 0) {



                // read bItem.POCET
                bItemPOCET = (bItem != null) ? bItem.getPOCET() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterET, bItemPOCET);
        }
        // The watcher is attached only on the initial-bind bit, not on later item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.counterET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, counterETandroidTextAttrChanged);
        }
    }
}
