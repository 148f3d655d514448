/*
 * Declares the views and bindable state of layout _product_counter_picker_view_1_0 and offers
 * static factories for it. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The holder and listener sit in protected fields that the
 * abstract setters fill, and the getters only read them back.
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

public abstract class ProductCounterPickerView10Binding extends android.databinding.ViewDataBinding {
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
    public final view.CustomRecyclerView recycler;
    @NonNull
    public final android.widget.ImageButton swapToSubtype;

    /**
     * The view arguments are stored as given, with no null checks, and _localFieldCount goes
     * straight to the base class.
     */
    protected ProductCounterPickerView10Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton commitB, view.CustomRecyclerView recycler, android.widget.ImageButton swapToSubtype
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.recycler = recycler;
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
    public static ProductCounterPickerView10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the new view takes root's layout parameters but is not added to
        // it, as LayoutInflater does.
        return (ProductCounterPickerView10Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView10Binding>inflate(inflater, R.layout._product_counter_picker_view_1_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCounterPickerView10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCounterPickerView10Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ProductCounterPickerView10Binding)android.databinding.DataBindingUtil.<ProductCounterPickerView10Binding>inflate(inflater, R.layout._product_counter_picker_view_1_0, null, false, bindingComponent);
    }
    public static ProductCounterPickerView10Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductCounterPickerView10Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from this layout id.
        return (ProductCounterPickerView10Binding)bind(bindingComponent, view, R.layout._product_counter_picker_view_1_0);
    }

}
