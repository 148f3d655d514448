/*
 * Declares the typed binding contract for the tovar_tree_item layout: a BindingREGAL item, a
 * ClickCallback and an int type stored in bindable fields, with abstract setters for a concrete
 * subclass. The static inflate and bind helpers create or attach an instance through
 * DataBindingUtil. The overloads without a component argument fall back to the default binding
 * component.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingREGAL;

import view.ClickCallback;

public abstract class TovarTreeItemBinding extends android.databinding.ViewDataBinding {

    @android.databinding.Bindable
    protected BindingREGAL mBItem;
    @android.databinding.Bindable
    protected ClickCallback mCallback;
    @android.databinding.Bindable
    protected int mType;

    protected TovarTreeItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses are expected to store the value in mBItem and schedule a rebind; the getter only
     * returns the stored field.
     */
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingREGAL BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingREGAL getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable view.ClickCallback Callback);
    @Nullable
    public view.ClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setType(int Type);
    public int getType() {
        return mType;
    }

    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whichever default binding component is currently set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<sk.norririx.shopino.databinding.TovarTreeItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tovar_tree_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy.
        return android.databinding.DataBindingUtil.<sk.norririx.shopino.databinding.TovarTreeItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tovar_tree_item, null, false, bindingComponent);
    }
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static sk.norririx.shopino.databinding.TovarTreeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // tovar_tree_item.
        return (sk.norririx.shopino.databinding.TovarTreeItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.tovar_tree_item);
    }
}
