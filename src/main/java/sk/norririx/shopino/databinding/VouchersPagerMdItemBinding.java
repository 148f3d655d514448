/*
 * Abstract binding for the vouchers_pager_md_item layout: it exposes the image view and holds two
 * bindable variables, a ViewClickCallback and a voucher item, whose setters the subclass
 * implements. The static inflate and bind overloads all go through DataBindingUtil with that
 * layout and cast the result to this type, using the default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class VouchersPagerMdItemBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView image;
    /**
     * Subclasses store the value in setCallback before requesting a rebind; the getter returns
     * whatever was last stored, or null.
     */
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingVOUCHER mBItem;

    protected VouchersPagerMdItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setCallback(@Nullable ViewClickCallback callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingVOUCHER bItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingVOUCHER getBItem() {
        return mBItem;
    }

    @NonNull
    public static VouchersPagerMdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; the cast fails with
     * ClassCastException if the layout maps to another binding class.
     */
    @NonNull
    public static VouchersPagerMdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VouchersPagerMdItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.vouchers_pager_md_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VouchersPagerMdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static VouchersPagerMdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VouchersPagerMdItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.vouchers_pager_md_item, null, false, bindingComponent);
    }
    public static VouchersPagerMdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout instead of creating a new one.
     */
    public static VouchersPagerMdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VouchersPagerMdItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.vouchers_pager_md_item);
    }
}
