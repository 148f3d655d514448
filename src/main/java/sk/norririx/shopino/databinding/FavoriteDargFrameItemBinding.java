/*
 * Declares the binding for the favorite_darg_frame_item layout. It holds the icon ImageView and
 * two bindable values, a BindingNZ_O item and a ClickCallback; a subclass implements their setters
 * and stores into the protected fields that the getters return. The static inflate overloads load
 * R.layout.favorite_darg_frame_item through DataBindingUtil. The bind overloads wrap a view
 * already inflated from that layout. Overloads taking no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() on to the matching full overload.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;

public abstract class FavoriteDargFrameItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Item whose data the subclass shows; null until setBNZ is called, and getBNZ returns it as
     * stored.
     */
    @Bindable
    protected BindingNZ_O mBNZ;
    /**
     * Click handler that receives the BNZ item; may be null, in which case the subclass does
     * nothing on click.
     */
    @Bindable
    protected ClickCallback mCallback;
    @NonNull
    public final ImageView icon;

    /**
     * The icon is already located in the inflated tree by the caller; _localFieldCount is handed
     * to the superclass unchanged.
     */
    protected FavoriteDargFrameItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setBNZ(@Nullable BindingNZ_O BNZ);
    @Nullable
    public BindingNZ_O getBNZ() {
        return mBNZ;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static FavoriteDargFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteDargFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; the cast
        // holds because the layout resource is tied to this binding type.
        return (FavoriteDargFrameItemBinding)DataBindingUtil.<FavoriteDargFrameItemBinding>inflate(inflater, R.layout.favorite_darg_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavoriteDargFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteDargFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FavoriteDargFrameItemBinding)DataBindingUtil.<FavoriteDargFrameItemBinding>inflate(inflater, R.layout.favorite_darg_frame_item, null, false, bindingComponent);
    }
    public static FavoriteDargFrameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FavoriteDargFrameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the superclass can produce this binding type for a view inflated
        // from favorite_darg_frame_item.
        return (FavoriteDargFrameItemBinding)bind(bindingComponent, view, R.layout.favorite_darg_frame_item);
    }
}
