/*
 * Declares the binding for the nakupy_pager layout: a pager with its tab strip, plus two bindable
 * text values for a price total and an item count. The concrete subclass supplies the setters,
 * which store the values and trigger a rebind. The static inflate and bind helpers create or
 * attach the binding, using the default binding component when none is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NakupyPagerBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final android.support.v4.view.ViewPager pager;
  @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
  /**
   * Held as text, not a number, so any formatting is done before it reaches the binding;
   * getPriceSum returns exactly what the setter stored.
   */
  @Bindable
    protected String mPriceSum;
  @Bindable
    protected String mItemsCount;

    protected NakupyPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.view.ViewPager pager
        , android.support.design.widget.TabLayout tabLayout
        ) {
        // The base class tracks localFieldCount observable fields; the view references are stored
        // once and never change.
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
    /**
     * Implementations must store the value in mPriceSum and request a rebind so the layout shows
     * it.
     */
    public abstract void setPriceSum(@Nullable String PriceSum);
    @Nullable
    public String getPriceSum() {
        return mPriceSum;
    }
    public abstract void setItemsCount(@Nullable String ItemsCount);
    @Nullable
    public String getItemsCount() {
        return mItemsCount;
    }
    @NonNull
    public static NakupyPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the actual inflation of the
        // nakupy_pager layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NakupyPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, sk.norririx.shopino.R.layout.nakupy_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupyPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return (NakupyPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, sk.norririx.shopino.R.layout.nakupy_pager, null, false, bindingComponent);
    }
    public static NakupyPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NakupyPagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view whose layout is nakupy_pager; the result is cast to this type.
        return (NakupyPagerBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_pager);
    }
}
