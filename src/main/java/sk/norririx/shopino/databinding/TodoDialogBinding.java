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
import android.widget.CheckBox;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_O;

import view.EditTextExtension;

/**
 * Abstract binding for the todo_dialog layout: the text of a todo item and its check box.
 */
public abstract class TodoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditTextExtension valET;

  @Bindable
  protected BindingTODO_O mBItem;

  /**
   * The views come from the subclass's mapping of the inflated tree; the field count goes to
   * ViewDataBinding for the fields it observes.
   */
  protected TodoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditTextExtension valET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.valET = valET;
  }

  public abstract void setBItem(@Nullable BindingTODO_O BItem);

  @Nullable
  public BindingTODO_O getBItem() {
    return mBItem;
  }

  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A given parent supplies layout params for the root, and attachToRoot true also adds the view
   * to it.
   */
  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TodoDialogBinding)DataBindingUtil.<TodoDialogBinding>inflate(inflater, R.layout.todo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the dialog view comes back detached, ready for the caller to place.
    return (TodoDialogBinding)DataBindingUtil.<TodoDialogBinding>inflate(inflater, R.layout.todo_dialog, null, false, component);
  }

  public static TodoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TodoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TodoDialogBinding)bind(component, view, R.layout.todo_dialog);
  }
}
