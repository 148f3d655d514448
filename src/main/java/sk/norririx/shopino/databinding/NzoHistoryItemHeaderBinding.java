/*
 * Declares the typed binding for the history header, whose only variable is the String kept in
 * mBItem. The subclass implements setBItem to store the string and schedule a rebind. Every
 * inflate and bind overload delegates to DataBindingUtil with the nzo_history_item_header layout
 * and supplies the default component when none is passed.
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

/**
 * Binding for layout nzo_history_item_header: the time header over history rows.
 */
public abstract class NzoHistoryItemHeaderBinding extends ViewDataBinding {
    /**
     * Set this through setBItem; a direct write to the field does not refresh the view.
     */
    @Bindable
    protected String mBItem;

    /**
     * There are no public view fields; the text view stays private in the subclass.
     */
    protected NzoHistoryItemHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBItem(@Nullable String BItem);

    @Nullable
    public String getBItem() {
        return this.mBItem;
    }

    @NonNull
    public static NzoHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<NzoHistoryItemHeaderBinding>inflate(inflater, R.layout.nzo_history_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static NzoHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and not attached, so the caller adds it to a
        // hierarchy.
        return DataBindingUtil.<NzoHistoryItemHeaderBinding>inflate(inflater, R.layout.nzo_history_item_header, null, false, component);
    }

    public static NzoHistoryItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzoHistoryItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated nzo_history_item_header layout.
        return (NzoHistoryItemHeaderBinding)bind(component, view, R.layout.nzo_history_item_header);
    }
}
