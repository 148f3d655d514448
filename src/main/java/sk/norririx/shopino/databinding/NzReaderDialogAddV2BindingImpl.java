/*
 * Concrete binding for nz_reader_dialog_add_v2 that locates the four views and stores a listener,
 * but its executeBindings writes to no view. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. setCallback only keeps the value, so getCallback returns it without the layout changing.
 * The dirty mask only feeds hasPendingBindings until executeBindings clears it.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

import view.AlergensView;
import view.ProductCounterPickerView;

public class NzReaderDialogAddV2BindingImpl extends NzReaderDialogAddV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every named view is id-mapped: topL to 1, counterPicker to 2, alergensView to 3 and
        // content to 4. The tagged root takes slot 0.
        sViewsWithIds.put(R.id.topL, 1);
        sViewsWithIds.put(R.id.counterPicker, 2);
        sViewsWithIds.put(R.id.alergensView, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    /**
     * Dirty bits under synchronized(this). Only invalidateAll sets one, and executeBindings resets
     * the mask to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public NzReaderDialogAddV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, matching the indices read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NzReaderDialogAddV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AlergensView) bindings[3]
                , (FrameLayout) bindings[4]
                , (ProductCounterPickerView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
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
        // Accepts only variable id 150. For any other id it returns false and stores nothing.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        // Stores the listener only: no dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock is the whole step, so hasPendingBindings
        // turns false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
