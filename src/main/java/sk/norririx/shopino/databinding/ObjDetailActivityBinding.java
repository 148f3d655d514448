/*
 * Declares the binding for the obj_detail_activity layout, exposing seven views, among them a
 * toolbar, a tab layout, a view pager and a pay button. It also holds two bindable values, a click
 * listener and a BindingOBJ_L. The setters are abstract and the getters return the last stored
 * value. The inflate and bind factories resolve the layout resource and cast the result to this
 * type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;

public abstract class ObjDetailActivityBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's setter can store the listener and its binding pass can read it;
     * getCallback returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    @NonNull
    public final ImageView icon;
    @Bindable
    protected BindingOBJ_L mBItemL;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Button payB;
    @NonNull
    public final LinearLayout stateAndBillL;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located by the subclass; being final, they stay fixed for the
     * binding's life, while the two bindable values can change through their setters.
     */
    protected ObjDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, ImageView img, ViewPager pager, Button payB, LinearLayout stateAndBillL, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.img = img;
        this.pager = pager;
        this.payB = payB;
        this.stateAndBillL = stateAndBillL;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the subclass decides how a new listener is stored and which views receive it.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Abstract like setCallback; getBItemL returns whatever the subclass last stored in mBItemL.
     */
    public abstract void setBItemL(@Nullable BindingOBJ_L BItemL);
    @Nullable
    public BindingOBJ_L getBItemL() {
        return mBItemL;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
     * added to root.
     */
    @NonNull
    public static ObjDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ObjDetailActivityBinding)DataBindingUtil.<ObjDetailActivityBinding>inflate(inflater, R.layout.obj_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view comes back unattached.
     */
    @NonNull
    public static ObjDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ObjDetailActivityBinding)DataBindingUtil.<ObjDetailActivityBinding>inflate(inflater, R.layout.obj_detail_activity, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout using the default DataBindingComponent, instead of
     * inflating a new one.
     */
    public static ObjDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ObjDetailActivityBinding)bind(bindingComponent, view, R.layout.obj_detail_activity);
    }
}
