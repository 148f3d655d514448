package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sk.norririx.shopino.R;

/**
 * Abstract binding for the vop_activity layout. It exposes the toolbar and web view, and the
 * concrete subclass is supplied by DataBindingUtil for that layout id.
 */
public abstract class VopActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView wv;

    protected VopActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , WebView wv) {
        // The local field count passes straight through to ViewDataBinding, which sizes its
        // observable-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.wv = wv;
    }
    //inflate methods
    /**
     * Inflates the layout without a parent, using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, using the given {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root's layout params are not resolved against
        // any container. The cast fails with ClassCastException if the layout id maps to a
        // different binding class.
        return (VopActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.vop_activity, null, false, bindingComponent);
    }
    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View for the new View.
     * @param attachToRoot If true, the inflated View will be attached to the {@code root} View.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View for the new View.
     * @param attachToRoot If true, the inflated View will be attached to the {@code root} View.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static VopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root,
                                   boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root, but the binding is still returned
        // for the inflated layout.
        return (VopActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.vop_activity, root, attachToRoot, bindingComponent);
    }
    //bind methods
    /**
     * Binds an already inflated View using the default {@link DataBindingComponent}.
     *
     * @param view The root View instance for this ViewDataBinding.
     * @return A ViewDataBinding for the given View.
     */
    public static VopActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated View using the given {@link DataBindingComponent}.
     *
     * @param view The root View instance for this ViewDataBinding.
     * @param bindingComponent The DataBindingComponent that should be used.
     * @return A ViewDataBinding for the given View.
     */
     public static VopActivityBinding bind(@NonNull View view, @Nullable  DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated vop_activity layout; otherwise the lookup does
        // not yield this binding type.
        return (VopActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.vop_activity);
    }
}
