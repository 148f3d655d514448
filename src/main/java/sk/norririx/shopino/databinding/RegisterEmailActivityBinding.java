/*
 * Exposes the registration screen's views as final fields, along with two bindable variables: a
 * click listener and an int state. The fields are set in the constructor from the views the
 * concrete subclass passes in, in parameter order. Several parameters share a type, such as the
 * three TextInputEditText fields, so swapping arguments would still compile but would put views in
 * the wrong fields. The abstract setters leave storing the value and requesting a rebind to that
 * subclass, while the getters only read the protected fields. Instances come from the static
 * inflate and bind overloads for register_email_activity.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class RegisterEmailActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ageCB;
    @NonNull
    public final CheckBox ageCBCB;
    @NonNull
    public final TextView ageCBTV;
    @NonNull
    public final LinearLayout buttonsL;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextInputEditText emailET;
    @NonNull
    public final ImageButton eye;
    @NonNull
    public final Button gdprB;
    @NonNull
    public final LinearLayout gdprCB;
    @NonNull
    public final CheckBox gdprCBCB;
    @NonNull
    public final TextView gdprCBTV;
    @NonNull
    public final TextInputEditText nickET;
    @NonNull
    public final Button obchpB;
    @NonNull
    public final LinearLayout opCB;
    @NonNull
    public final CheckBox opCBCB;
    @NonNull
    public final TextView opCBTV;
    @NonNull
    public final TextInputEditText passET;
    @NonNull
    public final TextView registerB;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    /**
     * A plain int, so it reads 0 until setState is called.
     */
    @Bindable
    protected int mState;

    protected RegisterEmailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout ageCB, CheckBox ageCBCB, TextView ageCBTV, LinearLayout buttonsL, RelativeLayout content,
          TextInputEditText emailET, ImageButton eye, Button gdprB, LinearLayout gdprCB,
          CheckBox gdprCBCB, TextView gdprCBTV, TextInputEditText nickET, Button obchpB,
          LinearLayout opCB, CheckBox opCBCB, TextView opCBTV, TextInputEditText passET,
          TextView registerB, Toolbar toolbar) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ageCB = ageCB;
        this.ageCBCB = ageCBCB;
        this.ageCBTV = ageCBTV;
        this.buttonsL = buttonsL;
        this.content = content;
        this.emailET = emailET;
        this.eye = eye;
        this.gdprB = gdprB;
        this.gdprCB = gdprCB;
        this.gdprCBCB = gdprCBCB;
        this.gdprCBTV = gdprCBTV;
        this.nickET = nickET;
        this.obchpB = obchpB;
        this.opCB = opCB;
        this.opCBCB = opCBCB;
        this.opCBTV = opCBTV;
        this.passET = passET;
        this.registerB = registerB;
        this.toolbar = toolbar;
    }
    /**
     * getCallback only returns mCallback, so it reflects a new listener only after an
     * implementation's setCallback has stored it there.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Like the callback, the state is only stored by the implementing class; getState returns
     * whatever mState last held.
     */
    public abstract void setState(int State);
    public int getState() {
        return mState;
    }

    @NonNull
    public static RegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (RegisterEmailActivityBinding)DataBindingUtil.<RegisterEmailActivityBinding>inflate(inflater, R.layout.register_email_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false inflate the screen detached, so the caller must attach the
        // returned root view itself.
        return (RegisterEmailActivityBinding)DataBindingUtil.<RegisterEmailActivityBinding>inflate(inflater, R.layout.register_email_activity, null, false, bindingComponent);
    }
    public static RegisterEmailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegisterEmailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout the existing view must come from when
        // it builds the binding.
        return (RegisterEmailActivityBinding)bind(bindingComponent, view, R.layout.register_email_activity);
    }
}
