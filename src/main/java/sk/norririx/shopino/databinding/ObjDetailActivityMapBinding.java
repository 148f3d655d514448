/*
 * Abstract binding for the map layout. It exposes the MapView and Toolbar, holds the bindable
 * mBItemL, and offers static inflate and bind factories that all use the obj_detail_activity_map
 * layout through DataBindingUtil. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). ObjDetailActivityMapBindingImpl supplies setBItemL and
 * the view updates.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;

import sk.norririx.shopino.binding.BindingOBJ_L;

public abstract class ObjDetailActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observed
     * fields, which the subclass passes as 0.
     */
    protected ObjDetailActivityMapBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, MapView mapView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
    /**
     * Written only through the subclass's setBItemL; getBItemL returns null until an item is set.
     */
    @Bindable
    protected BindingOBJ_L mBItemL;

    public abstract void setBItemL(@Nullable BindingOBJ_L bItemL);
    @Nullable
    public BindingOBJ_L getBItemL() {
        return mBItemL;
    }
    @NonNull
    public static ObjDetailActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ObjDetailActivityMapBinding)DataBindingUtil.<ObjDetailActivityMapBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_activity_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Null root and false inflate the layout detached and without parent layout parameters.
        return (ObjDetailActivityMapBinding)DataBindingUtil.<ObjDetailActivityMapBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_activity_map, null, false, bindingComponent);
    }
    public static ObjDetailActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailActivityMapBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from obj_detail_activity_map, wrapping it instead of
        // inflating a new one.
        return (ObjDetailActivityMapBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.obj_detail_activity_map);
    }
}
