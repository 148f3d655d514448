/*
 * Binds a list-header layout with a root FrameLayout and two TextViews to a
 * BindingMENINY_CONTACT_v2 item and an integer type. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the instance lock and calls requestRebind. executeBindings later takes
 * and clears those flags and pushes only the texts their bits affect. Bit 0x1 marks the item, 0x2
 * the type, and 0x4 the first bind set by invalidateAll. The name view gets the item's getNiceDate
 * result, and the nameDate view gets its getNameByComboVall result for the current type.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NameDayFrameItemHeaderBindingImpl extends NameDayFrameItemHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NameDayFrameItemHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array: slot 0 is the root, and slots 1
        // and 2 are the two TextViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameDayFrameItemHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.nameDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the first-bind bit, so the first
        // executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 14 and 80 route to the two setters; any other id returns false. A null value for id
        // 80 throws when it is unboxed to int.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2) variable);
        }
        else if (80 == variableId) {
            setNameDayType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2 BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setNameDayType(int NameDayType) {
        this.mNameDayType = NameDayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemGetNiceDateName = null;
        int nameDayType = mNameDayType;
        sk.norririx.shopino.binding.BindingMENINY_CONTACT_v2 bItem = mBItem;
        java.lang.String bItemGetNameByComboVall = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name text depends only on the item. A type-only change (flags 0x2, and 0x2 &
                // 0x5 = 0) skips getNiceDate and leaves name untouched, while nameDate is still
                // refreshed because 0x2 & 0x7 is nonzero.
                if ((dirtyFlags & 0x5L) != 0 && bItem != null) {
                    // read bItem.getNiceDate(getRoot().getContext())
                    bItemGetNiceDateName = bItem.getNiceDate(getRoot().getContext());
                }
                // With a null item both strings stay null, so the texts are cleared.
                if (bItem != null) {
                    // read bItem.getNameByComboVall(nameDayType)
                    bItemGetNameByComboVall = bItem.getNameByComboVall(nameDayType);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemGetNiceDateName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameDate, bItemGetNameByComboVall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
