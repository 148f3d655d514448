/*
 * Declares the typed binding for the add_user_reader_dialog layout. It holds two final view fields
 * set by the constructor, two bindable values, and static inflate and bind factories. The setters
 * are abstract, so a subclass stores the values and schedules view updates, while the getters here
 * only read the stored fields. Every factory goes through DataBindingUtil with
 * R.layout.add_user_reader_dialog and casts the result.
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
import android.widget.Spinner;

import sk.norririx.shopino.R;

import view.UsetImageView;

/**
 * Abstract binding for the add_user_reader_dialog layout: the reader's picture, its name and the
 * spinner of user types.
 */
public abstract class AddUserReaderDialogBinding extends ViewDataBinding {
  @NonNull
  public final UsetImageView newUserImg;

  @NonNull
  public final Spinner userTypesSpinner;

  /**
   * Stays false until setIsSpinnerVisible runs in a subclass; getIsSpinnerVisible reads it
   * directly.
   */
  @Bindable
  protected boolean mIsSpinnerVisible;

  /**
   * Null until a subclass sets it, so getNewUserNAME may return null.
   */
  @Bindable
  protected String mNewUserNAME;

  protected AddUserReaderDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UsetImageView newUserImg, Spinner userTypesSpinner) {
    // _localFieldCount is the number of observed fields the subclass tracks; it is passed on to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.newUserImg = newUserImg;
    this.userTypesSpinner = userTypesSpinner;
  }

  public abstract void setIsSpinnerVisible(boolean IsSpinnerVisible);

  public boolean getIsSpinnerVisible() {
    return mIsSpinnerVisible;
  }

  public abstract void setNewUserNAME(@Nullable String NewUserNAME);

  @Nullable
  public String getNewUserNAME() {
    return mNewUserNAME;
  }

  @NonNull
  public static AddUserReaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserReaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root; when it is false, root
    // still supplies the layout params.
    return (AddUserReaderDialogBinding)DataBindingUtil.<AddUserReaderDialogBinding>inflate(inflater, R.layout.add_user_reader_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserReaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUserReaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached view with no parent layout params.
    return (AddUserReaderDialogBinding)DataBindingUtil.<AddUserReaderDialogBinding>inflate(inflater, R.layout.add_user_reader_dialog, null, false, component);
  }

  public static AddUserReaderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddUserReaderDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view tree that is already inflated instead of creating a new one.
    return (AddUserReaderDialogBinding)bind(component, view, R.layout.add_user_reader_dialog);
  }
}
