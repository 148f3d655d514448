/*
 * Declares the bindable state of the brand item layout: a ClickCallback and a BindingLETAKY_O
 * item. It also gives the static ways to get a binding for letak_o_frame_by_znacka_item.
 * Subclasses implement the two setters. The getters return the protected fields directly, so they
 * show the last value set even before a rebind has run. The inflate overloads differ only in the
 * parent and attach flag they pass, and the shorter ones use
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view that is already
 * inflated.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LetakOFrameByZnackaItemBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected view.ClickCallback mCallback;
    @android.databinding.Bindable
    protected sk.norririx.shopino.binding.BindingLETAKY_O mBItem;

    protected LetakOFrameByZnackaItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable view.ClickCallback Callback);

    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem);

    @Nullable
    public sk.norririx.shopino.binding.BindingLETAKY_O getBItem() {
        return mBItem;
    }
    @NonNull
    public static LetakOFrameByZnackaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakOFrameByZnackaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LetakOFrameByZnackaItemBinding)android.databinding.DataBindingUtil.<LetakOFrameByZnackaItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.letak_o_frame_by_znacka_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakOFrameByZnackaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakOFrameByZnackaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's own root layout_ attributes get no container to
        // resolve against.
        return (LetakOFrameByZnackaItemBinding)android.databinding.DataBindingUtil.<LetakOFrameByZnackaItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.letak_o_frame_by_znacka_item, null, false, bindingComponent);
    }
    public static LetakOFrameByZnackaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LetakOFrameByZnackaItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of letak_o_frame_by_znacka_item; the layout id passed here
        // selects which binding is built for it.
        return (LetakOFrameByZnackaItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.letak_o_frame_by_znacka_item);
    }
}
