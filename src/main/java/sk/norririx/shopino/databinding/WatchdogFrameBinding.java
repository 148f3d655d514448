/*
 * Typed holder for the watchdog_frame layout: it exposes the delete button, error text, progress
 * bar and recycler view as final fields, and offers static inflate and bind factories through
 * DataBindingUtil. An error string and a click listener are bindable variables. Their setters are
 * abstract, so a subclass decides how setting them updates the views, while the getters return
 * what was last stored in the protected fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import view.CustomRecyclerView;

public abstract class WatchdogFrameBinding extends android.databinding.ViewDataBinding {
    /**
     * Error text variable, read back through getErr and written only through the abstract setErr.
     */
    @Bindable
    protected String mErr;
    /**
     * Click listener variable, which getCallback returns as last set.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    /**
     * The views are passed in already found in the inflated tree and are stored after super, so
     * they are available as soon as construction ends.
     */
    protected WatchdogFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.Button deleteB
        , @NonNull android.widget.TextView errTV
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull CustomRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteB = deleteB;
        this.errTV = errTV;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setErr(@Nullable String err);
    @Nullable
    public String getErr() {
        return mErr;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Public and final, so a caller can reach these views directly without looking them up by id.
     */
    @NonNull
    public final android.widget.Button deleteB;
    @NonNull
    public final android.widget.TextView errTV;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * The overloads without a component fill in DataBindingUtil's default component before
     * delegating.
     */
    @NonNull
    public static WatchdogFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WatchdogFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WatchdogFrameBinding)android.databinding.DataBindingUtil.<WatchdogFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.watchdog_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WatchdogFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and unattached, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static WatchdogFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WatchdogFrameBinding)android.databinding.DataBindingUtil.<WatchdogFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.watchdog_frame, null, false, bindingComponent);
    }
    public static WatchdogFrameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an existing view that already holds the watchdog_frame layout instead of
     * creating a new one.
     */
    public static WatchdogFrameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WatchdogFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.watchdog_frame);
    }
}
