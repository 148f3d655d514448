/*
 * Base binding for the kaufland_picker layout that exposes two TextViews and two Spinners as
 * public final fields, filled once by the constructor, plus one bindable click listener. The view
 * fields are reachable directly by any holder of the binding. The listener goes through the
 * abstract setCallback, so an implementation can mark it dirty and rebind. The static inflate and
 * bind overloads without a component forward to their counterparts with DataBindingUtil's default
 * component, and those pass this layout id to DataBindingUtil or to the base bind.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class KauflandPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final Spinner cityS;
    @NonNull
    public final TextView md;
    @NonNull
    public final Spinner mdS;
    /**
     * Null until setCallback is called; getCallback returns the same reference it was given.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Each view argument is stored in the field of the same name. Callers must keep this parameter
     * order, since each TextView and Spinner pair shares a type and a swap would still compile.
     */
    protected KauflandPickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView city, Spinner cityS, TextView md, Spinner mdS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.cityS = cityS;
        this.md = md;
        this.mdS = mdS;
    }

    /**
     * An implementation must assign mCallback, because getCallback reads only that field.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static KauflandPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KauflandPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to kaufland_picker, which the cast to this type relies on.
        return (KauflandPickerBinding) DataBindingUtil.inflate(inflater, R.layout.kaufland_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KauflandPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KauflandPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return the root view detached from any hierarchy.
        return (KauflandPickerBinding) DataBindingUtil.inflate(inflater, R.layout.kaufland_picker, null, false, bindingComponent);
    }

    public static KauflandPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KauflandPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout and casts the base bind result to this
        // type.
        return (KauflandPickerBinding) bind(bindingComponent, view, R.layout.kaufland_picker);
    }
}
