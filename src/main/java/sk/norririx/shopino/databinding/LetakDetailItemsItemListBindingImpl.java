/*
 * Binds a BindingLETAKY_O item and a ViewClickCallback to the views of the
 * letak_detail_items_item_list layout. Each setter ORs a bit into mDirtyFlags (0x1 for the
 * callback, 0x2 for the item, 0x4 for a full refresh) and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the item's fields once, turns counts into
 * strings and VISIBLE/GONE values, and writes them to the views. Click listeners are attached only
 * on a full refresh and look up the current callback and item when a click arrives, so changing
 * either value needs no listener work.
 */
package sk.norririx.shopino.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;

import view.ViewClickCallback;

public class LetakDetailItemsItemListBindingImpl extends LetakDetailItemsItemListBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression are placed by id into slots 11 to 13 of the 14-slot
        // array; mapBindings fills the other slots from the layout's view tags.
        sViewsWithIds.put(R.id.textLayout, 11);
        sViewsWithIds.put(R.id.pricelayout, 12);
        sViewsWithIds.put(R.id.numberLayout, 13);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final view.PriceView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public LetakDetailItemsItemListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LetakDetailItemsItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable object is watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears each located view's layout tag after mapBindings has used it to put the view in
        // its slot.
        this.companyTV.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (view.PriceView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTV.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again for that view.
        setRootTag(root);
        // listeners
        mCallback132 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Source ids come back as the first argument of _internalCallbackOnClick: executeBindings
        // sets the listener with id 1 on topLayout and the one with id 2 on icon.
        mCallback131 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. With only 0x4 set it still runs every item branch, because the
        // item mask 0x6 includes 0x4, so a null item yields zero counts and hidden count views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped; 0x4 alone
                // already triggers both the item bindings and the listener setup.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 14 are the same ids the two setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException from the cast, and an unknown id returns false
        // without touching state.
        if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingLETAKY_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCallback(@Nullable ViewClickCallback viewCallback) {
        this.mViewCallback = viewCallback;
        synchronized(this) {
            // Bit 0x1 causes no view update in executeBindings, because the callback is read only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingLETAKY_O bItem) {
        this.mBItem = bItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every item field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item object reach the
        // views only after setBItem or invalidateAll sets a dirty bit again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this pass runs leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemNAZOVUTILIZED = null;
        int bItemVariantsCounterVisibility = 0;
        int bItemCOUNTNZ = 0;
        java.lang.String bItemCENASDPH = null;
        ViewClickCallback viewCallback = mViewCallback;
        int bItemSHOWVARIANTSCOUNTER = 0;
        int bItemCOUNTFAVVisibility = 0;
        BindingLETAKY_O bItem = mBItem;
        java.lang.String bItemVARIANTSString = null;
        java.lang.String bItemZNACKA = null;
        int bItemWATCHDOG = 0;
        boolean bItemVARIANTSGt1 = false;
        int bItemWATCHDOGVisibility = 0;
        int bItemCOUNTNZVisibility = 0;
        int bItemCOUNTFAV = 0;
        boolean bItemSHOWVARIANTSCOUNTER1 = false;
        java.lang.String bItemCOUNTNZString = null;
        int bItemVARIANTS = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the locals keep their defaults: a null name, price and brand,
                // and zero counts, which later become the text "0" and GONE.
                if (bItem != null) {
                    // read bItem.NAZOV_UTILIZED
                    bItemNAZOVUTILIZED = bItem.getNAZOV_UTILIZED();
                    // read bItem.COUNT_NZ
                    bItemCOUNTNZ = bItem.COUNT_NZ;
                    // read bItem.CENA_S_DPH
                    bItemCENASDPH = bItem.CENA_S_DPH;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                    // read bItem.WATCHDOG
                    bItemWATCHDOG = bItem.WATCHDOG;
                    // read bItem.COUNT_FAV
                    bItemCOUNTFAV = bItem.COUNT_FAV;
                    // read bItem.VARIANTS
                    bItemVARIANTS = bItem.VARIANTS;
                }
                // read bItem.COUNT_NZ > 0
                boolean bItemCOUNTNZGt0 = (bItemCOUNTNZ) > (0);
                // read String.valueOf(bItem.COUNT_NZ)
                bItemCOUNTNZString = java.lang.String.valueOf(bItemCOUNTNZ);
                // read bItem.WATCHDOG > 0
                boolean bItemWATCHDOGGt0 = (bItemWATCHDOG) > (0);
                // read bItem.COUNT_FAV > 0
                boolean bItemCOUNTFAVGt0 = (bItemCOUNTFAV) > (0);
                // read String.valueOf(bItem.VARIANTS)
                bItemVARIANTSString = java.lang.String.valueOf(bItemVARIANTS);
                // read bItem.VARIANTS > 1
                bItemVARIANTSGt1 = (bItemVARIANTS) > (1);
                // The branch bits set in these blocks (0x400/0x200, 0x100/0x80, 0x40/0x20,
                // 0x1000/0x800) record which side of each test was taken; only 0x1000 is read
                // afterwards.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemCOUNTNZGt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemWATCHDOGGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemCOUNTFAVGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemVARIANTSGt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read bItem.COUNT_NZ > 0 ? View.VISIBLE : View.GONE
                bItemCOUNTNZVisibility = bItemCOUNTNZGt0 ? (0) : (8);
                // read bItem.WATCHDOG > 0 ? View.VISIBLE : View.GONE
                bItemWATCHDOGVisibility = bItemWATCHDOGGt0 ? (0) : (8);
                // read bItem.COUNT_FAV > 0 ? View.VISIBLE : View.GONE
                bItemCOUNTFAVVisibility = bItemCOUNTFAVGt0 ? (0) : (8);
        }
        // 0x1000 is set above only when bItem.VARIANTS > 1
        if ((dirtyFlags & 0x1000L) != 0) {
                // SHOW_VARIANTS_COUNTER is read only when VARIANTS > 1; otherwise the comparison
                // result keeps its default of false.
                if (bItem != null) {
                    // read bItem.SHOW_VARIANTS_COUNTER
                    bItemSHOWVARIANTSCOUNTER = bItem.SHOW_VARIANTS_COUNTER;
                }
                // read bItem.SHOW_VARIANTS_COUNTER == 1
                bItemSHOWVARIANTSCOUNTER1 = (bItemSHOWVARIANTSCOUNTER) == (1);
        }
        // The variants counter is visible only when VARIANTS > 1 and SHOW_VARIANTS_COUNTER == 1.
        // For example, VARIANTS 4 with the flag at 1 shows "4", while VARIANTS 1 leaves it GONE
        // whatever the flag is.
        if ((dirtyFlags & 0x6L) != 0) {
                // read bItem.VARIANTS > 1 ? bItem.SHOW_VARIANTS_COUNTER == 1 : false
                boolean bItemShowVariantsCounter = bItemVARIANTSGt1 ? bItemSHOWVARIANTSCOUNTER1 : false;
                // Bits 0x10 and 0x8 only mark the branch taken and are not read again.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bItemShowVariantsCounter) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                bItemVariantsCounterVisibility = bItemShowVariantsCounter ? (0) : (8);
        }
        // Writes all item-derived text and visibility together. For example, a COUNT_NZ of 3 shows
        // "3" in mboundView7 and makes mboundView6 VISIBLE, while 0 hides mboundView6 even though
        // its text is still set to "0".
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            this.mboundView10.setPrice(bItemCENASDPH);
            TextViewBindingAdapter.setText(this.mboundView3, bItemVARIANTSString);
            this.mboundView3.setVisibility(bItemVariantsCounterVisibility);
            this.mboundView6.setVisibility(bItemCOUNTNZVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, bItemCOUNTNZString);
            this.mboundView8.setVisibility(bItemCOUNTFAVVisibility);
            this.mboundView9.setVisibility(bItemWATCHDOGVisibility);
            TextViewBindingAdapter.setText(this.nameTV, bItemNAZOVUTILIZED);
        }
        // Only a full refresh attaches the listeners. They are fixed objects that read
        // mViewCallback and mBItem at click time, so setter calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback132);
            this.topLayout.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                    view.ViewClickCallback viewCallback = mViewCallback;
                    sk.norririx.shopino.binding.BindingLETAKY_O bItem = mBItem;
                    boolean jviewCallbackNotNull = false;
                    // viewCallback != null
                    jviewCallbackNotNull = (viewCallback) != (null);
                    if (jviewCallbackNotNull) {
                        viewCallback.onClick(callbackArg_0, bItem);
                    }

                break;
            }
            case 2: {
                    view.ViewClickCallback viewCallback = mViewCallback;
                    sk.norririx.shopino.binding.BindingLETAKY_O bItem = mBItem;
                    boolean jviewCallbackNotNull = false;
                    // viewCallback != null
                    jviewCallbackNotNull = (viewCallback) != (null);
                    if (jviewCallbackNotNull) {
                        viewCallback.onClick(callbackArg_0, bItem);
                    }

                break;
            }
        }
    }
}
