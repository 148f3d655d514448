/*
 * Provides typed inflate and bind entry points for the p_pager_frame_charts layout. It declares no
 * variables of its own. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its fuller counterpart. The full overloads delegate to
 * DataBindingUtil, or to ViewDataBinding.bind, with the layout id, and cast the result to this
 * type.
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

public abstract class PPagerFrameChartsBinding extends ViewDataBinding {

    /**
     * The arguments go straight to ViewDataBinding. Subclasses supply the concrete local field
     * count.
     */
    protected PPagerFrameChartsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PPagerFrameChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PPagerFrameChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, which must then be
        // non-null.
        return (PPagerFrameChartsBinding)DataBindingUtil.<PPagerFrameChartsBinding>inflate(inflater, sk.norririx.shopino.R.layout.p_pager_frame_charts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PPagerFrameChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PPagerFrameChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated detached and without parent layout params.
        return (PPagerFrameChartsBinding)DataBindingUtil.<PPagerFrameChartsBinding>inflate(inflater, sk.norririx.shopino.R.layout.p_pager_frame_charts, null, false, bindingComponent);
    }
    public static PPagerFrameChartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PPagerFrameChartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated p_pager_frame_charts layout, otherwise the cast
        // or bind fails.
        return (PPagerFrameChartsBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.p_pager_frame_charts);
    }
}
