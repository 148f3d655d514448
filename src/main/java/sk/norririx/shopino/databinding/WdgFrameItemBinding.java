/*
 * Declares the binding for the wdg_frame_item layout. It exposes the FrameLayout content and the
 * RemoteImageView img, holds a ViewClickCallback and a BindingWDG item for a subclass to bind, and
 * offers static inflate and bind factories. Each factory without a DataBindingComponent fills in
 * DataBindingUtil's default component and forwards to the full variant, which hands the layout id
 * to DataBindingUtil.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.binding.BindingWDG;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class WdgFrameItemBinding extends android.databinding.ViewDataBinding {
    // views

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final RemoteImageView img;
    // variables
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected BindingWDG mBItem;

    protected WdgFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , RemoteImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.img = img;
    }
    /**
     * The subclass must store the value and schedule a rebind; the matching getter only returns
     * the stored field.
     */
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() { return mCallback; }
    public abstract void setBItem(@Nullable BindingWDG BItem);
    @Nullable
    public BindingWDG getBItem() { return mBItem; }
    @NonNull
    public static WdgFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WdgFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WdgFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.wdg_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WdgFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WdgFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root view to a
        // container itself.
        return android.databinding.DataBindingUtil.<WdgFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.wdg_frame_item, null, false, bindingComponent);
    }
    public static WdgFrameItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WdgFrameItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from wdg_frame_item; the cast presumes that this
        // layout produced it.
        return (WdgFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.wdg_frame_item);
    }
}
