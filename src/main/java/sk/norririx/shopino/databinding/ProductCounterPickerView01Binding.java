/*
 * Declares the typed binding for the _product_counter_picker_view_0_1 layout, which pairs ballB,
 * commitB and swapToSubtype with an EditText in place of a recycler. It holds the same two
 * bindable variables, a click listener and a ProductCounterPickerViewHolder item. Its setters are
 * left to ProductCounterPickerView01BindingImpl, which stores each value and schedules the rebind
 * that writes it into the views. The static inflate and bind overloads resolve through
 * DataBindingUtil with this layout id and cast the result to this type.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public abstract class ProductCounterPickerView01Binding extends ViewDataBinding {
  @NonNull
  public final Button ballB;

  @NonNull
  public final ImageButton commitB;

  /**
   * Its text is overwritten from the item's getNewVal on each item rebind; nothing shown here
   * copies typed text back into the item.
   */
  @NonNull
  public final EditText inputET;

  @NonNull
  public final ImageButton swapToSubtype;

  /**
   * These are the backing fields for the two variables; the getters below return them as last set,
   * or null before any set.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;

  protected ProductCounterPickerView01Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button ballB, ImageButton commitB, EditText inputET,
      ImageButton swapToSubtype) {
    // The local field count is the number of observable fields the base class tracks;
    // ProductCounterPickerView01BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballB = ballB;
    this.commitB = commitB;
    this.inputET = inputET;
    this.swapToSubtype = swapToSubtype;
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
  public static ProductCounterPickerView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's default binding component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView01Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_0_1, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCounterPickerView01Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView01Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_0_1, null, false, component);
  }

  public static ProductCounterPickerView01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCounterPickerView01Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast assumes the view came from the
    // _product_counter_picker_view_0_1 layout.
    return (ProductCounterPickerView01Binding)bind(component, view, R.layout._product_counter_picker_view_0_1);
  }
}
