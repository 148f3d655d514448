/*
 * Binds one variable, a click listener, to the zoom_activity layout by applying it to the flash
 * button. setCallback sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock, then reapplies the listener if either was set. The surface,
 * toolbar, navBar and slider are looked up and exposed to callers but never updated here.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class ZoomActivityBindingImpl extends ZoomActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have no binding tag and are found by id into slots 2 through 5. Slot 0 is
        // the root and slot 1 the flash button, giving the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.surface, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.navBar, 4);
        sViewsWithIds.put(R.id.slider, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ZoomActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZoomActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.florent37.androidslidr.Slidr) bindings[5]
            , (android.view.SurfaceView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.flash.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x2. That bit is inside mask
        // 0x3, so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 150 is the same id setCallback reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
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
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing here marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setCallback call made during the update keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Callback = mCallback;

        // Mask 0x3 covers both bits. Example: setCallback leaves 0x1, and 0x1 & 0x3 = 1, so the
        // flash button gets the new listener, including null if null was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flash.setOnClickListener(Callback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): null
    flag mapping end*/
}
