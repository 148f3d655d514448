/*
 * Exposes the views of layout drive_in_obj_contact as public final fields: two EditTextExtension
 * fields named tel and note, and a Toolbar. Static inflate and bind factories return the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate creates the layout with no parent.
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

import view.EditTextExtension;

/**
 * Binding for layout drive_in_obj_contact (the contact step of the drive-in order): phone and
 * note fields. It has no variables.
 */
public abstract class DriveInObjContactBinding extends ViewDataBinding {
    @NonNull
    public final EditTextExtension note;
    @NonNull
    public final EditTextExtension tel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes the views in this order: note, tel, toolbar; a caller of this
     * constructor must keep that order, since two arguments share a type.
     */
    protected DriveInObjContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditTextExtension note
        , EditTextExtension tel
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.note = note;
        this.tel = tel;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DriveInObjContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DriveInObjContactBinding>inflate(inflater, R.layout.drive_in_obj_contact, root, attachToRoot, component);
    }

    @NonNull
    public static DriveInObjContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated detached; the caller attaches getRoot where it is needed.
        return DataBindingUtil.<DriveInObjContactBinding>inflate(inflater, R.layout.drive_in_obj_contact, null, false, component);
    }

    public static DriveInObjContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DriveInObjContactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding of a view inflated from drive_in_obj_contact and casts it to this
        // type.
        return (DriveInObjContactBinding)bind(component, view, R.layout.drive_in_obj_contact);
    }
}
