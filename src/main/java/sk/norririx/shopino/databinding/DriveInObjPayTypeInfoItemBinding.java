/*
 * Declares the typed binding for the drive_in_obj_pay_type_info_item layout, which carries two
 * bindable variables (an int index and a nullable text) and exposes no view references. A holder
 * inflates or binds through the static overloads, all tied to that layout id, then calls setIndex
 * and setText. The abstract setters leave storing the values to a concrete subclass. The getters
 * simply return the stored values.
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

public abstract class DriveInObjPayTypeInfoItemBinding extends ViewDataBinding {

    /**
     * As a primitive int field it reads zero until setIndex is called.
     */
    @Bindable
    protected int mIndex;
    /**
     * Stays null until setText is called, and getText returns null in that case.
     */
    @Bindable
    protected String mText;
    
    /**
     * Passes only the root and the field count, because this layout yields no named views for the
     * class to keep.
     */
    protected DriveInObjPayTypeInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);    }
    public abstract void setIndex(int index);
    public int getIndex() {
        return mIndex;
    }

    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Uses the default component; with attachToRoot false the parent is used only for layout
     * parameters.
     */
    @NonNull
    public static DriveInObjPayTypeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjPayTypeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoItemBinding)DataBindingUtil.<DriveInObjPayTypeInfoItemBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjPayTypeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the returned root view is detached.
     */
    @NonNull
    public static DriveInObjPayTypeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoItemBinding)DataBindingUtil.<DriveInObjPayTypeInfoItemBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_info_item, null, false, bindingComponent);
    }
    public static DriveInObjPayTypeInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view inflated from drive_in_obj_pay_type_info_item.
     */
    public static DriveInObjPayTypeInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoItemBinding)bind(bindingComponent, view, R.layout.drive_in_obj_pay_type_info_item);
    }
}
