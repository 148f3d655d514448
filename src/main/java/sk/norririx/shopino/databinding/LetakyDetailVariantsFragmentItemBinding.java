/*
 * Declares the binding for a list-item layout: it holds references to five views and two bindable
 * variables, an item and a click callback, which a subclass stores and binds to the views. Callers
 * get an instance from the static inflate overloads, which inflate the fixed layout resource, or
 * from bind, for a view already inflated from that layout. The overloads that take no component
 * fall back to DataBindingUtil's default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LetakyDetailVariantsFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView groupItemImage;
    @NonNull
    public final view.RemoteImageView icon;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.ImageView nzIV;
    /**
     * This field is only written through the abstract setBItem, so getBItem returns whatever was
     * last stored, and null before any call.
     */
    @Bindable
    protected sk.norririx.shopino.binding.BindingLETAKY_O mBItem;
    /**
     * The click callback, which may be null; it is read at the moment a click arrives.
     */
    @Bindable
    protected view.ViewClickCallback mViewCallback;

    protected LetakyDetailVariantsFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView groupItemImage
        , view.RemoteImageView icon
        , android.widget.TextView nameTV
        , android.widget.ImageView nzIV
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the
        // implementation in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.groupItemImage = groupItemImage;
        this.icon = icon;
        this.nameTV = nameTV;
        this.nzIV = nzIV;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingLETAKY_O getBItem() {
        return mBItem;
    }
    public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    @NonNull
    public static LetakyDetailVariantsFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakyDetailVariantsFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds when the binding created for this layout is of this type; any other
        // type throws ClassCastException.
        return (LetakyDetailVariantsFragmentItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.letaky_detail_variants_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakyDetailVariantsFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakyDetailVariantsFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a view hierarchy.
        return (LetakyDetailVariantsFragmentItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.letaky_detail_variants_fragment_item, null, false, bindingComponent);
    }
    public static LetakyDetailVariantsFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LetakyDetailVariantsFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the fixed layout id, so the view given here should come from that layout.
        return (LetakyDetailVariantsFragmentItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.letaky_detail_variants_fragment_item);
    }
}
