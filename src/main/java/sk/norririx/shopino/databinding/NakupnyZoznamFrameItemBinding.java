/*
 * Declares the views and bindable values for the layout nakupny_zoznam_frame_item: three view
 * references fixed at construction, a BindingNZ_O item, a position, the IsFavFrame flag and two
 * click callbacks. Every static inflate and bind overload ends in DataBindingUtil with that layout
 * id. The setters are abstract, so the concrete binding decides how a change marks the views for
 * the next rebind.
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
import android.widget.ImageView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.ClickCallback;
import view.SkladKartaPhotoView;
import view.ViewClickCallback;

public abstract class NakupnyZoznamFrameItemBinding extends ViewDataBinding {
    @NonNull
    public final SkladKartaPhotoView icon;
    @NonNull
    public final ImageButton positionB;
    @NonNull
    public final ImageView rightIcon;
    /**
     * The getters return these fields as they are; the fields change only through the abstract
     * setters or subclass code.
     */
    @Bindable
    protected BindingNZ_O mBNZ;
    @Bindable
    protected int mPosition;
    @Bindable
    protected boolean mIsFavFrame;
    @Bindable
    protected ClickCallback mCallback;
    @Bindable
    protected ViewClickCallback mCallbackView;

    /**
     * The subclass takes these views out of the array built by mapBindings and passes them in.
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected NakupnyZoznamFrameItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SkladKartaPhotoView icon, ImageButton positionB, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.positionB = positionB;
        this.rightIcon = rightIcon;
    }

    /**
     * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
     */
    public static NakupnyZoznamFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NakupnyZoznamFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NakupnyZoznamFrameItemBinding) DataBindingUtil.<NakupnyZoznamFrameItemBinding>inflate(inflater, R.layout.nakupny_zoznam_frame_item, root, attachToRoot, component);
    }

    public static NakupnyZoznamFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static NakupnyZoznamFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (NakupnyZoznamFrameItemBinding)DataBindingUtil.<NakupnyZoznamFrameItemBinding>inflate(inflater, R.layout.nakupny_zoznam_frame_item, null, false, component);
    }

    public static NakupnyZoznamFrameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static NakupnyZoznamFrameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NakupnyZoznamFrameItemBinding)bind(component, view, R.layout.nakupny_zoznam_frame_item);
    }

    /**
     * In NakupnyZoznamFrameItemBindingImpl, every setter except setPosition sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setBNZ(@Nullable BindingNZ_O BNZ);

    @Nullable
    public BindingNZ_O getBNZ() {
        return mBNZ;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setIsFavFrame(boolean IsFavFrame);

    public boolean getIsFavFrame() {
        return mIsFavFrame;
    }

    public abstract void setCallback(@Nullable ClickCallback Callback);

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setCallbackView(@Nullable ViewClickCallback CallbackView);

    @Nullable
    public ViewClickCallback getCallbackView() {
        return mCallbackView;
    }
}
