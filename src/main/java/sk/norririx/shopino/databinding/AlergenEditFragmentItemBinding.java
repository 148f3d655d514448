/*
 * Declares the binding for a list item layout that shows one allergen entry, with the bound
 * AlergenHolder.Alergen held in a bindable field that subclasses set through setBItem. Every
 * static inflate and bind overload funnels into DataBindingUtil for the alergen_edit_fragment_item
 * layout and fills in the default binding component when none is given.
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

import sk.norririx.shopino.singleton.AlergenHolder;

public abstract class AlergenEditFragmentItemBinding extends ViewDataBinding {
    /**
     * Read back through getBItem. It is null until an item is set, and the implementation then
     * shows null text and an unchecked box.
     */
    @Bindable
    protected AlergenHolder.Alergen mBItem;

    protected AlergenEditFragmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBItem(@Nullable AlergenHolder.Alergen BItem);
    @Nullable
    public AlergenHolder.Alergen getBItem() {
        return mBItem;
    }
    @NonNull
    public static AlergenEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlergenEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlergenEditFragmentItemBinding)DataBindingUtil.<AlergenEditFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.alergen_edit_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlergenEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlergenEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, so the returned root gets no layout
        // params from a container until the caller adds it somewhere.
        return (AlergenEditFragmentItemBinding)DataBindingUtil.<AlergenEditFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.alergen_edit_fragment_item, null, false, bindingComponent);
    }
    public static AlergenEditFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlergenEditFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view that was already inflated from this layout instead of
        // inflating a new one.
        return (AlergenEditFragmentItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.alergen_edit_fragment_item);
    }
}
