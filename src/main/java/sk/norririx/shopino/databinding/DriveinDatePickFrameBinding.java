/*
 * Declares three bindable variables for the date-pick frame layout: an int day, a String fullVall
 * and a click callback. It exposes no view fields. A subclass implements the setters and the
 * getters return the stored fields. The inflate and bind factories resolve through DataBindingUtil
 * with R.layout.drivein_date_pick_frame, and the overloads without a component use the default
 * one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import view.ViewClickCallback;

/**
 * This class holds all bind() methods as well as the bindable variables
 * of the layout
 */
public abstract class DriveinDatePickFrameBinding extends android.databinding.ViewDataBinding  { 

    /**
     * variable fields.
     */
    @Bindable
    protected int mDay;
    /**
     * This String may be null, as the Nullable setter and getter allow.
     */
    @Bindable
    protected String mFullVall;
    /**
     * This field holds the callback handed to the layout; it stays null until setCallback is
     * called.
     */
    @Bindable
    protected ViewClickCallback mCallback;


    /**
     * Only the local field count is passed on, since this layout binding keeps no view references.
     */
    protected DriveinDatePickFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes a primitive int, so getDay returns 0 until a value is set.
     */
    public abstract void setDay(int day);
    public int getDay() {
        return mDay;
    }
    /**
     * The setter is abstract so the subclass can flag the change and request a rebind.
     */
    public abstract void setFullVall(@Nullable String fullVall);
    @Nullable
    public String getFullVall() {
        return mFullVall;
    }
    public abstract void setCallback(@Nullable ViewClickCallback callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    

    /**
     * This is the three-argument inflate, which uses DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static DriveinDatePickFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinDatePickFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.drivein_date_pick_frame to this binding
        // type.
        return (DriveinDatePickFrameBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drivein_date_pick_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveinDatePickFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinDatePickFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with a null parent and no attach, so the caller adds the resulting root
        // view itself.
        return (DriveinDatePickFrameBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drivein_date_pick_frame, null, false, bindingComponent);
    }
    @Nullable
    public static DriveinDatePickFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static DriveinDatePickFrameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view from this layout rather than inflating a new one; the result may
        // be null.
        return (DriveinDatePickFrameBinding)bind(bindingComponent, view, R.layout.drivein_date_pick_frame);
    }
}
