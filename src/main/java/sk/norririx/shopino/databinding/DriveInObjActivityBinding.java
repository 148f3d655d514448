/*
 * Holds the views of layout drive_in_obj_activity as public final fields: a FrameLayout named
 * content, a ProgressBar and four buttons. The static inflate overloads create that layout through
 * DataBindingUtil, and bind wraps a view already inflated from it. Either way the caller gets an
 * instance of the concrete subclass, whose constructor fills the fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import sk.norririx.shopino.R;

/**
 * Binding for layout drive_in_obj_activity (the drive-in order): the step container and the
 * buttons of the bottom bar. It has no variables.
 */
public abstract class DriveInObjActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button backB;
    @NonNull
    public final Button commitB;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final Button nextB;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button repeatB;

    /**
     * The fields are final and set only here, so they refer to the same views for the life of the
     * binding; localFieldCount is passed straight to ViewDataBinding.
     */
    protected DriveInObjActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button backB
        , Button commitB
        , FrameLayout content
        , Button nextB
        , ProgressBar progress
        , Button repeatB
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backB = backB;
        this.commitB = commitB;
        this.content = content;
        this.nextB = nextB;
        this.progress = progress;
        this.repeatB = repeatB;
    }

    @NonNull
    public static DriveInObjActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DriveInObjActivityBinding>inflate(inflater, R.layout.drive_in_obj_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DriveInObjActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriveInObjActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the layout is inflated detached and the caller must
        // add getRoot to a parent itself.
        return DataBindingUtil.<DriveInObjActivityBinding>inflate(inflater, R.layout.drive_in_obj_activity, null, false, component);
    }

    public static DriveInObjActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DriveInObjActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding of a view already inflated from drive_in_obj_activity and casts it
        // to this type.
        return (DriveInObjActivityBinding)bind(component, view, R.layout.drive_in_obj_activity);
    }
}
