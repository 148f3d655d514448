/*
 * Abstract binding holder for the b_recycler_with_action_bar layout. It exposes the layout's error
 * text, progress bar, recycler and toolbar as final view fields, plus one bindable error string.
 * The static inflate overloads build the view tree through DataBindingUtil and return the binding.
 * The bind overloads wrap a view that has already been inflated. A concrete subclass must supply
 * setErr so that a new error value reaches the views.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BRecyclerWithActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView errTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setErr and returned as-is by getErr. It stays null until setErr
   * runs.
   */
  @Bindable
  protected String mErr;

  protected BRecyclerWithActionBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errTV, ProgressBar progressBar,
      CustomRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errTV = errTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the value in mErr and schedule a rebind; setting the
   * field alone would not update the views.
   */
  public abstract void setErr(@Nullable String Err);

  @Nullable
  public String getErr() {
    return mErr;
  }

  @NonNull
  public static BRecyclerWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters apply only if they were
    // registered as that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BRecyclerWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return (BRecyclerWithActionBarBinding)DataBindingUtil.<BRecyclerWithActionBarBinding>inflate(inflater, R.layout.b_recycler_with_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BRecyclerWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BRecyclerWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (BRecyclerWithActionBarBinding)DataBindingUtil.<BRecyclerWithActionBarBinding>inflate(inflater, R.layout.b_recycler_with_action_bar, null, false, component);
  }

  public static BRecyclerWithActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BRecyclerWithActionBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Resolves the binding for a view inflated from b_recycler_with_action_bar; the cast assumes
    // the layout id matches this class.
    return (BRecyclerWithActionBarBinding)bind(component, view, R.layout.b_recycler_with_action_bar);
  }
}
