/*
 * Abstract binding for the user_ean_activity layout, exposing an ImageView iv and a TextView tv
 * with no bindable variables. The static inflate and bind methods return the concrete binding that
 * DataBindingUtil creates for that layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * With no variables declared, callers set iv and tv directly through these fields.
 */
public abstract class UserEanActivityBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tv;

    /**
     * The views are stored as given; the concrete subclass supplies them from the mapped layout.
     */
    protected UserEanActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }


    @NonNull
    public static UserEanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserEanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return android.databinding.DataBindingUtil.<UserEanActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.user_ean_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserEanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserEanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so no parent layout params apply.
        return android.databinding.DataBindingUtil.<UserEanActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.user_ean_activity, null, false, bindingComponent);
    }
    public static UserEanActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserEanActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from user_ean_activity.
        return (UserEanActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.user_ean_activity);
    }
}
