/*
 * Binding for hate_val_fragment_item that exposes one bindable variable, a BindingLATKY_ZLOZENIA
 * item, and no view fields. The getter returns the stored field, and the setter is abstract so the
 * implementing subclass can flag the change and rebind. Static overloads inflate or bind the
 * hate_val_fragment_item layout, filling in the default binding component when none is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA;

public abstract class HateValFragmentItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Protected so the subclass setter, its binding pass and its switch listener can all read and
     * write the same item.
     */
    @Bindable
    protected BindingLATKY_ZLOZENIA mBItem;
    protected HateValFragmentItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // No view arguments are passed, because no views of this layout are kept as public fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract because the subclass must also mark the item dirty and request a rebind, not just
     * store it.
     */
    public abstract void setBItem(@Nullable BindingLATKY_ZLOZENIA BItem);
    @Nullable
    public BindingLATKY_ZLOZENIA getBItem() {
        return mBItem;
    }
    @NonNull
    public static HateValFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HateValFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root at once; otherwise root only
        // supplies layout parameters.
        return (HateValFragmentItemBinding)android.databinding.DataBindingUtil.<HateValFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.hate_val_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HateValFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HateValFragmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must attach the returned root view itself.
        return (HateValFragmentItemBinding)android.databinding.DataBindingUtil.<HateValFragmentItemBinding>inflate(inflater, sk.norririx.shopino.R.layout.hate_val_fragment_item, null, false, bindingComponent);
    }
    public static HateValFragmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HateValFragmentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from hate_val_fragment_item; the cast narrows the base
        // result.
        return (HateValFragmentItemBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.hate_val_fragment_item);
    }
}
