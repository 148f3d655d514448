/*
 * Declares the abstract binding for the search_input_fragment layout. It has seven public view
 * fields set once through the constructor, five bindable values with plain getters and abstract
 * setters, and static factories. A subclass supplies the views in constructor-parameter order and
 * implements the setters, so the subclass decides which views change when a value is set; the
 * getters return the stored fields without side effects. The factories either inflate the layout,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is given, or wrap a view
 * that is already inflated.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;

import view.CustomRecyclerView;
import view.ViewClickCallback;

public abstract class SearchInputFragmentBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only in the constructor, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final TextView errTV;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final ImageButton scannerIcon;
    @NonNull
    public final CustomSearchView searchView;
    @NonNull
    public final LinearLayout topNavLayout;
    @NonNull
    public final ImageButton upNav;
    @Bindable
    protected ViewClickCallback mViewCallback;
    @Bindable
    protected String mErr;
    @Bindable
    protected boolean mIsInProgress;
    @Bindable
    protected boolean mShowScannerIcon;
    @Bindable
    protected boolean mIsTreeType;

    protected SearchInputFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView errTV
        , ProgressBar progressBar
        , CustomRecyclerView recyclerView
        , ImageButton scannerIcon
        , CustomSearchView searchView
        , LinearLayout topNavLayout
        , ImageButton upNav
        ) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.errTV = errTV;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scannerIcon = scannerIcon;
        this.searchView = searchView;
        this.topNavLayout = topNavLayout;
        this.upNav = upNav;
    }
    /**
     * The setters are abstract, so a value reaches the views only through the concrete subclass;
     * writing the protected field directly calls nothing.
     */
    public abstract void setViewCallback(@Nullable ViewClickCallback ViewCallback);
    @Nullable
    public ViewClickCallback getViewCallback() {
        return mViewCallback;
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

    public abstract void setShowScannerIcon(boolean ShowScannerIcon);
    public boolean getShowScannerIcon() {
        return mShowScannerIcon;
    }

    public abstract void setIsTreeType(boolean IsTreeType);
    public boolean getIsTreeType() {
        return mIsTreeType;
    }

    @NonNull
    public static SearchInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (SearchInputFragmentBinding)DataBindingUtil.<SearchInputFragmentBinding>inflate(inflater, R.layout.search_input_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root view is inflated detached and without parent layout
        // parameters.
        return (SearchInputFragmentBinding)DataBindingUtil.<SearchInputFragmentBinding>inflate(inflater, R.layout.search_input_fragment, null, false, bindingComponent);
    }
    public static SearchInputFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchInputFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind reuses an existing view tree of this layout instead of inflating a new one.
        return (SearchInputFragmentBinding)bind(bindingComponent, view, R.layout.search_input_fragment);
    }
}
