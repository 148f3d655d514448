/*
 * Exposes the views of the pdf_preview_activity_backup layout as final fields, along with one
 * bindable progress string, and offers static inflate and bind entry points that end in the data
 * binding library's DataBindingUtil. Each inflate or bind overload without a component delegates
 * to its twin, passing DataBindingUtil.getDefaultComponent(), so every path resolves
 * R.layout.pdf_preview_activity_backup. Storing the progress value and pushing it to the views is
 * left to the abstract setter, which a subclass must supply.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;

public abstract class PdfPreviewActivityBackupBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;
  @NonNull
  public final view.ExtendedViewPager pager;
  @NonNull
  public final android.view.View pregressView;
  @NonNull
  public final android.widget.TextView progressTV;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  /**
   * Holds the last value given to setProgressVall; the getter returns it as stored, so it is null
   * until a value is set.
   */
  @Bindable
  protected String mProgressVall;

  /**
   * The view references arrive already resolved from the layout and are only stored;
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected PdfPreviewActivityBackupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout content, view.ExtendedViewPager pager, android.view.View pregressView, android.widget.TextView progressTV, android.support.v7.widget.RecyclerView recycler
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.pager = pager;
    this.pregressView = pregressView;
    this.progressTV = progressTV;
    this.recycler = recycler;
  }
  public abstract void setProgressVall(@Nullable String ProgressVall);
  @Nullable
  public String getProgressVall() {
    return mProgressVall;
  }
  @NonNull
  public static PdfPreviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PdfPreviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the layout resolving to this binding type; attachToRoot decides whether
    // the inflated tree is added to root.
    return (PdfPreviewActivityBackupBinding)android.databinding.DataBindingUtil.<PdfPreviewActivityBackupBinding>inflate(inflater, R.layout.pdf_preview_activity_backup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PdfPreviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PdfPreviewActivityBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (PdfPreviewActivityBackupBinding)android.databinding.DataBindingUtil.<PdfPreviewActivityBackupBinding>inflate(inflater, R.layout.pdf_preview_activity_backup, null, false, bindingComponent);
  }
  public static PdfPreviewActivityBackupBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PdfPreviewActivityBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind to wrap a view tree that already exists rather than
    // inflating a new one.
    return (PdfPreviewActivityBackupBinding)bind(bindingComponent, view, R.layout.pdf_preview_activity_backup);
  }
}
