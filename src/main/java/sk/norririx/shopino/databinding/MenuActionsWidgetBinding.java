/*
 * Base binding for the menu actions widget layout. It holds final references to the layout's fixed
 * views (two images, a content frame and ten item frames) and to two bindable variables, the
 * callback and the holder. Subclasses supply the setters, which store a variable and schedule a
 * rebind; the getters return the stored fields. Every static inflate and bind method goes through
 * DataBindingUtil with the menu_actions_widget layout. Each cast to this type holds only because
 * that layout maps to this binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import sk.norririx.shopino.R;

import view.MenuActionsWidget;

public abstract class MenuActionsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout displayItem0;

  @NonNull
  public final FrameLayout displayItem1;

  @NonNull
  public final FrameLayout displayItem2;

  @NonNull
  public final FrameLayout displayItem3;

  @NonNull
  public final FrameLayout displayItem4;

  @NonNull
  public final FrameLayout displayItem5;

  @NonNull
  public final FrameLayout displayItem6;

  @NonNull
  public final FrameLayout displayItem7;

  @NonNull
  public final FrameLayout displayItem8;

  @NonNull
  public final FrameLayout displayItem9;

  @NonNull
  public final ImageView shopinoIcon;

  /**
   * Written by the subclass's setCallback and read back by getCallback; it stays null until set.
   */
  @Bindable
  protected MenuActionsWidget.OnMenuWidgetActionsClickCallback mCallback;

  /**
   * Holds the item map that the subclass reads when it rebinds. Null is allowed, and the subclass
   * then passes a null item to every included frame.
   */
  @Bindable
  protected MenuActionsWidget.ItemHolder mBHolder;

  /**
   * The subclass looks up the views and passes them in this parameter order. _localFieldCount is
   * the number of observable fields the base class tracks; the subclass passes zero.
   */
  protected MenuActionsWidgetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView circle, FrameLayout content, FrameLayout displayItem0,
      FrameLayout displayItem1, FrameLayout displayItem2, FrameLayout displayItem3,
      FrameLayout displayItem4, FrameLayout displayItem5, FrameLayout displayItem6,
      FrameLayout displayItem7, FrameLayout displayItem8, FrameLayout displayItem9,
      ImageView shopinoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.content = content;
    this.displayItem0 = displayItem0;
    this.displayItem1 = displayItem1;
    this.displayItem2 = displayItem2;
    this.displayItem3 = displayItem3;
    this.displayItem4 = displayItem4;
    this.displayItem5 = displayItem5;
    this.displayItem6 = displayItem6;
    this.displayItem7 = displayItem7;
    this.displayItem8 = displayItem8;
    this.displayItem9 = displayItem9;
    this.shopinoIcon = shopinoIcon;
  }

  public abstract void setCallback(@Nullable MenuActionsWidget.OnMenuWidgetActionsClickCallback Callback);

  @Nullable
  public MenuActionsWidget.OnMenuWidgetActionsClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setBHolder(@Nullable MenuActionsWidget.ItemHolder BHolder);

  @Nullable
  public MenuActionsWidget.ItemHolder getBHolder() {
    return mBHolder;
  }

  @NonNull
  public static MenuActionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so any custom binding adapters come from whatever
    // component was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuActionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (MenuActionsWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_actions_widget, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuActionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view gets layout parameters only once a container adds it.
    return (MenuActionsWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_actions_widget, null, false, component);
  }

  public static MenuActionsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuActionsWidgetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view that was already inflated from menu_actions_widget.
    return (MenuActionsWidgetBinding)bind(component, view, R.layout.menu_actions_widget);
  }
}
