/*
 * Declares the abstract binding for the search_drive_in_header layout: it holds the name TextView,
 * the bindable string mBItem and the static factories. The inflate overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate with a null root and attachToRoot false. bind wraps a view that is already
 * inflated. The setter is abstract, so storing mBItem and refreshing the view is left to a
 * subclass, while getBItem reads the field directly.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class SearchDriveInHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Bindable
    protected String mBItem;

    protected SearchDriveInHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    public abstract void setBItem(@Nullable String BItem);
    @Nullable
    public String getBItem() {
        return mBItem;
    }

    @NonNull
    public static SearchDriveInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchDriveInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchDriveInHeaderBinding)DataBindingUtil.<SearchDriveInHeaderBinding>inflate(inflater, R.layout.search_drive_in_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchDriveInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchDriveInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the layout's root is inflated detached and without parent layout
        // parameters.
        return (SearchDriveInHeaderBinding)DataBindingUtil.<SearchDriveInHeaderBinding>inflate(inflater, R.layout.search_drive_in_header, null, false, bindingComponent);
    }
    public static SearchDriveInHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchDriveInHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a search_drive_in_header layout.
        return (SearchDriveInHeaderBinding)bind(bindingComponent, view, R.layout.search_drive_in_header);
    }
}
