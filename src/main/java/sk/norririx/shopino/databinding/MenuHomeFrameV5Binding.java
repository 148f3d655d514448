/*
 * Declares the abstract typed holder for the menu_home_frame_v5 layout. It keeps final references
 * to nine views with ids and to two bindable variables: a click listener and a BindingHomeMenu
 * item. Callers get an instance from a static inflate method, which creates the hierarchy from the
 * layout resource, or from bind, which wraps a view already inflated from it. Each factory falls
 * back to the default binding component when none is passed. Storing the variables and refreshing
 * the views is left to the subclass MenuHomeFrameV5BindingImpl.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import sk.norririx.shopino.binding.BindingHomeMenu;

import view.MenuActionsWidget;

/**
 * Subclasses must implement setCallback and setBItem. The getters here only return the last values
 * those setters stored.
 */
public abstract class MenuHomeFrameV5Binding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton actionFindProduct;
    @NonNull
    public final ImageButton actionInfocenter;
    @NonNull
    public final FrameLayout actionInfocenterL;
    @NonNull
    public final ImageButton actionShopping;
    @NonNull
    public final FrameLayout actionShoppingL;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final ImageButton micB;
    @NonNull
    public final MenuActionsWidget mwa;

    // variables
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    /**
     * Holds the item whose counts the layout displays. It should be assigned through setBItem,
     * because that setter is what marks the views for refresh.
     */
    @Bindable
    protected BindingHomeMenu mBItem;

    /**
     * Receives the views already cast by the subclass, in this fixed parameter order.
     * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
     * passes 0.
     */
    protected MenuHomeFrameV5Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionFindProduct
        , ImageButton actionInfocenter
        , FrameLayout actionInfocenterL
        , ImageButton actionShopping
        , FrameLayout actionShoppingL
        , LinearLayout bottomBar
        , RelativeLayout mainContainer
        , ImageButton micB
        , MenuActionsWidget mwa
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionFindProduct = actionFindProduct;
        this.actionInfocenter = actionInfocenter;
        this.actionInfocenterL = actionInfocenterL;
        this.actionShopping = actionShopping;
        this.actionShoppingL = actionShoppingL;
        this.bottomBar = bottomBar;
        this.mainContainer = mainContainer;
        this.micB = micB;
        this.mwa = mwa;
    }
    /**
     * Implementations store the listener and request a rebind, so a later executeBindings attaches
     * it to the four buttons.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Implementations store the item and request a rebind of the count text and the two
     * visibilities.
     */
    public abstract void setBItem(@Nullable BindingHomeMenu BItem);
    @Nullable
    public BindingHomeMenu getBItem() {
        return mBItem;
    }

    /**
     * For example, inflate(inflater, parent, false) creates the hierarchy without attaching it,
     * leaving the caller to add the root view.
     */
    @NonNull
    public static MenuHomeFrameV5Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameV5Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new hierarchy is added to root as it is inflated.
        return (MenuHomeFrameV5Binding)DataBindingUtil.<MenuHomeFrameV5Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_v5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuHomeFrameV5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameV5Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Passing a null root and false means nothing is attached, and the XML root's layout
        // params are not resolved against any parent.
        return (MenuHomeFrameV5Binding)DataBindingUtil.<MenuHomeFrameV5Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_v5, null, false, bindingComponent);
    }
    /**
     * The view must come from menu_home_frame_v5, since that layout id is what the lookup uses.
     */
    public static MenuHomeFrameV5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MenuHomeFrameV5Binding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        return (MenuHomeFrameV5Binding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.menu_home_frame_v5);
    }
}
