/*
 * Gives typed access to the page indicator, the view pager and the toolbar of the date-pick
 * activity layout. It declares no bindable variables, so it only holds views. Its inflate and bind
 * factories all resolve through DataBindingUtil with R.layout.drivein_date_pick_activity, and the
 * shorter overloads pass the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

/**
 * This class holds all bind() methods as well as const public variables for
 * views and includes
 */
public abstract class DriveinDatePickActivityBinding extends android.databinding.ViewDataBinding  { 

    // public const
    @NonNull
    public final com.viewpagerindicator.TitlePageIndicator indicator;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;


    /**
     * The three views are stored in parameter order: indicator, pager, toolbar.
     */
    protected DriveinDatePickActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.viewpagerindicator.TitlePageIndicator indicator
        , android.support.v4.view.ViewPager pager
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.toolbar = toolbar;
    }


    /**
     * This overload delegates to the four-argument form using
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static DriveinDatePickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinDatePickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through unchanged, so attaching is the caller's
        // choice.
        return (DriveinDatePickActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drivein_date_pick_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveinDatePickActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinDatePickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This form inflates with no parent and does not attach, leaving the caller to add the
        // root view.
        return (DriveinDatePickActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drivein_date_pick_activity, null, false, bindingComponent);
    }
    @Nullable
    public static DriveinDatePickActivityBinding bind(@NonNull View view) {
        // This is the default-component variant of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static DriveinDatePickActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from this layout; the result may be null.
        return (DriveinDatePickActivityBinding)bind(bindingComponent, view, R.layout.drivein_date_pick_activity);
    }
}
