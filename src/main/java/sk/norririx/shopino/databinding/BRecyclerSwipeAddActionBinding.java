/*
 * Declares the binding type for the b_recycler_swipe_add_action layout. It exposes the add button,
 * error text, recycler view and swipe container, along with two bindable values: an error string
 * and a click callback. Instances come from the static inflate or bind overloads, which hand this
 * layout to DataBindingUtil and cast the result. Setting either value through its abstract setter
 * lets the subclass update errTV or the add button on its next binding pass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerSwipeAddActionBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addB;
    @NonNull
    public final TextView errTV;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Error text; the subclass hides errTV while it is null or empty.
     */
    @Bindable
    protected String mErr;
    /**
     * Click handler for addB. While it is null the subclass hides addB, so setting it is what
     * makes the button appear.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Stores the view references that the subclass maps out of the inflated tree.
     */
    protected BRecyclerSwipeAddActionBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount
        , FloatingActionButton addB, TextView errTV, CustomRecyclerView recyclerView
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addB = addB;
        this.errTV = errTV;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    public abstract void setErr(@Nullable String err);

    @Nullable
    public String getErr() {
        return mErr;
    }

    /**
     * Implementations record the listener, set a dirty bit and schedule a rebind; the button's
     * listener and visibility change only on that pass.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BRecyclerSwipeAddActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerSwipeAddActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BRecyclerSwipeAddActionBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_swipe_add_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BRecyclerSwipeAddActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerSwipeAddActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add getRoot() to a container.
        return (BRecyclerSwipeAddActionBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_swipe_add_action, null, false, bindingComponent);
    }

    public static BRecyclerSwipeAddActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BRecyclerSwipeAddActionBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast only holds for views from
        // b_recycler_swipe_add_action.
        return (BRecyclerSwipeAddActionBinding)bind(bindingComponent, view, R.layout.b_recycler_swipe_add_action);
    }
}
