/*
 * Declares the typed binding for the _product_counter_picker_view____0 layout, which holds seven
 * views at once: the ball and commit buttons, the EditText and the recycler, a Spinner, a
 * keyboard-swap button and a top RelativeLayout. Unlike the 00 and 01 bindings, it has a single
 * bindable variable, the ProductCounterPickerViewHolder item, and no click-listener variable. This
 * class therefore offers no way to pass a listener through binding, so callers reach the buttons
 * through the public fields. Inflation and binding go through DataBindingUtil with this layout id
 * and cast the result to this type.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.ProductCounterPickerView;

public abstract class ProductCounterPickerView0Binding extends ViewDataBinding {
  /**
   * All seven view references are assigned once in the constructor, and the annotation marks them
   * as non-null.
   */
  @NonNull
  public final Button ballB;

  @NonNull
  public final ImageButton commitB;

  @NonNull
  public final EditText inputET;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageButton swapToKeyboardB;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * This is the binding's only variable. setBItem is abstract, so the concrete binding decides how
   * the item reaches the views, and getBItem returns null until it is set.
   */
  @Bindable
  protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;

  protected ProductCounterPickerView0Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button ballB, ImageButton commitB, EditText inputET,
      CustomRecyclerView recycler, Spinner spinner, ImageButton swapToKeyboardB,
      RelativeLayout topPart) {
    // The local field count passed up tells the base class how many observable fields it must
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballB = ballB;
    this.commitB = commitB;
    this.inputET = inputET;
    this.recycler = recycler;
    this.spinner = spinner;
    this.swapToKeyboardB = swapToKeyboardB;
    this.topPart = topPart;
  }

  public abstract void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem);

  @Nullable
  public ProductCounterPickerView.ProductCounterPickerViewHolder getBItem() {
    return mBItem;
  }

  @NonNull
  public static ProductCounterPickerView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's default binding component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView0Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view____0, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCounterPickerView0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView0Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view____0, null, false, component);
  }

  public static ProductCounterPickerView0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCounterPickerView0Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view; the cast assumes the view was inflated from the
    // _product_counter_picker_view____0 layout.
    return (ProductCounterPickerView0Binding)bind(component, view, R.layout._product_counter_picker_view____0);
  }
}
