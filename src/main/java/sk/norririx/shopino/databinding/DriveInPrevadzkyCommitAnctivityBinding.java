/*
 * Typed binding for the drive_in_prevadzky_commit_anctivity layout, exposing five of its views as
 * final fields and eight bindable variables that the screen fills in. Callers get an instance from
 * one of the inflate overloads or from bind, and each of those ends in a call with this same
 * layout id, cast to this type. The variable setters are abstract, so a concrete subclass stores
 * each value in the protected field that the matching getter reads. Until a setter runs, every
 * getter returns null.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingDriveInKK;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;

public abstract class DriveInPrevadzkyCommitAnctivityBinding extends ViewDataBinding {
  @NonNull
  public final Button backB;

  @NonNull
  public final Button ccB;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final Button nextB;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mInfoExtra;

  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected String mClosestTime;

  @Bindable
  protected BindingPREVADZKY mBItemP;

  @Bindable
  protected String mClosestDate;

  @Bindable
  protected BindingDriveInKK mBItemInfoKK;

  @Bindable
  protected DriveInPrevadzkyCommitAnctivity.DataHolder mBItem;

  @Bindable
  protected String mMinPrice;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  protected DriveInPrevadzkyCommitAnctivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button backB, Button ccB, FrameLayout mapFrame,
      Button nextB, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backB = backB;
    this.ccB = ccB;
    this.mapFrame = mapFrame;
    this.nextB = nextB;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so storing the value and refreshing the views are left to the concrete
   * subclass. The getter below only reads the stored field.
   */
  public abstract void setInfoExtra(@Nullable String InfoExtra);

  @Nullable
  public String getInfoExtra() {
    return mInfoExtra;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setClosestTime(@Nullable String ClosestTime);

  @Nullable
  public String getClosestTime() {
    return mClosestTime;
  }

  public abstract void setBItemP(@Nullable BindingPREVADZKY BItemP);

  @Nullable
  public BindingPREVADZKY getBItemP() {
    return mBItemP;
  }

  public abstract void setClosestDate(@Nullable String ClosestDate);

  @Nullable
  public String getClosestDate() {
    return mClosestDate;
  }

  public abstract void setBItemInfoKK(@Nullable BindingDriveInKK BItemInfoKK);

  @Nullable
  public BindingDriveInKK getBItemInfoKK() {
    return mBItemInfoKK;
  }

  public abstract void setBItem(@Nullable DriveInPrevadzkyCommitAnctivity.DataHolder BItem);

  @Nullable
  public DriveInPrevadzkyCommitAnctivity.DataHolder getBItem() {
    return mBItem;
  }

  public abstract void setMinPrice(@Nullable String MinPrice);

  @Nullable
  public String getMinPrice() {
    return mMinPrice;
  }

  @NonNull
  public static DriveInPrevadzkyCommitAnctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this gives the same result as the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInPrevadzkyCommitAnctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id names this binding's own layout. Passing attachToRoot
    // as true adds the inflated view under root.
    return (DriveInPrevadzkyCommitAnctivityBinding)DataBindingUtil.inflate(inflater, R.layout.drive_in_prevadzky_commit_anctivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveInPrevadzkyCommitAnctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveInPrevadzkyCommitAnctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is returned detached and the caller must add it
    // to a hierarchy.
    return (DriveInPrevadzkyCommitAnctivityBinding)DataBindingUtil.inflate(inflater, R.layout.drive_in_prevadzky_commit_anctivity, null, false, bindingComponent);
  }

  public static DriveInPrevadzkyCommitAnctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriveInPrevadzkyCommitAnctivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout id. The view must therefore be
    // the root of an inflated drive_in_prevadzky_commit_anctivity layout for the cast to succeed.
    return (DriveInPrevadzkyCommitAnctivityBinding)bind(bindingComponent, view, R.layout.drive_in_prevadzky_commit_anctivity);
  }
}
