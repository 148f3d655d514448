/*
 * Turns the booleans showCatSpinner and showUserRoleSpinner into VISIBLE or GONE for two pairs of
 * views: the type spinner with the TextView at slot 1, and the role spinner with the TextView at
 * slot 3. Each setter sets its own dirty bit and requests a rebind. executeBindings then
 * recomputes and applies visibility only for the pair whose bit is set, or for both when the
 * full-invalidation bit 0x4 is set. The name field is only found by id and passed up untouched.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the group type spinner (with its title) only while showCatSpinner is set and the role
 * spinner only while showUserRoleSpinner is set.
 */
public class NewOrEditGroupBindingImpl extends NewOrEditGroupBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only nameET is found by id. The spinners sit at slots 2 and 4 because the layout gives
        // them expressions.
        sViewsWithIds.put(sk.norririx.shopino.R.id.nameET, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NewOrEditGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two text views, two spinners and the name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewOrEditGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.EditTextExtension) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The spinners carry expressions as well, so their tags are cleared like those of the
        // unnamed views.
        this.spinner.setTag(null);
        this.spinnerUserRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so a full invalidation updates both
                // pairs. With the booleans still false by default, both spinners and their texts
                // become GONE.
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
        // A null value throws NullPointerException when unboxed, and a value of another type
        // throws ClassCastException.
        if (65 == variableId) {
            setShowCatSpinner((boolean) variable);
        }
        else if (25 == variableId) {
            setShowUserRoleSpinner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCatSpinner(boolean ShowCatSpinner) {
        this.mShowCatSpinner = ShowCatSpinner;
        synchronized(this) {
            // Bit 0x1 belongs to the type spinner pair.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowUserRoleSpinner(boolean ShowUserRoleSpinner) {
        this.mShowUserRoleSpinner = ShowUserRoleSpinner;
        synchronized(this) {
            // Bit 0x2 belongs to the role spinner pair.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        boolean showCatSpinner = mShowCatSpinner;
        boolean showUserRoleSpinner = mShowUserRoleSpinner;
        int showCatSpinnerViewVISIBLEViewGONE = 0;
        int showUserRoleSpinnerViewVISIBLEViewGONE = 0;

        // Example: after setShowCatSpinner(false) alone the flags are 0x1. 0x1 & 0x5 is non-zero
        // and 0x1 & 0x6 is zero, so only the type pair becomes GONE and the role pair keeps its
        // state.
        if ((dirtyFlags & 0x5L) != 0) {

                // read showCatSpinner ? View.VISIBLE : View.GONE
                showCatSpinnerViewVISIBLEViewGONE = ((showCatSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read showUserRoleSpinner ? View.VISIBLE : View.GONE
                showUserRoleSpinnerViewVISIBLEViewGONE = ((showUserRoleSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The spinner and its text get the same value, so they show and hide together.
            this.spinner.setVisibility(showCatSpinnerViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(showCatSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.spinnerUserRole.setVisibility(showUserRoleSpinnerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(showUserRoleSpinnerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCatSpinner
        flag 1 (0x2L): showUserRoleSpinner
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
