/*
 * Declares the views and the click-listener variable of the zoom_activity layout, plus the
 * factories that inflate or bind that layout as a ZoomActivityBinding. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component. Each path ends in
 * DataBindingUtil, and the result is cast to this type. Subclasses store the listener through
 * setCallback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.florent37.androidslidr.Slidr;

public abstract class ZoomActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton flash;
    @NonNull
    public final LinearLayout navBar;
    @NonNull
    public final Slidr slider;
    @NonNull
    public final SurfaceView surface;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setCallback. getCallback returns the last value set, or null
     * before any call.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    /**
     * Receives views that have already been located in the inflated layout and keeps them in final
     * fields.
     */
    protected ZoomActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton flash
        , LinearLayout navBar
        , Slidr slider
        , SurfaceView surface
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flash = flash;
        this.navBar = navBar;
        this.slider = slider;
        this.surface = surface;
        this.toolbar = toolbar;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ZoomActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.zoom_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ZoomActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.zoom_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from zoom_activity rather than inflating a new one.
     */
    public static ZoomActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ZoomActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ZoomActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.zoom_activity);
    }
}
