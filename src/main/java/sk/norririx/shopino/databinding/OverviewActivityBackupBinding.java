/*
 * Declares the views of the overview_activity_backup layout, a pager with a circle page indicator
 * and two image buttons, and its single bindable click callback. The constructor stores the views
 * handed in by a subclass. setCallback is abstract and getCallback just returns the stored field.
 * Static inflate and bind methods wrap DataBindingUtil with this layout id, and the short forms
 * fill in the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class OverviewActivityBackupBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    @NonNull
    public final android.widget.ImageButton loginB;
    @NonNull
    public final android.widget.ImageButton manB;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    // variables
    @Bindable
    protected view.ViewClickCallback mCallback;

    protected OverviewActivityBackupBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.viewpagerindicator.CirclePageIndicator indicator
        , android.widget.ImageButton loginB
        , android.widget.ImageButton manB
        , android.support.v4.view.ViewPager pager
        ) {
        // localFieldCount is passed to ViewDataBinding. The views are assigned after that and
        // never reassigned.
        super(bindingComponent, root_, localFieldCount);
        this.indicator = indicator;
        this.loginB = loginB;
        this.manB = manB;
        this.pager = pager;
    }
    public abstract void setCallback(@Nullable view.ViewClickCallback Callback);
    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static OverviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OverviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root as well as bound.
        return android.databinding.DataBindingUtil.<OverviewActivityBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.overview_activity_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OverviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OverviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor given layout params
        // from a parent.
        return android.databinding.DataBindingUtil.<OverviewActivityBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.overview_activity_backup, null, false, bindingComponent);
    }
    public static OverviewActivityBackupBinding bind(@NonNull android.view.View view) {
        // This short form delegates to the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OverviewActivityBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only when view is the root of an overview_activity_backup layout.
        return (OverviewActivityBackupBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.overview_activity_backup);
    }
}
