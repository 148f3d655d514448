/*
 * Declares the binding for the ean_preview_activity layout, which exposes its CodeView as ean and
 * has no bound variables. Every inflate and bind overload ends in DataBindingUtil with that layout
 * id. The overloads without a component use the default one, and those without a parent inflate a
 * detached tree.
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

import sk.norririx.shopino.R;

import view.CodeView;

public abstract class EanPreviewActivityBinding extends ViewDataBinding {
 @NonNull public final CodeView ean ;


protected EanPreviewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,CodeView ean) {
    super(_bindingComponent, _root, _localFieldCount);
 this. ean = ean;
}
    @NonNull
    public static EanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for this
        // layout id.
        return (EanPreviewActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ean_preview_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EanPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is a null parent and no attachment, so the caller adds the returned root view
        // itself.
        return (EanPreviewActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ean_preview_activity, null, false, bindingComponent);
    }
    public static EanPreviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding over an existing view tree inflated from ean_preview_activity instead of
     * inflating a new one.
     */
    public static EanPreviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EanPreviewActivityBinding)bind(bindingComponent, view, R.layout.ean_preview_activity);
    }

}
