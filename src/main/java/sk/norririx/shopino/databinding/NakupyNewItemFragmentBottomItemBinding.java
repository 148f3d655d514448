/*
 * Declares the data-binding type for the nakupy_new_item_fragment_bottom_item layout: a
 * FrameLayout container, a RemoteImageView and an ImageButton, plus two bindable variables, a
 * ViewClickCallback and an int key. The getters read the protected fields directly. The setters
 * are abstract, so a subclass records each change and schedules a rebind. Every inflate and bind
 * overload ends in DataBindingUtil with this layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NakupyNewItemFragmentBottomItemBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable protected view.ViewClickCallback mCallback;
    /**
     * Starts as the int default 0 until setKey assigns it.
     */
    @Bindable protected int mKey;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final view.RemoteImageView itemB;
    @NonNull
    public final android.widget.ImageButton removeB;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The three views arrive already
     * located and are kept in the public final fields.
     */
    protected NakupyNewItemFragmentBottomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout content
        , view.RemoteImageView itemB
        , android.widget.ImageButton removeB
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.itemB = itemB;
        this.removeB = removeB;
    }
    public abstract void setCallback(@Nullable view.ViewClickCallback callback);
    @Nullable
    public view.ViewClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setKey(int key);
    public int getKey() {
        return mKey;
    }

    @NonNull
    public static NakupyNewItemFragmentBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NakupyNewItemFragmentBottomItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NakupyNewItemFragmentBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached, and the caller
        // must add the binding's root itself.
        return android.databinding.DataBindingUtil.<NakupyNewItemFragmentBottomItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item, null, false, bindingComponent);
    }
    public static NakupyNewItemFragmentBottomItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NakupyNewItemFragmentBottomItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (NakupyNewItemFragmentBottomItemBinding) bind(bindingComponent, view, sk.norririx.shopino.R.layout.nakupy_new_item_fragment_bottom_item);
    }
}
