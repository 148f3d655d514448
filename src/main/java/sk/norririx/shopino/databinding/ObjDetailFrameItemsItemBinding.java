/*
 * Declares the binding for one entry of an item list. It exposes the layout's content frame,
 * company and name TextViews and a RemoteImageView icon as public final fields. It also holds two
 * bindable variables, a BindingOBJ_O item and a click callback, whose setters a subclass
 * implements. The inflate overloads create the entry from its layout, falling back to the default
 * binding component. bind attaches to a view already inflated from that layout.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.RemoteImageView;

public abstract class ObjDetailFrameItemsItemBinding extends ViewDataBinding {

  /**
   * The view references are assigned once in the constructor and never change, so callers use them
   * directly without a lookup.
   */
  @NonNull
  public final android.widget.FrameLayout content;
  @NonNull
  public final android.widget.TextView companyTV;
  @NonNull
  public final view.RemoteImageView icon;
  @NonNull
  public final android.widget.TextView nameTV;

    /**
     * Protected so the subclass's setters can store the values; the getters below return whatever
     * was last set, or null.
     */
    @Nullable
    @Bindable
    protected sk.norririx.shopino.binding.BindingOBJ_O mBItem;
    @Nullable
    @Bindable
    protected view.ViewClickCallback mViewCallback;

  /**
   * Callers must pass the four views in the order companyTV, content, icon, nameTV, which differs
   * from the field order above.
   */
  protected ObjDetailFrameItemsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView companyTV
        , FrameLayout content
        , RemoteImageView icon
        , TextView nameTV
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.companyTV = companyTV;
                this.content = content;
                this.icon = icon;
                this.nameTV = nameTV;
    }
        public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingOBJ_O BItem);
            @Nullable
        public sk.norririx.shopino.binding.BindingOBJ_O getBItem() {
            return mBItem;
        }
        public abstract void setViewCallback(@Nullable view.ViewClickCallback ViewCallback);
            @Nullable
        public view.ViewClickCallback getViewCallback() {
            return mViewCallback;
        }
    @NonNull
    public static ObjDetailFrameItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ObjDetailFrameItemsItemBinding>inflate(inflater, R.layout.obj_detail_frame_items_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailFrameItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller adds the root view to its container.
        return DataBindingUtil.<ObjDetailFrameItemsItemBinding>inflate(inflater, R.layout.obj_detail_frame_items_item, null, false, bindingComponent);
    }
    public static ObjDetailFrameItemsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailFrameItemsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from the items-item layout whose id is
        // passed to bind.
        return (ObjDetailFrameItemsItemBinding)bind(bindingComponent, view, R.layout.obj_detail_frame_items_item);
    }
}
