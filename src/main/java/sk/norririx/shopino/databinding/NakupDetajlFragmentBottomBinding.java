/*
 * Declares the typed binding for the nakup_detajl_fragment_bottom layout. It exposes the layout's
 * RemoteImageView and CustomRecyclerView as final fields and holds two bindable values, a
 * ViewClickCallback and an int image count, whose setters a subclass implements. The static
 * inflate overloads build the view tree and the binding together, and bind wraps a view already
 * inflated from that layout. Any overload without a DataBindingComponent uses DataBindingUtil's
 * default.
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

import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class NakupDetajlFragmentBottomBinding extends ViewDataBinding {

    /**
     * Last callback given to setCallback; it may be null.
     */
    @Bindable
    protected ViewClickCallback mCallback;
    /**
     * Being an int field, it reads 0 until setImagesCount stores a value.
     */
    @Bindable
    protected int mImagesCount;

    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * The subclass passes in the image and recycler views it found in the inflated tree, so both
     * fields are set before the binding is returned.
     */
    protected NakupDetajlFragmentBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView image
        , CustomRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
    }
    public abstract void setCallback(@Nullable ViewClickCallback Callback);

    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    /**
     * getImagesCount below returns the field directly, so it reflects only what the subclass's
     * setter stored.
     */
    public abstract void setImagesCount(int imagesCount);

    public int getImagesCount() {
        return mImagesCount;
    }

    @NonNull
    public static NakupDetajlFragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlFragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NakupDetajlFragmentBottomBinding>inflate(inflater, R.layout.nakup_detajl_fragment_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupDetajlFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupDetajlFragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the tree detached; the caller adds
        // getRoot() to a container.
        return DataBindingUtil.<NakupDetajlFragmentBottomBinding>inflate(inflater, R.layout.nakup_detajl_fragment_bottom, null, false, bindingComponent);
    }
    public static NakupDetajlFragmentBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NakupDetajlFragmentBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding's image and recyclerView fields refer to views inside the given
        // view.
        return (NakupDetajlFragmentBottomBinding)bind(bindingComponent, view, R.layout.nakup_detajl_fragment_bottom);
    }
}
