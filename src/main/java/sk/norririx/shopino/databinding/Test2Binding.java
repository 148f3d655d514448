/*
 * Abstract binding for the test2 layout with no view fields and no bindable variables; it only
 * passes its arguments to ViewDataBinding and offers static factories. Both inflate paths go
 * through DataBindingUtil with layout test2, and the overloads without a component pass
 * DataBindingUtil's default.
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
 * Binding for layout test2 (a test screen); no code of the app inflates it.
 */
public abstract class Test2Binding extends ViewDataBinding {

    protected Test2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the result is added to root or only gets its layout params from
     * it.
     */
    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<Test2Binding>inflate(inflater, R.layout.test2, root, attachToRoot, component);
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated without a parent and returned unattached.
        return DataBindingUtil.<Test2Binding>inflate(inflater, R.layout.test2, null, false, component);
    }

    public static Test2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a test2 layout for the cast to hold.
     */
    public static Test2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (Test2Binding)bind(component, view, R.layout.test2);
    }
}
