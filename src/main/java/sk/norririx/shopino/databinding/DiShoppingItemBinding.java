/*
 * Declares the view handles and bindable state for the di_shopping_item layout: a content
 * FrameLayout, a RemoteImageViewNZ icon, a name row with its TextView, and numberLayout, the
 * binding of an included layout. It also holds a ViewClickCallback and a BindingKOSIK_O item,
 * whose setters are left abstract for the concrete binding. Every static inflate and bind overload
 * delegates to DataBindingUtil with R.layout.di_shopping_item.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;

import view.RemoteImageViewNZ;
import view.ViewClickCallback;

public abstract class DiShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;
  @NonNull
  public final RemoteImageViewNZ icon;
  @NonNull
  public final LinearLayout nameLayout;
  @NonNull
  public final TextView nameTV;
  @Bindable
  protected ViewClickCallback mCallback;
  /**
   * A binding object for an included layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final sk.norririx.shopino.databinding.PriceAndCountItemBinding numberLayout;
  @Bindable
  protected BindingKOSIK_O mBItem;
  protected DiShoppingItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, RemoteImageViewNZ icon, LinearLayout nameLayout,
      TextView nameTV, PriceAndCountItemBinding numberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.nameLayout = nameLayout;
    this.nameTV = nameTV;
    this.numberLayout = numberLayout;
    // Registers this binding as the container of numberLayout, so rebind requests from the
    // included binding go through this one; it must run after the field is assigned.
    setContainedBinding(this.numberLayout);
  }

  /**
   * Abstract so the concrete binding can store the callback and schedule a rebind.
   */
  public abstract void setCallback(@Nullable ViewClickCallback Callback);

  @Nullable
  public ViewClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setBItem(@Nullable BindingKOSIK_O BItem);

  @Nullable
  public BindingKOSIK_O getBItem() {
    return mBItem;
  }

  @NonNull
  public static DiShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passes root and attachToRoot on to the inflater; with attachToRoot true the inflated view is
    // also added to root.
    return (DiShoppingItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.di_shopping_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root's XML layout params are not resolved against any container.
    return (DiShoppingItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.di_shopping_item, null, false, component);
  }

  public static DiShoppingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiShoppingItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from di_shopping_item; no new views are created.
    return (DiShoppingItemBinding)bind(component, view, R.layout.di_shopping_item);
  }
}
