/*
 * Binds the club card overview screen. Six setters store their values and mark dirty bits, and
 * executeBindings later turns those values into listeners, text and visibility on the views mapped
 * in the constructor. Each bit in mDirtyFlags stands for one input, from 0x1 for the callback to
 * 0x20 for the card, and 0x40 means everything, so a pass only touches views whose inputs changed.
 * The bill and md buttons depend on both the card type's partner ID and the shopping-picker flag,
 * so those two inputs are evaluated together. The image covers, group text and EAN text each
 * follow a single input.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

/**
 * Holds its inputs in the protected fields of ClubCardOverviewBinding and pushes them to views
 * only when executeBindings runs.
 */
public class ClubCardOverviewBindingImpl extends ClubCardOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have an ID but no binding expression, so they take slots 11 to 13 after the
        // bound views in slots 0 to 10, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroller, 12);
        sViewsWithIds.put(R.id.imgPreview, 13);
    }

    /**
     * Starts with all bits set, so hasPendingBindings already reports true before invalidateAll
     * narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ClubCardOverviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ClubCardOverviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views by position and the root sits in slot 0, so changing
        // the slot indices here would attach the fields to the wrong views.
        super(bindingComponent, root, 0, (view.ImageButtonWithText) bindings[8], (view.TextViewInLine) bindings[9], (view.CodeView) bindings[5], (android.widget.TextView) bindings[6], (view.RemoteImageView) bindings[4], (android.widget.ImageView) bindings[3], (view.RemoteImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[13], (view.ImageButtonWithText) bindings[7], (android.widget.ScrollView) bindings[12], (android.widget.Button) bindings[10], (android.support.v7.widget.Toolbar) bindings[11]
        );
        this.bill.setTag(null);
        this.bottomInfo.setTag(null);
        this.ean.setTag(null);
        this.eanText0.setTag(null);
        this.imgBack.setTag(null);
        this.imgBackCover.setTag(null);
        this.imgFront.setTag(null);
        this.imgFrontCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.md.setTag(null);
        this.shoppingContinue.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask that executeBindings tests (0x41, 0x42, 0x44, 0x4c,
                // 0x50 and 0x60), so a full invalidation recomputes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setIsShoppingPicker((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setBKKT((sk.norririx.shopino.binding.BindingTypyKK) variable);
        }
        else if (49 == variableId) {
            setBImgHolder((sk.norririx.shopino.singleton.KKImgHolder) variable);
        }
        else if (48 == variableId) {
            setBKK((sk.norririx.shopino.binding.BindingKlubKarta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind; the views change only later, in executeBindings,
     * not inside the setter.
     */
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable java.lang.String groupName) {
        this.mGroupName = groupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsShoppingPicker(boolean isShoppingPicker) {
        this.mIsShoppingPicker = isShoppingPicker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setBKKT(@Nullable sk.norririx.shopino.binding.BindingTypyKK bKKT) {
        this.mBKKT = bKKT;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setBImgHolder(@Nullable sk.norririx.shopino.singleton.KKImgHolder bImgHolder) {
        this.mBImgHolder = bImgHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBKK(@Nullable sk.norririx.shopino.binding.BindingKlubKarta bKK) {
        this.mBKK = bKK;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock and then works on the copy, so a setter
        // called during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String groupName = mGroupName;
        java.lang.String bKKTIDPARTNER = null;
        boolean isShoppingPicker = mIsShoppingPicker;
        sk.norririx.shopino.binding.BindingTypyKK bKKT = mBKKT;
        sk.norririx.shopino.singleton.KKImgHolder bImgHolder = mBImgHolder;
        sk.norririx.shopino.binding.BindingKlubKarta bKK = mBKK;

        int groupNameVisibility = 0;
        boolean hasPartner = false;
        boolean notShoppingPicker = false;
        int partnerActionsVisibility = 0;
        int shoppingContinueVisibility = 0;
        boolean hasBackImg = false;
        boolean hasFrontImg = false;
        int backCoverVisibility = 0;
        int frontCoverVisibility = 0;
        java.lang.String bKKEAN = null;

        if ((dirtyFlags & 0x42L) != 0) {
            // For example, a null or empty groupName hides bottomInfo, while "Gold" makes it
            // visible and shows that text.
            boolean groupNameEmpty = TextUtils.isEmpty(groupName);
            if((dirtyFlags & 0x42L) != 0) {
                if(groupNameEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            groupNameVisibility = ((groupNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isShoppingPicker) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            shoppingContinueVisibility = ((isShoppingPicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // A null bKKT leaves the partner ID null before it is parsed.
            if (bKKT != null) {
                bKKTIDPARTNER = bKKT.ID_PARTNER;
            }
            // A card type counts as a partner only when its parsed ID_PARTNER is above zero; for
            // example "7" gives a partner and "0" does not.
            hasPartner = UtilsBigDecimal.parseInt(bKKTIDPARTNER) > 0;
            if((dirtyFlags & 0x4cL) != 0) {
                if(hasPartner) {
                        // Bit 0x100 marks a partner in the local copy only, so the block below
                        // computes notShoppingPicker just for partner cards; without a partner it
                        // stays false.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (bImgHolder != null) {
                hasBackImg = bImgHolder.hasBackIMG();
                hasFrontImg = bImgHolder.hasFrontIMG();
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(hasBackImg) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(hasFrontImg) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A cover is the inverse of its picture: a missing back or front image shows its cover
            // and a present one hides it, and with a null holder both covers stay visible.
            backCoverVisibility = ((hasBackImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            frontCoverVisibility = ((hasFrontImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null bKK leaves the EAN null, so eanText0 is given null text.
            if (bKK != null) {
                bKKEAN = bKK.getEAN();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if(isShoppingPicker) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            notShoppingPicker = !isShoppingPicker;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // bill and md are shown only for partner cards outside the shopping picker
            boolean showPartnerActions = (hasPartner) ? (notShoppingPicker) : (false);
            if((dirtyFlags & 0x4cL) != 0) {
                if(showPartnerActions) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            partnerActionsVisibility = ((showPartnerActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            if ((dirtyFlags & 0x41L) != 0) {
                // One listener serves all six views, so it has to tell them apart by the clicked
                // view; a null callback removes the listeners.
                this.bill.setOnClickListener(callback);
                this.ean.setOnClickListener(callback);
                this.imgBack.setOnClickListener(callback);
                this.imgFront.setOnClickListener(callback);
                this.md.setOnClickListener(callback);
                this.shoppingContinue.setOnClickListener(callback);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                this.bill.setVisibility(partnerActionsVisibility);
                this.md.setVisibility(partnerActionsVisibility);
            }
            if ((dirtyFlags & 0x42L) != 0) {
                this.bottomInfo.setVisibility(groupNameVisibility);
                this.bottomInfo.setBodyText(groupName);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.eanText0, bKKEAN);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                this.imgBackCover.setVisibility(backCoverVisibility);
                this.imgFrontCover.setVisibility(frontCoverVisibility);
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // shoppingContinue is shown only while picking, the opposite case to bill and md.
                this.shoppingContinue.setVisibility(shoppingContinueVisibility);
            }
        }
}
