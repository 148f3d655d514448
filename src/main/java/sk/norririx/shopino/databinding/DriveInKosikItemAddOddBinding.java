/*
 * Binds the drive_in_kosik_item_add_odd layout: one extended edit text named input and a bindable
 * item of the same type the shopping row uses. setBItem is implemented by a subclass, which stores
 * the item in mBItem, and getBItem returns whatever was stored last. The inflate overloads supply
 * the default binding component when none is given, and the parentless forms inflate detached.
 * bind wraps an existing view, and every factory casts to this type, which holds only for that
 * layout.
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
import sk.norririx.shopino.binding.BindingKOSIK_O;

import view.EditTextExtension;

public abstract class DriveInKosikItemAddOddBinding extends ViewDataBinding {
  @NonNull
  public final EditTextExtension input;

  /**
   * Holds the last item set; it is null until setBItem is called.
   */
  @Bindable
  protected BindingKOSIK_O mBItem;

  protected DriveInKosikItemAddOddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextExtension input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  /**
   * Implementations store the item and schedule the views that read it.
   */
  public abstract void setBItem(@Nullable BindingKOSIK_O BItem);

  @Nullable
  public BindingKOSIK_O getBItem() {
    // Returns the stored item unchanged, possibly null.
    return mBItem;
  }

  @NonNull
  public static DriveInKosikItemAddOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInKosikItemAddOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DriveInKosikItemAddOddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drive_in_kosik_item_add_odd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveInKosikItemAddOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInKosikItemAddOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller places the root view.
    return (DriveInKosikItemAddOddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drive_in_kosik_item_add_odd, null, false, bindingComponent);
  }

  public static DriveInKosikItemAddOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInKosikItemAddOddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from drive_in_kosik_item_add_odd for the cast to hold.
    return (DriveInKosikItemAddOddBinding)bind(bindingComponent, view, R.layout.drive_in_kosik_item_add_odd);
  }
}
