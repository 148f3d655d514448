/*
 * Gives typed access to the prevadzky_activity layout's MapView, ViewPager, TabLayout and Toolbar,
 * with no bindable variables to set. Instances come from the inflate overloads, which inflate
 * R.layout.prevadzky_activity through DataBindingUtil, or from the bind overloads, which wrap an
 * existing view. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;

public abstract class PrevadzkyActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;
  @NonNull
  public final android.support.v4.view.ViewPager pager;
  @NonNull
  public final android.support.design.widget.TabLayout tabBar;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  /**
   * The four views come in already resolved and are stored as final fields; the binding only holds
   * the references and forwards nothing to them.
   */
  protected PrevadzkyActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , com.google.android.gms.maps.MapView mapView, android.support.v4.view.ViewPager pager, android.support.design.widget.TabLayout tabBar, android.support.v7.widget.Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.pager = pager;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
  }
  @NonNull
  public static PrevadzkyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; the cast assumes the layout
    // maps to this binding type.
    return (PrevadzkyActivityBinding)android.databinding.DataBindingUtil.<PrevadzkyActivityBinding>inflate(inflater, R.layout.prevadzky_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrevadzkyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the root view is returned detached for the caller to place.
    return (PrevadzkyActivityBinding)android.databinding.DataBindingUtil.<PrevadzkyActivityBinding>inflate(inflater, R.layout.prevadzky_activity, null, false, bindingComponent);
  }
  public static PrevadzkyActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PrevadzkyActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps views already in place instead of creating new ones.
    return (PrevadzkyActivityBinding)bind(bindingComponent, view, R.layout.prevadzky_activity);
  }
}
