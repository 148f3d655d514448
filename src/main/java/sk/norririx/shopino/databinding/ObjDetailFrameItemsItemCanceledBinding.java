/*
 * Declares the views and two bindable values for the canceled-item row layout: an item and a click
 * callback. It also provides factories that create the binding. Every inflate and bind method goes
 * through DataBindingUtil with layout obj_detail_frame_items_item_canceled and uses the default
 * component when none is given. The two abstract setters must be implemented by a concrete
 * subclass that stores the values and updates the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_O;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class ObjDetailFrameItemsItemCanceledBinding extends android.databinding.ViewDataBinding {

    /**
     * Item whose name, count and price the row shows; it is assigned only through setBItem.
     */
    @Bindable
    protected BindingOBJ_O mBItem;
    /**
     * Handler that receives clicks together with the current item.
     */
    @Bindable
    protected ViewClickCallback mViewCallback;
    /**
     * View references are assigned once in the constructor and never change.
     */
    @NonNull
    public final TextView companyTV;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final RemoteImageView icon;
    @NonNull
    public final TextView nameTV;

    /**
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected ObjDetailFrameItemsItemCanceledBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView companyTV, FrameLayout content, RemoteImageView icon, TextView nameTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.content = content;
        this.icon = icon;
        this.nameTV = nameTV;
    }
    /**
     * Implementations are expected to store the item and schedule a rebind rather than update
     * views directly.
     */
    public abstract void setBItem(@Nullable BindingOBJ_O BItem);
    @Nullable
    public BindingOBJ_O getBItem() {
        return mBItem;
    }

    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    @NonNull
    public static ObjDetailFrameItemsItemCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameItemsItemCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjDetailFrameItemsItemCanceledBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.obj_detail_frame_items_item_canceled, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailFrameItemsItemCanceledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameItemsItemCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjDetailFrameItemsItemCanceledBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.obj_detail_frame_items_item_canceled, null, false, bindingComponent);
    }
    public static ObjDetailFrameItemsItemCanceledBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from this layout, found by the layout id.
     */
    public static ObjDetailFrameItemsItemCanceledBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjDetailFrameItemsItemCanceledBinding)bind(bindingComponent, view, R.layout.obj_detail_frame_items_item_canceled);
    }
}
