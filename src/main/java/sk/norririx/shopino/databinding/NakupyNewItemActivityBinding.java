/*
 * Holds typed references to the views of the nakupy_new_item_activity layout: two FrameLayout
 * containers, an app bar, a collapsing toolbar layout and a toolbar. It declares no bindable
 * variables, so it only provides direct view access. The static inflate and bind factories all
 * pass the same layout id to DataBindingUtil and cast the result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class NakupyNewItemActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout contentBottom;
    @NonNull
    public final FrameLayout contentTop;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Subclasses pass in the views they located in the layout. Each is stored in a final field, so
     * the references stay fixed for the life of the binding.
     */
    protected NakupyNewItemActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout contentBottom, FrameLayout contentTop, AppBarLayout mainAppbar,
                                           CollapsingToolbarLayout mainCollapsing, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBottom = contentBottom;
        this.contentTop = contentTop;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.toolbar = toolbar;
    }
    /**
     * Without a DataBindingComponent argument, the default component held by DataBindingUtil is
     * used.
     */
    @NonNull
    public static NakupyNewItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemActivityBinding)DataBindingUtil.<NakupyNewItemActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the two-argument overload below, so the view is inflated without a parent.
     */
    @NonNull
    public static NakupyNewItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static NakupyNewItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemActivityBinding)DataBindingUtil.<NakupyNewItemActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_activity, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from nakupy_new_item_activity instead of inflating a new
     * one.
     */
    public static NakupyNewItemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls the inherited bind with this layout id and casts the result to this type.
     */
    public static NakupyNewItemActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_new_item_activity);
    }
}
