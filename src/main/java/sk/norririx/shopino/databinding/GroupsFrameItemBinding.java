/*
 * Binding for the groups_frame_item layout. It exposes an image view and a name text view, plus
 * two bindable variables: a ClickCallback and a BindingGROUPS_L item. The getters return the
 * stored fields directly, while the setters are abstract so a subclass can flag the change and
 * schedule a rebind. Static overloads inflate or bind the layout, and the shorter ones pass the
 * default binding component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.binding.BindingGROUPS_L;

import view.ClickCallback;

public abstract class GroupsFrameItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected ClickCallback mCallback;
    /**
     * Item whose data fills the views; null is allowed and comes back unchanged from getBItem.
     */
    @Bindable
    protected BindingGROUPS_L mBItem;
    protected GroupsFrameItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }
    /**
     * Abstract because writing the field alone would not refresh the views; the subclass also
     * marks the change dirty and requests a rebind.
     */
    public abstract void setCallback(@Nullable ClickCallback Callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable BindingGROUPS_L BItem);
    @Nullable
    public BindingGROUPS_L getBItem() {
        return mBItem;
    }
    @NonNull
    public static GroupsFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupsFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root at once; otherwise root
        // only supplies layout parameters and may be null.
        return (GroupsFrameItemBinding)android.databinding.DataBindingUtil.<GroupsFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.groups_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupsFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupsFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must attach the returned root view itself.
        return (GroupsFrameItemBinding)android.databinding.DataBindingUtil.<GroupsFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.groups_frame_item, null, false, bindingComponent);
    }
    public static GroupsFrameItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupsFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from groups_frame_item; the cast narrows the base result.
        return (GroupsFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.groups_frame_item);
    }
}
