/*
 * Binds a layout of seven views to two inputs, an error string and a click callback, and keeps the
 * error view's visibility in step with the string. The constructor maps the views by index through
 * mapBindings and hands six of them to the parent. It then marks everything dirty through
 * invalidateAll, which schedules a rebind. setErr records its change as a bit in mDirtyFlags;
 * executeBindings later takes and clears those bits under the lock and applies only the affected
 * update. The callback is stored without setting a bit or asking for a rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

import view.ViewClickCallback;

public class CallPickerFrameBindingImpl extends CallPickerFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the array that mapBindings fills. Slots 0 and 1,
        // the root and the error text, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNavLayout, 2);
        sViewsWithIds.put(R.id.upNav, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CallPickerFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots, which the private constructor casts by index,
        // so those indices must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallPickerFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (view.CustomRecyclerView) bindings[5]
            , (sk.norririx.baris_help_library.view.CustomSearchView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        // The error view and the root are not in sViewsWithIds; their tags are cleared once they
        // are captured.
        this.errTV.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so a later lookup on that root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no setter uses and it replaces any pending bits. Because
                // executeBindings tests mask 0x5, a pending 0x1 that gets overwritten is still
                // covered.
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
        // Id 66 is the error string and id 3 the callback; any other id returns false to report
        // that it was not accepted.
        if (66 == variableId) {
            setErr((String) variable);
        }
        else if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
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
            // ORed in, so bits from an earlier call survive until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mViewCallback = ViewCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock means a setter that runs during the pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err = mErr;
        int errVisibility = 0;

        // Mask 0x5 is the error bit plus the full-bind bit. Example: err null or "" gives GONE,
        // and "Timeout" gives VISIBLE. Only visibility is applied here, not the text.
        if ((dirtyFlags & 0x5L) != 0) {
            errVisibility = android.text.TextUtils.isEmpty(err) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.errTV.setVisibility(errVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
