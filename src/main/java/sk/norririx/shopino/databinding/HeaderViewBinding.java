/*
 * Binding for the header_view layout that holds its single TextView, headerTV, with static
 * overloads that inflate the layout or bind an existing view. The shorter overloads pass the
 * default binding component and hand off to the full ones.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HeaderViewBinding extends android.databinding.ViewDataBinding {
        @NonNull
        public final android.widget.TextView headerTV;
    protected HeaderViewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView headerTV) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTV = headerTV;
    }
    @NonNull
    public static HeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root at once; otherwise root
        // only supplies layout parameters.
        return (HeaderViewBinding)android.databinding.DataBindingUtil.<HeaderViewBinding>inflate(inflater, sk.norririx.shopino.R.layout.header_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root view to a container
        // itself.
        return (HeaderViewBinding)android.databinding.DataBindingUtil.<HeaderViewBinding>inflate(inflater, sk.norririx.shopino.R.layout.header_view, null, false, bindingComponent);
    }
    public static HeaderViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from header_view; the cast narrows the base
        // ViewDataBinding result.
        return (HeaderViewBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.header_view);
    }
}
