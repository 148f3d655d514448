/*
 * Declares the typed binding for the product_frame_nut_vals layout. It holds two image buttons, an
 * info text view, a progress bar and a custom recycler view, plus a boolean Err flag and a
 * nullable click listener as bindable variables. Both setters are abstract, so a subclass decides
 * how they reach the views; the getters return the stored fields. The inflate and bind helpers
 * defer to DataBindingUtil with that layout, falling back to the default binding component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import view.CustomRecyclerView;

public abstract class ProductFrameNutValsBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final ImageButton camB;
  @NonNull
  public final ImageButton editB;
  @NonNull
  public final TextView nutValInfoTV;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final CustomRecyclerView recyclerView;
  // variables
  @Bindable protected boolean mErr;
  @Bindable @Nullable protected android.view.View.OnClickListener mCallback;
  /**
   * camB and editB share the ImageButton type, so passing them in swapped order would compile but
   * wire the wrong buttons.
   */
  protected ProductFrameNutValsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton camB, ImageButton editB, TextView nutValInfoTV,
      ProgressBar progressBar, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camB = camB;
    this.editB = editB;
    this.nutValInfoTV = nutValInfoTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
  public abstract void setErr(boolean Err);
  public boolean getErr() {
    return mErr;
  }
  public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
  @Nullable
  public android.view.View.OnClickListener getCallback() {
    return mCallback;
  }


  @NonNull
  public static ProductFrameNutValsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameNutValsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent supplies only layout parameters.
    return android.databinding.DataBindingUtil.<ProductFrameNutValsBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_nut_vals, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductFrameNutValsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameNutValsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return android.databinding.DataBindingUtil.<ProductFrameNutValsBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame_nut_vals, null, false, bindingComponent);
  }
  public static ProductFrameNutValsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ProductFrameNutValsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds a view tree already inflated from product_frame_nut_vals; the cast relies on that
    // layout yielding this binding type.
    return (ProductFrameNutValsBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_frame_nut_vals);
  }
}
