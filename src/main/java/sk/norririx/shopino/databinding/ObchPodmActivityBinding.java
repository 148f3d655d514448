/*
 * Declares the binding for the obch_podm_activity layout, exposing the accept and revoke buttons
 * and three bindable values: a Spanned text, a click listener and a ModelSHOP. The setters are
 * abstract, so a subclass decides which values lead to view updates, and the getters return what
 * was last stored. Static inflate and bind overloads tie the type to its layout resource.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelSHOP;

public abstract class ObchPodmActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptB;
    @NonNull
    public final Button revokeB;
    /**
     * Read by ObchPodmActivityBindingImpl's binding pass, where an empty value shows the progress
     * bar and a non-empty one shows the text panel.
     */
    @Bindable
    protected Spanned mBOP;
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected ModelSHOP mBItem;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields; the two
     * buttons are fixed for the binding's life.
     */
    protected ObchPodmActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button acceptB, Button revokeB) {
        super(bindingComponent, root, localFieldCount);
        this.acceptB = acceptB;
        this.revokeB = revokeB;
    }
    /**
     * Abstract, so the subclass chooses whether storing the text also schedules a rebind.
     */
    public abstract void setBOP(@Nullable Spanned BOP);
    @Nullable
    public Spanned getBOP() {
        return mBOP;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setBItem(@Nullable ModelSHOP BItem);
    @Nullable
    public ModelSHOP getBItem() {
        return mBItem;
    }

    /**
     * Each overload without a DataBindingComponent fills in DataBindingUtil's default component
     * and delegates to its fuller overload.
     */
    @NonNull
    public static ObchPodmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObchPodmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ObchPodmActivityBinding)DataBindingUtil.<ObchPodmActivityBinding>inflate(inflater, R.layout.obch_podm_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObchPodmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    public static ObchPodmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ObchPodmActivityBinding)DataBindingUtil.<ObchPodmActivityBinding>inflate(inflater, R.layout.obch_podm_activity, null, false, bindingComponent);
    }
    public static ObchPodmActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, then casts
     * the result to this type.
     */
    public static ObchPodmActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ObchPodmActivityBinding)bind(bindingComponent, view, R.layout.obch_podm_activity);
    }
}
