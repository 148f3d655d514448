/*
 * Binding for hint_frame_backup that gives direct access to four views: a divider, a
 * RemoteImageView, and the message and title text views. It has no bindable variables, so callers
 * fill the views themselves. Static overloads inflate the layout or bind a view that is already
 * inflated, and the shorter ones supply the default binding component.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HintFrameBackupBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    /**
     * Typed as view.RemoteImageView rather than ImageView, so callers can use that class's own
     * methods without a cast.
     */
    @NonNull
    public final view.RemoteImageView image;
    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final android.widget.TextView title;
    protected HintFrameBackupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider, view.RemoteImageView image, android.widget.TextView msg
        , android.widget.TextView title) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.image = image;
        this.msg = msg;
        this.title = title;
    }
    @NonNull
    public static HintFrameBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HintFrameBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root at once; otherwise root only
        // supplies layout parameters.
        return (HintFrameBackupBinding)android.databinding.DataBindingUtil.<HintFrameBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.hint_frame_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HintFrameBackupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HintFrameBackupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null root, so the caller must attach the returned root view
        // itself.
        return (HintFrameBackupBinding)android.databinding.DataBindingUtil.<HintFrameBackupBinding>inflate(inflater, sk.norririx.shopino.R.layout.hint_frame_backup, null, false, bindingComponent);
    }
    public static HintFrameBackupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HintFrameBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from hint_frame_backup; the cast narrows the base result.
        return (HintFrameBackupBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.hint_frame_backup);
    }
}
