/*
 * Gives typed access to the user_qr_code_dialog layout, whose only exposed view is the
 * UserCodeView held in ucv. Each inflate and bind overload ends in DataBindingUtil with that one
 * layout id, uses the default binding component when the caller passes none, and casts the result
 * back to this type. The constructor is protected, so callers get instances through these static
 * factories.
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

import sk.norririx.shopino.R;

import view.UserCodeView;

public abstract class UserQrCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final UserCodeView ucv;

  protected UserQrCodeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UserCodeView ucv) {
    super(_bindingComponent, _root, _localFieldCount);
    // ucv is final and set once here, so it always refers to the view found when the layout was
    // bound.
    this.ucv = ucv;
  }

  @NonNull
  public static UserQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserQrCodeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.user_qr_code_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // the caller must add it somewhere itself.
    return (UserQrCodeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.user_qr_code_dialog, null, false, bindingComponent);
  }

  public static UserQrCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserQrCodeDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserQrCodeDialogBinding)bind(bindingComponent, view, R.layout.user_qr_code_dialog);
  }
}
