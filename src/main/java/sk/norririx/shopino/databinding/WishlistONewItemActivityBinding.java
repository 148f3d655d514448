/*
 * Declares the binding for the new-item screen. It exposes the layout's five referenced views as
 * public final fields and keeps a bindable callback and item that a subclass sets through the two
 * abstract setters. The static inflate and bind methods create or attach a binding for the
 * wishlist_o_new_item_activity layout, using the default binding component unless one is passed
 * in.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import sk.norririx.shopino.binding.BindingWISHLIST_O;

import view.RemoteImageView;

public abstract class WishlistONewItemActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final android.widget.ImageButton locB;
    @NonNull
    public final android.support.design.widget.TextInputEditText name;
    @NonNull
    public final android.support.design.widget.TextInputEditText price;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected android.view.View.OnClickListener mCallback;
    /**
     * Nothing in this class assigns mCallback or mBItem, so the getters return null until a
     * subclass setter stores a value.
     */
    @Bindable
    protected BindingWISHLIST_O mBItem;
    protected WishlistONewItemActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView image
        , android.widget.ImageButton locB
        , android.support.design.widget.TextInputEditText name
        , android.support.design.widget.TextInputEditText price
        , Toolbar toolbar
        ) {
        // _localFieldCount goes to the superclass, which sizes its change tracking from it. The
        // view fields are final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
            this.image = image;
            this.locB = locB;
            this.name = name;
            this.price = price;
            this.toolbar = toolbar;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem);
    @Nullable
    public BindingWISHLIST_O getBItem() {
        return mBItem;
    }

    @NonNull
    public static WishlistONewItemActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This form and the other short inflate form delegate to the full version with
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistONewItemActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing root gives the inflated view its layout parameters, and attachToRoot decides
        // whether the view is also added to root.
        return android.databinding.DataBindingUtil.<WishlistONewItemActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.wishlist_o_new_item_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WishlistONewItemActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistONewItemActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller must add binding.getRoot() to a view hierarchy
        // itself.
        return android.databinding.DataBindingUtil.<WishlistONewItemActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.wishlist_o_new_item_activity, null, false, bindingComponent);
    }
    public static WishlistONewItemActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WishlistONewItemActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the framework find the binding for this view, and the result is cast
        // to this type.
        return (WishlistONewItemActivityBinding) bind(bindingComponent, view, sk.norririx.shopino.R.layout.wishlist_o_new_item_activity);
    }
}
