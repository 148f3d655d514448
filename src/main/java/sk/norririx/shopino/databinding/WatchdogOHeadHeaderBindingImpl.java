/*
 * Fills the two TextViews of watchdog_o_head_header from bItem: the first shows its NAZOV field
 * and the second its getTimeText(). No view is looked up by id. The three slots are the root
 * LinearLayout and the two text views, all kept as private fields. setBItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings acts when either is set and writes both texts together.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the flyer name and its validity text.
 */
public class WatchdogOHeadHeaderBindingImpl extends WatchdogOHeadHeaderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here has a bound expression or is the root, so none is listed by
        // id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WatchdogOHeadHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the two TextViews in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WatchdogOHeadHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass, since it declares no view fields; this class keeps them
        // all.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask below.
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
        // 14 is the id of bItem, the same number setBItem passes to notifyPropertyChanged. Other
        // ids return false.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_L BItem) {
        // The item is stored before its bit is set, so the next pass reads it. The texts change
        // only in executeBindings.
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
        // The item is read once, so both texts come from the same object even if setBItem runs
        // again during the pass.
        sk.norririx.shopino.binding.BindingLETAKY_L bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemTimeText = null;

        // Example: after setBItem(item), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so the pass below clears the two texts.
                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read bItem.timeText
                    bItemTimeText = bItem.getTimeText();
                }
        }
        // Same mask as above, so whenever the values are computed they are also written.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemTimeText);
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
