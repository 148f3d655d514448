/*
 * Declares the binding type for the nz_fav_add_dialog layout. It exposes the counterET view and
 * the bindable mBItem, and leaves setBItem to a subclass. Every static inflate and bind overload
 * ends in DataBindingUtil.inflate or the inherited bind with R.layout.nz_fav_add_dialog; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

public abstract class NzFavAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText counterET;

  @Bindable
  protected BindingNZ_O mBItem;

  protected NzFavAddDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText counterET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterET = counterET;
  }

  /**
   * A subclass must store the item and schedule a rebind so counterET reflects it.
   */
  public abstract void setBItem(@Nullable BindingNZ_O BItem);

  @Nullable
  public BindingNZ_O getBItem() {
    return mBItem;
  }

  @NonNull
  public static NzFavAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzFavAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // for the caller to add.
    return DataBindingUtil.<NzFavAddDialogBinding>inflate(inflater, R.layout.nz_fav_add_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NzFavAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzFavAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is not attached anywhere and must be placed by the
    // caller.
    return DataBindingUtil.<NzFavAddDialogBinding>inflate(inflater, R.layout.nz_fav_add_dialog, null, false, bindingComponent);
  }

  public static NzFavAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from nz_fav_add_dialog; the result of the inherited bind is cast
   * to this type.
   */
  public static NzFavAddDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NzFavAddDialogBinding)bind(bindingComponent, view, R.layout.nz_fav_add_dialog);
  }
}
