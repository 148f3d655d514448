/*
 * Binds the header layout: the name string goes to a text view, and each arrow flag sets the
 * matching arrow image to VISIBLE or INVISIBLE. Each of the three setters ORs in its own dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under a lock, then writes only
 * views whose mask includes a set bit. Bit 0x8 is shared by every mask and is set by
 * invalidateAll, so a full pass writes all three views. The category image is captured but never
 * written here.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LetakOHeadHeaderBindingImpl extends LetakOHeadHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // catImg takes slot 4, after the four bound views in slots 0 to 3, which is why
        // mapBindings gets 5 slots.
        sViewsWithIds.put(sk.norririx.shopino.R.id.catImg, 4);
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LetakOHeadHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LetakOHeadHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 1 arrowBack, 3 arrowNext, 4 catImg and 2 name, reordered to fit the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.arrowBack.setTag(null);
        this.arrowNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in all three masks (0xa, 0xc, 0x9), so the next pass sets both arrows and
            // the name.
            mDirtyFlags = 0x8L;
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
        if (14 == variableId) {
            setBItem((java.lang.String) variable);
        }
        else if (114 == variableId) {
            // The object is cast to Boolean and unboxed for the boolean setter, so a null value
            // for id 114 or 85 throws NullPointerException.
            setShowArrowPrevious((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setShowArrowNext((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable java.lang.String BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowArrowPrevious(boolean ShowArrowPrevious) {
        this.mShowArrowPrevious = ShowArrowPrevious;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowArrowNext(boolean ShowArrowNext) {
        this.mShowArrowNext = ShowArrowNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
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
            // Clearing inside the lock keeps any bit a setter adds during the write for the next
            // pass.
            mDirtyFlags = 0;
        }
        int showArrowNextViewVISIBLEViewINVISIBLE = 0;
        int showArrowPreviousViewVISIBLEViewINVISIBLE = 0;
        java.lang.String bItem = mBItem;
        boolean showArrowPrevious = mShowArrowPrevious;
        boolean showArrowNext = mShowArrowNext;

        // 0xa combines the showArrowPrevious bit 0x2 with the full rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showArrowPrevious) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showArrowPrevious ? View.VISIBLE : View.INVISIBLE
                showArrowPreviousViewVISIBLEViewINVISIBLE = ((showArrowPrevious) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0xc combines the showArrowNext bit 0x4 with the full rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(showArrowNext) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showArrowNext ? View.VISIBLE : View.INVISIBLE
                showArrowNextViewVISIBLEViewINVISIBLE = ((showArrowNext) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.arrowBack.setVisibility(showArrowPreviousViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.arrowNext.setVisibility(showArrowNextViewVISIBLEViewINVISIBLE);
        }
        // 0x9 combines the name bit 0x1 with the full rebind bit 0x8, so a flag change leaves the
        // text untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): showArrowPrevious
        flag 2 (0x4L): showArrowNext
        flag 3 (0x8L): null
        flag 4 (0x10L): showArrowNext ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): showArrowNext ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): showArrowPrevious ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): showArrowPrevious ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
