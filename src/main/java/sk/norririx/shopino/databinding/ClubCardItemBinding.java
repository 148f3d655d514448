/*
 * Declares the abstract binding for the club_card_item layout, exposing an image view and a text
 * view as final fields. It holds two bindable variables, a card item and a click callback, each
 * with a getter here and an abstract setter left to the implementation. Static inflate and bind
 * factories go through DataBindingUtil and use the default component when none is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ClubCardItemBinding extends android.databinding.ViewDataBinding {
  protected ClubCardItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , view.RemoteImageView img, android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.text = text;
    }
        @NonNull
        public final view.RemoteImageView img;
    @NonNull
        public final android.widget.TextView text;
    // variables
        @Bindable
        protected sk.norririx.shopino.binding.BindingKlubKarta mBItem;
        /**
         * Stored only through the abstract setter; the getter returns whatever was last set, and
         * null before any set.
         */
        @Bindable
        protected view.ClickCallback mCallback;
    public abstract void setCallback(@Nullable view.ClickCallback Callback);
    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }
    /**
     * Implementations are expected to store the card and schedule a rebind of the item's views.
     */
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingKlubKarta BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingKlubKarta getBItem() {
        return mBItem;
    }
    /**
     * Inflates club_card_item under root; attachToRoot decides whether the new views are added to
     * root.
     */
    @NonNull
    public static ClubCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ClubCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (ClubCardItemBinding)android.databinding.DataBindingUtil.<ClubCardItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClubCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        /**
         * Inflates with no parent and never attaches, so the caller decides where the item view
         * goes.
         */
        @NonNull
    public static ClubCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (ClubCardItemBinding)android.databinding.DataBindingUtil.<ClubCardItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.club_card_item, null, false, bindingComponent);
    }
    public static ClubCardItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from club_card_item; the cast assumes the view came from that
     * layout.
     */
    public static ClubCardItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ClubCardItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.club_card_item);
    }
}
