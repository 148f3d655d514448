/*
 * Declares the typed binding for the drive_in_obj_pay_type_info_v2 layout, exposing only its
 * toolbar and no bindable variables. All static inflate and bind overloads resolve through
 * DataBindingUtil with that single layout id. The shorter forms fill in the default binding
 * component, so each call ends in the same inflation or binding path.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class DriveInObjPayTypeInfoV2Binding extends ViewDataBinding {

    /**
     * The toolbar arrives already looked up in the layout and is kept in a final field.
     */
    protected DriveInObjPayTypeInfoV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static DriveInObjPayTypeInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view stays detached.
     */
    @NonNull
    public static DriveInObjPayTypeInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoV2Binding)DataBindingUtil.<DriveInObjPayTypeInfoV2Binding>inflate(inflater, R.layout.drive_in_obj_pay_type_info_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjPayTypeInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the returned root view has no parent layout parameters.
     */
    @NonNull
    public static DriveInObjPayTypeInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoV2Binding)DataBindingUtil.<DriveInObjPayTypeInfoV2Binding>inflate(inflater, R.layout.drive_in_obj_pay_type_info_v2, null, false, bindingComponent);
    }
    public static DriveInObjPayTypeInfoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from drive_in_obj_pay_type_info_v2.
     */
    public static DriveInObjPayTypeInfoV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoV2Binding)bind(bindingComponent, view, R.layout.drive_in_obj_pay_type_info_v2);
    }
}
