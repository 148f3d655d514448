/*
 * Keeps a picker cell, a frame holding one text view, in step with an integer value. setValue
 * stores the number, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * When the rebind runs, executeBindings copies and clears the flags under the lock, then writes
 * the number as text and hides the text view for values below 1. All flag reads and writes hold
 * the object's monitor, so a setter on another thread and a running pass cannot drop each other's
 * bits.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ProductCounterPickerViewItemBindingImpl extends ProductCounterPickerViewItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProductCounterPickerViewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are located in the inflated tree: slot 0 is the root frame, and slot 1
        // is the text view handed to the parent class as pickerItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on both bound views removes the markers used to find them. The
        // invalidateAll call then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.pickerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough for executeBindings to
                // refresh everything, since it tests the mask 0x3.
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
        // Only id 135 is accepted. The cast unboxes, so a null or non-Integer argument throws
        // instead of returning false.
        if (135 == variableId) {
            setValue((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 135 are told before the rebind is scheduled; the view itself changes
        // only later, in executeBindings.
        notifyPropertyChanged(135);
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
            // Copying and then clearing under the lock means a setValue arriving mid-pass sets a
            // fresh bit and causes another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mValue = this.mValue;
        java.lang.String valueText = null;
        int pickerItemVISIBLEPickerItemVISIBLEVISIBLEINVISIBLE = 0;
        boolean valLTE1 = false;

        // Bit 0x1 (value set) or bit 0x2 (full invalidate) triggers this. For example, value 0
        // gives text "0" and INVISIBLE, value 3 gives "3" and VISIBLE, and value -2 gives "-2" and
        // INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read value < 1
                valLTE1 = (1) > (mValue);
                // read String.valueOf(value)
                valueText = java.lang.String.valueOf(mValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(valLTE1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read value < 1 ? View.INVISIBLE : View.VISIBLE
                pickerItemVISIBLEPickerItemVISIBLEVISIBLEINVISIBLE = ((valLTE1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickerItem, valueText);
            this.pickerItem.setVisibility(pickerItemVISIBLEPickerItemVISIBLEVISIBLEINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
