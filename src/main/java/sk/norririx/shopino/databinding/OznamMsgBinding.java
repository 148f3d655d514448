/*
 * Declares the bindable inputs of the oznam_msg layout: a UID string, a BindingOZNAMY item and a
 * ClickCallback. It also exposes the two frame views msgIn and msgOut and provides inflate and
 * bind factories. Getters return the stored fields directly. The setters are abstract, so a change
 * reaches the views only through the concrete binding's setters. Every factory ends in
 * DataBindingUtil with the oznam_msg layout id.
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
import android.widget.FrameLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOZNAMY;

import view.ClickCallback;

public abstract class OznamMsgBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout msgIn;
    @NonNull
    public final FrameLayout msgOut;
    /**
     * All three bindable values accept null, as the setter annotations show.
     */
    @Bindable
    protected String mUID;
    @Bindable
    protected BindingOZNAMY mBItem;
    @Bindable
    protected ClickCallback mCallback;

    /**
     * The two frame views come from the concrete binding after it maps the inflated tree.
     */
    protected OznamMsgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout msgIn, FrameLayout msgOut) {
        super(bindingComponent, root, localFieldCount);
        this.msgIn = msgIn;
        this.msgOut = msgOut;
    }

    public abstract void setUID(@Nullable String uID);

    public abstract void setBItem(@Nullable BindingOZNAMY bItem);

    public abstract void setCallback(@Nullable ClickCallback callback);

    @Nullable
    public String getUID() {
        return mUID;
    }

    @Nullable
    public BindingOZNAMY getBItem() {
        return mBItem;
    }

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static OznamMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OznamMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root argument supplies layout params, and attachToRoot decides whether the tree is
        // also added to root.
        return DataBindingUtil.<OznamMsgBinding>inflate(inflater, R.layout.oznam_msg, root, attachToRoot, component);
    }

    @NonNull
    public static OznamMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OznamMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach returns a detached root view.
        return DataBindingUtil.<OznamMsgBinding>inflate(inflater, R.layout.oznam_msg, null, false, component);
    }

    public static OznamMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OznamMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the view's existing binding if it has one, and otherwise creates
        // one for oznam_msg.
        return (OznamMsgBinding)bind(component, view, R.layout.oznam_msg);
    }
}
