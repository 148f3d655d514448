/*
 * Gives typed access to the views of the menu_home_frame_icons layout: four FrameLayout and
 * ImageView pairs held in final fields, plus one nullable click listener variable. The static
 * inflate overloads inflate that layout resource through DataBindingUtil, and the bind overloads
 * wrap a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. A subclass implements setCallback and passes the resolved
 * views to the protected constructor, which stores them.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract because setCallback has no body here, so instances come from the static inflate and
 * bind methods, which return the concrete subclass.
 */
public abstract class MenuHomeFrameIconsBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the listener last passed to setCallback; it is null until one is set, and getCallback
     * returns it as is.
     */
    @Nullable
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    /**
     * The views arrive already resolved, in this fixed parameter order. The subclass casts them
     * out of its bindings array in the same order, so any change to the parameters must also
     * change those casts.
     */
    protected MenuHomeFrameIconsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout actionDiscountIcon
        , android.widget.ImageView actionDiscountIconIMG
        , android.widget.FrameLayout actionNzIcon
        , android.widget.ImageView actionNzIconIMG
        , android.widget.FrameLayout actionObjIcon
        , android.widget.ImageView actionObjIconIMG
        , android.widget.FrameLayout actionTaskIcon
        , android.widget.ImageView actionTaskIconIMG
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, which means
        // no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDiscountIcon = actionDiscountIcon;
        this.actionDiscountIconIMG = actionDiscountIconIMG;
        this.actionNzIcon = actionNzIcon;
        this.actionNzIconIMG = actionNzIconIMG;
        this.actionObjIcon = actionObjIcon;
        this.actionObjIconIMG = actionObjIconIMG;
        this.actionTaskIcon = actionTaskIcon;
        this.actionTaskIconIMG = actionTaskIconIMG;
    }
    /**
     * Each of the eight view fields is final and marked NonNull, and it is assigned exactly once,
     * in the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout actionDiscountIcon;
    @NonNull
    public final android.widget.ImageView actionDiscountIconIMG;
    @NonNull
    public final android.widget.FrameLayout actionNzIcon;
    @NonNull
    public final android.widget.ImageView actionNzIconIMG;
    @NonNull
    public final android.widget.FrameLayout actionObjIcon;
    @NonNull
    public final android.widget.ImageView actionObjIconIMG;
    @NonNull
    public final android.widget.FrameLayout actionTaskIcon;
    @NonNull
    public final android.widget.ImageView actionTaskIconIMG;
    /**
     * The subclass decides what storing the listener triggers; this class only declares the setter
     * and reads mCallback back.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static MenuHomeFrameIconsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameIconsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false,
        // root only supplies layout parameters and may be null.
        return android.databinding.DataBindingUtil.<MenuHomeFrameIconsBinding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_icons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuHomeFrameIconsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameIconsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent and no parent layout params.
        return android.databinding.DataBindingUtil.<MenuHomeFrameIconsBinding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_icons, null, false, bindingComponent);
    }
    public static MenuHomeFrameIconsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MenuHomeFrameIconsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in should be the root of a
        // menu_home_frame_icons inflation.
        return (MenuHomeFrameIconsBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.menu_home_frame_icons);
    }
}
