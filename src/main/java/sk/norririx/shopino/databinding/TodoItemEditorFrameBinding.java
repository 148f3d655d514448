package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;

import view.ViewClickCallback;

public abstract class TodoItemEditorFrameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionCall;
    @NonNull
    public final LinearLayout actionDate;
    @NonNull
    public final LinearLayout actionRemind;
    @NonNull
    public final LinearLayout actionShare;
    @NonNull
    public final LinearLayout actionTime;
    @NonNull
    public final LinearLayout actionUrgent;
    @NonNull
    public final TextInputEditText noteET;
    @NonNull
    public final SwitchCompat remindSwitch;
    @NonNull
    public final LinearLayout reminderLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SwitchCompat urgentSwitch;

    /**
     * _localFieldCount is passed straight to the base class, where it sizes the table of
     * observables a subclass may watch.
     */
    protected TodoItemEditorFrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionCall
        , LinearLayout actionDate
        , LinearLayout actionRemind
        , LinearLayout actionShare
        , LinearLayout actionTime
        , LinearLayout actionUrgent
        , TextInputEditText noteET
        , SwitchCompat remindSwitch
        , LinearLayout reminderLayout
        , Toolbar toolbar
        , SwitchCompat urgentSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCall = actionCall;
        this.actionDate = actionDate;
        this.actionRemind = actionRemind;
        this.actionShare = actionShare;
        this.actionTime = actionTime;
        this.actionUrgent = actionUrgent;
        this.noteET = noteET;
        this.remindSwitch = remindSwitch;
        this.reminderLayout = reminderLayout;
        this.toolbar = toolbar;
        this.urgentSwitch = urgentSwitch;
    }
    /**
     * Subclasses supply the setters. Each paired getter just returns its protected field, which
     * stays null until a setter runs, and reading never triggers a rebind.
     */
    public abstract void setBItemL(@Nullable BindingTODO_L BItemL);
    @Nullable
    public BindingTODO_L getBItemL() {
        return mBItemL;
    }
    public abstract void setBItem(@Nullable BindingTODO_O BItem);
    @Nullable
    public BindingTODO_O getBItem() {
        return mBItem;
    }
    public abstract void setUID(@Nullable String UID);
    @Nullable
    public String getUID() {
        return mUID;
    }
    public abstract void setCallback(@Nullable ViewClickCallback callback);
    @Nullable
    public ViewClickCallback getCallback() {
        return mCallback;
    }

    @Bindable
    protected BindingTODO_L mBItemL;
    @Bindable
    protected BindingTODO_O mBItem;
    @Bindable
    protected String mUID;
    @Bindable
    protected ViewClickCallback mCallback;

    /**
     * Falls back to DataBindingUtil's default component, which is null unless one has been set
     * globally.
     */
    @NonNull
    public static TodoItemEditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoItemEditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TodoItemEditorFrameBinding)DataBindingUtil.<TodoItemEditorFrameBinding>inflate(inflater, R.layout.todo_item_editor_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TodoItemEditorFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static TodoItemEditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TodoItemEditorFrameBinding)DataBindingUtil.<TodoItemEditorFrameBinding>inflate(inflater, R.layout.todo_item_editor_frame, null, false, bindingComponent);
    }
    public static TodoItemEditorFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TodoItemEditorFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TodoItemEditorFrameBinding)bind(bindingComponent, view, R.layout.todo_item_editor_frame);
    }
}
