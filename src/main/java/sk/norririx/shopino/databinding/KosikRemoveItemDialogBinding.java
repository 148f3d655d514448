/*
 * Base binding for the kosik_remove_item_dialog layout that exposes one public final view field,
 * set by the constructor, and one bindable string, mName. The setter is abstract, so a subclass
 * records the change, marks it dirty and requests a rebind. getName only returns the field. Static
 * inflate and bind overloads with no component fall back to DataBindingUtil's default component
 * and otherwise pass this layout id through.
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

import view.NumberPicker;

public abstract class KosikRemoveItemDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker np;
    /**
     * Null until setName runs; the subclass copies it into its TextView on each binding pass that
     * has a dirty bit set.
     */
    @Bindable
    protected String mName;

    /**
     * The subclass supplies this view from its own binding array, and the final field cannot be
     * reassigned after construction.
     */
    protected KosikRemoveItemDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , NumberPicker np) {
        super(_bindingComponent, _root, _localFieldCount);
        this.np = np;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static KosikRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KosikRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to kosik_remove_item_dialog, which the cast to this type relies
        // on.
        return (KosikRemoveItemDialogBinding) DataBindingUtil.inflate(inflater, R.layout.kosik_remove_item_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KosikRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KosikRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller decides where the root view goes.
        return (KosikRemoveItemDialogBinding) DataBindingUtil.inflate(inflater, R.layout.kosik_remove_item_dialog, null, false, bindingComponent);
    }

    public static KosikRemoveItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KosikRemoveItemDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever the base bind returns for this layout id to this type.
        return (KosikRemoveItemDialogBinding) bind(bindingComponent, view, R.layout.kosik_remove_item_dialog);
    }
}
