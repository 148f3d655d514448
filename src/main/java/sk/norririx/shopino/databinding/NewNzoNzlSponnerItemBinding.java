/*
 * Abstract binding for the new_nzo_nzl_sponner_item layout, exposing three ImageViews (favIV,
 * icon, nzIV) and one bindable BindingNZ_L item. The getter returns the stored item, while
 * setBItem is abstract so a concrete subclass decides how storing an item marks bindings dirty and
 * refreshes the images. The static inflate overloads create the layout through DataBindingUtil,
 * either under an optional parent or detached. The bind overloads wrap a view already inflated
 * from that layout, and overloads without a DataBindingComponent use the default one.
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

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;

public abstract class NewNzoNzlSponnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favIV;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView nzIV;
    /**
     * Protected so the concrete binding can read it while binding; callers set it through setBItem
     * rather than directly.
     */
    @Bindable
    protected BindingNZ_L mBItem;

    protected NewNzoNzlSponnerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView favIV, ImageView icon, ImageView nzIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favIV = favIV;
        this.icon = icon;
        this.nzIV = nzIV;
    }
    public abstract void setBItem(@Nullable BindingNZ_L BItem);
    @Nullable
    public BindingNZ_L getBItem() {
        return mBItem;
    }

    @NonNull
    public static NewNzoNzlSponnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewNzoNzlSponnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (NewNzoNzlSponnerItemBinding)DataBindingUtil.<NewNzoNzlSponnerItemBinding>inflate(inflater, R.layout.new_nzo_nzl_sponner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewNzoNzlSponnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewNzoNzlSponnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewNzoNzlSponnerItemBinding)DataBindingUtil.<NewNzoNzlSponnerItemBinding>inflate(inflater, R.layout.new_nzo_nzl_sponner_item, null, false, bindingComponent);
    }
    public static NewNzoNzlSponnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewNzoNzlSponnerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from new_nzo_nzl_sponner_item for the cast to this type to hold.
        return (NewNzoNzlSponnerItemBinding)bind(bindingComponent, view, R.layout.new_nzo_nzl_sponner_item);
    }
}
