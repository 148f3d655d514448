/*
 * Declares the bindable shape of the nzo_text_input_fragment_item layout: a category image, count
 * and name inputs and a delete button, with a ViewClickCallback and a BindingTextInputItem as
 * bindable variables. Subclasses supply the view references and implement the two setters. The
 * static inflate and bind overloads route through DataBindingUtil with this layout id and fall
 * back to the default component when none is given.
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
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTextInputItem;

import view.RemoteImageView;
import view.ViewClickCallback;

public abstract class NzoTextInputFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView catB;
    @NonNull
    public final EditText countET;
    @NonNull
    public final ImageButton deleteB;
    @NonNull
    public final AutoCompleteTextView nameET;
    /**
     * Stored by subclasses through setViewCallback; getViewCallback returns it as is, or null if
     * it was never set.
     */
    @Bindable
    protected ViewClickCallback mViewCallback;
    /**
     * Stored by subclasses through setBItem; getBItem returns it as is, or null if it was never
     * set.
     */
    @Bindable
    protected BindingTextInputItem mBItem;

    /**
     * The subclass finds and casts the four views before calling this constructor, so each field
     * is filled exactly once here.
     */
    protected NzoTextInputFragmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              RemoteImageView catB, EditText countET, ImageButton deleteB,
                                              AutoCompleteTextView nameET) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catB = catB;
        this.countET = countET;
        this.deleteB = deleteB;
        this.nameET = nameET;
    }

    /**
     * Implementations are expected to record the change and request a rebind rather than update
     * views at once.
     */
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);

    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
    }

    public abstract void setBItem(@Nullable BindingTextInputItem BItem);

    @Nullable
    public BindingTextInputItem getBItem() {
        return mBItem;
    }

    @NonNull
    public static NzoTextInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoTextInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NzoTextInputFragmentItemBinding) DataBindingUtil.<NzoTextInputFragmentItemBinding>inflate(inflater, R.layout.nzo_text_input_fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static NzoTextInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NzoTextInputFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller adds the returned root to a container itself.
        return (NzoTextInputFragmentItemBinding) DataBindingUtil.<NzoTextInputFragmentItemBinding>inflate(inflater, R.layout.nzo_text_input_fragment_item, null, false, component);
    }

    public static NzoTextInputFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NzoTextInputFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from nzo_text_input_fragment_item instead of inflating a
        // new one.
        return (NzoTextInputFragmentItemBinding) bind(component, view, R.layout.nzo_text_input_fragment_item);
    }
}
