/*
 * Implements the abstract binding for one layout by resolving its views into a six-slot array and
 * keeping one dirty bit per input. setProgressVall stores the text, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * bits under the instance lock and writes the stored text into progressTV when either bit is set.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class PdfPreviewActivityBackupBindingImpl extends PdfPreviewActivityBackupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 and 1 are absent here, and
        // the constructor reads slot 0 as the root layout and slot 1 as progressTV.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pregressView, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PdfPreviewActivityBackupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills: the root, progressTV and the four views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdfPreviewActivityBackupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (view.ExtendedViewPager) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and progressTV are reset to null once they are held as fields;
        // setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.progressTV.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the initial text is applied even if setProgressVall is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bit 0x1; executeBindings still writes the text
                // because its mask 0x3 covers both bits.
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
        // 155 is the same id passed to notifyPropertyChanged in setProgressVall; any other id
        // leaves the binding untouched and returns false.
        if (155 == variableId) {
            setProgressVall((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVall(@Nullable String ProgressVall) {
        this.mProgressVall = ProgressVall;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings that reads and
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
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
            // Copying then zeroing under the lock means a set arriving during the view update
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressVall = mProgressVall;
        // Example: after setProgressVall("40%") the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // progressTV shows 40%; a null value is handed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressTV, progressVall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressVall
        flag 1 (0x2L): null
    flag mapping end*/
}
