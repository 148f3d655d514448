/*
 * Exposes the one WebView of layout drive_in_obj_card_pay as viewItem and provides static inflate
 * and bind factories for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The three-argument inflate passes root and attachToRoot
 * on, while the two-argument one inflates with no parent.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import sk.norririx.shopino.R;

/**
 * Binding for layout drive_in_obj_card_pay: the card payment page in viewItem.
 */
public abstract class DriveInObjCardPayBinding extends ViewDataBinding {
    @NonNull
    public final WebView viewItem;

    /**
     * viewItem is final and set only here, from the view the subclass constructor found.
     */
    protected DriveInObjCardPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView viewItem) {
        super(bindingComponent, root, localFieldCount);
        this.viewItem = viewItem;
    }

    @NonNull
    public static DriveInObjCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DriveInObjCardPayBinding>inflate(inflater, R.layout.drive_in_obj_card_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DriveInObjCardPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the caller has to add getRoot to a parent itself.
        return DataBindingUtil.<DriveInObjCardPayBinding>inflate(inflater, R.layout.drive_in_obj_card_pay, null, false, component);
    }

    public static DriveInObjCardPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DriveInObjCardPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from drive_in_obj_card_pay and casts its binding to this
        // type.
        return (DriveInObjCardPayBinding)bind(component, view, R.layout.drive_in_obj_card_pay);
    }
}
