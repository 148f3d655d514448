/*
 * Declares the views and bindable state of layout _product_counter_picker_view_2_0: commitB,
 * infoTV, a holder and a click listener. The inflate overloads all end in DataBindingUtil.inflate
 * with that layout id and the bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses store state
 * through the abstract setters, and the getters only return the fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public abstract class ProductCounterPickerView20Binding extends android.databinding.ViewDataBinding {
    /**
     * Null until a setter stores a holder, since nothing here initializes it.
     */
    @Bindable
    protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.ImageButton commitB;
    @NonNull
    public final android.widget.TextView infoTV;

    /**
     * Both views are stored as given, with no null checks, and _localFieldCount goes straight to
     * the base class.
     */
    protected ProductCounterPickerView20Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton commitB, android.widget.TextView infoTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.infoTV = infoTV;
    }
    /**
     * Implementations supply the storing and rebinding; getBItem only reads the field.
     */
    public abstract void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem);
    @Nullable
    public ProductCounterPickerView.ProductCounterPickerViewHolder getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ProductCounterPickerView20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the new view takes root's layout parameters but is not added to
        // it, as LayoutInflater does.
        return (ProductCounterPickerView20Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView20Binding>inflate(inflater, R.layout._product_counter_picker_view_2_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCounterPickerView20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView20Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ProductCounterPickerView20Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView20Binding>inflate(inflater, R.layout._product_counter_picker_view_2_0, null, false, bindingComponent);
    }
    public static ProductCounterPickerView20Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCounterPickerView20Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from this layout id.
        return (ProductCounterPickerView20Binding)bind(bindingComponent, view, R.layout._product_counter_picker_view_2_0);
    }

}
