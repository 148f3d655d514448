/*
 * Abstract binding for the letak_head_item layout: it holds four view references and three
 * bindable variables. Its static inflate and bind methods hand the layout to DataBindingUtil,
 * which builds the concrete subclass. Subclasses implement the setters so that each one stores its
 * value and schedules a rebind, while the getters only return the stored fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class LetakHeadItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final TextView manufacturer;
    @NonNull
    public final TextView name;
    // variables
    @Bindable
    protected ViewClickCallback mCallback;
    @Bindable
    protected int mNameTextColor;
    @Bindable
    protected BindingLETAKY_L mBItem;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks;
     * the subclass in this document passes 0. The views arrive already cast from the subclass's
     * bindings array.
     */
    protected LetakHeadItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content
        , RemoteImageView image
        , TextView manufacturer
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
        this.manufacturer = manufacturer;
        this.name = name;
    }
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setNameTextColor(int NameTextColor);
    public int getNameTextColor() {
        return mNameTextColor;
    }
    public abstract void setBItem(@Nullable BindingLETAKY_L BItem);
    @Nullable
    public BindingLETAKY_L getBItem() {
        return mBItem;
    }
    /**
     * The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). All
     * of them inflate R.layout.letak_head_item and cast the result, which throws
     * ClassCastException if that layout's binding is not a LetakHeadItemBinding.
     */
    @NonNull
    public static LetakHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LetakHeadItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letak_head_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static LetakHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LetakHeadItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.letak_head_item, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static LetakHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LetakHeadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LetakHeadItemBinding)bind(bindingComponent, view, R.layout.letak_head_item);
    }
}
