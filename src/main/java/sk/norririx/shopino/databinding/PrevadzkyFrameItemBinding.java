/*
 * Binds the layout prevadzky_frame_item to a BindingPREVADZKY item and an ExtendedCallback. The
 * static inflate and bind methods obtain an instance through DataBindingUtil, and a concrete
 * subclass supplies the setters. That subclass writes the item's values into the views and sends
 * clicks to the callback. Callers set both variables after inflating and before the bindings run,
 * because the views show the item only after a rebind.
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
import android.widget.ImageButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.utils.ExtendedCallback;

/**
 * Exposes the two views with IDs as public final fields. Keeps the bound variables in protected
 * fields that only the subclass setters write.
 */
public abstract class PrevadzkyFrameItemBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the row: index 0 in the subclass's binding array, and the view whose click
   * reports the item.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Button at binding index 1. A click on it goes to the same callback as a click on content.
   */
  @NonNull
  public final ImageButton img;

  /**
   * Read only when a click happens, not during a rebind, so changing it affects the next click
   * without updating any view.
   */
  @Bindable
  protected ExtendedCallback mCallback;

  /**
   * Item whose fields fill the row. It stays null until setBItem is called.
   */
  @Bindable
  protected BindingPREVADZKY mBItem;

  /**
   * Stores the two views that the subclass pulls out of its binding array. localFieldCount is the
   * number of observed fields, and the subclass passes 0.
   */
  protected PrevadzkyFrameItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout content, ImageButton img) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.img = img;
  }

  @Nullable
  public ExtendedCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public BindingPREVADZKY getBItem() {
    return mBItem;
  }

  /**
   * Uses the default component and, when attachToRoot is true, adds the row to root.
   */
  @NonNull
  public static PrevadzkyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.prevadzky_frame_item and casts the result to this type. The cast works only
   * because that layout produces a PrevadzkyFrameItemBinding.
   */
  @NonNull
  public static PrevadzkyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PrevadzkyFrameItemBinding)DataBindingUtil.<PrevadzkyFrameItemBinding>inflate(inflater, R.layout.prevadzky_frame_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from any container are not applied.
   */
  @NonNull
  public static PrevadzkyFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so the returned row is detached.
   */
  @NonNull
  public static PrevadzkyFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PrevadzkyFrameItemBinding)DataBindingUtil.<PrevadzkyFrameItemBinding>inflate(inflater, R.layout.prevadzky_frame_item, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of prevadzky_frame_item.
   */
  public static PrevadzkyFrameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result.
   */
  public static PrevadzkyFrameItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PrevadzkyFrameItemBinding)bind(component, view, R.layout.prevadzky_frame_item);
  }

  /**
   * The subclass marks its dirty bit and requests a rebind.
   */
  public abstract void setCallback(@Nullable ExtendedCallback callback);

  public abstract void setBItem(@Nullable BindingPREVADZKY bItem);
}
