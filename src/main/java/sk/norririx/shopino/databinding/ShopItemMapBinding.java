/*
 * Abstract binding for the shop_item_map layout: it holds the layout's CardView and ImageView, a
 * View.OnClickListener variable, and static factories that inflate the layout or bind an already
 * inflated view. Unlike ShopItemDefaultBinding, its callback is a plain View.OnClickListener, not
 * a ClickCallback. Overloads without a component use DataBindingUtil's default one, and those
 * without a parent inflate detached.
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
import android.widget.ImageView;

import sk.norririx.shopino.R;

public abstract class ShopItemMapBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mCallback;

    // views
    @NonNull
    public final CardView closestShop;
    @NonNull
    public final ImageView image;
    /**
     * Both views arrive already found in the inflated layout; the base constructor sets up
     * localFieldCount observable slots.
     */
    protected ShopItemMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount

        , CardView closestShop
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closestShop = closestShop;
        this.image = image;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * An implementation is expected to store the listener and schedule a rebind so the views pick
     * it up.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @NonNull
    public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemMapBinding>inflate(inflater, R.layout.shop_item_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false returns the layout unattached.
        return DataBindingUtil.<ShopItemMapBinding>inflate(inflater, R.layout.shop_item_map, null, false, bindingComponent);
    }
    public static ShopItemMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from shop_item_map.
        return (ShopItemMapBinding)bind(bindingComponent, view, R.layout.shop_item_map);
    }
}
