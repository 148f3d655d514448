/*
 * Declares the view fields and bindable variables for the shopping_selph_real_activity layout,
 * plus the static factories that inflate or bind it through DataBindingUtil. It has the same six
 * views and the same three variables (a ModelKOSIK_L item, a ShoppingHeaderHolder and a click
 * listener) as ShoppingSelphFakeActivityBinding, but its factories resolve a different layout id.
 * The setters are abstract and left to a concrete subclass, while the getters return whatever that
 * subclass last stored, which is null before any set.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

public abstract class ShoppingSelphRealActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView kosik;
    @NonNull
    public final View kosikC;
    @NonNull
    public final FloatingActionButton qrB;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FloatingActionButton trashB;
    @Bindable
    protected ModelKOSIK_L mBItemL;
    @Bindable
    protected ShoppingHeaderHolder mBItemH;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Keeps the views exactly as the subclass passes them, already located and cast;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ShoppingSelphRealActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , TextView kosik
        , View kosikC
        , FloatingActionButton qrB
        , Toolbar toolbar
        , FloatingActionButton trashB
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.kosik = kosik;
        this.kosikC = kosikC;
        this.qrB = qrB;
        this.toolbar = toolbar;
        this.trashB = trashB;
    }
    /**
     * getBItemL only returns the stored item; it neither rebinds nor reads anything from the
     * views.
     */
    public abstract void setBItemL(@Nullable ModelKOSIK_L BItemL);
    @Nullable
    public ModelKOSIK_L getBItemL() {
        return mBItemL;
    }
    public abstract void setBItemH(@Nullable ShoppingHeaderHolder BItemH);
    @Nullable
    public ShoppingHeaderHolder getBItemH() {
        return mBItemH;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ShoppingSelphRealActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingSelphRealActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShoppingSelphRealActivityBinding)DataBindingUtil.<ShoppingSelphRealActivityBinding>inflate(inflater, R.layout.shopping_selph_real_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingSelphRealActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using DataBindingUtil's default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingSelphRealActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ShoppingSelphRealActivityBinding)DataBindingUtil.<ShoppingSelphRealActivityBinding>inflate(inflater, R.layout.shopping_selph_real_activity, null, false, bindingComponent);
    }
    public static ShoppingSelphRealActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from shopping_selph_real_activity instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingSelphRealActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding returned by ViewDataBinding's bind for this layout id is cast to this
        // abstract type.
        return (ShoppingSelphRealActivityBinding)bind(bindingComponent, view, R.layout.shopping_selph_real_activity);
    }

}
