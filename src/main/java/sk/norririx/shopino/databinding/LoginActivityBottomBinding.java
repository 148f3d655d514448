/*
 * Declares the typed view handle for the login_activity_bottom layout, which login_activity_backup
 * includes. It holds two checkbox rows, a language spinner, a button and a pickers container, plus
 * bindable values for a click listener and a showLang flag. The static inflate and bind methods
 * pass R.layout.login_activity_bottom to DataBindingUtil to get the concrete subclass. A
 * containing binding can also drive it through setCallback and setShowLang.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class LoginActivityBottomBinding extends android.databinding.ViewDataBinding {

    /**
     * LoginActivityBackupBindingImpl passes its own listener here whenever its callback changes,
     * so this layout shares the parent's handler.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Read by getShowLang; when this layout is included in login_activity_backup, the parent sets
     * it to true on each full refresh.
     */
    @Bindable
    protected boolean mShowLang;
    @NonNull
    public final LinearLayout ageCB;
    @NonNull
    public final CheckBox ageCBCB;
    @NonNull
    public final TextView ageCBTV;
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
    @NonNull
    public final LinearLayout pickersL;

    protected LoginActivityBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ageCB
        , CheckBox ageCBCB
        , TextView ageCBTV
        , Spinner langSpinner
        , Button obchpB
        , LinearLayout opCB
        , CheckBox opCBCB
        , TextView opCBTV
        , LinearLayout pickersL
    ) {
        // The local field count comes from the subclass constructor and tells the base class how
        // many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageCB = ageCB;
        this.ageCBCB = ageCBCB;
        this.ageCBTV = ageCBTV;
        this.langSpinner = langSpinner;
        this.obchpB = obchpB;
        this.opCB = opCB;
        this.opCBCB = opCBCB;
        this.opCBTV = opCBTV;
        this.pickersL = pickersL;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setShowLang(boolean ShowLang);
    public boolean getShowLang() {
        return mShowLang;
    }

    @NonNull
    public static LoginActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends in DataBindingUtil with this layout; the cast restates the
        // returned type.
        return (LoginActivityBottomBinding)DataBindingUtil.<LoginActivityBottomBinding>inflate(inflater, R.layout.login_activity_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add getRoot() to a container.
        return (LoginActivityBottomBinding)DataBindingUtil.<LoginActivityBottomBinding>inflate(inflater, R.layout.login_activity_bottom, null, false, bindingComponent);
    }
    public static LoginActivityBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from login_activity_bottom rather than inflating a new
        // one.
        return (LoginActivityBottomBinding)bind(bindingComponent, view, R.layout.login_activity_bottom);
    }
}
