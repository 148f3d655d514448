/*
 * Gives typed access to the views of the shop_info_frame layout and to the data and callback
 * variables that layout binds to. The constructor receives every view reference once and stores it
 * in a final field. The variables start empty and change only through the abstract setters, which
 * a concrete subclass implements. The static inflate and bind methods are the entry points: each
 * passes this layout's resource id to the data binding library and returns the result as this
 * type, using the default binding component when none is given.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.binding.BindingTypyKK;

import view.DownloaderView;
import view.OnCeckChangeCallback;
import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class ShopInfoFrameBinding extends ViewDataBinding {

  /**
   * The public final view fields are assigned exactly once, in the constructor, and are marked
   * non-null, so callers can use them without checks.
   */
  @NonNull
  public final LinearLayout discountSubLayout;
  /**
   * Bindable variables such as this one are protected so the subclass's setters can store into
   * them; the matching getter only reads them back.
   */
  @Bindable
  protected BindingSHOP mBItem;
  @NonNull
  public final RemoteImageView discountIMG;
  @Bindable
  protected BindingPREVADZKY mBItemMD;
  @Bindable
  protected ViewClickCallback mCallback;
  @Bindable
  protected View.OnClickListener mSimpleCallback;
  @NonNull
  public final ImageView discountRotationArrow;
  @Bindable
  protected OnCeckChangeCallback mCheckCallback;
  @NonNull
  public final LinearLayout discountRotate;
  @NonNull
  public final LinearLayout infoRotate;
  @NonNull
  public final DownloaderView downloadingView;
  @NonNull
  public final LinearLayout ccB;
  @NonNull
  public final ImageView infoRotationArrow;
  @NonNull
  public final LinearLayout infoSubLayout;
  @NonNull
  public final LinearLayout dictountB;
  @Bindable
  protected BindingKlubKarta mBItemCC;
  @Bindable
  protected BindingTypyKK mBItemCCT;
  @NonNull
  public final RemoteImageView ccIcon;
  @NonNull
  public final CheckBox couponCB;
  @NonNull
  public final CheckBox discountCB;
  @NonNull
  public final CheckBox newsCB;
  @NonNull
  public final LinearLayout rating;
  @NonNull
  public final CheckBox newsletterCB;

  /**
   * The view arguments come in alphabetical order of their names, which differs from the order of
   * the fields; callers must pass them in this parameter order.
   */
  protected ShopInfoFrameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout ccB, RemoteImageView ccIcon, CheckBox couponCB, LinearLayout dictountB,
      CheckBox discountCB, RemoteImageView discountIMG, LinearLayout discountRotate,
      ImageView discountRotationArrow, LinearLayout discountSubLayout,
      DownloaderView downloadingView, LinearLayout infoRotate, ImageView infoRotationArrow,
      LinearLayout infoSubLayout, CheckBox newsCB, CheckBox newsletterCB,
      LinearLayout rating) {
    // Hands the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountSubLayout = discountSubLayout;
    this.discountIMG = discountIMG;
    this.discountRotationArrow = discountRotationArrow;
    this.discountRotate = discountRotate;
    this.infoRotate = infoRotate;
    this.downloadingView = downloadingView;
    this.ccB = ccB;
    this.infoRotationArrow = infoRotationArrow;
    this.infoSubLayout = infoSubLayout;
    this.dictountB = dictountB;
    this.ccIcon = ccIcon;
    this.couponCB = couponCB;
    this.discountCB = discountCB;
    this.newsCB = newsCB;
    this.rating = rating;
    this.newsletterCB = newsletterCB;
  }

  /**
   * Returns null until setBItem has stored a value, and the same holds for every other getter
   * here.
   */
  @Nullable
  public BindingSHOP getBItem() {
    return mBItem;
  }

  /**
   * Abstract, so how storing a new shop item refreshes the views is left to the concrete subclass.
   */
  public abstract void setBItem(@Nullable BindingSHOP bItem);

  @Nullable
  public BindingPREVADZKY getBItemMD() {
    return mBItemMD;
  }

  public abstract void setBItemMD(@Nullable BindingPREVADZKY bItemMD);

  @Nullable
  public ViewClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable ViewClickCallback callback);

  @Nullable
  public View.OnClickListener getSimpleCallback() {
    return mSimpleCallback;
  }

  public abstract void setSimpleCallback(@Nullable View.OnClickListener simpleCallback);

  @Nullable
  public OnCeckChangeCallback getCheckCallback() {
    return mCheckCallback;
  }

  public abstract void setCheckCallback(@Nullable OnCeckChangeCallback checkCallback);

  @Nullable
  public BindingKlubKarta getBItemCC() {
    return mBItemCC;
  }

  public abstract void setBItemCC(@Nullable BindingKlubKarta bItemCC);

  @Nullable
  public BindingTypyKK getBItemCCT() {
    return mBItemCCT;
  }

  public abstract void setBItemCCT(@Nullable BindingTypyKK bItemCCT);

  /**
   * Uses the default binding component, so the three-argument call behaves like the four-argument
   * one with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ShopInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the shop_info_frame layout producing a binding of this type; attachToRoot
    // decides whether the new view is added to root.
    return (ShopInfoFrameBinding) DataBindingUtil.<ShopInfoFrameBinding>inflate(inflater,
        R.layout.shop_info_frame, root, attachToRoot, component);
  }

  /**
   * Creates the views without a parent, using the default binding component.
   */
  @NonNull
  public static ShopInfoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the view is returned detached, and no parent's
    // layout parameters are applied to it.
    return (ShopInfoFrameBinding) DataBindingUtil.<ShopInfoFrameBinding>inflate(inflater,
        R.layout.shop_info_frame, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating new ones, with the default component.
   */
  public static ShopInfoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopInfoFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with this layout's id, so the view passed in should come
    // from shop_info_frame.
    return (ShopInfoFrameBinding) bind(component, view, R.layout.shop_info_frame);
  }
}
