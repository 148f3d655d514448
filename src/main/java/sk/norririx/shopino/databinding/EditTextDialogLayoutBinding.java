/*
 * Declares the binding for the edit_text_dialog_layout layout, which exposes its EditTextExtension
 * as et and has no bound variables. Each inflate and bind overload delegates to DataBindingUtil
 * with that layout id and casts the result. Overloads that leave out the component pass the
 * default DataBindingComponent, and the parentless ones inflate detached.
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

import sk.norririx.shopino.R;

import view.EditTextExtension;

public abstract class EditTextDialogLayoutBinding extends ViewDataBinding {
 @NonNull public final EditTextExtension et ;


protected EditTextDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,EditTextExtension et) {
    super(_bindingComponent, _root, _localFieldCount);
 this. et = et;
}
    @NonNull
    public static EditTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout id.
        return (EditTextDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.edit_text_dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation gives a root view with no container layout parameters, for the
        // caller to place, for example in a dialog.
        return (EditTextDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.edit_text_dialog_layout, null, false, bindingComponent);
    }
    public static EditTextDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps views already inflated from edit_text_dialog_layout instead of creating new ones.
     */
    public static EditTextDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EditTextDialogLayoutBinding)bind(bindingComponent, view, R.layout.edit_text_dialog_layout);
    }

}
