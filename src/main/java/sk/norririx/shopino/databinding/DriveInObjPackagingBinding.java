/*
 * Declares the binding for drive_in_obj_packaging, with two bindable date strings, the closest
 * term date and a custom term date, and public references to the prices container, a RadioGroup
 * and the toolbar. setClosestTermDate and setCustomTermDate are abstract, so a subclass decides
 * how the dates reach the views, while the getters return the stored strings. The static inflate
 * and bind overloads open this layout through DataBindingUtil, using the default binding component
 * when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import sk.norririx.shopino.R;

public abstract class DriveInObjPackagingBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter stores a value, and getClosestTermDate returns it
   * unchanged.
   */
  @Bindable
  protected String mClosestTermDate;

  @Bindable
  protected String mCustomTermDate;

  @NonNull
  public final LinearLayout pricesL;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views are fixed at construction, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DriveInObjPackagingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pricesL, RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricesL = pricesL;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  public abstract void setClosestTermDate(@Nullable String closestTermDate);

  @Nullable
  public String getClosestTermDate() {
    return mClosestTermDate;
  }

  public abstract void setCustomTermDate(@Nullable String customTermDate);

  @Nullable
  public String getCustomTermDate() {
    return mCustomTermDate;
  }

  @NonNull
  public static DriveInObjPackagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjPackagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Unlike the parentless overloads, this one attaches the inflated root to root when
    // attachToRoot is true.
    return (DriveInObjPackagingBinding)DataBindingUtil.<DriveInObjPackagingBinding>inflate(inflater, R.layout.drive_in_obj_packaging, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveInObjPackagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjPackagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DriveInObjPackagingBinding)DataBindingUtil.<DriveInObjPackagingBinding>inflate(inflater, R.layout.drive_in_obj_packaging, null, false, bindingComponent);
  }

  public static DriveInObjPackagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInObjPackagingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from drive_in_obj_packaging.
    return (DriveInObjPackagingBinding)bind(bindingComponent, view, R.layout.drive_in_obj_packaging);
  }
}
