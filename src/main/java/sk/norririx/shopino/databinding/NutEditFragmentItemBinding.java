/*
 * Declares the three views of a nutrient row, an editable field and two TextViews, plus the
 * bindable StaticResNut item that a subclass applies to them. The constructor only stores the
 * views it is given, and setBItem is left to the subclass. The static inflate and bind overloads
 * route to DataBindingUtil with the nut_edit_fragment_item layout, using the default component
 * when none is passed.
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
import sk.norririx.shopino.static_res.StaticResNut;

import view.EditTextExtension;

/**
 * Binding for layout nut_edit_fragment_item: one nutrient row, its name and an editable
 * percentage.
 */
public abstract class NutEditFragmentItemBinding extends ViewDataBinding {
    /**
     * Set once from the view the subclass found; being final, it cannot be replaced after
     * construction.
     */
    @NonNull
    public final EditTextExtension et;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textRight;
    /**
     * Holds the current item. As a reference field without an initializer it is null until
     * setBItem runs.
     */
    @Bindable
    protected StaticResNut mBItem;

    protected NutEditFragmentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditTextExtension et, TextView textLeft, TextView textRight) {
        super(bindingComponent, root, localFieldCount);
        this.et = et;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }

    /**
     * Abstract, so the subclass decides which views the item updates and how the change is marked.
     */
    public abstract void setBItem(@Nullable StaticResNut BItem);

    @Nullable
    public StaticResNut getBItem() {
        return this.mBItem;
    }

    @NonNull
    public static NutEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NutEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<NutEditFragmentItemBinding>inflate(inflater, R.layout.nut_edit_fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static NutEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NutEditFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row is inflated detached, with a null parent and attachToRoot false.
        return DataBindingUtil.<NutEditFragmentItemBinding>inflate(inflater, R.layout.nut_edit_fragment_item, null, false, component);
    }

    public static NutEditFragmentItemBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NutEditFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NutEditFragmentItemBinding)bind(component, view, R.layout.nut_edit_fragment_item);
    }
}
