/*
 * Declares the typed handle for the nzl_new_dialog layout: a text field, a spinner and its title,
 * plus a showGroupPicker flag that the concrete subclass turns into visibility. Callers get an
 * instance through the inflate overloads, which create the view tree, or through bind, which
 * attaches to a tree already inflated from that layout. Both routes end in DataBindingUtil with
 * the same layout resource. The view fields are final and set once in the constructor from views
 * the subclass has already resolved.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class NzlNewDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the last value given to setShowGroupPicker and is false until one is set.
     */
    @Bindable
    protected boolean mShowGroupPicker;
    @NonNull
    public final view.EditTextExtension et;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView spinnerTitle;

    protected NzlNewDialogBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , view.EditTextExtension et, Spinner spinner, TextView spinnerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.spinner = spinner;
        this.spinnerTitle = spinnerTitle;
    }
    /**
     * Implementations must store the value and schedule a rebind so the spinner and its title
     * follow it.
     */
    public abstract void setShowGroupPicker(boolean showGroupPicker);
    public boolean getShowGroupPicker() {
        return mShowGroupPicker;
    }

    @NonNull
    public static NzlNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzlNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NzlNewDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzl_new_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzlNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzlNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a container itself.
        return android.databinding.DataBindingUtil.<NzlNewDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzl_new_dialog, null, false, bindingComponent);
    }
    public static NzlNewDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NzlNewDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in should come from nzl_new_dialog.
        return (NzlNewDialogBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nzl_new_dialog);
    }
}
