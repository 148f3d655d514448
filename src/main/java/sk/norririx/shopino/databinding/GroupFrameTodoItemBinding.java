/*
 * Declares the binding contract for the group_frame_todo_item layout: four public views and two
 * bindable values, IsOrderingEnabled and a BindingTODO_O item. A subclass implements the setters,
 * and the getters return the stored fields directly. Static inflate and bind helpers create or
 * wrap a view of that layout, defaulting to DataBindingUtil's default component.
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

public abstract class GroupFrameTodoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageButton imageView;
    @NonNull
    public final android.widget.ImageView positionB;
    @NonNull
    public final android.widget.FrameLayout tvL;
    @Bindable
    protected boolean mIsOrderingEnabled;
    @Bindable
    protected sk.norririx.shopino.binding.BindingTODO_O mBItem;

    /**
     * Receives the four views already resolved by the subclass and keeps them as final public
     * fields for callers.
     */
    protected GroupFrameTodoItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.ImageButton imageView
        , android.widget.ImageView positionB
        , android.widget.FrameLayout tvL
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageView = imageView;
        this.positionB = positionB;
        this.tvL = tvL;
    }
    /**
     * Implemented by the subclass; the getter returns the last value set, even before the views
     * are rebound, and returns false until one is set.
     */
    public abstract void setIsOrderingEnabled(boolean IsOrderingEnabled);
    public boolean getIsOrderingEnabled() {
        return mIsOrderingEnabled;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingTODO_O BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingTODO_O getBItem() {
        return mBItem;
    }
    @NonNull
    public static GroupFrameTodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupFrameTodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameTodoItemBinding)DataBindingUtil.<GroupFrameTodoItemBinding>inflate(inflater, R.layout.group_frame_todo_item, root, attachToRoot, component);
    }
    @NonNull
    public static GroupFrameTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupFrameTodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameTodoItemBinding)DataBindingUtil.<GroupFrameTodoItemBinding>inflate(inflater, R.layout.group_frame_todo_item, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes it came from group_frame_todo_item.
     */
    public static GroupFrameTodoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupFrameTodoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (GroupFrameTodoItemBinding)bind(component, view, R.layout.group_frame_todo_item);
    }
}
