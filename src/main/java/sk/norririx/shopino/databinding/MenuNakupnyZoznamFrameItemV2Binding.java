/*
 * Declares the abstract typed holder for the menu_nakupny_zoznam_frame_item_v2 layout. It exposes
 * three image views with ids and two bindable variables: a BindingNZ_L item and a ClickCallback.
 * Instances come from the static inflate methods, which create the hierarchy from the layout
 * resource, or from bind, which wraps an existing view. Each factory uses the default binding
 * component when none is supplied. The subclass stores the variables and refreshes the views.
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
import android.widget.ImageView;

import view.ClickCallback;

public abstract class MenuNakupnyZoznamFrameItemV2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView favIV;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView nzIV;

    // variables
    @Bindable
    protected sk.norririx.shopino.binding.BindingNZ_L mBItem;
    /**
     * The subclass hands the current item to this callback when the row's root is clicked. The
     * field is read at click time, not at bind time.
     */
    @Bindable
    protected ClickCallback mCallback;

    /**
     * Views arrive already cast by the subclass, in the order favIV, icon, nzIV. The subclass
     * passes 0 for _localFieldCount.
     */
    protected MenuNakupnyZoznamFrameItemV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView favIV
        , ImageView icon
        , ImageView nzIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favIV = favIV;
        this.icon = icon;
        this.nzIV = nzIV;
    }
    /**
     * Implementations store the item and request a rebind of its texts and row visibilities.
     */
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_L BItem);
    @Nullable
    public sk.norririx.shopino.binding.BindingNZ_L getBItem() {
        return mBItem;
    }
    /**
     * Implementations store the callback and request a rebind. The click path reads the field
     * directly, so the new callback applies on the next click.
     */
    public abstract void setCallback(@Nullable ClickCallback Callback);
    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    /**
     * For example, inflate(inflater, parent, false) creates the row without attaching it, as a
     * list adapter would need.
     */
    @NonNull
    public static MenuNakupnyZoznamFrameItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuNakupnyZoznamFrameItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        return (MenuNakupnyZoznamFrameItemV2Binding)DataBindingUtil.<MenuNakupnyZoznamFrameItemV2Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_nakupny_zoznam_frame_item_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuNakupnyZoznamFrameItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuNakupnyZoznamFrameItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // A null root with false attaches nothing and leaves the XML root's layout params
        // unresolved.
        return (MenuNakupnyZoznamFrameItemV2Binding)DataBindingUtil.<MenuNakupnyZoznamFrameItemV2Binding>inflate(inflater, sk.norririx.shopino.R.layout.menu_nakupny_zoznam_frame_item_v2, null, false, bindingComponent);
    }
    public static MenuNakupnyZoznamFrameItemV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from this layout, because its resource id is handed to the base bind.
     */
    public static MenuNakupnyZoznamFrameItemV2Binding bind(@NonNull View view,
                                                           @Nullable DataBindingComponent bindingComponent) {
        return (MenuNakupnyZoznamFrameItemV2Binding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.menu_nakupny_zoznam_frame_item_v2);
    }
}
