/*
 * Declares the typed binding for a card-type selector item, exposing the image and name views plus
 * a callback and an item variable whose setters a subclass implements. The static inflate methods
 * create it from the club_card_types_selector_item layout, with or without a parent and an
 * explicit binding component. The bind methods attach it to a view that has already been inflated.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class ClubCardTypesSelectorItemBinding extends android.databinding.ViewDataBinding {

    /**
     * These fields are protected so the implementing subclass can read them while binding and on
     * click, and each getter returns the value last passed to its setter.
     */
    @Bindable
    protected view.ClickCallback mCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingTypyKK mBItem;

    protected ClubCardTypesSelectorItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        @NonNull view.RemoteImageView img,
        @NonNull android.widget.TextView name) {
        // localFieldCount is passed on unchanged to the base class.
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.name = name;
    }
    public abstract void setCallback(@Nullable view.ClickCallback callback);
    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingTypyKK bItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingTypyKK getBItem() {
        return mBItem;
    }

    @NonNull
    public final view.RemoteImageView img;
    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public static ClubCardTypesSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClubCardTypesSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ClubCardTypesSelectorItemBinding>inflate(inflater, R.layout.club_card_types_selector_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClubCardTypesSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClubCardTypesSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return android.databinding.DataBindingUtil.<ClubCardTypesSelectorItemBinding>inflate(inflater, R.layout.club_card_types_selector_item, null, false, bindingComponent);
    }
    public static ClubCardTypesSelectorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClubCardTypesSelectorItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a club_card_types_selector_item layout for this binding to
        // match it.
        return (ClubCardTypesSelectorItemBinding)bind(bindingComponent, view, R.layout.club_card_types_selector_item);
    }
}
