/*
 * Holds the two Switch views of the prevadzka_frame layout and three bindable inputs: a
 * BindingPREVADZKY item, a BindingSHOP item and an OnCeckChangeCallback. The setters are abstract,
 * so storing a value and scheduling view updates happen in the subclass, while the getters here
 * just return the protected fields. Instances come from the inflate and bind overloads, which fall
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.R;

public abstract class PrevadzkaFrameBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Switch discountS;
  @NonNull
  public final android.widget.Switch newsS;
  /**
   * Read back through getBItem; null until setBItem stores a value.
   */
  @Bindable
  protected sk.norririx.shopino.binding.BindingPREVADZKY mBItem;
  /**
   * Read by the subclass when either switch changes; while it is null no one is notified.
   */
  @Bindable
  protected view.OnCeckChangeCallback mCheckCallback;
  /**
   * Supplies the values that the subclass turns into the checked states of discountS and newsS.
   */
  @Bindable
  protected sk.norririx.shopino.binding.BindingSHOP mBItemShop;

  /**
   * Both switches are passed in resolved and stored; the three bindable fields start as null.
   */
  protected PrevadzkaFrameBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.Switch discountS, android.widget.Switch newsS
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountS = discountS;
    this.newsS = newsS;
  }
  public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItem);
  @Nullable
  public sk.norririx.shopino.binding.BindingPREVADZKY getBItem() {
    return mBItem;
  }
  public abstract void setCheckCallback(@Nullable view.OnCeckChangeCallback CheckCallback);
  @Nullable
  public view.OnCeckChangeCallback getCheckCallback() {
    return mCheckCallback;
  }
  public abstract void setBItemShop(@Nullable sk.norririx.shopino.binding.BindingSHOP BItemShop);
  @Nullable
  public sk.norririx.shopino.binding.BindingSHOP getBItemShop() {
    return mBItemShop;
  }
  @NonNull
  public static PrevadzkaFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkaFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Casts the result of DataBindingUtil.inflate for R.layout.prevadzka_frame; attachToRoot
    // decides whether root becomes the parent.
    return (PrevadzkaFrameBinding)android.databinding.DataBindingUtil.<PrevadzkaFrameBinding>inflate(inflater, R.layout.prevadzka_frame, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PrevadzkaFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrevadzkaFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Detached inflation with no parent, so the caller attaches the root view.
    return (PrevadzkaFrameBinding)android.databinding.DataBindingUtil.<PrevadzkaFrameBinding>inflate(inflater, R.layout.prevadzka_frame, null, false, bindingComponent);
  }
  public static PrevadzkaFrameBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PrevadzkaFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps an existing view tree instead of creating one.
    return (PrevadzkaFrameBinding)bind(bindingComponent, view, R.layout.prevadzka_frame);
  }
}
