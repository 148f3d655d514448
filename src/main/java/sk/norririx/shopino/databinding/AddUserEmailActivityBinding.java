/*
 * Declares the binding for the add_user_email_activity layout. It exposes its toolbar, input
 * field, image, progress bar and three buttons as fields. It also holds five bindable values: a
 * click listener, invite and add layout flags, a progress flag and a user item. Subclasses
 * implement the setters so that each write also marks the binding for rebinding, while the getters
 * return the last stored value. The static inflate and bind overloads create the concrete binding
 * through DataBindingUtil for this layout.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddUserEmailActivityBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the concrete subclass.
     */
    @NonNull
    public final android.widget.ImageButton commitB;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final view.EditTextExtension inputET;
    @NonNull
    public final view.RemoteImageView newUserImg;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.Button sendInviteB;
    @NonNull
    public final android.widget.Button shareB;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Protected so the subclass can read the values during binding. Writes go through the abstract
     * setters so that a rebind is scheduled.
     */
    @Bindable
    protected View.OnClickListener mCallback;
    @Bindable
    protected boolean mShowLayoutForUserInvite;
    @Bindable
    protected boolean mShowLayoutForUserAdd;
    @Bindable
    protected boolean mIsInProgress;
    @Bindable
    protected sk.norririx.shopino.binding.BindingUSER mBItem;

    /**
     * The order of the view arguments is fixed, and the subclass must pass each view in its
     * matching position.
     */
    protected AddUserEmailActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton commitB
        , android.widget.LinearLayout content
        , view.EditTextExtension inputET
        , view.RemoteImageView newUserImg
        , android.widget.ProgressBar progress
        , android.widget.Button sendInviteB
        , android.widget.Button shareB
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commitB = commitB;
        this.content = content;
        this.inputET = inputET;
        this.newUserImg = newUserImg;
        this.progress = progress;
        this.sendInviteB = sendInviteB;
        this.shareB = shareB;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so the implementation can record which value changed before rebinding.
     */
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite);
    public boolean getShowLayoutForUserInvite() {
        return mShowLayoutForUserInvite;
    }
    public abstract void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd);
    public boolean getShowLayoutForUserAdd() {
        return mShowLayoutForUserAdd;
    }
    public abstract void setIsInProgress(boolean IsInProgress);
    public boolean getIsInProgress() {
        return mIsInProgress;
    }
    public abstract void setBItem(@Nullable sk.norririx.shopino.binding.BindingUSER BItem);
    /**
     * Returns the stored item, which is null until setBItem is called with an item.
     */
    @Nullable
    public sk.norririx.shopino.binding.BindingUSER getBItem() {
        return mBItem;
    }
    @NonNull
    public static AddUserEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params. The view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static AddUserEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserEmailActivityBinding)android.databinding.DataBindingUtil.<AddUserEmailActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_email_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddUserEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent. The caller must attach the root view or set it as the content view.
     */
    @NonNull
    public static AddUserEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserEmailActivityBinding)android.databinding.DataBindingUtil.<AddUserEmailActivityBinding>inflate(inflater, sk.norririx.shopino.R.layout.add_user_email_activity, null, false, bindingComponent);
    }
    public static AddUserEmailActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must already be inflated from add_user_email_activity, or the cast fails.
     */
    public static AddUserEmailActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddUserEmailActivityBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.add_user_email_activity);
    }
}
