/*
 * Declares the views and two bindable values, a boolean and a click listener, for the
 * shopping_nzl_pick_activity layout. A subclass implements the two abstract setters, and it is the
 * subclass that carries the values to the views. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, which builds the concrete binding. The overloads that take no
 * DataBindingComponent use the default one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class  ShoppingNzlPickActivityBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can store it; it reads false until setAllAreOn is first
     * called.
     */
    @android.databinding.Bindable
    protected boolean mAllAreOn;
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mCallback;

    // views
    @android.support.annotation.NonNull
    public final view.Button allOnB;
    @android.support.annotation.NonNull
    public final view.Button backB;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout buttonBar;
    @android.support.annotation.NonNull
    public final view.Button commitB;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout content;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Takes views the subclass has already located and keeps them in final public fields, so
     * callers reach them without searching by id; localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected ShoppingNzlPickActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , view.Button allOnB
        , view.Button backB
        , android.widget.LinearLayout buttonBar
        , view.Button commitB
        , android.widget.FrameLayout content
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.allOnB = allOnB;
        this.backB = backB;
        this.buttonBar = buttonBar;
        this.commitB = commitB;
        this.content = content;
        this.toolbar = toolbar;
    }
    public abstract void setAllAreOn(boolean allAreOn);
    public boolean getAllAreOn() {
        return mAllAreOn;
    }
    public abstract void setCallback(@android.support.annotation.Nullable android.view.View.OnClickListener callback);
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @android.support.annotation.NonNull
    public static ShoppingNzlPickActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShoppingNzlPickActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates shopping_nzl_pick_activity under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return android.databinding.DataBindingUtil.<ShoppingNzlPickActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_nzl_pick_activity, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShoppingNzlPickActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShoppingNzlPickActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root view is not attached to any parent.
        return android.databinding.DataBindingUtil.<ShoppingNzlPickActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.shopping_nzl_pick_activity, null, false, bindingComponent);
    }
    public static ShoppingNzlPickActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingNzlPickActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from shopping_nzl_pick_activity and narrows the general
        // result to this type.
        return (ShoppingNzlPickActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.shopping_nzl_pick_activity);
    }
}
