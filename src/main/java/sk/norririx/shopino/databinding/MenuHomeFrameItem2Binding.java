/*
 * Gives typed access to the six views of the menu_home_frame_item_2 layout through final fields.
 * It also holds two bindable variables: a MenuActionsWidgetItem to display and an
 * OnMenuWidgetActionsClickCallback for taps. Both setters are abstract, and a subclass decides how
 * storing a value updates the views. The static inflate overloads inflate that layout through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component pass DataBindingUtil's default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import view.MenuActionsWidgetItem;

/**
 * Abstract because both setters have no body here; instances come from inflate or bind.
 */
public abstract class MenuHomeFrameItem2Binding extends android.databinding.ViewDataBinding {
    /**
     * The item whose fields fill the row; null until setBItem is called.
     */
    @Nullable
    @Bindable
    protected MenuActionsWidgetItem mBItem;
    /**
     * The receiver for click and long-click events on the row; null until setCallback is called.
     */
    @Nullable
    @Bindable
    protected view.MenuActionsWidget.OnMenuWidgetActionsClickCallback mCallback;

    /**
     * The parameter order must match the order in which the subclass casts entries of its bindings
     * array.
     */
    protected MenuHomeFrameItem2Binding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView counterTV
        , android.widget.ImageView img
        , android.widget.FrameLayout innerLayer
        , android.widget.TextView subtitleTV
        , android.widget.LinearLayout text
        , android.widget.TextView titleTV
    ) {
        // The subclass passes 0 local fields, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.counterTV = counterTV;
        this.img = img;
        this.innerLayer = innerLayer;
        this.subtitleTV = subtitleTV;
        this.text = text;
        this.titleTV = titleTV;
    }
    /**
     * All six view fields are final and marked NonNull; each is set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView counterTV;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.FrameLayout innerLayer;
    @NonNull
    public final android.widget.TextView subtitleTV;
    @NonNull
    public final android.widget.LinearLayout text;
    @NonNull
    public final android.widget.TextView titleTV;
    /**
     * Must store the value in mBItem so that getBItem returns it.
     */
    public abstract void setBItem(@Nullable MenuActionsWidgetItem BItem);
    @Nullable
    public MenuActionsWidgetItem getBItem() {
        return mBItem;
    }
    /**
     * Must store the value in mCallback so that getCallback returns it.
     */
    public abstract void setCallback(@Nullable view.MenuActionsWidget.OnMenuWidgetActionsClickCallback Callback);
    @Nullable
    public view.MenuActionsWidget.OnMenuWidgetActionsClickCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static MenuHomeFrameItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return android.databinding.DataBindingUtil.<MenuHomeFrameItem2Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_item_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuHomeFrameItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuHomeFrameItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return android.databinding.DataBindingUtil.<MenuHomeFrameItem2Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_home_frame_item_2, null, false, bindingComponent);
    }
    public static MenuHomeFrameItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MenuHomeFrameItem2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view should be the root of a
        // menu_home_frame_item_2 inflation.
        return (MenuHomeFrameItem2Binding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.menu_home_frame_item_2);
    }
}
