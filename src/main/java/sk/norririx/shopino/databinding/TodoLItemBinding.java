package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingTODO_L;

import view.ViewClickCallback;

public abstract class TodoLItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected BindingTODO_L mBItem;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The four
     * views arrive already found in the inflated layout.
     */
    protected TodoLItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable BindingTODO_L BItem);
    @Nullable
    public BindingTODO_L getBItem() {
        return mBItem;
    }

    @NonNull
    public static TodoLItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoLItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TodoLItemBinding)android.databinding.DataBindingUtil.<TodoLItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.todo_l_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TodoLItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoLItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, so parent layout
        // params are not applied.
        return (TodoLItemBinding)android.databinding.DataBindingUtil.<TodoLItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.todo_l_item, null, false, bindingComponent);
    }
    public static TodoLItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TodoLItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TodoLItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.todo_l_item);
    }
}
