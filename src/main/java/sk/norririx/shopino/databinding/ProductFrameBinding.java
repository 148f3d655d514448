/*
 * Declares the typed binding for the product frame layout. It has fifteen view fields, including
 * buttons with text, remote images, price and counter text views, and a view pager with a tab
 * layout. It also has eleven bindable variables: the item, the count, three price strings,
 * PreviewFrom, a click callback, the IsWatchDogOn, ShowTabs and IsAdmin flags, and BItemWDG. Every
 * setter is abstract, so a concrete subclass decides how each variable reaches the views; the
 * getters only return the stored fields. The static helpers route to DataBindingUtil with the
 * product_frame layout, using the default binding component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingWDG_HELPER;

import view.ImageButtonWithText;
import view.RemoteImageView;

public abstract class ProductFrameBinding extends android.databinding.ViewDataBinding  {

  @NonNull
  public final ImageButtonWithText addEan;
  @NonNull
  public final ImageButtonWithText addNote;
  @NonNull
  public final TextView counterTV;
  @NonNull
  public final RemoteImageView imageRetazec;
  @NonNull
  public final RemoteImageView img;
  @NonNull
  public final ImageButtonWithText infoB;
  @NonNull
  public final ImageView kosikIcon;
  @NonNull
  public final TextView nameTV;
  /**
   * The pager and the tab layout are separate fields, and this class does not connect the tabs to
   * the pager.
   */
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TextView price0;
  @NonNull
  public final TextView price1;
  @NonNull
  public final TextView priceTV;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final ImageButtonWithText watchDog;
  // variables
  @Bindable protected BindingPRODUCT mBItem;
  @Bindable protected String mCount;
  @Bindable protected String mPriceMain;
  @Bindable protected String mPriceFull;
  @Bindable protected String mPriceSecondary;
  /**
   * A primitive, so it reads 0 until set; the boolean flags start false and the reference
   * variables start null.
   */
  @Bindable protected int mPreviewFrom;
  @Bindable protected android.view.View.OnClickListener mCallback;
  @Bindable protected boolean mIsWatchDogOn;
  @Bindable protected boolean mShowTabs;
  @Bindable protected boolean mIsAdmin;
  @Bindable protected BindingWDG_HELPER mBItemWDG;
  /**
   * Arguments follow the field order. Swapping two of the same type, such as price0 and price1 or
   * two ImageButtonWithText views, would still compile but would bind the wrong views.
   */
  protected ProductFrameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButtonWithText addEan, ImageButtonWithText addNote, TextView counterTV,
      RemoteImageView imageRetazec, RemoteImageView img, ImageButtonWithText infoB, ImageView kosikIcon,
      TextView nameTV, ViewPager pager, TextView price0, TextView price1, TextView priceTV,
      TabLayout tabLayout, TextView textView8, ImageButtonWithText watchDog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEan = addEan;
    this.addNote = addNote;
    this.counterTV = counterTV;
    this.imageRetazec = imageRetazec;
    this.img = img;
    this.infoB = infoB;
    this.kosikIcon = kosikIcon;
    this.nameTV = nameTV;
    this.pager = pager;
    this.price0 = price0;
    this.price1 = price1;
    this.priceTV = priceTV;
    this.tabLayout = tabLayout;
    this.textView8 = textView8;
    this.watchDog = watchDog;
  }
  /**
   * Abstract, so whether setting the item refreshes any view depends entirely on the subclass.
   */
  public abstract void setBItem(@Nullable BindingPRODUCT BItem);
  @Nullable
  public BindingPRODUCT getBItem() {
    return mBItem;
  }
  public abstract void setCount(@Nullable String Count);
  @Nullable
  public String getCount() {
    return mCount;
  }
  public abstract void setPriceMain(@Nullable String PriceMain);
  @Nullable
  public String getPriceMain() {
    return mPriceMain;
  }
  public abstract void setPriceFull(@Nullable String PriceFull);
  @Nullable
  public String getPriceFull() {
    return mPriceFull;
  }
  public abstract void setPriceSecondary(@Nullable String PriceSecondary);
  @Nullable
  public String getPriceSecondary() {
    return mPriceSecondary;
  }
  public abstract void setPreviewFrom(int PreviewFrom);
  public int getPreviewFrom() {
    return mPreviewFrom;
  }
  /**
   * Nullable; what a null listener does to the views is left to the subclass.
   */
  public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
  @Nullable
  public android.view.View.OnClickListener getCallback() {
    return mCallback;
  }
  public abstract void setIsWatchDogOn(boolean IsWatchDogOn);
  public boolean getIsWatchDogOn() {
    return mIsWatchDogOn;
  }
  public abstract void setShowTabs(boolean ShowTabs);
  public boolean getShowTabs() {
    return mShowTabs;
  }
  public abstract void setIsAdmin(boolean IsAdmin);
  public boolean getIsAdmin() {
    return mIsAdmin;
  }
  public abstract void setBItemWDG(@Nullable BindingWDG_HELPER BItemWDG);
  @Nullable
  public BindingWDG_HELPER getBItemWDG() {
    return mBItemWDG;
  }



  @NonNull
  public static ProductFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only provides layout parameters and the caller adds the
    // view.
    return android.databinding.DataBindingUtil.<ProductFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent at all, so the root view has no container layout parameters.
    return android.databinding.DataBindingUtil.<ProductFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_frame, null, false, bindingComponent);
  }
  public static ProductFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ProductFrameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from product_frame; the cast relies on that layout producing
    // this binding type.
    return (ProductFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_frame);
  }
}
