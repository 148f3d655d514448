/*
 * Abstract binding for the letak_o_frame_by_regal_item layout, holding one ImageView and two
 * bindable variables, a BindingREGAL item and a ClickCallback. Its static inflate and bind methods
 * pass R.layout.letak_o_frame_by_regal_item to DataBindingUtil and cast the result. Subclasses
 * supply the setters, while the getters just return the stored fields.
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
import android.widget.ImageView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;

import view.ClickCallback;

public abstract class LetakOFrameByRegalItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    // variables
    @Bindable
    protected BindingREGAL mBItem;
    @Bindable
    protected ClickCallback mCallback;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the count of observable fields to
     * track; the image view arrives already cast by the subclass.
     */
    protected LetakOFrameByRegalItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setBItem(@Nullable BindingREGAL BItem);
    @Nullable
    public BindingREGAL getBItem() {
        return mBItem;
    }
    public abstract void setCallback(@Nullable ClickCallback Callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }
    /**
     * Without a DataBindingComponent the default from DataBindingUtil.getDefaultComponent() is
     * used. The cast throws ClassCastException if the layout's binding is not this type.
     */
    @NonNull
    public static LetakOFrameByRegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakOFrameByRegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LetakOFrameByRegalItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letak_o_frame_by_regal_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakOFrameByRegalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LetakOFrameByRegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LetakOFrameByRegalItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letak_o_frame_by_regal_item, null, false, bindingComponent);
    }
    public static LetakOFrameByRegalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of creating a new one.
     */
    public static LetakOFrameByRegalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LetakOFrameByRegalItemBinding)bind(bindingComponent, view, R.layout.letak_o_frame_by_regal_item);
    }
}
