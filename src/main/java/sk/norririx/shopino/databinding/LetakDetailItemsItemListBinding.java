/*
 * Declares the typed binding for the letak_detail_items_item_list layout: it holds final
 * references to seven views of the inflated tree, two bindable variables (a BindingLETAKY_O item
 * and a ViewClickCallback), and static factories that either inflate the layout or attach to an
 * already inflated view through DataBindingUtil. The variable setters are abstract, so the
 * concrete class the library returns for this layout decides how a new value reaches the views.
 * The getters here return whatever value was last stored, or null before any set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class LetakDetailItemsItemListBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyTV;
    @NonNull
    public final RemoteImageView icon;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final LinearLayout pricelayout;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final FrameLayout topLayout;
    /**
     * Written only by the subclass setter and read back by getBItem, so it is null until setBItem
     * runs.
     */
    @Bindable
    protected BindingLETAKY_O mBItem;
    @Bindable
    protected ViewClickCallback mViewCallback;

    /**
     * Receives views already located in the inflated tree and stores them unchanged;
     * localFieldCount goes to ViewDataBinding as the number of observable fields the binding may
     * track.
     */
    protected LetakDetailItemsItemListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView companyTV,
            RemoteImageView icon,
            TextView nameTV,
            LinearLayout numberLayout,
            LinearLayout pricelayout,
            LinearLayout textLayout,
            FrameLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.companyTV = companyTV;
        this.icon = icon;
        this.nameTV = nameTV;
        this.numberLayout = numberLayout;
        this.pricelayout = pricelayout;
        this.textLayout = textLayout;
        this.topLayout = topLayout;
    }

    public abstract void setBItem(@Nullable BindingLETAKY_O bItem);

    @Nullable
    public BindingLETAKY_O getBItem() {
        return mBItem;
    }

    public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);

    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    @NonNull
    public static LetakDetailItemsItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakDetailItemsItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id, and that class extends this type.
        return (LetakDetailItemsItemListBinding)DataBindingUtil.<LetakDetailItemsItemListBinding>inflate(inflater, R.layout.letak_detail_items_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakDetailItemsItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakDetailItemsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return (LetakDetailItemsItemListBinding)DataBindingUtil.<LetakDetailItemsItemListBinding>inflate(inflater, R.layout.letak_detail_items_item_list, null, false, bindingComponent);
    }
    public static LetakDetailItemsItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from letak_detail_items_item_list; it returns the binding for that
     * view rather than inflating anything.
     */
    public static LetakDetailItemsItemListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LetakDetailItemsItemListBinding)bind(bindingComponent, view, R.layout.letak_detail_items_item_list);
    }
}
