/*
 * Exposes the pager, progress bar and recycler view of the pdf_activity layout as final fields,
 * each assigned once in the constructor. The static inflate and bind factories produce instances
 * through DataBindingUtil, and the overloads without a component use the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import sk.norririx.shopino.R;

public abstract class PdfActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  protected PdfActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, ProgressBar progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.progress = progress;
    this.recycler = recycler;
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil
        .<PdfActivityBinding>inflate(inflater, R.layout.pdf_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the caller decides where the root view
    // goes.
    return DataBindingUtil
        .<PdfActivityBinding>inflate(inflater, R.layout.pdf_activity, null, false, bindingComponent);
  }

  public static PdfActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PdfActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a pdf_activity layout for the cast to hold.
    return (PdfActivityBinding)bind(bindingComponent, view, R.layout.pdf_activity);
  }
}
