/*
 * Gives typed access to the invite bottom sheet layout: acceptB and rejectB image buttons, a
 * remote image view and a nested header binding for an included layout. It declares two bindable
 * variables, a BindingFCM item and a click listener, and a concrete subclass implements their
 * setters. The inflate overloads build the tree from R.layout.infocenter_bottom_sheat_invite
 * through DataBindingUtil, and bind wraps an existing tree. Both fall back to the default
 * component when none is given.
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
import android.widget.ImageButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;

import view.RemoteImageView;

public abstract class InfocenterBottomSheatInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton acceptB;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final ImageButton rejectB;
    /**
     * Item shown by the sheet; getBItem returns null until a subclass stores one.
     */
    @Bindable
    protected BindingFCM mBItem;
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Binding of the included header layout rather than a plain view, which is why the constructor
     * registers it as contained.
     */
    @NonNull
    public final InfocenterFrameItemHeaderDarkBinding topLayout;

    /**
     * Argument order is acceptB, image, rejectB, topLayout; both buttons share the ImageButton
     * type, so swapping them compiles but exchanges the buttons.
     */
    protected InfocenterBottomSheatInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton acceptB, RemoteImageView image, ImageButton rejectB, InfocenterFrameItemHeaderDarkBinding topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptB = acceptB;
        this.image = image;
        this.rejectB = rejectB;
        this.topLayout = topLayout;
        // Registers the header binding as contained in this one, so the data binding runtime
        // treats it as a child of this binding rather than a standalone one.
        this.setContainedBinding(this.topLayout);
    }

    /**
     * Abstract; the subclass decides how the item reaches the text views and the header.
     */
    public abstract void setBItem(@Nullable BindingFCM BItem);

    @Nullable
    public BindingFCM getBItem() {
        return mBItem;
    }

    /**
     * Abstract as well; getCallback below returns the last value stored through it.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static InfocenterBottomSheatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only for views inflated from infocenter_bottom_sheat_invite; with
     * attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static InfocenterBottomSheatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatInviteBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_bottom_sheat_invite, root, attachToRoot, component);
    }

    @NonNull
    public static InfocenterBottomSheatInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached tree, with no parent and no layout parameters from one.
     */
    @NonNull
    public static InfocenterBottomSheatInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatInviteBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_bottom_sheat_invite, null, false, component);
    }

    public static InfocenterBottomSheatInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an infocenter_bottom_sheat_invite tree.
     */
    public static InfocenterBottomSheatInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatInviteBinding) bind(component, view, R.layout.infocenter_bottom_sheat_invite);
    }
}
