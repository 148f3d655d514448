/*
 * Declares the binding for the item overview screen layout: public references to its eleven views,
 * and three bindable variables (an own-list flag, a click listener and the item). The getters live
 * here, while a concrete subclass supplies the setters. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout's id, the bind overloads attach to a view that is
 * already inflated, and each factory casts its result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class WishlistOItemOverviewActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button billAdd;
    @NonNull
    public final view.RemoteImageView billImg;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.Button iBuy;
    @NonNull
    public final view.RemoteImageView image;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.Button notShopped;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final android.widget.Button shopped;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout wwwURL;
    // variables
    @Bindable
    protected boolean mIsMineWLL;
    /**
     * Here the callback is a plain View.OnClickListener, so a handler receives only the clicked
     * view and must fetch the item through getBItem.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    @Bindable
    protected sk.norririx.shopino.binding.BindingWISHLIST_O mBItem;


    /**
     * The view arguments arrive from the subclass in the order listed, and _localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected WishlistOItemOverviewActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button billAdd
        , view.RemoteImageView billImg
        , android.widget.LinearLayout buttonBar
        , android.widget.Button iBuy
        , view.RemoteImageView image
        , android.widget.TextView name
        , android.widget.Button notShopped
        , android.widget.TextView priceView
        , android.widget.Button shopped
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.LinearLayout wwwURL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billAdd = billAdd;
        this.billImg = billImg;
        this.buttonBar = buttonBar;
        this.iBuy = iBuy;
        this.image = image;
        this.name = name;
        this.notShopped = notShopped;
        this.priceView = priceView;
        this.shopped = shopped;
        this.toolbar = toolbar;
        this.wwwURL = wwwURL;
    }
    public abstract void setIsMineWLL(boolean IsMineWLL);
    /**
     * Each getter returns the protected field directly, so it reflects whatever the subclass
     * setter last stored.
     */
    public boolean getIsMineWLL() {
        return mIsMineWLL;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingWISHLIST_O getBItem() {
        return mBItem;
    }

    @NonNull
    public static WishlistOItemOverviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistOItemOverviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WishlistOItemOverviewActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wishlist_o_item_overview_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WishlistOItemOverviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistOItemOverviewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (WishlistOItemOverviewActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wishlist_o_item_overview_activity, null, false, bindingComponent);
    }
    public static WishlistOItemOverviewActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WishlistOItemOverviewActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from the overview layout and casts the resulting
        // binding to this type.
        return (WishlistOItemOverviewActivityBinding)bind(bindingComponent, view, R.layout.wishlist_o_item_overview_activity);
    }
}
