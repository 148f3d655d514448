/*
 * Abstract binding for the user's new-product report layout. It holds the two photo buttons and
 * the toolbar found in that layout, plus the two bindable variables. Its static helpers inflate or
 * bind the layout through DataBindingUtil and cast the result to this type. The setters are left
 * to the implementing class, which turns each change into a rebind.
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

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingProductRepairNewHolder;

/**
 * Binding for layout product_repair_new_user: the user's report of a product that is not in the
 * catalogue.
 */
public abstract class ProductRepairNewUserBinding extends ViewDataBinding {
    /**
     * Each view is final and set once in the constructor, so it stays the same for the binding's
     * life.
     */
    @NonNull
    public final Button nutValPhoto;
    @NonNull
    public final Button productPhoto;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only the setters in the implementing class write these fields; the getters return whatever
     * was last set, possibly null.
     */
    @Bindable
    protected BindingProductRepairNewHolder mBItem;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views are stored
     * exactly as passed in.
     */
    protected ProductRepairNewUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button nutValPhoto, Button productPhoto, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nutValPhoto = nutValPhoto;
        this.productPhoto = productPhoto;
        this.toolbar = toolbar;
    }

    public abstract void setBItem(@Nullable BindingProductRepairNewHolder BItem);

    @Nullable
    public BindingProductRepairNewHolder getBItem() {
        return this.mBItem;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return this.mCallback;
    }

    /**
     * Every overload without a component uses DataBindingUtil.getDefaultComponent(); with
     * attachToRoot true the new view is added to root.
     */
    @NonNull
    public static ProductRepairNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProductRepairNewUserBinding>inflate(inflater, R.layout.product_repair_new_user, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRepairNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching; the caller adds the returned root view
        // itself.
        return DataBindingUtil.<ProductRepairNewUserBinding>inflate(inflater, R.layout.product_repair_new_user, null, false, component);
    }

    public static ProductRepairNewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductRepairNewUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the cast assumes the view came from the
        // product_repair_new_user layout.
        return (ProductRepairNewUserBinding)bind(component, view, R.layout.product_repair_new_user);
    }
}
