/*
 * Gives typed access to the views of the overview_activity layout and holds one bindable
 * ViewClickCallback. It creates bindings either by inflating that layout or by attaching to a view
 * that is already inflated. Every inflate and bind overload ends in DataBindingUtil with the
 * overview_activity layout id, so the data binding runtime chooses the concrete subclass that
 * fills the fields. The shorter overloads only add the default DataBindingComponent. The callback
 * is written only through the subclass's setCallback, which also schedules a rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.viewpagerindicator.CirclePageIndicator;

import sk.norririx.shopino.R;

import view.ViewClickCallback;

public abstract class OverviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final Button jumpB;
    @NonNull
    public final Button nextB;
    @NonNull
    public final ViewPager pager;
    /**
     * Holds the listener that both buttons forward their clicks to. It may be null, and the
     * subclass then ignores clicks.
     */
    @Bindable
    protected ViewClickCallback mCallback;

    /**
     * The subclass passes these views after mapping the inflated tree, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected OverviewActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, CirclePageIndicator indicator, Button jumpB, Button nextB, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.indicator = indicator;
        this.jumpB = jumpB;
        this.nextB = nextB;
        this.pager = pager;
    }

    public abstract void setCallback(@Nullable ViewClickCallback callback);

    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static OverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OverviewActivityBinding>inflate(inflater, R.layout.overview_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OverviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params are not resolved against any container.
        return DataBindingUtil.<OverviewActivityBinding>inflate(inflater, R.layout.overview_activity, null, false, component);
    }

    public static OverviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OverviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding already associated with the view if there is one,
        // and otherwise creates one for overview_activity.
        return (OverviewActivityBinding)bind(component, view, R.layout.overview_activity);
    }
}
