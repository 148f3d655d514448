package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class TodoOFrameBindingImpl extends TodoOFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 2; slot 0 is the root RelativeLayout
        // and slot 1 is errTV.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TodoOFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TodoOFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomRecyclerView) bindings[2]
            );
        this.errTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs, so errTV starts out GONE while err is still null.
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
        // 66 matches the id setErr reports; other ids return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setErr racing with this pass keeps its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String err = mErr;
        int errIsEmptyViewGONEViewVISIBLE = 0;
        boolean errIsEmpty = false;

        // Example: err = "Offline" gives VISIBLE, while null or "" gives GONE, because
        // TextUtils.isEmpty treats both the same.
        if ((dirtyFlags & 0x3L) != 0) {


                // read TextUtils.isEmpty(Err)
            errIsEmpty = TextUtils.isEmpty(err);
        if((dirtyFlags & 0x3L) != 0) {
            if(errIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read TextUtils.isEmpty(Err) ? View.GONE : View.VISIBLE
            errIsEmptyViewGONEViewVISIBLE = ((errIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is the only property this pass touches on errTV.
            this.errTV.setVisibility(errIsEmptyViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Err
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Err) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(Err) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
