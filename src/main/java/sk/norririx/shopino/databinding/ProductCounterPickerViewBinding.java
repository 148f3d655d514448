/*
 * Public binding type for the product counter picker layout. It holds five included-layout
 * bindings plus a bindable callback and holder, which subclasses set through the abstract setters.
 * The static inflate and bind helpers create or attach an instance for that layout. The overloads
 * without a component use DataBindingUtil's default component.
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

import view.ProductCounterPickerView;

public abstract class ProductCounterPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProductCounterPickerView00Binding pickerView00;

  @NonNull
  public final ProductCounterPickerView01Binding pickerView01;

  @NonNull
  public final ProductCounterPickerView10Binding pickerView10;

  @NonNull
  public final ProductCounterPickerView11Binding pickerView11;

  @NonNull
  public final ProductCounterPickerView20Binding pickerView20;

  /**
   * Written by the subclass setCallback and read back through getCallback.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Written by the subclass setBItem and read back through getBItem.
   */
  @Bindable
  protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;

  protected ProductCounterPickerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProductCounterPickerView00Binding pickerView00,
      ProductCounterPickerView01Binding pickerView01, ProductCounterPickerView10Binding pickerView10,
      ProductCounterPickerView11Binding pickerView11, ProductCounterPickerView20Binding pickerView20) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView00 = pickerView00;
    // Each included binding is registered as contained in this one, so it is handled as part of
    // this binding rather than on its own.
    setContainedBinding(this.pickerView00);
    this.pickerView01 = pickerView01;
    setContainedBinding(this.pickerView01);
    this.pickerView10 = pickerView10;
    setContainedBinding(this.pickerView10);
    this.pickerView11 = pickerView11;
    setContainedBinding(this.pickerView11);
    this.pickerView20 = pickerView20;
    setContainedBinding(this.pickerView20);
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem);

  @Nullable
  public ProductCounterPickerView.ProductCounterPickerViewHolder getBItem() {
    return mBItem;
  }

  @NonNull
  public static ProductCounterPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all four inflate paths end in
    // DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout's generated binding extends this class.
    return (ProductCounterPickerViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.__product_counter_picker_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductCounterPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view to the
    // hierarchy.
    return (ProductCounterPickerViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.__product_counter_picker_view, null, false, bindingComponent);
  }

  public static ProductCounterPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCounterPickerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must come from this layout.
    return (ProductCounterPickerViewBinding)bind(bindingComponent, view, R.layout.__product_counter_picker_view);
  }
}
