/*
 * Puts two values on the nzfi layout: the err string sets the text and visibility of errTV, and
 * callback becomes the click listener of actionFilter. recyclerView and fabMenu are only located
 * and handed to the superclass. Each setter sets one dirty bit and asks for a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed, and
 * the 0x4 bit from invalidateAll forces both updates.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds err to errTV (hidden while empty) and the click callback to the filter button.
 */
public class BNzfiBindingImpl extends BNzfiBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView and fabMenu go to slots 3 and 4; errTV and actionFilter take slots 1 and 2
        // without an entry here.
        sViewsWithIds.put(sk.norririx.shopino.R.id.recyclerView, 3);
        sViewsWithIds.put(sk.norririx.shopino.R.id.fabMenu, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BNzfiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, errTV, actionFilter, recyclerView and fabMenu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BNzfiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the button from slot 2 comes before the
        // text view from slot 1.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (view.FabMenu) bindings[4]
            , (view.CustomRecyclerView) bindings[3]
            );
        // Both bound views have their tags cleared after mapping, as the root does below.
        this.actionFilter.setTag(null);
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings (0x5 and 0x6), so the first pass sets
                // the text, the visibility and the listener together.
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
        // Id 66 goes to err and 150 to callback; a value of the wrong type throws
        // ClassCastException in the cast.
        if (66 == variableId) {
            setErr((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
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
            // Sets only err's bit, so the next pass leaves the button listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only callback's bit, so errTV is not touched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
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
        android.view.View.OnClickListener callback = mCallback;
        boolean textUtilsIsEmptyErr = false;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;

        // 0x5 matches a changed err (0x1) or a full refresh (0x4). For example, after setErr alone
        // the flags are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only errTV is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(err)
                textUtilsIsEmptyErr = android.text.TextUtils.isEmpty(err);
                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyErrViewGONEViewVISIBLE = ((textUtilsIsEmptyErr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null callback clears the button's click listener.
            this.actionFilter.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility change under the same mask, so after a pass they always come
            // from the same err value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errTV, err);
            this.errTV.setVisibility(textUtilsIsEmptyErrViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): err
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
