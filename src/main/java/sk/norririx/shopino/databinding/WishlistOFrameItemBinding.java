/*
 * Declares the binding contract for the wishlist_o_frame_item layout and exposes the layout's
 * counterTV and icon views. It holds four bindable values: a click callback, two flags and a
 * BindingWISHLIST_O item. The setters are abstract, so a subclass decides how each change marks
 * views for refresh; the getters just return the stored fields. Every static inflate and bind
 * overload resolves to this one layout resource and casts the library's result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class WishlistOFrameItemBinding extends ViewDataBinding {

    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected boolean mShowState;
    @Bindable
    protected boolean mIsSharedWLL;
    @Bindable
    protected sk.norririx.shopino.binding.BindingWISHLIST_O mBItem;

    /**
     * counterTV and icon are assigned once here, from views the subclass has already located.
     * localFieldCount tells the base class how many observable fields it may track.
     */
    protected WishlistOFrameItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView counterTV, RemoteImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.counterTV = counterTV;
        this.icon = icon;
    }
    @NonNull
    public final TextView counterTV;
    @NonNull
    public final RemoteImageView icon;

    public abstract void setCallback(@Nullable ViewClickCallback Callback);

    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    /**
     * Both boolean flags stay false until their setters run.
     */
    public abstract void setShowState(boolean ShowState);

    public boolean getShowState() {
        return mShowState;
    }

    public abstract void setIsSharedWLL(boolean IsSharedWLL);

    public boolean getIsSharedWLL() {
        return mIsSharedWLL;
    }

    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem);

    @Nullable
    public sk.norririx.shopino.binding.BindingWISHLIST_O getBItem() {
        return mBItem;
    }

    @NonNull
    public static WishlistOFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fall back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistOFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WishlistOFrameItemBinding)DataBindingUtil.inflate(inflater, sk.norririx.shopino.R.layout.wishlist_o_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WishlistOFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistOFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated with a null root and is not attached, so no parent
        // layout params are applied.
        return (WishlistOFrameItemBinding)DataBindingUtil.<WishlistOFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.wishlist_o_frame_item, null, false, bindingComponent);
    }
    public static WishlistOFrameItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WishlistOFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This binds a view that has already been inflated rather than inflating a new one. The
        // layout id tells the library which binding to create for that view.
        return (WishlistOFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.wishlist_o_frame_item);
    }
}
