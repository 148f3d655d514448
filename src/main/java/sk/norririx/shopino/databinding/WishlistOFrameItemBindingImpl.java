/*
 * Binds one wishlist item row from four inputs: a shared-list flag, a click callback, the item and
 * a show-state flag. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings later reads those bits and pushes only the affected texts, drawable and
 * visibilities into the views. The item's NAKUPIT value decides which state icon may show: a
 * nonzero value with showState on and the list not shared shows the drawable icon, 1 on a shared
 * list shows the third view, and 2 on a shared list shows the fourth. Clicks on the row and on the
 * icon both reach one method, which passes the clicked view and the current item to the callback.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.ViewClickCallback;

/**
 * Implements the generated listener interface so the two click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class WishlistOFrameItemBindingImpl extends WishlistOFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * by id alone, so mapBindings locates all nine views through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the shared flag, 0x2 the callback, 0x4 the item, 0x8 showState and 0x10 full
     * invalidation. The field starts with every bit set, so a binding pass is pending from
     * creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * The listener with source id 2, attached to the icon; the one above carries id 1 and is
     * attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root and fills an array of 9 slots, where each view lands at the index
     * given by its binding tag; the private constructor then picks views out of that array.
     */
    public WishlistOFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WishlistOFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, and counterTV (slot 7) and icon (slot 1) are
        // handed to the base class; the other seven slots are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (view.RemoteImageView) bindings[1]
            );
        // Clears each view's binding tag now that the view has been mapped, so the tag no longer
        // carries the layout marker.
        this.counterTV.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback92 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback93 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first pass binds every view, including the click
        // listeners, which are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 lies inside every mask
                // in executeBindings and so forces all outputs to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the callback bit 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not own. The ids 71, 150, 14 and 70 match the
        // ids that the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setIsSharedWLL((boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingWISHLIST_O) variable);
        }
        else if (70 == variableId) {
            setShowState((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * observers of the property id, then request a rebind that runs executeBindings later.
     */
    @Override
    public void setIsSharedWLL(boolean IsSharedWLL) {
        this.mIsSharedWLL = IsSharedWLL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so a new callback redraws nothing;
            // the callback is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowState(boolean ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declared zero observable local fields, so no field
        // change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemNAKUPIT = 0;
        java.lang.String bItemCounterString = null;
        boolean IsSharedWLL = mIsSharedWLL;
        int textUtilsIsEmptyBItemNOTEViewGONEViewVISIBLE = 0;
        boolean wStateVLOZENEBItemNAKUPIT = false;
        int bItemCounterMoreThanOneViewVISIBLEViewGONE = 0;
        boolean bItemCounterMoreThanOne = false;
        ViewClickCallback callback = mCallback;
        java.lang.String bItemNAZOV = null;
        boolean wStateBLOKOVANEBItemNAKUPIT = false;
        sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
        int wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.String bItemCENAINFO = null;
        boolean wStateVLOZENEBItemNAKUPITShowStateBooleanFalse = false;
        boolean wStateVYBAVENEBItemNAKUPIT = false;
        boolean wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalse = false;
        android.graphics.drawable.Drawable bItemGetStateImgContext = null;
        int textUtilsIsEmptyBItemCENAINFOViewGONEViewVISIBLE = 0;
        boolean IsSharedWLL2 = false;
        java.lang.String bItemNOTE = null;
        int wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyBItemCENAINFO = false;
        boolean showState = mShowState;
        boolean wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalse = false;
        boolean textUtilsIsEmptyBItemNOTE = false;
        int wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalseViewVISIBLEViewGONE = 0;
        boolean wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalse = false;

        // Masks: 0x1d covers shared, item, showState and invalidate; 0x14 covers item and
        // invalidate; 0x15 covers shared, item and invalidate.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {

                // With a null item every string and the drawable stay null and counterMoreThanOne
                // stays false. As a result the texts are cleared and the counter, note and price
                // views are hidden.
                if (bItem != null) {
                    // read bItem.counterMoreThanOne
                    bItemCounterMoreThanOne = bItem.isCounterMoreThanOne();
                    // read bItem.counterString
                    bItemCounterString = bItem.getCounterString();
                    // read bItem.getStateImg(getRoot().getContext())
                    bItemGetStateImgContext = bItem.getStateImg(getRoot().getContext());
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.CENA_INFO
                    bItemCENAINFO = bItem.getCENA_INFO();
                    // read bItem.NOTE
                    bItemNOTE = bItem.getNOTE();
                }
            // The bits OR-ed into the local dirtyFlags from here on (0x20 up to 0x100000) only
            // record which branch was taken. Of those, only 0x10000 is tested again, to decide
            // whether to compute the negated shared flag.
            if ((dirtyFlags & 0x14L) != 0) {
                if(bItemCounterMoreThanOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read bItem.counterMoreThanOne ? View.VISIBLE : View.GONE
                bItemCounterMoreThanOneViewVISIBLEViewGONE = ((bItemCounterMoreThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(bItemCENAINFO)
                textUtilsIsEmptyBItemCENAINFO = android.text.TextUtils.isEmpty(bItemCENAINFO);
                // read TextUtils.isEmpty(bItemNOTE)
                textUtilsIsEmptyBItemNOTE = android.text.TextUtils.isEmpty(bItemNOTE);
            if ((dirtyFlags & 0x14L) != 0) {
                // TextUtils.isEmpty is true for both null and an empty string, so a missing or
                // blank price or note hides its view.
                if(textUtilsIsEmptyBItemCENAINFO) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(textUtilsIsEmptyBItemNOTE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(bItemCENAINFO) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemCENAINFOViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemCENAINFO) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bItemNOTE) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemNOTEViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemNOTE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // NAKUPIT is read whenever the shared flag, item, showState or full invalidation
            // changed, because all three icon visibilities depend on it. Without an item it stays
            // 0, which hides every state icon.
            if (bItem != null) {
                // read bItem.NAKUPIT
                bItemNAKUPIT = bItem.NAKUPIT;
            }


                // read (1) == (bItemNAKUPIT)
                wStateBLOKOVANEBItemNAKUPIT = (((int) 1) == (bItemNAKUPIT));
                // read (2) == (bItemNAKUPIT)
                wStateVYBAVENEBItemNAKUPIT = (((int) 2) == (bItemNAKUPIT));


                // read (0) != (bItemNAKUPIT)
                wStateVLOZENEBItemNAKUPIT = (((int) 0) != (bItemNAKUPIT));
            if ((dirtyFlags & 0x1dL) != 0) {
                if(wStateVLOZENEBItemNAKUPIT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // The first condition for the drawable icon is a nonzero NAKUPIT together with
                // showState; if NAKUPIT is 0 the result is false no matter what showState holds.
                if (wStateVLOZENEBItemNAKUPIT) {
                        if ((dirtyFlags & 0x1dL) != 0) {
                            if(showState) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
                // read wStateVLOZENEBItemNAKUPIT ? showState : false
                wStateVLOZENEBItemNAKUPITShowStateBooleanFalse = ((wStateVLOZENEBItemNAKUPIT) ? (showState) : (false));
        }
        // mboundView3 is visible only when NAKUPIT is 1 on a shared list, and mboundView4 only
        // when it is 2 on a shared list. For example, NAKUPIT 2 with IsSharedWLL false leaves both
        // hidden.
        if ((dirtyFlags & 0x15L) != 0) {

                if (wStateBLOKOVANEBItemNAKUPIT) {
                        if ((dirtyFlags & 0x15L) != 0) {
                            if(IsSharedWLL) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
                // read wStateBLOKOVANEBItemNAKUPIT ? IsSharedWLL : false
                wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalse = ((wStateBLOKOVANEBItemNAKUPIT) ? (IsSharedWLL) : (false));

                if (wStateVYBAVENEBItemNAKUPIT) {
                        if ((dirtyFlags & 0x15L) != 0) {
                            if(IsSharedWLL) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                // read wStateVYBAVENEBItemNAKUPIT ? IsSharedWLL : false
                wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalse = ((wStateVYBAVENEBItemNAKUPIT) ? (IsSharedWLL) : (false));
        }
        // The negated shared flag is computed only on the 0x10000 branch, where NAKUPIT is nonzero
        // and showState is true. Otherwise it stays false, but the ternary below then never picks
        // it.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !(IsSharedWLL)
                IsSharedWLL2 = !(IsSharedWLL);
        }
        // Final rule for the drawable icon: visible only when NAKUPIT is nonzero, showState is
        // true and the list is not shared. For example, NAKUPIT 1, showState true and IsSharedWLL
        // true gives !true = false, so the icon is GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (wStateVLOZENEBItemNAKUPITShowStateBooleanFalse) {
                        if ((dirtyFlags & 0x1dL) != 0) {
                            if(IsSharedWLL2) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // read wStateVLOZENEBItemNAKUPITShowStateBooleanFalse ? IsSharedWLL2 : false
                wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalse = ((wStateVLOZENEBItemNAKUPITShowStateBooleanFalse) ? (IsSharedWLL2) : (false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // read wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalse ? View.VISIBLE : View.GONE
                wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE = ((wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalse ? View.VISIBLE : View.GONE
                wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE = ((wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalse ? View.VISIBLE : View.GONE
                wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalseViewVISIBLEViewGONE = ((wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The item-driven writes run only when the item changed or on full invalidation; a change
        // to the shared flag or showState alone skips them.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterTV, bItemCounterString);
            this.counterTV.setVisibility(bItemCounterMoreThanOneViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, bItemGetStateImgContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemNOTE);
            this.mboundView6.setVisibility(textUtilsIsEmptyBItemNOTEViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(textUtilsIsEmptyBItemCENAINFOViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bItemCENAINFO);
        }
        // Click listeners are attached only on full invalidation. They need no rebinding later
        // because they read the item and the callback at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(mCallback93);
            this.mboundView0.setOnClickListener(mCallback92);
        }
        // Written whenever the shared flag, the item or showState changed, since each of them
        // feeds this visibility.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView2.setVisibility(wStateVLOZENEBItemNAKUPITShowStateBooleanFalseIsSharedWLLBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(wStateBLOKOVANEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(wStateVYBAVENEBItemNAKUPITIsSharedWLLBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the root layout and id 2 is the icon, and both cases behave the same. They read
        // mBItem and mCallback at click time, so a click that arrives before a pending rebind
        // still sees the newest values; a null callback turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // bItem
                sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // The item handed to the callback is null if no item has been set.
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // bItem
                sk.norririx.shopino.binding.BindingWISHLIST_O bItem = mBItem;
                // callback
                ViewClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
}
