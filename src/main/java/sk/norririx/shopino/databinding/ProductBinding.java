/*
 * Abstract binding for a product row, exposing five views (two text views, a remote image view, a
 * linear layout and a frame layout) and two bindable variables: a product item and a click
 * callback. The concrete subclass implements both setters and copies item data and listeners into
 * the views when it rebinds. The static inflate and bind overloads all resolve to DataBindingUtil
 * with the product layout id.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingPRODUCT;

import view.RemoteImageViewNZ;
import view.ViewClickCallback;

public abstract class ProductBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected BindingPRODUCT mBItem;
    @Bindable
    protected ViewClickCallback mViewCallback;
    @NonNull
    public final android.widget.TextView companyTV;
    @NonNull
    public final RemoteImageViewNZ icon;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.FrameLayout topLayout;

    protected ProductBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView companyTV
        , RemoteImageViewNZ icon
        , android.widget.LinearLayout nameLayout
        , android.widget.TextView nameTV
        , android.widget.FrameLayout topLayout
        ) {
        // All five views arrive already located and are stored in final fields, so they stay fixed
        // for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.icon = icon;
        this.nameLayout = nameLayout;
        this.nameTV = nameTV;
        this.topLayout = topLayout;
    }
    /**
     * The subclass implements this setter, storing the item and scheduling a rebind that refreshes
     * the texts.
     */
    public abstract void setBItem(@Nullable BindingPRODUCT BItem);
    @Nullable
    public BindingPRODUCT getBItem() {
        return mBItem;
    }
    /**
     * The subclass stores the callback; clicks reach it through listeners the subclass creates.
     */
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    @NonNull
    public static ProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductBinding>inflate(inflater, sk.norririx.shopino.R.layout.product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached and gets no layout params from a
        // container.
        return android.databinding.DataBindingUtil.<ProductBinding>inflate(inflater, sk.norririx.shopino.R.layout.product, null, false, bindingComponent);
    }
    public static ProductBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The product layout id tells ViewDataBinding.bind which generated binding to create; the
        // result is cast to ProductBinding.
        return (ProductBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product);
    }
}
