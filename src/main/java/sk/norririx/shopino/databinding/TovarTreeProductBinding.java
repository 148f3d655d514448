/*
 * Holds the view references and bindable variables for the tovar_tree_product layout and offers
 * inflate and bind factories that return it. The views are a company text, a content
 * RelativeLayout, a RemoteImageView icon, a name text, the nzoIcon image and a PriceView. The
 * bItem, isInKosik and viewCallback values live in protected fields that the getters read back.
 * Setting them is abstract, so a subclass is responsible for turning changes into view updates.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TovarTreeProductBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView companyTV;
    /**
     * Views are final and assigned once in the constructor, from views the subclass has already
     * located.
     */
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final view.RemoteImageView icon;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.ImageView nzoIcon;
    @NonNull
    public final view.PriceView pricelayout;
    // variables
    @Bindable
    protected sk.norririx.shopino.binding.BindingPRODUCT mBItem;
    @Bindable
    protected boolean mIsInKosik;
    @Bindable
    protected view.ViewClickCallback mViewCallback;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields.
     */
    protected TovarTreeProductBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView companyTV, android.widget.RelativeLayout content, view.RemoteImageView icon, android.widget.TextView nameTV, android.widget.ImageView nzoIcon, view.PriceView pricelayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTV = companyTV;
        this.content = content;
        this.icon = icon;
        this.nameTV = nameTV;
        this.nzoIcon = nzoIcon;
        this.pricelayout = pricelayout;
    }
    /**
     * Implementations must store the value in mViewCallback so that getViewCallback returns it.
     */
    public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingPRODUCT getBItem() {
        return mBItem;
    }
    public abstract void setIsInKosik(boolean IsInKosik);
    public boolean getIsInKosik() {
        return mIsInKosik;
    }

    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's result. When attachToRoot is false, root only
        // supplies layout parameters.
        return (sk.norririx.shopino.databinding.TovarTreeProductBinding)android.databinding.DataBindingUtil.<TovarTreeProductBinding>inflate(inflater, sk.norririx.shopino.R.layout.tovar_tree_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return (sk.norririx.shopino.databinding.TovarTreeProductBinding)android.databinding.DataBindingUtil.<TovarTreeProductBinding>inflate(inflater, sk.norririx.shopino.R.layout.tovar_tree_product, null, false, bindingComponent);
    }
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static sk.norririx.shopino.databinding.TovarTreeProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view that is already inflated; passing the layout id makes the returned binding
        // the one for tovar_tree_product.
        return (sk.norririx.shopino.databinding.TovarTreeProductBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.tovar_tree_product);
    }
}
