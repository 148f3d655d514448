/*
 * Exposes the check box and the EditTextExtension input of the oznam_dialog layout. Static
 * factories inflate the layout or bind an existing view through DataBindingUtil. No variables are
 * bindable, so dialog code reads and writes these two views directly. The shorter overloads add
 * the default DataBindingComponent, and the inflater-only pair inflates with no parent and does
 * not attach.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import sk.norririx.shopino.R;

import view.EditTextExtension;

public abstract class OznamDialogBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditTextExtension valET;

    /**
     * Both views are captured once at construction and never reassigned.
     */
    protected OznamDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox checkBox, EditTextExtension valET) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.valET = valET;
    }

    @NonNull
    public static OznamDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OznamDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root argument supplies layout params, and attachToRoot decides whether the tree is
        // also added to root.
        return DataBindingUtil.<OznamDialogBinding>inflate(inflater, R.layout.oznam_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OznamDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OznamDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OznamDialogBinding>inflate(inflater, R.layout.oznam_dialog, null, false, component);
    }

    public static OznamDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OznamDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the view's existing binding if it has one, and otherwise creates
        // one for oznam_dialog.
        return (OznamDialogBinding)bind(component, view, R.layout.oznam_dialog);
    }
}
