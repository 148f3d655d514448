/*
 * Abstract binding for the name-day layout, exposing two buttons and one click-listener variable.
 * The inflate overloads pass this layout's resource id to DataBindingUtil, and the bind overloads
 * wrap a view that is already inflated. The concrete subclass implements setCallback and wires the
 * listener to the buttons.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PrivacyPoliciesNamedaysFrameBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.Button no;
    @NonNull
    public final android.widget.Button yes;

    protected PrivacyPoliciesNamedaysFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button no
        , android.widget.Button yes
        ) {
        // The two buttons are supplied already found and are held in final fields for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.no = no;
        this.yes = yes;
    }
    /**
     * The subclass supplies the body, which stores the listener and requests a rebind.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);

    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static PrivacyPoliciesNamedaysFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which is null if the app never set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesNamedaysFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PrivacyPoliciesNamedaysFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_namedays_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivacyPoliciesNamedaysFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesNamedaysFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the result stays detached and gets no layout params from a
        // container.
        return android.databinding.DataBindingUtil.<PrivacyPoliciesNamedaysFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_namedays_frame, null, false, bindingComponent);
    }
    public static PrivacyPoliciesNamedaysFrameBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PrivacyPoliciesNamedaysFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which generated binding ViewDataBinding.bind creates, and the
        // result is cast to this type.
        return (PrivacyPoliciesNamedaysFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.privacy_policies_namedays_frame);
    }
}
