/*
 * Declares the binding for the call picker list item, exposing its ImageView and two bindable
 * inputs: a contact holder and a click callback. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.call_picker_frame_item, using the default binding
 * component unless one is passed. bind wraps a view already inflated from that layout. The setters
 * are abstract so a concrete binding can flag the change and schedule a rebind; the getters return
 * the protected fields directly.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.AndroidContactDataHolder;

import view.ViewClickCallback;

public abstract class CallPickerFrameItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected AndroidContactDataHolder mBItem;
    @Bindable
    protected ViewClickCallback mViewCallback;

    protected CallPickerFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the image is held here; the row, name and number views stay private to the
        // subclass.
        this.imageView = imageView;
    }
    public abstract void setBItem(@Nullable AndroidContactDataHolder BItem);
    @Nullable
    public AndroidContactDataHolder getBItem() {
        return mBItem;
    }
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    @NonNull
    public static CallPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still supplies layout params while the new view stays
        // detached.
        return android.databinding.DataBindingUtil.<CallPickerFrameItemBinding>inflate(inflater, R.layout.call_picker_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return android.databinding.DataBindingUtil.<CallPickerFrameItemBinding>inflate(inflater, R.layout.call_picker_frame_item, null, false, bindingComponent);
    }
    public static CallPickerFrameItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CallPickerFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from call_picker_frame_item.
        return (CallPickerFrameItemBinding)bind(bindingComponent, view, R.layout.call_picker_frame_item);
    }
}
