/*
 * Declares the typed binding for the letak_head_header layout: one TextView reference, a bindable
 * String variable, and static factories that inflate the layout or attach to an existing view
 * through DataBindingUtil. Each factory returns the concrete class the library registers for this
 * layout id, and that class's setBItem decides how the string reaches the view.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class LetakHeadHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Holds the last value given to setBItem; it is null until then, and getBItem returns it as
     * is.
     */
    @Bindable
    protected String mBItem;

    protected LetakHeadHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    public abstract void setBItem(@Nullable String bItem);

    @Nullable
    public String getBItem() {
        return mBItem;
    }

    @NonNull
    public static LetakHeadHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LetakHeadHeaderBinding)DataBindingUtil.<LetakHeadHeaderBinding>inflate(inflater, R.layout.letak_head_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakHeadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // container layout params.
        return (LetakHeadHeaderBinding)DataBindingUtil.<LetakHeadHeaderBinding>inflate(inflater, R.layout.letak_head_header, null, false, bindingComponent);
    }
    public static LetakHeadHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LetakHeadHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from letak_head_header, since nothing is inflated here.
        return (LetakHeadHeaderBinding)bind(bindingComponent, view, R.layout.letak_head_header);
    }
}
