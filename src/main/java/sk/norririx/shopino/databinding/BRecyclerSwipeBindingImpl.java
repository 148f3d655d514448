/*
 * Implements the error binding for the swipe layout. setErr, or setVariable with id 66, stores the
 * string, sets bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears these bits under the instance lock, then sets errTV's visibility when either
 * bit was present.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class BRecyclerSwipeBindingImpl extends BRecyclerSwipeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sIncludes = null;
        // Views found by id take indexes 2 and 3. Index 0 is the root RelativeLayout and index 1
        // is errTV, and the constructor clears their tags.
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public BRecyclerSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 4 is the size of the bindings array, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BRecyclerSwipeBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // invalidateAll below overwrites this, leaving only the full-refresh bit 0x2.
        this.mDirtyFlags = -1L;
        this.errTV.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (66 == variableId) {
            setErr((String) variable);
        }
        else {
            // Any id but 66 returns false, meaning the variable does not belong to this binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field can trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setErr that runs after this still leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        int errTVVisibility = 0;

        // Mask 0x3 takes either bit. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // visibility is computed even if err was never set. A null err then gives 8.
        if ((dirtyFlags & 0x3L) != 0) {
            // error text is hidden (GONE) when empty
            errTVVisibility = TextUtils.isEmpty(err) ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.errTV.setVisibility(errTVVisibility);
        }
    }
}
