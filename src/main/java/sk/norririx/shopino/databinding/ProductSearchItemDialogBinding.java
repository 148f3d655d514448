/*
 * Declares the abstract binding for the product_search_item_dialog layout. It exposes six views as
 * public final fields and four bindable variables: two show flags, a FulltextNzo item and a
 * View.OnClickListener. Values go in through abstract setters that a subclass supplies, and
 * getters read them back from the protected fields. The static inflate overloads inflate the
 * layout via DataBindingUtil, filling in the default DataBindingComponent when none is given. The
 * bind overloads attach to a view already inflated from that layout.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import sk.norririx.shopino.singleton.FulltextNzo;

import view.RemoteImageView;

/**
 * The view fields are assigned once in the constructor, so callers reach addB, editB, infoB,
 * button3D, image and imageHolderView directly.
 */
@SuppressWarnings("unchecked")
public abstract class ProductSearchItemDialogBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final LinearLayout addB;
    @NonNull
    public final FloatingActionButton button3D;
    @NonNull
    public final LinearLayout editB;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final FrameLayout imageHolderView;
    @NonNull
    public final LinearLayout infoB;
    // variables
    @Bindable
    protected boolean mShowAddButton;
    /**
     * Both show flags default to false until their setter runs, so the getters report false before
     * any set.
     */
    @Bindable
    protected boolean mShowButton3D;
    @Bindable
    protected FulltextNzo mBItem;
    /**
     * The listener is nullable and held as is; getCallback returns whatever the last setCallback
     * stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    /**
     * localFieldCount goes straight to ViewDataBinding; a subclass must pass the six views in this
     * argument order so each lands in the matching field.
     */
    protected ProductSearchItemDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , LinearLayout addB
        , FloatingActionButton button3D
        , LinearLayout editB
        , RemoteImageView image
        , FrameLayout imageHolderView
        , LinearLayout infoB
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addB = addB;
        this.button3D = button3D;
        this.editB = editB;
        this.image = image;
        this.imageHolderView = imageHolderView;
        this.infoB = infoB;
    }

    /**
     * Setters are abstract so the subclass decides how a change is recorded and rebound; the
     * getters only read the protected fields.
     */
    public abstract void setShowAddButton(boolean ShowAddButton);
    public boolean getShowAddButton() {
        return mShowAddButton;
    }

    public abstract void setShowButton3D(boolean ShowButton3D);
    public boolean getShowButton3D() {
        return mShowButton3D;
    }

    public abstract void setBItem(@Nullable FulltextNzo BItem);
    @Nullable
    public FulltextNzo getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ProductSearchItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a component installed as the
        // default applies here too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductSearchItemDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_item_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same delegation as above, for inflation without a parent view group.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // added to any parent.
        return android.databinding.DataBindingUtil.<ProductSearchItemDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.product_search_item_dialog, null, false, bindingComponent);
    }
    public static ProductSearchItemDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchItemDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here ties the view to the dialog layout before the result is cast
        // to this binding type.
        return (ProductSearchItemDialogBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.product_search_item_dialog);
    }
}
