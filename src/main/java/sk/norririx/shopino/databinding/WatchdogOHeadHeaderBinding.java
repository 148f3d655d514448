/*
 * Abstract binding for watchdog_o_head_header that holds one variable, bItem, of type
 * BindingLETAKY_L. The subclass implements setBItem and the views. The static inflate overloads
 * create the binding through DataBindingUtil with this layout's id, and bind attaches one to an
 * already inflated view. The overloads without a component use the default component.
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

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;

/**
 * Binding for layout watchdog_o_head_header: the flyer header over its watched items.
 */
public abstract class WatchdogOHeadHeaderBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setBItem. The getter returns it without reading any view.
     */
    @Bindable
    protected BindingLETAKY_L mBItem;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The subclass passes 0.
     */
    protected WatchdogOHeadHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBItem(@Nullable BindingLETAKY_L BItem);

    @Nullable
    public BindingLETAKY_L getBItem() {
        // Null until setBItem has been called.
        return this.mBItem;
    }

    @NonNull
    public static WatchdogOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchdogOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.<WatchdogOHeadHeaderBinding>inflate(inflater, R.layout.watchdog_o_head_header, root, attachToRoot, component);
    }

    @NonNull
    public static WatchdogOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchdogOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return DataBindingUtil.<WatchdogOHeadHeaderBinding>inflate(inflater, R.layout.watchdog_o_head_header, null, false, component);
    }

    public static WatchdogOHeadHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WatchdogOHeadHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from watchdog_o_head_header, as this layout id is the one passed to
        // bind.
        return (WatchdogOHeadHeaderBinding)bind(component, view, R.layout.watchdog_o_head_header);
    }
}
