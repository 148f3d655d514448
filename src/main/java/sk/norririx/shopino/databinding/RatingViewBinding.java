/*
 * Gives typed access to the note field and rating bar of the rating_view layout, which has no
 * bindable variables. The static inflate overloads create the layout through DataBindingUtil,
 * using the default binding component unless one is passed, and bind wraps a view that is already
 * inflated. Every overload returns the instance cast to this type, with note and rating fixed once
 * in the constructor.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import sk.norririx.shopino.R;

public abstract class RatingViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText note;
    @NonNull
    public final RatingBar rating;

    protected RatingViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText note, RatingBar rating) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.note = note;
        this.rating = rating;
    }
    @NonNull
    public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return (RatingViewBinding)DataBindingUtil.<RatingViewBinding>inflate(inflater, R.layout.rating_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the result is detached and must be
        // added to a container by the caller.
        return (RatingViewBinding)DataBindingUtil.<RatingViewBinding>inflate(inflater, R.layout.rating_view, null, false, bindingComponent);
    }
    public static RatingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RatingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RatingViewBinding)bind(bindingComponent, view, R.layout.rating_view);
    }
}
