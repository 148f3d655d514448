/*
 * Gives callers typed access to the title and message views of the imageless hint layout, and the
 * ways to get one. inflate creates the views from R.layout.hint_no_image_frame, while bind wraps a
 * view tree already inflated from it. Every overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it.
 * HintNoImageFrameBindingImpl supplies the views through the protected constructor.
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
import android.widget.TextView;

import sk.norririx.shopino.R;

/**
 * Binding for layout hint_no_image_frame: a hint without an image, title over message.
 */
public abstract class HintNoImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final TextView msg;
    @NonNull
    public final TextView title;

    /**
     * The two views are stored in final public fields, so the holder can write title and message
     * text directly. HintNoImageFrameBindingImpl passes 0 for localFieldCount because it observes
     * nothing.
     */
    protected HintNoImageFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView msg, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.msg = msg;
        this.title = title;
    }

    @NonNull
    public static HintNoImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HintNoImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Root and attachToRoot pass through unchanged; with attachToRoot true, the inflated tree
        // is added to root.
        return DataBindingUtil.<HintNoImageFrameBinding>inflate(inflater, R.layout.hint_no_image_frame, root, attachToRoot, component);
    }

    @NonNull
    public static HintNoImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HintNoImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it to one.
        return DataBindingUtil.<HintNoImageFrameBinding>inflate(inflater, R.layout.hint_no_image_frame, null, false, component);
    }

    public static HintNoImageFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HintNoImageFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind gives the binding for this layout id on the view, and the result is
        // cast to this type.
        return (HintNoImageFrameBinding)bind(component, view, R.layout.hint_no_image_frame);
    }
}
