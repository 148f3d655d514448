/*
 * Declares the typed handle for the nzl_picker layout: nine view fields (buttons, text field,
 * pager with tab strip, spinner and its title) plus three bindable variables. Two booleans decide
 * which parts of the layout are visible, and one click listener is shared by buttons. The concrete
 * subclass stores each value, marks it dirty and applies it on the next binding pass. Instances
 * come from the inflate overloads or from bind on a tree already inflated from the same layout.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class NzlPickerBinding extends android.databinding.ViewDataBinding {

    /**
     * Selects which of two alternative panels the subclass shows; false until set.
     */
    @Bindable
    protected boolean mShowCreationOnNew;
    /**
     * A single listener is shared by several buttons; it receives the clicked View, so it can tell
     * which one was pressed.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Drives the visibility of both spinner and spinnerTitle at once.
     */
    @Bindable
    protected boolean mShowGroupPicker;
    @NonNull
    public final Button back;
    @NonNull
    public final Button back2;
    @NonNull
    public final view.EditTextExtension et;
    @NonNull
    public final Button newNZ;
    @NonNull
    public final Button ok;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView spinnerTitle;
    @NonNull
    public final android.support.v4.view.PagerTabStrip tabStrip;

    protected NzlPickerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button back, Button back2, view.EditTextExtension et, Button newNZ, Button ok, ViewPager pager, Spinner spinner, TextView spinnerTitle, android.support.v4.view.PagerTabStrip tabStrip) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view is supplied already resolved and cast, and none of them can be reassigned
        // afterwards.
        this.back = back;
        this.back2 = back2;
        this.et = et;
        this.newNZ = newNZ;
        this.ok = ok;
        this.pager = pager;
        this.spinner = spinner;
        this.spinnerTitle = spinnerTitle;
        this.tabStrip = tabStrip;
    }
    /**
     * Each setter must store its value and schedule a rebind; the getters below only return what
     * was stored and update no views.
     */
    public abstract void setShowCreationOnNew(boolean showCreationOnNew);
    public abstract void setCallback(@Nullable android.view.View.OnClickListener callback);
    public abstract void setShowGroupPicker(boolean showGroupPicker);

    public boolean getShowCreationOnNew() {
        return mShowCreationOnNew;
    }

    /**
     * Null until a listener has been set.
     */
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public boolean getShowGroupPicker() {
        return mShowGroupPicker;
    }

    @NonNull
    public static NzlPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzlPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is also added to root; with false, root only
        // informs the inflation.
        return android.databinding.DataBindingUtil.<NzlPickerBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzl_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NzlPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NzlPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<NzlPickerBinding>inflate(inflater, sk.norririx.shopino.R.layout.nzl_picker, null, false, bindingComponent);
    }
    public static NzlPickerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NzlPickerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in should come from nzl_picker.
        return (NzlPickerBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nzl_picker);
    }
}
