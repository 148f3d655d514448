/*
 * Declares the binding for the wishlist_l_frame_item layout. It exposes a single RemoteImageView
 * image, holds a ViewClickCallback and a BindingWISHLIST_L item for a subclass to bind, and offers
 * static inflate and bind factories. Overloads without a DataBindingComponent substitute
 * DataBindingUtil's default component and forward to the variant that passes the layout id to
 * DataBindingUtil.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.binding.BindingWISHLIST_L;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class WishlistLFrameItemBinding extends android.databinding.ViewDataBinding {
    // views

    @NonNull
    public final RemoteImageView image;
    // variables
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected BindingWISHLIST_L mBItem;

    protected WishlistLFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView image
        ) {
        // The local field count tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Abstract so the layout-specific subclass decides which dirty bit a new callback sets and
     * when the rebind is requested.
     */
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() { return mCallback; }
    public abstract void setBItem(@Nullable BindingWISHLIST_L BItem);
    @Nullable
    public BindingWISHLIST_L getBItem() { return mBItem; }
    @NonNull
    public static WishlistLFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistLFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the returned binding's root view is not yet inside root, and
        // the caller must add it.
        return android.databinding.DataBindingUtil.<WishlistLFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.wishlist_l_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WishlistLFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistLFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<WishlistLFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.wishlist_l_frame_item, null, false, bindingComponent);
    }
    public static WishlistLFrameItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WishlistLFrameItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from wishlist_l_frame_item; the cast
        // presumes that this layout produced it.
        return (WishlistLFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.wishlist_l_frame_item);
    }
}
