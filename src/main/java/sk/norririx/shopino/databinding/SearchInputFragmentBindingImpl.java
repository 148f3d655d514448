/*
 * Binds the search fragment layout to five variables. The tree-type flag, error text, progress
 * flag and scanner-icon flag become view visibilities, and clicks on the up-navigation and scanner
 * buttons go to one shared click callback. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits under the
 * instance lock and updates only the views whose bits are set. Bit 0x20 means a full refresh:
 * every mask in executeBindings includes it, so the invalidateAll at the end of construction makes
 * the first pass set every visibility and attach both listeners.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class SearchInputFragmentBindingImpl extends SearchInputFragmentBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // searchView and recyclerView have ids but no binding tags; this table tells mapBindings
        // to put them in slots 6 and 7 of the eight-slot array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

    public SearchInputFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 come from tagged views in the layout, and 6 and 7 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchInputFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (view.CustomRecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (sk.norririx.baris_help_library.view.CustomSearchView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // The tags were only needed for mapBindings to locate the views, so they are cleared once
        // each view is held in a field.
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.scannerIcon.setTag(null);
        this.topNavLayout.setTag(null);
        this.upNav.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mboundView2androidViewViewOnClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x20 alone already triggers every update
                // in executeBindings and other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIsTreeType((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setErr((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (23 == variableId) {
            setIsInProgress((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setShowScannerIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTreeType(boolean IsTreeType) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property id, then schedule a rebind. The bits are 0x1 tree type, 0x2
        // error, 0x4 callback, 0x8 progress and 0x10 scanner icon.
        this.mIsTreeType = IsTreeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        // No mask in executeBindings tests 0x4, so a new callback changes no view; the click
        // handlers read mViewCallback when each click arrives, so the new value applies from the
        // next click.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowScannerIcon(boolean ShowScannerIcon) {
        this.mShowScannerIcon = ShowScannerIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets a later pass, instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTreeType = mIsTreeType;
        java.lang.String err = mErr;
        boolean androidTextUtilsIsEmptyErr = false;
        int androidViewVisibilityIsTreeTypeViewGONEViewVISIBLE = 0;
        int androidViewVisibilityShowScannerIconViewVISIBLEViewGONE = 0;
        view.ViewClickCallback viewCallback = mViewCallback;
        boolean isInProgress = mIsInProgress;
        int androidViewVisibilityIsInProgressViewVISIBLEViewINVISIBLE = 0;
        boolean showScannerIcon = mShowScannerIcon;
        int androidViewVisibilityErrTVIsEmptyErrViewGONEViewVISIBLE = 0;

        // Each mask is the variable's own bit plus 0x20, so a value is recomputed when it changed
        // or on a full refresh. Example: isTreeType true hides the top navigation bar with GONE,
        // and false gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isTreeType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isTreeType ? View.GONE : View.VISIBLE
                androidViewVisibilityIsTreeTypeViewGONEViewVISIBLE = ((isTreeType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty treats null and "" the same, so either one hides errTV, while any
        // non-empty message makes it VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read TextUtils.isEmpty(err)
                androidTextUtilsIsEmptyErr = android.text.TextUtils.isEmpty(err);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidTextUtilsIsEmptyErr) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                androidViewVisibilityErrTVIsEmptyErrViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyErr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A false isInProgress gives INVISIBLE, not GONE, so the progress bar keeps its space and
        // the layout does not shift when loading starts or stops.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(isInProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isInProgress ? View.VISIBLE : View.INVISIBLE
                androidViewVisibilityIsInProgressViewVISIBLEViewINVISIBLE = ((isInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The scanner icon is VISIBLE only when showScannerIcon is true; otherwise it is GONE and
        // takes no space.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showScannerIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read showScannerIcon ? View.VISIBLE : View.GONE
                androidViewVisibilityShowScannerIconViewVISIBLEViewGONE = ((showScannerIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.errTV.setVisibility(androidViewVisibilityErrTVIsEmptyErrViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.progressBar.setVisibility(androidViewVisibilityIsInProgressViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full refresh; ordinary setter calls leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.scannerIcon.setOnClickListener(mboundView2androidViewViewOnClickListener);
            this.upNav.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.scannerIcon.setVisibility(androidViewVisibilityShowScannerIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.topNavLayout.setVisibility(androidViewVisibilityIsTreeTypeViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;



                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {



                    viewCallback.onClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;


                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    viewCallback.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTreeType
        flag 1 (0x2L): err
        flag 2 (0x4L): viewCallback
        flag 3 (0x8L): isInProgress
        flag 4 (0x10L): showScannerIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
