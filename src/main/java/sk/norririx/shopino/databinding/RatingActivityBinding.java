/*
 * Declares the abstract binding for the rating_activity layout. It holds six views and two
 * bindable variables, a click callback and a BindingRating item. Subclasses implement the setters,
 * and the static factories inflate or bind the layout through DataBindingUtil. When no component
 * is given, the default component is used.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingRating;

import view.RemoteImageView;

public abstract class RatingActivityBinding extends ViewDataBinding {
        /**
         * Read by the getter below and written by the subclass setter. It is protected so the
         * generated subclass can read it while binding.
         */
        @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected BindingRating mBItem;
    /**
     * View fields are final and assigned only in the constructor, from views the subclass finds in
     * the layout.
     */
    @NonNull
    public final Button commit;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final RemoteImageView imageUser;
    @NonNull
    public final EditText note;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes the views in this exact order. The local field count goes straight to
     * ViewDataBinding.
     */
    protected RatingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button commit,
        RemoteImageView image,
        RemoteImageView imageUser,
        EditText note,
        RecyclerView recycler,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.image = image;
        this.imageUser = imageUser;
        this.note = note;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable BindingRating BItem);
    @Nullable
    public BindingRating getBItem() {
        return mBItem;
    }

    /**
     * Inflates rating_activity into the optional parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RatingActivityBinding)DataBindingUtil.<RatingActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.rating_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the root view itself.
     */
    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RatingActivityBinding)DataBindingUtil.<RatingActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.rating_activity, null, false, bindingComponent);
    }
    public static RatingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RatingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from rating_activity. The cast assumes the binding found
        // for that view is of this type.
        return (RatingActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.rating_activity);
    }
}
