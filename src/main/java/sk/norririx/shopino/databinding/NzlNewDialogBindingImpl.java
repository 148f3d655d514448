/*
 * Concrete binding for the dialog layout, resolving a LinearLayout root, the title, the spinner
 * and the text field into four slots. showGroupPicker shows or hides the spinner and its title
 * together. Setting the flag marks bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the flags and applies VISIBLE or GONE to both views. The flag is false until set, so the
 * first pass hides both.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class NzlNewDialogBindingImpl extends NzlNewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text field is found by id, at slot 3; slots 0 to 2 come from binding tags,
        // which is why those views have their tags cleared below.
        sViewsWithIds.put(R.id.et, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NzlNewDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NzlNewDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.EditTextExtension) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.spinnerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, so the first pass after construction applies
                // visibility from the current flag value.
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
            // A null value fails with NullPointerException when the Boolean is unboxed; ids other
            // than 51 return false and change nothing.
            if (51 == variableId) {
                setShowGroupPicker((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowGroupPicker(boolean ShowGroupPicker) {
        this.mShowGroupPicker = ShowGroupPicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the change and the view update is deferred to the next binding
        // pass.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setter running concurrently sets a new bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showGroupPicker = mShowGroupPicker;
        int showGroupPickerViewGONEViewVISIBLE = 0;

        // The branch bits are set on the local copy only; the field was already cleared, so they
        // do not carry into later passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (showGroupPicker) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // E.g. showGroupPicker true gives VISIBLE; false gives GONE, which also removes both
            // views from the layout's measured space.
            showGroupPickerViewGONEViewVISIBLE = (showGroupPicker) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.spinner.setVisibility(showGroupPickerViewGONEViewVISIBLE);
            this.spinnerTitle.setVisibility(showGroupPickerViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showGroupPicker
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
