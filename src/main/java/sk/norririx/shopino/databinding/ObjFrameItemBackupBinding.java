/*
 * Declares the views and two bindable values for the obj_frame_item_backup layout: a BindingOBJ_L
 * item and a click callback. It also provides factories that inflate or bind the layout. Every
 * factory goes through DataBindingUtil with that layout id and takes the default component when
 * none is passed. The two abstract setters must be implemented by a concrete subclass that stores
 * the values and updates the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;

import view.PriceView;
import view.ViewClickCallback;

public abstract class ObjFrameItemBackupBinding extends android.databinding.ViewDataBinding {

    /**
     * Item shown by the row; it is assigned only through the setBItem implementation.
     */
    @Bindable
    protected BindingOBJ_L mBItem;
    /**
     * Click handler, exposed through setCallback and getCallback.
     */
    @Bindable
    protected ViewClickCallback mCallback;
    /**
     * The six view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final LinearLayout dateL;
    @NonNull
    public final TextView dateTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout identifierL;
    @NonNull
    public final PriceView priceView;

    /**
     * Stores the six views supplied by the caller and passes _localFieldCount on to the base
     * class.
     */
    protected ObjFrameItemBackupBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dateL, TextView dateTitle, View divider, ImageView icon, LinearLayout identifierL, PriceView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateL = dateL;
        this.dateTitle = dateTitle;
        this.divider = divider;
        this.icon = icon;
        this.identifierL = identifierL;
        this.priceView = priceView;
    }
    /**
     * Implementations are expected to store the item and schedule a rebind rather than update
     * views directly.
     */
    public abstract void setBItem(@Nullable BindingOBJ_L BItem);
    @Nullable
    public BindingOBJ_L getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ObjFrameItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjFrameItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjFrameItemBackupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.obj_frame_item_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjFrameItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjFrameItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjFrameItemBackupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.obj_frame_item_backup, null, false, bindingComponent);
    }
    public static ObjFrameItemBackupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from obj_frame_item_backup, found by the
     * layout id.
     */
    public static ObjFrameItemBackupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ObjFrameItemBackupBinding)bind(bindingComponent, view, R.layout.obj_frame_item_backup);
    }
}
