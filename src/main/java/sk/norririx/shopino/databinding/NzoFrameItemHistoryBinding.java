/*
 * Declares the typed binding for a history row: the icon view plus two bindable variables, a
 * BindingNZ_O_HISTORY and a user id string. The concrete subclass implements both setters, which
 * store the value and schedule a rebind; the getters here just return the stored field. Every
 * static inflate and bind overload ends in DataBindingUtil with the nzo_frame_item_history layout,
 * and the default component is used when none is given.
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
import sk.norririx.shopino.binding.BindingNZ_O_HISTORY;

import view.RemoteImageViewNZ;

/**
 * Binding for layout nzo_frame_item_history: one change of a list item, with the item image in
 * icon.
 */
public abstract class NzoFrameItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageViewNZ icon;
    /**
     * Set this only through setBItem so the change is flagged; writing the field directly does not
     * update the views.
     */
    @Bindable
    protected BindingNZ_O_HISTORY mBItem;
    /**
     * This is used together with the item to build the user text, so a change to either one
     * refreshes that text.
     */
    @Bindable
    protected String mUserID;

    /**
     * localFieldCount is the number of observed fields. The subclass passes 0, and it passes icon
     * from its mapped views.
     */
    protected NzoFrameItemHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RemoteImageViewNZ icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setBItem(@Nullable BindingNZ_O_HISTORY BItem);

    @Nullable
    public BindingNZ_O_HISTORY getBItem() {
        return this.mBItem;
    }

    public abstract void setUserID(@Nullable String UserID);

    @Nullable
    public String getUserID() {
        return this.mUserID;
    }

    @NonNull
    public static NzoFrameItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoFrameItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return DataBindingUtil.<NzoFrameItemHistoryBinding>inflate(inflater, R.layout.nzo_frame_item_history, root, attachToRoot, component);
    }

    @NonNull
    public static NzoFrameItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoFrameItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and left unattached, so the caller must add the root
        // view to a hierarchy itself.
        return DataBindingUtil.<NzoFrameItemHistoryBinding>inflate(inflater, R.layout.nzo_frame_item_history, null, false, component);
    }

    public static NzoFrameItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzoFrameItemHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated nzo_frame_item_history layout, and the result is
        // cast to this type.
        return (NzoFrameItemHistoryBinding)bind(component, view, R.layout.nzo_frame_item_history);
    }
}
