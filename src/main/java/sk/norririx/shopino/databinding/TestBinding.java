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
import sk.norririx.shopino.barcode.vision.CameraSourcePreview;
import sk.norririx.shopino.barcode.vision.GraphicOverlay;

/**
 * Binding for layout test: the camera preview with the overlay drawn over it.
 */
public abstract class TestBinding extends ViewDataBinding {
    @NonNull
    public final GraphicOverlay overlayVision;
    @NonNull
    public final CameraSourcePreview previewVision;

    protected TestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GraphicOverlay overlayVision, CameraSourcePreview previewVision) {
        super(bindingComponent, root, localFieldCount);
        this.overlayVision = overlayVision;
        this.previewVision = previewVision;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, root, attachToRoot, component);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, null, false, component);
    }

    public static TestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TestBinding)bind(component, view, R.layout.test);
    }
}
