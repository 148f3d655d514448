/*
 * Declares the binding for the product_search_sub_cat_frame layout, holding public final
 * references to its nine views, a set of @Bindable properties with getters, and abstract setters
 * implemented by a subclass. The constructor hands in the view references once, and they are never
 * reassigned. All static factories inflate or bind against that single layout id, using
 * DataBindingUtil's default DataBindingComponent when the caller supplies none.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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
import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class ProductSearchSubCatFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView errTV;

  @NonNull
  public final RemoteImageView mainIMG;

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
   * These backing values are written by the subclass setters and read back by the getters below.
   * Before any setter runs, they hold Java defaults: null, false or 0.
   */
  @Bindable
  protected String mErr;

  @Bindable
  protected boolean mIsInProgress;

  @Bindable
  protected boolean mIsTreeType;

  @Bindable
  protected int mMainCounter;

  @Bindable
  protected Drawable mMainImg;

  @Bindable
  protected String mMainSubtitle;

  @Bindable
  protected String mMainTitle;

  @Bindable
  protected boolean mShowScannerIcon;

  @Bindable
  protected boolean mShowToolbar;

  @Bindable
  protected ViewClickCallback mViewCallback;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of watched
   * observable fields. The view arguments are stored as given.
   */
  protected ProductSearchSubCatFrameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsing, TextView errTV,
      RemoteImageView mainIMG, ProgressBar progressBar, CustomRecyclerView recyclerView,
      CustomSearchView searchView, LinearLayout topNavLayout, ImageButton upNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.errTV = errTV;
    this.mainIMG = mainIMG;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.topNavLayout = topNavLayout;
    this.upNav = upNav;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind. The getters here
   * only return the stored field and never touch a view.
   */
  public abstract void setErr(@Nullable String err);

  public boolean getShowToolbar() {
    return mShowToolbar;
  }

  public abstract void setIsInProgress(boolean isInProgress);

  @Nullable
  public ViewClickCallback getViewCallback() {
    return mViewCallback;
  }

  @Nullable
  public String getErr() {
    return mErr;
  }

  public boolean getIsInProgress() {
    return mIsInProgress;
  }

  public boolean getShowScannerIcon() {
    return mShowScannerIcon;
  }

  public abstract void setIsTreeType(boolean isTreeType);

  public abstract void setMainImg(@Nullable Drawable mainImg);

  public abstract void setMainTitle(@Nullable String mainTitle);

  public abstract void setMainSubtitle(@Nullable String mainSubtitle);

  public boolean getIsTreeType() {
    return mIsTreeType;
  }

  public abstract void setMainCounter(int mainCounter);

  @Nullable
  public Drawable getMainImg() {
    return mMainImg;
  }

  @Nullable
  public String getMainTitle() {
    return mMainTitle;
  }

  @Nullable
  public String getMainSubtitle() {
    return mMainSubtitle;
  }

  public int getMainCounter() {
    return mMainCounter;
  }

  public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);

  public abstract void setShowToolbar(boolean showToolbar);

  public abstract void setShowScannerIcon(boolean showScannerIcon);

  /**
   * Supplies the default component, so this call behaves like the four-argument form below.
   */
  @NonNull
  public static ProductSearchSubCatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchSubCatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ProductSearchSubCatFrameBinding>inflate(inflater, R.layout.product_search_sub_cat_frame, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ProductSearchSubCatFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchSubCatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ProductSearchSubCatFrameBinding>inflate(inflater, R.layout.product_search_sub_cat_frame, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ProductSearchSubCatFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSearchSubCatFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from product_search_sub_cat_frame, because the layout id passed here
    // selects the binding class that is created and cast.
    return (ProductSearchSubCatFrameBinding)bind(component, view, R.layout.product_search_sub_cat_frame);
  }
}
