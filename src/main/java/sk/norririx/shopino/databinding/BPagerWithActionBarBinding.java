/*
 * Declares the typed handle for the b_pager_with_action_bar layout, holding its pager, tab and
 * toolbar views. A subclass constructor fills the three view fields. The static inflate and bind
 * methods are the ways to obtain such a handle. Overloads without a component fall back to
 * DataBindingUtil's default component. Overloads without a parent inflate with a null parent and
 * no attaching, so the caller must add the returned root view to a parent itself.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

/**
 * Binding for layout b_pager_with_action_bar: a toolbar, tabs and a pager.
 */
public abstract class BPagerWithActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already found in the inflated tree; localFieldCount tells the base class
     * how many observable fields it has to track for changes.
     */
    protected BPagerWithActionBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager pager, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BPagerWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout parameters
        // to the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BPagerWithActionBarBinding>inflate(inflater, R.layout.b_pager_with_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static BPagerWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BPagerWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BPagerWithActionBarBinding>inflate(inflater, R.layout.b_pager_with_action_bar, null, false, component);
    }

    /**
     * bind wraps a view tree that was already inflated from b_pager_with_action_bar, instead of
     * inflating a new one.
     */
    public static BPagerWithActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BPagerWithActionBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind returns the general binding type, so the result is cast to this layout's
        // handle type.
        return (BPagerWithActionBarBinding)bind(component, view, R.layout.b_pager_with_action_bar);
    }
}
