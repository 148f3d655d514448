/*
 * Binding for hint_frame. It exposes an image, an app bar, a collapsing toolbar, and the message
 * and title text views, plus one bindable View.OnClickListener. The getter returns the stored
 * listener, and the setter is abstract so the implementing class can flag the change and rebind.
 * Which view the listener is attached to is decided by that implementation. Static overloads
 * inflate hint_frame or bind an existing view, filling in the default binding component when none
 * is passed.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HintFrameBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final view.RemoteImageView image;
    /**
     * App bar and collapsing toolbar are exposed so callers can adjust the collapsing header
     * directly.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout mainAppbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout mainCollapsing;
    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    protected HintFrameBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , view.RemoteImageView image, android.support.design.widget.AppBarLayout mainAppbar, android.support.design.widget.CollapsingToolbarLayout mainCollapsing, android.widget.TextView msg
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.msg = msg;
        this.title = title;
    }
    /**
     * Abstract because storing the listener alone would not reach the views; the subclass must
     * also mark it dirty and request a rebind.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static HintFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HintFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root at once; otherwise root only
        // supplies layout parameters.
        return (HintFrameBinding)android.databinding.DataBindingUtil.<HintFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.hint_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HintFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HintFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root view to a container
        // itself.
        return (HintFrameBinding)android.databinding.DataBindingUtil.<HintFrameBinding>inflate(inflater, sk.norririx.shopino.R.layout.hint_frame, null, false, bindingComponent);
    }
    public static HintFrameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HintFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from hint_frame; the layout id picks the binding class,
        // and the cast narrows the result.
        return (HintFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.hint_frame);
    }
}
