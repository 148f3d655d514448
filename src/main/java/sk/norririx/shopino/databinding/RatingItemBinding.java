/*
 * Declares the binding type for the rating_item layout, with a BindingRATING_O as its one bindable
 * variable. Callers get an instance through the static inflate or bind overloads. Each overload
 * uses the default binding component unless one is given and casts DataBindingUtil's result to
 * this type. The concrete subclass implements setBItem to store the item and schedule a rebind.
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
import sk.norririx.shopino.binding.BindingRATING_O;

public abstract class RatingItemBinding extends ViewDataBinding {
    /**
     * Marked bindable so that the property-change notification raised when the item is set reaches
     * observers of this binding.
     */
    @Bindable
    protected BindingRATING_O mBItem;

    protected RatingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * An implementation stores the item in mBItem, which getBItem returns unchanged; passing null
     * empties the row on the next pass.
     */
    public abstract void setBItem(@Nullable BindingRATING_O BItem);
    @Nullable
    public BindingRATING_O getBItem() {
        return mBItem;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RatingItemBinding)DataBindingUtil.<RatingItemBinding>inflate(inflater, R.layout.rating_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the row detached and without parent
        // layout parameters, as a list adapter would need.
        return (RatingItemBinding)DataBindingUtil.<RatingItemBinding>inflate(inflater, R.layout.rating_item, null, false, bindingComponent);
    }
    public static RatingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RatingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from rating_item rather than inflating a new one.
        return (RatingItemBinding)bind(bindingComponent, view, R.layout.rating_item);
    }
}
