/*
 * Declares the two variables of a horizontal popup menu cell, a MenuItem and a ClickCallback, and
 * the static ways to obtain the binding for R.layout.horizontal_popup_item. The fields are
 * protected and marked @Bindable. The getters read them directly, while the abstract setters leave
 * it to the subclass to store the value, flag it dirty and schedule a rebind. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import view.ClickCallback;

/**
 * Binding for layout horizontal_popup_item: one cell of the horizontal popup menu.
 */
public abstract class HorizontalPopupItemBinding extends ViewDataBinding {
    /**
     * The subclass reads this both when it binds the icon and title and again at click time, so
     * the item set last is the one used.
     */
    @Bindable
    protected MenuItem mMenuItem;
    /**
     * May stay null, in which case the click handler in HorizontalPopupItemBindingImpl does
     * nothing.
     */
    @Bindable
    protected ClickCallback mCallback;

    protected HorizontalPopupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the item here; the getter below only returns the stored field, with no
     * lookup of its own.
     */
    public abstract void setMenuItem(@Nullable MenuItem MenuItem);

    @Nullable
    public MenuItem getMenuItem() {
        return this.mMenuItem;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return this.mCallback;
    }

    @NonNull
    public static HorizontalPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Root and attachToRoot pass through unchanged; with attachToRoot true, the inflated cell
        // is added to root.
        return DataBindingUtil.<HorizontalPopupItemBinding>inflate(inflater, R.layout.horizontal_popup_item, root, attachToRoot, component);
    }

    @NonNull
    public static HorizontalPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the cell comes back detached.
        return DataBindingUtil.<HorizontalPopupItemBinding>inflate(inflater, R.layout.horizontal_popup_item, null, false, component);
    }

    public static HorizontalPopupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HorizontalPopupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
        return (HorizontalPopupItemBinding)bind(component, view, R.layout.horizontal_popup_item);
    }
}
