/*
 * Declares the binding for one result row of the product search list. It exposes five views of the
 * product_search_fragment_item layout and four bindable variables: the product item, two boolean
 * flags and a click callback. Callers inflate or bind with the static factories, then set the
 * variables through the abstract setters. A concrete subclass implements the setters and maps the
 * values onto views. The getters return the last value set; object variables start as null and
 * flags as false.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingProductSearch;

public abstract class ProductSearchFragmentItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView companyTV;

    @NonNull
    public final view.RemoteImageView icon;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final FrameLayout topLayoutItem;

    @Bindable
    protected BindingProductSearch mBItem;

    /**
     * Defaults to false; the implementing class maps false to an invisible indicator image, so a
     * new row shows no mark until this is set.
     */
    @Bindable
    protected boolean mIsFav;

    /**
     * Also false by default and drives a second indicator image in the same way as mIsFav.
     */
    @Bindable
    protected boolean mIsInNZ;

    /**
     * Receives clicks from two views of the row; it is read at click time, so it can be set after
     * binding.
     */
    @Bindable
    protected view.ViewClickCallback mViewCallback;
    /**
     * Receives the views already located by the subclass, in the order company text, icon, name
     * text, number layout, item frame.
     */
    protected ProductSearchFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView companyTV, view.RemoteImageView icon, android.widget.TextView nameTV, android.widget.LinearLayout numberLayout, android.widget.FrameLayout topLayoutItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.icon = icon;
        this.nameTV = nameTV;
        this.numberLayout = numberLayout;
        this.topLayoutItem = topLayoutItem;
    }
    //[Start: Getters]//
    @Nullable
    public BindingProductSearch getBItem() {
        // Returns null until setBItem is called.
        return mBItem;
    }
    public boolean getIsFav() {
        return mIsFav;
    }
    public boolean getIsInNZ() {
        return mIsInNZ;
    }
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    //[End: Getters]//
    //[Start: Inflate and bind set]//
    @NonNull
    public static ProductSearchFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is fixed here, so every factory targets product_search_fragment_item.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Produces a detached view without parent layout params; the caller attaches it.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_item, null, false, bindingComponent);
    }
    public static ProductSearchFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from product_search_fragment_item; the layout id
        // selects which binding the base class builds.
        return (ProductSearchFragmentItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_search_fragment_item);
    }
    //[End: Inflate and bind set]//
    //[Start: Setters]//
    public abstract void setBItem(@Nullable BindingProductSearch BItem);
    /**
     * Takes a primitive boolean; the implementing setVariable unboxes the Object it receives
     * before calling, so the value here is never null.
     */
    public abstract void setIsFav(boolean IsFav);
    public abstract void setIsInNZ(boolean IsInNZ);
    /**
     * Like the other setters, this only records the value and requests a rebind; views change when
     * the bindings execute.
     */
    public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
    //[End: Setters]//
}
