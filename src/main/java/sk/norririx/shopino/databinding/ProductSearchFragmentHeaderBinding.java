/*
 * Gives typed access to the product_search_fragment_header layout and to its one named child, a
 * CustomRecyclerView, and offers static factories that produce the binding. Each overload without
 * a DataBindingComponent forwards to its sibling with DataBindingUtil's default component.
 * Inflating therefore ends in DataBindingUtil.inflate with this layout id, and binding an existing
 * view ends in the base class bind with the same id.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ProductSearchFragmentHeaderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final view.CustomRecyclerView recyclerView;
    /**
     * Protected, so only a concrete subclass that has already located the views can build this;
     * the recycler view reference is stored once and is final.
     */
    protected ProductSearchFragmentHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , view.CustomRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    //[Start: Inflate and bind set]//
    @NonNull
    public static ProductSearchFragmentHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductSearchFragmentHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view gets no parent layout params and stays
        // detached, so the caller must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_header, null, false, bindingComponent);
    }
    public static ProductSearchFragmentHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchFragmentHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the base class which binding to build; the cast assumes the view was
        // inflated from this same layout.
        return (ProductSearchFragmentHeaderBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_search_fragment_header);
    }
    //[End: Inflate and bind set]//
}
