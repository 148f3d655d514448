/*
 * Abstract binding holder for the b_shopping_fragment layout. It exposes an error text view and a
 * recycler as final view fields, plus one bindable error string. The inflate overloads create the
 * view tree through DataBindingUtil, and the bind overloads wrap a view that is already inflated.
 * A subclass must implement setErr to store the value and refresh the views.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public abstract class BShoppingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView errTV;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Written by the subclass's setErr and returned unchanged by getErr. It is null until set.
   */
  @Bindable
  protected String mErr;

  protected BShoppingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errTV, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errTV = errTV;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must update mErr and request a rebind for errTV to reflect the new value.
   */
  public abstract void setErr(@Nullable String Err);

  @Nullable
  public String getErr() {
    return mErr;
  }

  @NonNull
  public static BShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so only globally registered adapters
    // take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root may be null. When it is non-null and attachToRoot is true, the new tree is added to it.
    return (BShoppingFragmentBinding)DataBindingUtil.<BShoppingFragmentBinding>inflate(inflater, R.layout.b_shopping_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The tree is created with no parent and not attached, so the caller must place the returned
    // root view.
    return (BShoppingFragmentBinding)DataBindingUtil.<BShoppingFragmentBinding>inflate(inflater, R.layout.b_shopping_fragment, null, false, component);
  }

  public static BShoppingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BShoppingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from b_shopping_fragment.
    return (BShoppingFragmentBinding)bind(component, view, R.layout.b_shopping_fragment);
  }
}
