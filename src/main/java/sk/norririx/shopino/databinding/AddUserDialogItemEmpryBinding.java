/*
 * Declares the binding for the add_user_dialog_item_empry layout. It holds one ImageView and has
 * no bindable variables, so it only locates the view. The static inflate and bind overloads pass
 * either the default binding component or a given one to DataBindingUtil and cast the result to
 * this type.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddUserDialogItemEmpryBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the view found in the layout.
     */
    @NonNull
    public final android.widget.ImageView img;
    /**
     * The concrete subclass supplies img and the count of observed fields.
     */
    protected AddUserDialogItemEmpryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView img
        ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }
    @NonNull
    public static AddUserDialogItemEmpryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static AddUserDialogItemEmpryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemEmpryBinding)android.databinding.DataBindingUtil.<AddUserDialogItemEmpryBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_dialog_item_empry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddUserDialogItemEmpryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, so the caller places the view.
     */
    @NonNull
    public static AddUserDialogItemEmpryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemEmpryBinding)android.databinding.DataBindingUtil.<AddUserDialogItemEmpryBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_dialog_item_empry, null, false, bindingComponent);
    }
    public static AddUserDialogItemEmpryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must come from add_user_dialog_item_empry, or the cast to this type fails.
     */
    public static AddUserDialogItemEmpryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemEmpryBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.add_user_dialog_item_empry);
    }
}
