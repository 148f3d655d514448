/*
 * Typed binding for the b_page_fragment_with_action layout, with no view fields and no variables.
 * Every static factory reaches DataBindingUtil with that layout id. The shorter overloads fill in
 * the default component, the inflate forms create a new view tree, and the bind forms attach to an
 * existing one.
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
 * Binding for layout b_page_fragment_with_action (a page with an action); no code of the app inflates it.
 */
public abstract class BPageFragmentWithActionBinding extends ViewDataBinding {

    protected BPageFragmentWithActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount is passed on to ViewDataBinding; this class adds no state of its own.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BPageFragmentWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPageFragmentWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The result is typed by the generic argument to DataBindingUtil.inflate, so it needs no
        // cast here.
        return DataBindingUtil.<BPageFragmentWithActionBinding>inflate(inflater, R.layout.b_page_fragment_with_action, root, attachToRoot, component);
    }

    @NonNull
    public static BPageFragmentWithActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPageFragmentWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false give a detached view with no parent layout params.
        return DataBindingUtil.<BPageFragmentWithActionBinding>inflate(inflater, R.layout.b_page_fragment_with_action, null, false, component);
    }

    public static BPageFragmentWithActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BPageFragmentWithActionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view tree that is already inflated, casting the result of ViewDataBinding.bind
        // to this type.
        return (BPageFragmentWithActionBinding)bind(component, view, R.layout.b_page_fragment_with_action);
    }
}
