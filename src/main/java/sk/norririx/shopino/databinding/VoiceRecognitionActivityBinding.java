/*
 * Declares the typed binding for the voice_recognition_activity layout, exposing a Toolbar, an
 * ImageView named micB and a View named animCircle, plus two bindable variables: a click listener
 * and a progress flag. The inflate and bind overloads resolve that layout through DataBindingUtil,
 * use the default component when none is passed, and cast the result to this type. Values are read
 * through the getters and changed through the abstract setters, which a concrete binding
 * implements.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import sk.norririx.shopino.R;

public abstract class VoiceRecognitionActivityBinding extends ViewDataBinding {
  @NonNull
  public final View animCircle;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * A primitive boolean, so it reads false until setIsInProgress is called; unlike the listener it
   * can never be null.
   */
  @Bindable
  protected boolean mIsInProgress;

  @NonNull
  public final ImageView micB;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and are stored in final fields, so each one keeps pointing at
   * the same inflated view.
   */
  protected VoiceRecognitionActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View animCircle, ImageView micB, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animCircle = animCircle;
    this.micB = micB;
    this.toolbar = toolbar;
  }

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public boolean getIsInProgress() {
    return mIsInProgress;
  }

  @NonNull
  public static VoiceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (VoiceRecognitionActivityBinding)DataBindingUtil.inflate(inflater, R.layout.voice_recognition_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the tree unattached.
    return (VoiceRecognitionActivityBinding)DataBindingUtil.inflate(inflater, R.layout.voice_recognition_activity, null, false, bindingComponent);
  }

  public static VoiceRecognitionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRecognitionActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VoiceRecognitionActivityBinding)bind(bindingComponent, view, R.layout.voice_recognition_activity);
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  public abstract void setIsInProgress(boolean isInProgress);
}
