/*
 * Declares the typed binding for the drive_in_obj_pay_type layout, exposing seven view references
 * from that layout and three bindable variables: one shared click listener and two visibility
 * switches. Callers get an instance through an inflate or bind overload, and every overload routes
 * to DataBindingUtil with the same layout id. After that, callers set variables through abstract
 * setters that DriveInObjPayTypeBindingImpl implements by marking the binding dirty and scheduling
 * view updates.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import sk.norririx.shopino.R;

public abstract class DriveInObjPayTypeBinding extends ViewDataBinding {

    /**
     * Listener that the concrete subclass hands to all five payment buttons; the getter only
     * returns what the last setter call stored.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Flag that DriveInObjPayTypeBindingImpl turns into VISIBLE or GONE for the recycler and its
     * enclosing container.
     */
    @Bindable
    protected boolean mIsIbPayEnabled;
    /**
     * Flag that DriveInObjPayTypeBindingImpl turns into VISIBLE or GONE for a separate container,
     * independently of the flag above.
     */
    @Bindable
    protected boolean mIsCardPayEnabled;
    
    /**
     * Stores views the subclass has already looked up in the inflated hierarchy; the references
     * are final and never reassigned afterwards.
     */
    protected DriveInObjPayTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton cardInfoB, ImageButton maestroB, ImageButton mastercardB, RecyclerView recycler, ImageButton squarePayInfoB, Toolbar toolbar, ImageButton visaB) {
        super(bindingComponent, root, localFieldCount);
        this.cardInfoB = cardInfoB;
        this.maestroB = maestroB;
        this.mastercardB = mastercardB;
        this.recycler = recycler;
        this.squarePayInfoB = squarePayInfoB;
        this.toolbar = toolbar;
        this.visaB = visaB;
    }
    /**
     * The setters are abstract so that storing a value goes through the subclass, which also
     * raises a dirty bit and requests a rebind; writing the protected field directly would skip
     * that step.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setIsIbPayEnabled(boolean isIbPayEnabled);
    public boolean getIsIbPayEnabled() {
        return mIsIbPayEnabled;
    }

    public abstract void setIsCardPayEnabled(boolean isCardPayEnabled);
    public boolean getIsCardPayEnabled() {
        return mIsCardPayEnabled;
    }

    /**
     * View fields are public so callers can reach them directly, for example to give recycler an
     * adapter or to set up toolbar.
     */
    @NonNull
    public final ImageButton cardInfoB;
    @NonNull
    public final ImageButton maestroB;
    @NonNull
    public final ImageButton mastercardB;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageButton squarePayInfoB;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton visaB;

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DriveInObjPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeBinding)DataBindingUtil.<DriveInObjPayTypeBinding>inflate(inflater, R.layout.drive_in_obj_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root view is detached and has no parent
     * layout parameters.
     */
    @NonNull
    public static DriveInObjPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeBinding)DataBindingUtil.<DriveInObjPayTypeBinding>inflate(inflater, R.layout.drive_in_obj_pay_type, null, false, bindingComponent);
    }
    public static DriveInObjPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from drive_in_obj_pay_type instead of inflating a new
     * one.
     */
    public static DriveInObjPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInObjPayTypeBinding)bind(bindingComponent, view, R.layout.drive_in_obj_pay_type);
    }
}
