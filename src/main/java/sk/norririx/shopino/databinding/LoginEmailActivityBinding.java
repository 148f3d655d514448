/*
 * Declares the view fields, the bindable callback and the integer state for the
 * login_email_activity layout, and leaves both setters to a subclass. The static inflate and bind
 * methods create a binding or attach one to an existing view through DataBindingUtil. When no
 * component is given they use the default component, and they cast the result to this type. The
 * getters return whatever the subclass setters last stored.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class LoginEmailActivityBinding extends ViewDataBinding {
    /**
     * Written by the subclass in setCallback and read there when listeners are applied;
     * getCallback returns it.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Written by the subclass in setState and read back by getState; it starts at 0.
     */
    @Bindable
    protected int mState;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextInputEditText emailET;
    @NonNull
    public final ImageButton eye;
    @NonNull
    public final Button forgottenPassB;
    @NonNull
    public final TextView loginB;
    @NonNull
    public final TextInputEditText passET;
    @NonNull
    public final LinearLayout registerB;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views that the subclass has already resolved. They are final, so they stay fixed
     * for the life of the binding; _localFieldCount tells ViewDataBinding how many observable
     * fields it tracks.
     */
    protected LoginEmailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content, TextInputEditText emailET, ImageButton eye, Button forgottenPassB
        , TextView loginB, TextInputEditText passET, LinearLayout registerB, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emailET = emailET;
        this.eye = eye;
        this.forgottenPassB = forgottenPassB;
        this.loginB = loginB;
        this.passET = passET;
        this.registerB = registerB;
        this.toolbar = toolbar;
    }
    /**
     * The listener may be null, per the annotation; getCallback returns the last value stored.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setState(int State);
    public int getState() {
        return mState;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if the binding created for login_email_activity is of this type;
        // otherwise a ClassCastException is thrown.
        return (LoginEmailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_email_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is attached nowhere.
     */
    @NonNull
    public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LoginEmailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_email_activity, null, false, component);
    }
    /**
     * Binds to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static LoginEmailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginEmailActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        return (LoginEmailActivityBinding)bind(component, view, R.layout.login_email_activity);
    }
}
