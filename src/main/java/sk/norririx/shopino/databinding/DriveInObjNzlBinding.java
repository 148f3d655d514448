/*
 * Declares the binding for the drive_in_obj_nzl layout. It exposes a toolbar, a radio group of
 * four resolve options and four image buttons, plus one bindable click listener. setCallback is
 * abstract, so a subclass decides which views receive the listener; getCallback returns the stored
 * value, or null before any set. Static inflate and bind overloads create or attach the binding,
 * and the overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class DriveInObjNzlBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Receives the views the subclass has already mapped and stores each in a final field. The
     * local field count is passed on unchanged to ViewDataBinding.
     */
    protected DriveInObjNzlBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton infoResolveNone
        , android.widget.ImageButton infoResolveUsMarkBuyOnly
        , android.widget.ImageButton infoResolveUsRemoveAll
        , android.widget.ImageButton infoShoppingResolvNzMarkAll
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton resolveNone
        , android.widget.RadioButton resolveUsMarkBuyOnly
        , android.widget.RadioButton resolveUsRemoveAll
        , android.widget.RadioButton resolveUsRemoveBuyOnly
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoResolveNone = infoResolveNone;
        this.infoResolveUsMarkBuyOnly = infoResolveUsMarkBuyOnly;
        this.infoResolveUsRemoveAll = infoResolveUsRemoveAll;
        this.infoShoppingResolvNzMarkAll = infoShoppingResolvNzMarkAll;
        this.radioGroup = radioGroup;
        this.resolveNone = resolveNone;
        this.resolveUsMarkBuyOnly = resolveUsMarkBuyOnly;
        this.resolveUsRemoveAll = resolveUsRemoveAll;
        this.resolveUsRemoveBuyOnly = resolveUsRemoveBuyOnly;
        this.toolbar = toolbar;
    }
    public abstract void setCallback(@Nullable View.OnClickListener Callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Public final references, fixed after construction, so callers can use the views without
     * looking them up by id.
     */
    @NonNull
    public final android.widget.ImageButton infoResolveNone;
    @NonNull
    public final android.widget.ImageButton infoResolveUsMarkBuyOnly;
    @NonNull
    public final android.widget.ImageButton infoResolveUsRemoveAll;
    @NonNull
    public final android.widget.ImageButton infoShoppingResolvNzMarkAll;
    /**
     * No bindable value here relates to the radio group or its buttons. Only mCallback is
     * bindable, so code that needs the chosen option reads these views itself.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton resolveNone;
    @NonNull
    public final android.widget.RadioButton resolveUsMarkBuyOnly;
    @NonNull
    public final android.widget.RadioButton resolveUsRemoveAll;
    @NonNull
    public final android.widget.RadioButton resolveUsRemoveBuyOnly;
    @NonNull
    public final Toolbar toolbar;
    // Binding Creation
    @NonNull
    public static DriveInObjNzlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjNzlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through unchanged. With attachToRoot true, the inflated
        // layout is added to root.
        return android.databinding.DataBindingUtil.<DriveInObjNzlBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_nzl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInObjNzlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInObjNzlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root view itself.
        return android.databinding.DataBindingUtil.<DriveInObjNzlBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_obj_nzl, null, false, bindingComponent);
    }
    public static DriveInObjNzlBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriveInObjNzlBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout. The binding is found through
        // the inherited bind by layout id.
        return (DriveInObjNzlBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_obj_nzl);
    }
}
