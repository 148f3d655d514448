/*
 * Declares the binding for the nzo_frame_item_base layout. It holds final references to the item
 * row's views and four bindable variables: the ordering flag, the item, the click callback and the
 * favourite flag. The variables have plain getters, while the setters are abstract, so the
 * subclass decides how a change marks views for refresh. The static inflate and bind methods
 * create an instance through DataBindingUtil, either from the layout resource or from an existing
 * view. Callers then set the variables, and the subclass pushes them into the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The view fields are final and assigned once in the constructor; only the four variable fields
 * below change after construction, and only through the subclass setters.
 */
public abstract class NzoFrameItemBaseBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView companyTV;
    @NonNull
    public final android.widget.TextView counterTV;
    @NonNull
    public final view.RemoteImageViewNZ icon;
    @NonNull
    public final android.widget.FrameLayout iconLayout;
    @NonNull
    public final android.view.View leetDivider;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.FrameLayout numberLayout;
    @NonNull
    public final android.widget.ImageView positionB;
    @NonNull
    public final view.PriceView price;
    @NonNull
    public final android.widget.FrameLayout topLayout;
    @NonNull
    public final android.view.View urgent;
    // variables
    @Bindable
    protected boolean mIsOrderingEnabled;
    /**
     * May be null; getBItem returns whatever was last stored, including null.
     */
    @Bindable
    protected sk.norririx.shopino.binding.BindingNZ_O mBItem;
    @Bindable
    protected view.ViewClickCallback mViewCallback;
    @Bindable
    protected boolean mIsFav;

    /**
     * Each view argument is stored as given; _localFieldCount goes straight to ViewDataBinding
     * before any field is assigned.
     */
    protected NzoFrameItemBaseBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView companyTV
        , android.widget.TextView counterTV
        , view.RemoteImageViewNZ icon
        , android.widget.FrameLayout iconLayout
        , android.view.View leetDivider
        , android.widget.LinearLayout nameLayout
        , android.widget.TextView nameTV
        , android.widget.FrameLayout numberLayout
        , android.widget.ImageView positionB
        , view.PriceView price
        , android.widget.FrameLayout topLayout
        , android.view.View urgent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.counterTV = counterTV;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.leetDivider = leetDivider;
        this.nameLayout = nameLayout;
        this.nameTV = nameTV;
        this.numberLayout = numberLayout;
        this.positionB = positionB;
        this.price = price;
        this.topLayout = topLayout;
        this.urgent = urgent;
    }
    /**
     * Getters only return the stored field, so a value stored by a subclass setter is visible here
     * at once, before any views are refreshed.
     */
    public abstract void setIsOrderingEnabled(boolean isOrderingEnabled);
    public boolean getIsOrderingEnabled() {
        return mIsOrderingEnabled;
    }
    public abstract void setViewCallback(@Nullable view.ViewClickCallback viewCallback);
    @Nullable
    public sk.norririx.shopino.binding.BindingNZ_O getBItem() {
        return mBItem;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem);
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    public abstract void setIsFav(boolean isFav);
    public boolean getIsFav() {
        return mIsFav;
    }

    /**
     * Delegates with the default DataBindingComponent taken from DataBindingUtil.
     */
    @NonNull
    public static NzoFrameItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzoFrameItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast assumes the layout
        // resource yields this binding type.
        return (NzoFrameItemBaseBinding)android.databinding.DataBindingUtil.<NzoFrameItemBaseBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzo_frame_item_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzoFrameItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzoFrameItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (NzoFrameItemBaseBinding)android.databinding.DataBindingUtil.<NzoFrameItemBaseBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzo_frame_item_base, null, false, bindingComponent);
    }
    public static NzoFrameItemBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NzoFrameItemBaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view, looking it up against the same nzo_frame_item_base layout id
        // that inflate uses.
        return (NzoFrameItemBaseBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nzo_frame_item_base);
    }
}
