/*
 * Abstract binding for the shop_item_default layout: it holds the layout's CardView and the
 * ClickCallback variable, and offers static factories that inflate the layout or bind a view that
 * is already inflated. Every overload without a DataBindingComponent passes DataBindingUtil's
 * default component. Every overload without a parent inflates with a null root and attachToRoot
 * false.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import view.ClickCallback;

public abstract class ShopItemDefaultBinding extends ViewDataBinding {

    @Bindable
    protected ClickCallback mCallback;

    // views
    @NonNull
    public final CardView closestShop;
    /**
     * localFieldCount is the number of observable field slots the base class tracks;
     * ShopItemDefaultBindingImpl passes 0.
     */
    protected ShopItemDefaultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount

        , CardView closestShop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closestShop = closestShop;
    }

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so changes should
     * go through this setter rather than the field.
     */
    public abstract void setCallback(@Nullable ClickCallback Callback);

    @NonNull
    public static ShopItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemDefaultBinding>inflate(inflater, R.layout.shop_item_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated layout is returned detached from any view group.
        return DataBindingUtil.<ShopItemDefaultBinding>inflate(inflater, R.layout.shop_item_default, null, false, bindingComponent);
    }
    public static ShopItemDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from shop_item_default.
        return (ShopItemDefaultBinding)bind(bindingComponent, view, R.layout.shop_item_default);
    }
}
