/*
 * Describes the binding for a single picker item layout, which holds one TextView and a bindable
 * int value. Subclasses implement setValue, and getValue returns the stored field. The static
 * inflate and bind helpers create or attach a binding for the _product_counter_picker_view_item
 * layout, using the default DataBindingComponent when the caller passes none.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ProductCounterPickerViewItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView pickerItem;
    // variables
    @Bindable
    protected int mValue;

    /**
     * @param bindingComponent The DataBindingComponent for data binding
     * @param root The root view being bound
     * @param localFieldCount The number of fields requiring rebinding
     */
    protected ProductCounterPickerViewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView pickerItem
        ) {
        // localFieldCount goes to the base class unchanged, while the view reference is kept in a
        // public final field for direct access.
        super(bindingComponent, root, localFieldCount);
        this.pickerItem = pickerItem;
    }

    /**
     * Implementations are expected to store the value in mValue and schedule a rebind of
     * pickerItem.
     */
    public abstract void setValue(int Value);

    /**
     * Returns the last stored value, which is 0 until setValue runs.
     */
    public int getValue() {
        return mValue;
    }


    @NonNull
    public static ProductCounterPickerViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate here, passing DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductCounterPickerViewItemBinding>inflate(inflater, sk.norririx.shopino.R.layout._product_counter_picker_view_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCounterPickerViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container.
        return android.databinding.DataBindingUtil.<ProductCounterPickerViewItemBinding>inflate(inflater, sk.norririx.shopino.R.layout._product_counter_picker_view_item, null, false, bindingComponent);
    }
    public static ProductCounterPickerViewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCounterPickerViewItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from the item layout. The cast assumes bind returns
        // this binding type for that layout id.
        return (ProductCounterPickerViewItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout._product_counter_picker_view_item);
    }

}
