/*
 * Declares the views and bindable flags of the group form, which NewOrEditGroupBindingImpl fills
 * in and renders: a name field, two spinners and two booleans that decide whether the spinners
 * show. The static inflate and bind overloads all resolve to DataBindingUtil calls with the
 * new_or_edit_group layout, using the default component when none is given, so callers get a typed
 * binding without naming the layout.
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
import android.widget.Spinner;

import sk.norririx.shopino.R;

import view.EditTextExtension;

/**
 * Binding for layout new_or_edit_group: the group name and the spinners of the group type and of
 * the creator's role in it.
 */
public abstract class NewOrEditGroupBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from views the subclass found in the layout.
     */
    @NonNull
    public final EditTextExtension nameET;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Spinner spinnerUserRole;
    /**
     * Read by the subclass's executeBindings. It is false until set, so the first pass hides the
     * type spinner.
     */
    @Bindable
    protected boolean mShowCatSpinner;
    /**
     * Also false until set; drives the role spinner the same way.
     */
    @Bindable
    protected boolean mShowUserRoleSpinner;

    protected NewOrEditGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditTextExtension nameET, Spinner spinner, Spinner spinnerUserRole) {
        super(bindingComponent, root, localFieldCount);
        this.nameET = nameET;
        this.spinner = spinner;
        this.spinnerUserRole = spinnerUserRole;
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind, which is how
     * the value reaches the views.
     */
    public abstract void setShowCatSpinner(boolean ShowCatSpinner);

    /**
     * Returns the last stored value, which the views may not show yet while a rebind is pending.
     */
    public boolean getShowCatSpinner() {
        return this.mShowCatSpinner;
    }

    public abstract void setShowUserRoleSpinner(boolean ShowUserRoleSpinner);

    /**
     * Same as above: the stored value, possibly ahead of the views.
     */
    public boolean getShowUserRoleSpinner() {
        return this.mShowUserRoleSpinner;
    }

    @NonNull
    public static NewOrEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewOrEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; the binding is returned
        // either way.
        return DataBindingUtil.<NewOrEditGroupBinding>inflate(inflater, R.layout.new_or_edit_group, root, attachToRoot, component);
    }

    @NonNull
    public static NewOrEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewOrEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the root view comes back
        // unattached.
        return DataBindingUtil.<NewOrEditGroupBinding>inflate(inflater, R.layout.new_or_edit_group, null, false, component);
    }

    public static NewOrEditGroupBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewOrEditGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NewOrEditGroupBinding)bind(component, view, R.layout.new_or_edit_group);
    }
}
