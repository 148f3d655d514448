/*
 * Declares the typed binding for the nakup_detajl_activity_label layout, whose one bindable value
 * is a String held in mText. The static inflate overloads build the view tree and the binding in
 * one call, and bind wraps a view already inflated from that layout. Each overload without a
 * DataBindingComponent uses DataBindingUtil's default.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;

public abstract class NakupDetajlActivityLabelBinding extends ViewDataBinding {

    /**
     * Last value passed to setText; null is allowed, and getText returns it as is.
     */
    @Bindable
    protected String mText;

    /**
     * No views with ids are exposed, so only the base arguments are passed on.
     */
    protected NakupDetajlActivityLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static NakupDetajlActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NakupDetajlActivityLabelBinding>inflate(inflater, R.layout.nakup_detajl_activity_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupDetajlActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the tree detached from any parent, so the caller must add getRoot() to its
        // container.
        return DataBindingUtil.<NakupDetajlActivityLabelBinding>inflate(inflater, R.layout.nakup_detajl_activity_label, null, false, bindingComponent);
    }
    public static NakupDetajlActivityLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NakupDetajlActivityLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view from nakup_detajl_activity_label instead of inflating a new one.
        return (NakupDetajlActivityLabelBinding)bind(bindingComponent, view, R.layout.nakup_detajl_activity_label);
    }
}
