/*
 * Declares the binding type for the resolv_obj_nz_work_dialog layout: four public buttons and one
 * bindable click listener. A subclass must supply setCallback; getCallback returns whatever that
 * setter stored. Every static inflate or bind overload goes to DataBindingUtil with this layout
 * and uses the default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import sk.norririx.shopino.R;

public abstract class ResolvObjNzWorkDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button resolveNone;
    @NonNull
    public final Button resolveUsAll;
    @NonNull
    public final Button resolveUsRemoveAll;
    @NonNull
    public final Button resolveUsRemoveBuyOnly;
    /**
     * Marked bindable, so notifyPropertyChanged can report changes to it; getCallback reads only
     * this field.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected ResolvObjNzWorkDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button resolveNone, Button resolveUsAll, Button resolveUsRemoveAll, Button resolveUsRemoveBuyOnly) {
            super(bindingComponent, root, localFieldCount);
            this.resolveNone = resolveNone;
            this.resolveUsAll = resolveUsAll;
            this.resolveUsRemoveAll = resolveUsRemoveAll;
            this.resolveUsRemoveBuyOnly = resolveUsRemoveBuyOnly;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ResolvObjNzWorkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component and passes the caller's root and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResolvObjNzWorkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ResolvObjNzWorkDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.resolv_obj_nz_work_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ResolvObjNzWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResolvObjNzWorkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // A null parent and false attach return an unattached root view, so layout parameters that
        // would come from a parent are not applied.
        return (ResolvObjNzWorkDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.resolv_obj_nz_work_dialog, null, false, component);
    }
    public static ResolvObjNzWorkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ResolvObjNzWorkDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ResolvObjNzWorkDialogBinding)bind(component, view, R.layout.resolv_obj_nz_work_dialog);
    }
}
