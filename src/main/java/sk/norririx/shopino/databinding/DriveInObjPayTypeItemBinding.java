/*
 * Declares the typed binding for the drive_in_obj_pay_type_item layout, exposing one
 * RemoteImageView and two bindable variables: a BindingTYPY_UHRADY item and a ClickCallback. Code
 * that builds these views inflates or binds through the static overloads, all keyed to that layout
 * id, then sets the item and the callback. The abstract setters leave storing the values to a
 * concrete subclass. The getters return the stored values, which are null until set.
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

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;

import view.ClickCallback;
import view.RemoteImageView;

public abstract class DriveInObjPayTypeItemBinding extends ViewDataBinding {

    /**
     * Item for this view; like the callback, it is nullable and starts as null.
     */
    @Bindable
    protected BindingTYPY_UHRADY mBItem;
    @Bindable
    protected ClickCallback mCallback;
    
    /**
     * Only the image view is located by the caller and passed in, and it is stored once in a final
     * field.
     */
    protected DriveInObjPayTypeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RemoteImageView img) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }
    /**
     * Abstract, so storing the value is up to a concrete subclass, and writing mBItem directly
     * would bypass it.
     */
    public abstract void setBItem(@Nullable BindingTYPY_UHRADY BItem);
    @Nullable
    public BindingTYPY_UHRADY getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * Public so callers can reach the image view directly, outside any binding expression.
     */
    @NonNull
    public final RemoteImageView img;

    @NonNull
    public static DriveInObjPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates drive_in_obj_pay_type_item; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DriveInObjPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeItemBinding)DataBindingUtil.<DriveInObjPayTypeItemBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, returning a detached root view.
     */
    @NonNull
    public static DriveInObjPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeItemBinding)DataBindingUtil.<DriveInObjPayTypeItemBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_item, null, false, bindingComponent);
    }
    public static DriveInObjPayTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from drive_in_obj_pay_type_item instead of inflating a new
     * one.
     */
    public static DriveInObjPayTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeItemBinding)bind(bindingComponent, view, R.layout.drive_in_obj_pay_type_item);
    }
}
