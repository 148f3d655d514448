/*
 * Holds typed references to ten views of the shopping item layout, plus two bindable variables: a
 * BindingShoppingItem and a ViewClickCallback. A subclass supplies the setters, while the getters
 * here just return the stored fields. The static inflate and bind factories all end in
 * DataBindingUtil with R.layout.drive_in_shopping_item. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingShoppingItem;

import view.ViewClickCallback;

/**
 * This class holds all bind() methods as well as const public variables for
 * views and includes
 */
public abstract class DriveInShoppingItemBinding extends android.databinding.ViewDataBinding  { 

    // public const
    @NonNull
    public final android.widget.TextView companyTV;
    @NonNull
    public final android.widget.TextView counterTV;
    @NonNull
    public final view.RemoteImageView icon;
    @NonNull
    public final android.widget.FrameLayout iconLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.FrameLayout numberLayout;
    @NonNull
    public final view.PriceView price;
    @NonNull
    public final android.widget.FrameLayout topLayout;
    @NonNull
    public final android.view.View urgent;

    /**
     * variable fields.
     */
    @Bindable
    protected BindingShoppingItem mBItem;
    /**
     * This field is read by getViewCallback and is meant to be written only through the abstract
     * setViewCallback.
     */
    @Bindable
    protected ViewClickCallback mViewCallback;


    /**
     * The view arguments are stored in this exact order, so a caller must pass them in the same
     * positions as the parameters.
     */
    protected DriveInShoppingItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView companyTV
        , android.widget.TextView counterTV
        , view.RemoteImageView icon
        , android.widget.FrameLayout iconLayout
        , android.widget.LinearLayout nameLayout
        , android.widget.TextView nameTV
        , android.widget.FrameLayout numberLayout
        , view.PriceView price
        , android.widget.FrameLayout topLayout
        , android.view.View urgent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.counterTV = counterTV;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.nameLayout = nameLayout;
        this.nameTV = nameTV;
        this.numberLayout = numberLayout;
        this.price = price;
        this.topLayout = topLayout;
        this.urgent = urgent;
    }

    /**
     * This is abstract because only the subclass knows how to mark the item changed and schedule a
     * rebind; getBItem only returns the last stored value.
     */
    public abstract void setBItem(@Nullable BindingShoppingItem BItem);
    @Nullable
    public BindingShoppingItem getBItem() {
        return mBItem;
    }
    public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }


    /**
     * This overload uses the default binding component and keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static DriveInShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding type that belongs to
        // R.layout.drive_in_shopping_item.
        return (DriveInShoppingItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drive_in_shopping_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached, and no parent
        // layout parameters are applied to its root.
        return (DriveInShoppingItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drive_in_shopping_item, null, false, bindingComponent);
    }
    @Nullable
    public static DriveInShoppingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static DriveInShoppingItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from this layout instead of inflating a new one;
        // the result is annotated Nullable.
        return (DriveInShoppingItemBinding)bind(bindingComponent, view, R.layout.drive_in_shopping_item);
    }
}
