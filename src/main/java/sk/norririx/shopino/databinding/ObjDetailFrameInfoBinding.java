/*
 * Abstract binding for the info frame layout. It exposes no view fields, only two bindable
 * variables: one BindingOBJ_L item and a list of ObjDetailFrameInfo.DriveInObjTimeInroHolder
 * entries. The setters are abstract, so a subclass stores the values and drives the view updates.
 * The getters return the stored fields, which stay null until set. Static inflate and bind
 * factories use the obj_detail_frame_info layout through DataBindingUtil, with overloads
 * defaulting the component.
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

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameInfo;

public abstract class ObjDetailFrameInfoBinding extends ViewDataBinding {
    
    /**
     * Passes _localFieldCount straight to ViewDataBinding; there are no views to store here.
     */
    protected ObjDetailFrameInfoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Written by the subclass's setBItem and read back by getBItem.
     */
    @Bindable
    protected BindingOBJ_L mBItem;
    /**
     * Written by the subclass's setBItemArr; getBItemArr returns the same list reference it holds.
     */
    @Bindable
    protected ArrayList<ObjDetailFrameInfo.DriveInObjTimeInroHolder> mBItemArr;

    public abstract void setBItem(@Nullable BindingOBJ_L bItem);
    @Nullable
    public BindingOBJ_L getBItem() {
        return mBItem;
    }
    public abstract void setBItemArr(@Nullable ArrayList<ObjDetailFrameInfo.DriveInObjTimeInroHolder> bItemArr);
    @Nullable
    public ArrayList<ObjDetailFrameInfo.DriveInObjTimeInroHolder> getBItemArr() {
        return mBItemArr;
    }
    @NonNull
    public static ObjDetailFrameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ObjDetailFrameInfoBinding)DataBindingUtil.<ObjDetailFrameInfoBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_frame_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObjDetailFrameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ObjDetailFrameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller attaches the returned root view.
        return (ObjDetailFrameInfoBinding)DataBindingUtil.<ObjDetailFrameInfoBinding>inflate(inflater, sk.norririx.shopino.R.layout.obj_detail_frame_info, null, false, bindingComponent);
    }
    public static ObjDetailFrameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ObjDetailFrameInfoBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from obj_detail_frame_info instead of inflating a new one.
        return (ObjDetailFrameInfoBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.obj_detail_frame_info);
    }
}
