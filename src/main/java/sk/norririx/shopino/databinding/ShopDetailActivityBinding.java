/*
 * Declares the binding type for the shop_detail_activity layout. It exposes the layout's views,
 * three included sections typed as ShopDetailItemBinding, and two bindable variables: a click
 * callback and a shop item. The constructor registers each included binding with
 * setContainedBinding so the base class treats it as a child of this binding. The subclass
 * implements the setters, while the getters return the last stored value or null. The inflate and
 * bind factories use this layout id, with the default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingSHOP;

public abstract class ShopDetailActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final view.DownloaderView downloadingView;
    /**
     * driveIN, md and selphS are bindings of included layouts rather than plain views; their views
     * are reached through their own fields.
     */
    @NonNull
    public final sk.norririx.shopino.databinding.ShopDetailItemBinding driveIN;
    @NonNull
    public final view.RemoteImageView image;
    @NonNull
    public final sk.norririx.shopino.databinding.ShopDetailItemBinding md;
    @NonNull
    public final sk.norririx.shopino.databinding.ShopDetailItemBinding selphS;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
  /**
   * Click callback; getCallback returns null until the subclass's setter stores a value.
   */
  @Bindable
  protected view.ViewClickCallback mCallback;
  /**
   * The shop item; getBItem returns null until the subclass's setBItem stores a value.
   */
  @Bindable
  protected BindingSHOP mBItem;

  protected ShopDetailActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout content, view.DownloaderView downloadingView, sk.norririx.shopino.databinding.ShopDetailItemBinding driveIN, view.RemoteImageView image, sk.norririx.shopino.databinding.ShopDetailItemBinding md, sk.norririx.shopino.databinding.ShopDetailItemBinding selphS, android.support.v7.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.downloadingView = downloadingView;
    this.driveIN = driveIN;
    // Each included binding is registered right after it is assigned, which links it to this
    // parent binding.
    setContainedBinding(this.driveIN);
    this.image = image;
    this.md = md;
    setContainedBinding(this.md);
    this.selphS = selphS;
    setContainedBinding(this.selphS);
    this.toolbar = toolbar;
  }
  public abstract void setCallback(@Nullable view.ViewClickCallback Callback);
  @Nullable
  public view.ViewClickCallback getCallback() {
    return mCallback;
  }
  public abstract void setBItem(@Nullable BindingSHOP BItem);
  @Nullable
  public BindingSHOP getBItem() {
    return mBItem;
  }

  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ShopDetailActivityBinding)android.databinding.DataBindingUtil.<ShopDetailActivityBinding>inflate(inflater, R.layout.shop_detail_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ShopDetailActivityBinding)android.databinding.DataBindingUtil.<ShopDetailActivityBinding>inflate(inflater, R.layout.shop_detail_activity, null, false, bindingComponent);
  }
  public static ShopDetailActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShopDetailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from that layout id.
    return (ShopDetailActivityBinding)bind(bindingComponent, view, R.layout.shop_detail_activity);
  }
}
