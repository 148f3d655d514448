/*
 * Declares the binding for the drive_in_obj_nzl_item layout. It exposes no view fields and carries
 * five bindable values: three ints, a name string and a ViewClickCallback. The setters are
 * abstract and the getters return the stored fields, so the int values read 0 and the others null
 * until a subclass setter stores something. Static inflate and bind overloads create or attach the
 * binding, and the overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import view.ViewClickCallback;

public abstract class DriveInObjNzlItemBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected int mId;
    @Bindable
    protected int mIdTooltip;
    @Bindable
    protected String mName;
    @Bindable
    protected int mIdChecked;
    @Bindable
    protected ViewClickCallback mCallback;

    /**
     * With no view fields, the constructor stores nothing of its own and passes the local field
     * count through to ViewDataBinding.
     */
    protected DriveInObjNzlItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setId(int Id);
    /**
     * Returns 0 until setId stores a value, because an int field defaults to zero.
     */
    public int getId() {
        return mId;
    }
    public abstract void setIdTooltip(int IdTooltip);
    public int getIdTooltip() {
        return mIdTooltip;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setIdChecked(int IdChecked);
    public int getIdChecked() {
        // Returns 0 until setIdChecked runs, so 0 is also what a caller sees before any item state
        // is bound.
        return mIdChecked;
    }
    public abstract void setCallback(@Nullable ViewClickCallback Callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }
    // Binding Creation
    @NonNull
    public static DriveInObjNzlItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjNzlItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through. Inflating with attachToRoot false keeps the row
        // detached while still letting the parent supply its layout params.
        return android.databinding.DataBindingUtil.<DriveInObjNzlItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_nzl_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjNzlItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjNzlItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root view itself.
        return android.databinding.DataBindingUtil.<DriveInObjNzlItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_nzl_item, null, false, bindingComponent);
    }
    public static DriveInObjNzlItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriveInObjNzlItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout. The binding is found through
        // the inherited bind by layout id.
        return (DriveInObjNzlItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_obj_nzl_item);
    }
}
