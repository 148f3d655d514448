/*
 * Exposes the alergensB, image, nutValValB and toolbar views of the product_repair_new_admin
 * layout, together with two bindable variables: a plain View.OnClickListener and a
 * BindingProductRepairNewHolder. A concrete subclass supplies the setters for both. Every inflate
 * and bind helper ends in DataBindingUtil with R.layout.product_repair_new_admin, and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.ImageButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingProductRepairNewHolder;

import view.RemoteImageView;

public abstract class ProductRepairNewAdminBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton alergensB;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final ImageButton nutValValB;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A plain View.OnClickListener, so a click hands it only the clicked view and not mBItem.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected BindingProductRepairNewHolder mBItem;

    /**
     * After the superclass records the component, the root and the local field count, this only
     * stores the four view references.
     */
    protected ProductRepairNewAdminBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton alergensB,
            RemoteImageView image, ImageButton nutValValB, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alergensB = alergensB;
        this.image = image;
        this.nutValValB = nutValValB;
        this.toolbar = toolbar;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return (View.OnClickListener) mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public BindingProductRepairNewHolder getBItem() {
        return (BindingProductRepairNewHolder) mBItem;
    }

    public abstract void setBItem(@Nullable BindingProductRepairNewHolder bItem);

    @NonNull
    public static ProductRepairNewAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairNewAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Inflates with the given parent, and attachToRoot decides whether the new view is added
        // to it.
        return (ProductRepairNewAdminBinding) DataBindingUtil.<ProductRepairNewAdminBinding>inflate(inflater, R.layout.product_repair_new_admin, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRepairNewAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairNewAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ProductRepairNewAdminBinding) DataBindingUtil.<ProductRepairNewAdminBinding>inflate(inflater, R.layout.product_repair_new_admin, null, false, component);
    }

    public static ProductRepairNewAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductRepairNewAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to a view that is already inflated instead of creating one.
        return (ProductRepairNewAdminBinding) bind(component, view, R.layout.product_repair_new_admin);
    }
}
