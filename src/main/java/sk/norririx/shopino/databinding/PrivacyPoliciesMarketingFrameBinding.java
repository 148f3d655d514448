/*
 * Abstract binding for the marketing layout, exposing a button and a web view plus one
 * click-listener variable. The static inflate overloads reach DataBindingUtil with this layout's
 * resource id, and the bind overloads attach a binding to a view that is already inflated. The
 * concrete subclass supplies setCallback and the logic that pushes the listener into the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PrivacyPoliciesMarketingFrameBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.Button commit;
    @NonNull
    public final android.webkit.WebView wv;

    protected PrivacyPoliciesMarketingFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button commit
        , android.webkit.WebView wv
        ) {
        // The views arrive already located and are kept in final fields, so they stay fixed for
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.wv = wv;
    }
    /**
     * The implementation in the subclass is expected to store the listener and schedule a rebind.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);

    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static PrivacyPoliciesMarketingFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesMarketingFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PrivacyPoliciesMarketingFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_marketing_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivacyPoliciesMarketingFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPoliciesMarketingFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is never attached and no parent layout params
        // are applied.
        return android.databinding.DataBindingUtil.<PrivacyPoliciesMarketingFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.privacy_policies_marketing_frame, null, false, bindingComponent);
    }
    public static PrivacyPoliciesMarketingFrameBinding bind(@NonNull android.view.View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PrivacyPoliciesMarketingFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding.bind which generated binding to build for the view;
        // the result is cast to this type.
        return (PrivacyPoliciesMarketingFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.privacy_policies_marketing_frame);
    }
}
