/*
 * Declares the typed handle for the nz_text_item_activity layout: a floating commit button, a
 * multi-value auto-complete text field, and a bindable click listener that a concrete subclass
 * sets. Every inflate and bind factory ends in DataBindingUtil with
 * R.layout.nz_text_item_activity, using the default component unless the caller passes one.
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
import android.widget.MultiAutoCompleteTextView;

import sk.norririx.shopino.R;

public abstract class NzTextItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final MultiAutoCompleteTextView tv;
    /**
     * Listener value that the subclass assigns in setCallback and getCallback returns; it may be
     * null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * The subclass passes the button and text field it found in the inflated layout, and
     * _localFieldCount goes to ViewDataBinding.
     */
    protected NzTextItemActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        FloatingActionButton commitB, MultiAutoCompleteTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.tv = tv;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @NonNull
    public static NzTextItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component while keeping the caller's parent and attaching choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzTextItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters. The cast holds because
        // the library builds this layout's registered binding class.
        return (NzTextItemActivityBinding) DataBindingUtil.inflate(inflater, R.layout.nz_text_item_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NzTextItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzTextItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attaching, so the caller must add the returned root view somewhere.
        return (NzTextItemActivityBinding) DataBindingUtil.inflate(inflater, R.layout.nz_text_item_activity, null, false, component);
    }

    public static NzTextItemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzTextItemActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from nz_text_item_activity, because the library picks the binding
        // class by this layout id.
        return (NzTextItemActivityBinding) bind(component, view, R.layout.nz_text_item_activity);
    }
}
