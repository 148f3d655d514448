/*
 * Abstract binding for a layout with a toolbar above a content frame. It exposes both views as
 * final fields and holds one bindable click listener. The concrete subclass implements
 * setCallback, and getCallback returns whatever was stored last. The static methods inflate the
 * layout or bind an existing view, with DataBindingUtil choosing the concrete class for the layout
 * id.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

/**
 * Binding for layout shopping_md_activity: a toolbar over the shop list in content.
 */
public abstract class ShoppingMdActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * The subclass passes in the views it took from its bindings array. They are stored once and
     * never replaced.
     */
    protected ShoppingMdActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout content, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the listener and schedules a rebind that passes it to its view.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    /**
     * Returns null until setCallback has been called.
     */
    @Nullable
    public View.OnClickListener getCallback() {
        return this.mCallback;
    }

    @NonNull
    public static ShoppingMdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingMdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is false, root only provides layout params, and attaching the view is
        // left to the caller.
        return DataBindingUtil.<ShoppingMdActivityBinding>inflate(inflater, R.layout.shopping_md_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingMdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingMdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller places the returned root view.
        return DataBindingUtil.<ShoppingMdActivityBinding>inflate(inflater, R.layout.shopping_md_activity, null, false, component);
    }

    public static ShoppingMdActivityBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShoppingMdActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from shopping_md_activity.
        return (ShoppingMdActivityBinding)bind(component, view, R.layout.shopping_md_activity);
    }
}
