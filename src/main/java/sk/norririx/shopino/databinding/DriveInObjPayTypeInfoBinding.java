/*
 * Declares the typed binding for the drive_in_obj_pay_type_info layout, exposing a list view and a
 * toolbar with no bindable variables. Every inflate and bind overload goes through DataBindingUtil
 * with that one layout id. Callers therefore choose only whether to attach to a parent and which
 * binding component to use.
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
import android.widget.ListView;

import sk.norririx.shopino.R;

public abstract class DriveInObjPayTypeInfoBinding extends ViewDataBinding {

    /**
     * The caller passes both views already located in the layout; each is stored once in a final
     * field.
     */
    protected DriveInObjPayTypeInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ListView list, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Since there are no variables, filling the list and setting up the toolbar are left to
     * whoever holds this binding.
     */
    @NonNull
    public final ListView list;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Delegates with the default component; with attachToRoot false the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static DriveInObjPayTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjPayTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoBinding)DataBindingUtil.<DriveInObjPayTypeInfoBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjPayTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view comes back detached.
     */
    @NonNull
    public static DriveInObjPayTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoBinding)DataBindingUtil.<DriveInObjPayTypeInfoBinding>inflate(inflater, R.layout.drive_in_obj_pay_type_info, null, false, bindingComponent);
    }
    public static DriveInObjPayTypeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from drive_in_obj_pay_type_info instead of creating a new
     * one.
     */
    public static DriveInObjPayTypeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeInfoBinding)bind(bindingComponent, view, R.layout.drive_in_obj_pay_type_info);
    }
}
