/*
 * Binding for the menu_drawer_header layout. It exposes the edit button, profile image, user id
 * and name text views, and the QR button as final fields. It declares no bindable variables, so it
 * holds no state beyond these view references. The component-less overloads use DataBindingUtil's
 * default component, the parent-less ones inflate the view detached, and bind wraps an existing
 * header view.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.UsetImageView;

public abstract class MenuDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button accountEditB;

  @NonNull
  public final UsetImageView profileImage;

  @NonNull
  public final TextView userID;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageButton userQR;

  protected MenuDrawerHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button accountEditB, UsetImageView profileImage, TextView userID,
      TextView userName, ImageButton userQR) {
    // The fields are final and set only here, so each reference stays fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEditB = accountEditB;
    this.profileImage = profileImage;
    this.userID = userID;
    this.userName = userName;
    this.userQR = userQR;
  }

  @NonNull
  public static MenuDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns a new binding on each call, so inflating twice yields two separate header view
    // trees.
    return (MenuDrawerHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The detached root has no layout parameters from a parent until some container adds it.
    return (MenuDrawerHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_drawer_header, null, false, component);
  }

  public static MenuDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuDrawerHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from menu_drawer_header, since the result is cast to this
    // type.
    return (MenuDrawerHeaderBinding)bind(component, view, R.layout.menu_drawer_header);
  }
}
