/*
 * Declares the typed handle for the nz_photo_activity layout, with five non-null view references
 * and one bindable click listener. Callers get an instance from one of the inflate or bind
 * factories, and each one ends in DataBindingUtil with R.layout.nz_photo_activity. The
 * DataBindingComponent is the default one unless the caller passes another. A concrete subclass
 * supplies setCallback and the rebinding that applies the listener to the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import sk.norririx.shopino.R;

public abstract class NzPhotoActivityBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton commitB;
    @NonNull
    public final AutoCompleteTextView countTV;
    @NonNull
    public final ImageView image;
    @NonNull
    public final AutoCompleteTextView nazovTV;
    @NonNull
    public final AutoCompleteTextView typTV;
    /**
     * Listener for the layout: the subclass writes it in setCallback and getCallback returns it,
     * and it may be null.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * The subclass passes in the views it has already located, and _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected NzPhotoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     FloatingActionButton commitB, AutoCompleteTextView countTV, ImageView image, AutoCompleteTextView nazovTV, AutoCompleteTextView typTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitB = commitB;
        this.countTV = countTV;
        this.image = image;
        this.nazovTV = nazovTV;
        this.typTV = typTV;
    }

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @NonNull
    public static NzPhotoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters apply only if they
        // were registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzPhotoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library builds the binding class registered for
        // nz_photo_activity. With attachToRoot false, root only supplies layout parameters and the
        // view is not added to it.
        return (NzPhotoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.nz_photo_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NzPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzPhotoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and no attaching, so the returned root view has no layout
        // parameters from a parent.
        return (NzPhotoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.nz_photo_activity, null, false, component);
    }

    public static NzPhotoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzPhotoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already have been inflated from nz_photo_activity, because the layout id
        // is passed so the library can match the binding class.
        return (NzPhotoActivityBinding) bind(component, view, R.layout.nz_photo_activity);
    }
}
