/*
 * Exposes the image and text views of R.layout.image_button_with_text to the code holding the
 * binding, and offers static inflate and bind entry points. Each overload that lacks a
 * DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and delegates. The overloads
 * taking a root pass it and attachToRoot through, while the others inflate detached.
 * ImageButtonWithTextBindingImpl finds the views and passes them to the protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;

/**
 * Binding for layout image_button_with_text: the image and text inside view.ImageButtonWithText.
 */
public abstract class ImageButtonWithTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    /**
     * The views are stored in final public fields, fixed once the binding is built, so the holder
     * can set the image and text directly.
     */
    protected ImageButtonWithTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return DataBindingUtil.<ImageButtonWithTextBinding>inflate(inflater, R.layout.image_button_with_text, root, attachToRoot, component);
    }

    @NonNull
    public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned view
        // itself.
        return DataBindingUtil.<ImageButtonWithTextBinding>inflate(inflater, R.layout.image_button_with_text, null, false, component);
    }

    public static ImageButtonWithTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageButtonWithTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding found for this layout id on the view to this type.
        return (ImageButtonWithTextBinding)bind(component, view, R.layout.image_button_with_text);
    }
}
