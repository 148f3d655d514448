/*
 * Binds the voucher list item. The card's click reaches the ViewClickCallback with the clicked
 * view and the item, and three child views are shown or hidden from isValidType and the item's
 * useInBuy. The setters for the callback, isValidType and the item each set one dirty bit (0x1,
 * 0x2 and 0x4) under the lock and request a rebind; 0x10 marks a full rebind. executeBindings
 * snapshots and clears the bits, then uses combined masks to decide which views to touch. It
 * extends its local copy with branch bits that are never written back.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import sk.norririx.shopino.R;

public class DriveInObjVoucherItemBindingImpl extends DriveInObjVoucherItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image view is found by id, at slot 5. Slots 0 to 4 come from the layout's bound
        // views, with slot 0 as the root, which becomes content.
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public DriveInObjVoucherItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers slots 0 to 5, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DriveInObjVoucherItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (view.RemoteImageView) bindings[5]
            );
        this.content.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the click listener, so it must be set before
                // the first bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (62 == variableId) {
            // Unboxes the Object; a null value here would throw NullPointerException.
            setIsValidType((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingVOUCHER) variable);
        }
        else if (40 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsValidType(boolean IsValidType) {
        this.mIsValidType = IsValidType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingVOUCHER BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Only stores the value: no dirty bit, no notification and no rebind. executeBindings also
        // never reads it.
        this.mSubtitle = Subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter running after this point leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bItemUseInBuy = false;
        android.view.View.OnClickListener callbackMCallback97 = null;
        view.ViewClickCallback callback = mCallback;
        boolean isValidType = mIsValidType;
        int bItemUseInBuyViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        int isValidTypeViewGONEViewVISIBLE = 0;
        int isValidTypeBItemUseInBuyBooleanFalseViewVISIBLEViewGONE = 0;
        boolean isValidTypeBItemUseInBuyBooleanFalse = false;

        // 0x16 means any of isValidType, item or full rebind changed, which are the inputs of
        // mboundView3. The 0x40 bit set here records that isValidType is true, so useInBuy must be
        // read below.
        if ((dirtyFlags & 0x16L) != 0) {
                if (isValidType) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (isValidType) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x14 means the item or a full rebind changed. A null item leaves useInBuy false, which
        // hides mboundView4 and mboundView3.
        if ((dirtyFlags & 0x14L) != 0) {
                // read bItem.useInBuy
                if (bItem != null) {
                    bItemUseInBuy = bItem.isUseInBuy();
                }
                if (bItemUseInBuy) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
        }
        // Covers the case where only isValidType changed (flags 0x2) but is true. The 0x14 block
        // was skipped, so useInBuy is read here for the combined visibility.
        if ((dirtyFlags & 0x40L) != 0) {

                // read bItem.useInBuy
                if (bItem != null) {
                    bItemUseInBuy = bItem.isUseInBuy();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (bItemUseInBuy) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }
            if ((dirtyFlags & 0x16L) != 0) {
                // read isValidType ? bItem.useInBuy : false
                isValidTypeBItemUseInBuyBooleanFalse = ((isValidType) ? (bItemUseInBuy) : (false));
                if ((dirtyFlags & 0x16L) != 0) {
                    if (isValidTypeBItemUseInBuyBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                    // read (isValidType ? bItem.useInBuy : false) ? VISIBLE : GONE
                    isValidTypeBItemUseInBuyBooleanFalseViewVISIBLEViewGONE = ((((isValidTypeBItemUseInBuyBooleanFalse)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
        // Copies the wrapper only on a full rebind; otherwise it stays null, and the
        // setOnClickListener below is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
                callbackMCallback97 = (android.view.View.OnClickListener)((mCallback97));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read !isValidType
                isValidTypeViewGONEViewVISIBLE = ((((isValidType)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read bItem.useInBuy ? VISIBLE : GONE
                bItemUseInBuyViewVISIBLEViewGONE = ((((bItemUseInBuy)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }

        // The listener is set once and not reset when the callback changes, because the click path
        // reads mCallback at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(callbackMCallback97);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(isValidTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView3.setVisibility(isValidTypeBItemUseInBuyBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setVisibility(bItemUseInBuyViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        boolean callbackJavaLangObjectNull = false;
        view.ViewClickCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // Unlike the pay-type item, this callback also receives the clicked view; a null
            // callback makes the click a no-op.
            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
