/*
 * Typed view holder for the b_frame_with_action layout, exposing its floating button and content
 * frame. It also holds one bindable click listener. The subclass applies that listener to the
 * button when bindings run. As in the other holders, inflate creates the layout and bind wraps an
 * existing view, and the overloads without a component fall back to the default.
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
import android.widget.FrameLayout;

public abstract class BFrameWithActionBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton commitB0;

    @NonNull
    public final FrameLayout content;

    /**
     * The listener that is applied to commitB0. Only setCallback in the subclass writes it, and
     * getCallback returns it as it is.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected BFrameWithActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FloatingActionButton commitB0, FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.commitB0 = commitB0;
        this.content = content;
    }

    /**
     * Null is allowed and detaches the click handler the next time bindings run.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BFrameWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot are passed straight to the inflater; a null root just yields an
        // unattached view.
        return DataBindingUtil.<BFrameWithActionBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameWithActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: the caller must attach the returned root view.
        return DataBindingUtil.<BFrameWithActionBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action, null, false, bindingComponent);
    }
    public static BFrameWithActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameWithActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this layout; the result is cast to this type.
        return (BFrameWithActionBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame_with_action);
    }
}
