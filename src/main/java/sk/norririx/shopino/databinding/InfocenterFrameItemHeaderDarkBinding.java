/*
 * Gives the infocenter_frame_item_header_dark layout the same binding surface as the light header:
 * a container, an icon, a title and one bindable BindingFCM item. Callers inflate the dark layout
 * through one of the static inflate overloads or attach to an existing view with bind. Each path
 * resolves through DataBindingUtil against that one layout resource. Storing the item is left to a
 * concrete subclass; getBItem only reads the field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;

public abstract class InfocenterFrameItemHeaderDarkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final TextView typeTitle;

    /**
     * Last item stored by the subclass's setBItem. It stays null until the first call.
     */
    @Bindable
    protected BindingFCM mBItem;

    /**
     * The views arrive already resolved from the dark layout. This base class only keeps them in
     * public final fields.
     */
    protected InfocenterFrameItemHeaderDarkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               LinearLayout topLayout, ImageView typeIcon, TextView typeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.typeIcon = typeIcon;
        this.typeTitle = typeTitle;
    }

    /**
     * Implementations record the item and request a rebind; null is allowed.
     */
    public abstract void setBItem(@Nullable BindingFCM bItem);

    @Nullable
    public BindingFCM getBItem() {
        return mBItem;
    }

    @NonNull
    public static InfocenterFrameItemHeaderDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterFrameItemHeaderDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InfocenterFrameItemHeaderDarkBinding>inflate(inflater, R.layout.infocenter_frame_item_header_dark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfocenterFrameItemHeaderDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterFrameItemHeaderDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // its layout parameters are not resolved against any parent.
        return DataBindingUtil.<InfocenterFrameItemHeaderDarkBinding>inflate(inflater, R.layout.infocenter_frame_item_header_dark, null, false, bindingComponent);
    }

    public static InfocenterFrameItemHeaderDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InfocenterFrameItemHeaderDarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found for a view of the dark header layout. The view is expected to
        // come from infocenter_frame_item_header_dark.
        return (InfocenterFrameItemHeaderDarkBinding)bind(bindingComponent, view, R.layout.infocenter_frame_item_header_dark);
    }
}
