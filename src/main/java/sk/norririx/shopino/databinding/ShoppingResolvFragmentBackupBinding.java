/*
 * Declares the typed binding for the shopping_resolv_fragment_backup layout, holding eleven public
 * final view references and two bindable variables: a click listener and a ModelKOSIK_L item. The
 * static inflate and bind methods pass that layout id to DataBindingUtil, which builds the
 * concrete binding, fills the view fields through the protected constructor and returns it cast to
 * this type. The setters are abstract, so the concrete class decides how a change is recorded and
 * redrawn. The getters only read the protected fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.provider.model.ModelKOSIK_L;

public abstract class ShoppingResolvFragmentBackupBinding extends android.databinding.ViewDataBinding {
    /**
     * The concrete binding puts the shared callback on this button and on shoppingNext, so the
     * listener must tell the two apart by the clicked view.
     */
    @NonNull
    public final android.widget.Button callPersonal;
    @NonNull
    public final android.widget.RadioGroup nzFinActions;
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
    @NonNull
    public final android.widget.RadioGroup shoppingFinActions;
    @NonNull
    public final android.widget.LinearLayout shoppingL;
    @NonNull
    public final android.widget.Button shoppingNext;
    @NonNull
    public final android.widget.RadioButton shoppingOk;
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Its tel, TYP and IS_FAKE_NAKUP drive the phone field and the visibility of two sections. It
     * may be null, and then the defaults are shown.
     */
    @Bindable
    protected ModelKOSIK_L mBItem;

    /**
     * Views arrive in the order the concrete class reads them from its bindings array.
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
     */
    protected ShoppingResolvFragmentBackupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button callPersonal
        , android.widget.RadioGroup nzFinActions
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
        this.callPersonal = callPersonal;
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
     * The implementation must store the value in mCallback, because getCallback reads only that
     * field. Before any call it returns null.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setBItem(@Nullable ModelKOSIK_L BItem);

    @Nullable
    public ModelKOSIK_L getBItem() {
        return mBItem;
    }

    /**
     * Uses the default component registered with DataBindingUtil. attachToRoot follows
     * LayoutInflater rules, so with a null root nothing is attached.
     */
    @NonNull
    public static ShoppingResolvFragmentBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingResolvFragmentBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShoppingResolvFragmentBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_fragment_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingResolvFragmentBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root element's layout_ attributes are
     * not resolved against a parent.
     */
    @NonNull
    public static ShoppingResolvFragmentBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShoppingResolvFragmentBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_resolv_fragment_backup, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a shopping_resolv_fragment_backup layout, since the lookup is
     * keyed by that layout id and the result is cast to this type.
     */
    public static ShoppingResolvFragmentBackupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingResolvFragmentBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShoppingResolvFragmentBackupBinding) bind(bindingComponent, view, sk.norririx.shopino.R.layout.shopping_resolv_fragment_backup);
    }
}
