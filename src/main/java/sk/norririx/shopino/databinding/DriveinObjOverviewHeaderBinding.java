/*
 * Declares the binding for the drivein_obj_overview_header layout, which holds the name TextView
 * and a bindable text value whose setter is left to a subclass. Every static inflate and bind
 * helper resolves to DataBindingUtil with that layout id and casts the result to this type. The
 * overloads without a component fall back to the default DataBindingComponent.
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

public abstract class DriveinObjOverviewHeaderBinding extends ViewDataBinding {
 @NonNull public final TextView name ;


protected DriveinObjOverviewHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
 this. name = name;
}
 @Bindable
 protected String mText ;
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setText(@Nullable String Text);
    @NonNull
    public static DriveinObjOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinObjOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveinObjOverviewHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.drivein_obj_overview_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveinObjOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveinObjOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attachment, so the inflated views get no layout parameters
        // from a container.
        return (DriveinObjOverviewHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.drivein_obj_overview_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from drivein_obj_overview_header instead of creating new
     * views.
     */
    public static DriveinObjOverviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveinObjOverviewHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DriveinObjOverviewHeaderBinding)bind(bindingComponent, view, R.layout.drivein_obj_overview_header);
    }

}
