/*
 * Declares the binding type for an item showing a day string and a time string. It has no view
 * fields, so the Impl keeps its own references to the views. The static factories inflate or bind
 * the layout drive_in_prevadzky_commit_activity_item through DataBindingUtil, defaulting to the
 * default component when none is given.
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

public abstract class DriveInPrevadzkyCommitActivityItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mDay;
    @Bindable
    protected String mTime;


    protected DriveInPrevadzkyCommitActivityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view references are passed up because this layout exposes none by id.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The Impl marks dirty bit 0x2, notifies id 94 and requests a rebind.
     */
    public abstract void setDay(@Nullable String Day);
    @Nullable
    public String getDay() {
        return mDay;
    }
    /**
     * The Impl marks dirty bit 0x1, notifies id 153 and requests a rebind.
     */
    public abstract void setTime(@Nullable String Time);
    @Nullable
    public String getTime() {
        return mTime;
    }
    @NonNull
    public static DriveInPrevadzkyCommitActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInPrevadzkyCommitActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DriveInPrevadzkyCommitActivityItemBinding)DataBindingUtil.<DriveInPrevadzkyCommitActivityItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInPrevadzkyCommitActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInPrevadzkyCommitActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is not attached to a parent and gets no layout params from one.
        return (DriveInPrevadzkyCommitActivityItemBinding)DataBindingUtil.<DriveInPrevadzkyCommitActivityItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item, null, false, bindingComponent);
    }
    public static DriveInPrevadzkyCommitActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveInPrevadzkyCommitActivityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (DriveInPrevadzkyCommitActivityItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_prevadzky_commit_activity_item);
    }
}
