/*
 * Concrete binding for b_shopping_fragment that drives errTV's visibility from the err string. The
 * view is hidden when err is null or empty and shown otherwise; its text is not set by this class.
 * The constructor maps the layout's views, passes them to the base class and calls invalidateAll
 * to schedule the first pass. setErr marks bit 0x1 and requests a rebind, and executeBindings
 * applies the change when bit 0x1 or 0x2 is pending.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;

public class BShoppingFragmentBindingImpl extends BShoppingFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the recycler is located by id, at slot 2. Slot 0, the root, and slot 1, errTV, have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BShoppingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 matches slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BShoppingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (view.CustomRecyclerView) bindings[2]
            );
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass. With err still null, errTV starts out as View.GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1 bit, but 0x2 on its own already passes the 0x3
                // mask used in executeBindings.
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
        // Uses the same id as notifyPropertyChanged. Any other id returns false and changes
        // nothing.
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
        // The field is set before the dirty bit, so the pass triggered by requestRebind sees the
        // new value.
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and zeroed atomically, so an update racing with this pass re-marks
        // the flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        boolean textUtilsIsEmptyErr = false;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;

        // For example, err null or "" yields View.GONE, and a non-empty err yields View.VISIBLE.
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
