/*
 * Abstract binding for the test layout that holds no views or variables of its own, only the base
 * ViewDataBinding state. The static factories inflate layout test through DataBindingUtil or bind
 * a view already inflated from it, and the overloads without a component use DataBindingUtil's
 * default.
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
 * Binding for layout test (a test screen); no code of the app inflates it.
 */
public abstract class TestBinding extends ViewDataBinding {

    protected TestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the result is added to root; with false, root only supplies its
     * layout params.
     */
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, root, attachToRoot, component);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach the result anywhere.
        return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, null, false, component);
    }

    public static TestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of a test layout.
     */
    public static TestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TestBinding)bind(component, view, R.layout.test);
    }
}
