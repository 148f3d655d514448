/*
 * Declares the typed view holder for one grid cell of item details. It exposes the views of the
 * letak_detail_items_item_grid layout as final fields and keeps six bindable variables: an item, a
 * click callback and four padding switches. The setters are abstract, so each write goes through a
 * concrete subclass that schedules a rebind, while each getter simply returns the stored field.
 * Static inflate and bind factories create an instance or attach one to an existing view, using
 * either a caller-supplied DataBindingComponent or DataBindingUtil's default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class LetakDetailItemsItemGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTV;
  @NonNull
  public final RelativeLayout content;
  @NonNull
  public final TextView counterView;
  @NonNull
  public final RemoteImageView icon;
  @NonNull
  public final TextView nameTV;
  @NonNull
  public final FrameLayout nzL;
  @NonNull
  public final TextView priceMainTV;
  @NonNull
  public final TextView priceSubTV;
  @NonNull
  public final FrameLayout pricelayout;
  /**
   * May be null; the getter returns whatever was last passed to setBItem.
   */
  @Bindable
  protected BindingLETAKY_O mBItem;
  /**
   * The four padding switches each choose, for one side of the root view, between two padding
   * sizes when the bindings run.
   */
  @Bindable
  protected boolean mPadingBottom;
  @Bindable
  protected boolean mPadingLeft;
  @Bindable
  protected boolean mPadingRight;
  @Bindable
  protected boolean mPadingTop;
  @Bindable
  protected ViewClickCallback mViewCallback;

  /**
   * Receives views already located in the inflated layout and assigns each once, so every field
   * refers to the same view for the whole life of the binding. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected LetakDetailItemsItemGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView companyTV, RelativeLayout content, TextView counterView,
      RemoteImageView icon, TextView nameTV, FrameLayout nzL, TextView priceMainTV,
      TextView priceSubTV, FrameLayout pricelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTV = companyTV;
    this.content = content;
    this.counterView = counterView;
    this.icon = icon;
    this.nameTV = nameTV;
    this.nzL = nzL;
    this.priceMainTV = priceMainTV;
    this.priceSubTV = priceSubTV;
    this.pricelayout = pricelayout;
  }

  /**
   * Implementations must store the value and schedule a rebind; assigning mBItem directly would
   * not refresh the views.
   */
  public abstract void setBItem(@Nullable BindingLETAKY_O BItem);

  @Nullable
  public BindingLETAKY_O getBItem() {
    return mBItem;
  }

  public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);

  @Nullable
  public ViewClickCallback getViewCallback() {
    return mViewCallback;
  }

  public abstract void setPadingBottom(boolean PadingBottom);

  public boolean getPadingBottom() {
    return mPadingBottom;
  }

  public abstract void setPadingRight(boolean PadingRight);

  public boolean getPadingRight() {
    return mPadingRight;
  }

  public abstract void setPadingTop(boolean PadingTop);

  public boolean getPadingTop() {
    return mPadingTop;
  }

  public abstract void setPadingLeft(boolean PadingLeft);

  public boolean getPadingLeft() {
    return mPadingLeft;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static LetakDetailItemsItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakDetailItemsItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LetakDetailItemsItemGridBinding>inflate(inflater, R.layout.letak_detail_items_item_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are generated for
   * the root view.
   */
  @NonNull
  public static LetakDetailItemsItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakDetailItemsItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LetakDetailItemsItemGridBinding>inflate(inflater, R.layout.letak_detail_items_item_grid, null, false, component);
  }

  public static LetakDetailItemsItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LetakDetailItemsItemGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view having been inflated from letak_detail_items_item_grid, because the
    // base bind looks up the binding class by that layout id.
    return (LetakDetailItemsItemGridBinding)bind(component, view, R.layout.letak_detail_items_item_grid);
  }
}
