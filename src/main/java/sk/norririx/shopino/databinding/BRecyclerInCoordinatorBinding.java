/*
 * Declares the binding type for the b_recycler_in_coordinator layout. It holds references to the
 * layout's app bar, collapsing toolbar, two text views and recycler view, plus one bindable error
 * string. Callers get an instance from the static inflate or bind overloads, which all pass this
 * layout to DataBindingUtil and cast the result. They then call setErr, whose body lives in the
 * subclass that updates the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerInCoordinatorBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final TextView errTV;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Current error text. getErr reads it back, and the subclass uses it to decide whether errTV
     * is shown.
     */
    @Bindable
    protected String mErr;

    /**
     * Only stores the view references. _localFieldCount is the number of observable fields the
     * binding tracks, and the subclass passes 0.
     */
    protected BRecyclerInCoordinatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsing, TextView errTV, TextView infoText, CustomRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsing = collapsing;
        this.errTV = errTV;
        this.infoText = infoText;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind rather than touching
     * errTV directly.
     */
    public abstract void setErr(@Nullable String err);

    @Nullable
    public String getErr() {
        return mErr;
    }

    @NonNull
    public static BRecyclerInCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerInCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BRecyclerInCoordinatorBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_in_coordinator, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BRecyclerInCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerInCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (BRecyclerInCoordinatorBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_in_coordinator, null, false, bindingComponent);
    }

    public static BRecyclerInCoordinatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BRecyclerInCoordinatorBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the cast only holds for views built from
        // b_recycler_in_coordinator.
        return (BRecyclerInCoordinatorBinding)bind(bindingComponent, view, R.layout.b_recycler_in_coordinator);
    }
}
