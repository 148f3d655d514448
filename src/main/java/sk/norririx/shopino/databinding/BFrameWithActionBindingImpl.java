/*
 * Concrete binding for the action layout. The constructor maps views into a three-slot array,
 * gives them to the parent and schedules a first pass. setCallback records a dirty bit under a
 * lock on this object and requests a rebind. executeBindings then clears the bits and, if the
 * listener bit or the invalidate bit is set, attaches the current listener to the floating button.
 * Unlike the pager variant, the button's visibility is left alone.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BFrameWithActionBindingImpl extends BFrameWithActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content frame is mapped by id, to slot 2. Slots 0 and 1 hold the root layout
        // and the button, and the constructor reads both.
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public BFrameWithActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BFrameWithActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Resets the tags of the button and the root to null after they are taken from the array.
        this.commitB0.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which the 0x3 mask in executeBindings treats
                // the same as a listener change.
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
        // Id 150 maps to the callback; any other id leaves the binding unchanged and returns
        // false.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(150) tells observers of this binding that the callback changed.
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
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;

        // Example: after setCallback(listener) the bits are 0x1, and 0x1 & 0x3 is non-zero, so the
        // button gets the listener. With no bits set the button is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commitB0.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
