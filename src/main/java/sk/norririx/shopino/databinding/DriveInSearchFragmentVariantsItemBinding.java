/*
 * Declares the binding for one row of the drive-in search variants list: four view fields from the
 * drive_in_search_fragment_variants_item layout and four bindable values that drive them. Each
 * setter is abstract; DriveInSearchFragmentVariantsItemBindingImpl stores the value, marks it
 * dirty and schedules a rebind, while the getters here just return the stored field. The static
 * inflate and bind overloads resolve to this layout id, using the default component when none is
 * given.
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
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingPRODUCT;

import view.PriceView;
import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class DriveInSearchFragmentVariantsItemBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView icon;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final PriceView price;
    @NonNull
    public final FrameLayout topLayoutHeader;
    /**
     * Product shown in the row; the implementation reads its VARIANTOV, NAZOV, CENA_S_DPH and
     * AKCIA fields and passes it to the click callback. Null leaves the texts empty and the
     * variant counter hidden.
     */
    @Bindable
    protected BindingPRODUCT mBItem;
    /**
     * Called with the clicked view and the current item when the header is tapped; null makes taps
     * do nothing.
     */
    @Bindable
    protected ViewClickCallback mViewCallback;
    /**
     * True makes the row's ImageView mboundView2 VISIBLE, false makes it INVISIBLE so the row
     * keeps its layout.
     */
    @Bindable
    protected boolean mInKosik;
    /**
     * Only has an effect when the item has more than one variant; otherwise the counter text stays
     * GONE.
     */
    @Bindable
    protected boolean mShowVariantsCounter;
    protected DriveInSearchFragmentVariantsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RemoteImageView icon, TextView nameTV, PriceView price, FrameLayout topLayoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameTV = nameTV;
        this.price = price;
        this.topLayoutHeader = topLayoutHeader;
    }
    /**
     * Setting the item rebinds the name, price, price colour and variant counter on the next
     * binding pass.
     */
    public abstract void setBItem(@Nullable BindingPRODUCT BItem);
    @Nullable
    public BindingPRODUCT getBItem() {
        return mBItem;
    }
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }
    public abstract void setInKosik(boolean InKosik);
    public boolean getInKosik() {
        return mInKosik;
    }
    public abstract void setShowVariantsCounter(boolean ShowVariantsCounter);
    public boolean getShowVariantsCounter() {
        return mShowVariantsCounter;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned row itself.
     */
    @NonNull
    public static DriveInSearchFragmentVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInSearchFragmentVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DriveInSearchFragmentVariantsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_search_fragment_variants_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInSearchFragmentVariantsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInSearchFragmentVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (DriveInSearchFragmentVariantsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_search_fragment_variants_item, null, false, bindingComponent);
    }
    public static DriveInSearchFragmentVariantsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriveInSearchFragmentVariantsItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DriveInSearchFragmentVariantsItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_search_fragment_variants_item);
    }
}
