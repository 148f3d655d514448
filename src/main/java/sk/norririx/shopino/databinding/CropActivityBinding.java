/*
 * Declares the view handles and bindable state for the crop_activity layout: six named views taken
 * from the inflated layout, a boolean mShowOwerlay and a click listener mCallback. Every static
 * inflate and bind overload resolves to DataBindingUtil with R.layout.crop_activity, which builds
 * the concrete binding. The setters are abstract, so that subclass decides how to store each value
 * and schedule the views to be refreshed.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import sk.norririx.shopino.R;

public abstract class CropActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsBar;
  @NonNull
  public final ImageButton commitB;
  @NonNull
  public final CropImageView cropImageView;
  @NonNull
  public final FrameLayout overlay;
  @NonNull
  public final ImageButton repeatB;
  @NonNull
  public final ImageButton rotateB;
  /**
   * getShowOwerlay returns this field directly, so it reflects the last setter call even before
   * the views have been rebound.
   */
  @Bindable
  protected boolean mShowOwerlay;
  @Bindable
  protected View.OnClickListener mCallback;
  protected CropActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsBar, ImageButton commitB,
      CropImageView cropImageView, FrameLayout overlay, ImageButton repeatB, ImageButton rotateB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBar = buttonsBar;
    this.commitB = commitB;
    this.cropImageView = cropImageView;
    this.overlay = overlay;
    this.repeatB = repeatB;
    this.rotateB = rotateB;
  }

  /**
   * Abstract so the concrete binding can store the flag, mark it dirty and request a rebind in one
   * step.
   */
  public abstract void setShowOwerlay(boolean ShowOwerlay);

  public boolean getShowOwerlay() {
    return mShowOwerlay;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; pass one explicitly through the four-argument
    // overload to override it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CropActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.crop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view's XML layout params are not resolved against any
    // container; use an overload taking root when they matter.
    return (CropActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.crop_activity, null, false, component);
  }

  public static CropActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CropActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from crop_activity instead of inflating a new one, and casts
    // the result to this type.
    return (CropActivityBinding)bind(component, view, R.layout.crop_activity);
  }
}
