/*
 * Declares the typed binding for the city_picker_activity layout, exposing its EditText input and
 * ListView and holding one bindable click listener whose setter a subclass implements. Every
 * static factory overload reaches DataBindingUtil with this layout's resource id. The shorter
 * forms supply the default DataBindingComponent, and the variants without a parent inflate the
 * view detached.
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
import android.widget.EditText;
import android.widget.ListView;

import sk.norririx.shopino.R;

public abstract class CityPickerActivityBinding extends ViewDataBinding {
  /**
   * Both view references are filled in once by the subclass constructor from the mapped view array
   * and cannot change afterwards.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ListView listView;

  /**
   * Holds only the listener value; attaching it to a view happens in the subclass's rebinding.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  protected CityPickerActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText input, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.listView = listView;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static CityPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Pass a parent only when its layout params or immediate attachment are wanted; otherwise use
    // the overloads without root.
    return DataBindingUtil.<CityPickerActivityBinding>inflate(inflater, R.layout.city_picker_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CityPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CityPickerActivityBinding>inflate(inflater, R.layout.city_picker_activity, null, false, component);
  }

  public static CityPickerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CityPickerActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from city_picker_activity.
    return (CityPickerActivityBinding)bind(component, view, R.layout.city_picker_activity);
  }
}
