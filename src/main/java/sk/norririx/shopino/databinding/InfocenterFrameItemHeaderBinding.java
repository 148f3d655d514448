/*
 * Wraps the infocenter_frame_item_header layout in a data binding object that exposes its
 * container, icon and title views and holds one bindable BindingFCM item. An instance comes either
 * from a static inflate overload, which builds the views from the layout, or from bind, which
 * attaches to a view that is already inflated. Both paths go through DataBindingUtil with the same
 * layout resource. A concrete subclass provides setBItem, while getBItem simply returns the stored
 * field.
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

public abstract class InfocenterFrameItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final TextView typeTitle;

    /**
     * Holds the item most recently passed to setBItem, so getBItem returns whatever the subclass
     * last stored, including null.
     */
    @Bindable
    protected BindingFCM mBItem;

    /**
     * Subclasses pass in the views already resolved from the inflated layout, and the count of
     * observed local fields goes to ViewDataBinding unchanged.
     */
    protected InfocenterFrameItemHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               LinearLayout topLayout, ImageView typeIcon, TextView typeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.typeIcon = typeIcon;
        this.typeTitle = typeTitle;
    }

    /**
     * An implementation stores the item and schedules a rebind; null is accepted.
     */
    public abstract void setBItem(@Nullable BindingFCM bItem);

    @Nullable
    public BindingFCM getBItem() {
        return mBItem;
    }

    @NonNull
    public static InfocenterFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that configure none get the globally set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InfocenterFrameItemHeaderBinding>inflate(inflater, R.layout.infocenter_frame_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfocenterFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfocenterFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return DataBindingUtil.<InfocenterFrameItemHeaderBinding>inflate(inflater, R.layout.infocenter_frame_item_header, null, false, bindingComponent);
    }

    public static InfocenterFrameItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InfocenterFrameItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view inflated from infocenter_frame_item_header and casts it
        // to this type.
        return (InfocenterFrameItemHeaderBinding)bind(bindingComponent, view, R.layout.infocenter_frame_item_header);
    }
}
