/*
 * Two-way binding between a Switch and a BindingLATKY_ZLOZENIA item. executeBindings copies the
 * item's active state and NAZOV into the switch's checked state and label, and an inverse listener
 * writes user toggles back through setActive. Changes are tracked in a dirty mask: setBItem sets
 * 0x1, and a full invalidation sets 0x2. The inverse listener is attached only on a full
 * invalidation and always reads the current mBItem, so swapping items needs no new listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HateValFragmentItemBindingImpl extends HateValFragmentItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the frame and the switch are both found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    // Inverse Binding Event Handlers
    // writes the switch's checked state back to BItem.active
    private android.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is read from the view when the change happens; if no item is
            // bound, the toggle is not stored anywhere.
            boolean callbackArg_0 = mboundView1.isChecked();
            // BItem
            sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA bItem = mBItem;
            // BItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                bItem.setActive(callbackArg_0);
            }
        }
    };

    public HateValFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root frame at 0 and the switch at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HateValFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first binding pass writes the values and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is full invalidation; executeBindings tests it inside mask 0x3 for the item
                // values and on its own for listener setup.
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
        // Only id 14, the id setBItem notifies with, is accepted; any other id returns false.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA BItem) {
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
        boolean bItemIsActive = false;
        java.lang.String bItemNAZOV = null;
        sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA bItem = mBItem;

        // After setBItem alone the mask is 0x1: 0x1 & 0x3 is nonzero, so the values are refreshed,
        // while 0x1 & 0x2 is 0, so the listener is not added again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves false and null, so the switch shows unchecked with no text.
                if (bItem != null) {
                    // read BItem.isActive()
                    bItemIsActive = bItem.isActive();
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass, setChecked runs before setListeners attaches the inverse
            // listener, so the starting value is not echoed back into the item.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, bItemIsActive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The null first argument means no plain OnCheckedChangeListener is set; only the
            // inverse listener reacts to toggles.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BItem
        flag 1 (0x2L): null
    flag mapping end*/
}
