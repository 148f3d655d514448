/*
 * Binds the RelativeLayout-rooted _1_0 picker. setCallback sets bit 0x1, setBItem sets bit 0x2 and
 * invalidateAll sets bit 0x4 in mDirtyFlags, and each then requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. When the callback or everything changed, it wires
 * the same listener to commitB and swapToSubtype. When the holder or everything changed, it shows
 * swapToSubtype only if the holder reports isSubtypeEnabled(1). The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass applies both parts.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public class ProductCounterPickerView10BindingImpl extends ProductCounterPickerView10Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the recycler (slot 3) is found by id; the root (0), swapToSubtype (1) and commitB
        // (2) are found by tag and untagged in the constructor.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductCounterPickerView10BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerView10BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (view.CustomRecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.commitB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapToSubtype.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 150 selects the callback and id 14 the holder; any other id returns false.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ProductCounterPickerView.ProductCounterPickerViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 only feeds the 0x5 mask in executeBindings, so a new callback does not
            // re-evaluate visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        android.view.View.OnClickListener callback = mCallback;
        boolean bItemIsSubtypeEnabledSubTypeEDITTYPE = false;
        ProductCounterPickerView.ProductCounterPickerViewHolder bItem = mBItem;
        int bItemIsSubtypeEnabledSubTypeEDITTYPEViewVISIBLEViewGONE = 0;

        // 0x6 means the holder changed (0x2) or everything is invalid (0x4). Example: after only
        // setCallback the flags are 0x1, and 0x1 & 0x6 is 0, so this block and the visibility
        // update are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null holder the flag stays false and swapToSubtype is hidden.
                if (bItem != null) {
                    // read bItem.isSubtypeEnabled(1)
                    bItemIsSubtypeEnabledSubTypeEDITTYPE = bItem.isSubtypeEnabled(1);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsSubtypeEnabledSubTypeEDITTYPE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bItem.isSubtypeEnabled(1) ? View.VISIBLE : View.GONE
                bItemIsSubtypeEnabledSubTypeEDITTYPEViewVISIBLEViewGONE = ((bItemIsSubtypeEnabledSubTypeEDITTYPE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves both buttons and receives the clicked view to tell them apart; a
            // null callback removes both listeners.
            this.commitB.setOnClickListener(callback);
            this.swapToSubtype.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.swapToSubtype.setVisibility(bItemIsSubtypeEnabledSubTypeEDITTYPEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
