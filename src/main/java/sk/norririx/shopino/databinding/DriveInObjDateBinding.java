/*
 * Exposes the views of layout drive_in_obj_date as public final fields: a RadioGroup with two
 * RadioButtons, a TextView beside each, and a Toolbar. It also holds two bindable strings, the
 * closest term date and the custom term date. Their setters are abstract, so a subclass stores
 * each value and updates the views. The getters here return the stored field, which is null until
 * a setter runs. Static inflate and bind factories return the concrete subclass, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

/**
 * Abstract binding for the drive_in_obj_date layout: a choice between the closest term and a
 * picked one.
 */
public abstract class DriveInObjDateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton nowRB;

  @NonNull
  public final TextView nowRBTV;

  @NonNull
  public final RadioButton pickRB;

  @NonNull
  public final TextView pickRBTV;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setCustomTermDate and returned as is by getCustomTermDate.
   */
  @Bindable
  protected String mCustomTermDate;

  /**
   * Written by the subclass's setClosestTermDate; getClosestTermDate returns it without change.
   */
  @Bindable
  protected String mClosestTermDate;

  /**
   * The view fields are final and set only here, so they stay the same views for the life of the
   * binding.
   */
  protected DriveInObjDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton nowRB, TextView nowRBTV, RadioButton pickRB,
      TextView pickRBTV, RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowRB = nowRB;
    this.nowRBTV = nowRBTV;
    this.pickRB = pickRB;
    this.pickRBTV = pickRBTV;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how the new value is stored and reaches the views.
   */
  public abstract void setCustomTermDate(@Nullable String CustomTermDate);

  @Nullable
  public String getCustomTermDate() {
    // Returns the last value stored by the setter, or null if none was set.
    return mCustomTermDate;
  }

  public abstract void setClosestTermDate(@Nullable String ClosestTermDate);

  @Nullable
  public String getClosestTermDate() {
    return mClosestTermDate;
  }

  @NonNull
  public static DriveInObjDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast repeats the generic result type and does not change the value.
    return (DriveInObjDateBinding)DataBindingUtil.<DriveInObjDateBinding>inflate(inflater, R.layout.drive_in_obj_date, root, attachToRoot, component);
  }

  @NonNull
  public static DriveInObjDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInObjDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false attach mean the caller adds getRoot to a parent itself.
    return (DriveInObjDateBinding)DataBindingUtil.<DriveInObjDateBinding>inflate(inflater, R.layout.drive_in_obj_date, null, false, component);
  }

  public static DriveInObjDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInObjDateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from drive_in_obj_date and casts its binding to this type.
    return (DriveInObjDateBinding)bind(component, view, R.layout.drive_in_obj_date);
  }
}
