/*
 * Binding for the QR layout. It exposes only a UserCodeView and a Toolbar and declares no bindable
 * variables. Its static inflate and bind factories all use the obj_detail_activity_qr layout
 * through DataBindingUtil, and overloads without a component fall back to the default component.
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

import view.UserCodeView;

public abstract class ObjDetailActivityQrBinding extends ViewDataBinding {
    @NonNull
    public final UserCodeView imageView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores views already located by the caller; _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    protected ObjDetailActivityQrBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, UserCodeView imageView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ObjDetailActivityQrBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailActivityQrBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false keeps it detached but still
        // uses root for layout parameters.
        return (ObjDetailActivityQrBinding)DataBindingUtil.<ObjDetailActivityQrBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_activity_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailActivityQrBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ObjDetailActivityQrBinding)DataBindingUtil.<ObjDetailActivityQrBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_activity_qr, null, false, bindingComponent);
    }
    public static ObjDetailActivityQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailActivityQrBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from obj_detail_activity_qr rather than inflating a new
        // one.
        return (ObjDetailActivityQrBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.obj_detail_activity_qr);
    }
}
