/*
 * Attaches a View.OnClickListener to the floating action button of the nakupy_activity layout and
 * also holds the toolbar and content views. setCallback stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and installs the
 * listener when either bit 0x1 or the full-rebind bit 0x2 is present.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class NakupyActivityBindingImpl extends NakupyActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar and content views are located by their ids rather than by binding tags, and
        // land in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NakupyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by index in the private constructor: 0 root, 1 commitB, 2 toolbar, 3
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NakupyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.FloatingActionButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.support.v7.widget.Toolbar) bindings[2]
        );
        this.commitB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from 0x2 makes the first pass install whatever listener is currently stored,
        // including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 150 is the only variable this layout accepts; any other id returns false.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // the new listener.
        this.mCallback = Callback;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Callback = mCallback;

        // Mask 0x3 covers both the callback bit and the full-rebind bit. A null callback clears
        // the listener on commitB.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commitB.setOnClickListener(Callback);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
