/*
 * Binds a list item and a click callback to a row of views: an icon whose alpha is dimmed, three
 * images that are shown or hidden according to counters on the item, and a name text. setBItem and
 * setViewCallback store their value, set a dirty bit and request a rebind. executeBindings takes a
 * snapshot of the bits, evaluates the item's counters and strings, and pushes visibility, alpha
 * and text to the views. Clicks on contentFrame go through mCallback15 to
 * _internalCallbackOnClick, which hands the view and the current item to the view callback. The
 * click listener is only attached when bit 0x4 is set, so the constructor's invalidateAll call is
 * required.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakyDetailVariantsFragmentItemBindingImpl extends LetakyDetailVariantsFragmentItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only groupItemImage has an id without bound values, and it takes slot 6, after the bound
        // views at slots 0 to 5.
        sViewsWithIds.put(R.id.groupItemImage, 6);
    }
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Created once in the constructor with source id 1, and attached to contentFrame on the first
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public LetakyDetailVariantsFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LetakyDetailVariantsFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (view.RemoteImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // contentFrame sits in slot 0 and icon in slot 1, and each bound view's tag is reset once
        // it has been located.
        this.contentFrame.setTag(null);
        this.icon.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTV.setTag(null);
        this.nzIV.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when the first bind
        // attaches it to contentFrame.
        mCallback15 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 mask for values taken from the item and the 0x4 check
                // that attaches the click listener, so one full bind covers everything.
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
        // Id 3 is taken as the click callback and id 14 as the item, and any other id returns
        // false.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new callback changes
            // no view. Clicks read mViewCallback at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new item recomputes every view value, but the
            // click listener is not attached again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules a new one instead of being lost.
            mDirtyFlags = 0;
        }
        boolean androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty = false;
        int BItemCOUNTNZ = 0;
        boolean BItemWATCHDOGInt0 = false;
        view.ViewClickCallback ViewCallback = mViewCallback;
        int BItemCOUNTNZInt0ViewVISIBLEViewGONE = 0;
        int BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalseViewVISIBLEViewGONE = 0;
        boolean BItemCOUNTNZInt0 = false;
        java.lang.String androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOVTrim = null;
        float BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalseFloat10fFloat06f = 0f;
        sk.norririx.shopino.binding.BindingLETAKY_O BItem = mBItem;
        boolean BItemCOUNTNZInt01 = false;
        java.lang.String BItemPRIVLASTOK = null;
        java.lang.String BItemNAZOV = null;
        boolean BItemWATCHDOGInt32 = false;
        boolean BItemCOUNTFAVInt0 = false;
        boolean BItemCOUNTFAVInt01 = false;
        int BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalseViewVISIBLEViewGONE = 0;
        int BItemWATCHDOG = 0;
        int BItemCOUNTFAV = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item every counter stays 0 and PRIVLASTOK stays null. That gives
                // icon alpha 1f, all three images GONE, and a name that falls back to NAZOV, which
                // is also null, so the text is cleared.
                if (BItem != null) {
                    // read BItem.PRIVLASTOK
                    BItemPRIVLASTOK = BItem.PRIVLASTOK;
                    // read BItem.COUNT_NZ
                    BItemCOUNTNZ = BItem.COUNT_NZ;
                    // read BItem.WATCHDOG
                    BItemWATCHDOG = BItem.WATCHDOG;
                    // read BItem.COUNT_FAV
                    BItemCOUNTFAV = BItem.COUNT_FAV;
                }
                // read TextUtils.isEmpty(BItem.PRIVLASTOK)
                androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty = android.text.TextUtils.isEmpty(BItemPRIVLASTOK);
                // read BItem.COUNT_NZ == 0
                BItemCOUNTNZInt0 = (BItemCOUNTNZ) == (0);
                // read BItem.COUNT_NZ > 0
                BItemCOUNTNZInt01 = (BItemCOUNTNZ) > (0);
                // read BItem.WATCHDOG != 0
                BItemWATCHDOGInt0 = (BItemWATCHDOG) != (0);
                // read BItem.COUNT_FAV > 0
                BItemCOUNTFAVInt01 = (BItemCOUNTFAV) > (0);
        // The bits ORed into the local copy record which ternary branch applies. Later blocks test
        // 0x100, 0x1000 and 0x4000, so an operand is only computed when its branch is the one
        // chosen.
        if((dirtyFlags & 0x6L) != 0) {
            if(androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty) {
                    // An empty or null PRIVLASTOK selects 0x100, the only path that reads NAZOV.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(BItemCOUNTNZInt0) {
                    // A COUNT_NZ of 0 selects 0x1000, so COUNT_FAV == 0 is only evaluated in that
                    // case.
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(BItemCOUNTNZInt01) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // A nonzero WATCHDOG selects 0x4000, so the comparison with 32 is only evaluated in
            // that case.
            if(BItemWATCHDOGInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(BItemCOUNTFAVInt01) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read BItem.COUNT_NZ > 0 ? View.VISIBLE : View.GONE
            BItemCOUNTNZInt0ViewVISIBLEViewGONE = ((BItemCOUNTNZInt01) ? (View.VISIBLE) : (View.GONE));
        }
        // mboundView4 is only shown when COUNT_FAV > 0 and COUNT_NZ is 0. For example, COUNT_FAV 3
        // with COUNT_NZ 0 gives VISIBLE, while COUNT_NZ 2 gives GONE whatever COUNT_FAV is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read BItem.COUNT_FAV > 0 ? BItem.COUNT_NZ == 0 : false
                boolean BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalse = ((BItemCOUNTFAVInt01) ? (BItemCOUNTNZInt0) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalse ? View.VISIBLE : View.GONE
                BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalseViewVISIBLEViewGONE = ((BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // COUNT_FAV was read in the 0x6 block, so this comparison uses the same snapshot of the
        // item.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read BItem.COUNT_FAV == 0
                BItemCOUNTFAVInt0 = (BItemCOUNTFAV) == (0);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read BItem.WATCHDOG != 32
                BItemWATCHDOGInt32 = (BItemWATCHDOG) != (32);
        }
        // The item is checked for null again here, and on a null item NAZOV stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (BItem != null) {
                    // read BItem.NAZOV
                    BItemNAZOV = BItem.NAZOV;
                }
        }

        // The name text is PRIVLASTOK trimmed if it is non-empty, otherwise NAZOV trimmed; for
        // example, a PRIVLASTOK of " Big " gives "Big". If the chosen string is null the trim is
        // skipped and the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty ? BItem.NAZOV : BItem.PRIVLASTOK
                java.lang.String androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOV = ((androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty) ? (BItemNAZOV) : (BItemPRIVLASTOK));
                // read BItemCOUNTNZInt0 ? BItem.COUNT_FAV == 0 : false
                boolean BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalse = ((BItemCOUNTNZInt0) ? (BItemCOUNTFAVInt0) : (false));
                // read BItemWATCHDOGInt0 ? BItem.WATCHDOG != 32 : false
                boolean BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalse = ((BItemWATCHDOGInt0) ? (BItemWATCHDOGInt32) : (false));
            // The icon alpha is 1f only when COUNT_NZ and COUNT_FAV are both 0. Any nonzero count,
            // for example COUNT_NZ 0 with COUNT_FAV 3, gives 0.6f.
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // mboundView5 is visible when WATCHDOG is neither 0 nor 32, so 5 gives VISIBLE while 0
            // and 32 give GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOV != null) {
                    // read ((androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemIsEmpty) ? (BItem.NAZOV) : (BItem.PRIVLASTOK)).trim()
                    androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOVTrim = androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOV.trim();
                }
                // read BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalse ? 1f : 0.6f
                BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalseFloat10fFloat06f = ((BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalse) ? (1f) : (0.6f));
                // read BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalse ? View.VISIBLE : View.GONE
                BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalseViewVISIBLEViewGONE = ((BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is only attached on a full invalidate, not on each change to the item or
        // callback, because it reads both of them at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentFrame.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setAlpha exists from API level 11, so older platforms skip the dimming and the
            // icon keeps its current alpha.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(BItemCOUNTNZInt0BItemCOUNTFAVInt0BooleanFalseFloat10fFloat06f);
            }
            this.mboundView4.setVisibility(BItemCOUNTFAVInt0BItemCOUNTNZInt0BooleanFalseViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(BItemWATCHDOGInt0BItemWATCHDOGInt32BooleanFalseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, androidDatabindingInverseBFSBItemPRIVLASTOKInverseBFSBItemNAZOVTrim);
            // nzIV is visible exactly when COUNT_NZ > 0, so 2 gives VISIBLE and 0 gives GONE.
            this.nzIV.setVisibility(BItemCOUNTNZInt0ViewVISIBLEViewGONE);
        }
    }
    /**
     * This is the Listener entry point this class implements, handed to mCallback15 with source id
     * 1. sourceId is not checked, because that listener is the only source here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewCallback
        view.ViewClickCallback ViewCallback = mViewCallback;
        // BItem
        sk.norririx.shopino.binding.BindingLETAKY_O BItem = mBItem;
        // ViewCallback != null
        boolean ViewCallbackJavaLangObjectNull = false;

        // A null callback makes the click do nothing. The item is passed as it is, possibly null,
        // and because it is read at click time the latest setBItem value is used even before a
        // rebind.
        ViewCallbackJavaLangObjectNull = (ViewCallback) != (null);
        if (ViewCallbackJavaLangObjectNull) {

            ViewCallback.onClick(callbackArg_0, BItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
