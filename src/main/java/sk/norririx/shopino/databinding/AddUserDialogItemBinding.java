/*
 * Declares the binding for the add_user_dialog_item layout. It exposes the img view and holds
 * three bindable values: a click callback, a position and a name. Subclasses must implement the
 * setters so that each change marks the binding for rebinding. The static inflate and bind methods
 * create the concrete binding through DataBindingUtil, using either the default binding component
 * or a given one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddUserDialogItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final view.RemoteImageView img;
    /**
     * These fields are read directly by the subclass. Their setters are abstract so that each
     * write can also mark the binding dirty.
     */
    @Bindable
    protected view.ClickCallback mCallback;
    @Bindable
    protected int mPosition;
    @Bindable
    protected java.lang.String mName;

    protected AddUserDialogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , view.RemoteImageView img
        ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
    }
    public abstract void setCallback(@Nullable view.ClickCallback Callback);
    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    /**
     * root provides layout params for the inflated view. It becomes its parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static AddUserDialogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddUserDialogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemBinding)android.databinding.DataBindingUtil.<AddUserDialogItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_dialog_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddUserDialogItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static AddUserDialogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemBinding)android.databinding.DataBindingUtil.<AddUserDialogItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_dialog_item, null, false, bindingComponent);
    }
    public static AddUserDialogItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from add_user_dialog_item, since the result is cast to this
     * type.
     */
    public static AddUserDialogItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserDialogItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.add_user_dialog_item);
    }
}
