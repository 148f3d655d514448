/*
 * Declares the views and the single bindable click listener for the layout nakupy_activity: a
 * floating action button, a FrameLayout and a Toolbar, all fixed at construction. The static
 * inflate and bind overloads resolve through DataBindingUtil with that layout id. setCallback is
 * abstract so that the concrete binding can mark the change and attach the listener on the next
 * rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;

public abstract class NakupyActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Returned by getCallback; NakupyActivityBindingImpl installs it as the click listener of
     * commitB.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    protected NakupyActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FloatingActionButton commitB, FrameLayout content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * The overloads without a component argument fall back to
     * DataBindingUtil.getDefaultComponent().
     */
    public static NakupyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NakupyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NakupyActivityBinding) DataBindingUtil.<NakupyActivityBinding>inflate(inflater, R.layout.nakupy_activity, root, attachToRoot, component);
    }

    public static NakupyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the caller must place the returned root view into a
     * hierarchy.
     */
    public static NakupyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (NakupyActivityBinding) DataBindingUtil.<NakupyActivityBinding>inflate(inflater, R.layout.nakupy_activity, null, false, component);
    }

    public static NakupyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static NakupyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NakupyActivityBinding) bind(component, view, R.layout.nakupy_activity);
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
}
