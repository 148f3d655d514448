/*
 * Binds a layout rooted in a RelativeLayout to a click listener and a ModelKOSIK_L item, with
 * rebinding driven by a bit mask of dirty flags. Each setter stores its value, marks its bit under
 * the object lock and requests a rebind. executeBindings later takes and clears the mask and
 * updates only the views whose inputs changed. Five controls share one click listener, and the
 * shoppingL container is hidden when the item's IS_FAKE_NAKUP is 1 or its TYP equals a fixed code
 * string.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ShoppingResolvFragmentBindingImpl extends ShoppingResolvFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go to slots 7 to 10 of the 11-slot bindings
        // array, while slots 0 to 6 hold the tagged views; these four are only passed to the base
        // class and never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nzFinActions, 7);
        sViewsWithIds.put(R.id.shoppingFinActions, 8);
        sViewsWithIds.put(R.id.shoppingOk, 9);
        sViewsWithIds.put(R.id.shoppingERR, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShoppingResolvFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 11 slots, which the private
        // constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoppingResolvFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its index is expected to hold; a layout with a different
        // view type at an index fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resolveNone.setTag(null);
        this.resolveUsMarkBuyOnly.setTag(null);
        this.resolveUsRemoveAll.setTag(null);
        this.resolveUsRemoveBuyOnly.setTag(null);
        this.shoppingL.setTag(null);
        this.shoppingNext.setTag(null);
        // Records this binding on the root view, after which invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the pending mask becomes exactly the full-rebind bit
                // 0x4, which both test masks in executeBindings (0x5 and 0x6) contain, so every
                // bound view is refreshed.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong class for a known id throws ClassCastException from the cast.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.provider.model.ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 also sees the
        // new listener; a null listener is bound as is and removes the click handlers.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L BItem) {
        // Bit 0x2 falls only in mask 0x6, so a new item re-evaluates shoppingL's visibility and
        // leaves the listeners alone.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter racing with this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEINViewGONEViewVISIBLE = 0;
        sk.norririx.shopino.provider.model.ModelKOSIK_L bItem = mBItem;
        java.lang.String bItemTYP = null;
        boolean bItemISFAKENAKUPInt1 = false;
        int bItemISFAKENAKUP = 0;
        boolean bItemTYPEqualsObjTypeDRIVEIN = false;
        boolean bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEIN = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves IS_FAKE_NAKUP at 0 and TYP null, so shoppingL ends up
                // VISIBLE.
                if (bItem != null) {
                    // read bItem.IS_FAKE_NAKUP
                    bItemISFAKENAKUP = bItem.IS_FAKE_NAKUP;
                }


                // read bItem.IS_FAKE_NAKUP == 1
                bItemISFAKENAKUPInt1 = (bItemISFAKENAKUP) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                // The chosen branch is marked in the local mask: 0x40 when IS_FAKE_NAKUP is 1,
                // 0x20 otherwise; only the 0x20 branch needs TYP.
                if(bItemISFAKENAKUPInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // TYP is read only on the 0x20 branch, so when IS_FAKE_NAKUP is 1 the string comparison is
        // skipped entirely.
        if ((dirtyFlags & 0x20L) != 0) {


                if (bItem != null) {
                    // read bItem.TYP
                    bItemTYP = bItem.TYP;
                }


            // A null TYP counts as not matching, so on this path only a non-null TYP equal to the
            // literal hides the view.
            if(bItemTYP != null)
            {
                // read bItem.TYP.equals("0001044")
                bItemTYPEqualsObjTypeDRIVEIN = bItemTYP.equals("0001044");
            }
        }

        // Example: IS_FAKE_NAKUP = 1 gives GONE whatever TYP is; IS_FAKE_NAKUP = 0 with the
        // matching TYP gives GONE; IS_FAKE_NAKUP = 2 with any other TYP gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044")
                bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEIN = bItemISFAKENAKUPInt1 ? true : bItemTYPEqualsObjTypeDRIVEIN;
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEIN) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read bItem.IS_FAKE_NAKUP == 1 ? true : bItem.TYP.equals("0001044") ? View.GONE : View.VISIBLE
                bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEINViewGONEViewVISIBLE = bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEIN ? View.GONE : View.VISIBLE;
        }
        // Runs on a listener change (0x1) or a full rebind (0x4); the four radio buttons and
        // shoppingNext all get the same listener, so it must tell clicks apart by the View it
        // receives.
        if ((dirtyFlags & 0x5L) != 0) {

            this.resolveNone.setOnClickListener(callback);
            this.resolveUsMarkBuyOnly.setOnClickListener(callback);
            this.resolveUsRemoveAll.setOnClickListener(callback);
            this.resolveUsRemoveBuyOnly.setOnClickListener(callback);
            this.shoppingNext.setOnClickListener(callback);
        }
        // Runs on an item change or a full rebind, so a listener-only change leaves visibility as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.shoppingL.setVisibility(bItemISFAKENAKUPInt1BooleanTrueBItemTYPEqualsObjTypeDRIVEINViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bit 0 callback, bit 1 bItem, bit 2 full rebind; higher bits mark evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
