/*
 * Gives typed access to the nakupy_frame_item layout, exposing a FrameLayout as content and an
 * ImageView as img. It holds two bindable variables, an ExtendedCallback and a BindingNAKUPY_L
 * item, with plain getters and abstract setters. The setters are abstract so that a concrete
 * binding can record which variable changed and schedule a rebind. Instances come from the inflate
 * overloads or from bind on an existing view, and overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.utils.ExtendedCallback;

public abstract class NakupyFrameItemBinding extends ViewDataBinding {
  /**
   * The concrete binding reads this when a click arrives, not during a rebind, and a null value
   * makes clicks do nothing.
   */
  @Bindable
  protected ExtendedCallback mCallback;

  /**
   * The item whose fields fill the row's texts and price and decide whether img is shown; it may
   * be null.
   */
  @Bindable
  protected BindingNAKUPY_L mBItem;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView img;

  protected NakupyFrameItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
  }

  /**
   * The implementation stores the value and requests a rebind, and no view shows the callback
   * directly.
   */
  public abstract void setCallback(@Nullable ExtendedCallback Callback);

  @Nullable
  public ExtendedCallback getCallback() {
    return mCallback;
  }

  /**
   * The implementation marks the item as changed so that the next rebind rereads all of its
   * fields.
   */
  public abstract void setBItem(@Nullable BindingNAKUPY_L BItem);

  @Nullable
  public BindingNAKUPY_L getBItem() {
    return mBItem;
  }

  @NonNull
  public static NakupyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NakupyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NakupyFrameItemBinding)DataBindingUtil.<NakupyFrameItemBinding>inflate(inflater, R.layout.nakupy_frame_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NakupyFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NakupyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the returned root is not attached to any view hierarchy
    // yet.
    return (NakupyFrameItemBinding)DataBindingUtil.<NakupyFrameItemBinding>inflate(inflater, R.layout.nakupy_frame_item, null, false, bindingComponent);
  }

  public static NakupyFrameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NakupyFrameItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated from nakupy_frame_item, and the cast expects the binding for that
    // layout to be this type.
    return (NakupyFrameItemBinding)bind(bindingComponent, view, R.layout.nakupy_frame_item);
  }
}
