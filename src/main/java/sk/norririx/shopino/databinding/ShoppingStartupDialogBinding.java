/*
 * Exposes the delivery, driveIN and personal text views of the shopping_startup_dialog layout and
 * one bindable click listener whose setter a subclass implements. getCallback reads the protected
 * field, so it returns null until that setter stores a value. The static inflate overloads build
 * the layout through DataBindingUtil, and the bind overloads wrap a view already inflated from it.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

/**
 * Binding for layout shopping_startup_dialog: the ways of shopping to start with.
 */
public abstract class ShoppingStartupDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView delivery;
    @NonNull
    public final TextView driveIN;
    @NonNull
    public final TextView personal;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * The three views come from the subclass's mapping of the inflated tree; localFieldCount is
     * passed straight to the base class.
     */
    protected ShoppingStartupDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView delivery, TextView driveIN, TextView personal) {
        super(bindingComponent, root, localFieldCount);
        this.delivery = delivery;
        this.driveIN = driveIN;
        this.personal = personal;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return this.mCallback;
    }

    /**
     * Falls back to DataBindingUtil's default component; attachToRoot true adds the new view to
     * root, while false only uses root for layout params.
     */
    @NonNull
    public static ShoppingStartupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingStartupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShoppingStartupDialogBinding>inflate(inflater, R.layout.shopping_startup_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingStartupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the result is detached and the root's layout params from the XML are
     * not applied.
     */
    @NonNull
    public static ShoppingStartupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShoppingStartupDialogBinding>inflate(inflater, R.layout.shopping_startup_dialog, null, false, component);
    }

    public static ShoppingStartupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated shopping_startup_dialog layout for the cast to
     * hold.
     */
    public static ShoppingStartupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShoppingStartupDialogBinding)bind(component, view, R.layout.shopping_startup_dialog);
    }
}
