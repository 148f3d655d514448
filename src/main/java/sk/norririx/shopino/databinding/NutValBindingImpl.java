/*
 * Concrete binding for nut_val that keeps a bit mask of changed inputs and writes only the
 * affected views when executeBindings runs. Setting BItem sets bit 0x1, setting Mark sets 0x2, and
 * invalidateAll sets 0x4; each setter then notifies listeners and requests a rebind.
 * executeBindings copies and clears the mask under the object lock. It then shows the item's NAZOV
 * and POCET in two text views and gives nestedCol a red or green background depending on the mark.
 * The mask is the state that setters and the binding pass share.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNUT_VAL;

public class NutValBindingImpl extends NutValBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NutValBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 is the root RelativeLayout, 1 is nestedCol, and 2
        // and 3 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NutValBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedCol.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and the 0x6 tests
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a set or invalidate that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 14 or 157. For id 157 the cast unboxes, so a null or
        // non-Boolean value throws.
        if (14 == variableId) {
            setBItem((BindingNUT_VAL) variable);
        }
        else if (157 == variableId) {
            setMark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable BindingNUT_VAL BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost while executeBindings is clearing
            // the mask. Observers of id 14 are notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMark(boolean Mark) {
        this.mMark = Mark;
        synchronized(this) {
            // Same pattern as setBItem, using bit 0x2 and property id 157.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the copy and the reset happen inside the lock, a setter that runs after this
            // point marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBItemPOCET = null;
        sk.norririx.shopino.binding.BindingNUT_VAL bItem = mBItem;
        java.lang.String stringValueOfBItemNAZOV = null;
        java.lang.String bItemPOCET = null;
        java.lang.String bItemNAZOV = null;
        boolean mark = mMark;
        android.graphics.drawable.Drawable markNestedColAndroidDrawableNutValColumnRedNestedColAndroidDrawableNutValColumnGreen = null;

        // 0x5 means BItem is dirty (0x1) or everything is (0x4). After only setMark the mask is
        // 0x2, and 0x2 & 0x5 = 0, so the text is not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both fields stay null, and String.valueOf then yields the text
                // "null" for each.
                if (bItem != null) {
                    // read BItem.POCET
                    bItemPOCET = bItem.POCET;
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read String.valueOf(BItem.POCET)
                stringValueOfBItemPOCET = java.lang.String.valueOf(bItemPOCET);
                // read String.valueOf(BItem.NAZOV)
                stringValueOfBItemNAZOV = java.lang.String.valueOf(bItemNAZOV);
        }
        // 0x6 means Mark is dirty (0x2) or everything is (0x4). The mark chooses
        // nut_val_column_red when true and nut_val_column_green when false, loaded through
        // nestedCol's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                if (((dirtyFlags & 0x6L) != 0)) {
                    if (mark) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read mark ? @drawable/nut_val_column_red : @drawable/nut_val_column_green
                markNestedColAndroidDrawableNutValColumnRedNestedColAndroidDrawableNutValColumnGreen = mark ? getDrawableFromResource(nestedCol, R.drawable.nut_val_column_red) : getDrawableFromResource(nestedCol, R.drawable.nut_val_column_green);
        }
        // Views are written only after every value is computed, using the same masks, so the text
        // and the background update independently.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBItemPOCET);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nestedCol, markNestedColAndroidDrawableNutValColumnRedNestedColAndroidDrawableNutValColumnGreen);
        }
    }
}
