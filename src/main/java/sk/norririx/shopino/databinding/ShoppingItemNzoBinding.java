/*
 * Base binding type for a layout that declares no view fields or variables. Its static methods
 * either inflate the layout or bind a view that already exists, and DataBindingUtil picks the
 * concrete binding class for the layout id.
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

/**
 * Binding for layout shopping_item_nzo (a shopping list item); no code of the app inflates it.
 */
public abstract class ShoppingItemNzoBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ShoppingItemNzoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ShoppingItemNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The forms without a component use DataBindingUtil's default component, so callers
        // without a custom one can leave it out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingItemNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent and attachToRoot false, the parent still provides layout params for the
        // root, but adding the root to the parent is left to the caller.
        return DataBindingUtil.<ShoppingItemNzoBinding>inflate(inflater, R.layout.shopping_item_nzo, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingItemNzoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingItemNzoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root gets no layout params from a container, and the caller has to
        // attach it somewhere.
        return DataBindingUtil.<ShoppingItemNzoBinding>inflate(inflater, R.layout.shopping_item_nzo, null, false, component);
    }

    public static ShoppingItemNzoBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShoppingItemNzoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from shopping_item_nzo.
        return (ShoppingItemNzoBinding)bind(component, view, R.layout.shopping_item_nzo);
    }
}
