package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import sk.norririx.shopino.R;

import view.EditTextExtension;

public abstract class TodoLNewDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditTextExtension et;
    @NonNull
    public final Switch resolveS;

    /**
     * Subclasses pass in the two views found in the layout; the fields are final and set only
     * here.
     */
    protected TodoLNewDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditTextExtension et, Switch resolveS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.resolveS = resolveS;
    }
    @NonNull
    public static TodoLNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoLNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TodoLNewDialogBinding)DataBindingUtil.inflate(inflater, R.layout.todo_l_new_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static TodoLNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static TodoLNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (TodoLNewDialogBinding)DataBindingUtil.inflate(inflater, R.layout.todo_l_new_dialog, null, false, component);
    }
    public static TodoLNewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TodoLNewDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TodoLNewDialogBinding)bind(component, view, R.layout.todo_l_new_dialog);
    }
}
