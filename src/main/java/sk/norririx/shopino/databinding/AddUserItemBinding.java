/*
 * Declares the user tile binding. It holds the image view, the displayed item and the click
 * callback, and offers inflate and bind factories that all go through DataBindingUtil with the
 * add_user_item layout. The setters are abstract, so values change only through the
 * implementation, which also schedules the rebind.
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

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_O;

import view.ClickCallback;
import view.UsetImageView;

/**
 * Binding for layout add_user_item: one known user tile (image and name); a click passes
 * the user to the callback.
 */
public abstract class AddUserItemBinding extends ViewDataBinding {
    @NonNull
    public final UsetImageView img;
    @Bindable
    protected BindingGROUPS_O mBItem;
    @Bindable
    protected ClickCallback mCallback;

    protected AddUserItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, UsetImageView img) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }

    public abstract void setBItem(@Nullable BindingGROUPS_O BItem);

    @Nullable
    public BindingGROUPS_O getBItem() {
        return this.mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return this.mCallback;
    }

    @NonNull
    public static AddUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return DataBindingUtil.<AddUserItemBinding>inflate(inflater, R.layout.add_user_item, root, attachToRoot, component);
    }

    @NonNull
    public static AddUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment.
        return DataBindingUtil.<AddUserItemBinding>inflate(inflater, R.layout.add_user_item, null, false, component);
    }

    public static AddUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddUserItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from add_user_item instead of inflating a new one.
        return (AddUserItemBinding)bind(component, view, R.layout.add_user_item);
    }
}
