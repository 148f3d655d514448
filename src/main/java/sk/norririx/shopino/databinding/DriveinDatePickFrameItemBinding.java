/*
 * Declares the binding for one hour cell: two frame views and four bindable values, namely a day,
 * an hour, a full value string and a click callback. Getters read the stored fields, while the
 * setters are abstract, so a subclass decides how each value reaches the views. The static inflate
 * and bind methods build an instance either by inflating the cell layout or by attaching to a view
 * that is already inflated.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import view.ViewClickCallback;

public abstract class DriveinDatePickFrameItemBinding extends android.databinding.ViewDataBinding {
  // views
    @NonNull
    public final android.widget.FrameLayout err;
    @NonNull
    public final android.widget.FrameLayout ok;

  // variables
    @Bindable
    protected int mDay;
    /**
     * The hour differs per cell, whereas a parent gives the day, full value and callback to all
     * cells alike.
     */
    @Bindable
    protected int mHour;
    @Bindable
    protected String mFullVall;
    @Bindable
    protected ViewClickCallback mCallback;

    protected DriveinDatePickFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout err
        , android.widget.FrameLayout ok
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.err = err;
        this.ok = ok;
    }

    public int getDay() {
        return mDay;
    }

    public int getHour() {
        return mHour;
    }

    @Nullable
    public String getFullVall() {
        return mFullVall;
    }

    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setDay(int Day);
    public abstract void setHour(int Hour);
    public abstract void setFullVall(@Nullable String FullVall);
    public abstract void setCallback(@Nullable ViewClickCallback Callback);

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DriveinDatePickFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinDatePickFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DriveinDatePickFrameItemBinding)DataBindingUtil.<DriveinDatePickFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drivein_date_pick_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveinDatePickFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DriveinDatePickFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DriveinDatePickFrameItemBinding)DataBindingUtil.<DriveinDatePickFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drivein_date_pick_frame_item, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from the cell layout instead of inflating a new one.
     */
    public static DriveinDatePickFrameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveinDatePickFrameItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DriveinDatePickFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drivein_date_pick_frame_item);
    }
}
