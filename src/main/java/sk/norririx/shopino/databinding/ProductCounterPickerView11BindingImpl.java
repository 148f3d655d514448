/*
 * Binds the RelativeLayout-rooted _1_1 picker, where the holder fills inputET and decides whether
 * swapToSubtype shows. setCallback sets bit 0x1, setBItem sets bit 0x2 and invalidateAll sets bit
 * 0x4 of mDirtyFlags, and each then requests a rebind. executeBindings snapshots and clears the
 * bits under the lock. Mask 0x5 (callback or everything) rewires the listener on commitB and
 * swapToSubtype. Mask 0x6 (holder or everything) reloads the text from getNewVal and the
 * visibility from isSubtypeEnabled(0). The constructor maps and untags the views, then calls
 * invalidateAll so the first pass applies both parts.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public class ProductCounterPickerView11BindingImpl extends ProductCounterPickerView11Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only spinner (slot 4) is found by id; the root (0), inputET (1), swapToSubtype (2) and
        // commitB (3) are found by tag and untagged below.
        sViewsWithIds.put(R.id.spinner, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductCounterPickerView11BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one past the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerView11BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.commitB.setTag(null);
        this.inputET.setTag(null);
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
        // Snapshot and reset happen together under the lock, so a setter running mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemNewVal = null;
        boolean bItemIsSubtypeEnabledSubTypePICKERTYPE = false;
        ProductCounterPickerView.ProductCounterPickerViewHolder bItem = mBItem;
        int bItemIsSubtypeEnabledSubTypePICKERTYPEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder leaves bItemNewVal null and the flag false, so inputET gets null
                // text and swapToSubtype is hidden.
                if (bItem != null) {
                    // read bItem.newVal
                    bItemNewVal = bItem.getNewVal();
                    // read bItem.isSubtypeEnabled(0)
                    bItemIsSubtypeEnabledSubTypePICKERTYPE = bItem.isSubtypeEnabled(0);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsSubtypeEnabledSubTypePICKERTYPE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bItem.isSubtypeEnabled(0) ? View.VISIBLE : View.GONE
                bItemIsSubtypeEnabledSubTypePICKERTYPEViewVISIBLEViewGONE = ((bItemIsSubtypeEnabledSubTypePICKERTYPE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setBItem the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are
        // left alone while the 0x6 block below runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commitB.setOnClickListener(callback);
            this.swapToSubtype.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same newVal does not rewrite what the field holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputET, bItemNewVal);
            this.swapToSubtype.setVisibility(bItemIsSubtypeEnabledSubTypePICKERTYPEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
