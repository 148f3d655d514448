/*
 * Declares the bindable state of the b_recycler_add_action layout: an add button, an error text
 * view, a CustomRecyclerView, and two variables, an error string and a click callback. The views
 * arrive through the constructor and are kept in public final fields. The setters are abstract:
 * BRecyclerAddActionBindingImpl implements them by storing the value, marking it dirty and
 * scheduling a rebind. The getters here only read back the stored fields. Inflate and bind
 * overloads produce instances through DataBindingUtil for this layout id, and use the default
 * component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerAddActionBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addB;
    @NonNull
    public final TextView errTV;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Holds the last value passed to setErr, and stays null until setErr is called.
     */
    @Bindable
    protected String mErr;
    /**
     * Holds the last listener passed to setCallback; the subclass hides addB while this is null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected BRecyclerAddActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FloatingActionButton addB, TextView errTV, CustomRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.addB = addB;
        this.errTV = errTV;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the value in mErr and trigger a rebind; assigning mErr directly
     * would not update the views.
     */
    public abstract void setErr(@Nullable String Err);

    @Nullable
    public String getErr() {
        return this.mErr;
    }

    /**
     * As with setErr, implementations are expected to both store the listener and schedule a
     * rebind.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return this.mCallback;
    }

    @NonNull
    public static BRecyclerAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return (BRecyclerAddActionBinding)DataBindingUtil.<BRecyclerAddActionBinding>inflate(inflater, R.layout.b_recycler_add_action, root, attachToRoot, component);
    }

    @NonNull
    public static BRecyclerAddActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BRecyclerAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BRecyclerAddActionBinding)DataBindingUtil.<BRecyclerAddActionBinding>inflate(inflater, R.layout.b_recycler_add_action, null, false, component);
    }

    public static BRecyclerAddActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BRecyclerAddActionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of b_recycler_add_action.
        return (BRecyclerAddActionBinding)bind(component, view, R.layout.b_recycler_add_action);
    }
}
