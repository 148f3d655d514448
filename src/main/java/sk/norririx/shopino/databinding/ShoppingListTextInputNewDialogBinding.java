/*
 * Abstract binding for a dialog layout that has no view fields and no variables. It offers static
 * factories that inflate the layout, with or without a parent and a DataBindingComponent, or bind
 * to a view that was already inflated. The concrete class is chosen by DataBindingUtil for the
 * layout id.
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

/**
 * Binding for layout shopping_list_text_input_new_dialog (a text input dialog); no code of the app inflates it.
 */
public abstract class ShoppingListTextInputNewDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 for localFieldCount because it observes no fields.
     */
    protected ShoppingListTextInputNewDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ShoppingListTextInputNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingListTextInputNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated root is added to root right away. If it is
        // false, root only provides layout params.
        return DataBindingUtil.<ShoppingListTextInputNewDialogBinding>inflate(inflater, R.layout.shopping_list_text_input_new_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingListTextInputNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingListTextInputNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller has to place the returned root view.
        return DataBindingUtil.<ShoppingListTextInputNewDialogBinding>inflate(inflater, R.layout.shopping_list_text_input_new_dialog, null, false, component);
    }

    public static ShoppingListTextInputNewDialogBinding bind(@NonNull View view) {
        // Uses the default component for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShoppingListTextInputNewDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having come from shopping_list_text_input_new_dialog.
        return (ShoppingListTextInputNewDialogBinding)bind(component, view, R.layout.shopping_list_text_input_new_dialog);
    }
}
