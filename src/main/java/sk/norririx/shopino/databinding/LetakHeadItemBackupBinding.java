/*
 * Declares the typed binding for the letak_head_item_backup layout: references to a
 * SkladKartaPhotoView and two TextViews, three bindable variables (a ClickCallback, an int name
 * colour and a BindingLETAKY_L item), and static factories that inflate the layout or attach to an
 * existing view through DataBindingUtil. Each setter is abstract, so the concrete class the
 * library returns for this layout decides when the values reach the views. The getters only return
 * what was last stored.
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
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;

import view.ClickCallback;
import view.SkladKartaPhotoView;

public abstract class LetakHeadItemBackupBinding extends ViewDataBinding {
    @NonNull
    public final SkladKartaPhotoView image;
    @NonNull
    public final TextView manufacturer;
    @NonNull
    public final TextView name;
    @Bindable
    protected ClickCallback mCallback;
    /**
     * As an int, it reads 0 until setNameTextColor runs, whereas the object variables read null.
     */
    @Bindable
    protected int mNameTextColor;
    @Bindable
    protected BindingLETAKY_L mBItem;

    /**
     * The three views arrive already located in the inflated tree and are stored as they are.
     */
    protected LetakHeadItemBackupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SkladKartaPhotoView image,
            TextView manufacturer,
            TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.manufacturer = manufacturer;
        this.name = name;
    }

    public abstract void setCallback(@Nullable ClickCallback callback);

    @Nullable
    public ClickCallback getCallback() {
        return mCallback;
    }

    public abstract void setNameTextColor(int nameTextColor);

    public int getNameTextColor() {
        return mNameTextColor;
    }

    public abstract void setBItem(@Nullable BindingLETAKY_L bItem);

    @Nullable
    public BindingLETAKY_L getBItem() {
        return mBItem;
    }

    @NonNull
    public static LetakHeadItemBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadItemBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the class registered for
        // R.layout.letak_head_item_backup.
        return (LetakHeadItemBackupBinding)DataBindingUtil.<LetakHeadItemBackupBinding>inflate(inflater, R.layout.letak_head_item_backup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakHeadItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakHeadItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with no parent to supply layout params.
        return (LetakHeadItemBackupBinding)DataBindingUtil.<LetakHeadItemBackupBinding>inflate(inflater, R.layout.letak_head_item_backup, null, false, bindingComponent);
    }
    public static LetakHeadItemBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LetakHeadItemBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from letak_head_item_backup and returns its binding instead of
        // inflating.
        return (LetakHeadItemBackupBinding)bind(bindingComponent, view, R.layout.letak_head_item_backup);
    }
}
