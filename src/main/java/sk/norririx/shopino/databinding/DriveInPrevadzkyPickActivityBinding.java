/*
 * Wraps the drive_in_prevadzky_pick_activity layout in a ViewDataBinding that hands out its
 * content frame, map view and toolbar as final fields, with no bindable variables. The static
 * inflate and bind overloads all end in DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id, and those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;

public abstract class DriveInPrevadzkyPickActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The three views are assigned once here and never replaced, so callers can hold them for the
     * life of the binding; _localFieldCount is handed straight to ViewDataBinding.
     */
    protected DriveInPrevadzkyPickActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content, MapView mapView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static DriveInPrevadzkyPickActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInPrevadzkyPickActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding library building a subclass of this type for the layout
        // id; any other result would throw ClassCastException.
        return (DriveInPrevadzkyPickActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_prevadzky_pick_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInPrevadzkyPickActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInPrevadzkyPickActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return (DriveInPrevadzkyPickActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_prevadzky_pick_activity, null, false, bindingComponent);
    }
    public static DriveInPrevadzkyPickActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveInPrevadzkyPickActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must be the root of this same layout, instead of inflating
        // new views.
        return (DriveInPrevadzkyPickActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_prevadzky_pick_activity);
    }
}
