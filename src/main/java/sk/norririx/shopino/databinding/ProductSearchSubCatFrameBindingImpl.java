/*
 * Binds a product search sub-category screen's views to ten variables: title, subtitle, counter,
 * error text, progress and toolbar state, plus a click callback. Each setter that takes part in
 * binding stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * inputs changed. The single click listener on upNav goes back through _internalCallbackOnClick to
 * whatever ViewClickCallback is current at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.CustomRecyclerView;
import view.RemoteImageView;
import view.ViewClickCallback;

/**
 * Implementing OnClickListener.Listener lets the listener built in the constructor call
 * _internalCallbackOnClick on this instance rather than holding its own callback.
 */
public class ProductSearchSubCatFrameBindingImpl extends ProductSearchSubCatFrameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings only has to resolve plain views.
        sIncludes = null;
        // mapBindings fills a 13-slot array, and these entries place the id-only views at slots 8
        // to 12. The constructor casts those slots into the superclass fields, so a slot number
        // here must match its cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsing, 10);
        sViewsWithIds.put(R.id.mainIMG, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * Views reached only through binding slots 0, 4, 5 and 6; the superclass does not expose them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Built once in the constructor with source id 1 and attached to upNav only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    public ProductSearchSubCatFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count: indices 0 to 12 are used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductSearchSubCatFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no observable fields, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[10]
            , (TextView) bindings[7]
            , (RemoteImageView) bindings[11]
            , (ProgressBar) bindings[3]
            , (CustomRecyclerView) bindings[12]
            , (CustomSearchView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[2]
            );
        // Clearing each bound view's tag after mapping leaves the tags free for other use;
        // setRootTag then ties the root view to this binding.
        this.errTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.topNavLayout.setTag(null);
        this.upNav.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Must come after every field and mCallback4 are assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 is part of every guard mask in
                // executeBindings, so it alone forces every view to refresh, including the upNav
                // listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until executeBindings clears the flags;
            // setShowScannerIcon and setMainImg do not change it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its typed setter and returns false for an unknown
        // id. A null Boolean or Integer throws NullPointerException on unboxing, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (34 == variableId) {
            setMainSubtitle((String) variable);
        }
        else if (15 == variableId) {
            setIsTreeType((Boolean) variable);
        }
        else if (66 == variableId) {
            setErr((String) variable);
        }
        else if (87 == variableId) {
            setShowToolbar((Boolean) variable);
        }
        else if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (23 == variableId) {
            setIsInProgress((Boolean) variable);
        }
        else if (59 == variableId) {
            setMainCounter((Integer) variable);
        }
        else if (95 == variableId) {
            setShowScannerIcon((Boolean) variable);
        }
        else if (121 == variableId) {
            setMainImg((Drawable) variable);
        }
        else if (77 == variableId) {
            setMainTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each bound setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners with the same id passed to setVariable, then request a rebind.
     */
    @Override
    public void setMainSubtitle(@Nullable String MainSubtitle) {
        this.mMainSubtitle = MainSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsTreeType(boolean IsTreeType) {
        this.mIsTreeType = IsTreeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMainCounter(int MainCounter) {
        this.mMainCounter = MainCounter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowScannerIcon(boolean ShowScannerIcon) {
        this.mShowScannerIcon = ShowScannerIcon;
    }
    @Override
    public void setMainImg(@Nullable Drawable MainImg) {
        this.mMainImg = MainImg;
    }
    /**
     * Uses bit 0x200; executeBindings tests it together with 0x400 as mask 0x600 before setting
     * mboundView4's text.
     */
    @Override
    public void setMainTitle(@Nullable String MainTitle) {
        this.mMainTitle = MainTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so every expression below sees one consistent set even
        // if a setter runs meanwhile.
        String mainSubtitle = mMainSubtitle;
        boolean isTreeType = mIsTreeType;
        String err = mErr;
        int mainCounter = mMainCounter;
        boolean showToolbar = mShowToolbar;
        String mainTitle = mMainTitle;
        boolean isInProgress = mIsInProgress;

        String mainCounterJavaLangStringX = null;
        boolean textUtilsIsEmptyErr = false;
        boolean isTreeTypeBooleanTrueShowToolbar = false;
        boolean textUtilsIsEmptyMainSubtitle = false;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;
        int isTreeTypeBooleanTrueShowToolbarViewGONEViewVISIBLE = 0;
        boolean notShowToolbar = false;
        int textUtilsIsEmptyMainSubtitleViewGONEViewVISIBLE = 0;
        int isInProgressViewVISIBLEViewINVISIBLE = 0;

        // Runs when mainSubtitle changed or on a full rebind. TextUtils.isEmpty is true for null
        // or "", so an empty subtitle hides mboundView5 with GONE, freeing its space, and any
        // other text shows it.
        if ((dirtyFlags & 0x401L) != 0) {
            // read TextUtils.isEmpty(mainSubtitle)
            textUtilsIsEmptyMainSubtitle = TextUtils.isEmpty(mainSubtitle);
            // The extra bits set here record which branch was taken, held only in the local copy
            // of the flags.
            if((dirtyFlags & 0x401L) != 0) {
                if(textUtilsIsEmptyMainSubtitle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(mainSubtitle) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyMainSubtitleViewGONEViewVISIBLE = ((textUtilsIsEmptyMainSubtitle) ? (View.GONE) : (View.VISIBLE));
        }
        // Records whether isTreeType is true (0x40000) or false (0x20000) when isTreeType or
        // showToolbar changed; the false bit decides below whether !showToolbar is computed.
        if ((dirtyFlags & 0x40aL) != 0) {
            if((dirtyFlags & 0x40aL) != 0) {
                if(isTreeType) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Same pattern for err: null or "" gives GONE for errTV, any text gives VISIBLE.
        if ((dirtyFlags & 0x404L) != 0) {
            // read TextUtils.isEmpty(err)
            textUtilsIsEmptyErr = TextUtils.isEmpty(err);
            if((dirtyFlags & 0x404L) != 0) {
                if(textUtilsIsEmptyErr) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyErrViewGONEViewVISIBLE = ((textUtilsIsEmptyErr) ? (View.GONE) : (View.VISIBLE));
        }
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout when
        // isInProgress is false.
        if ((dirtyFlags & 0x420L) != 0) {
            if((dirtyFlags & 0x420L) != 0) {
                if(isInProgress) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isInProgress ? View.VISIBLE : View.INVISIBLE
                isInProgressViewVISIBLEViewINVISIBLE = ((isInProgress) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Builds the counter label, e.g. mainCounter 3 gives "3" + "x" = "3x" and 0 gives "0x".
        if ((dirtyFlags & 0x440L) != 0) {


                // read String.valueOf(mainCounter)
                mainCounterJavaLangStringX = String.valueOf(mainCounter);


                // read String.valueOf(mainCounter) + "x"
                mainCounterJavaLangStringX = mainCounterJavaLangStringX + "x";
        }
        // Only reached when isTreeType was false in this pass; otherwise notShowToolbar keeps its
        // default false, which the expression below never reads.
        if ((dirtyFlags & 0x20000L) != 0) {


                // read !showToolbar
                notShowToolbar = !showToolbar;
        }

        // Example: isTreeType false with showToolbar true gives !true = false, so topNavLayout is
        // VISIBLE. isTreeType true always gives true and hides it with GONE, whatever showToolbar
        // holds.
        if ((dirtyFlags & 0x40aL) != 0) {

                // read isTreeType ? true : !showToolbar
                isTreeTypeBooleanTrueShowToolbar = ((isTreeType) ? (true) : (notShowToolbar));
            if((dirtyFlags & 0x40aL) != 0) {
                if(isTreeTypeBooleanTrueShowToolbar) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (isTreeType ? true : !showToolbar) ? View.GONE : View.VISIBLE
                isTreeTypeBooleanTrueShowToolbarViewGONEViewVISIBLE = ((isTreeTypeBooleanTrueShowToolbar) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only after every value is computed, each under the same mask that
        // guarded its computation.
        if ((dirtyFlags & 0x404L) != 0) {
            this.errTV.setVisibility(textUtilsIsEmptyErrViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mainTitle);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mainSubtitle);
            this.mboundView5.setVisibility(textUtilsIsEmptyMainSubtitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mainCounterJavaLangStringX);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.progressBar.setVisibility(isInProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.topNavLayout.setVisibility(isTreeTypeBooleanTrueShowToolbarViewGONEViewVISIBLE);
        }
        // Only flag 0x400 is tested, so the listener is set on full rebinds (construction and
        // invalidateAll), not on ordinary setter changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.upNav.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ViewClickCallback viewCallback = mViewCallback;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;



        // The callback is read once into a local. If it is null the click is dropped; the callback
        // is never required.
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {




            // Passes the clicked view and null as the second argument; sourceId is not consulted,
            // since this binding has one listener.
            viewCallback.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainSubtitle
        flag 1 (0x2L): isTreeType
        flag 2 (0x4L): err
        flag 3 (0x8L): showToolbar
        flag 4 (0x10L): viewCallback
        flag 5 (0x20L): isInProgress
        flag 6 (0x40L): mainCounter
        flag 7 (0x80L): showScannerIcon
        flag 8 (0x100L): mainImg
        flag 9 (0x200L): mainTitle
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(mainSubtitle) is false
        flag 12 (0x1000L): TextUtils.isEmpty(mainSubtitle) is true
        flag 13 (0x2000L): isTreeType ? true : !showToolbar is false
        flag 14 (0x4000L): isTreeType ? true : !showToolbar is true
        flag 15 (0x8000L): TextUtils.isEmpty(err) is false
        flag 16 (0x10000L): TextUtils.isEmpty(err) is true
        flag 17 (0x20000L): isTreeType is false
        flag 18 (0x40000L): isTreeType is true
        flag 19 (0x80000L): isInProgress is false
        flag 20 (0x100000L): isInProgress is true
    flag mapping end*/
}
