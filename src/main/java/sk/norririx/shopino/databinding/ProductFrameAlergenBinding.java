/*
 * Declares the typed binding for the allergen frame layout. It exposes a custom recycler view and
 * a frame used as the send button, with a nullable click listener and error text as bindable
 * variables. Subclasses implement both setters, and the getters return the stored fields. The
 * inflate and bind helpers defer to DataBindingUtil with the product_frame_alergen layout, using
 * the default binding component when the caller passes none.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import view.CustomRecyclerView;

public abstract class ProductFrameAlergenBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final CustomRecyclerView recyclerView;
  @NonNull
  public final FrameLayout sendB;
  // variables
  @Bindable @Nullable protected android.view.View.OnClickListener mCallback;
  @Bindable @Nullable protected String mErr;
  /**
   * Receives the recycler and send frame after the subclass has found them in the inflated tree,
   * and stores each in a final field.
   */
  protected ProductFrameAlergenBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, CustomRecyclerView recyclerView, FrameLayout sendB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sendB = sendB;
  }
  public abstract void setErr(@Nullable String Err);
  @Nullable
  public String getErr() {
    return mErr;
  }
  /**
   * In the concrete binding shown here, this listener is attached to sendB on the next rebind, and
   * a null value removes it.
   */
  public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
  @Nullable
  public android.view.View.OnClickListener getCallback() {
    return mCallback;
  }


  @NonNull
  public static ProductFrameAlergenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameAlergenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The explicit type argument lets DataBindingUtil return this type directly, with no cast.
    return android.databinding.DataBindingUtil.<ProductFrameAlergenBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_alergen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductFrameAlergenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameAlergenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return android.databinding.DataBindingUtil.<ProductFrameAlergenBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_alergen, null, false, bindingComponent);
  }
  public static ProductFrameAlergenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ProductFrameAlergenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps an already inflated view tree from product_frame_alergen instead of inflating a new
    // one.
    return (ProductFrameAlergenBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_frame_alergen);
  }
}
