/*
 * Declares the header layout's views and its three bindable inputs. The views are back and next
 * arrow images, a category image and a name text. The inputs are a name string and two flags for
 * the arrows. The views are public final fields set once by the constructor, so callers can reach
 * them without lookup. The three setters are abstract and are implemented to mark the input dirty
 * and request a rebind. The getters return the stored fields directly. The inflate and bind
 * overloads tie the binding to letak_o_head_header, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LetakOHeadHeaderBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView arrowBack;
    @NonNull
    public final android.widget.ImageView arrowNext;
    @NonNull
    public final android.widget.ImageView catImg;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @android.databinding.Bindable
    protected java.lang.String mBItem;
    @android.databinding.Bindable
    protected boolean mShowArrowPrevious;
    @android.databinding.Bindable
    protected boolean mShowArrowNext;

    /**
     * Argument order is arrowBack, arrowNext, catImg, name; a subclass must pass its views in this
     * order, whatever their array slots.
     */
    protected LetakOHeadHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView arrowBack, android.widget.ImageView arrowNext, android.widget.ImageView catImg, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowBack = arrowBack;
        this.arrowNext = arrowNext;
        this.catImg = catImg;
        this.name = name;
    }
    public abstract void setBItem(@Nullable java.lang.String BItem);

    @Nullable
    public java.lang.String getBItem() {
        return mBItem;
    }
    public abstract void setShowArrowPrevious(boolean ShowArrowPrevious);

    public boolean getShowArrowPrevious() {
        return mShowArrowPrevious;
    }
    public abstract void setShowArrowNext(boolean ShowArrowNext);

    public boolean getShowArrowNext() {
        return mShowArrowNext;
    }
    @NonNull
    public static LetakOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four argument overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LetakOHeadHeaderBinding)android.databinding.DataBindingUtil.<LetakOHeadHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.letak_o_head_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LetakOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LetakOHeadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return (LetakOHeadHeaderBinding)android.databinding.DataBindingUtil.<LetakOHeadHeaderBinding>inflate(inflater, sk.norririx.shopino.R.layout.letak_o_head_header, null, false, bindingComponent);
    }
    public static LetakOHeadHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LetakOHeadHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of letak_o_head_header for this layout id to match.
        return (LetakOHeadHeaderBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.letak_o_head_header);
    }
}
