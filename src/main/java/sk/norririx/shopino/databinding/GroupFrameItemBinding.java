/*
 * Declares the binding contract for the group_frame_item layout: a public img view plus three
 * bindable values, TypeName, Callback and BItem. A subclass implements the setters, while the
 * getters here only return the stored fields. The static inflate and bind helpers create or wrap a
 * view of that layout, using the default component when none is given.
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

public abstract class GroupFrameItemBinding extends ViewDataBinding {
    @NonNull
    public final view.UsetImageView img;
    @Bindable
    protected String mTypeName;
    @Bindable
    protected view.ClickCallback mCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingGROUPS_O mBItem;

    /**
     * Keeps the one view exposed to callers; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected GroupFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , view.UsetImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
    /**
     * Implemented by the subclass; the getter returns the last value set even before the views are
     * rebound.
     */
    public abstract void setTypeName(@Nullable String TypeName);
    @Nullable
    public String getTypeName() {
        return mTypeName;
    }
    public abstract void setCallback(@Nullable view.ClickCallback Callback);
    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingGROUPS_O BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingGROUPS_O getBItem() {
        return mBItem;
    }
    @NonNull
    public static GroupFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameItemBinding)DataBindingUtil.<GroupFrameItemBinding>inflate(inflater, R.layout.group_frame_item, root, attachToRoot, component);
    }
    @NonNull
    public static GroupFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameItemBinding)DataBindingUtil.<GroupFrameItemBinding>inflate(inflater, R.layout.group_frame_item, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes it came from group_frame_item.
     */
    public static GroupFrameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupFrameItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameItemBinding)bind(component, view, R.layout.group_frame_item);
    }
}
