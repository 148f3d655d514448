/*
 * Declares the binding for the new-user tile, which exposes no views and holds only a click
 * callback. Its inflate and bind factories go through DataBindingUtil with the
 * add_user_item_default layout, and setCallback is left to the implementation.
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

import view.ClickCallback;

/**
 * Binding for layout add_user_item_default: the "new user" tile in front of the known users.
 */
public abstract class AddUserItemDefaultBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setCallback and read back with getCallback.
     */
    @Bindable
    protected ClickCallback mCallback;

    /**
     * The binding exposes no views, only the callback.
     */
    protected AddUserItemDefaultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return this.mCallback;
    }

    @NonNull
    public static AddUserItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddUserItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return DataBindingUtil.<AddUserItemDefaultBinding>inflate(inflater, R.layout.add_user_item_default, root, attachToRoot, component);
    }

    @NonNull
    public static AddUserItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddUserItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent.
        return DataBindingUtil.<AddUserItemDefaultBinding>inflate(inflater, R.layout.add_user_item_default, null, false, component);
    }

    public static AddUserItemDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddUserItemDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from add_user_item_default; the cast assumes bind returns
        // this layout's binding.
        return (AddUserItemDefaultBinding)bind(component, view, R.layout.add_user_item_default);
    }
}
