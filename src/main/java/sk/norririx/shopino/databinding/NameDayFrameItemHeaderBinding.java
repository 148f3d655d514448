/*
 * Declares the binding for a name-day list header with two text views, a name and a date. Two
 * bindable values, the row item and an integer type, are stored here, while their setters are left
 * to a concrete subclass that also requests the rebind. The static helpers inflate the
 * name_day_frame_item_header layout or attach to an existing view, using the default binding
 * component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2;

public abstract class NameDayFrameItemHeaderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameDate;

    /**
     * Same item type as the row binding, so one item can feed both header and row.
     */
    @Bindable
    protected BindingMENINY_CONTACT_v2 mBItem;

    /**
     * Primitive int, so it reads 0 until a setter stores another value.
     */
    @Bindable
    protected int mNameDayType;

    protected NameDayFrameItemHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            TextView name,
                                            TextView nameDate) {
        // The two text views are stored as found; later binding changes only their contents.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.nameDate = nameDate;
    }

    /**
     * Implementations must assign mBItem and request a rebind for the header texts to change.
     */
    public abstract void setBItem(@Nullable BindingMENINY_CONTACT_v2 bItem);

    @Nullable
    public BindingMENINY_CONTACT_v2 getBItem() {
        return mBItem;
    }

    /**
     * Same contract as setBItem, for the stored type value.
     */
    public abstract void setNameDayType(int nameDayType);

    public int getNameDayType() {
        return mNameDayType;
    }

    @NonNull
    public static NameDayFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that inflates the header layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameDayFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NameDayFrameItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NameDayFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameDayFrameItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; the caller adds the returned root to a container.
        return (NameDayFrameItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.name_day_frame_item_header, null, false, bindingComponent);
    }

    public static NameDayFrameItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NameDayFrameItemHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from name_day_frame_item_header; the result is cast to
        // this type.
        return (NameDayFrameItemHeaderBinding) bind(bindingComponent, view, R.layout.name_day_frame_item_header);
    }

}
