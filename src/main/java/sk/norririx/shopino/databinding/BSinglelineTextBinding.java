/*
 * Abstract binding holder for the b_singleline_text layout. It exposes one text view, text1, and a
 * bindable mText string. The inflate overloads create the layout through DataBindingUtil, and the
 * bind overloads wrap an existing view. A subclass implements setText to store the string and
 * refresh the view.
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

public abstract class BSinglelineTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Set by the subclass's setText and returned unchanged by getText. It is null before the first
   * set.
   */
  @Bindable
  protected String mText;

  protected BSinglelineTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Must update mText and trigger a rebind; getText returns only the stored field.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BSinglelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BSinglelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is true, the row is attached to root on inflation.
    return (BSinglelineTextBinding)DataBindingUtil.<BSinglelineTextBinding>inflate(inflater, R.layout.b_singleline_text, root, attachToRoot, component);
  }

  @NonNull
  public static BSinglelineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BSinglelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the view without a parent and without attaching it, so the caller must add it to a
    // container.
    return (BSinglelineTextBinding)DataBindingUtil.<BSinglelineTextBinding>inflate(inflater, R.layout.b_singleline_text, null, false, component);
  }

  public static BSinglelineTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BSinglelineTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from b_singleline_text.
    return (BSinglelineTextBinding)bind(component, view, R.layout.b_singleline_text);
  }
}
