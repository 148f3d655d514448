/*
 * Binding for the letaky_detail_variants_activity layout. It exposes five views and one bindable
 * BindingLETAKY_O item. The getter returns the stored item, while the abstract setter leaves it to
 * a concrete subclass to push item values into the views. The static inflate and bind overloads
 * create or attach the binding through DataBindingUtil, falling back to the default
 * DataBindingComponent.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;

public abstract class LetakyDetailVariantsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView priceMainTV;

  @NonNull
  public final TextView priceSubTV;

  @NonNull
  public final ImageView regalImg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setBItem is called; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected BindingLETAKY_O mBItem;

  /**
   * Receives views already located by a subclass; no view is looked up here.
   */
  protected LetakyDetailVariantsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, TextView priceMainTV, TextView priceSubTV,
      ImageView regalImg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.priceMainTV = priceMainTV;
    this.priceSubTV = priceSubTV;
    this.regalImg = regalImg;
    this.toolbar = toolbar;
  }

  @Nullable
  public BindingLETAKY_O getBItem() {
    return mBItem;
  }

  /**
   * Implementations must store the item in mBItem, because getBItem reads only that field.
   */
  public abstract void setBItem(@Nullable BindingLETAKY_O bItem);

  @NonNull
  public static LetakyDetailVariantsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakyDetailVariantsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id is tied to a subclass of this binding type.
    return (LetakyDetailVariantsActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letaky_detail_variants_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LetakyDetailVariantsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetakyDetailVariantsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // parent.
    return (LetakyDetailVariantsActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letaky_detail_variants_activity, null, false, component);
  }

  public static LetakyDetailVariantsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LetakyDetailVariantsActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from letaky_detail_variants_activity.
    return (LetakyDetailVariantsActivityBinding)bind(component, view, R.layout.letaky_detail_variants_activity);
  }
}
