/*
 * Abstract binding for the nut_val layout. It holds a reference to the nestedCol LinearLayout and
 * two bindable values, a BindingNUT_VAL item and a boolean mark, whose setters a subclass must
 * supply. The static inflate overloads build it from R.layout.nut_val through DataBindingUtil,
 * with or without a parent. The bind overloads attach it to a view that is already inflated.
 * Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNUT_VAL;

public abstract class NutValBinding extends ViewDataBinding {

    /**
     * The subclass passes in the nestedCol view it found in the layout. _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected NutValBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout nestedCol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedCol = nestedCol;
    }

    public abstract void setBItem(@Nullable BindingNUT_VAL BItem);

    @Nullable
    public BindingNUT_VAL getBItem() {
        return mBItem;
    }

    public abstract void setMark(boolean Mark);

    public boolean getMark() {
        return mMark;
    }

    @NonNull
    public final LinearLayout nestedCol;
    /**
     * Only the subclass setters write mMark and mBItem, and the getters read them directly. A
     * getter can therefore return a value that no binding pass has yet shown.
     */
    @Bindable
    protected boolean mMark;
    @Bindable
    protected BindingNUT_VAL mBItem;

    @NonNull
    public static NutValBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NutValBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<NutValBinding>inflate(inflater, R.layout.nut_val, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NutValBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NutValBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return DataBindingUtil.<NutValBinding>inflate(inflater, R.layout.nut_val, null, false, bindingComponent);
    }
    public static NutValBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NutValBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from R.layout.nut_val, since bind looks
        // up the binding for that layout id.
        return (NutValBinding)bind(bindingComponent, view, R.layout.nut_val);
    }
}
