/*
 * Declares the view handles and bindable state for the debugg_activity layout: two buttons and an
 * EditText, plus a BindingDebugg item, a click listener and an mIsDebbugEnabled flag. Every static
 * inflate and bind overload goes through DataBindingUtil with R.layout.debugg_activity. That call
 * produces the concrete binding, whose setters store the values and schedule view updates.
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
import android.widget.EditText;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingDebugg;

public abstract class DebuggActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button dbExportB;
  @NonNull
  public final EditText et;
  @NonNull
  public final Button filesOverviewB;
  /**
   * Source of the upload counters shown by the concrete binding; it may be null, and then every
   * counter is shown as 0.
   */
  @Bindable
  protected BindingDebugg mBItem;
  @Bindable
  protected View.OnClickListener mCallback;
  /**
   * Drives the visibility of a FrameLayout in the concrete binding: true hides it and false shows
   * it.
   */
  @Bindable
  protected boolean mIsDebbugEnabled;
  protected DebuggActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button dbExportB, EditText et, Button filesOverviewB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbExportB = dbExportB;
    this.et = et;
    this.filesOverviewB = filesOverviewB;
  }

  public abstract void setBItem(@Nullable BindingDebugg BItem);

  @Nullable
  public BindingDebugg getBItem() {
    return mBItem;
  }

  public abstract void setIsDebbugEnabled(boolean IsDebbugEnabled);

  public boolean getIsDebbugEnabled() {
    return mIsDebbugEnabled;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static DebuggActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebuggActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (DebuggActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.debugg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DebuggActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebuggActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root's XML layout params are not applied against any container.
    return (DebuggActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.debugg_activity, null, false, component);
  }

  public static DebuggActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DebuggActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from debugg_activity rather than creating new views.
    return (DebuggActivityBinding)bind(component, view, R.layout.debugg_activity);
  }
}
