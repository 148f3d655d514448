/*
 * Declares the typed binding for the _product_counter_picker_view_0_0 layout. It exposes four view
 * references and two bindable variables: a shared click listener and a
 * ProductCounterPickerViewHolder item. The static inflate and bind overloads go through
 * DataBindingUtil with that layout id and cast the result to this type. The setters are abstract
 * and ProductCounterPickerView00BindingImpl supplies them: each stores the value and schedules a
 * rebind that pushes it into the views. The getters return only what was last set, so they return
 * null until a setter runs.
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
import android.widget.ImageButton;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.ProductCounterPickerView;

public abstract class ProductCounterPickerView00Binding extends ViewDataBinding {
  /**
   * These view references are assigned once in the constructor from the inflated layout, and the
   * annotation marks them as non-null for callers.
   */
  @NonNull
  public final Button ballB;

  @NonNull
  public final ImageButton commitB;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final ImageButton swapToSubtype;

  /**
   * These are the backing fields for the two variables; the concrete setters write them and the
   * getters below read them back unchanged.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected ProductCounterPickerView.ProductCounterPickerViewHolder mBItem;

  protected ProductCounterPickerView00Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button ballB, ImageButton commitB, CustomRecyclerView recycler,
      ImageButton swapToSubtype) {
    // The local field count tells the base class how many observable fields it must track;
    // ProductCounterPickerView00BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballB = ballB;
    this.commitB = commitB;
    this.recycler = recycler;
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
  public static ProductCounterPickerView00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's default binding component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView00Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_0_0, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCounterPickerView00Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCounterPickerView00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ProductCounterPickerView00Binding)DataBindingUtil.inflate(inflater, R.layout._product_counter_picker_view_0_0, null, false, component);
  }

  public static ProductCounterPickerView00Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCounterPickerView00Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of creating one; the cast assumes the view
    // came from the _product_counter_picker_view_0_0 layout.
    return (ProductCounterPickerView00Binding)bind(component, view, R.layout._product_counter_picker_view_0_0);
  }
}
