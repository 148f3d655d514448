/*
 * Binds a layout whose root is a RelativeLayout holding a floating action button and a multi-line
 * autocomplete field, and attaches one click listener to the button. The constructor resolves the
 * views into a three-slot array, clears their binding tags and forces a first full pass.
 * setCallback or setVariable then marks a dirty bit and requests a rebind, and executeBindings
 * later copies the listener onto the button. mDirtyFlags is the state shared between those calls
 * and is guarded by the instance lock.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class NzTextItemActivityBindingImpl extends NzTextItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by view id; slots 0 and 1 are found through binding tags placed in the
        // layout.
        sViewsWithIds.put(R.id.tv, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NzTextItemActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NzTextItemActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.MultiAutoCompleteTextView) bindings[2]
            );
        // Clearing the tag once the view is found leaves the button's tag free for other use.
        this.commitB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-invalidate bit 0x2, so
                // executeBindings rebinds everything from the current callback.
                mDirtyFlags = 0x2L;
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
            // Only this id is accepted and any other returns false; a value that is not an
            // OnClickListener throws ClassCastException on the cast.
            if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The listener is stored before the dirty bit is set, so the pending pass reads the new
        // value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing under the lock means a setter running during a pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Callback = mCallback;

        // 0x3 covers a new callback (0x1) and a full invalidate (0x2); e.g. after setCallback
        // alone dirty is 0x1, 0x1 & 0x3 is nonzero, so the button gets the listener, and a null
        // callback removes any listener it had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commitB.setOnClickListener(Callback);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): null
    flag mapping end*/
}
