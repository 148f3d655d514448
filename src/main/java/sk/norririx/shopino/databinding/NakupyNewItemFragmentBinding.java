/*
 * Gives typed access to the views of the nakupy_new_item_fragment layout. These are four
 * FrameLayouts, two TextViews, an ImageView, a LinearLayout and two TextInputEditText fields. It
 * also carries two bindable values, a click listener and a BindingNAKUPY_L item. The setters are
 * abstract, so a subclass decides how these values reach the views, while the getters here simply
 * return the stored fields. Every static factory passes the nakupy_new_item_fragment layout id to
 * DataBindingUtil and casts the result to this type.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingNAKUPY_L;

public abstract class NakupyNewItemFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout dateB;
    @NonNull
    public final TextView dateTV;
    @NonNull
    public final FrameLayout labelB;
    @NonNull
    public final TextView labelTV;
    @NonNull
    public final FrameLayout moreB;
    @NonNull
    public final ImageView moreImg;
    @NonNull
    public final LinearLayout moreL;
    @NonNull
    public final TextInputEditText nameET;
    @NonNull
    public final TextInputEditText priceET;
    @NonNull
    public final FrameLayout shopB;
    /**
     * Stays null until a subclass's setCallback stores a value, which is why getCallback is marked
     * Nullable.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    /**
     * Like mCallback, this field is written only by the subclass setter and may be null, so
     * callers of getBItem must handle null.
     */
    @Bindable
    protected BindingNAKUPY_L mBItem;
    /**
     * Receives the ten views the subclass located in the layout and stores each in a final field.
     */
    protected NakupyNewItemFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout dateB, TextView dateTV, FrameLayout labelB, TextView labelTV,
                                           FrameLayout moreB, ImageView moreImg, LinearLayout moreL,
                                           TextInputEditText nameET, TextInputEditText priceET, FrameLayout shopB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateB = dateB;
        this.dateTV = dateTV;
        this.labelB = labelB;
        this.labelTV = labelTV;
        this.moreB = moreB;
        this.moreImg = moreImg;
        this.moreL = moreL;
        this.nameET = nameET;
        this.priceET = priceET;
        this.shopB = shopB;
    }
    /**
     * The concrete binding decides how a new listener is stored and when views are rebound.
     */
    public abstract void setCallback(@Nullable View.OnClickListener callback);
    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Accepts null, so an implementation must handle a missing item when it updates the views.
     */
    public abstract void setBItem(@Nullable BindingNAKUPY_L BItem);
    @Nullable
    public BindingNAKUPY_L getBItem() {
        return mBItem;
    }
    /**
     * Overloads without a DataBindingComponent argument use the default component held by
     * DataBindingUtil.
     */
    @NonNull
    public static NakupyNewItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemFragmentBinding)DataBindingUtil.<NakupyNewItemFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupyNewItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller is responsible for attaching
     * the returned root view.
     */
    @NonNull
    public static NakupyNewItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemFragmentBinding)DataBindingUtil.<NakupyNewItemFragmentBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from nakupy_new_item_fragment instead of inflating a new
     * one.
     */
    public static NakupyNewItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls the inherited bind with this layout id and casts the result to this type.
     */
    public static NakupyNewItemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NakupyNewItemFragmentBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_new_item_fragment);
    }
}
