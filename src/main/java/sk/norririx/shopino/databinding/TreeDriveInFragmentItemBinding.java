/*
 * Abstract binding for the tree_drive_in_fragment_item layout: it holds the six view references
 * and the three bindable variables (mInKosik, mViewCallback, mBItem). The static inflate and bind
 * methods create or attach the concrete binding through DataBindingUtil, which picks the
 * implementation for the layout id. The abstract setters are left to that implementation, which
 * records a dirty bit and schedules a rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Subclasses must implement the three setters; this base only exposes getters and view references.
 */
public abstract class TreeDriveInFragmentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView companyTV;
    @NonNull
    public final view.RemoteImageView icon;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final view.PriceView price;
    @NonNull
    public final android.widget.FrameLayout textItemsL;
    @NonNull
    public final android.widget.FrameLayout topLayoutItem;
    // variables
    @Bindable
    protected boolean mInKosik;
    @Bindable
    protected view.ViewClickCallback mViewCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingPRODUCT mBItem;

    /**
     * Each view argument is assigned as given; the subclass decides which mapped slot supplies it.
     */
    protected TreeDriveInFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView companyTV
        , view.RemoteImageView icon
        , android.widget.TextView nameTV
        , view.PriceView price
        , android.widget.FrameLayout textItemsL
        , android.widget.FrameLayout topLayoutItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.icon = icon;
        this.nameTV = nameTV;
        this.price = price;
        this.textItemsL = textItemsL;
        this.topLayoutItem = topLayoutItem;
    }


    /**
     * Returns the stored flag; it starts as false until setInKosik is called.
     */
    public boolean getInKosik() {return mInKosik;}

    @Nullable
    public view.ViewClickCallback getViewCallback() {return mViewCallback;}

    @Nullable
    public sk.norririx.shopino.binding.BindingPRODUCT getBItem() {return mBItem;}

    public abstract void setInKosik(boolean InKosik);

    /**
     * Uses the default DataBindingComponent; passing attachToRoot true adds the inflated view to
     * root.
     */
    @NonNull
    public static TreeDriveInFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeDriveInFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the concrete subclass chosen for tree_drive_in_fragment_item, typed as this
        // base.
        return android.databinding.DataBindingUtil.<TreeDriveInFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tree_drive_in_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeDriveInFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, this inflates the layout detached, and layout params from a parent are
        // not applied.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeDriveInFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TreeDriveInFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tree_drive_in_fragment_item, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static TreeDriveInFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TreeDriveInFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view comes from tree_drive_in_fragment_item.
        return (TreeDriveInFragmentItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.tree_drive_in_fragment_item);
    }
    public abstract void setViewCallback(@Nullable view.ViewClickCallback viewCallback);
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT bItem);
}
