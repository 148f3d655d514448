/*
 * Concrete binding that copies mName into the dialog's TextView and hands the view registered
 * under R.id.np to the base class. setName stores the string, sets dirty bit 1, announces the
 * change and requests a rebind, and invalidateAll sets bit 2 for a full refresh. executeBindings
 * takes and clears the mask under the instance lock, then updates the text if either bit was set.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.NumberPicker;

public class KosikRemoveItemDialogBindingImpl extends KosikRemoveItemDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Maps the view with id R.id.np to binding slot 2, so mapBindings finds it by id rather
        // than by a binding tag and places it at bindings[2].
        sViewsWithIds.put(R.id.np, 2);
    }

    public KosikRemoveItemDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: 0 and 1 hold the LinearLayout and TextView cast below, and
        // slot 2 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KosikRemoveItemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base constructor, which keeps it in its public final field; its tag
        // is left alone, unlike the two views cleared below.
        super(bindingComponent, root, 0, (NumberPicker) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, so the next pass rewrites the text whatever
            // setters ran before.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 111, the id that setName announces; a non-String value would throw on
        // the cast.
        if (111 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            // The bit is OR-ed in under the same lock that executeBindings uses to clear the mask,
            // so the change is not dropped.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setName during the update below sets a fresh
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Name = this.mName;
        // Mask 3 means the name changed or a full refresh is due; a null name is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Name);
        }

    }
}
