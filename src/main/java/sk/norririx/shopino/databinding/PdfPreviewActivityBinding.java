/*
 * Gives typed access to the pdf_preview_activity layout, whose only exposed view is the overlay
 * FrameLayout, and declares no bindable variables. The inflate and bind overloads without a
 * DataBindingComponent delegate to the matching ones using DataBindingUtil.getDefaultComponent(),
 * which call DataBindingUtil.inflate or the inherited bind with R.layout.pdf_preview_activity.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;

public abstract class PdfPreviewActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout overlay;

  /**
   * overlay is handed in already looked up and is stored as a final field, so it is never
   * reassigned.
   */
  protected PdfPreviewActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.FrameLayout overlay
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
  }
  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the layout must resolve to a PdfPreviewActivityBinding
    // subclass; with attachToRoot true the views are added to root.
    return (PdfPreviewActivityBinding)android.databinding.DataBindingUtil.<PdfPreviewActivityBinding>inflate(inflater, R.layout.pdf_preview_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view starts detached.
    return (PdfPreviewActivityBinding)android.databinding.DataBindingUtil.<PdfPreviewActivityBinding>inflate(inflater, R.layout.pdf_preview_activity, null, false, bindingComponent);
  }
  public static PdfPreviewActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PdfPreviewActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view that was inflated elsewhere rather than creating new views.
    return (PdfPreviewActivityBinding)bind(bindingComponent, view, R.layout.pdf_preview_activity);
  }
}
