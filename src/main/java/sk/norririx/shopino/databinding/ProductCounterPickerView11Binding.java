/*
 * Declares the views and bindable state of layout _product_counter_picker_view_1_1: commitB,
 * inputET, spinner and swapToSubtype, plus a holder and a click listener. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout id and each bind overload in
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 * Subclasses fill the protected fields through the abstract setters, and the getters only read
 * them back.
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

public abstract class ProductCounterPickerView11Binding extends android.databinding.ViewDataBinding {
    /**
     * Null until a setter stores a holder; the subclass reads it to fill inputET and to decide
     * swapToSubtype's visibility.
     */
    @Bindable
    protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;
    /**
     * Shared by the layout's buttons once a subclass applies it; storing it here alone changes no
     * view.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.ImageButton commitB;
    @NonNull
    public final android.widget.EditText inputET;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.ImageButton swapToSubtype;

    /**
     * The four views are stored as given, with no null checks, and _localFieldCount goes straight
     * to the base class.
     */
    protected ProductCounterPickerView11Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton commitB, android.widget.EditText inputET, android.widget.Spinner spinner, android.widget.ImageButton swapToSubtype
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.inputET = inputET;
        this.spinner = spinner;
        this.swapToSubtype = swapToSubtype;
    }
    /**
     * Implementations are expected to store the holder and request a rebind; getBItem has no such
     * effect.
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
    public static ProductCounterPickerView11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the new view takes root's layout parameters but is not added to
        // it, as LayoutInflater does.
        return (ProductCounterPickerView11Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView11Binding>inflate(inflater, R.layout._product_counter_picker_view_1_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCounterPickerView11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView11Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ProductCounterPickerView11Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView11Binding>inflate(inflater, R.layout._product_counter_picker_view_1_1, null, false, bindingComponent);
    }
    public static ProductCounterPickerView11Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCounterPickerView11Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from this layout id.
        return (ProductCounterPickerView11Binding)bind(bindingComponent, view, R.layout._product_counter_picker_view_1_1);
    }

}
