/*
 * Declares the binding for one name-day list row: a content frame, an image, call and SMS buttons
 * and a title text. Two bindable values drive it, the row item and a click callback, whose setters
 * are left to the concrete subclass. The static helpers inflate the name_day_frame_item layout or
 * attach to an existing view, falling back to the default binding component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2;

import view.ViewClickCallback;

public abstract class NameDayFrameItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Call button; its taps are reported through mViewCallback together with the current row item.
     */
    @NonNull
    public final ImageButton callB;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView imageView;

    /**
     * SMS button, reported the same way as callB.
     */
    @NonNull
    public final ImageButton smsB;

    /**
     * Title text whose content and visibility follow the row item.
     */
    @NonNull
    public final TextView typeTitle;

    /**
     * Row item being shown; may be null, in which case the texts are left empty.
     */
    @Bindable
    protected BindingMENINY_CONTACT_v2 mBItem;

    /**
     * Receives taps from the row's clickable views; null means taps are ignored.
     */
    @Bindable
    protected ViewClickCallback mViewCallback;

    protected NameDayFrameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ImageButton callB,
                                      FrameLayout content,
                                      ImageView imageView,
                                      ImageButton smsB,
                                      TextView typeTitle) {
        // Views come already located by the subclass; this only stores them in the public fields.
        super(bindingComponent, root, localFieldCount);
        this.callB = callB;
        this.content = content;
        this.imageView = imageView;
        this.smsB = smsB;
        this.typeTitle = typeTitle;
    }

    /**
     * Implementations store the item in mBItem and request a rebind.
     */
    public abstract void setBItem(@Nullable BindingMENINY_CONTACT_v2 bItem);

    @Nullable
    public BindingMENINY_CONTACT_v2 getBItem() {
        return mBItem;
    }

    /**
     * Implementations store the callback; a rebind is not needed for clicks to use it, since taps
     * read the field at click time.
     */
    public abstract void setViewCallback(@Nullable ViewClickCallback viewCallback);

    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    @NonNull
    public static NameDayFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that names the name_day_frame_item layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameDayFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NameDayFrameItemBinding) DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NameDayFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameDayFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns a detached row; the caller, such as a list adapter, adds it to a parent.
        return (NameDayFrameItemBinding) DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item, null, false, bindingComponent);
    }

    public static NameDayFrameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NameDayFrameItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from name_day_frame_item and casts the result to this type.
        return (NameDayFrameItemBinding) bind(bindingComponent, view, R.layout.name_day_frame_item);
    }

}
