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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.menu.todo.TodoCallback;

import view.EditTextTodo;
import view.ViewClickCallback;

public abstract class TodoOItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton callB;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditTextTodo editText;
    @NonNull
    public final ImageButton isUrgentB;
    @NonNull
    public final ImageButton moveB;
    @NonNull
    public final FrameLayout moveLayout;
    @NonNull
    public final ImageButton phoneAddB;
    @NonNull
    public final ImageButton removeB;
    @Bindable
    protected BindingTODO_O mBItem;
    @Bindable
    protected ViewClickCallback mCallCallback;
    @Bindable
    protected TodoCallback mCallback;
    @Bindable
    protected boolean mIsMoveEnabled;
    @Bindable
    protected String mUID;

    protected TodoOItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton callB, CheckBox checkBox, EditTextTodo editText, ImageButton isUrgentB, ImageButton moveB, FrameLayout moveLayout, ImageButton phoneAddB, ImageButton removeB) {
        super(bindingComponent, root, localFieldCount);
        this.callB = callB;
        this.checkBox = checkBox;
        this.editText = editText;
        this.isUrgentB = isUrgentB;
        this.moveB = moveB;
        this.moveLayout = moveLayout;
        this.phoneAddB = phoneAddB;
        this.removeB = removeB;
    }

    @Nullable
    public String getUID() {
        return mUID;
    }

    /**
     * Each variable pairs a concrete getter that returns the stored field with an abstract setter.
     * A value set through the setter is the one the matching getter later returns.
     */
    public abstract void setUID(@Nullable String UID);

    @Nullable
    public BindingTODO_O getBItem() {
        return mBItem;
    }

    public abstract void setBItem(@Nullable BindingTODO_O BItem);

    @Nullable
    public TodoCallback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable TodoCallback Callback);

    public boolean getIsMoveEnabled() {
        return mIsMoveEnabled;
    }

    public abstract void setIsMoveEnabled(boolean IsMoveEnabled);

    @Nullable
    public ViewClickCallback getCallCallback() {
        return mCallCallback;
    }

    public abstract void setCallCallback(@Nullable ViewClickCallback CallCallback);

    @NonNull
    public static TodoOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the four-argument overload receives a
        // component even when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodoOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view,
        // which the caller must add to a parent itself.
        return DataBindingUtil.<TodoOItemBinding>inflate(inflater, R.layout.todo_o_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TodoOItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodoOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and has no parent
        // layout parameters.
        return DataBindingUtil.<TodoOItemBinding>inflate(inflater, R.layout.todo_o_item, null, false, bindingComponent);
    }

    public static TodoOItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TodoOItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TodoOItemBinding)bind(bindingComponent, view, R.layout.todo_o_item);
    }
}
