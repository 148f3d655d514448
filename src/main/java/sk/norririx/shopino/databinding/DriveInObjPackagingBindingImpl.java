/*
 * Holds the views of a layout with a toolbar, a radio group and a LinearLayout named pricesL, plus
 * two nullable date strings. The constructor gathers the views with mapBindings and hands the
 * named ones to the superclass. Each setter stores its string, sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings later clears the bits without touching any
 * view.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The packaging options are added by the fragment itself; closestTermDate and customTermDate
 * are only kept.
 */
public class DriveInObjPackagingBindingImpl extends DriveInObjPackagingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the count passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 1);
        sViewsWithIds.put(sk.norririx.shopino.R.id.radioGroup, 2);
        sViewsWithIds.put(sk.norririx.shopino.R.id.pricesL, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DriveInObjPackagingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DriveInObjPackagingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle;
        // the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any setter bits become
                // just 0x4.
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
        // An unknown id stores nothing and returns false; a non-String value for a known id throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setClosestTermDate((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setCustomTermDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosestTermDate(@Nullable java.lang.String ClosestTermDate) {
        this.mClosestTermDate = ClosestTermDate;
        synchronized(this) {
            // Locked so this OR cannot be lost to the read-and-clear in executeBindings on another
            // thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCustomTermDate(@Nullable java.lang.String CustomTermDate) {
        this.mCustomTermDate = CustomTermDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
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
            // Read and zeroed in one locked step, so hasPendingBindings reports false once a pass
            // begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closestTermDate
        flag 1 (0x2L): customTermDate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
