/*
 * Declares the binding for one header row of the product search list. It exposes three views of
 * the product_search_fragment_header_item layout and two bindable variables: the product item and
 * a click callback. Callers inflate or bind through the static factories, then pass values to the
 * abstract setters. A concrete subclass implements those setters and turns the values into view
 * updates. The getters only return the last value set, so before any setter call they return null.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingProductSearch;

public abstract class ProductSearchFragmentHeaderItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final view.RemoteImageView icon;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final FrameLayout topLayoutHeader;

    @Bindable
    protected BindingProductSearch mBItem;

    /**
     * Receives row clicks; the implementing class reads it at click time, so it can be set or
     * replaced after the views are bound.
     */
    @Bindable
    protected view.ViewClickCallback mViewCallback;
    /**
     * Receives views already located by the subclass, in the order icon, name text, root frame;
     * _localFieldCount passes through to the base class.
     */
    protected ProductSearchFragmentHeaderItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , view.RemoteImageView icon, android.widget.TextView nameTV, android.widget.FrameLayout topLayoutHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameTV = nameTV;
        this.topLayoutHeader = topLayoutHeader;
    }
    //[Start: Getters]//
    @Nullable
    public BindingProductSearch getBItem() {
        // Returns the stored reference, null until setBItem is called.
        return mBItem;
    }
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    //[End: Getters]//
    //[Start: Inflate and bind set]//
    @NonNull
    public static ProductSearchFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row layout id is fixed here, so every factory yields a binding for the same layout.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentHeaderItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Produces a detached view with no parent layout params, for callers that attach the row
        // themselves.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentHeaderItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_header_item, null, false, bindingComponent);
    }
    public static ProductSearchFragmentHeaderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchFragmentHeaderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from product_search_fragment_header_item; the layout id
        // selects the binding the base class builds.
        return (ProductSearchFragmentHeaderItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_search_fragment_header_item);
    }
    //[End: Inflate and bind set]//
    //[Start: Setters]//
    public abstract void setBItem(@Nullable BindingProductSearch BItem);
    /**
     * Implementations store the value, mark it dirty and request a rebind, so views change only
     * when the bindings execute, not inside the setter.
     */
    public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
    //[End: Setters]//
}
