/*
 * Typed view holder for the b_nzfi layout. It exposes a filter button, an error text view, a
 * FabMenu and a CustomRecyclerView, and it holds two bindable values: an error string and a click
 * listener. The abstract setters leave it to a subclass to store each value and rebind the views
 * that depend on it. The getters return the stored values. The static inflate and bind overloads
 * create or wrap the layout in the same way as the other holders.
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

import view.CustomRecyclerView;
import view.FabMenu;

public abstract class BNzfiBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton actionFilter;

    @NonNull
    public final TextView errTV;

    @NonNull
    public final FabMenu fabMenu;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Error text; only the subclass's setErr writes it, and null is a valid value.
     */
    @Bindable
    protected String mErr;

    /**
     * Click listener, stored separately from the error text so each can change on its own.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected BNzfiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FloatingActionButton actionFilter, TextView errTV, FabMenu fabMenu, CustomRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionFilter = actionFilter;
        this.errTV = errTV;
        this.fabMenu = fabMenu;
        this.recyclerView = recyclerView;
    }

    /**
     * An implementation must store the value and request a rebind so the views reflect it.
     */
    public abstract void setErr(@Nullable String Err);

    @Nullable
    public String getErr() {
        return mErr;
    }

    /**
     * Like setErr, it must record the change and schedule a rebind; null is allowed.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BNzfiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BNzfiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot are passed through; with false, the caller attaches the returned
        // view.
        return DataBindingUtil.<BNzfiBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_nzfi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BNzfiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BNzfiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching.
        return DataBindingUtil.<BNzfiBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_nzfi, null, false, bindingComponent);
    }
    public static BNzfiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BNzfiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from b_nzfi. The cast narrows the general binding type.
        return (BNzfiBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_nzfi);
    }
}
