/*
 * Declares the bindable state of the infocenter_tab_item layout, an int counter and a String name,
 * and the static entry points that inflate that layout or attach to a view already inflated from
 * it. Each inflate or bind overload without a component argument forwards to its sibling that
 * takes one, passing DataBindingUtil's default component. Only the overloads that take a component
 * reach DataBindingUtil or the base bind. Setters are abstract, so a concrete subclass must store
 * the value, mark it dirty and request a rebind; the getters here only read the protected fields.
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

public abstract class InfocenterTabItemBinding extends ViewDataBinding {
    /**
     * Holds 0 until setCounter is first called, since it is a plain int field.
     */
    @Bindable
    protected int mCounter;
    @Bindable
    protected String mName;

    protected InfocenterTabItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must write mCounter itself, because getCounter only returns that field and
     * never reads the views.
     */
    public abstract void setCounter(int Counter);

    public int getCounter() {
        return mCounter;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static InfocenterTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed here, so every inflate overload of this class produces
        // infocenter_tab_item and the cast matches it.
        return (InfocenterTabItemBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_tab_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfocenterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root view unattached, and its layout
        // parameters are not resolved against any parent.
        return (InfocenterTabItemBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_tab_item, null, false, bindingComponent);
    }

    public static InfocenterTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InfocenterTabItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated by calling the base bind with this layout id, then
        // casts the result to this type.
        return (InfocenterTabItemBinding) bind(bindingComponent, view, R.layout.infocenter_tab_item);
    }
}
