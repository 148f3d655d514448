/*
 * Keeps a button and two content frames in step with three values: a click listener and two
 * booleans that show or hide views. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object's lock, notifies observers and requests a rebind. executeBindings then copies
 * and clears those bits and updates only the views whose inputs are marked. invalidateAll sets a
 * separate bit that every mask includes, which pushes all three values at once.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ShoppingNzFragmentBindingImpl extends ShoppingNzFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ShoppingNzFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, with the root FrameLayout in slot 0 and the bound views in
        // slots 1 to 3; since sIncludes and sViewsWithIds are null, no slot comes from an included
        // layout or a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingNzFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.commitB.setTag(null);
        this.contentNZL.setTag(null);
        this.contentNZO.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so the first pass applies the defaults even if
        // no setter was called: both booleans start false, which hides their views, and the
        // listener starts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable but sits inside each mask in executeBindings
                // (0x9, 0xa, 0xc), so assigning it selects every update.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. A null or
        // non-Boolean value for 134 or 136 throws on the cast to boolean; an unknown id stores
        // nothing and returns false.
        if (134 == variableId) {
            setShowNZL((boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setShowNZO((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNZL(boolean ShowNZL) {
        this.mShowNZL = ShowNZL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setShowNZO(boolean ShowNZO) {
        this.mShowNZO = ShowNZO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so the views change only through the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowNZL = false;
        android.view.View.OnClickListener Callback = null;
        boolean ShowNZO = false;
        int showNzlContentNzLInt0Int8 = 0;
        int showNZOInt0Int8 = 0;

        // Mask 0x9 is showNZL's bit plus the invalidate bit. Example: after setShowNZL(true) the
        // flags are 0x1, so this block yields 0 (View.VISIBLE), while 0x1 & 0xa and 0x1 & 0xc are
        // zero and the listener and contentNZO are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // read showNZL
                ShowNZL = mShowNZL;
            if((dirtyFlags & 0x9L) != 0) {
                if(ShowNZL) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showNZL ? View.VISIBLE : View.GONE
                showNzlContentNzLInt0Int8 = ((ShowNZL) ? (0) : (8));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read callback
                Callback = mCallback;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read showNZO
                ShowNZO = mShowNZO;
            if((dirtyFlags & 0xcL) != 0) {
                if(ShowNZO) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showNZO ? View.VISIBLE : View.GONE
                showNZOInt0Int8 = ((ShowNZO) ? (0) : (8));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.commitB.setOnClickListener(Callback);
        }
        // The button's visibility follows showNZL together with contentNZL; showNZO does not
        // affect it.
        if ((dirtyFlags & 0x9L) != 0) {
            this.commitB.setVisibility(showNzlContentNzLInt0Int8);
            this.contentNZL.setVisibility(showNzlContentNzLInt0Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentNZO.setVisibility(showNZOInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNZL
        flag 1 (0x2L): callback
        flag 2 (0x4L): showNZO
        flag 3 (0x8L): null
        flag 4 (0x10L): showNZL ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showNZL ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showNZO ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showNZO ? View.VISIBLE : View.GONE
    flag mapping end*/
}
