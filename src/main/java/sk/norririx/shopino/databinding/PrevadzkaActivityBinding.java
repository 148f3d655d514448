/*
 * Exposes the views of the prevadzka_activity layout, namely a RemoteImageView, a tab strip, a
 * toolbar and a ViewPager, together with one bindable click listener. Callers obtain an instance
 * through the inflate or bind overloads, the shorter ones filling in
 * DataBindingUtil.getDefaultComponent(), and then hand it a listener through setCallback, whose
 * body lives in a subclass. The getter only returns the stored field, so how the listener reaches
 * the views depends on that subclass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;

public abstract class PrevadzkaActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final view.RemoteImageView image;
  @NonNull
  public final android.support.design.widget.TabLayout tabs;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * Null until setCallback stores a listener; getCallback returns it unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mCallback;

  protected PrevadzkaActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , view.RemoteImageView image, android.support.design.widget.TabLayout tabs, android.support.v7.widget.Toolbar toolbar, android.support.v4.view.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
  /**
   * Abstract so each concrete binding decides which views receive the listener and when they are
   * refreshed.
   */
  public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
  @Nullable
  public android.view.View.OnClickListener getCallback() {
    return mCallback;
  }
  @NonNull
  public static PrevadzkaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Every inflate path ends here or in the detached variant below, both naming
    // R.layout.prevadzka_activity; attachToRoot controls whether root becomes the parent.
    return (PrevadzkaActivityBinding)android.databinding.DataBindingUtil.<PrevadzkaActivityBinding>inflate(inflater, R.layout.prevadzka_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrevadzkaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false mean the caller must add the returned root view itself.
    return (PrevadzkaActivityBinding)android.databinding.DataBindingUtil.<PrevadzkaActivityBinding>inflate(inflater, R.layout.prevadzka_activity, null, false, bindingComponent);
  }
  public static PrevadzkaActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PrevadzkaActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Attaches the binding to an existing view tree instead of inflating a new one.
    return (PrevadzkaActivityBinding)bind(bindingComponent, view, R.layout.prevadzka_activity);
  }
}
