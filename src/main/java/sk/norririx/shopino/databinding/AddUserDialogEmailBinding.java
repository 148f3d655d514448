/*
 * Declares the typed handle for the add_user_dialog_email layout. It holds seven view references,
 * including a ProgressBar and a RemoteImageView, and five bindable values, among them a
 * BindingUSER item and a progress flag, whose setters a subclass implements. The inflate overloads
 * build R.layout.add_user_dialog_email through DataBindingUtil, and the bind overloads attach to
 * an already inflated view. Forms without a component use the default DataBindingComponent. Each
 * getter returns the last value its field holds, with no processing.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingUSER;

import view.EditTextExtension;
import view.RemoteImageView;

public abstract class AddUserDialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addUserB;

  @NonNull
  public final EditTextExtension emailET;

  @NonNull
  public final LinearLayout emailEditorLayout;

  @NonNull
  public final RemoteImageView newUserImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton searchB;

  @NonNull
  public final ImageButton sendUserInvitationB;

  @Bindable
  protected boolean mShowLayoutForUserInvite;

  @Bindable
  protected boolean mShowLayoutForUserAdd;

  /**
   * One listener shared by the dialog's clickable views, so it must tell them apart itself.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected boolean mIsInProgress;

  /**
   * May be null; getBItem then returns null until setBItem is called with an item.
   */
  @Bindable
  protected BindingUSER mBItem;

  /**
   * The views come from the subclass's mapped bindings and are stored once; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected AddUserDialogEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton addUserB, EditTextExtension emailET,
      LinearLayout emailEditorLayout, RemoteImageView newUserImg, ProgressBar progress,
      ImageButton searchB, ImageButton sendUserInvitationB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserB = addUserB;
    this.emailET = emailET;
    this.emailEditorLayout = emailEditorLayout;
    this.newUserImg = newUserImg;
    this.progress = progress;
    this.searchB = searchB;
    this.sendUserInvitationB = sendUserInvitationB;
  }

  /**
   * Each abstract setter is expected to store its field and schedule a rebind; the getter beside
   * it only reads.
   */
  public abstract void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite);

  public boolean getShowLayoutForUserInvite() {
    return mShowLayoutForUserInvite;
  }

  public abstract void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd);

  public boolean getShowLayoutForUserAdd() {
    return mShowLayoutForUserAdd;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setIsInProgress(boolean IsInProgress);

  public boolean getIsInProgress() {
    return mIsInProgress;
  }

  public abstract void setBItem(@Nullable BindingUSER BItem);

  @Nullable
  public BindingUSER getBItem() {
    return mBItem;
  }

  @NonNull
  public static AddUserDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil finds the concrete binding registered for R.layout.add_user_dialog_email,
    // and the cast narrows it to this type.
    return (AddUserDialogEmailBinding)DataBindingUtil.<AddUserDialogEmailBinding>inflate(inflater, R.layout.add_user_dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return (AddUserDialogEmailBinding)DataBindingUtil.<AddUserDialogEmailBinding>inflate(inflater, R.layout.add_user_dialog_email, null, false, component);
  }

  /**
   * The view must be the root of an add_user_dialog_email layout, since bind looks the binding up
   * by that layout id.
   */
  public static AddUserDialogEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddUserDialogEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AddUserDialogEmailBinding)bind(component, view, R.layout.add_user_dialog_email);
  }
}
