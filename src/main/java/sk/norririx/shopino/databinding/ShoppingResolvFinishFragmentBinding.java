/*
 * Declares the views and two bindable values, a click listener and a ModelKOSIK_L item, for the
 * shopping_resolv_finish_fragment layout. A subclass implements setCallback and setBItem and
 * derives from the item the center text and whether paragonRegister is shown. The static inflate
 * and bind methods pass this layout id to DataBindingUtil, using the default DataBindingComponent
 * when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class  ShoppingResolvFinishFragmentBinding extends ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mCallback;
    /**
     * Null until setBItem runs; the subclass treats a null item like one whose IS_FAKE_NAKUP is 0.
     */
    @android.databinding.Bindable
    protected sk.norririx.shopino.provider.model.ModelKOSIK_L mBItem;

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView centerText;
    @android.support.annotation.NonNull
    public final android.widget.Button jumpIntoMainScreen;
    @android.support.annotation.NonNull
    public final android.widget.Button paragonRegister;

    /**
     * Keeps the views the subclass located in final fields, so they are never looked up again.
     */
    protected ShoppingResolvFinishFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView centerText
        , android.widget.Button jumpIntoMainScreen
        , android.widget.Button paragonRegister
        ) {
        super(bindingComponent, root, localFieldCount);
        this.centerText = centerText;
        this.jumpIntoMainScreen = jumpIntoMainScreen;
        this.paragonRegister = paragonRegister;
    }
    public abstract void setCallback(@android.support.annotation.Nullable android.view.View.OnClickListener callback);
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@android.support.annotation.Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L bItem);
    @android.support.annotation.Nullable
    public sk.norririx.shopino.provider.model.ModelKOSIK_L getBItem() {
        return mBItem;
    }

    @android.support.annotation.NonNull
    public static ShoppingResolvFinishFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShoppingResolvFinishFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates shopping_resolv_finish_fragment into root, attaching it only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ShoppingResolvFinishFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_finish_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShoppingResolvFinishFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShoppingResolvFinishFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the root view comes back unattached.
        return android.databinding.DataBindingUtil.<ShoppingResolvFinishFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_finish_fragment, null, false, bindingComponent);
    }
    public static ShoppingResolvFinishFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingResolvFinishFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from shopping_resolv_finish_fragment and narrows the
        // result to this type.
        return (ShoppingResolvFinishFragmentBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.shopping_resolv_finish_fragment);
    }
}
