/*
 * Declares the binding for one shop_detail_item row: the views it exposes, the bindable values a
 * subclass must apply through abstract setters, plain getters for those values, and static helpers
 * that either inflate the row layout or wrap an already inflated view. Callers set values through
 * the setters, and ShopDetailItemBindingImpl decides when those values reach the views.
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

public abstract class ShopDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowB;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.RelativeLayout mdInset;

    /**
     * These are backing fields for the bindable values. Subclass setters write them and mark dirty
     * bits, and the getters below return them as stored, without triggering a refresh.
     */
    @Bindable
    protected int mIndexID;
    @Bindable
    protected int mCounter;
    @Bindable
    protected android.graphics.drawable.Drawable mImg;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected view.ViewClickCallback mCallback;

  protected ShopDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowB
      , android.widget.ImageView icon
      , android.widget.RelativeLayout mdInset
      ) {
    // Passes the observed-field count on to ViewDataBinding and keeps the three views that the
    // subclass looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowB = arrowB;
    this.icon = icon;
    this.mdInset = mdInset;
  }
  public abstract void setCallback(@Nullable view.ViewClickCallback callback);
  public abstract void setCounter(int counter);
  public abstract void setImg(@Nullable android.graphics.drawable.Drawable img);
  public abstract void setIndexID(int indexID);
  public abstract void setSubtitle(@Nullable String subtitle);
  public abstract void setTitle(@Nullable String title);

    public int getIndexID() {
        return mIndexID;
    }

    public int getCounter() {
        return mCounter;
    }

    @Nullable
    public android.graphics.drawable.Drawable getImg() {
        return mImg;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }

  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root. root may be null.
    return DataBindingUtil.<ShopDetailItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_detail_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShopDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return DataBindingUtil.<ShopDetailItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.shop_detail_item, null, false, bindingComponent);
  }
  public static ShopDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ShopDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from shop_detail_item, and the cast assumes that layout.
    return (ShopDetailItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.shop_detail_item);
  }

}
