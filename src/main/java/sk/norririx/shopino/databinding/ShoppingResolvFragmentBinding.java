/*
 * Declares the typed binding for the shopping_resolv_fragment layout, holding ten public final
 * view references and two bindable variables: a click listener and a ModelKOSIK_L item. The static
 * inflate and bind methods pass that layout id to DataBindingUtil and cast the result to this
 * type, and the constructor stores the views it is given. The setters are abstract, so a concrete
 * subclass decides how a change is recorded and redrawn, while the getters return the protected
 * fields. Unlike ShoppingResolvFragmentBackupBinding, this binding has no callPersonal button, and
 * nzFinActions is a LinearLayout rather than a RadioGroup.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import sk.norririx.shopino.provider.model.ModelKOSIK_L;

public abstract class ShoppingResolvFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Typed as LinearLayout here, so code shared with the backup variant cannot call RadioGroup
     * methods such as check on this field.
     */
    @NonNull
    public final LinearLayout nzFinActions;
    @NonNull
    public final android.widget.RadioButton resolveNone;
    @NonNull
    public final android.widget.RadioButton resolveUsMarkBuyOnly;
    @NonNull
    public final android.widget.RadioButton resolveUsRemoveAll;
    @NonNull
    public final android.widget.RadioButton resolveUsRemoveBuyOnly;
    @NonNull
    public final android.widget.RadioButton shoppingERR;
    /**
     * shoppingFinActions is the only RadioGroup field in this binding, so code that reads a
     * checked id has to use it.
     */
    @NonNull
    public final android.widget.RadioGroup shoppingFinActions;
    @NonNull
    public final android.widget.LinearLayout shoppingL;
    @NonNull
    public final android.widget.Button shoppingNext;
    @NonNull
    public final android.widget.RadioButton shoppingOk;
    /**
     * Null until setCallback stores a value, and getCallback returns whatever was stored last.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected ModelKOSIK_L mBItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, and
     * nothing here checks them against null.
     */
    protected ShoppingResolvFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , LinearLayout nzFinActions
        , android.widget.RadioButton resolveNone
        , android.widget.RadioButton resolveUsMarkBuyOnly
        , android.widget.RadioButton resolveUsRemoveAll
        , android.widget.RadioButton resolveUsRemoveBuyOnly
        , android.widget.RadioButton shoppingERR
        , android.widget.RadioGroup shoppingFinActions
        , android.widget.LinearLayout shoppingL
        , android.widget.Button shoppingNext
        , android.widget.RadioButton shoppingOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nzFinActions = nzFinActions;
        this.resolveNone = resolveNone;
        this.resolveUsMarkBuyOnly = resolveUsMarkBuyOnly;
        this.resolveUsRemoveAll = resolveUsRemoveAll;
        this.resolveUsRemoveBuyOnly = resolveUsRemoveBuyOnly;
        this.shoppingERR = shoppingERR;
        this.shoppingFinActions = shoppingFinActions;
        this.shoppingL = shoppingL;
        this.shoppingNext = shoppingNext;
        this.shoppingOk = shoppingOk;
    }
    /**
     * Abstract, so the subclass that DataBindingUtil creates must put the value in mCallback for
     * getCallback to see it.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Like setCallback, the implementation must write mBItem, because getBItem reads only that
     * field.
     */
    public abstract void setBItem(@Nullable ModelKOSIK_L BItem);

    @Nullable
    public ModelKOSIK_L getBItem() {
        return mBItem;
    }

    /**
     * Uses the default component from DataBindingUtil. With a null root, attachToRoot has no
     * effect.
     */
    @NonNull
    public static ShoppingResolvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingResolvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShoppingResolvFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingResolvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
     * until the view is added somewhere.
     */
    @NonNull
    public static ShoppingResolvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShoppingResolvFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_fragment, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a shopping_resolv_fragment layout, because the lookup uses that
     * layout id and the result is cast to this type.
     */
    public static ShoppingResolvFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingResolvFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShoppingResolvFragmentBinding) bind(bindingComponent, view, sk.norririx.shopino.R.layout.shopping_resolv_fragment);
    }
}
