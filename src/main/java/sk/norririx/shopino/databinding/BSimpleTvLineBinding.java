/*
 * Abstract binding holder for the b_simple_tv_line layout. It exposes an icon view and a text view
 * as final fields, plus one bindable string, mBText. The inflate overloads build the layout
 * through DataBindingUtil, and the bind overloads wrap a view that is already inflated. The
 * abstract setBText is left to a subclass, which decides how the string reaches the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class BSimpleTvLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errIcon;

  @NonNull
  public final TextView tv;

  /**
   * Written by the subclass's setBText and returned as-is by getBText. It is null until set.
   */
  @Bindable
  protected String mBText;

  protected BSimpleTvLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView errIcon, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errIcon = errIcon;
    this.tv = tv;
  }

  /**
   * Implementations are expected to store the value in mBText and schedule a rebind; getBText
   * reads only the field.
   */
  public abstract void setBText(@Nullable String bText);

  @Nullable
  public String getBText() {
    return mBText;
  }

  @NonNull
  public static BSimpleTvLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BSimpleTvLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (BSimpleTvLineBinding)DataBindingUtil.<BSimpleTvLineBinding>inflate(inflater, R.layout.b_simple_tv_line, root, attachToRoot, component);
  }

  @NonNull
  public static BSimpleTvLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BSimpleTvLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return (BSimpleTvLineBinding)DataBindingUtil.<BSimpleTvLineBinding>inflate(inflater, R.layout.b_simple_tv_line, null, false, component);
  }

  public static BSimpleTvLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BSimpleTvLineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from b_simple_tv_line, because the result is cast to this
    // class.
    return (BSimpleTvLineBinding)bind(component, view, R.layout.b_simple_tv_line);
  }
}
