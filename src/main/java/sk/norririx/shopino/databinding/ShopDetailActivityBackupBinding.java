/*
 * Declares the binding type for the shop_detail_activity_backup layout: it holds the content
 * frame, downloading view and toolbar as fields and has no bindable variables. The static inflate
 * overloads pass this layout id to DataBindingUtil, using the default DataBindingComponent when
 * none is given, and bind wraps a view already inflated from this layout.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ShopDetailActivityBackupBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final view.DownloaderView downloadingView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

  /**
   * _localFieldCount goes to the base class; the three views come from the subclass after it maps
   * the layout, and they stay fixed for the binding's lifetime.
   */
  protected ShopDetailActivityBackupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout content, view.DownloaderView downloadingView, android.support.v7.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.downloadingView = downloadingView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ShopDetailActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ShopDetailActivityBackupBinding)android.databinding.DataBindingUtil.<ShopDetailActivityBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_detail_activity_backup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ShopDetailActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return (ShopDetailActivityBackupBinding)android.databinding.DataBindingUtil.<ShopDetailActivityBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_detail_activity_backup, null, false, bindingComponent);
  }
  public static ShopDetailActivityBackupBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShopDetailActivityBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from that layout id.
    return (ShopDetailActivityBackupBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.shop_detail_activity_backup);
  }
}
