/*
 * Abstract binding holder for the call_picker_frame layout. It exposes six views as final fields:
 * error text, progress bar, recycler, search view, a top navigation row and an up button. It also
 * carries two bindable values, an error string and a ViewClickCallback. The inflate overloads
 * build the layout through DataBindingUtil, and the bind overloads wrap an existing view.
 * Subclasses implement both setters, which decide how the values reach the views.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.ViewClickCallback;

public abstract class CallPickerFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView errTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final LinearLayout topNavLayout;

  @NonNull
  public final ImageButton upNav;

  /**
   * Written by the subclass's setErr and returned as-is by getErr. It is null until set.
   */
  @Bindable
  protected String mErr;

  /**
   * Holds the click callback given to setViewCallback. getViewCallback returns it, or null if it
   * was never set.
   */
  @Bindable
  protected ViewClickCallback mViewCallback;

  protected CallPickerFrameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errTV, ProgressBar progressBar,
      CustomRecyclerView recyclerView, CustomSearchView searchView, LinearLayout topNavLayout,
      ImageButton upNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errTV = errTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.topNavLayout = topNavLayout;
    this.upNav = upNav;
  }

  /**
   * Implementations must store the value in mErr and schedule a rebind for it to affect the views.
   */
  public abstract void setErr(@Nullable String Err);

  @Nullable
  public String getErr() {
    return mErr;
  }

  /**
   * Implementations store the callback in mViewCallback. Passing null leaves getViewCallback
   * returning null.
   */
  public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);

  @Nullable
  public ViewClickCallback getViewCallback() {
    return mViewCallback;
  }

  @NonNull
  public static CallPickerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallPickerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root may be null. A non-null root with attachToRoot true receives the inflated tree as a
    // child.
    return (CallPickerFrameBinding)DataBindingUtil.<CallPickerFrameBinding>inflate(inflater, R.layout.call_picker_frame, root, attachToRoot, component);
  }

  @NonNull
  public static CallPickerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallPickerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent and is not attached, so the caller must insert the root view.
    return (CallPickerFrameBinding)DataBindingUtil.<CallPickerFrameBinding>inflate(inflater, R.layout.call_picker_frame, null, false, component);
  }

  public static CallPickerFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CallPickerFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a view inflated from call_picker_frame, since the result is cast to this
    // class.
    return (CallPickerFrameBinding)bind(component, view, R.layout.call_picker_frame);
  }
}
