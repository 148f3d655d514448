/*
 * Typed binding for the b_pager_nz layout, with no view fields and no variables. Each static
 * factory passes R.layout.b_pager_nz to DataBindingUtil. The short forms fill in the default
 * component, the inflate forms create a view tree, and the bind forms wrap an existing one.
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
 * Binding for layout b_pager_nz (a pager of the lists); no code of the app inflates it.
 */
public abstract class BPagerNzBinding extends ViewDataBinding {

    protected BPagerNzBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes to ViewDataBinding unchanged; no state is added here.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BPagerNzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerNzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root; otherwise root only provides layout
        // params.
        return DataBindingUtil.<BPagerNzBinding>inflate(inflater, R.layout.b_pager_nz, root, attachToRoot, component);
    }

    @NonNull
    public static BPagerNzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerNzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false leave the view detached.
        return DataBindingUtil.<BPagerNzBinding>inflate(inflater, R.layout.b_pager_nz, null, false, component);
    }

    public static BPagerNzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BPagerNzBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated and casts the result to this type.
        return (BPagerNzBinding)bind(component, view, R.layout.b_pager_nz);
    }
}
