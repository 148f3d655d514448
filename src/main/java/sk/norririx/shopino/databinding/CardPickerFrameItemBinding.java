/*
 * Declares the binding for one card picker list item. It exposes a content LinearLayout and a
 * RemoteImageView, plus three bindable inputs: the card holder, a click callback and a subtitle
 * string. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.card_picker_frame_item, using the default or a supplied binding component. bind wraps a
 * view already inflated from that layout. The setters are abstract so a concrete binding can flag
 * which input changed and schedule a rebind; the getters return the stored fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public abstract class CardPickerFrameItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final view.RemoteImageView image;
    // variables
    @Bindable
    protected sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder mBItem;
    @Bindable
    protected view.ViewClickCallback mCallback;
    @Bindable
    protected String mSubtitle;

    protected CardPickerFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content, view.RemoteImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        // content and image are public and final; the subclass passes them in by slot.
        this.image = image;
    }
    public abstract void setCallback(@Nullable view.ViewClickCallback Callback);
    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder BItem);
    @Nullable
    public sk.norririx.shopino.shopping.selph.card_picker.CardPickerHolder getBItem() {
        return mBItem;
    }
    public abstract void setSubtitle(@Nullable String subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    @NonNull
    public static CardPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still supplies layout params while the view stays
        // detached.
        return android.databinding.DataBindingUtil.<CardPickerFrameItemBinding>inflate(inflater, R.layout.card_picker_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPickerFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout params.
        return android.databinding.DataBindingUtil.<CardPickerFrameItemBinding>inflate(inflater, R.layout.card_picker_frame_item, null, false, bindingComponent);
    }
    public static CardPickerFrameItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardPickerFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from card_picker_frame_item.
        return (CardPickerFrameItemBinding)bind(bindingComponent, view, R.layout.card_picker_frame_item);
    }
}
