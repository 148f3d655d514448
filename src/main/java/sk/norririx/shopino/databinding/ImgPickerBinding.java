/*
 * Gives typed access to the camPick and galeryPick LinearLayouts of the img_picker layout, plus a
 * bindable click listener whose setter is left to a subclass. The inflate overloads build the tree
 * from R.layout.img_picker through DataBindingUtil, and bind wraps a tree already inflated from
 * it. Variants without a component use the default one.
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
import android.widget.LinearLayout;

import sk.norririx.shopino.R;

public abstract class ImgPickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout camPick;
    @NonNull
    public final LinearLayout galeryPick;
    /**
     * Stored by the subclass's setCallback; getCallback only reads it back and may return null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Both layouts are assigned exactly as given; the root and local field count go to
     * ViewDataBinding.
     */
    protected ImgPickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout camPick, LinearLayout galeryPick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camPick = camPick;
        this.galeryPick = galeryPick;
    }

    /**
     * Abstract, so the concrete binding decides when and how the listener reaches the views.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ImgPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; the result is still cast to this type from
     * what DataBindingUtil produced for img_picker.
     */
    @NonNull
    public static ImgPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ImgPickerBinding) DataBindingUtil.inflate(inflater, R.layout.img_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ImgPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the tree is not attached anywhere.
     */
    @NonNull
    public static ImgPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ImgPickerBinding) DataBindingUtil.inflate(inflater, R.layout.img_picker, null, false, component);
    }

    public static ImgPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must come from img_picker, because the result is cast to this type.
     */
    public static ImgPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ImgPickerBinding) bind(component, view, R.layout.img_picker);
    }
}
