/*
 * Implements BRecyclerBinding by mapping its single err variable onto errTV. setErr stores the
 * string, sets bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and writes both the text and the visibility of errTV. invalidateAll sets bit 0x2,
 * which shares the 0x3 mask with err, so the first pass always updates errTV even if setErr was
 * never called. progressBar and recyclerView are only located, and no code here changes them.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class BRecyclerBindingImpl extends BRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into fixed slots: recyclerView into slot 2 and progressBar into
        // slot 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    /**
     * Pending-work bits as described in the flag mapping below; the constructor's invalidateAll
     * replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array: the root is at 0, errTV at 1, recyclerView at 2
        // and progressBar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (view.CustomRecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate errTV.
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first rebind finds all the fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone falls inside mask 0x3, which is enough to run the single update
                // path.
                mDirtyFlags = 0x2L;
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
        // Only id 66, the one setErr notifies, is accepted; other ids return false and leave the
        // binding unchanged.
        if (66 == variableId) {
            setErr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErr(@Nullable java.lang.String Err) {
        this.mErr = Err;
        synchronized(this) {
            // Bit 0x1 also matches mask 0x3, so any change to err rewrites errTV.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                // There are no observable fields, so this never reports a change.
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setErr that arrives during
            // execution sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;

        // For example, setErr(null) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero.
        // TextUtils.isEmpty(null) is true, so the result is View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // TextUtils.isEmpty(err)
                    boolean textUtilsIsEmptyErr = android.text.TextUtils.isEmpty(err);
            if ((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyErr) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyErrViewGONEViewVISIBLE = ((textUtilsIsEmptyErr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written even when err is empty, so an earlier message is replaced before
            // the view is hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errTV, err);
            this.errTV.setVisibility(textUtilsIsEmptyErrViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): err
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
