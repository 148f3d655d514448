/*
 * Declares the screen binding for drive_in_obj_overview, with two bindable values, a state code
 * and an error text, plus public references to the error image and texts, the list and the
 * toolbar. Subclasses supply setState and setErr and decide how the views react. The static
 * inflate and bind overloads all go through DataBindingUtil with this layout, using the default
 * binding component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class DriveInObjOverviewBinding extends ViewDataBinding {
  /**
   * Holds the raw state code; getState returns the last value set, with no range check.
   */
  @Bindable
  protected int mState;

  @Bindable
  protected String mErr;

  @NonNull
  public final ImageView errImage;

  @NonNull
  public final TextView errSubtitleL;

  @NonNull
  public final TextView errTitleL;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already looked up by the subclass, so these final fields stay fixed for the
   * life of the binding.
   */
  protected DriveInObjOverviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView errImage, TextView errSubtitleL, TextView errTitleL,
      RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errImage = errImage;
    this.errSubtitleL = errSubtitleL;
    this.errTitleL = errTitleL;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setErr(@Nullable String err);

  @Nullable
  public String getErr() {
    return mErr;
  }

  @NonNull
  public static DriveInObjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DriveInObjOverviewBinding)DataBindingUtil.<DriveInObjOverviewBinding>inflate(inflater, R.layout.drive_in_obj_overview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveInObjOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root joins no view group, and the
    // caller places getRoot() itself.
    return (DriveInObjOverviewBinding)DataBindingUtil.<DriveInObjOverviewBinding>inflate(inflater, R.layout.drive_in_obj_overview, null, false, bindingComponent);
  }

  public static DriveInObjOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInObjOverviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from drive_in_obj_overview.
    return (DriveInObjOverviewBinding)bind(bindingComponent, view, R.layout.drive_in_obj_overview);
  }
}
