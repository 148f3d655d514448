/*
 * Gives typed access to the nzo_item_edit_frame layout. Eleven final fields expose its child
 * views, and five bindable variables hold the edited item, a click callback, discount text and two
 * boolean switches. The setters are abstract, so a subclass decides how a new value reaches the
 * views; the getters here just return what was stored. Callers get an instance through inflate or
 * bind, and both go through DataBindingUtil with this layout and the default binding component
 * unless one is passed in.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelNZ_O;

import view.EditTextExtension;
import view.RemoteImageView;

public abstract class NzoItemEditFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditTextExtension counterET;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final SwitchCompat isHighPriority;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final EditText priceView;

  @NonNull
  public final LinearLayout regalB;

  @NonNull
  public final ImageView regalImg;

  @NonNull
  public final TextView regalName;

  @NonNull
  public final Spinner spinnerNzl;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Item whose values fill and receive the editors; it may be null, and then nothing is written
   * back.
   */
  @Bindable
  protected ModelNZ_O mBItem;

  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected Spanned mDiscountName;

  /**
   * Boolean variables start false, since Java fields default to false until a setter stores a
   * value.
   */
  @Bindable
  protected boolean mIsFromFav;

  @Bindable
  protected boolean mShowNzlSpinner;

  /**
   * The subclass passes in the views it has already located, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected NzoItemEditFrameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, EditTextExtension counterET,
      RemoteImageView image, SwitchCompat isHighPriority, TextInputEditText nameET,
      EditText priceView, LinearLayout regalB, ImageView regalImg, TextView regalName,
      Spinner spinnerNzl, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.counterET = counterET;
    this.image = image;
    this.isHighPriority = isHighPriority;
    this.nameET = nameET;
    this.priceView = priceView;
    this.regalB = regalB;
    this.regalImg = regalImg;
    this.regalName = regalName;
    this.spinnerNzl = spinnerNzl;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Each abstract setter is expected to store its variable and schedule a rebind rather than touch
   * views directly.
   */
  public abstract void setIsFromFav(boolean isFromFav);

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  public abstract void setBItem(@Nullable ModelNZ_O bItem);

  public abstract void setDiscountName(@Nullable Spanned discountName);

  @Nullable
  public Spanned getDiscountName() {
    return mDiscountName;
  }

  public abstract void setShowNzlSpinner(boolean showNzlSpinner);

  public boolean getShowNzlSpinner() {
    return mShowNzlSpinner;
  }

  public boolean getIsFromFav() {
    return mIsFromFav;
  }

  @Nullable
  public ModelNZ_O getBItem() {
    return mBItem;
  }

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static NzoItemEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls back to the process-wide component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzoItemEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NzoItemEditFrameBinding)DataBindingUtil.<NzoItemEditFrameBinding>inflate(inflater, R.layout.nzo_item_edit_frame, root, attachToRoot, component);
  }

  @NonNull
  public static NzoItemEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzoItemEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the inflated root is not attached to anything, and the caller must add it to
    // a container.
    return (NzoItemEditFrameBinding)DataBindingUtil.<NzoItemEditFrameBinding>inflate(inflater, R.layout.nzo_item_edit_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from nzo_item_edit_frame instead of inflating a new one.
   */
  public static NzoItemEditFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NzoItemEditFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NzoItemEditFrameBinding)bind(component, view, R.layout.nzo_item_edit_frame);
  }
}
