/*
 * Declares the data-binding type for the nakupy_new_item_fragment_bottom_item_cam_file layout,
 * holding a FrameLayout container and an ImageView, along with two bindable variables: a
 * ViewClickCallback and an int position. The getters return the protected fields directly. The
 * setters are abstract, left to a subclass that marks the change and asks for a rebind. All
 * inflate and bind overloads reach DataBindingUtil with this layout id, and those without a
 * component argument pass DataBindingUtil's default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NakupyNewItemFragmentBottomItemCamFileBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable protected view.ViewClickCallback mCallback;
    /**
     * Starts as the int default 0 until setPosition assigns it.
     */
    @Bindable protected int mPosition;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageView img;

    /**
     * The two views arrive already located and are kept in the public final fields for direct
     * access.
     */
    protected NakupyNewItemFragmentBottomItemCamFileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout content
        , android.widget.ImageView img
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.img = img;
    }
    public abstract void setCallback(@Nullable view.ViewClickCallback callback);
    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static NakupyNewItemFragmentBottomItemCamFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot keeps its LayoutInflater meaning:
        // with true the new view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemCamFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NakupyNewItemFragmentBottomItemCamFileBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item_cam_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemCamFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemCamFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned binding's root is a detached view that the
        // caller must add itself.
        return android.databinding.DataBindingUtil.<NakupyNewItemFragmentBottomItemCamFileBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item_cam_file, null, false, bindingComponent);
    }
    public static NakupyNewItemFragmentBottomItemCamFileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NakupyNewItemFragmentBottomItemCamFileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from the cam_file layout.
        return (NakupyNewItemFragmentBottomItemCamFileBinding) bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item_cam_file);
    }
}
