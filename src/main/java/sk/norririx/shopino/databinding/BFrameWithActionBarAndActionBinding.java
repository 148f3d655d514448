/*
 * Declares the binding for a screen layout with a toolbar, a content frame and two floating action
 * buttons, plus three bindable variables: one visibility flag per button and a click listener
 * shared by both buttons. Subclasses implement the setters so that each change marks the matching
 * views for refresh, while the getters only return the stored values. The static inflate and bind
 * overloads route to DataBindingUtil for b_frame_with_action_bar_and_action and use the default
 * component when none is given.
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

public abstract class BFrameWithActionBarAndActionBinding extends ViewDataBinding {
    /**
     * Shown or hidden by mShowB0 and clicked through mCallback; commitB1 follows mShowB1 and uses
     * the same listener.
     */
    @NonNull
    public final android.support.design.widget.FloatingActionButton commitB0;
    @NonNull
    public final android.support.design.widget.FloatingActionButton commitB1;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Both flags default to false, so until a setter runs, each button is set to GONE once
     * bindings execute.
     */
    @Bindable
    protected boolean mShowB0;
    @Bindable
    protected boolean mShowB1;
    /**
     * One listener serves both buttons, so if it needs to tell them apart it must check which view
     * was clicked.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    protected BFrameWithActionBarAndActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                  android.support.design.widget.FloatingActionButton commitB0,
                                                  android.support.design.widget.FloatingActionButton commitB1,
                                                  android.widget.FrameLayout content,
                                                  android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB0 = commitB0;
        this.commitB1 = commitB1;
        this.content = content;
        this.toolbar = toolbar;
    }
    /**
     * Setters are abstract so that the implementation can mark the matching views dirty; writing
     * the protected field directly skips the refresh.
     */
    public abstract void setShowB0(boolean ShowB0);
    public boolean getShowB0() {
        return mShowB0;
    }
    public abstract void setShowB1(boolean ShowB1);
    public boolean getShowB1() {
        return mShowB1;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static BFrameWithActionBarAndActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BFrameWithActionBarAndActionBinding)DataBindingUtil.<BFrameWithActionBarAndActionBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameWithActionBarAndActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and with no parent.
        return (BFrameWithActionBarAndActionBinding)DataBindingUtil.<BFrameWithActionBarAndActionBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_action, null, false, bindingComponent);
    }
    public static BFrameWithActionBarAndActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameWithActionBarAndActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BFrameWithActionBarAndActionBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_action);
    }
}
