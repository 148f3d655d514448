/*
 * Typed binding for the b_pager layout. It exposes the pager and tabLayout views, set once by the
 * constructor, through static inflate and bind factories that call DataBindingUtil with
 * R.layout.b_pager. Those factories supply the default component when none is given. No variables
 * or setters are declared, so a caller works with the two fields directly.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

/**
 * Binding for layout b_pager: tabs over a pager.
 */
public abstract class BPagerBinding extends ViewDataBinding {
    /**
     * Final and non-null once constructed; the subclass passes it in from its mapped views.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The constructor takes pager before tabLayout, and a subclass must pass them in that order.
     */
    protected BPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager pager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static BPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return DataBindingUtil.<BPagerBinding>inflate(inflater, R.layout.b_pager, root, attachToRoot, component);
    }

    @NonNull
    public static BPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false: the view is created detached.
        return DataBindingUtil.<BPagerBinding>inflate(inflater, R.layout.b_pager, null, false, component);
    }

    public static BPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view tree and casts the result to this type.
        return (BPagerBinding)bind(component, view, R.layout.b_pager);
    }
}
