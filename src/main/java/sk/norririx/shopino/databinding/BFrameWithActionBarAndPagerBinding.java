/*
 * Typed view holder for the b_frame_with_action_bar_and_pager layout. It exposes the floating
 * button, pager, tab strip and toolbar as final fields and holds one bindable click listener.
 * Callers obtain it through the static inflate and bind methods, and the shorter overloads fill in
 * the default binding component. The subclass supplies setCallback, which stores the listener and
 * schedules a rebind that applies it to the button.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BFrameWithActionBarAndPagerBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton commitB;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass's setCallback writes this value and getCallback returns it as it is; null is a
     * valid value.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected BFrameWithActionBarAndPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FloatingActionButton commitB, ViewPager pager, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.commitB = commitB;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * An implementation must store the listener and request a rebind, or the button keeps showing
     * the old state.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BFrameWithActionBarAndPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot straight through, so a caller passing false must still add
        // the returned root view to a parent.
        return DataBindingUtil.<BFrameWithActionBarAndPagerBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BFrameWithActionBarAndPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BFrameWithActionBarAndPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return DataBindingUtil.<BFrameWithActionBarAndPagerBinding>inflate(inflater, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_pager, null, false, bindingComponent);
    }
    public static BFrameWithActionBarAndPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BFrameWithActionBarAndPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that has already been inflated instead of creating one. The cast is needed
        // because the base bind returns the general binding type.
        return (BFrameWithActionBarAndPagerBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.b_frame_with_action_bar_and_pager);
    }
}
