/*
 * Binding for the letaky_detail_activity layout. It exposes four views: a DownloaderView, a
 * ViewPager, a TabLayout and a Toolbar. It has no bindable variables, so callers set these views
 * up directly. The static inflate and bind overloads go through DataBindingUtil and use the
 * default DataBindingComponent when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

import view.DownloaderView;

public abstract class LetakyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final DownloaderView downloadingView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass locates each view and passes it here; each field is set once and is final
   * afterwards.
   */
  protected LetakyDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DownloaderView downloadingView, ViewPager pager, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingView = downloadingView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LetakyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id being tied to a subclass of this binding type.
    return (LetakyDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letaky_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LetakyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and does not attach, so the caller must add the returned root view
    // to the window or a container.
    return (LetakyDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letaky_detail_activity, null, false, component);
  }

  public static LetakyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LetakyDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from letaky_detail_activity.
    return (LetakyDetailActivityBinding)bind(component, view, R.layout.letaky_detail_activity);
  }
}
