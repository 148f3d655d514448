/*
 * Exposes the views of the infocenter activity layout as typed fields: a toolbar, a tab layout
 * with three tab items and a ViewPager. No bindable variables are declared, so the binding serves
 * only as a holder of views. The inflate overloads build the tree from
 * R.layout.infocenter_activity through DataBindingUtil, and bind wraps a tree already inflated
 * from it. Overloads lacking a component use the default DataBindingComponent.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class InfocenterActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    /**
     * The TabItem fields are held as located; nothing here links them to tabLayout or pager.
     */
    @NonNull
    public final TabItem tab0;
    @NonNull
    public final TabItem tab1;
    @NonNull
    public final TabItem tab2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument goes to the field of the same name, so callers must pass them in this order,
     * pager first and toolbar last; the three TabItems share a type, so swapping them still
     * compiles.
     */
    protected InfocenterActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewPager pager, TabItem tab0, TabItem tab1, TabItem tab2, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static InfocenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on infocenter_activity belonging to this binding; a non-null root with
     * attachToRoot false only gives layout parameters.
     */
    @NonNull
    public static InfocenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (InfocenterActivityBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_activity, root, attachToRoot, component);
    }

    @NonNull
    public static InfocenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is detached: there is no parent and attachToRoot is false.
     */
    @NonNull
    public static InfocenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (InfocenterActivityBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_activity, null, false, component);
    }

    public static InfocenterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an infocenter_activity tree for the cast to hold.
     */
    public static InfocenterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (InfocenterActivityBinding) bind(component, view, R.layout.infocenter_activity);
    }
}
