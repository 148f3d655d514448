/*
 * Abstract binding for the nz_edit_dialog layout. It exposes fifteen view references and four
 * bindable values: two booleans, a BindingNZ_O item and a View.OnClickListener. The setters are
 * abstract and left to a subclass, while each getter returns the protected field its setter fills.
 * The static inflate overloads create the binding from R.layout.nz_edit_dialog through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads that
 * omit a component fall back to DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.EditTextExtension;
import view.RemoteImageView;

public abstract class NzEditDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes each view it found in the layout. They are kept in public final fields
     * so callers reach them directly.
     */
    protected NzEditDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout content, EditTextExtension counterET, RemoteImageView image, CheckBox isHighPriority, TextInputEditText nameET, TextView negativeButton, TextView neutralButton, TextView positiveButton, TextView priceMainTV, TextView priceSubTV, LinearLayout regalB, ImageView regalImg, TextView regalName, Spinner spinnerNzl, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.counterET = counterET;
        this.image = image;
        this.isHighPriority = isHighPriority;
        this.nameET = nameET;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.priceMainTV = priceMainTV;
        this.priceSubTV = priceSubTV;
        this.regalB = regalB;
        this.regalImg = regalImg;
        this.regalName = regalName;
        this.spinnerNzl = spinnerNzl;
        this.title = title;
    }

    /**
     * The getter reports the last value passed to this setter, and false before any call.
     */
    public abstract void setShowNzlSpinner(boolean ShowNzlSpinner);

    public boolean getShowNzlSpinner() {
        return mShowNzlSpinner;
    }

    public abstract void setIsFromFav(boolean IsFromFav);

    public boolean getIsFromFav() {
        return mIsFromFav;
    }

    /**
     * The getter returns the last item set, or null if none has been set.
     */
    public abstract void setBItem(@Nullable BindingNZ_O BItem);

    @Nullable
    public BindingNZ_O getBItem() {
        return mBItem;
    }

    /**
     * The getter returns the listener last set, or null if none has been set.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Every view field is final and marked NonNull, so the layout must contain each of these views
     * for construction to succeed.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final EditTextExtension counterET;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final CheckBox isHighPriority;
    @NonNull
    public final TextInputEditText nameET;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView neutralButton;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView priceMainTV;
    @NonNull
    public final TextView priceSubTV;
    @NonNull
    public final LinearLayout regalB;
    @NonNull
    public final ImageView regalImg;
    @NonNull
    public final TextView regalName;
    @NonNull
    public final Spinner spinnerNzl;
    @NonNull
    public final TextView title;
    /**
     * These bindable fields start as false or null and change only through the subclass setters.
     */
    @Bindable
    protected boolean mShowNzlSpinner;
    @Bindable
    protected boolean mIsFromFav;
    @Bindable
    protected BindingNZ_O mBItem;
    @Bindable
    protected View.OnClickListener mCallback;

    @NonNull
    public static NzEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the dialog view is not
        // added to it.
        return DataBindingUtil.<NzEditDialogBinding>inflate(inflater, R.layout.nz_edit_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so whoever shows the dialog must place the root view itself.
        return DataBindingUtil.<NzEditDialogBinding>inflate(inflater, R.layout.nz_edit_dialog, null, false, bindingComponent);
    }
    public static NzEditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NzEditDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from R.layout.nz_edit_dialog, the layout
        // id that bind is given.
        return (NzEditDialogBinding)bind(bindingComponent, view, R.layout.nz_edit_dialog);
    }
}
