/*
 * Declares the data side of one info row: four nullable strings for diff, title, time and date.
 * Each has a getter over its protected field and an abstract setter that a subclass implements to
 * also schedule the view update. The static inflate overloads create the row from its item layout,
 * using the default binding component when none is given. bind attaches to a view already inflated
 * from that layout.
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

import sk.norririx.shopino.R;

public abstract class ObjDetailFrameInfoItemBinding extends ViewDataBinding {

    /**
     * Fields are protected so the implementing subclass can write them in its setters; the getters
     * here just read them back, null until set.
     */
    @Nullable
    @Bindable
    protected java.lang.String mDiff;
    @Nullable
    @Bindable
    protected java.lang.String mTitle;
    @Nullable
    @Bindable
    protected java.lang.String mTime;
    @Nullable
    @Bindable
    protected java.lang.String mDate;

  protected ObjDetailFrameInfoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setDiff(@Nullable java.lang.String Diff);
            @Nullable
        public java.lang.String getDiff() {
            return mDiff;
        }
        public abstract void setTitle(@Nullable java.lang.String Title);
            @Nullable
        public java.lang.String getTitle() {
            return mTitle;
        }
        public abstract void setTime(@Nullable java.lang.String Time);
            @Nullable
        public java.lang.String getTime() {
            return mTime;
        }
        public abstract void setDate(@Nullable java.lang.String Date);
            @Nullable
        public java.lang.String getDate() {
            return mDate;
        }
    @NonNull
    public static ObjDetailFrameInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the fuller form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ObjDetailFrameInfoItemBinding>inflate(inflater, R.layout.obj_detail_frame_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailFrameInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ObjDetailFrameInfoItemBinding>inflate(inflater, R.layout.obj_detail_frame_info_item, null, false, bindingComponent);
    }
    public static ObjDetailFrameInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailFrameInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind is given the item layout id to pick the binding type, and the cast relies on the
        // view having been inflated from that layout.
        return (ObjDetailFrameInfoItemBinding)bind(bindingComponent, view, R.layout.obj_detail_frame_info_item);
    }
}
