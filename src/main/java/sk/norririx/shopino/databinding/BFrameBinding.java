/*
 * Declares the binding for the b_frame layout and exposes its content FrameLayout and its
 * ProgressBar as final fields that the subclass constructor fills in. It binds no variables. The
 * inflate and bind overloads only route to DataBindingUtil for that layout and use the default
 * binding component when the caller passes none.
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

public abstract class BFrameBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can keep this reference for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ProgressBar progress;

    protected BFrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                            android.widget.FrameLayout content,
                            android.widget.ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.progress = progress;
    }
    @NonNull
    public static BFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that passes the default component, so whatever default component is
        // registered also applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BFrameBinding)DataBindingUtil.<BFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; the caller decides where the inflated root goes.
        return (BFrameBinding)DataBindingUtil.<BFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame, null, false, bindingComponent);
    }
    public static BFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated b_frame view rather than creating one.
        return (BFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame);
    }
}
