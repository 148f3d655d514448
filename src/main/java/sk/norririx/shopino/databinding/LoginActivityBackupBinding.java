/*
 * Declares the typed view handle for the login_activity_backup layout. It holds final references
 * to its buttons, containers and image, and the nested handle of the included bottom layout. It
 * also holds two bindable values, a click listener and an integer state. The static inflate and
 * bind methods pass the layout resource to the Android data binding library, which returns the
 * concrete subclass; that subclass's setters store the values and schedule the refresh that pushes
 * them into the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

public abstract class LoginActivityBackupBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getCallback; only the concrete subclass writes it, in setCallback, just before
     * it schedules a rebind.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Integer status read by getState; the concrete subclass shows its overlay frame only when
     * this equals 1.
     */
    @Bindable
    protected int mState;
    @NonNull
    public final LoginActivityBottomBinding bottomL;
    @NonNull
    public final LinearLayout buttonsL;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final Button emailB;
    @NonNull
    public final Button facebookB;
    @NonNull
    public final Button googleB;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button shopinoB;

    protected LoginActivityBackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoginActivityBottomBinding bottomL
        , LinearLayout buttonsL
        , RelativeLayout content
        , Button emailB
        , Button facebookB
        , Button googleB
        , ImageView imageView2
        , Button shopinoB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomL = bottomL;
        // Marks the included bottom layout's binding as owned by this one; the concrete subclass
        // later runs that child's refresh through executeBindingsOn.
        setContainedBinding(this.bottomL);
        this.buttonsL = buttonsL;
        this.content = content;
        this.emailB = emailB;
        this.facebookB = facebookB;
        this.googleB = googleB;
        this.imageView2 = imageView2;
        this.shopinoB = shopinoB;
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
    public static LoginActivityBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the parentless variant below; the cast restates
        // the type DataBindingUtil returns for this layout resource.
        return (LoginActivityBackupBinding)DataBindingUtil.<LoginActivityBackupBinding>inflate(inflater, R.layout.login_activity_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root view is left unattached, so the caller must add getRoot() to a
        // container itself.
        return (LoginActivityBackupBinding)DataBindingUtil.<LoginActivityBackupBinding>inflate(inflater, R.layout.login_activity_backup, null, false, bindingComponent);
    }
    public static LoginActivityBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from login_activity_backup instead of inflating a new one;
        // the view must come from that layout for the cast to hold.
        return (LoginActivityBackupBinding)bind(bindingComponent, view, R.layout.login_activity_backup);
    }
}
