/*
 * Declares the typed handle for the nz_reader_dialog_add_v2 layout, with four non-null views (an
 * allergen view, a content frame, a counter picker and a top layout) and one bindable click
 * listener. Instances come from the inflate or bind factories, and each one goes through
 * DataBindingUtil with R.layout.nz_reader_dialog_add_v2 and the default component unless one is
 * supplied. The subclass decides what setCallback does.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

import view.AlergensView;
import view.ProductCounterPickerView;

public abstract class NzReaderDialogAddV2Binding extends ViewDataBinding {
    @NonNull
    public final AlergensView alergensView;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ProductCounterPickerView counterPicker;
    @NonNull
    public final RelativeLayout topL;
    /**
     * Listener value; getCallback returns whatever the subclass stored here, which may be null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Stores the views the subclass located. The argument order must match the subclass's casts
     * from its bindings array.
     */
    protected NzReaderDialogAddV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         AlergensView alergensView, FrameLayout content, ProductCounterPickerView counterPicker, RelativeLayout topL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alergensView = alergensView;
        this.content = content;
        this.counterPicker = counterPicker;
        this.topL = topL;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @NonNull
    public static NzReaderDialogAddV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that uses the default component and keeps the caller's choice of parent and
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzReaderDialogAddV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library builds the binding class registered for
        // nz_reader_dialog_add_v2. With attachToRoot false, root only provides layout parameters.
        return (NzReaderDialogAddV2Binding) DataBindingUtil.inflate(inflater, R.layout.nz_reader_dialog_add_v2, root, attachToRoot, component);
    }

    @NonNull
    public static NzReaderDialogAddV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzReaderDialogAddV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is not attached to any view hierarchy.
        return (NzReaderDialogAddV2Binding) DataBindingUtil.inflate(inflater, R.layout.nz_reader_dialog_add_v2, null, false, component);
    }

    public static NzReaderDialogAddV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzReaderDialogAddV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from nz_reader_dialog_add_v2, because the layout id passed here
        // chooses the binding class.
        return (NzReaderDialogAddV2Binding) bind(component, view, R.layout.nz_reader_dialog_add_v2);
    }
}
