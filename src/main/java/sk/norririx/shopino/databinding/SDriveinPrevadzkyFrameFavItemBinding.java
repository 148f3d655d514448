/*
 * Declares the binding type for the s_drivein_prevadzky_frame_fav_item row layout. It holds two
 * bindable variables, a ClickCallback and a BindingPREVADZKY item, and exposes no view fields. A
 * subclass supplies the setters. The static inflate and bind overloads go to DataBindingUtil with
 * this layout and use the default component when none is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;

import view.ClickCallback;

public abstract class SDriveinPrevadzkyFrameFavItemBinding extends ViewDataBinding {
    /**
     * In SDriveinPrevadzkyFrameFavItemBindingImpl this callback is handed the bound item on click,
     * not the clicked View.
     */
    @Bindable
    protected ClickCallback mCallback;
    @Bindable
    protected BindingPREVADZKY mBItem;

    /**
     * Takes no view arguments, so the row's views stay private to the implementing class.
     */
    protected SDriveinPrevadzkyFrameFavItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * A concrete setter stores the value, marks it dirty and requests a rebind, as
     * SDriveinPrevadzkyFrameFavItemBindingImpl does.
     */
    public abstract void setCallback(@Nullable ClickCallback callback);
    public abstract void setBItem(@Nullable BindingPREVADZKY bItem);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }
    @Nullable
    public BindingPREVADZKY getBItem() {
        return mBItem;
    }
    @NonNull
    public static SDriveinPrevadzkyFrameFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SDriveinPrevadzkyFrameFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates the row layout and casts the result to this type, passing through the given
        // parent and attach flag.
        return (SDriveinPrevadzkyFrameFavItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.s_drivein_prevadzky_frame_fav_item, root, attachToRoot, component);
    }
    @NonNull
    public static SDriveinPrevadzkyFrameFavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SDriveinPrevadzkyFrameFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent is given, so the row is returned unattached, as a list adapter creating a new
        // row would need.
        return (SDriveinPrevadzkyFrameFavItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.s_drivein_prevadzky_frame_fav_item, null, false, component);
    }
    public static SDriveinPrevadzkyFrameFavItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SDriveinPrevadzkyFrameFavItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (SDriveinPrevadzkyFrameFavItemBinding)bind(component, view, R.layout.s_drivein_prevadzky_frame_fav_item);
    }
}
