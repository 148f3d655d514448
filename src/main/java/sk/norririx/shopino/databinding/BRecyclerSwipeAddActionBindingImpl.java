/*
 * Implements the two bindings of the swipe-and-add layout. setCallback sets bit 0x1, setErr sets
 * bit 0x2, and invalidateAll sets bit 0x4. Each setter then asks for a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the instance lock and then touches only the views whose
 * masks match. The add button follows the callback and errTV follows the error text. setVariable
 * routes id 150 to setCallback and id 66 to setErr.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class BRecyclerSwipeAddActionBindingImpl extends BRecyclerSwipeAddActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sIncludes = null;
        // Only these two views are found by id, at indexes 3 and 4. Index 0 is the root
        // RelativeLayout, 1 is errTV and 2 is addB, whose tags the constructor clears.
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public BRecyclerSwipeAddActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BRecyclerSwipeAddActionBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[1]
            , (CustomRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // invalidateAll below replaces this with the full-refresh bit 0x4.
        this.mDirtyFlags = -1L;
        this.addB.setTag(null);
        this.errTV.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setErr((String) variable);
        }
        else {
            // Unknown ids return false so the caller knows nothing was set.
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
        // Listeners are told at once, but addB itself only changes when executeBindings runs.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing observable is watched here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setter that runs after this point from being lost;
            // its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String err = mErr;
        int addBVisibility = 0;
        int errTVVisibility = 0;

        // Mask 0x5 is callback or full refresh. After only setErr the flags are 0x2, and 0x2 & 0x5
        // = 0, so the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // add button is hidden (GONE) when there is no callback
            addBVisibility = callback == null ? 8 : 0;
        }
        // Mask 0x6 is err or full refresh. For example, 0x2 & 0x6 = 2 recomputes visibility, and a
        // null err also gives 8.
        if ((dirtyFlags & 0x6L) != 0) {
            // error text is hidden (GONE) when empty
            errTVVisibility = TextUtils.isEmpty(err) ? 8 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null callback is set too, which clears any earlier listener while the button is
            // hidden.
            this.addB.setOnClickListener(callback);
            this.addB.setVisibility(addBVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.errTV.setVisibility(errTVVisibility);
        }
    }
}
