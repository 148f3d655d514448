/*
 * Gives typed access to the vouchers_pager_valid_all_item layout: the static inflate and bind
 * methods load or attach that layout through DataBindingUtil and return this type, and the
 * concrete subclass fills the views. The item and the click callback are held in two bindable
 * fields whose setters are abstract, so the subclass decides how a new value schedules a rebind.
 * The two views that have ids, content and image, are exposed as final fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import sk.norririx.shopino.binding.BindingVOUCHER;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class VouchersPagerValidAllItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Read back by getCallback. It is written only through the abstract setter, so that a change
     * can mark the binding dirty.
     */
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected BindingVOUCHER mBItem;

    /**
     * Receives views already found in the inflated tree. The subclass passes them from its
     * bindings array.
     */
    protected VouchersPagerValidAllItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout content
        , @NonNull RemoteImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
    }
    public abstract void setCallback(@Nullable ViewClickCallback callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable BindingVOUCHER bItem);
    @Nullable
    public BindingVOUCHER getBItem() {
        return mBItem;
    }
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RemoteImageView image;
    /**
     * The overloads without a component fill in DataBindingUtil's default component and then
     * delegate to the matching overload.
     */
    @NonNull
    public static VouchersPagerValidAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VouchersPagerValidAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VouchersPagerValidAllItemBinding)android.databinding.DataBindingUtil.<VouchersPagerValidAllItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.vouchers_pager_valid_all_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a root, the layout is inflated unattached, because the two-argument overload passes
     * null and false.
     */
    @NonNull
    public static VouchersPagerValidAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VouchersPagerValidAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VouchersPagerValidAllItemBinding)android.databinding.DataBindingUtil.<VouchersPagerValidAllItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.vouchers_pager_valid_all_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static VouchersPagerValidAllItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VouchersPagerValidAllItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VouchersPagerValidAllItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.vouchers_pager_valid_all_item);
    }
}
