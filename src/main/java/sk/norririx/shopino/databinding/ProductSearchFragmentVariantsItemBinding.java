/*
 * Declares the abstract binding for the product_search_fragment_variants_item layout. It holds
 * three view references as public final fields and five bindable variables: a click callback,
 * three booleans and a BindingProductSearch item. Getters read those variables here, while the
 * setters are left to a subclass (ProductSearchFragmentVariantsItemBindingImpl in the same
 * package). The static inflate overloads inflate the layout through DataBindingUtil, and the bind
 * overloads attach to a view already inflated from it. Every overload that takes no
 * DataBindingComponent falls back to the default one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingProductSearch;

import view.RemoteImageView;
import view.ViewClickCallback;

/**
 * The view fields are assigned once in the constructor, so callers can reach icon, nameTV and
 * topLayoutHeader directly without further lookups.
 */
@SuppressWarnings("unchecked")
public abstract class ProductSearchFragmentVariantsItemBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final RemoteImageView icon;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final FrameLayout topLayoutHeader;
    // variables
    @Bindable
    protected ViewClickCallback mViewCallback;
    /**
     * The boolean variables default to false until their setter runs, so their getters return
     * false before the first set.
     */
    @Bindable
    protected boolean mIsInNZ;
    @Bindable
    protected BindingProductSearch mBItem;
    @Bindable
    protected boolean mIsProductVariantsFrameType;
    @Bindable
    protected boolean mIsFav;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass picks the three views out of
     * its mapped bindings array and passes them in this order.
     */
    protected ProductSearchFragmentVariantsItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , RemoteImageView icon
        , TextView nameTV
        , FrameLayout topLayoutHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameTV = nameTV;
        this.topLayoutHeader = topLayoutHeader;
    }

    /**
     * Setters are abstract so the concrete binding can pair storing the value with its own
     * dirty-flag tracking and rebind request; the getters here just read the same protected
     * fields.
     */
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    public abstract void setIsInNZ(boolean IsInNZ);
    public boolean getIsInNZ() {
        return mIsInNZ;
    }

    public abstract void setBItem(@Nullable BindingProductSearch BItem);
    @Nullable
    public BindingProductSearch getBItem() {
        return mBItem;
    }

    public abstract void setIsProductVariantsFrameType(boolean IsProductVariantsFrameType);
    public boolean getIsProductVariantsFrameType() {
        return mIsProductVariantsFrameType;
    }

    public abstract void setIsFav(boolean IsFav);
    public boolean getIsFav() {
        return mIsFav;
    }

    @NonNull
    public static ProductSearchFragmentVariantsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a component installed as the
        // default applies to this inflation too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentVariantsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductSearchFragmentVariantsItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_variants_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentVariantsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentVariantsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // added to any parent.
        return android.databinding.DataBindingUtil.<ProductSearchFragmentVariantsItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_fragment_variants_item, null, false, bindingComponent);
    }
    public static ProductSearchFragmentVariantsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchFragmentVariantsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here ties the view to this binding's layout before the result is
        // cast.
        return (ProductSearchFragmentVariantsItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_search_fragment_variants_item);
    }
}
