/*
 * Binds the nzo_frame_item layout to four values: an item, a favourite flag, an ordering flag and
 * a click callback. It exposes the layout's action buttons, a bottom row and the binding of the
 * included top layout as final fields. The setters are abstract, and the getters return the stored
 * fields. The static inflate and bind methods build an instance through DataBindingUtil for this
 * one layout, and the overloads without a component use the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class NzoFrameItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout activiateB;
    @NonNull
    public final android.widget.FrameLayout addFavB;
    @NonNull
    public final android.widget.FrameLayout addNzB;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.FrameLayout editB;
    @NonNull
    public final android.widget.FrameLayout historyTrackingB;
    @NonNull
    public final android.widget.FrameLayout infoB;
    @NonNull
    public final android.widget.FrameLayout removeB;
    /**
     * Binding of the included top layout; the constructor registers it as a contained binding, so
     * its changes reach this binding and its pending bindings run with this one.
     */
    @NonNull
    public final sk.norririx.shopino.databinding.NzoFrameItemBaseBinding topLayout;
    // variables
    @Bindable
    protected sk.norririx.shopino.binding.BindingNZ_O mBItem;
    @Bindable
    protected boolean mIsFav;
    @Bindable
    protected boolean mIsOrderingEnabled;
    /**
     * Receives every action-button click together with the current item; while it is null, clicks
     * do nothing.
     */
    @Bindable
    protected view.ViewClickCallback mViewCallback;

    protected NzoFrameItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.FrameLayout activiateB
        , android.widget.FrameLayout addFavB
        , android.widget.FrameLayout addNzB
        , android.widget.LinearLayout bottomLayout
        , android.widget.FrameLayout editB
        , android.widget.FrameLayout historyTrackingB
        , android.widget.FrameLayout infoB
        , android.widget.FrameLayout removeB
        , sk.norririx.shopino.databinding.NzoFrameItemBaseBinding topLayout
    ) {
        // localFieldCount is the number of observed local fields; the subclass passes 1, which is
        // the top layout registered below.
        super(bindingComponent, root, localFieldCount);
        this.activiateB = activiateB;
        this.addFavB = addFavB;
        this.addNzB = addNzB;
        this.bottomLayout = bottomLayout;
        this.editB = editB;
        this.historyTrackingB = historyTrackingB;
        this.infoB = infoB;
        this.removeB = removeB;
        this.topLayout = topLayout;
        // Without this registration, changes inside the included layout would not mark this
        // binding dirty.
        setContainedBinding(this.topLayout);
    }
    /**
     * Each setter implementation must store the value, mark it dirty and request a rebind, because
     * the getters only read the fields.
     */
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingNZ_O getBItem() {
        return mBItem;
    }

    public abstract void setIsFav(boolean IsFav);
    public boolean getIsFav() {
        return mIsFav;
    }

    public abstract void setIsOrderingEnabled(boolean IsOrderingEnabled);
    public boolean getIsOrderingEnabled() {
        return mIsOrderingEnabled;
    }

    public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
    @Nullable
    public view.ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    /**
     * Same as the four-argument form, but with the default binding component.
     */
    @NonNull
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is used for layout parameters, and is the parent only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<NzoFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzo_frame_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a parent.
        return android.databinding.DataBindingUtil.<NzoFrameItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzo_frame_item, null, false, bindingComponent);
    }
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static sk.norririx.shopino.databinding.NzoFrameItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from nzo_frame_item rather than inflating a new
        // one.
        return (NzoFrameItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nzo_frame_item);
    }
}
