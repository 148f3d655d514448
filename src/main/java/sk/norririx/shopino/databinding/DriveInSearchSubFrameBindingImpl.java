/*
 * Binds five values (title, subtitle, error text, progress flag and counter) onto the views of
 * this layout. Each setter stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits and
 * writes only to the views whose bits are set. The constructor ends with invalidateAll, which sets
 * bit 0x20; every mask in executeBindings includes that bit, so the first pass writes every bound
 * view.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class DriveInSearchSubFrameBindingImpl extends DriveInSearchSubFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to fixed slots 6–9 of the bindings array; the constructor casts those
     * slots to the app bar, collapsing layout, image and recycler view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.collapsing, 7);
        sViewsWithIds.put(R.id.mainIMG, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // item status array
    private long mDirtyFlags = -1;
    public DriveInSearchSubFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots because the private constructor reads indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DriveInSearchSubFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (view.RemoteImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (view.CustomRecyclerView) bindings[9]
            );
        // Clears the tags on the views held in slots 0–5 once they are stored, so the tags are not
        // read again as binding markers.
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules a rebind that
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20 alone; that is
                // enough, because every test in executeBindings matches 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for an unknown id. A null
     * value for id 23 or 59 throws NullPointerException when it is unboxed to the primitive
     * parameter, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (34 == variableId) {
                setMainSubtitle((String) variable);
            }
            else if (66 == variableId) {
                setErr((String) variable);
            }
            else if (23 == variableId) {
                setIsInProgress((Boolean) variable);
            }
            else if (59 == variableId) {
                setMainCounter((Integer) variable);
            }
            else if (77 == variableId) {
                setMainTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMainSubtitle(@Nullable String MainSubtitle) {
        // The subtitle owns bit 0x1; likewise err uses 0x2, isInProgress 0x4, mainCounter 0x8 and
        // mainTitle 0x10. The value is stored before the bit is set, so the next executeBindings
        // run reads the new value.
        this.mMainSubtitle = MainSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMainCounter(int MainCounter) {
        this.mMainCounter = MainCounter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setMainTitle(@Nullable String MainTitle) {
        this.mMainTitle = MainTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter that runs during
        // this pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see one consistent set
        // of values.
        java.lang.String mainSubtitle = mMainSubtitle;
        java.lang.String err = mErr;
        boolean isInProgress = mIsInProgress;
        int mainCounter = mMainCounter;
        java.lang.String mainTitle = mMainTitle;
        int mainSubtitleViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfMainCounterJavaLangStringX = null;
        int errViewGONEViewVISIBLE = 0;
        int isInProgressViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // read TextUtils.isEmpty(mainSubtitle)
            boolean mainSubtitleJavaLangObjectNull = false;
            // TextUtils.isEmpty is true for both null and "", so either one hides the subtitle
            // view with GONE.
            mainSubtitleJavaLangObjectNull = android.text.TextUtils.isEmpty(mainSubtitle);
            if ((dirtyFlags & 0x21L) != 0) {
                if (mainSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(mainSubtitle) ? View.GONE : View.VISIBLE
                mainSubtitleViewGONEViewVISIBLE = ((mainSubtitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read TextUtils.isEmpty(err)
            boolean errJavaLangObjectNull = false;
            // An empty or null error also removes errTV from the layout with GONE; any non-empty
            // text shows it.
            errJavaLangObjectNull = android.text.TextUtils.isEmpty(err);
            if ((dirtyFlags & 0x22L) != 0) {
                if (errJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                errViewGONEViewVISIBLE = ((errJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When not in progress the bar is INVISIBLE rather than GONE, so it keeps its space and
        // the layout does not shift.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (isInProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read isInProgress ? View.VISIBLE : View.INVISIBLE
                isInProgressViewVISIBLEViewINVISIBLE = ((isInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Formats the counter with a trailing "x", for example 3 becomes "3x" and -2 becomes
        // "-2x"; 0 still shows "0x".
        if ((dirtyFlags & 0x28L) != 0) {


                // read String.valueOf(mainCounter)
                stringValueOfMainCounterJavaLangStringX = java.lang.String.valueOf(mainCounter);


                // read String.valueOf(mainCounter) + "x"
                stringValueOfMainCounterJavaLangStringX = stringValueOfMainCounterJavaLangStringX + "x";
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Only the visibility of errTV is set here; its text is not written by this binding.
            this.errTV.setVisibility(errViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title text is rewritten when bit 0x10 or 0x20 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The subtitle text and its visibility are always updated together, under the same
            // 0x21 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainSubtitle);
            this.mboundView2.setVisibility(mainSubtitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfMainCounterJavaLangStringX);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Applies the VISIBLE or INVISIBLE value that was computed above under the same 0x24
            // mask.
            this.progressBar.setVisibility(isInProgressViewVISIBLEViewINVISIBLE);
        }
    }
}
