/*
 * Gives typed access to the nzo_search_input_fragment_item layout. Five final fields expose its
 * child views, and two bindable variables hold a FulltextNzo entry and a ViewClickCallback. The
 * setters are abstract and left to a subclass, while the getters return whatever was last stored.
 * inflate and bind go through DataBindingUtil with this layout, using the default binding
 * component unless one is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.FulltextNzo;

import view.RemoteImageViewNZ;
import view.ViewClickCallback;

public abstract class NzoSearchInputFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTV;

  @NonNull
  public final RemoteImageViewNZ icon;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Entry shown by this row; it may be null, as the annotations on its setter and getter allow.
   */
  @Bindable
  protected FulltextNzo mBItem;

  @Bindable
  protected ViewClickCallback mViewCallback;

  /**
   * The subclass supplies the views it has already located, and the local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected NzoSearchInputFragmentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView companyTV, RemoteImageViewNZ icon, TextView nameTV,
      LinearLayout numberLayout, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTV = companyTV;
    this.icon = icon;
    this.nameTV = nameTV;
    this.numberLayout = numberLayout;
    this.topLayout = topLayout;
  }

  public abstract void setBItem(@Nullable FulltextNzo bItem);

  public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);

  @Nullable
  public FulltextNzo getBItem() {
    return mBItem;
  }

  @Nullable
  public ViewClickCallback getViewCallback() {
    return mViewCallback;
  }

  @NonNull
  public static NzoSearchInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the process-wide default held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzoSearchInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NzoSearchInputFragmentItemBinding)DataBindingUtil.<NzoSearchInputFragmentItemBinding>inflate(inflater, R.layout.nzo_search_input_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static NzoSearchInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NzoSearchInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return (NzoSearchInputFragmentItemBinding)DataBindingUtil.<NzoSearchInputFragmentItemBinding>inflate(inflater, R.layout.nzo_search_input_fragment_item, null, false, component);
  }

  public static NzoSearchInputFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from nzo_search_input_fragment_item, using the given
   * component, instead of inflating anew.
   */
  public static NzoSearchInputFragmentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NzoSearchInputFragmentItemBinding)bind(component, view, R.layout.nzo_search_input_fragment_item);
  }
}
