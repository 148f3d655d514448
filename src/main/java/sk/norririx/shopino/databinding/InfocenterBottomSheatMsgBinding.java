/*
 * Gives typed access to the message bottom sheet layout: the deleteB, favB, shareB and webB image
 * buttons, a remote image view and a nested header binding for an included layout. Two bindable
 * variables, a BindingFCM item and a click listener, are declared here with getters, and their
 * setters are left to a concrete subclass. The inflate overloads build the tree from
 * R.layout.infocenter_bottom_sheat_msg through DataBindingUtil, and bind wraps a tree already
 * inflated from it. Both use the default component when none is passed.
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

public abstract class InfocenterBottomSheatMsgBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteB;
    @NonNull
    public final ImageButton favB;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final ImageButton shareB;
    @NonNull
    public final ImageButton webB;
    /**
     * Item last stored by the subclass's setBItem; getBItem returns null until one is set.
     */
    @Bindable
    protected BindingFCM mBItem;
    /**
     * Listener last stored by setCallback; getCallback returns null until one is set.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Nested binding of the included header; it has the same type as the header in the invite
     * sheet.
     */
    @NonNull
    public final InfocenterFrameItemHeaderDarkBinding topLayout;

    /**
     * The parameter order differs from the field order, since topLayout comes before webB. All
     * four ImageButtons share one type, so a call in the wrong order still compiles but swaps the
     * buttons.
     */
    protected InfocenterBottomSheatMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton deleteB, ImageButton favB, RemoteImageView image, ImageButton shareB, InfocenterFrameItemHeaderDarkBinding topLayout, ImageButton webB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteB = deleteB;
        this.favB = favB;
        this.image = image;
        this.shareB = shareB;
        this.topLayout = topLayout;
        // Registers the header binding with ViewDataBinding as contained in this one, right after
        // it is stored.
        this.setContainedBinding(this.topLayout);
        this.webB = webB;
    }

    /**
     * Abstract; the concrete binding decides how the item reaches the views.
     */
    public abstract void setBItem(@Nullable BindingFCM BItem);

    @Nullable
    public BindingFCM getBItem() {
        return mBItem;
    }

    public abstract void setCallback(@Nullable View.OnClickListener callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static InfocenterBottomSheatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for views inflated from infocenter_bottom_sheat_msg; a root with
     * attachToRoot false gives only layout parameters.
     */
    @NonNull
    public static InfocenterBottomSheatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatMsgBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_bottom_sheat_msg, root, attachToRoot, component);
    }

    @NonNull
    public static InfocenterBottomSheatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached tree: there is no parent and attachToRoot is false.
     */
    @NonNull
    public static InfocenterBottomSheatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatMsgBinding) DataBindingUtil.inflate(inflater, R.layout.infocenter_bottom_sheat_msg, null, false, component);
    }

    public static InfocenterBottomSheatMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from infocenter_bottom_sheat_msg for the cast to
     * succeed.
     */
    public static InfocenterBottomSheatMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (InfocenterBottomSheatMsgBinding) bind(component, view, R.layout.infocenter_bottom_sheat_msg);
    }
}
