/*
 * Base binding for the lang_item layout that exposes one TextView, text1, as a public final field
 * and holds two bindable inputs, a Drawable and a name. Both setters are abstract, so storing a
 * value, marking it dirty and scheduling a rebind fall to a concrete subclass, while the getters
 * only return the protected fields. Static inflate and bind overloads without a component forward
 * to versions that take one, using DataBindingUtil's default component. Those versions pass the
 * lang_item layout id on.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.norririx.shopino.R;

public abstract class LangItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    /**
     * Null until setImg is called; getImg hands back the same reference.
     */
    @Bindable
    protected Drawable mImg;
    /**
     * Null until setName is called; an implementation must assign it for getName to see the new
     * value.
     */
    @Bindable
    protected String mName;

    /**
     * text1 is supplied through the constructor and cannot be replaced afterwards, since the field
     * is final.
     */
    protected LangItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    /**
     * An implementation must write mImg, because getImg reads only that field.
     */
    public abstract void setImg(@Nullable Drawable Img);

    @Nullable
    public Drawable getImg() {
        return mImg;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static LangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed here, so every inflate overload of this class produces lang_item
        // and the cast matches it.
        return (LangItemBinding) DataBindingUtil.inflate(inflater, R.layout.lang_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LangItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attach return the root view on its own, without parent layout
        // parameters applied.
        return (LangItemBinding) DataBindingUtil.inflate(inflater, R.layout.lang_item, null, false, bindingComponent);
    }

    public static LangItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LangItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view through the base bind with lang_item's id and casts the result to
        // this type.
        return (LangItemBinding) bind(bindingComponent, view, R.layout.lang_item);
    }
}
