/*
 * Holds the RemoteImageView of R.layout.image_preview_joke_activity for its caller and provides
 * static factories for the binding. inflate creates the layout, while bind wraps an existing view
 * tree of it. Every variant without a DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent(). The full variants cast the result of
 * DataBindingUtil.inflate or ViewDataBinding.bind to this class.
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
 * Binding for layout image_preview_joke_activity: the image turned by ImagePreviewJokeActivity.
 */
public abstract class ImagePreviewJokeActivityBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView image;

    /**
     * Stores the image passed in by the concrete binding; the field is final, so the image cannot
     * be replaced later.
     */
    protected ImagePreviewJokeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RemoteImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form and the full form give the same
        // result when no component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passes root and attachToRoot unchanged; with attachToRoot true, the inflated tree is
        // added to root.
        return (ImagePreviewJokeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_preview_joke_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ImagePreviewJokeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_preview_joke_activity, null, false, component);
    }

    public static ImagePreviewJokeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImagePreviewJokeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id on the view.
        return (ImagePreviewJokeActivityBinding) bind(component, view, R.layout.image_preview_joke_activity);
    }
}
