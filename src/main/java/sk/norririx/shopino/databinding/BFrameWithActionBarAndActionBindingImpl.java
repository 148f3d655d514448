/*
 * Implements that layout's binding by turning the two flags and the listener into view state: each
 * flag picks VISIBLE or GONE for its button, and the listener is set on both buttons. Setters
 * store the value, set a dirty bit under the object lock and request a rebind. executeBindings
 * swaps out the bits and touches only the views whose inputs changed. Bit 0x1 is the callback, 0x2
 * showB0, 0x4 showB1, and 0x8 a full invalidation that the constructor requests so every view is
 * written once.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class BFrameWithActionBarAndActionBindingImpl extends BFrameWithActionBarAndActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and content frame are found by id into slots 3 and 4; the root and both
        // buttons in slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BFrameWithActionBarAndActionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BFrameWithActionBarAndActionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds commitB0 and slot 1 feeds commitB1, so the array order is the reverse of
        // the field order.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.commitB0.setTag(null);
        this.commitB1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8, so the first pass sets the listener
        // and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Matches the id against the three variables and returns false for any other id; null
        // passed for either flag id fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setShowB0((boolean) variable);
        }
        else if (125 == variableId) {
            setShowB1((boolean) variable);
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
    public void setShowB0(boolean ShowB0) {
        this.mShowB0 = ShowB0;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setShowB1(boolean ShowB1) {
        this.mShowB1 = ShowB1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
        android.view.View.OnClickListener callback = mCallback;
        int androidxDatabindingViewDataBindingSafeUnboxShowB0ShowB1Vi = 0;
        boolean showB0 = mShowB0;
        boolean showB1 = mShowB1;
        int androidxDatabindingViewDataBindingSafeUnboxShowB1ViewVISIB = 0;

        // Mask 0xa means showB0 changed or a full invalidation. For example, setShowB0(true) alone
        // leaves the flags at 0x2, so commitB0 becomes VISIBLE; 0x2 & 0x9 and 0x2 & 0xc are zero,
        // so the listener and commitB1 are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if(showB0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxShowB0ShowB1Vi = ((showB0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if(showB1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxShowB1ViewVISIB = ((showB1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A listener change or a full invalidation sets the same listener on both buttons; a null
        // callback removes their click listeners.
        if ((dirtyFlags & 0x9L) != 0) {

            this.commitB0.setOnClickListener(callback);
            this.commitB1.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.commitB0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowB0ShowB1Vi);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.commitB1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowB1ViewVISIB);
        }
    }
    /**
     * Guarded by the object lock; any non-zero value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
