/*
 * Declares the binding surface for the infocenter_oznam_fb_activity layout. It has nine views: two
 * remote images, a like button, four action buttons (md, product, shop, url) and two text views.
 * It also has two bindable variables, a BindingFCM item and a ViewClickCallback. Setting either
 * variable is left to a concrete subclass, and the implementation in this package turns the item
 * into texts and button visibility and sends clicks to the callback. Instances come from the
 * static inflate overloads or from bind on an existing view.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class InfocenterOznamFbActivityBinding extends ViewDataBinding {

    @NonNull
    public final RemoteImageView image;

    @NonNull
    public final RemoteImageView imageBig;

    @NonNull
    public final ImageButton like;

    /**
     * md, product, shop and url form the action button group. For any item at most one of them is
     * shown, chosen by the item's "_ACTION" code.
     */
    @NonNull
    public final Button md;

    @NonNull
    public final Button product;

    @NonNull
    public final Button shop;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button url;

    /**
     * Latest item given to setBItem. getBItem returns it unchanged.
     */
    @Bindable
    protected BindingFCM mBItem;

    /**
     * The implementation reads this only when a click happens, so replacing it affects the next
     * click without redrawing any view.
     */
    @Bindable
    protected ViewClickCallback mCallback;

    protected InfocenterOznamFbActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               RemoteImageView image, RemoteImageView imageBig, ImageButton like,
                                               Button md, Button product, Button shop, TextView time, TextView title,
                                               Button url) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.imageBig = imageBig;
        this.like = like;
        this.md = md;
        this.product = product;
        this.shop = shop;
        this.time = time;
        this.title = title;
        this.url = url;
    }

    public abstract void setBItem(@Nullable BindingFCM bItem);

    @Nullable
    public BindingFCM getBItem() {
        return mBItem;
    }

    /**
     * Implementations store the callback and schedule a rebind.
     */
    public abstract void setCallback(@Nullable ViewClickCallback Callback);

    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static InfocenterOznamFbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterOznamFbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout parameters. The view is added to root only when attachToRoot is
        // true.
        return DataBindingUtil.<InfocenterOznamFbActivityBinding>inflate(inflater, R.layout.infocenter_oznam_fb_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfocenterOznamFbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterOznamFbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InfocenterOznamFbActivityBinding>inflate(inflater, R.layout.infocenter_oznam_fb_activity, null, false, bindingComponent);
    }

    public static InfocenterOznamFbActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InfocenterOznamFbActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding resolved for a view of the infocenter_oznam_fb_activity layout.
        return (InfocenterOznamFbActivityBinding)bind(bindingComponent, view, R.layout.infocenter_oznam_fb_activity);
    }
}
