/*
 * Declares the view fields, the bindable callback and the integer state for the
 * login_shopino_activity layout, and leaves the setters to a subclass. It holds ten views,
 * including two TextInputLayouts and their edit texts. The static inflate and bind methods go
 * through DataBindingUtil, use the default component when none is given, and cast the result to
 * this type. The getters return the values the subclass setters last stored.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import sk.norririx.shopino.R;

public abstract class LoginShopinoActivityBinding extends ViewDataBinding {
    /**
     * Stored by the subclass in setCallback and returned by getCallback.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Stored by the subclass in setState; it starts at 0 until set.
     */
    @Bindable
    protected int mState;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText emailET;
    @NonNull
    public final Button forgotPassB;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button loginB;
    @NonNull
    public final Button obchpB;
    @NonNull
    public final TextInputEditText passET;
    @NonNull
    public final Button regB;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout textInputLayout2;

    /**
     * Receives views that the subclass has already resolved and keeps them as final fields;
     * divider is typed as a plain View, so only View methods are available on it.
     */
    protected LoginShopinoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider, TextInputEditText emailET, Button forgotPassB, ImageView imageView2
        , Button loginB, Button obchpB, TextInputEditText passET, Button regB, TextInputLayout textInputLayout
        , TextInputLayout textInputLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.emailET = emailET;
        this.forgotPassB = forgotPassB;
        this.imageView2 = imageView2;
        this.loginB = loginB;
        this.obchpB = obchpB;
        this.passET = passET;
        this.regB = regB;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
    }
    /**
     * The listener may be null, per the annotation.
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
     * Uses the default DataBindingComponent; with attachToRoot true, the layout is added to root.
     */
    @NonNull
    public static LoginShopinoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginShopinoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if the binding created for login_shopino_activity is of this type,
        // otherwise a ClassCastException is thrown.
        return (LoginShopinoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_shopino_activity, root, attachToRoot, component);
    }
    @NonNull
    public static LoginShopinoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the resulting root is not attached anywhere.
     */
    @NonNull
    public static LoginShopinoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LoginShopinoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_shopino_activity, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view of this layout.
     */
    public static LoginShopinoActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginShopinoActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        return (LoginShopinoActivityBinding)bind(component, view, R.layout.login_shopino_activity);
    }
}
