/*
 * Abstract view holder for the nz_item_cat_change_fragment_item layout. It keeps the image view,
 * the bound BindingREGAL item and a ClickCallback. Static factories either inflate the layout or
 * attach to a view that is already inflated. Subclasses must implement both setters so that each
 * stores its value and schedules a refresh; the getters only return the stored fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;

import view.ClickCallback;

public abstract class NzItemCatChangeFragmentItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Only the image view is public here; the constructor receives it already looked up in the
     * inflated layout.
     */
    @NonNull
    public final ImageView image;

    protected NzItemCatChangeFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Protected so the subclass setter can assign it directly; null is accepted and means no item
     * is shown.
     */
    @Bindable
    protected BindingREGAL mBItem;

    @Bindable
    protected ClickCallback mCallback;

    /**
     * Implementations must store the value and mark the view for refresh, because nothing in this
     * class triggers an update.
     */
    public abstract void setBItem(@Nullable BindingREGAL BItem);

    @Nullable
    public BindingREGAL getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * The view is added to root only when attachToRoot is true; root may be null, and the default
     * binding component is used.
     */
    @NonNull
    public static NzItemCatChangeFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzItemCatChangeFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzItemCatChangeFragmentItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.nz_item_cat_change_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzItemCatChangeFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned view is detached and the caller must add it
     * to a container itself.
     */
    @NonNull
    public static NzItemCatChangeFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzItemCatChangeFragmentItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.nz_item_cat_change_fragment_item, null, false, bindingComponent);
    }
    /**
     * The result is cast to this type, so the view must have been inflated from this same layout.
     */
    public static NzItemCatChangeFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NzItemCatChangeFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NzItemCatChangeFragmentItemBinding)bind(bindingComponent, view, R.layout.nz_item_cat_change_fragment_item);
    }
}
