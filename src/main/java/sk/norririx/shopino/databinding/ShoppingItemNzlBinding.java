/*
 * Declares the binding for the shopping_item_nzl layout. It exposes a public checkbox view and
 * three bindable values (an item, a click callback and a checked-change listener) with getters,
 * while the setters are left to the implementing class. Static entry points inflate the layout or
 * bind an existing view. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the overload that takes one. The inflate variants that take no parent
 * create the view unattached.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;

import view.ClickCallback;

public abstract class ShoppingItemNzlBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so it refers to the same CheckBox for the whole
     * life of the binding.
     */
    @NonNull
    public final CheckBox checkbox;

    @Bindable
    protected BindingNZ_L mBItem;
    @Bindable
    protected ClickCallback mCallback;
    /**
     * Bindable like the other two values. This class only stores it and returns it from the
     * getter.
     */
    @Bindable
    protected CompoundButton.OnCheckedChangeListener mCheckCallback;

    /**
     * Takes the checkbox view alongside the usual base arguments and keeps it in the public field.
     */
    protected ShoppingItemNzlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setBItem(@Nullable BindingNZ_L bItem);
    @Nullable
    public BindingNZ_L getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * Abstract like the other setters. Each getter returns whatever value was last stored, which
     * may be null.
     */
    public abstract void setCheckCallback(@Nullable CompoundButton.OnCheckedChangeListener checkCallback);
    @Nullable
    public CompoundButton.OnCheckedChangeListener getCheckCallback() {
        return mCheckCallback;
    }

    @NonNull
    public static ShoppingItemNzlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingItemNzlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on shopping_item_nzl inflating to a ShoppingItemNzlBinding subclass.
        return (ShoppingItemNzlBinding)DataBindingUtil.<ShoppingItemNzlBinding>inflate(inflater, R.layout.shopping_item_nzl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingItemNzlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingItemNzlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must attach the
        // returned root itself.
        return (ShoppingItemNzlBinding)DataBindingUtil.<ShoppingItemNzlBinding>inflate(inflater, R.layout.shopping_item_nzl, null, false, bindingComponent);
    }
    public static ShoppingItemNzlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingItemNzlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from shopping_item_nzl rather than inflating a new one.
        return (ShoppingItemNzlBinding)bind(bindingComponent, view, R.layout.shopping_item_nzl);
    }
}
