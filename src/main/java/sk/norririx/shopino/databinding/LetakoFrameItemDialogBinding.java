/*
 * Base binding for the letako_frame_item_dialog layout. It exposes eight views found in that
 * layout and three bindable variables: a click listener, a flag for the 3D button and a
 * BindingLETAKY_O item. Getters return the stored variables. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. The static inflate and bind
 * overloads create or attach the binding through DataBindingUtil, using the default
 * DataBindingComponent when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;

import view.RemoteImageView;

public abstract class LetakoFrameItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addB;

  @NonNull
  public final FloatingActionButton button3D;

  @NonNull
  public final LinearLayout editB;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final RelativeLayout imageHolderView;

  @NonNull
  public final LinearLayout infoB;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final LinearLayout shareB;

  /**
   * Holds the single listener that the concrete binding attaches to several views; null is allowed
   * and is passed on to those views as is.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Defaults to false until setShowButton3D is called, so the getter reads false before any
   * binding happens.
   */
  @Bindable
  protected boolean mShowButton3D;

  /**
   * Item whose fields feed the dialog's texts and visibilities; null is accepted and read by the
   * subclass as an empty item.
   */
  @Bindable
  protected BindingLETAKY_O mBItem;

  /**
   * Receives views already located by the subclass, so each field is assigned once here and never
   * reassigned; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected LetakoFrameItemDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addB, FloatingActionButton button3D, LinearLayout editB,
      RemoteImageView image, RelativeLayout imageHolderView, LinearLayout infoB, TextView noteTV,
      LinearLayout shareB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addB = addB;
    this.button3D = button3D;
    this.editB = editB;
    this.image = image;
    this.imageHolderView = imageHolderView;
    this.infoB = infoB;
    this.noteTV = noteTV;
    this.shareB = shareB;
  }

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * Implementations must store the value and request a rebind, because the getters only read the
   * protected fields.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  public boolean getShowButton3D() {
    return mShowButton3D;
  }

  public abstract void setShowButton3D(boolean showButton3D);

  @Nullable
  public BindingLETAKY_O getBItem() {
    return mBItem;
  }

  public abstract void setBItem(@Nullable BindingLETAKY_O bItem);

  @NonNull
  public static LetakoFrameItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakoFrameItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns a generic ViewDataBinding, and the cast succeeds only because this
    // layout id is tied to a subclass of this type.
    return (LetakoFrameItemDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letako_frame_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LetakoFrameItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakoFrameItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and its
    // layout_ attributes are not turned into layout params until a caller adds it to a parent.
    return (LetakoFrameItemDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letako_frame_item_dialog, null, false, component);
  }

  public static LetakoFrameItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LetakoFrameItemDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind to reuse or create the binding for a view already
    // inflated from this layout.
    return (LetakoFrameItemDialogBinding)bind(component, view, R.layout.letako_frame_item_dialog);
  }
}
