/*
 * Declares the typed binding for the voice_recognition_activity_backup layout: two floating action
 * buttons, a LinearLayout, and three bindable variables for a click listener, an error string and
 * a raw List of values. The static inflate and bind overloads resolve the layout through
 * DataBindingUtil, filling in the default component when none is given, and cast the result to
 * this type. The getters only read the protected fields. The abstract setters at the end are where
 * the implementation stores a value and schedules the views to refresh, so these variables should
 * be changed through the setters rather than by writing the fields.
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
import android.widget.LinearLayout;

import java.util.List;

import sk.norririx.shopino.R;

public abstract class VoiceRecognitionActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton commitB;

  @Bindable
  protected View.OnClickListener mCallback;

  @NonNull
  public final LinearLayout mainLayout;

  @Bindable
  protected String mErr;

  /**
   * Raw List with no element type, so reading an item yields Object and whatever renders it has to
   * turn each element into text itself.
   */
  @Bindable
  protected List mInfoArr;

  @NonNull
  public final FloatingActionButton repeatB;

  protected VoiceRecognitionActivityBackupBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton commitB, LinearLayout mainLayout,
      FloatingActionButton repeatB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitB = commitB;
    this.mainLayout = mainLayout;
    this.repeatB = repeatB;
  }

  /**
   * Returns null until setCallback has been called with a listener.
   */
  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @Nullable
  public String getErr() {
    return mErr;
  }

  @Nullable
  public List getInfoArr() {
    return mInfoArr;
  }

  @NonNull
  public static VoiceRecognitionActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRecognitionActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (VoiceRecognitionActivityBackupBinding)DataBindingUtil.inflate(inflater, R.layout.voice_recognition_activity_backup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceRecognitionActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRecognitionActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (VoiceRecognitionActivityBackupBinding)DataBindingUtil.inflate(inflater, R.layout.voice_recognition_activity_backup, null, false, bindingComponent);
  }

  public static VoiceRecognitionActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRecognitionActivityBackupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VoiceRecognitionActivityBackupBinding)bind(bindingComponent, view, R.layout.voice_recognition_activity_backup);
  }

  /**
   * Going through this setter rather than the field is what marks the bound views for a refresh.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  public abstract void setErr(@Nullable String err);

  public abstract void setInfoArr(@Nullable List infoArr);
}
