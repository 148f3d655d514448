/*
 * Binds the shopping_drive_in_activity_kosik layout. It holds the layout's toolbar and three
 * FrameLayouts as final fields, along with three bindable variables: a ModelKOSIK_L, a
 * ShoppingHeaderHolder and a click listener. The setters for those variables are abstract, so a
 * subclass can record each change and schedule a rebind. Callers get an instance through the
 * static inflate or bind factories, which pass this layout id to DataBindingUtil or
 * ViewDataBinding and cast the result to this type.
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
import android.widget.FrameLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

public abstract class ShoppingDriveInActivityKosikBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout kosikL;
    @NonNull
    public final FrameLayout sendB;
    @NonNull
    public final FrameLayout content;
    /**
     * The bound list model, read back by getBItemL; changes are meant to go through setBItemL so
     * the subclass can mark them for rebinding.
     */
    @Bindable
    protected ModelKOSIK_L mBItemL;
    @Bindable
    protected ShoppingHeaderHolder mBItem;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Receives view references the subclass has already looked up; localFieldCount goes unchanged
     * to ViewDataBinding. The view arguments arrive in a different order from the field
     * assignments below, so callers must follow the parameter order.
     */
    protected ShoppingDriveInActivityKosikBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout content
            , FrameLayout kosikL
            , FrameLayout sendB
            , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.kosikL = kosikL;
        this.sendB = sendB;
        this.content = content;
        this.toolbar = toolbar;
    }
    @Nullable
    public ModelKOSIK_L getBItemL() {
        return mBItemL;
    }

    /**
     * The Impl in this package stores the value, flags its own dirty bit, announces the property
     * and requests a rebind; null is accepted.
     */
    public abstract void setBItemL(@Nullable ModelKOSIK_L BItem);
    @Nullable
    public ShoppingHeaderHolder getBItem() {
        return mBItem;
    }

    public abstract void setBItem(@Nullable ShoppingHeaderHolder BItem);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    /**
     * Overload that uses the default DataBindingComponent; when attachToRoot is true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static ShoppingDriveInActivityKosikBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingDriveInActivityKosikBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns a ViewDataBinding for the given layout id, and the cast
        // assumes this layout's binding extends this class.
        return (ShoppingDriveInActivityKosikBinding) DataBindingUtil.inflate(inflater,
                R.layout.shopping_drive_in_activity_kosik, root, attachToRoot, component);
    }
    @NonNull
    public static ShoppingDriveInActivityKosikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingDriveInActivityKosikBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the tree is inflated without parent layout params and
        // attached nowhere.
        return (ShoppingDriveInActivityKosikBinding) DataBindingUtil.inflate(inflater,
                R.layout.shopping_drive_in_activity_kosik, null, false, component);
    }
    public static ShoppingDriveInActivityKosikBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingDriveInActivityKosikBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view of this layout; ViewDataBinding's protected static bind
        // takes the component first and the layout id last.
        return (ShoppingDriveInActivityKosikBinding)bind(component, view, R.layout.shopping_drive_in_activity_kosik);
    }
}
