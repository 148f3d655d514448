/*
 * Declares the typed binding for the item edit screen: it exposes the content frame and the
 * toolbar, plus a boolean isNewItem. The subclass implements the setter, which stores the flag and
 * schedules a rebind that retitles the toolbar. Every static inflate and bind overload passes
 * nzo_item_edit_activity to DataBindingUtil and uses the default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

/**
 * Binding for layout nzo_item_edit_activity: a toolbar over the editor fragment in content.
 */
public abstract class NzoItemEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is false until setIsNewItem is called, so the first pass titles the toolbar with the
     * edit string.
     */
    @Bindable
    protected boolean mIsNewItem;

    /**
     * The subclass hands in content and toolbar from its mapped views.
     */
    protected NzoItemEditActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout content, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setIsNewItem(boolean IsNewItem);

    public boolean getIsNewItem() {
        return this.mIsNewItem;
    }

    @NonNull
    public static NzoItemEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoItemEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params, and attachToRoot decides whether the view is also added to
        // it.
        return DataBindingUtil.<NzoItemEditActivityBinding>inflate(inflater, R.layout.nzo_item_edit_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NzoItemEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoItemEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated unattached, with no parent.
        return DataBindingUtil.<NzoItemEditActivityBinding>inflate(inflater, R.layout.nzo_item_edit_activity, null, false, component);
    }

    public static NzoItemEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzoItemEditActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated nzo_item_edit_activity layout.
        return (NzoItemEditActivityBinding)bind(component, view, R.layout.nzo_item_edit_activity);
    }
}
