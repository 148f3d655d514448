/*
 * Abstract binding for watchdog_product_frame. It exposes seven views as final public fields and
 * two bindable variables, callback and bItem, whose setters a subclass implements. The constructor
 * receives the views already found and stores them. The static inflate and bind helpers create or
 * attach the binding through DataBindingUtil with this layout's id, using the default component
 * unless one is passed.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWDG_HELPER;

import view.RemoteImageView;

/**
 * Abstract binding for the watchdog_product_frame layout: the watched product, its brand and
 * category and the save button.
 */
public abstract class WatchdogProductFrameBinding extends ViewDataBinding {
  /**
   * cat, dev and product are all LinearLayouts, told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final LinearLayout cat;

  @NonNull
  public final LinearLayout dev;

  @NonNull
  public final LinearLayout product;

  @NonNull
  public final CheckBox productAlt;

  @NonNull
  public final RemoteImageView productImg;

  @NonNull
  public final Button save;

  @NonNull
  public final RemoteImageView znackaImg;

  /**
   * Written by the subclass's setCallback and read back through getCallback.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Written by the subclass's setBItem. Null until it is first set.
   */
  @Bindable
  protected BindingWDG_HELPER mBItem;

  /**
   * The subclass must pass the views in this exact order. cat, dev and product share one type, so
   * swapping two of them would still compile but assign the wrong views.
   */
  protected WatchdogProductFrameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cat, LinearLayout dev, LinearLayout product,
      CheckBox productAlt, RemoteImageView productImg, Button save, RemoteImageView znackaImg) {
    // The base class is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cat = cat;
    this.dev = dev;
    this.product = product;
    this.productAlt = productAlt;
    this.productImg = productImg;
    this.save = save;
    this.znackaImg = znackaImg;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    // Returns the stored listener, or null if none was set.
    return mCallback;
  }

  public abstract void setBItem(@Nullable BindingWDG_HELPER BItem);

  @Nullable
  public BindingWDG_HELPER getBItem() {
    return mBItem;
  }

  @NonNull
  public static WatchdogProductFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchdogProductFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (WatchdogProductFrameBinding)DataBindingUtil.<WatchdogProductFrameBinding>inflate(inflater, R.layout.watchdog_product_frame, root, attachToRoot, component);
  }

  @NonNull
  public static WatchdogProductFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchdogProductFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching. The caller adds the returned root view.
    return (WatchdogProductFrameBinding)DataBindingUtil.<WatchdogProductFrameBinding>inflate(inflater, R.layout.watchdog_product_frame, null, false, component);
  }

  public static WatchdogProductFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WatchdogProductFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from watchdog_product_frame, whose id is passed here.
    return (WatchdogProductFrameBinding)bind(component, view, R.layout.watchdog_product_frame);
  }
}
