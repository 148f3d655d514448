/*
 * Declares the binding type for the selph_fake_fragment_kosik_item_edit_dialog layout, with its
 * count and name text input fields and one bindable item variable. The static factories either
 * inflate the layout or bind a view already inflated from it, returning the concrete binding that
 * DataBindingUtil creates. Overloads without a DataBindingComponent pass the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;

public abstract class SelphFakeFragmentKosikItemEditDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TextInputEditText count;
    @NonNull
    public final android.support.design.widget.TextInputEditText name;
  /**
   * The current item: the subclass's setBItem writes it and schedules a rebind, and getBItem
   * returns it, or null until an item is set.
   */
  @Bindable
  protected BindingKOSIK_O mBItem;

  /**
   * The two fields are supplied by the subclass after mapBindings has located them, and they stay
   * fixed for the binding's lifetime.
   */
  protected SelphFakeFragmentKosikItemEditDialogBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.support.design.widget.TextInputEditText count, android.support.design.widget.TextInputEditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
  }
  public abstract void setBItem(@Nullable BindingKOSIK_O BItem);
  @Nullable
  public BindingKOSIK_O getBItem() {
    return mBItem;
  }

  @NonNull
  public static SelphFakeFragmentKosikItemEditDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SelphFakeFragmentKosikItemEditDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (SelphFakeFragmentKosikItemEditDialogBinding)android.databinding.DataBindingUtil.<SelphFakeFragmentKosikItemEditDialogBinding>inflate(inflater, R.layout.selph_fake_fragment_kosik_item_edit_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SelphFakeFragmentKosikItemEditDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SelphFakeFragmentKosikItemEditDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (SelphFakeFragmentKosikItemEditDialogBinding)android.databinding.DataBindingUtil.<SelphFakeFragmentKosikItemEditDialogBinding>inflate(inflater, R.layout.selph_fake_fragment_kosik_item_edit_dialog, null, false, bindingComponent);
  }
  public static SelphFakeFragmentKosikItemEditDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SelphFakeFragmentKosikItemEditDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from that layout id.
    return (SelphFakeFragmentKosikItemEditDialogBinding)bind(bindingComponent, view, R.layout.selph_fake_fragment_kosik_item_edit_dialog);
  }
}
