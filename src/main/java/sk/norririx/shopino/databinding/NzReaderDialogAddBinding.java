/*
 * Declares the typed handle for the nz_reader_dialog_add layout, with eight non-null views and two
 * bindable values: a click listener and a BindingPRODUCT item. The inflate and bind factories all
 * go through DataBindingUtil with R.layout.nz_reader_dialog_add, using the default component
 * unless one is given. A concrete subclass implements both setters and copies the item's name, the
 * item's price and the listener into the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;

import view.PickerView;
import view.SkladKartaPhotoView;

public abstract class NzReaderDialogAddBinding extends ViewDataBinding {
    @NonNull
    public final SkladKartaPhotoView img;
    @NonNull
    public final RelativeLayout infoView;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView price;
    @NonNull
    public final PickerView pv;
    @NonNull
    public final ImageButton scrollerB;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout tabLayoutHolder;
    /**
     * Listener the subclass attaches to scrollerB; it may be null.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Product whose NAZOV field and getPrice() result the subclass shows as text; null clears both
     * texts.
     */
    @Bindable
    protected BindingPRODUCT mBItem;

    /**
     * Stores the views the subclass located. The order of the parameters must match the casts in
     * the subclass constructor, because two of them are RelativeLayouts and a swap would still
     * compile.
     */
    protected NzReaderDialogAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       SkladKartaPhotoView img, RelativeLayout infoView, ViewPager pager, TextView price, PickerView pv, ImageButton scrollerB, TabLayout tabLayout, RelativeLayout tabLayoutHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.infoView = infoView;
        this.pager = pager;
        this.price = price;
        this.pv = pv;
        this.scrollerB = scrollerB;
        this.tabLayout = tabLayout;
        this.tabLayoutHolder = tabLayoutHolder;
    }

    /**
     * Returns the last value given to setCallback, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    /**
     * Returns the last item given to setBItem, or null.
     */
    @Nullable
    public BindingPRODUCT getBItem() {
        return mBItem;
    }

    public abstract void setBItem(@Nullable BindingPRODUCT BItem);

    @NonNull
    public static NzReaderDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzReaderDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library builds the binding class registered for
        // nz_reader_dialog_add. With attachToRoot false, root only provides layout parameters.
        return (NzReaderDialogAddBinding) DataBindingUtil.inflate(inflater, R.layout.nz_reader_dialog_add, root, attachToRoot, component);
    }

    @NonNull
    public static NzReaderDialogAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzReaderDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must attach the root view itself, for example as
        // dialog content.
        return (NzReaderDialogAddBinding) DataBindingUtil.inflate(inflater, R.layout.nz_reader_dialog_add, null, false, component);
    }

    public static NzReaderDialogAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzReaderDialogAddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from nz_reader_dialog_add, because the library picks the binding
        // class by the layout id passed here.
        return (NzReaderDialogAddBinding) bind(component, view, R.layout.nz_reader_dialog_add);
    }
}
