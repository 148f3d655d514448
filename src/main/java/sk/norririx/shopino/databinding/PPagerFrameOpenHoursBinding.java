/*
 * Provides typed inflate and bind entry points for the p_pager_frame_open_hours layout. It holds
 * one bindable variable, a BindingClockHours item. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), then delegate to DataBindingUtil with the layout id and
 * cast the result. Setting the item is left to a concrete subclass, while reading it returns the
 * stored field directly.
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

public abstract class PPagerFrameOpenHoursBinding extends ViewDataBinding {
    @Bindable
    protected sk.norririx.shopino.binding.BindingClockHours mBItem;

    protected PPagerFrameOpenHoursBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses implement this to store the item and trigger a rebind.
     */
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingClockHours BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingClockHours getBItem() {
        return mBItem;
    }
    @NonNull
    public static PPagerFrameOpenHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PPagerFrameOpenHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the layout is added to root, which must then be non-null.
        return (PPagerFrameOpenHoursBinding)DataBindingUtil.<PPagerFrameOpenHoursBinding>inflate(inflater, sk.norririx.shopino.R.layout.p_pager_frame_open_hours, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PPagerFrameOpenHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PPagerFrameOpenHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout is not attached and gets no parent layout
        // params.
        return (PPagerFrameOpenHoursBinding)DataBindingUtil.<PPagerFrameOpenHoursBinding>inflate(inflater, sk.norririx.shopino.R.layout.p_pager_frame_open_hours, null, false, bindingComponent);
    }
    public static PPagerFrameOpenHoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PPagerFrameOpenHoursBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root of an inflated p_pager_frame_open_hours layout, otherwise the
        // cast or bind fails.
        return (PPagerFrameOpenHoursBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.p_pager_frame_open_hours);
    }
}
