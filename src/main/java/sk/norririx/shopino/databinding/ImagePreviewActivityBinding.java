/*
 * Hands out the single RemoteImageView of R.layout.image_preview_activity through a public final
 * field, and offers static inflate and bind methods. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their full forms. The full forms call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id and cast the result to this
 * type.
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

import sk.norririx.shopino.R;

import view.RemoteImageView;

/**
 * Binding for layout image_preview_activity: the image shown full screen by ImagePreviewActivity.
 */
public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView image;

    /**
     * The image comes from ImagePreviewActivityBindingImpl, which found it in the inflated tree
     * and passes 0 as the local field count.
     */
    protected ImagePreviewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RemoteImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast fixes the generic result of DataBindingUtil.inflate to this class, and root and
        // attachToRoot pass through unchanged.
        return (ImagePreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_preview_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the view tree is returned without a
        // parent.
        return (ImagePreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_preview_activity, null, false, component);
    }

    public static ImagePreviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImagePreviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Gets the binding for this layout id on the given view and casts it.
        return (ImagePreviewActivityBinding) bind(component, view, R.layout.image_preview_activity);
    }
}
