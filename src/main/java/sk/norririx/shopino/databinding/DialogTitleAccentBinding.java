/*
 * Binds the dialog_title_accent layout to a single bindable title string. setTitle is left to a
 * subclass, which stores the value in mTitle, and getTitle reads it back. The inflate overloads
 * use the default binding component when none is given, and the parentless forms inflate detached.
 * bind wraps a view already inflated from this layout, and each factory casts to this type on the
 * assumption that the layout is dialog_title_accent.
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

import sk.norririx.shopino.R;

public abstract class DialogTitleAccentBinding extends ViewDataBinding {
  /**
   * Holds the last title set; it is null before setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected DialogTitleAccentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and request a rebind of the views that show it.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogTitleAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTitleAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogTitleAccentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_title_accent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTitleAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTitleAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached; attaching the root is left to the caller.
    return (DialogTitleAccentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_title_accent, null, false, bindingComponent);
  }

  public static DialogTitleAccentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleAccentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_title_accent for the cast to hold.
    return (DialogTitleAccentBinding)bind(bindingComponent, view, R.layout.dialog_title_accent);
  }
}
