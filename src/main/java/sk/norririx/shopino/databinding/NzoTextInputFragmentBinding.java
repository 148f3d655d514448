/*
 * Declares the bindable shape of the nzo_text_input_fragment layout: four view references that
 * subclasses fill from the layout, plus an error string and a click listener whose setters
 * subclasses must implement. The static inflate and bind methods hand creation to DataBindingUtil
 * with this layout id. Each overload that takes no component uses the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

/**
 * The getters return the stored fields directly; only the subclass setters mark state dirty and
 * schedule a rebind.
 */
public abstract class NzoTextInputFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addB;
    /**
     * NzoTextInputFragmentBindingImpl shows this view only when err is non-empty.
     */
    @NonNull
    public final TextView errTV;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * NzoTextInputFragmentBindingImpl gives this button and addB the same click listener through
     * setCallback.
     */
    @NonNull
    public final FloatingActionButton voiceB;
    @Bindable
    protected String mErr;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields tracked, which is 0 in NzoTextInputFragmentBindingImpl.
     */
    protected NzoTextInputFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          FloatingActionButton addB, TextView errTV, CustomRecyclerView recyclerView,
                                          FloatingActionButton voiceB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addB = addB;
        this.errTV = errTV;
        this.recyclerView = recyclerView;
        this.voiceB = voiceB;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the view changes on
     * the next binding pass rather than at once.
     */
    public abstract void setErr(@Nullable String Err);

    @Nullable
    public String getErr() {
        return mErr;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static NzoTextInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoTextInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NzoTextInputFragmentBinding) DataBindingUtil.<NzoTextInputFragmentBinding>inflate(inflater, R.layout.nzo_text_input_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NzoTextInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoTextInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (NzoTextInputFragmentBinding) DataBindingUtil.<NzoTextInputFragmentBinding>inflate(inflater, R.layout.nzo_text_input_fragment, null, false, component);
    }

    public static NzoTextInputFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzoTextInputFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from nzo_text_input_fragment instead of inflating a new
        // one.
        return (NzoTextInputFragmentBinding) bind(component, view, R.layout.nzo_text_input_fragment);
    }
}
