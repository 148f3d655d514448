/*
 * Declares the typed binding for the nakup_detajl_activity layout. It exposes the layout's
 * toolbar, catRecycler and bottomFrame views as final fields and holds one bindable
 * BindingNAKUPY_L item, which a subclass pushes into the other views. The static inflate overloads
 * create the view tree and the binding together, while bind wraps a view that already exists. All
 * of them go through DataBindingUtil, which supplies its default component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;

public abstract class NakupDetajlActivityBinding extends ViewDataBinding {

    /**
     * Last item passed to setBItem, or null; getBItem returns it unchanged.
     */
    @Bindable
    protected BindingNAKUPY_L mBItem;

    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final RecyclerView catRecycler;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The concrete subclass passes in the views it resolved from the inflated tree, so these
     * fields are set before any caller receives the binding.
     */
    protected NakupDetajlActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomFrame
        , RecyclerView catRecycler
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.catRecycler = catRecycler;
        this.toolbar = toolbar;
    }
    public abstract void setBItem(@Nullable BindingNAKUPY_L BItem);

    @Nullable
    public BindingNAKUPY_L getBItem() {
        return mBItem;
    }

    @NonNull
    public static NakupDetajlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NakupDetajlActivityBinding>inflate(inflater, R.layout.nakup_detajl_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupDetajlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the tree detached, so the caller must add
        // getRoot() to a container itself.
        return DataBindingUtil.<NakupDetajlActivityBinding>inflate(inflater, R.layout.nakup_detajl_activity, null, false, bindingComponent);
    }
    public static NakupDetajlActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NakupDetajlActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from nakup_detajl_activity instead of inflating a new one.
        return (NakupDetajlActivityBinding)bind(bindingComponent, view, R.layout.nakup_detajl_activity);
    }
}
