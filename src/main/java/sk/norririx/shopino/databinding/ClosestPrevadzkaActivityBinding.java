/*
 * Declares the typed binding for the closest_prevadzka_activity layout. It gives direct access to
 * the ViewPager and TabLayout and holds one bindable boolean that marks whether work is in
 * progress. The progress setter is abstract, so a subclass decides how the flag changes the views.
 * Each static inflate and bind overload passes this layout's resource id to DataBindingUtil,
 * filling in the default DataBindingComponent and, for the parentless forms, a null root that is
 * not attached.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class ClosestPrevadzkaActivityBinding extends ViewDataBinding {
  /**
   * Both references are assigned once by the subclass constructor and are final afterwards.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A primitive, so it is false before any setter call and cannot hold null.
   */
  @Bindable
  protected boolean mIsInProgress;

  protected ClosestPrevadzkaActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setIsInProgress(boolean IsInProgress);

  /**
   * Reads the stored flag directly; it is false until setIsInProgress is first called.
   */
  public boolean getIsInProgress() {
    return mIsInProgress;
  }

  @NonNull
  public static ClosestPrevadzkaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosestPrevadzkaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClosestPrevadzkaActivityBinding>inflate(inflater, R.layout.closest_prevadzka_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClosestPrevadzkaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosestPrevadzkaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the returned root has no layout params from a container.
    return DataBindingUtil.<ClosestPrevadzkaActivityBinding>inflate(inflater, R.layout.closest_prevadzka_activity, null, false, component);
  }

  public static ClosestPrevadzkaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClosestPrevadzkaActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from this same layout, because the cast depends on it.
    return (ClosestPrevadzkaActivityBinding)bind(component, view, R.layout.closest_prevadzka_activity);
  }
}
