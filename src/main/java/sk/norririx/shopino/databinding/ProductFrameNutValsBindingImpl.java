/*
 * Binds a layout whose root is a RelativeLayout to two variables: a click listener and an err
 * flag. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views tied
 * to the changed bits. The listener goes to both camB and editB, and err shows or hides the
 * LinearLayout mboundView1.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class ProductFrameNutValsBindingImpl extends ProductFrameNutValsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 6 of the bindings array, after slots 0 to 3, which
        // hold the root, the LinearLayout, camB and editB.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nutValInfoTV, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProductFrameNutValsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a bindings array of seven slots, indices 0 to 6, and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductFrameNutValsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (CustomRecyclerView) bindings[5]
            );
        this.camB.setTag(null);
        this.editB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but both masks in executeBindings (0x5 and 0x6) include it,
                // so the next pass rewrites the listeners and the visibility together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for id 150 or 66 fails the cast, and
        // a null for id 66 fails when the Boolean is unboxed for setErr.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setErr((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setErr(boolean Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): err
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setter on another thread either lands
        // before the copy or sets its bit afresh and asks for another pass, so no change is
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        boolean err = mErr;
        int errViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if(err) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: after setErr(true) the flags are 0x2, so mboundView1 gets View.VISIBLE,
                // while 0x2 & 0x5 is 0 and the listeners are left as they were.
                errViewVISIBLEViewGONE = ((err) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x5 means a new callback or a full rebind. A null callback is passed to both
        // buttons as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.camB.setOnClickListener(callback);
            this.editB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(errViewVISIBLEViewGONE);
        }
    }
}
