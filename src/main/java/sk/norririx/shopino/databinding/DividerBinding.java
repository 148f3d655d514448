/*
 * Wraps the divider layout, which has no bound views or variables, so the binding only gives a
 * typed way to inflate or bind it. The inflate overloads use the default binding component when
 * none is given, and those without a parent return a detached view. bind wraps a view that already
 * exists. Each cast relies on the view coming from the divider layout.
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

import sk.norririx.shopino.R;

public abstract class DividerBinding extends ViewDataBinding {
  /**
   * Only the base is set up, since the layout exposes nothing.
   */
  protected DividerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DividerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.divider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must attach the view.
    return (DividerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.divider, null, false, bindingComponent);
  }

  public static DividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DividerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the divider layout for the cast to hold.
    return (DividerBinding)bind(bindingComponent, view, R.layout.divider);
  }
}
