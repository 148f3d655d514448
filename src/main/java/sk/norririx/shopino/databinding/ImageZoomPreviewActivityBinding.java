/*
 * Gives typed access to the views of the image zoom preview layout and holds one click listener as
 * a bindable variable. The static inflate overloads build that layout through DataBindingUtil, and
 * bind wraps a view tree already inflated from it. Each returns this abstract type, and its
 * concrete subclass stores the listener and wires it to the views. Overloads that take no
 * component fall back to the default DataBindingComponent.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jsibbold.zoomage.ZoomageView;

import sk.norririx.shopino.R;

public abstract class ImageZoomPreviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton button3D;
    @NonNull
    public final ZoomageView expandedImage;
    @NonNull
    public final LinearLayout mainContainer;
    /**
     * Written by the subclass's setCallback; getCallback returns whatever was stored last,
     * including null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Receives views the subclass has already located; the root and local field count pass through
     * to ViewDataBinding unchanged.
     */
    protected ImageZoomPreviewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FloatingActionButton button3D, ZoomageView expandedImage, LinearLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3D = button3D;
        this.expandedImage = expandedImage;
        this.mainContainer = mainContainer;
    }

    /**
     * Left to the subclass, which stores the listener, marks it dirty and schedules a rebind, so
     * the views receive it on a later binding pass rather than during this call.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ImageZoomPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because R.layout.image_zoom_preview_activity belongs to this binding
     * type; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ImageZoomPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ImageZoomPreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_zoom_preview_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImageZoomPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned tree is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ImageZoomPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ImageZoomPreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.image_zoom_preview_activity, null, false, component);
    }

    public static ImageZoomPreviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from image_zoom_preview_activity, since the result
     * is cast to this type.
     */
    public static ImageZoomPreviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ImageZoomPreviewActivityBinding) bind(component, view, R.layout.image_zoom_preview_activity);
    }
}
