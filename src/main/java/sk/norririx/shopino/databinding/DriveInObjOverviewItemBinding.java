/*
 * Declares the binding for one overview entry, drive_in_obj_overview_item, whose root is the
 * FrameLayout exposed as content and which carries a bindable title and message. Subclasses
 * implement setTitle and setMsg, and the getters return the last stored values, null until set.
 * The static inflate and bind overloads pass this layout to DataBindingUtil, falling back to the
 * default binding component.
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
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

public abstract class DriveInObjOverviewItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMsg;

  /**
   * The layout's root, which the subclass passes in from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout content;

  protected DriveInObjOverviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static DriveInObjOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DriveInObjOverviewItemBinding)DataBindingUtil.<DriveInObjOverviewItemBinding>inflate(inflater, R.layout.drive_in_obj_overview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveInObjOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without attaching to a parent, so the caller must add the root view itself.
    return (DriveInObjOverviewItemBinding)DataBindingUtil.<DriveInObjOverviewItemBinding>inflate(inflater, R.layout.drive_in_obj_overview_item, null, false, bindingComponent);
  }

  public static DriveInObjOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInObjOverviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from drive_in_obj_overview_item.
    return (DriveInObjOverviewItemBinding)bind(bindingComponent, view, R.layout.drive_in_obj_overview_item);
  }
}
