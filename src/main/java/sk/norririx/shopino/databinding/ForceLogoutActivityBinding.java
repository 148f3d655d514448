/*
 * Declares the binding for the force_logout_activity layout. It exposes the layout's two buttons,
 * two text views and bottom LinearLayout as final fields, plus one bindable View.OnClickListener
 * whose setter a subclass supplies. The static inflate overloads create an instance from
 * R.layout.force_logout_activity, and the bind overloads wrap an already inflated view of that
 * layout. Overloads without a DataBindingComponent forward DataBindingUtil.getDefaultComponent()
 * to the matching full overload.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class ForceLogoutActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * One listener serves both buttons, so it receives the clicked View and must tell loginB and
     * uninstallB apart from that View; null until setCallback runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @NonNull
    public final android.widget.LinearLayout bottomL;
    @NonNull
    public final android.widget.Button loginB;
    @NonNull
    public final android.widget.TextView textPrimary;
    @NonNull
    public final android.widget.TextView textSecondary;
    @NonNull
    public final android.widget.Button uninstallB;

    /**
     * The views arrive already located in the inflated tree, in the order the subclass passes
     * them; _localFieldCount goes to the superclass unchanged.
     */
    protected ForceLogoutActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomL
        , android.widget.Button loginB
        , android.widget.TextView textPrimary
        , android.widget.TextView textSecondary
        , android.widget.Button uninstallB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomL = bottomL;
        this.loginB = loginB;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.uninstallB = uninstallB;
    }

    /**
     * The subclass stores the listener and schedules a rebind that applies it to the buttons.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ForceLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForceLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated root is added to root; the cast
        // depends on the layout resource being tied to this binding type.
        return (ForceLogoutActivityBinding)DataBindingUtil.<ForceLogoutActivityBinding>inflate(inflater, R.layout.force_logout_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForceLogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForceLogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller adds the returned view to a
        // hierarchy.
        return (ForceLogoutActivityBinding)DataBindingUtil.<ForceLogoutActivityBinding>inflate(inflater, R.layout.force_logout_activity, null, false, bindingComponent);
    }
    public static ForceLogoutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ForceLogoutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id so the superclass can produce this binding type for a view inflated
        // from force_logout_activity.
        return (ForceLogoutActivityBinding)bind(bindingComponent, view, R.layout.force_logout_activity);
    }
}
