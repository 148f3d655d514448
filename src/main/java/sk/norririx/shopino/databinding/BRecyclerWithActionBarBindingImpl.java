/*
 * Concrete binding for b_recycler_with_action_bar that pushes the err string into errTV. It sets
 * the text and hides the view when err is null or empty, or shows it otherwise. The constructor
 * maps the layout's views into an array, hands them to the base class, then calls invalidateAll so
 * the first binding pass runs. setErr, called directly or through setVariable, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates errTV when bit 0x1 or 0x2 is set.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;

public class BRecyclerWithActionBarBindingImpl extends BRecyclerWithActionBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and errTV,
        // are not listed here; the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BRecyclerWithActionBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 to 4; slot 4 is the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BRecyclerWithActionBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (view.CustomRecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass even if setErr is never called. With err still null, errTV gets
        // null text and View.GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. This loses nothing,
                // because 0x2 alone passes the 0x3 mask and rebinds everything.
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
        // 66 is the same id passed to notifyPropertyChanged in setErr. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable is not part of
        // this layout.
        if (66 == variableId) {
            setErr((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErr(@Nullable String Err) {
        // The field is written before the flag so that the next executeBindings reads the new
        // value.
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the err property id. The view update itself happens
        // later, through requestRebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setErr arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        boolean textUtilsIsEmptyErr = false;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;

        // The 0x3 mask is true when err changed (0x1) or everything was invalidated (0x2). For
        // example, err "" gives View.GONE, and err "No items" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read TextUtils.isEmpty(err)
                textUtilsIsEmptyErr = TextUtils.isEmpty(err);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyErr) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyErrViewGONEViewVISIBLE = ((textUtilsIsEmptyErr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errTV, err);
            this.errTV.setVisibility(textUtilsIsEmptyErrViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): err
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
