/*
 * Declares the inv_nz_dialog binding's single bindable input, an item of type BindingNZ_O, plus
 * static helpers that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument forward to variants that take one, using
 * DataBindingUtil's default component. The setter is abstract, so the concrete class can mark the
 * item dirty and schedule a rebind. getBItem only returns the stored reference.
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
import sk.norririx.shopino.binding.BindingNZ_O;

public abstract class InvNzDialogBinding extends ViewDataBinding {
    /**
     * Null until setBItem is called; the concrete binding treats a null item as empty text in both
     * views rather than failing.
     */
    @Bindable
    protected BindingNZ_O mBItem;

    protected InvNzDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the reference in mBItem, because getBItem and the text-change
     * listener both read that field.
     */
    public abstract void setBItem(@Nullable BindingNZ_O BItem);

    @Nullable
    public BindingNZ_O getBItem() {
        return mBItem;
    }

    @NonNull
    public static InvNzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvNzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to inv_nz_dialog, which the cast to this type relies on.
        return (InvNzDialogBinding) DataBindingUtil.inflate(inflater, R.layout.inv_nz_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InvNzDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvNzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // where it is needed.
        return (InvNzDialogBinding) DataBindingUtil.inflate(inflater, R.layout.inv_nz_dialog, null, false, bindingComponent);
    }

    public static InvNzDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InvNzDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view through the base bind with this layout id and casts the result to
        // this type.
        return (InvNzDialogBinding) bind(bindingComponent, view, R.layout.inv_nz_dialog);
    }
}
