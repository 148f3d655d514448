package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

public abstract class TodoOActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addB;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FloatingActionButton remindB;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setCallback; reading it here does not trigger a rebind.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected TodoOActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addB, FrameLayout content, FloatingActionButton remindB,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addB = addB;
        this.content = content;
        this.remindB = remindB;
        this.toolbar = toolbar;
    }
    /**
     * Go through this setter rather than the field, since only the subclass marks the binding
     * dirty.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static TodoOActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoOActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TodoOActivityBinding)DataBindingUtil.inflate(inflater, R.layout.todo_o_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TodoOActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false returns the root view detached.
     */
    @NonNull
    public static TodoOActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (TodoOActivityBinding)DataBindingUtil.inflate(inflater, R.layout.todo_o_activity, null, false, component);
    }
    public static TodoOActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TodoOActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TodoOActivityBinding)bind(component, view, R.layout.todo_o_activity);
    }
}
