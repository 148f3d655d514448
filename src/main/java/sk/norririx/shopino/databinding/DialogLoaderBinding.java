/*
 * Wraps the dialog_loader layout, which exposes no views or variables, so the binding serves only
 * to inflate or bind that layout in a typed way. The inflate overloads use the default binding
 * component when none is given, and the parentless forms return a detached view. bind wraps a view
 * already inflated from the layout. The casts rely on the view coming from dialog_loader.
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

public abstract class DialogLoaderBinding extends ViewDataBinding {
  /**
   * Only the base needs setting up, since this layout exposes no fields.
   */
  protected DialogLoaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogLoaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_loader, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, leaving attachment to the caller.
    return (DialogLoaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_loader, null, false, bindingComponent);
  }

  public static DialogLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_loader for the cast to hold.
    return (DialogLoaderBinding)bind(bindingComponent, view, R.layout.dialog_loader);
  }
}
