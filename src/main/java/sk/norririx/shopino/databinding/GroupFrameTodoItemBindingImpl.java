/*
 * Fills one group_frame_todo_item row: the item's POPIS text goes into a TextView, and
 * IsOrderingEnabled shows or hides the positionB image. Each setter records a dirty bit and
 * requests a rebind. executeBindings takes the bits and updates only the views whose masks match.
 * No click listeners are set here.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class GroupFrameTodoItemBindingImpl extends GroupFrameTodoItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvL and imageView are looked up by id at indices 3 and 4; the other views, indices 0 to
        // 2, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvL, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public GroupFrameTodoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupFrameTodoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared only on the views found by tag; tvL and imageView are not touched.
        this.content.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.positionB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks tested later, 0x5 and 0x6, so it refreshes both the
                // text and the visibility.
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
        if (75 == variableId) {
            setIsOrderingEnabled((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingTODO_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrderingEnabled(boolean IsOrderingEnabled) {
        // Bit 0x1 meets only mask 0x5, so toggling ordering changes positionB's visibility and
        // leaves the text alone.
        this.mIsOrderingEnabled = IsOrderingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingTODO_O BItem) {
        // Bit 0x2 meets only mask 0x6, so a new item refreshes the text without touching
        // positionB.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit set by a setter during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOrderingEnabled = mIsOrderingEnabled;
        int isOrderingEnabledViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
        java.lang.String bItemPOPIS = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isOrderingEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, true gives VISIBLE and false gives GONE.
                isOrderingEnabledViewVISIBLEViewGONE = ((isOrderingEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves bItemPOPIS null, so the TextView is given null text.
                if (bItem != null) {
                    // read bItem.POPIS
                    bItemPOPIS = bItem.getPOPIS();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemPOPIS);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.positionB.setVisibility(isOrderingEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOrderingEnabled
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
        flag 3 (0x8L): isOrderingEnabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isOrderingEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
