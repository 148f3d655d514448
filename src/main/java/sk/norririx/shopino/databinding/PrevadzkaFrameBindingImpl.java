/*
 * Implements the frame binding by mapping three views (the root LinearLayout and two switches),
 * tracking four dirty bits and routing both switches' check changes to one callback.
 * setCheckCallback and setBItemShop store their value, raise bits 0x2 and 0x4, notify and request
 * a rebind, while invalidateAll sets 0x8. executeBindings consumes the bits and sets each switch's
 * checked state from the shop's FCM_LETAKY and FCM_NEWS fields when the shop or a full
 * invalidation is pending. It attaches the two listeners only on a full invalidation, and those
 * listeners call back into _internalCallbackOnCheckedChanged, which forwards to whatever callback
 * is stored at that moment.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PrevadzkaFrameBindingImpl extends PrevadzkaFrameBinding implements sk.norririx.shopino.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the constructor reads slot 0 as the root LinearLayout, slot
        // 1 as discountS and slot 2 as newsS.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback128;
    /**
     * Built once in the constructor and reused for the binding's life; each wrapper carries the
     * source id later seen in _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;

    public PrevadzkaFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count mapBindings fills: the root and the two switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrevadzkaFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.discountS.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsS.setTag(null);
        // Clears the view tags once the slots are read, then tags root so the view tree is tied to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback128 = new sk.norririx.shopino.generated.callback.OnCheckedChangeListener(this, 1);
        // The ids passed here must match the case labels in _internalCallbackOnCheckedChanged, or
        // changes from that switch fall into the default branch.
        mCallback129 = new sk.norririx.shopino.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs after the wrappers exist so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which both executeBindings masks, 0xc and 0x8, cover, so a full
                // bind refreshes the checked states and attaches the listeners.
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
        // Each id matches the one passed to notifyPropertyChanged by the corresponding setter; an
        // unknown id returns false and changes nothing.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
        }
        else if (124 == variableId) {
            setCheckCallback((view.OnCeckChangeCallback) variable);
        }
        else if (11 == variableId) {
            setBItemShop((sk.norririx.shopino.binding.BindingSHOP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItem) {
        // Only stores the item: no bit is raised, no change is notified and no rebind is
        // requested, and executeBindings never reads it.
        this.mBItem = BItem;
    }

    @Override
    public void setCheckCallback(@Nullable view.OnCeckChangeCallback CheckCallback) {
        this.mCheckCallback = CheckCallback;
        synchronized(this) {
            // Bit 0x2 lies outside both executeBindings masks, so a new callback repaints nothing;
            // it takes effect because the listeners read the field on each change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setBItemShop(@Nullable sk.norririx.shopino.binding.BindingSHOP BItemShop) {
        this.mBItemShop = BItemShop;
        synchronized(this) {
            // Bit 0x4 selects the checked-state refresh through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // Taking and clearing the bits under the lock keeps a setter that runs meanwhile from
            // losing its bit; that setter schedules another pass.
            mDirtyFlags = 0;
        }
        boolean bItemShopFCMNEWSInt1 = false;
        boolean bItemShopFCMLETAKYInt1 = false;
        int bItemShopFCMLETAKY = 0;
        view.OnCeckChangeCallback mCheckCallback = super.mCheckCallback;
        int bItemShopFCMNEWS = 0;
        sk.norririx.shopino.binding.BindingSHOP bItemShop = super.mBItemShop;

        // 0xc means bItemShop changed or a full invalidation is pending; other bits skip the
        // reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null shop leaves both values at 0, so both switches end up unchecked.
                if (bItemShop != null) {
                    // read bItemShop.FCM_LETAKY
                    bItemShopFCMLETAKY = bItemShop.FCM_LETAKY;
                    // read bItemShop.FCM_NEWS
                    bItemShopFCMNEWS = bItemShop.FCM_NEWS;
                }


                // read bItemShop.FCM_LETAKY == 1
                bItemShopFCMLETAKYInt1 = (bItemShopFCMLETAKY) == (1);
                // read bItemShop.FCM_NEWS == 1
                bItemShopFCMNEWSInt1 = (bItemShopFCMNEWS) == (1);
        }
        // Example: FCM_LETAKY 1 and FCM_NEWS 2 check discountS and uncheck newsS, since only a
        // value of exactly 1 counts as on.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.discountS, bItemShopFCMLETAKYInt1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsS, bItemShopFCMNEWSInt1);
        }
        // Listeners are attached only when 0x8, raised by invalidateAll, is set; the null inverse
        // listener means checked changes are not written back into the shop item.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.discountS, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback128, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsS, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback129, (android.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId 1 is discountS, 2 is newsS; both forward to the same callback
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                view.OnCeckChangeCallback checkCallback = mCheckCallback;
                // checkCallback != null
                boolean checkCallbackJavaLangObjectNull = false;



                // A null callback is skipped, so toggling a switch before setCheckCallback only
                // changes the switch's own state.
                checkCallbackJavaLangObjectNull = (checkCallback) != (null);
                if (checkCallbackJavaLangObjectNull) {



                    // Receives the switch itself and its new checked state; since both switches
                    // report here, the callback must tell them apart by the view.
                    checkCallback.onCeckChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): checkCallback
        flag 2 (0x4L): bItemShop
        flag 3 (0x8L): null
    flag mapping end*/
}
