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

/**
 * Binding for layout image_preview_joke_activity (an image preview); no code of the app inflates it.
 */
public abstract class ImagePreviewJokeActivityBinding extends ViewDataBinding {

    protected ImagePreviewJokeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ImagePreviewJokeActivityBinding>inflate(inflater, R.layout.image_preview_joke_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewJokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ImagePreviewJokeActivityBinding>inflate(inflater, R.layout.image_preview_joke_activity, null, false, component);
    }

    public static ImagePreviewJokeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImagePreviewJokeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ImagePreviewJokeActivityBinding)bind(component, view, R.layout.image_preview_joke_activity);
    }
}
