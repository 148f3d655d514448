/*
 * Declares the binding type for the voucher list item. It exposes the content FrameLayout and the
 * RemoteImageView, and holds four bindable variables whose setters are left to the Impl subclass.
 * The static inflate and bind factories resolve the layout drive_in_obj_voucher_item through
 * DataBindingUtil. The overloads without a component argument forward to the default component.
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
import android.widget.FrameLayout;

import sk.norririx.shopino.binding.BindingVOUCHER;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class DriveInObjVoucherItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final RemoteImageView image;
    // variables
    @Bindable
    protected ViewClickCallback mCallback;
    /**
     * Drives the visibility of two of the item's views in the Impl, with false as the default for
     * a boolean field.
     */
    @Bindable
    protected boolean mIsValidType;
    @Bindable
    protected BindingVOUCHER mBItem;
    /**
     * Kept and exposed through getSubtitle, but the Impl setter only stores it and never triggers
     * a rebind.
     */
    @Bindable
    protected String mSubtitle;


    protected DriveInObjVoucherItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , RemoteImageView image
    ) {
        // The local field count passed up is 0 in the Impl, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
    }
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    /**
     * The Impl marks dirty bit 0x2, so a change re-evaluates two visibilities.
     */
    public abstract void setIsValidType(boolean IsValidType);
    public boolean getIsValidType() {
        return mIsValidType;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingVOUCHER BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingVOUCHER getBItem() {
        return mBItem;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    @NonNull
    public static DriveInObjVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjVoucherItemBinding)DataBindingUtil.<DriveInObjVoucherItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_voucher_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root is not attached to any parent and
        // gets no layout params from one.
        return (DriveInObjVoucherItemBinding)DataBindingUtil.<DriveInObjVoucherItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_voucher_item, null, false, bindingComponent);
    }
    public static DriveInObjVoucherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveInObjVoucherItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated view of this layout rather than inflating a new one.
        return (DriveInObjVoucherItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_obj_voucher_item);
    }
}
