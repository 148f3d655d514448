/*
 * Implements the error binding for the coordinator layout. setErr, or setVariable with id 66,
 * stores the string and sets a dirty bit, then asks for a rebind. The later executeBindings pass
 * reads and clears the bits and shows or hides errTV. mDirtyFlags is the shared state: bit 0x1
 * means err changed and bit 0x2 means a full refresh. It is only read or written while
 * synchronized on the instance.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class BRecyclerInCoordinatorBindingImpl extends BRecyclerInCoordinatorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sIncludes = null;
        // Views found by id fill indexes 2 to 5 of the bindings array. Index 0 (root
        // RelativeLayout) and index 1 (errTV) are not in this map, and the constructor clears
        // their tags after mapping.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.infoText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public BRecyclerInCoordinatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 6 is the size of the bindings array, one slot per index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BRecyclerInCoordinatorBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (CustomRecyclerView) bindings[5]
            );
        // invalidateAll below overwrites this at once, leaving only the full-refresh bit 0x2.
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
        // Any id other than 66 returns false, telling the caller this binding has no such
        // variable.
        if (66 == variableId) {
            setErr((String) variable);
        }
        else {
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
        // The field count is 0, so no observable field is watched and this never asks for a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setErr arriving after this
            // point sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        int errTVVisibility = 0;

        // Mask 0x3 matches either bit. After setErr the flags are 0x1, and 0x1 & 0x3 = 1, so
        // visibility is recomputed. A null err counts as empty too.
        if ((dirtyFlags & 0x3L) != 0) {
            // error text is hidden (GONE) when empty
            errTVVisibility = TextUtils.isEmpty(err) ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.errTV.setVisibility(errTVVisibility);
        }
    }
}
