/*
 * Typed view holder for the b_frame_with_action_bar_and_progress layout, giving direct access to
 * its content frame, progress bar and toolbar. It declares no bindable variables, so its only
 * state is the three view references fixed at construction. Callers create it with the inflate
 * overloads or wrap an existing view with bind. Overloads without a component use the default from
 * DataBindingUtil.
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
import android.widget.ProgressBar;

public abstract class BFrameWithActionBarAndProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the given views once; being final, the fields cannot be pointed at other views
     * afterwards.
     */
    protected BFrameWithActionBarAndProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout content, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BFrameWithActionBarAndProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root may be null; attachToRoot decides whether the new view is added to root right away.
        return DataBindingUtil.<BFrameWithActionBarAndProgressBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameWithActionBarAndProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.<BFrameWithActionBarAndProgressBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_progress, null, false, bindingComponent);
    }
    public static BFrameWithActionBarAndProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameWithActionBarAndProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from this layout, since the lookup uses this layout's
        // resource id and the result is cast to this type.
        return (BFrameWithActionBarAndProgressBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_progress);
    }
}
