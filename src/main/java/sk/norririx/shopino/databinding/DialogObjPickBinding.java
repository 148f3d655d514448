/*
 * Binds the dialog_obj_pick layout: two extended edit texts for info and phone input, plus a
 * bindable item that the layout reads. Callers set the item through setBItem, which a subclass
 * implements and which stores it in mBItem for getBItem. The inflate overloads add the default
 * binding component when none is given, and the parentless ones inflate detached. bind wraps an
 * existing view, and every factory casts to this type, relying on the layout being
 * dialog_obj_pick.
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
import sk.norririx.shopino.binding.BindingOBJ_L;

import view.EditTextExtension;

public abstract class DialogObjPickBinding extends ViewDataBinding {
  @NonNull
  public final EditTextExtension infoET;

  @NonNull
  public final EditTextExtension telET;

  /**
   * Holds the last item set; it is null until setBItem is called.
   */
  @Bindable
  protected BindingOBJ_L mBItem;

  protected DialogObjPickBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextExtension infoET,
      EditTextExtension telET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoET = infoET;
    this.telET = telET;
  }

  /**
   * Implementations store the item and schedule the views that depend on it.
   */
  public abstract void setBItem(@Nullable BindingOBJ_L BItem);

  @Nullable
  public BindingOBJ_L getBItem() {
    // Returns the stored item as is, possibly null.
    return mBItem;
  }

  @NonNull
  public static DialogObjPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogObjPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogObjPickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_obj_pick, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogObjPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogObjPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller adds the root view.
    return (DialogObjPickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_obj_pick, null, false, bindingComponent);
  }

  public static DialogObjPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogObjPickBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_obj_pick for the cast to hold.
    return (DialogObjPickBinding)bind(bindingComponent, view, R.layout.dialog_obj_pick);
  }
}
