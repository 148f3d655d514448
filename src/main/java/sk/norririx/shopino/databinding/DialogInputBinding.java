/*
 * Gives typed access to the dialog_input layout, namely a check box and an extended edit text
 * captured once when the binding is built. The static inflate overloads fill in the default
 * binding component when none is given, and the parentless ones inflate a detached view. bind
 * wraps a view that was already inflated from that layout. Every factory casts the library result
 * to this type, which holds only for views from dialog_input.
 */
package sk.norririx.shopino.databinding;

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

import view.EditTextExtension;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditTextExtension valET;

  /**
   * Subclasses hand over the views they located; _localFieldCount is forwarded as the number of
   * observed fields.
   */
  protected DialogInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox,
      EditTextExtension valET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.valET = valET;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (DialogInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_input, null, false, bindingComponent);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_input for the cast to hold.
    return (DialogInputBinding)bind(bindingComponent, view, R.layout.dialog_input);
  }
}
