/*
 * Declares the typed binding for the cc_code_choice_frame_item layout. It exposes the CodeView
 * found in that layout and holds two bindable variables, a name string and a click callback, whose
 * setters are left abstract for a subclass to implement. Every static inflate and bind overload
 * reaches DataBindingUtil with the same layout resource, so callers get the concrete binding the
 * library maps to that layout. The shorter overloads only fill in the default DataBindingComponent
 * and, for the parentless forms, a null root with attachToRoot false.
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

import sk.norririx.shopino.R;

import view.ClickCallback;
import view.CodeView;

public abstract class CcCodeChoiceFrameItemBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor once the view tree has been mapped; final, so it cannot
   * be repointed after construction.
   */
  @NonNull
  public final CodeView codeView;

  /**
   * Protected so the subclass setters can write these fields; the getters here only read them
   * back.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected ClickCallback mCallback;

  protected CcCodeChoiceFrameItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCallback(@Nullable ClickCallback Callback);

  @Nullable
  public ClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static CcCodeChoiceFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcCodeChoiceFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CcCodeChoiceFrameItemBinding>inflate(inflater, R.layout.cc_code_choice_frame_item, root, attachToRoot, component);
  }

  @NonNull
  public static CcCodeChoiceFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcCodeChoiceFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is created detached and without layout params from a
    // container.
    return DataBindingUtil.<CcCodeChoiceFrameItemBinding>inflate(inflater, R.layout.cc_code_choice_frame_item, null, false, component);
  }

  public static CcCodeChoiceFrameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CcCodeChoiceFrameItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from cc_code_choice_frame_item.
    return (CcCodeChoiceFrameItemBinding)bind(component, view, R.layout.cc_code_choice_frame_item);
  }
}
