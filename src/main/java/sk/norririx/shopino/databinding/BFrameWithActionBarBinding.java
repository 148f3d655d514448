/*
 * Typed view holder for the b_frame_with_action_bar layout, holding its content frame and toolbar
 * as final fields and no bindable variables. The inflate overloads create the layout through
 * DataBindingUtil, either attached to a given parent or detached. The bind overloads wrap a view
 * that already exists. Every overload without a component argument passes the default component.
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

public abstract class BFrameWithActionBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes unchanged to the base class; the two views are stored once and never
     * reassigned.
     */
    protected BFrameWithActionBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout content, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BFrameWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root is nullable; with attachToRoot false the returned view still needs a parent from
        // the caller.
        return DataBindingUtil.<BFrameWithActionBarBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same layout, but with no parent and no attaching.
        return DataBindingUtil.<BFrameWithActionBarBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar, null, false, bindingComponent);
    }
    public static BFrameWithActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameWithActionBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the general binding that the base bind returns.
        return (BFrameWithActionBarBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame_with_action_bar);
    }
}
