/*
 * Declares the typed binding for the weighted counter picker layout. It holds two text views, one
 * for the numeric value and one for the weight string, and stores the bindable value and weight.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters only return the stored fields. Every static inflate and bind helper resolves to
 * DataBindingUtil with the same layout resource, fills in the default binding component when none
 * is given, and casts the result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ProductCounterPickerViewItemWithWeightBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView valTV;
    @NonNull
    public final TextView weigTV;
    // variables
    @Bindable protected int mValue;
    @Bindable protected String mWeight;
    /**
     * The view arguments come from a subclass after it has located them in the inflated tree.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ProductCounterPickerViewItemWithWeightBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, TextView valTV, TextView weigTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valTV = valTV;
        this.weigTV = weigTV;
    }
    public abstract void setValue(int Value) ;
    /**
     * Returns the field as last stored; the views may still show the older value until the pending
     * rebind has run.
     */
    public int getValue() {
        return mValue;
    }
    public abstract void setWeight(@Nullable String Weight) ;
    @Nullable
    public String getWeight() {
        return mWeight;
    }


    @NonNull
    public static ProductCounterPickerViewItemWithWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerViewItemWithWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The cast assumes this
        // layout resource yields a binding of this type.
        return (ProductCounterPickerViewItemWithWeightBinding)android.databinding.DataBindingUtil.inflate(inflater, sk.norririx.shopino.R.layout._product_counter_picker_view_item_with_weight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCounterPickerViewItemWithWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerViewItemWithWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and does not attach, so the returned root view gets no layout
        // parameters from a container.
        return (ProductCounterPickerViewItemWithWeightBinding)android.databinding.DataBindingUtil.inflate(inflater, sk.norririx.shopino.R.layout._product_counter_picker_view_item_with_weight, null, false, bindingComponent);
    }
    public static ProductCounterPickerViewItemWithWeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCounterPickerViewItemWithWeightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view tree that was inflated from the same layout resource instead of
        // inflating a new one.
        return (ProductCounterPickerViewItemWithWeightBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout._product_counter_picker_view_item_with_weight);
    }
}
