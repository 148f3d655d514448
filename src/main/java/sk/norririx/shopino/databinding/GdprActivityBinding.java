/*
 * Declares the binding for the gdpr_activity layout, which holds a single WebView and no bindable
 * variables. The inflate overloads create the layout from R.layout.gdpr_activity, and the bind
 * overloads wrap a view already inflated from it. Overloads taking no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the matching full overload. With no variables, the
 * binding only gives typed access to wv.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sk.norririx.shopino.R;

public abstract class GdprActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final WebView wv;

    /**
     * The WebView arrives already located in the inflated tree; _localFieldCount is handed to the
     * superclass unchanged.
     */
    protected GdprActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }

    @NonNull
    public static GdprActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GdprActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated root is added to root.
        return (GdprActivityBinding)DataBindingUtil.<GdprActivityBinding>inflate(inflater, R.layout.gdpr_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GdprActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GdprActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attaching: the caller must place the returned view itself.
        return (GdprActivityBinding)DataBindingUtil.<GdprActivityBinding>inflate(inflater, R.layout.gdpr_activity, null, false, bindingComponent);
    }
    public static GdprActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GdprActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id so the superclass can produce this binding type for a view inflated
        // from gdpr_activity.
        return (GdprActivityBinding)bind(bindingComponent, view, R.layout.gdpr_activity);
    }
}
