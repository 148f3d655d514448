/*
 * Gives typed access to the dialog_invite layout through three text input fields, et0, et1 and
 * et2, fixed at construction. The inflate overloads either take a parent and an attach flag or
 * inflate detached, and use the default binding component unless one is passed. bind wraps an
 * existing view from that layout. Each factory casts the library result to this type, so it relies
 * on the view having come from dialog_invite.
 */
package sk.norririx.shopino.databinding;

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

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText et0;

  @NonNull
  public final TextInputEditText et1;

  @NonNull
  public final TextInputEditText et2;

  /**
   * The three fields are stored as given; _localFieldCount goes to the base as the number of
   * observed fields.
   */
  protected DialogInviteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText et0, TextInputEditText et1,
      TextInputEditText et2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et0 = et0;
    this.et1 = et1;
    this.et2 = et2;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogInviteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and the view is not attached, so the caller places the returned root.
    return (DialogInviteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_invite, null, false, bindingComponent);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInviteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting holds only when the view was inflated from dialog_invite.
    return (DialogInviteBinding)bind(bindingComponent, view, R.layout.dialog_invite);
  }
}
