/*
 * Declares the typed handle for the add_user_dialog layout. It holds eleven view references, set
 * once in the constructor, and seven bindable values whose setters a subclass must implement to
 * push the values into those views. The static inflate overloads build the layout through
 * DataBindingUtil with R.layout.add_user_dialog. The bind overloads attach to a view that is
 * already inflated. The forms without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). Each getter returns its protected field directly, so a
 * read gives back whatever the last setter stored.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.UsetImageView;

public abstract class AddUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addUserB;

  @NonNull
  public final LinearLayout buttonActionsLayout;

  @NonNull
  public final FrameLayout editB;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final LinearLayout emailEditorLayout;

  @NonNull
  public final UsetImageView newUserImg;

  @NonNull
  public final FrameLayout qrB;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ImageButton searchB;

  @NonNull
  public final ImageButton sendUserInvitationB;

  @NonNull
  public final Spinner userTypesSpinner;

  /**
   * In AddUserDialogBindingImpl this one listener is attached to five clickable views (addUserB,
   * editB, qrB, searchB, sendUserInvitationB), so the listener itself has to tell the clicked
   * views apart.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * AddUserDialogBindingImpl compares this against 1, 2 and 3 to choose which of recyclerView,
   * buttonActionsLayout and emailEditorLayout is visible; any other value hides all three.
   */
  @Bindable
  protected int mLayoutState;

  @Bindable
  protected String mNewUserNAME;

  @Bindable
  protected String mNewUserIMG;

  @Bindable
  protected boolean mIsSpinnerVisible;

  @Bindable
  protected boolean mShowLayoutForUserInvite;

  @Bindable
  protected boolean mShowLayoutForUserAdd;

  /**
   * The subclass passes the views it pulled out of its mapped bindings array; _localFieldCount is
   * the number of observable fields the base class should track for change callbacks.
   */
  protected AddUserDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton addUserB, LinearLayout buttonActionsLayout,
      FrameLayout editB, TextInputEditText emailET, LinearLayout emailEditorLayout,
      UsetImageView newUserImg, FrameLayout qrB, CustomRecyclerView recyclerView,
      ImageButton searchB, ImageButton sendUserInvitationB, Spinner userTypesSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserB = addUserB;
    this.buttonActionsLayout = buttonActionsLayout;
    this.editB = editB;
    this.emailET = emailET;
    this.emailEditorLayout = emailEditorLayout;
    this.newUserImg = newUserImg;
    this.qrB = qrB;
    this.recyclerView = recyclerView;
    this.searchB = searchB;
    this.sendUserInvitationB = sendUserInvitationB;
    this.userTypesSpinner = userTypesSpinner;
  }

  /**
   * Each abstract setter is expected to store its field and schedule a rebind, while the matching
   * getter only reads the field; the concrete behaviour lives in AddUserDialogBindingImpl.
   */
  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setLayoutState(int LayoutState);

  public int getLayoutState() {
    return mLayoutState;
  }

  public abstract void setNewUserNAME(@Nullable String NewUserNAME);

  @Nullable
  public String getNewUserNAME() {
    return mNewUserNAME;
  }

  public abstract void setNewUserIMG(@Nullable String NewUserIMG);

  @Nullable
  public String getNewUserIMG() {
    return mNewUserIMG;
  }

  public abstract void setIsSpinnerVisible(boolean IsSpinnerVisible);

  public boolean getIsSpinnerVisible() {
    return mIsSpinnerVisible;
  }

  public abstract void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite);

  public boolean getShowLayoutForUserInvite() {
    return mShowLayoutForUserInvite;
  }

  public abstract void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd);

  public boolean getShowLayoutForUserAdd() {
    return mShowLayoutForUserAdd;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding class registered for R.layout.add_user_dialog,
    // and the cast narrows it to this abstract type.
    return (AddUserDialogBinding)DataBindingUtil.<AddUserDialogBinding>inflate(inflater, R.layout.add_user_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AddUserDialogBinding)DataBindingUtil.<AddUserDialogBinding>inflate(inflater, R.layout.add_user_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated add_user_dialog layout, because bind looks the
   * binding up by that layout id.
   */
  public static AddUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddUserDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AddUserDialogBinding)bind(component, view, R.layout.add_user_dialog);
  }
}
