/*
 * Abstract binding for the shopping_activity layout. It exposes three floating action buttons, a
 * ViewPager and a TabLayout, and holds three bindable variables: a View.OnClickListener, a
 * ModelKOSIK_L and a ShoppingHeaderHolder. Getters return the stored fields; setters are abstract
 * so the implementation can mark what changed and request a rebind. Static factories inflate
 * shopping_activity or bind an already inflated view, using DataBindingUtil's default component
 * when none is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

public abstract class ShoppingActivityBinding extends ViewDataBinding {

    /**
     * In ShoppingActivityBindingImpl, this one listener is set on commitB, scannerB and trashB.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Supplies the toolbar title and, through MD, whether the detail text is shown.
     */
    @Bindable
    protected ModelKOSIK_L mBItemL;
    /**
     * Supplies the price and counter strings shown in the two TextViewInLine views.
     */
    @Bindable
    protected ShoppingHeaderHolder mBItem;

    // views
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final FloatingActionButton scannerB;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FloatingActionButton trashB;
    /**
     * The implementation casts each argument from its own slot of the mapped array, so a slot
     * holding the wrong view type fails with ClassCastException there.
     */
    protected ShoppingActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount

        , FloatingActionButton commitB
        , ViewPager pager
        , FloatingActionButton scannerB
        , TabLayout tabLayout
        , FloatingActionButton trashB
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commitB = commitB;
        this.pager = pager;
        this.scannerB = scannerB;
        this.tabLayout = tabLayout;
        this.trashB = trashB;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public ModelKOSIK_L getBItemL() {
        return mBItemL;
    }

    public abstract void setBItemL(@Nullable ModelKOSIK_L BItemL);

    @Nullable
    public ShoppingHeaderHolder getBItem() {
        return mBItem;
    }

    /**
     * Implementations store the holder and flag it dirty; the strings are read from it at the next
     * rebind, not here.
     */
    public abstract void setBItem(@Nullable ShoppingHeaderHolder BItem);

    @NonNull
    public static ShoppingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShoppingActivityBinding>inflate(inflater, R.layout.shopping_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.<ShoppingActivityBinding>inflate(inflater, R.layout.shopping_activity, null, false, bindingComponent);
    }
    public static ShoppingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from shopping_activity.
        return (ShoppingActivityBinding)bind(bindingComponent, view, R.layout.shopping_activity);
    }
}
