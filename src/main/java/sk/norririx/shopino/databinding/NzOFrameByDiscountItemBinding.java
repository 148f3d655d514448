/*
 * Abstract view holder for the nz_o_frame_by_discount_item layout. It holds a BindingNZ_O item and
 * a ClickCallback but exposes no views, because the layout gives none of them an id. Static
 * factories inflate the layout or attach to an existing view. Subclasses must implement both
 * setters so that each stores its value and schedules a refresh.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;

public abstract class NzOFrameByDiscountItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no view arguments, since every view stays private to the subclass.
     */
    protected NzOFrameByDiscountItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Protected so the subclass setter can assign it directly; null means no item is shown.
     */
    @Bindable
    protected BindingNZ_O mBItem;

    @Bindable
    protected ClickCallback mCallback;

    /**
     * Implementations must store the value and mark the view for refresh; this class triggers no
     * update itself.
     */
    public abstract void setBItem(@Nullable BindingNZ_O BItem);

    @Nullable
    public BindingNZ_O getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * The view joins root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static NzOFrameByDiscountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzOFrameByDiscountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzOFrameByDiscountItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.nz_o_frame_by_discount_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzOFrameByDiscountItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the view comes back detached and the caller must attach it.
     */
    @NonNull
    public static NzOFrameByDiscountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzOFrameByDiscountItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.nz_o_frame_by_discount_item, null, false, bindingComponent);
    }
    public static NzOFrameByDiscountItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires that the view was inflated from this same layout.
     */
    public static NzOFrameByDiscountItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzOFrameByDiscountItemBinding)bind(bindingComponent, view, R.layout.nz_o_frame_by_discount_item);
    }
}
