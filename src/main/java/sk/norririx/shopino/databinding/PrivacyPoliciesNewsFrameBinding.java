/*
 * Abstract binding for the news layout, exposing a commit button, a text view and one
 * click-listener variable. The inflate overloads send this layout's resource id through
 * DataBindingUtil, while the bind overloads attach a binding to a view that already exists. The
 * concrete subclass implements setCallback and pushes the listener into the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PrivacyPoliciesNewsFrameBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.Button commit;
    @NonNull
    public final android.widget.TextView tv;

    protected PrivacyPoliciesNewsFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button commit
        , android.widget.TextView tv
        ) {
        // Both views come in already located and are kept in final fields, fixed for as long as
        // the binding lives.
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.tv = tv;
    }
    /**
     * Implemented in the subclass, which keeps the listener and schedules a rebind.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);

    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static PrivacyPoliciesNewsFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, null unless one was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesNewsFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PrivacyPoliciesNewsFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_news_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivacyPoliciesNewsFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesNewsFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing no parent leaves the new root unattached and without container layout params.
        return android.databinding.DataBindingUtil.<PrivacyPoliciesNewsFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_news_frame, null, false, bindingComponent);
    }
    public static PrivacyPoliciesNewsFrameBinding bind(@NonNull android.view.View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PrivacyPoliciesNewsFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind builds the binding matching this layout id; the result is cast to
        // this type.
        return (PrivacyPoliciesNewsFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.privacy_policies_news_frame);
    }
}
