/*
 * Binding for the group_message_dialog layout. It holds its one text input view, bodyET, and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * Each short overload fills in DataBindingUtil's default binding component and hands off to the
 * full overload. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class GroupMessageDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TextInputEditText bodyET;
    protected GroupMessageDialogBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.TextInputEditText bodyET) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyET = bodyET;
    }
    @NonNull
    public static GroupMessageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupMessageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupMessageDialogBinding)android.databinding.DataBindingUtil.<GroupMessageDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.group_message_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupMessageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupMessageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is inflated detached, so the caller
        // must add the binding's root view to a container itself.
        return (GroupMessageDialogBinding)android.databinding.DataBindingUtil.<GroupMessageDialogBinding>inflate(inflater, sk.norririx.shopino.R.layout.group_message_dialog, null, false, bindingComponent);
    }
    public static GroupMessageDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMessageDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the binding mapper which binding class to build for the view; the
        // cast narrows the base ViewDataBinding result.
        return (GroupMessageDialogBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.group_message_dialog);
    }
}
