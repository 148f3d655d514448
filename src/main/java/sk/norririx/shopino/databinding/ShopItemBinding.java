/*
 * Declares the binding for the shop_item layout. It holds the image view and two bindable
 * variables, a click callback and a BindingSHOP item, and leaves their setters abstract for a
 * subclass to implement. The static inflate overloads inflate shop_item through DataBindingUtil,
 * and the bind overloads wrap a view already inflated from that layout. Overloads that take no
 * component use DataBindingUtil's default component.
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

import sk.norririx.shopino.binding.BindingSHOP;

import view.ClickCallback;
import view.RemoteImageView;

public abstract class ShopItemBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView image;
    // variables
    @Bindable
    protected ClickCallback mCallback;
    @Bindable
    protected BindingSHOP mBItem;

    // getters

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }
    @Nullable
    public BindingSHOP getBItem() {
        return mBItem;
    }
    
    
    // Bindable setters
    
    public abstract void setCallback(@Nullable ClickCallback Callback);
    public abstract void setBItem(@Nullable BindingSHOP BItem);
    
    
    /**
     * Stores the image view passed in by the subclass constructor. The field is final, so it
     * cannot be replaced after construction.
     */
    protected ShopItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root view receives no layout
        // params from a parent.
        return DataBindingUtil.<ShopItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_item, null, false, bindingComponent);
    }
    public static ShopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The layout id tells DataBindingUtil which binding to build for view, and the result is cast
     * to this type.
     */
    public static ShopItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ShopItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.shop_item);
    }
}
