/*
 * Declares the binding type for the b_recycler_swipe layout. It holds the error text, recycler
 * view and swipe container, plus one bindable error string. The static inflate and bind overloads
 * pass this layout to DataBindingUtil and cast the result. Setting the string through the abstract
 * setErr makes the subclass show or hide errTV on its next binding pass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerSwipeBinding extends ViewDataBinding {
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
     * Stores the view references mapped by the subclass; no binding happens here.
     */
    protected BRecyclerSwipeBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView errTV, CustomRecyclerView recyclerView
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errTV = errTV;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind.
     */
    public abstract void setErr(@Nullable String err);

    @Nullable
    public String getErr() {
        return mErr;
    }

    @NonNull
    public static BRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (BRecyclerSwipeBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_swipe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds getRoot() to a container.
        return (BRecyclerSwipeBinding) DataBindingUtil.inflate(inflater, R.layout.b_recycler_swipe, null, false, bindingComponent);
    }

    public static BRecyclerSwipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BRecyclerSwipeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast only holds for views from b_recycler_swipe.
        return (BRecyclerSwipeBinding)bind(bindingComponent, view, R.layout.b_recycler_swipe);
    }
}
