/*
 * Holds typed references to the commit button and the two frames of the shopping_nz_fragment
 * layout, plus three bindable values, showNZL, showNZO and a click callback, whose setters are
 * left abstract for a subclass to implement. The getters only read the protected fields, so before
 * a setter stores anything they return the Java defaults, false and null. The static inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads attach to a view
 * already inflated from it; each returns this abstract type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

/**
 * Abstract binding for the shopping_nz_fragment layout: two content frames for the lists and a
 * commit button.
 */
public abstract class ShoppingNzFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton commitB;

  @NonNull
  public final FrameLayout contentNZL;

  @NonNull
  public final FrameLayout contentNZO;

  @Bindable
  protected boolean mShowNZL;

  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected boolean mShowNZO;

  /**
   * The subclass passes the views it found in the inflated tree; localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected ShoppingNzFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton commitB, FrameLayout contentNZL,
      FrameLayout contentNZO) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitB = commitB;
    this.contentNZL = contentNZL;
    this.contentNZO = contentNZO;
  }

  public abstract void setShowNZL(boolean ShowNZL);

  public boolean getShowNZL() {
    return mShowNZL;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setShowNZO(boolean ShowNZO);

  public boolean getShowNZO() {
    return mShowNZO;
  }

  /**
   * Uses the process-wide component set through DataBindingUtil.setDefaultComponent, which may be
   * null; with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static ShoppingNzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingNzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ShoppingNzFragmentBinding)DataBindingUtil.<ShoppingNzFragmentBinding>inflate(inflater, R.layout.shopping_nz_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left
   * unattached, so the caller must place it.
   */
  @NonNull
  public static ShoppingNzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingNzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ShoppingNzFragmentBinding)DataBindingUtil.<ShoppingNzFragmentBinding>inflate(inflater, R.layout.shopping_nz_fragment, null, false, component);
  }

  public static ShoppingNzFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated shopping_nz_fragment layout for the cast to hold.
   */
  public static ShoppingNzFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ShoppingNzFragmentBinding)bind(component, view, R.layout.shopping_nz_fragment);
  }
}
