/*
 * Declares the binding for the card picker activity layout, exposing a Continue button, a content
 * FrameLayout and a Toolbar, plus one bindable OnClickListener. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.card_picker_activity, using the default binding component
 * unless one is passed. bind wraps a view already inflated from that layout. Setting the listener
 * is abstract so a concrete binding decides how the layout picks it up; the getter returns the
 * protected field.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public abstract class CardPickerActivityBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button Continue;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    protected CardPickerActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button Continue, android.widget.FrameLayout content, android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final and set once, so they always refer to the views of this
        // inflation.
        this.Continue = Continue;
        this.content = content;
        this.toolbar = toolbar;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static CardPickerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPickerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view stays detached while root still supplies layout
        // params.
        return android.databinding.DataBindingUtil.<CardPickerActivityBinding>inflate(inflater, R.layout.card_picker_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPickerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPickerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout params.
        return android.databinding.DataBindingUtil.<CardPickerActivityBinding>inflate(inflater, R.layout.card_picker_activity, null, false, bindingComponent);
    }
    public static CardPickerActivityBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardPickerActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from card_picker_activity.
        return (CardPickerActivityBinding)bind(bindingComponent, view, R.layout.card_picker_activity);
    }
}
