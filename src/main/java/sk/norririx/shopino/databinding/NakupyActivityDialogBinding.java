/*
 * Gives typed access to the nakupy_activity_dialog layout, whose only exposed view is a DatePicker
 * held in datePicker. Callers get an instance by inflating the layout through one of the inflate
 * overloads or by wrapping an already inflated view with bind. Each overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and delegates to the fuller
 * overload.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import sk.norririx.shopino.R;

public abstract class NakupyActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  protected NakupyActivityDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so the picker a binding exposes can never be swapped
    // after construction.
    this.datePicker = datePicker;
  }

  @NonNull
  public static NakupyActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NakupyActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NakupyActivityDialogBinding)DataBindingUtil.<NakupyActivityDialogBinding>inflate(inflater, R.layout.nakupy_activity_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NakupyActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NakupyActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller has to add the
    // returned root view to a hierarchy itself.
    return (NakupyActivityDialogBinding)DataBindingUtil.<NakupyActivityDialogBinding>inflate(inflater, R.layout.nakupy_activity_dialog, null, false, bindingComponent);
  }

  public static NakupyActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NakupyActivityDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from nakupy_activity_dialog, and the cast relies on the
    // binding for that layout being of this type.
    return (NakupyActivityDialogBinding)bind(bindingComponent, view, R.layout.nakupy_activity_dialog);
  }
}
