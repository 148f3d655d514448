/*
 * Keeps a CheckBox in two-way sync with an Alergen item: the item's name becomes the box text, its
 * on state becomes the checked state, and toggling the box writes the new state back into the
 * item. setBItem sets bit 0x1 and requests a rebind, and executeBindings copies the item's fields
 * into the box. The inverse listener is installed only on a full invalidation (bit 0x2, set by the
 * constructor). The dirty flags are guarded by the object lock.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.singleton.AlergenHolder;

public class AlergenEditFragmentItemBindingImpl extends AlergenEditFragmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * Runs whenever the box's checked state changes, user taps included; with no item bound, the
     * new state is dropped.
     */
    private android.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isOnBItemIsOn = mboundView1.isChecked();
            AlergenHolder.Alergen bItem = mBItem;
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {
                bItem.setIsOn(isOnBItemIsOn);
            }
        }
    };

    public AlergenEditFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root FrameLayout and the CheckBox; no views are mapped by id,
        // so both are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlergenEditFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (14 == variableId) {
            setBItem((AlergenHolder.Alergen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable AlergenHolder.Alergen BItem) {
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
        AlergenHolder.Alergen bItem = mBItem;
        java.lang.String bItemName = null;
        boolean bItemIsOn = false;

        // Mask 0x3 means a new item or a full invalidation. With a null item the defaults stay in
        // place, so the box is unchecked and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bItem != null) {
                    bItemName = bItem.name;
                    bItemIsOn = bItem.getIsOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the checked state is written before the listener is attached, so
            // this initial setChecked does not flow back into the item.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, bItemIsOn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on full invalidation because the listener object never changes. The
            // null change listener means the inverse listener is the only callback attached.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
