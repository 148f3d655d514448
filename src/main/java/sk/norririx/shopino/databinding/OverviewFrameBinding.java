/*
 * Gives typed access to the divider, image, message and title views of the overview_frame layout.
 * It creates that binding by inflating the layout or by attaching to an existing view. No
 * variables are bindable, so callers fill these views directly through the fields. Each overload
 * ends in DataBindingUtil with the overview_frame layout id. The shorter ones pass the default
 * DataBindingComponent, and the inflater-only forms also pass no parent.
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
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class OverviewFrameBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView msg;
    @NonNull
    public final TextView title;

    /**
     * The four view fields are final and set once, from the views the concrete binding found in
     * the inflated tree.
     */
    protected OverviewFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, ImageView image, TextView msg, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.image = image;
        this.msg = msg;
        this.title = title;
    }

    @NonNull
    public static OverviewFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root argument supplies layout params for the inflated views, and attachToRoot
        // decides whether the tree is also added to root.
        return DataBindingUtil.<OverviewFrameBinding>inflate(inflater, R.layout.overview_frame, root, attachToRoot, component);
    }

    @NonNull
    public static OverviewFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverviewFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach returns a detached root view.
        return DataBindingUtil.<OverviewFrameBinding>inflate(inflater, R.layout.overview_frame, null, false, component);
    }

    public static OverviewFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OverviewFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the view's existing binding if it has one, and otherwise creates
        // one for overview_frame.
        return (OverviewFrameBinding)bind(component, view, R.layout.overview_frame);
    }
}
