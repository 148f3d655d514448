/*
 * Copies an item and four padding switches into the views of a grid cell, and routes clicks on the
 * cell back to a caller-supplied callback. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears those bits and reapplies only the view properties whose inputs
 * changed. Bit 0x40 marks a full pass: every mask tested there includes it, so the first bind sets
 * everything, including the click listener that leads to _internalCallbackOnClick.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.RemoteImageView;
import view.ViewClickCallback;

public class LetakDetailItemsItemGridBindingImpl extends LetakDetailItemsItemGridBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // nzL and pricelayout have ids but no binding expressions and take fixed slots 11 and 12
        // of the 13-slot bindings array; slots 0 to 10 hold the views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nzL, 11);
        sViewsWithIds.put(R.id.pricelayout, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These indicator images are reached only through the bindings array. Per executeBindings,
     * slot 3 follows the favourite count, slot 4 the nz count and slot 7 the watchdog value.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and fills a 13-slot array; the private constructor then
     * casts each slot to its expected view type.
     */
    public LetakDetailItemsItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LetakDetailItemsItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (RemoteImageView) bindings[2]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[12]
            );
        // Each bound view's tag is cleared after mapBindings has used it to place the view in the
        // array.
        this.companyTV.setTag(null);
        this.content.setTag(null);
        this.counterView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTV.setTag(null);
        this.priceMainTV.setTag(null);
        this.priceSubTV.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Must run after every view field and the listener are assigned, because it schedules the
        // first full pass that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: any earlier bits no longer matter, since every mask
                // in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; each id equals the one its setter passes to
        // notifyPropertyChanged, for example 106 for padingRight. An unknown id changes nothing
        // and returns false, so callers can tell that the variable does not belong to this layout.
        if (106 == variableId) {
            setPadingRight((Boolean) variable);
        }
        else if (6 == variableId) {
            setPadingBottom((Boolean) variable);
        }
        else if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingLETAKY_O) variable);
        }
        else if (152 == variableId) {
            setPadingTop((Boolean) variable);
        }
        else if (138 == variableId) {
            setPadingLeft((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPadingRight(boolean PadingRight) {
        // Bit 0x1 makes the next pass recompute only the right padding (mask 0x41). The other
        // setters follow the same pattern, each with its own bit and variable id.
        this.mPadingRight = PadingRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setPadingBottom(boolean PadingBottom) {
        this.mPadingBottom = PadingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        // The click handler reads this field when a click happens, so a new callback takes effect
        // without reinstalling the listener.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingLETAKY_O BItem) {
        // Bit 0x8 drives every item-derived update (mask 0x48): the texts, the indicator
        // visibility, the variants counter and the icon alpha.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPadingTop(boolean PadingTop) {
        this.mPadingTop = PadingTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setPadingLeft(boolean PadingLeft) {
        this.mPadingLeft = PadingLeft;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String bItemNAZOV_UTILIZED = null;
        float iconAlpha = 0f;
        int bItemCOUNT_NZ = 0;
        float paddingRightValue = 0f;
        float paddingLeftValue = 0f;
        int bItemSHOW_VARIANTS_COUNTER = 0;
        int favVisibility = 0;
        int counterVisibility = 0;
        float paddingBottomValue = 0f;
        java.lang.String variantsText = null;
        java.lang.String bItemZNACKA = null;
        int bItemWATCHDOG = 0;
        boolean hasMoreVariants = false;
        java.lang.String bItemPriceSecondaryPart = null;
        float paddingTopValue = 0f;
        int watchdogVisibility = 0;
        int nzVisibility = 0;
        int bItemCOUNT_FAV = 0;
        java.lang.String bItemPriceMainPart = null;
        boolean showVariantsCounter = false;
        int bItemVARIANTS = 0;
        // variable values
        boolean padingRight = mPadingRight;
        // The variables are copied to locals once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        boolean padingBottom = mPadingBottom;
        ViewClickCallback viewCallback = mViewCallback;
        BindingLETAKY_O bItem = mBItem;
        boolean padingTop = mPadingTop;
        boolean padingLeft = mPadingLeft;

        // Runs when padingRight changed or on the full pass: true picks R.dimen.small and false
        // picks R.dimen.small_4, both read from the root view's resources.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(padingRight) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if(padingRight) {
                    paddingRightValue = mboundView0.getResources().getDimension(R.dimen.small);
            }
            else {
                    paddingRightValue = mboundView0.getResources().getDimension(R.dimen.small_4);
            }
        }
        // Same two-way dimension choice for the bottom side.
        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(padingBottom) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if(padingBottom) {
                    paddingBottomValue = mboundView0.getResources().getDimension(R.dimen.small);
            }
            else {
                    paddingBottomValue = mboundView0.getResources().getDimension(R.dimen.small_4);
            }
        }
        // With a null item, every count stays 0 and every text stays null. All three indicators
        // therefore end GONE, the icon stays fully opaque and the counter text becomes "0".
        if ((dirtyFlags & 0x48L) != 0) {

            if (bItem != null) {
                // read bItem.NAZOV_UTILIZED
                bItemNAZOV_UTILIZED = bItem.getNAZOV_UTILIZED();
                // read bItem.COUNT_NZ
                bItemCOUNT_NZ = bItem.COUNT_NZ;
                // read bItem.ZNACKA
                bItemZNACKA = bItem.ZNACKA;
                // read bItem.WATCHDOG
                bItemWATCHDOG = bItem.WATCHDOG;
                // read bItem.getPriceSecondaryPart()
                bItemPriceSecondaryPart = bItem.getPriceSecondaryPart();
                // read bItem.COUNT_FAV
                bItemCOUNT_FAV = bItem.COUNT_FAV;
                // read bItem.getPriceMainPart()
                bItemPriceMainPart = bItem.getPriceMainPart();
                // read bItem.VARIANTS
                bItemVARIANTS = bItem.VARIANTS;
            }

            // read bItem.COUNT_NZ > 0
            boolean hasNz = (bItemCOUNT_NZ) > (0);
            // read bItem.WATCHDOG > 0
            boolean hasWatchdog = (bItemWATCHDOG) > (0);
            // read bItem.COUNT_FAV > 0
            boolean hasFav = (bItemCOUNT_FAV) > (0);
            // read String.valueOf(bItem.VARIANTS)
            variantsText = java.lang.String.valueOf(bItemVARIANTS);
            // read bItem.VARIANTS > 1
            hasMoreVariants = (bItemVARIANTS) > (1);

        if((dirtyFlags & 0x48L) != 0) {
            if(hasNz) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(hasWatchdog) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(hasFav) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // Bit 0x4000000 records that the item has more than one variant, and it gates the read of
        // SHOW_VARIANTS_COUNTER below.
        if((dirtyFlags & 0x48L) != 0) {
            if(hasMoreVariants) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }

            // 0.6f 1f
            if(hasNz) {
                    // A positive COUNT_NZ dims the icon and shows the nz indicator. For example,
                    // COUNT_NZ 2 gives alpha 0.6 and VISIBLE, while COUNT_NZ 0 gives alpha 1 and
                    // GONE.
                    iconAlpha = 0.6f;
            }
            else {
                    iconAlpha = 1f;
            }
            if(hasNz) {
                    nzVisibility = View.VISIBLE;
            }
            else {
                    nzVisibility = View.GONE;
            }
            // The watchdog and favourite markers are taken out of the layout (GONE) when their
            // values are 0 or negative.
            if(hasWatchdog) {
                    watchdogVisibility = View.VISIBLE;
            }
            else {
                    watchdogVisibility = View.GONE;
            }
            if(hasFav) {
                    favVisibility = View.VISIBLE;
            }
            else {
                    favVisibility = View.GONE;
            }
        }
        // Same two-way dimension choice for the top side.
        if((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(padingTop) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if(padingTop) {
                    paddingTopValue = mboundView0.getResources().getDimension(R.dimen.small);
            }
            else {
                    paddingTopValue = mboundView0.getResources().getDimension(R.dimen.small_4);
            }
        }
        // Same two-way dimension choice for the left side.
        if((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(padingLeft) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if(padingLeft) {
                    paddingLeftValue = mboundView0.getResources().getDimension(R.dimen.small);
            }
            else {
                    paddingLeftValue = mboundView0.getResources().getDimension(R.dimen.small_4);
            }
        }

        // SHOW_VARIANTS_COUNTER is only read when the item has more than one variant
        if ((dirtyFlags & 0x4000000L) != 0) {

            // Only the exact value 1 turns the counter on; 0, 2 or any other value leaves
            // showVariantsCounter false.
            if (bItem != null) {
                // read bItem.SHOW_VARIANTS_COUNTER
                bItemSHOW_VARIANTS_COUNTER = bItem.SHOW_VARIANTS_COUNTER;
            }
            // read bItem.SHOW_VARIANTS_COUNTER == 1
            if(bItemSHOW_VARIANTS_COUNTER == 1) {
                    showVariantsCounter = true;
            }
            else {
                    showVariantsCounter = false;
            }
        }
        // Example: VARIANTS 3 with SHOW_VARIANTS_COUNTER 1 makes the counter VISIBLE and showing
        // "3". VARIANTS 1 leaves it INVISIBLE, which hides it but keeps its space in the layout.
        if((dirtyFlags & 0x48L) != 0) {
            // bItem.VARIANTS > 1 ? bItem.SHOW_VARIANTS_COUNTER == 1 : false
            boolean counterShown = (hasMoreVariants)?(showVariantsCounter):(false);
            if((dirtyFlags & 0x48L) != 0) {
                if(counterShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if(counterShown) {
                    counterVisibility = View.VISIBLE;
            }
            else {
                    counterVisibility = View.INVISIBLE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // All item views are written together whenever the item changes or on the full pass,
            // including those whose values are unchanged.
            TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            TextViewBindingAdapter.setText(this.counterView, variantsText);
            this.counterView.setVisibility(counterVisibility);
            this.mboundView3.setVisibility(favVisibility);
            this.mboundView4.setVisibility(nzVisibility);
            this.mboundView7.setVisibility(watchdogVisibility);
            TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV_UTILIZED);
            TextViewBindingAdapter.setText(this.priceMainTV, bItemPriceMainPart);
            TextViewBindingAdapter.setText(this.priceSubTV, bItemPriceSecondaryPart);
            // api >= 11
            if(getBuildSdkInt() >= 11) {
                    // View.setAlpha exists from API 11, hence the build check; on older builds the
                    // icon keeps its current opacity.
                    this.icon.setAlpha(iconAlpha);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on the full pass. The listener forwards to _internalCallbackOnClick,
            // which looks up the callback and the item at click time.
            this.content.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Each side of the root's padding is set only when its own bit or the full-pass bit is
            // set, so toggling one side leaves the other three untouched.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, paddingLeftValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRightValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        ViewClickCallback viewCallback = mViewCallback;
        // bItem
        BindingLETAKY_O bItem = mBItem;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;

        // Both values are read when the click happens, so setters called after binding apply
        // without a rebind. Without a callback the click is ignored, while a null item is still
        // passed through.
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {

            // sourceId is not checked, because this binding creates a single listener, with id 1.
            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): padingRight
        flag 1 (0x2L): padingBottom
        flag 2 (0x4L): viewCallback
        flag 3 (0x8L): BItem
        flag 4 (0x10L): padingTop
        flag 5 (0x20L): padingLeft
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
