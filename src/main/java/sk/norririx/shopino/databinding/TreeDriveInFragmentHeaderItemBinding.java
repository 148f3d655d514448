/*
 * Holds the view references and bindable variables for the tree_drive_in_fragment_header_item
 * layout and provides inflate and bind factories. The views are a RemoteImageView icon, a name
 * text and a topLayoutHeader FrameLayout. The variables are a BindingPRODUCT item and a
 * ViewClickCallback, kept in protected fields that the getters return. The setters are abstract,
 * and an implementing setter must fill those fields for the getters to see the new values.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TreeDriveInFragmentHeaderItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final view.RemoteImageView icon;
    /**
     * Views are final and are handed in once by the constructor, already located by the caller.
     */
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.FrameLayout topLayoutHeader;
    // variables
    @Bindable
    protected sk.norririx.shopino.binding.BindingPRODUCT mBItem;
    @Bindable
    protected view.ViewClickCallback mViewCallback;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views must already be
     * found.
     */
    protected TreeDriveInFragmentHeaderItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, view.RemoteImageView icon, android.widget.TextView nameTV, android.widget.FrameLayout topLayoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameTV = nameTV;
        this.topLayoutHeader = topLayoutHeader;
    }
    /**
     * Implementations store the value in mViewCallback so that getViewCallback returns it.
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

    @NonNull
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the result is cast to
        // this binding type.
        return (sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding)android.databinding.DataBindingUtil.<TreeDriveInFragmentHeaderItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tree_drive_in_fragment_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the root view.
        return (sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding)android.databinding.DataBindingUtil.<TreeDriveInFragmentHeaderItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.tree_drive_in_fragment_header_item, null, false, bindingComponent);
    }
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so that the returned binding is the one for
        // tree_drive_in_fragment_header_item.
        return (sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.tree_drive_in_fragment_header_item);
    }
}
