/*
 * Declares the binding for the group_activity layout, exposing its toolbar, title, floating add
 * button and several FrameLayout and RelativeLayout containers as final fields. It also holds five
 * bindable values: a UID string, a ShowOznam flag, a BindingOZNAMY item, a plain
 * View.OnClickListener and a ClickCallback. Their setters are abstract, so a subclass decides how
 * each value reaches the views; the getters return the protected fields that subclass writes.
 * Static inflate overloads create the layout from R.layout.group_activity, bind overloads wrap an
 * existing view, and overloads without a DataBindingComponent use DataBindingUtil's default.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOZNAMY;

import view.ClickCallback;

abstract public class GroupActivityBinding extends ViewDataBinding {

    /**
     * May be null; getUID returns it as stored.
     */
    @Bindable
    protected String mUID;
    /**
     * A primitive, so it is false until setShowOznam is called and can never be null.
     */
    @Bindable
    protected boolean mShowOznam;
    /**
     * Item of type BindingOZNAMY; may be null.
     */
    @Bindable
    protected BindingOZNAMY mBItem;
    /**
     * Plain click listener that receives only the clicked View.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Second handler of type ClickCallback, kept apart from mCallback; in this package a
     * ClickCallback takes an item object rather than a View.
     */
    @Bindable
    protected ClickCallback mCallback2;
    @NonNull
    public final FloatingActionButton addMsgB;
    @NonNull
    public final TextView dashboardTitle;
    @NonNull
    public final FrameLayout nakupyB;
    @NonNull
    public final FrameLayout nzB;
    @NonNull
    public final RelativeLayout oznamyL;
    @NonNull
    public final FrameLayout todoB;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout usersB;

    /**
     * The eight views arrive already located in the inflated tree and are stored in the order
     * given; _localFieldCount goes to the superclass unchanged.
     */
    protected GroupActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addMsgB
        , TextView dashboardTitle
        , FrameLayout nakupyB
        , FrameLayout nzB
        , RelativeLayout oznamyL
        , FrameLayout todoB
        , Toolbar toolbar
        , FrameLayout usersB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMsgB = addMsgB;
        this.dashboardTitle = dashboardTitle;
        this.nakupyB = nakupyB;
        this.nzB = nzB;
        this.oznamyL = oznamyL;
        this.todoB = todoB;
        this.toolbar = toolbar;
        this.usersB = usersB;
    }

    /**
     * Implemented by a subclass, which stores the value into mUID and arranges any view update.
     */
    public abstract void setUID(@Nullable String UID);
    @Nullable
    public String getUID() {
        return mUID;
    }

    /**
     * As with the other setters, the subclass writes mShowOznam; getShowOznam returns only what
     * was stored.
     */
    public abstract void setShowOznam(boolean ShowOznam);
    public boolean getShowOznam() {
        return mShowOznam;
    }

    public abstract void setBItem(@Nullable BindingOZNAMY BItem);
    @Nullable
    public BindingOZNAMY getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * The subclass stores the handler into mCallback2, which getCallback2 then returns.
     */
    public abstract void setCallback2(@Nullable ClickCallback Callback2);
    @Nullable
    public ClickCallback getCallback2() {
        return mCallback2;
    }

    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated root is added to root; the cast
        // relies on the layout being tied to this binding type.
        return (GroupActivityBinding)DataBindingUtil.<GroupActivityBinding>inflate(inflater, R.layout.group_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attaching, so the returned root must be added to a hierarchy by the
        // caller.
        return (GroupActivityBinding)DataBindingUtil.<GroupActivityBinding>inflate(inflater, R.layout.group_activity, null, false, bindingComponent);
    }
    public static GroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the superclass can produce this binding type for a view inflated
        // from group_activity.
        return (GroupActivityBinding)bind(bindingComponent, view, R.layout.group_activity);
    }
}
