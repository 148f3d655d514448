/*
 * Declares the typed binding for the product info layout, which holds one text view and a single
 * bindable Spanned text, so span-formatted text can be passed as is. The setter is abstract and
 * the getter returns the stored field. The inflate and bind helpers defer to DataBindingUtil with
 * the product_frame_info layout, using the default binding component when none is supplied.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


public abstract class ProductFrameInfoBinding extends android.databinding.ViewDataBinding{

  @NonNull
  public final TextView tv;
  // variables
  @Bindable @Nullable protected Spanned mBText;
  /**
   * The single text view arrives from the subclass after it has located it in the inflated tree.
   */
  protected ProductFrameInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
  public abstract void setBText(@Nullable Spanned BText);
  @Nullable
  public Spanned getBText() {
    return mBText;
  }


  @NonNull
  public static ProductFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The explicit type argument lets DataBindingUtil return this type without a cast; with
    // attachToRoot false, root only supplies layout parameters.
    return android.databinding.DataBindingUtil.<ProductFrameInfoBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductFrameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes no parent and does not attach, so the caller must place the returned root view.
    return android.databinding.DataBindingUtil.<ProductFrameInfoBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_info, null, false, bindingComponent);
  }
  public static ProductFrameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ProductFrameInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps an already inflated product_frame_info view tree instead of inflating a new one.
    return (ProductFrameInfoBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_frame_info);
  }
}
