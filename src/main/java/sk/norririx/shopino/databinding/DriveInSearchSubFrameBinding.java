/*
 * Declares the binding for the drive_in_search_sub_frame layout: six views, from the app bar and
 * collapsing toolbar to the error text, header image, progress bar and recycler view, are exposed
 * as final fields, plus five bindable values. Every setter is abstract, so how a value reaches the
 * views is up to the subclass, and the getters only return the last stored field. The static
 * inflate and bind overloads resolve to this layout id and fall back to the default component.
 */
package sk.norririx.shopino.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import view.CustomRecyclerView;
import view.RemoteImageView;

public abstract class DriveInSearchSubFrameBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final TextView errTV;
    @NonNull
    public final RemoteImageView mainIMG;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Bindable fields start at Java defaults, null for the three strings, false for mIsInProgress
     * and 0 for mMainCounter, until a setter runs.
     */
    @Bindable
    protected String mErr;
    @Bindable
    protected boolean mIsInProgress;
    @Bindable
    protected String mMainTitle;
    @Bindable
    protected String mMainSubtitle;
    @Bindable
    protected int mMainCounter;
    /**
     * Each view is assigned once from the constructor arguments and never reassigned;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected DriveInSearchSubFrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsing, TextView errTV,
        RemoteImageView mainIMG, ProgressBar progressBar, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsing = collapsing;
        this.errTV = errTV;
        this.mainIMG = mainIMG;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setErr(@Nullable String Err);
    @Nullable
    public String getErr() {
        return mErr;
    }
    public abstract void setIsInProgress(boolean IsInProgress);
    public boolean getIsInProgress() {
        return mIsInProgress;
    }
    public abstract void setMainTitle(@Nullable String MainTitle);
    @Nullable
    public String getMainTitle() {
        return mMainTitle;
    }
    public abstract void setMainSubtitle(@Nullable String MainSubtitle);
    @Nullable
    public String getMainSubtitle() {
        return mMainSubtitle;
    }
    public abstract void setMainCounter(int MainCounter);
    public int getMainCounter() {
        return mMainCounter;
    }
    /**
     * Delegates with the default component; attachToRoot true adds the inflated view to root,
     * while false lets root lend only its layout params.
     */
    @NonNull
    public static DriveInSearchSubFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInSearchSubFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding library producing a subclass of this type for the layout
        // id; any other type throws ClassCastException.
        return (DriveInSearchSubFrameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_search_sub_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriveInSearchSubFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriveInSearchSubFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the returned root is detached and has no parent layout params.
        return (DriveInSearchSubFrameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sk.norririx.shopino.R.layout.drive_in_search_sub_frame, null, false, bindingComponent);
    }
    public static DriveInSearchSubFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, which must be the root of this same layout, instead of
     * creating new views.
     */
    public static DriveInSearchSubFrameBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DriveInSearchSubFrameBinding)bind(bindingComponent, view, sk.norririx.shopino.R.layout.drive_in_search_sub_frame);
    }
}
