/*
 * Declares the binding for the shopping_item layout. A cart item and a click callback are held as
 * bindable fields with getters, while the setters are left to the implementing class. Static entry
 * points either inflate the layout or bind a view that is already inflated. Each overload without
 * a component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;

import view.ClickCallback;

public abstract class ShoppingItemBinding extends ViewDataBinding {
    @Bindable
    protected BindingKOSIK_O mBItem;
    @Bindable
    protected ClickCallback mCallback;

    protected ShoppingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * ShoppingItemBindingImpl implements this by storing the item, marking it dirty and requesting
     * a rebind. The getter returns the last value set, which may be null.
     */
    public abstract void setBItem(@Nullable BindingKOSIK_O bItem);
    @Nullable
    public BindingKOSIK_O getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the other overloads without a component
        // argument do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on shopping_item inflating to a ShoppingItemBinding subclass.
        return (ShoppingItemBinding)DataBindingUtil.<ShoppingItemBinding>inflate(inflater, R.layout.shopping_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ShoppingItemBinding)DataBindingUtil.<ShoppingItemBinding>inflate(inflater, R.layout.shopping_item, null, false, bindingComponent);
    }
    public static ShoppingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from shopping_item instead of inflating a new one.
        return (ShoppingItemBinding)bind(bindingComponent, view, R.layout.shopping_item);
    }
}
