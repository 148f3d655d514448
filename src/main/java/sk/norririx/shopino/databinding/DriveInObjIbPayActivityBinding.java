/*
 * Declares the binding for the drive_in_obj_ib_pay_activity layout. It keeps the views reached
 * through the binding and four bindable values (order id, IBAN, price and a click listener), and
 * offers static inflate and bind factories. The setters are abstract, so a subclass decides how
 * each value reaches the views. The getters here only return the last stored value, or null if
 * none was set. Every factory overload that takes no DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import view.UserCodeView;

public abstract class DriveInObjIbPayActivityBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected String mOrderID;
    /**
     * Plain fields. A value reaches the views only through the abstract setters, so writing a
     * field directly changes what the getter returns and nothing else.
     */
    @Bindable
    protected String mIban;
    @Bindable
    protected String mPrice;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Takes views the subclass has already mapped and keeps them in final fields, so each
     * reference is fixed for the life of the binding.
     */
    protected DriveInObjIbPayActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView centerText
        , android.widget.Button commitB
        , android.widget.TextView ibanB
        , UserCodeView imageView
        , Toolbar toolbar
        , view.TextViewInLine vsB
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerText = centerText;
        this.commitB = commitB;
        this.ibanB = ibanB;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.vsB = vsB;
    }
    public abstract void setOrderID(@Nullable String OrderID);
    @Nullable
    public String getOrderID() {
        return mOrderID;
    }
    public abstract void setIban(@Nullable String Iban);
    @Nullable
    public String getIban() {
        return mIban;
    }
    public abstract void setPrice(@Nullable String Price);
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Public final view references, set once in the constructor, so callers can reach these views
     * without looking them up by id.
     */
    @NonNull
    public final android.widget.TextView centerText;
    @NonNull
    public final android.widget.Button commitB;
    @NonNull
    public final android.widget.TextView ibanB;
    @NonNull
    public final UserCodeView imageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final view.TextViewInLine vsB;
    // Binding Creation
    @NonNull
    public static DriveInObjIbPayActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjIbPayActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot straight through. When attachToRoot is true, the inflated
        // layout is added to root.
        return android.databinding.DataBindingUtil.<DriveInObjIbPayActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_ib_pay_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjIbPayActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjIbPayActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attaching, so the caller must place the
        // returned root view itself.
        return android.databinding.DataBindingUtil.<DriveInObjIbPayActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_ib_pay_activity, null, false, bindingComponent);
    }
    public static DriveInObjIbPayActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriveInObjIbPayActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout. The binding is looked up
        // through the inherited bind by layout id.
        return (DriveInObjIbPayActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_obj_ib_pay_activity);
    }
}
