/*
 * Binds a FrameLayout-rooted picker layout whose only variable is a
 * ProductCounterPickerViewHolder. setBItem (or setVariable with id 14) stores the holder, sets bit
 * 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later reads and clears those bits under the object's lock, and when either is set it shows or
 * hides topPart from the holder's mainType.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public class ProductCounterPickerView0BindingImpl extends ProductCounterPickerView0Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 7 of the bindings array are found by view id, while slots 0 and 1 (the root
        // and topPart) are not listed and are found through their view tags.
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.inputET, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.swapToKeyboardB, 5);
        sViewsWithIds.put(R.id.ballB, 6);
        sViewsWithIds.put(R.id.commitB, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProductCounterPickerView0BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past the highest slot (7) that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerView0BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (view.CustomRecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate these views, so they are cleared once mapped.
        this.mboundView0.setTag(null);
        this.topPart.setTag(null);
        setRootTag(root);
        // Forces a first pass, so topPart's visibility is set even if setBItem is never called; it
        // also replaces the all-ones initial value of mDirtyFlags.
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
        // Any id other than 14 returns false, telling the caller that this layout has no such
        // variable.
        if (14 == variableId) {
            setBItem((ProductCounterPickerView.ProductCounterPickerViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and resetting together under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemMainType = 0;
        int bItemMainTypeMainTypeWEIGHTEANViewVISIBLEViewGONE = 0;
        ProductCounterPickerView.ProductCounterPickerViewHolder bItem = mBItem;
        boolean bItemMainTypeMainTypeWEIGHTEAN = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder leaves mainType at 0, which differs from 2, so topPart is shown.
                if (bItem != null) {
                    // read bItem.mainType
                    bItemMainType = bItem.mainType;
                }


                // read bItem.mainType != 2
                bItemMainTypeMainTypeWEIGHTEAN = (bItemMainType) != (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(bItemMainTypeMainTypeWEIGHTEAN) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (bItem.mainType != 2) ? View.VISIBLE : View.GONE
                bItemMainTypeMainTypeWEIGHTEANViewVISIBLEViewGONE = ((bItemMainTypeMainTypeWEIGHTEAN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: mainType 2 gives false and View.GONE, while mainType 0 or 5 gives
            // View.VISIBLE.
            this.topPart.setVisibility(bItemMainTypeMainTypeWEIGHTEANViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
