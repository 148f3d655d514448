/*
 * Declares the typed view handle for the login_activity layout. It holds final references to its
 * clickable rows and buttons, the three checkbox rows with their CheckBox and TextView, the
 * language spinner, the scroll container and the image. It also holds two bindable values, a click
 * listener and an integer state. The static inflate and bind methods pass R.layout.login_activity
 * to DataBindingUtil, which returns the concrete subclass; that subclass writes the values and
 * rebinds the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class LoginActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * The concrete subclass assigns this one listener to nine views, so the listener has to tell
     * clicks apart by the View it receives.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * The concrete subclass shows its overlay frame only when this is 1 and hides it for any other
     * value.
     */
    @Bindable
    protected int mState;
    /**
     * The concrete subclass gives a click listener to the LinearLayout ageCB but none to ageCBCB
     * or ageCBTV; opCB and gdprCB are split the same way.
     */
    @NonNull
    public final LinearLayout ageCB;
    @NonNull
    public final CheckBox ageCBCB;
    @NonNull
    public final TextView ageCBTV;
    @NonNull
    public final LinearLayout anonymB;
    @NonNull
    public final LinearLayout buttonsL;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final LinearLayout emailB;
    @NonNull
    public final LinearLayout facebookB;
    @NonNull
    public final Button gdprB;
    @NonNull
    public final LinearLayout gdprCB;
    @NonNull
    public final CheckBox gdprCBCB;
    @NonNull
    public final TextView gdprCBTV;
    @NonNull
    public final LinearLayout googleB;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Spinner langSpinner;
    @NonNull
    public final Button obchpB;
    @NonNull
    public final LinearLayout opCB;
    @NonNull
    public final CheckBox opCBCB;
    @NonNull
    public final TextView opCBTV;

    protected LoginActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ageCB
        , CheckBox ageCBCB
        , TextView ageCBTV
        , LinearLayout anonymB
        , LinearLayout buttonsL
        , ScrollView content
        , LinearLayout emailB
        , LinearLayout facebookB
        , Button gdprB
        , LinearLayout gdprCB
        , CheckBox gdprCBCB
        , TextView gdprCBTV
        , LinearLayout googleB
        , ImageView imageView2
        , Spinner langSpinner
        , Button obchpB
        , LinearLayout opCB
        , CheckBox opCBCB
        , TextView opCBTV
    ) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // observes no nested bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageCB = ageCB;
        this.ageCBCB = ageCBCB;
        this.ageCBTV = ageCBTV;
        this.anonymB = anonymB;
        this.buttonsL = buttonsL;
        this.content = content;
        this.emailB = emailB;
        this.facebookB = facebookB;
        this.gdprB = gdprB;
        this.gdprCB = gdprCB;
        this.gdprCBCB = gdprCBCB;
        this.gdprCBTV = gdprCBTV;
        this.googleB = googleB;
        this.imageView2 = imageView2;
        this.langSpinner = langSpinner;
        this.obchpB = obchpB;
        this.opCB = opCB;
        this.opCBCB = opCBCB;
        this.opCBTV = opCBTV;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setState(int State);
    public int getState() {
        return mState;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload reaches DataBindingUtil with this layout resource; the cast
        // restates the type it returns for R.layout.login_activity.
        return (LoginActivityBinding)DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() into
        // the view tree.
        return (LoginActivityBinding)DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.login_activity, null, false, bindingComponent);
    }
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view from login_activity in a binding instead of inflating a new one.
        return (LoginActivityBinding)bind(bindingComponent, view, R.layout.login_activity);
    }
}
