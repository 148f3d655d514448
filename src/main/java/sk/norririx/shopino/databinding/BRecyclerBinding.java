/*
 * Declares the bindable state of the b_recycler layout: an error text view, a progress bar, a
 * CustomRecyclerView, and one variable, an error string. The constructor stores the views in
 * public final fields. setErr is abstract: BRecyclerBindingImpl implements it by storing the
 * string, marking it dirty and scheduling a rebind, while getErr just returns the stored value.
 * The inflate and bind overloads create or attach instances through DataBindingUtil for this
 * layout id, using the default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView errTV;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Holds the value most recently given to setErr and starts as null; the subclass uses it for
     * both the text and the visibility of errTV.
     */
    @Bindable
    protected String mErr;

    /**
     * progressBar and recyclerView are only stored here; no variable drives them.
     */
    protected BRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView errTV, ProgressBar progressBar, CustomRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.errTV = errTV;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must update mErr and request a rebind, because writing the field alone
     * leaves the view unchanged.
     */
    public abstract void setErr(@Nullable String Err);

    @Nullable
    public String getErr() {
        return this.mErr;
    }

    @NonNull
    public static BRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return (BRecyclerBinding)DataBindingUtil.<BRecyclerBinding>inflate(inflater, R.layout.b_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static BRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the returned tree is detached and its root layout params are not
        // applied.
        return (BRecyclerBinding)DataBindingUtil.<BRecyclerBinding>inflate(inflater, R.layout.b_recycler, null, false, component);
    }

    public static BRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of b_recycler.
        return (BRecyclerBinding)bind(component, view, R.layout.b_recycler);
    }
}
