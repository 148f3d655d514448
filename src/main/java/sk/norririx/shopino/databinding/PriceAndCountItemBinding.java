/*
 * Declares the binding for price_and_count_item, whose variables are two strings and a text color.
 * The subclass turns them into view updates. Static inflate and bind overloads create or attach an
 * instance through DataBindingUtil with this layout id. Setting a variable has an effect only
 * after the next rebind.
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

import sk.norririx.shopino.R;

/**
 * This base class exposes no views publicly, so callers change the row only through the three
 * variables.
 */
public abstract class PriceAndCountItemBinding extends ViewDataBinding {
  /**
   * Text for the ksView field of the subclass. It is null until setBKS is called.
   */
  @Bindable
  protected String mBKS;

  /**
   * Price kept as a string. The subclass parses it to decide whether the price view is visible.
   */
  @Bindable
  protected String mBPrice;

  /**
   * Color applied to three text views. It is 0 until setTextColor is called, and a full rebind
   * still applies that value.
   */
  @Bindable
  protected int mTextColor;

  /**
   * Takes no view arguments, because the subclass captures every view privately.
   */
  protected PriceAndCountItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public String getBKS() {
    return mBKS;
  }

  @Nullable
  public String getBPrice() {
    return mBPrice;
  }

  public int getTextColor() {
    return mTextColor;
  }

  /**
   * Attaches to root when attachToRoot is true and uses the default component.
   */
  @NonNull
  public static PriceAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the DataBindingUtil result, which works only because this layout id maps to this type.
   */
  @NonNull
  public static PriceAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PriceAndCountItemBinding)DataBindingUtil.<PriceAndCountItemBinding>inflate(inflater, R.layout.price_and_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static PriceAndCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the row returns detached, without parent layout params.
   */
  @NonNull
  public static PriceAndCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PriceAndCountItemBinding)DataBindingUtil.<PriceAndCountItemBinding>inflate(inflater, R.layout.price_and_count_item, null, false, component);
  }

  /**
   * The view must be the root of price_and_count_item.
   */
  public static PriceAndCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id.
   */
  public static PriceAndCountItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PriceAndCountItemBinding)bind(component, view, R.layout.price_and_count_item);
  }

  /**
   * Each setter in the subclass sets its own dirty bit and requests a rebind.
   */
  public abstract void setBKS(@Nullable String BKS);

  public abstract void setBPrice(@Nullable String BPrice);

  /**
   * Takes a primitive int, so it cannot be set to null.
   */
  public abstract void setTextColor(int TextColor);
}
