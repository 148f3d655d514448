/*
 * Declares the binding type for the infocenter_frame_item_fb layout. It exposes two
 * RemoteImageViews (image and imageBig) plus the time and title views, holds a click callback and
 * a BindingFCM item as bindable variables, and offers static factories that inflate or bind that
 * layout. Factories that take no DataBindingComponent pass DataBindingUtil's default one, and the
 * concrete subclass implements the setters that store values and schedule rebinding.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public abstract class InfocenterFrameItemFbBinding extends ViewDataBinding {
  // views
    @NonNull
    public final view.RemoteImageView image;
    @NonNull
    public final view.RemoteImageView imageBig;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
  // variables
    @Bindable
    protected view.ClickCallback mCallback;
    /**
     * Bindable variable; set it through setBItem, since assigning the field directly updates no
     * view.
     */
    @Bindable
    protected sk.norririx.shopino.binding.BindingFCM mBItem;

    /**
     * localFieldCount tells the superclass how many observable fields the subclass watches; the
     * views arrive already located.
     */
    protected InfocenterFrameItemFbBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , view.RemoteImageView image
        , view.RemoteImageView imageBig
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
        this.imageBig = imageBig;
        this.time = time;
        this.title = title;
    }
    /**
     * Implementations must store the callback and request a rebind.
     */
    public abstract void setCallback(@Nullable view.ClickCallback Callback);

    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingFCM BItem);

    @Nullable
    public sk.norririx.shopino.binding.BindingFCM getBItem() {
        return mBItem;
    }

    @NonNull
    public static InfocenterFrameItemFbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfocenterFrameItemFbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if this layout resolves to this binding type; otherwise it throws
        // ClassCastException.
        return (InfocenterFrameItemFbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.infocenter_frame_item_fb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InfocenterFrameItemFbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfocenterFrameItemFbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree for the caller to add.
        return (InfocenterFrameItemFbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.infocenter_frame_item_fb, null, false, bindingComponent);
    }
    public static InfocenterFrameItemFbBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from infocenter_frame_item_fb instead of inflating a new one.
     */
    public static InfocenterFrameItemFbBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (InfocenterFrameItemFbBinding)bind(bindingComponent, view, R.layout.infocenter_frame_item_fb);
    }
}
