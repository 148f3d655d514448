/*
 * Binding for the menu_activity layout with no variables. It only exposes four views as final
 * fields set once in the constructor: the content frame, the drawer layout, the navigation view
 * and the toolbar. The inflate overloads without a component fall back to DataBindingUtil's
 * default component, and those without a parent inflate the view detached. bind attaches to a view
 * already inflated from menu_activity, and each cast relies on that layout mapping to this binding
 * type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

public abstract class MenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  protected MenuActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, DrawerLayout drawerLayout,
      NavigationView navigationView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass must
    // have looked up the view arguments already.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (MenuActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MenuActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_activity, null, false, component);
  }

  public static MenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only meaningful for a view inflated from menu_activity, since the result is cast to this
    // type.
    return (MenuActivityBinding)bind(component, view, R.layout.menu_activity);
  }
}
