/*
 * Declares the view fields and the two bindable variables of the product_repair_frame_item layout,
 * and leaves the setters to a concrete subclass. Every static inflate and bind helper resolves to
 * R.layout.product_repair_frame_item. The forms without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate forms use no parent and do
 * not attach.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingProductStateInfo;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class ProductRepairFrameItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton alergens;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageButton ean;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final ImageButton nut;
    @NonNull
    public final ImageButton trashB;
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected BindingProductStateInfo mBItem;

    /**
     * Stores the view references that a subclass pulls out of its bindings array. _localFieldCount
     * is the number of observable fields that subclass tracks, and it is 0 for
     * ProductRepairFrameItemBindingImpl.
     */
    protected ProductRepairFrameItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton alergens,
            LinearLayout content, ImageButton ean, RemoteImageView image, ImageButton nut, ImageButton trashB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alergens = alergens;
        this.content = content;
        this.ean = ean;
        this.image = image;
        this.nut = nut;
        this.trashB = trashB;
    }

    @Nullable
    public ViewClickCallback getCallback() {
        // The cast is to the field's own declared type, so it cannot fail; a null field returns
        // null.
        return (ViewClickCallback) mCallback;
    }

    public abstract void setCallback(@Nullable ViewClickCallback callback);

    @Nullable
    public BindingProductStateInfo getBItem() {
        return (BindingProductStateInfo) mBItem;
    }

    public abstract void setBItem(@Nullable BindingProductStateInfo bItem);

    @NonNull
    public static ProductRepairFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ProductRepairFrameItemBinding) DataBindingUtil.<ProductRepairFrameItemBinding>inflate(inflater, R.layout.product_repair_frame_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRepairFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRepairFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ProductRepairFrameItemBinding) DataBindingUtil.<ProductRepairFrameItemBinding>inflate(inflater, R.layout.product_repair_frame_item, null, false, component);
    }

    public static ProductRepairFrameItemBinding bind(@NonNull View view) {
        // Binds to an existing view as a product_repair_frame_item layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductRepairFrameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ProductRepairFrameItemBinding) bind(component, view, R.layout.product_repair_frame_item);
    }
}
