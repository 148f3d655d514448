/*
 * Declares the views of the obj_frame_item layout and its two bindable variables, an item and a
 * click callback, and offers static inflate and bind entry points that go through DataBindingUtil.
 * The views are assigned once in the constructor and never change. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters only return the stored
 * fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingOBJ_L;

public abstract class ObjFrameItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView dateL;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout identifierL;
    @NonNull
    public final view.PriceView priceView;
    // variables
    @Bindable
    protected BindingOBJ_L mBItem;
    @Bindable
    protected view.ViewClickCallback mCallback;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. Each view argument arrives already cast
     * from the subclass's bindings array.
     */
    protected ObjFrameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView dateL
        , android.view.View divider
        , android.widget.ImageView icon
        , android.widget.LinearLayout identifierL
        , view.PriceView priceView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.dateL = dateL;
        this.divider = divider;
        this.icon = icon;
        this.identifierL = identifierL;
        this.priceView = priceView;
    }
    public abstract void setBItem(@Nullable BindingOBJ_L BItem);
    @Nullable
    public BindingOBJ_L getBItem() {
        return mBItem;
    }
    public abstract void setCallback(@Nullable view.ViewClickCallback Callback);
    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ObjFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This short form passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id obj_frame_item fixes which layout is inflated. With attachToRoot true, the
        // inflated views are added to root.
        return android.databinding.DataBindingUtil.<ObjFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor given layout params
        // from a parent.
        return android.databinding.DataBindingUtil.<ObjFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_frame_item, null, false, bindingComponent);
    }
    public static ObjFrameItemBinding bind(@NonNull android.view.View view) {
        // This short form delegates to the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ObjFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an obj_frame_item layout.
        return (ObjFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.obj_frame_item);
    }
}
