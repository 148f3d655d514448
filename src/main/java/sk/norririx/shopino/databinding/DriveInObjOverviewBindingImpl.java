/*
 * Shows one of three panels on the overview screen according to an integer state: a progress bar,
 * a RelativeLayout holding the error content, or the RecyclerView, and binds the error text into
 * errSubtitleL. setErr and setState record a dirty bit and request a rebind. executeBindings takes
 * the bits, computes the three visibilities together from the state and applies only what changed.
 * Any state other than 1, 2 or 3 hides all three panels.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DriveInObjOverviewBindingImpl extends DriveInObjOverviewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 5 to 7 after the five tagged
        // views in slots 0 to 4, which gives the array size of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 5);
        sViewsWithIds.put(sk.norririx.shopino.R.id.errImage, 6);
        sViewsWithIds.put(sk.norririx.shopino.R.id.errTitleL, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public DriveInObjOverviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DriveInObjOverviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Tags are cleared only on views that receive a bound text or visibility; the toolbar,
        // error image and title are left as they are.
        this.errSubtitleL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is bit 0x4, with err as 0x1 and state as 0x2, so the masks 0x5 and
                // 0x6 below mean "err or full" and "state or full".
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a null Integer for id 21 fails on unboxing.
        if (66 == variableId) {
            setErr((String) variable);
        }
        else if (21 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        int state = mState;
        int stateErrVisibility = 0;
        int stateOkVisibility = 0;
        int stateInProgressVisibility = 0;

        // All three visibilities are recomputed together whenever the state changes, since one
        // state value decides every panel.
        if ((dirtyFlags & 0x6L) != 0) {

                // state codes: 1 in progress, 2 ok, 3 error
                boolean stateOk = (state) == (2);
                boolean stateErr = (state) == (3);
                boolean stateInProgress = (state) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(stateOk) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateErr) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateInProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // For example, state 3 makes stateErr true, so the error layout is VISIBLE while
                // the progress bar and list are GONE; state 0, the int default, makes all three
                // GONE.
                stateOkVisibility = ((stateOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateErrVisibility = ((stateErr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateInProgressVisibility = ((stateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when err changed or on a full rebind; a null err is handed to the adapter as
            // is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errSubtitleL, err);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(stateInProgressVisibility);
            this.mboundView2.setVisibility(stateErrVisibility);
            this.recycler.setVisibility(stateOkVisibility);
        }
    }
    private long mDirtyFlags = -1L;
}
