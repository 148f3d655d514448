/*
 * Binds the shopping_drive_in_activity_nzo layout and holds eight of its views as final fields:
 * the content frame, an error text, a FabMenu, the kosik text, the kosikC view, a progress bar, a
 * repeat button and the toolbar. Four bindable variables (a ModelKOSIK_L, a ShoppingHeaderHolder,
 * a click listener and an int product check state) are exposed through getters. Their setters are
 * abstract, left for a subclass to implement. Instances come from the static inflate and bind
 * factories, which hand this layout id to DataBindingUtil or ViewDataBinding and cast the result.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

import view.FabMenu;

public abstract class ShoppingDriveInActivityNzoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView errMsg;
    @NonNull
    public final FabMenu fabMenu;
    @NonNull
    public final TextView kosik;
    /**
     * Typed as a plain View, so callers that need a specific widget type must cast it.
     */
    @NonNull
    public final View kosikC;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button repeatInitB;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ModelKOSIK_L mBItemL;
    @Bindable
    protected ShoppingHeaderHolder mBItemH;
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Because it is a primitive int, it defaults to 0 and can never be null, unlike the other
     * three variables.
     */
    @Bindable
    protected int mProductCheckState;

    /**
     * Stores the view references passed in by the subclass; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ShoppingDriveInActivityNzoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout content, TextView errMsg
            , FabMenu fabMenu, TextView kosik, View kosikC, ProgressBar progress, Button repeatInitB, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.errMsg = errMsg;
        this.fabMenu = fabMenu;
        this.kosik = kosik;
        this.kosikC = kosikC;
        this.progress = progress;
        this.repeatInitB = repeatInitB;
        this.toolbar = toolbar;
    }

    @Nullable
    public ModelKOSIK_L getBItemL() {
        return mBItemL;
    }

    public abstract void setBItemL(@Nullable ModelKOSIK_L BItemL);

    @Nullable
    public ShoppingHeaderHolder getBItemH() {
        return mBItemH;
    }

    public abstract void setBItemH(@Nullable ShoppingHeaderHolder BItemH);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    /**
     * Returns the field's default of 0 unless a value has been stored.
     */
    public int getProductCheckState() {
        return mProductCheckState;
    }

    public abstract void setProductCheckState(int ProductCheckState);

    /**
     * Inflates with the default DataBindingComponent; attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static ShoppingDriveInActivityNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingDriveInActivityNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes that the binding DataBindingUtil creates for this layout id extends
        // this class.
        return (ShoppingDriveInActivityNzoBinding) DataBindingUtil.inflate(inflater,
                R.layout.shopping_drive_in_activity_nzo, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingDriveInActivityNzoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingDriveInActivityNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the inflated root gets no parent layout params and is not attached.
        return (ShoppingDriveInActivityNzoBinding) DataBindingUtil.inflate(inflater,
                R.layout.shopping_drive_in_activity_nzo, null, false, component);
    }

    /**
     * Looks up the binding for an already inflated view of this layout, using the default
     * component.
     */
    public static ShoppingDriveInActivityNzoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShoppingDriveInActivityNzoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // ViewDataBinding's protected bind takes the component first and the layout id last; the
        // cast expects the view to belong to this layout.
        return (ShoppingDriveInActivityNzoBinding) bind(component, view, R.layout.shopping_drive_in_activity_nzo);
    }
}
