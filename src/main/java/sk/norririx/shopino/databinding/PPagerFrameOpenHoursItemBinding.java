/*
 * Declares the contract for one opening-hours row: a key string, a value string and an int color,
 * with getters here and setters left to the implementation. The static inflate and bind factories
 * all resolve to the row layout through DataBindingUtil, and the overloads without a component use
 * the default component.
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

public abstract class PPagerFrameOpenHoursItemBinding extends ViewDataBinding {
  @Bindable
  protected String mKey;

  @Bindable
  protected String mValue;

  @Bindable
  protected int mColor;

  protected PPagerFrameOpenHoursItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static PPagerFrameOpenHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PPagerFrameOpenHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil
        .<PPagerFrameOpenHoursItemBinding>inflate(inflater, R.layout.p_pager_frame_open_hours_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PPagerFrameOpenHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PPagerFrameOpenHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return DataBindingUtil
        .<PPagerFrameOpenHoursItemBinding>inflate(inflater, R.layout.p_pager_frame_open_hours_item, null, false, bindingComponent);
  }

  public static PPagerFrameOpenHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PPagerFrameOpenHoursItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the row layout for the cast to succeed.
    return (PPagerFrameOpenHoursItemBinding)bind(bindingComponent, view, R.layout.p_pager_frame_open_hours_item);
  }
}
