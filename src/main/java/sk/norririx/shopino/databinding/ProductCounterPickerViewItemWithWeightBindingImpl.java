/*
 * Each setter stores its field, raises its own dirty bit (value 0x1, weight 0x2) and schedules a
 * rebind; invalidateAll raises 0x4. executeBindings rebuilds the value text and both visibilities
 * when 0x1 or 0x4 is set, and the weight text when 0x2 or 0x4 is set. Because of this split, a
 * weight-only change never touches visibility.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the int "value" to valTV and the weight text to weigTV. Both cells are hidden
 * (INVISIBLE) while the value is below 1, like the plain counter item.
 */
public class ProductCounterPickerViewItemWithWeightBindingImpl extends ProductCounterPickerViewItemWithWeightBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings finds both TextViews through their tags and puts them in slots
        // 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductCounterPickerViewItemWithWeightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerViewItemWithWeightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valTV.setTag(null);
        this.weigTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks, 0x5 and 0x6, so one full rebind recomputes
                // every view.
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
        if (135 == variableId) {
            // The variable must be a non-null Integer. The cast unboxes it, so null raises
            // NullPointerException and another type raises ClassCastException.
            setValue((int) variable);
        }
        else if (98 == variableId) {
            setWeight((java.lang.String) variable);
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
            // Bit 0x1 selects the value group: its text and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable java.lang.String Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            // Bit 0x2 selects only the weight text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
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
        // Both fields are read after the lock is released. A setter running meanwhile has already
        // raised its bit again, so the next pass redoes its part.
        int value = mValue;
        java.lang.String weight = mWeight;
        java.lang.String stringValueOfValue = null;
        boolean valueInt1 = false;
        int valueInt1ViewINVISIBLEViewVISIBLE = 0;

        // For value 0 the text is "0" and the views are INVISIBLE, since 0 < 1. For value 3 the
        // text is "3" and the views are VISIBLE. Negative values are hidden too.
        if ((dirtyFlags & 0x5L) != 0) {

                // read String.valueOf(value)
                stringValueOfValue = java.lang.String.valueOf(value);
                // read value < 1
                valueInt1 = (value) < (1);
                // read value < 1 ? View.INVISIBLE : View.VISIBLE
                valueInt1ViewINVISIBLEViewVISIBLE = ((valueInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // weigTV's visibility is driven by the value, not the weight, so it stays in the value
        // group.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valTV, stringValueOfValue);
            this.valTV.setVisibility(valueInt1ViewINVISIBLEViewVISIBLE);
            this.weigTV.setVisibility(valueInt1ViewINVISIBLEViewVISIBLE);
        }
        // The mask 0x6 is the weight bit plus the full-rebind bit. A null weight is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weigTV, weight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): weight
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
