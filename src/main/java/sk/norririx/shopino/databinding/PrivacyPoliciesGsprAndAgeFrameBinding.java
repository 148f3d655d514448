/*
 * Declares the binding for privacy_policies_gspr_and_age_frame and exposes its views as public
 * fields: two checkbox rows, each a container with a CheckBox and a TextView, plus two Buttons. It
 * also holds one OnClickListener variable that a concrete subclass applies. Static inflate and
 * bind overloads create or attach an instance through DataBindingUtil with this layout id.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

/**
 * Callers read and change the checkboxes and buttons directly through the final fields. Only the
 * listener goes through the binding variable.
 */
public abstract class PrivacyPoliciesGsprAndAgeFrameBinding extends ViewDataBinding {
  /**
   * Container of the age row, holding ageCBCB and ageCBTV.
   */
  @NonNull
  public final LinearLayout ageCB;

  /**
   * The age CheckBox. Its checked state is read from this field rather than from a bound variable.
   */
  @NonNull
  public final CheckBox ageCBCB;

  @NonNull
  public final TextView ageCBTV;

  /**
   * Button named commit. This class attaches no listener to it itself.
   */
  @NonNull
  public final Button commit;

  /**
   * The second Button. Like commit, it gets nothing from this class.
   */
  @NonNull
  public final Button gdprB;

  /**
   * Container of the gdpr row, holding gdprCBCB and gdprCBTV.
   */
  @NonNull
  public final LinearLayout gdprCB;

  @NonNull
  public final CheckBox gdprCBCB;

  @NonNull
  public final TextView gdprCBTV;

  /**
   * A plain View.OnClickListener. A subclass decides which views it is attached to.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Stores the eight views in the order the subclass passes them, so a changed argument order
   * would put the wrong views in these fields.
   */
  protected PrivacyPoliciesGsprAndAgeFrameBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout ageCB, CheckBox ageCBCB, TextView ageCBTV, Button commit,
      Button gdprB, LinearLayout gdprCB, CheckBox gdprCBCB, TextView gdprCBTV) {
    super(bindingComponent, root, localFieldCount);
    this.ageCB = ageCB;
    this.ageCBCB = ageCBCB;
    this.ageCBTV = ageCBTV;
    this.commit = commit;
    this.gdprB = gdprB;
    this.gdprCB = gdprCB;
    this.gdprCBCB = gdprCBCB;
    this.gdprCBTV = gdprCBTV;
  }

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * Attaches to root when attachToRoot is true and uses the default component.
   */
  @NonNull
  public static PrivacyPoliciesGsprAndAgeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the DataBindingUtil result. This works only because this layout id maps to this type.
   */
  @NonNull
  public static PrivacyPoliciesGsprAndAgeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PrivacyPoliciesGsprAndAgeFrameBinding)DataBindingUtil.<PrivacyPoliciesGsprAndAgeFrameBinding>inflate(inflater, R.layout.privacy_policies_gspr_and_age_frame, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPoliciesGsprAndAgeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and returns the layout detached.
   */
  @NonNull
  public static PrivacyPoliciesGsprAndAgeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PrivacyPoliciesGsprAndAgeFrameBinding)DataBindingUtil.<PrivacyPoliciesGsprAndAgeFrameBinding>inflate(inflater, R.layout.privacy_policies_gspr_and_age_frame, null, false, component);
  }

  /**
   * The view must be the root of privacy_policies_gspr_and_age_frame.
   */
  public static PrivacyPoliciesGsprAndAgeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result.
   */
  public static PrivacyPoliciesGsprAndAgeFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PrivacyPoliciesGsprAndAgeFrameBinding)bind(component, view, R.layout.privacy_policies_gspr_and_age_frame);
  }

  /**
   * A subclass stores the listener and schedules a rebind, so the listener takes effect only after
   * the bindings run.
   */
  public abstract void setCallback(@Nullable View.OnClickListener Callback);
}
