/*
 * Abstract binding for the nameday_edit_activity layout. It holds the toolbar, the birthday and
 * nameday frames, images and titles, and the add and remove buttons as final fields. It also
 * carries two bindable variables: a click listener and a BindingEditPHONE_CONTACT item. Getters
 * return the stored fields, while the setters are abstract so the concrete binding can set its
 * dirty bits and schedule a rebind after storing a value. The static inflate and bind overloads
 * create or attach a binding for that layout, using DataBindingUtil's default component when none
 * is given.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingEditPHONE_CONTACT;

public abstract class NamedayEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button addBirthDayB;
    @NonNull
    public final Button addNamedayDayB;
    @NonNull
    public final FrameLayout birthdayB;
    @NonNull
    public final ImageView birthdayIMG;
    @NonNull
    public final TextView birthdayTitle;
    @NonNull
    public final FrameLayout namedayB;
    @NonNull
    public final ImageView namedayIMG;
    @NonNull
    public final TextView namedayTitle;
    @NonNull
    public final ImageButton removeBirthdayB;
    @NonNull
    public final ImageButton removeNamedayB;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The concrete binding sets this one listener on the add, remove and frame controls; it is
     * protected so the subclass can read it during binding.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Item whose fields fill the contact name and the two date texts and decide the visibility of
     * the birthday and nameday controls.
     */
    @Bindable
    protected BindingEditPHONE_CONTACT mBItem;

    protected NamedayEditActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button addBirthDayB, Button addNamedayDayB, FrameLayout birthdayB, ImageView birthdayIMG, TextView birthdayTitle, FrameLayout namedayB, ImageView namedayIMG, TextView namedayTitle, ImageButton removeBirthdayB, ImageButton removeNamedayB, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBirthDayB = addBirthDayB;
        this.addNamedayDayB = addNamedayDayB;
        this.birthdayB = birthdayB;
        this.birthdayIMG = birthdayIMG;
        this.birthdayTitle = birthdayTitle;
        this.namedayB = namedayB;
        this.namedayIMG = namedayIMG;
        this.namedayTitle = namedayTitle;
        this.removeBirthdayB = removeBirthdayB;
        this.removeNamedayB = removeNamedayB;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the value and request a rebind; in the concrete binding shown, only
     * the setter marks the dirty bit that refreshes the views.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setBItem(@Nullable BindingEditPHONE_CONTACT BItem);
    @Nullable
    public BindingEditPHONE_CONTACT getBItem() {
        return mBItem;
    }

    @NonNull
    public static NamedayEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NamedayEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.nameday_edit_activity and casts the result; with attachToRoot true the
        // view is added to root.
        return (NamedayEditActivityBinding)DataBindingUtil.<NamedayEditActivityBinding>inflate(inflater, R.layout.nameday_edit_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NamedayEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NamedayEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NamedayEditActivityBinding)DataBindingUtil.<NamedayEditActivityBinding>inflate(inflater, R.layout.nameday_edit_activity, null, false, bindingComponent);
    }
    public static NamedayEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NamedayEditActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must have been inflated from nameday_edit_activity.
        return (NamedayEditActivityBinding)bind(bindingComponent, view, R.layout.nameday_edit_activity);
    }
}
