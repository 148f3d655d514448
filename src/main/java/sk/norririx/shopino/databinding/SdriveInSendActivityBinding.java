/*
 * Declares the binding type for the sdrive_in_send_activity layout. It exposes two RelativeLayouts
 * and two Buttons, and holds four bindable variables: a ModelPREVADZKY, a click listener, a
 * RequestInputObj and an int state. A subclass supplies the setters; the getters return the stored
 * fields. The static inflate and bind overloads go to DataBindingUtil with this layout and use the
 * default component when none is given.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.requester.RequestInputObj;

public abstract class SdriveInSendActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutSendERR;
    @NonNull
    public final RelativeLayout layoutSendOK;
    @NonNull
    public final Button objErrB;
    @NonNull
    public final Button objOkB;
    /**
     * Each of the four variables can be reported through notifyPropertyChanged. mState is 0 until
     * setState runs.
     */
    @Bindable
    protected ModelPREVADZKY mBMD;
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected RequestInputObj mBObjResponse;
    @Bindable
    protected int mState;

    /**
     * The four views are passed in by the implementing constructor and held in final fields, so
     * they cannot be replaced after construction.
     */
    protected SdriveInSendActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        RelativeLayout layoutSendERR, RelativeLayout layoutSendOK, Button objErrB, Button objOkB) {
            super(bindingComponent, root, localFieldCount);
            this.layoutSendERR = layoutSendERR;
            this.layoutSendOK = layoutSendOK;
            this.objErrB = objErrB;
            this.objOkB = objOkB;
    }
    public abstract void setBMD(@Nullable ModelPREVADZKY bMD);
    public abstract void setCallback(@Nullable android.view.View.OnClickListener callback);
    public abstract void setBObjResponse(@Nullable RequestInputObj bObjResponse);
    /**
     * setState takes a primitive int, so unlike the other three variables it can never be null.
     */
    public abstract void setState(int state);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public int getState() {
        return mState;
    }
    @Nullable
    public RequestInputObj getBObjResponse() {
        return mBObjResponse;
    }
    @Nullable
    public ModelPREVADZKY getBMD() {
        return mBMD;
    }
    @NonNull
    public static SdriveInSendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SdriveInSendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (SdriveInSendActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sdrive_in_send_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SdriveInSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SdriveInSendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent and no attach, the root view is returned unattached.
        return (SdriveInSendActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sdrive_in_send_activity, null, false, component);
    }
    public static SdriveInSendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SdriveInSendActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SdriveInSendActivityBinding)bind(component, view, R.layout.sdrive_in_send_activity);
    }
}
