/*
 * Binds one optional string to the search_drive_in_header views. setBItem stores it and marks bit
 * 0x1, and executeBindings writes it to name and shows mboundView1 only when the string is
 * non-empty. invalidateAll marks bit 0x2, which the 0x3 mask also catches, so a full refresh and a
 * value change take the same path. The three views are mapped once in the constructor, and the
 * bits are taken and cleared under the object lock before anything acts on them.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchDriveInHeaderBindingImpl extends SearchDriveInHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SearchDriveInHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected; index 2 becomes the superclass name field, while 0 and 1 stay
        // in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchDriveInHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since the 0x3 mask already covers everything bit
                // 0x1 would.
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
        // Id 14 is the one setBItem reports; any other id is rejected with false.
        if (14 == variableId) {
            setBItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable java.lang.String BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Taking and clearing the bits under the lock keeps a setBItem made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BItem = mBItem;
        boolean textUtilsIsEmptyBItem = false;
        int textUtilsIsEmptyBItemViewGONEViewVISIBLE = 0;

        // Example: a null or "" BItem makes TextUtils.isEmpty true, so mboundView1 goes GONE and
        // name gets that empty value; BItem "A" makes mboundView1 VISIBLE and shows A.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read TextUtils.isEmpty(BItem)
                    textUtilsIsEmptyBItem = android.text.TextUtils.isEmpty(BItem);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read TextUtils.isEmpty(BItem) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyBItemViewGONEViewVISIBLE = ((textUtilsIsEmptyBItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are written in the same pass, so the row is hidden in the pass
            // that clears its text.
            this.mboundView1.setVisibility(textUtilsIsEmptyBItemViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, BItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): BItem not empty
        flag 3 (0x8L): BItem empty
    flag mapping end*/
}
