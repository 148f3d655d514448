/*
 * Declares the typed binding for the closest_prevadzka_dialog layout. It exposes three
 * LinearLayouts and a RemoteImageView and holds two bindable variables, an item of type
 * BindingPREVADZKY and a click listener. The setters are abstract, so a subclass decides how the
 * item fills the views and which views receive the listener. The static inflate and bind overloads
 * all pass this layout's resource id to DataBindingUtil, with the shorter ones supplying the
 * default DataBindingComponent or a null, unattached parent.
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
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;

import view.RemoteImageView;

public abstract class ClosestPrevadzkaDialogBinding extends ViewDataBinding {
  /**
   * The four view references are assigned once in the constructor from views the subclass has
   * already mapped, and stay fixed afterwards.
   */
  @NonNull
  public final LinearLayout driveIN;

  @NonNull
  public final RemoteImageView image;

  @NonNull
  public final LinearLayout infoB;

  @NonNull
  public final LinearLayout navB;

  /**
   * Protected so the subclass setter can store it; getBItem returns this same stored reference.
   */
  @Bindable
  protected BindingPREVADZKY mBItem;

  /**
   * One listener field serves the whole layout; the subclass decides which views it is attached
   * to.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  protected ClosestPrevadzkaDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout driveIN, RemoteImageView image, LinearLayout infoB,
      LinearLayout navB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveIN = driveIN;
    this.image = image;
    this.infoB = infoB;
    this.navB = navB;
  }

  public abstract void setBItem(@Nullable BindingPREVADZKY BItem);

  @Nullable
  public BindingPREVADZKY getBItem() {
    return mBItem;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ClosestPrevadzkaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosestPrevadzkaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // lends its layout params.
    return DataBindingUtil.<ClosestPrevadzkaDialogBinding>inflate(inflater, R.layout.closest_prevadzka_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClosestPrevadzkaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosestPrevadzkaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClosestPrevadzkaDialogBinding>inflate(inflater, R.layout.closest_prevadzka_dialog, null, false, component);
  }

  public static ClosestPrevadzkaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClosestPrevadzkaDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from closest_prevadzka_dialog.
    return (ClosestPrevadzkaDialogBinding)bind(component, view, R.layout.closest_prevadzka_dialog);
  }
}
