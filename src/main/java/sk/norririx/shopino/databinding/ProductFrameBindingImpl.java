/*
 * Binds a product card layout to a set of view-model values: price strings, an item count, a
 * product record, a watch-dog helper, a click callback and several flags. Each setter stores its
 * value, marks one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, then recomputes only the texts, colours, visibilities and listeners that
 * depend on them. Bit 0x800 (set by invalidateAll) appears in every mask, so a full invalidation
 * refreshes every view. Higher bits are set only on a local copy during one pass, to record which
 * side of each condition was taken.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWDG_HELPER;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

/**
 * Low bits of mDirtyFlags map one to one to setters: 0x1 priceSecondary, 0x2 callback, 0x4
 * isAdmin, 0x8 BItemWDG, 0x10 priceMain, 0x20 previewFrom, 0x80 BItem, 0x100 showTabs, 0x200
 * priceFull, 0x400 count, and 0x800 is the full refresh.
 */
public class ProductFrameBindingImpl extends ProductFrameBinding {

    /**
     * No included sub-layouts, so mapBindings resolves every view of this layout directly into the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imageRetazec view id to slot 18 so mapBindings finds it by id; that view is handed
     * to the superclass but no bound value ever touches it here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageRetazec, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Weight line: its visibility and body text come from BItem.HMOTNOST and HMOTNOST_MJ.
     */
    @NonNull
    private final view.TextViewInLine mboundView10;
    /**
     * Packing line: its visibility and body text come from BItem.BAL and P_JEDNOTKA.
     */
    @NonNull
    private final view.TextViewInLine mboundView11;
    /**
     * Container whose visibility depends only on whether priceFull parses above zero.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 19 views of the inflated root (slots 0 to 18) into an array before delegating,
     * so every field below can be filled from one lookup pass.
     */
    public ProductFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match the order the superclass constructor expects; a wrong index
     * gives a ClassCastException or binds the wrong view.
     */
    private ProductFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.ImageButtonWithText) bindings[13]
            , (view.ImageButtonWithText) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (view.RemoteImageView) bindings[18]
            , (view.RemoteImageView) bindings[5]
            , (view.ImageButtonWithText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (view.ImageButtonWithText) bindings[12]
            );
        // Clearing tags removes the markers mapBindings used to locate bound views, so those tags
        // do not leak into app code that reads View tags.
        this.addEan.setTag(null);
        this.addNote.setTag(null);
        this.counterTV.setTag(null);
        this.img.setTag(null);
        this.infoB.setTag(null);
        this.kosikIcon.setTag(null);
        // Views without a named field in the superclass are kept here as private finals, because
        // executeBindings still sets them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (view.TextViewInLine) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (view.TextViewInLine) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTV.setTag(null);
        this.pager.setTag(null);
        this.price0.setTag(null);
        this.price1.setTag(null);
        this.priceTV.setTag(null);
        this.tabLayout.setTag(null);
        this.textView8.setTag(null);
        this.watchDog.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
        // includes 0x800, so earlier individual bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and reports whether this layout knows that
        // id; for example 97 routes to setCount, while an unknown id returns false without
        // changing state.
        boolean variableSet = true;
        if (76 == variableId) {
            setPriceSecondary((String) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            // The cast to boolean unboxes, so passing null for this id throws
            // NullPointerException; the same holds for ids 88, 86 and 133.
            setIsAdmin((boolean) variable);
        }
        else if (147 == variableId) {
            setBItemWDG((BindingWDG_HELPER) variable);
        }
        else if (143 == variableId) {
            setPriceMain((String) variable);
        }
        else if (88 == variableId) {
            setPreviewFrom((int) variable);
        }
        else if (86 == variableId) {
            setIsWatchDogOn((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPRODUCT) variable);
        }
        else if (133 == variableId) {
            setShowTabs((boolean) variable);
        }
        else if (44 == variableId) {
            setPriceFull((String) variable);
        }
        else if (97 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceSecondary(@Nullable String PriceSecondary) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // fire the property change, then request a rebind, so the next pass sees both the new
        // value and its bit.
        this.mPriceSecondary = PriceSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the change of this one property id.
        notifyPropertyChanged(76);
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
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setBItemWDG(@Nullable BindingWDG_HELPER BItemWDG) {
        this.mBItemWDG = BItemWDG;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setPriceMain(@Nullable String PriceMain) {
        this.mPriceMain = PriceMain;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setPreviewFrom(int PreviewFrom) {
        this.mPreviewFrom = PreviewFrom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsWatchDogOn(boolean IsWatchDogOn) {
        this.mIsWatchDogOn = IsWatchDogOn;
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowTabs(boolean ShowTabs) {
        this.mShowTabs = ShowTabs;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setPriceFull(@Nullable String PriceFull) {
        this.mPriceFull = PriceFull;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent snapshot
        // even if setters run concurrently.
        java.lang.String priceSecondary = mPriceSecondary;
        android.view.View.OnClickListener callback = mCallback;
        boolean isAdmin = mIsAdmin;
        sk.norririx.shopino.binding.BindingWDG_HELPER BItemWDG = mBItemWDG;
        java.lang.String priceMain = mPriceMain;
        int previewFrom = mPreviewFrom;
        sk.norririx.shopino.binding.BindingPRODUCT BItem = mBItem;
        boolean showTabs = mShowTabs;
        java.lang.String priceFull = mPriceFull;
        java.lang.String count = mCount;

        // Defaults apply only to values whose mask did not match; the matching view updates below
        // are skipped in that case, so these defaults are never pushed to a view.
        int BItemWDGImgTint = 0;
        int BItemWDGImgRes = 0;
        boolean previewFromIs1 = false;
        int kosikIconVisibility = 0;
        boolean previewFromIs0 = false;
        java.lang.String BItemIMG = null;
        boolean BItemIMGEmpty = false;
        java.lang.String BItemBAL = null;
        java.lang.String BItemNAZOV = null;
        java.lang.String BItemPJEDNOTKA = null;
        java.lang.String BItemZNACKA = null;
        java.lang.String BItemHMOTNOST = null;
        java.lang.String BItemHMOTNOSTMJ = null;
        java.lang.String balText = null;
        java.lang.String hmotnostText = null;
        int balVisibility = 0;
        int hmotnostVisibility = 0;
        int BItemVAZENYTOVAR = 0;
        boolean isWeighted = false;
        int BItemKODID = 0;
        boolean hasKodId = false;
        boolean noKodId = false;
        int addNoteVisibility = 0;
        int pagerVisibility = 0;
        int priceFullVisibility = 0;
        boolean countNonZero = false;
        java.lang.String BItemAKCIA = null;
        boolean hasAkcia = false;
        java.lang.String countKg = null;
        java.lang.String countTimes = null;
        int counterVisibility = 0;
        android.view.View.OnClickListener imgClickListener = null;
        java.lang.String counterText = null;
        int price0Color = 0;
        int price1Color = 0;
        int priceTVColor = 0;
        int infoBVisibility = 0;
        int addEanVisibility = 0;

        // Watch-dog icon and tint are recomputed for a new helper or a full refresh; a null helper
        // leaves resource and tint at 0.
        if ((dirtyFlags & 0x808L) != 0) {
            if (BItemWDG != null) {
                // The tint needs a Context, taken from the bound root view.
                BItemWDGImgTint = BItemWDG.getImgTint(getRoot().getContext());
                BItemWDGImgRes = BItemWDG.getImgRes();
            }
        }
        // previewFrom feeds both the basket icon (bit 0x20) and price colouring, which also
        // depends on BItem (bit 0x80).
        if ((dirtyFlags & 0x8a0L) != 0) {
            if ((dirtyFlags & 0x820L) != 0) {
                // read previewFrom == 1
                previewFromIs1 = previewFrom == 1;
                if ((dirtyFlags & 0x820L) != 0) {
                    if (previewFromIs1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The basket icon shows only when previewFrom is exactly 1; for example 0 or 2
                // gives GONE.
                kosikIconVisibility = (previewFromIs1) ? (View.VISIBLE) : (View.GONE);
            }
            // read previewFrom == 0
            previewFromIs0 = previewFrom == 0;
            // Records the previewFrom == 0 outcome; bit 0x100000000 (not zero) later makes the
            // pass read BItem.AKCIA, which only matters when previewFrom is not 0.
            if ((dirtyFlags & 0x8a0L) != 0) {
                if (previewFromIs0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0xc86L) != 0) {
            if ((dirtyFlags & 0x882L) != 0) {
                if (BItem != null) {
                    BItemIMG = BItem.IMG;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a null BItem also counts
                // as having no image.
                BItemIMGEmpty = TextUtils.isEmpty(BItemIMG);
                if ((dirtyFlags & 0x882L) != 0) {
                    if (BItemIMGEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x880L) != 0) {
                if (BItem != null) {
                    BItemBAL = BItem.BAL;
                    BItemNAZOV = BItem.NAZOV;
                    BItemPJEDNOTKA = BItem.P_JEDNOTKA;
                    BItemZNACKA = BItem.ZNACKA;
                    BItemHMOTNOST = BItem.HMOTNOST;
                    BItemHMOTNOSTMJ = BItem.HMOTNOST_MJ;
                }
                // A packing amount that parses to zero hides the packing line.
                boolean balZero = UtilsBigDecimal.parseDouble(BItemBAL) == 0.0;
                // String.valueOf turns a null part into the text "null"; with BAL "0.5" and
                // P_JEDNOTKA "kg" the text is "0.5kg".
                balText = String.valueOf(BItemBAL) + String.valueOf(BItemPJEDNOTKA);
                boolean hmotnostZero = UtilsBigDecimal.parseDouble(BItemHMOTNOST) == 0.0;
                hmotnostText = String.valueOf(BItemHMOTNOST) + String.valueOf(BItemHMOTNOSTMJ);
                if ((dirtyFlags & 0x880L) != 0) {
                    if (balZero) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    if (hmotnostZero) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Both detail lines hide independently when their numeric part is zero.
                balVisibility = (balZero) ? (View.GONE) : (View.VISIBLE);
                hmotnostVisibility = (hmotnostZero) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (BItem != null) {
                    BItemVAZENYTOVAR = BItem.VAZENY_TOVAR;
                }
                // read BItem.VAZENY_TOVAR == 1
                isWeighted = BItemVAZENYTOVAR == 1;
                // Bits 0x20000000 and 0x10000000 record weighted and unweighted, and later choose
                // which counter text to build.
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (isWeighted) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                if (BItem != null) {
                    BItemKODID = BItem.KOD_ID;
                }
                // hasKodId drives the admin EAN button; its companion bit pair lets later branches
                // know which case was taken.
                hasKodId = BItemKODID != 0;
                if ((dirtyFlags & 0x884L) != 0) {
                    if (hasKodId) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x880L) != 0) {
                    noKodId = BItemKODID == 0;
                    if ((dirtyFlags & 0x880L) != 0) {
                        if (noKodId) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // Adding a note needs a product code, so KOD_ID 0 (also the value when BItem
                    // is null) hides that button.
                    addNoteVisibility = (noKodId) ? (View.GONE) : (View.VISIBLE);
                }
            }
        }
        if ((dirtyFlags & 0x980L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {
                // Records showTabs for the pager branch; bit 0x1000000000 (tabs off) later makes
                // the pass read KOD_ID for the info button.
                if (showTabs) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                if (showTabs) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0) {
                // The pager and the tab layout share this one visibility value.
                pagerVisibility = (showTabs) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // The full-price block hides when priceFull parses to zero or less, for example "0" or
        // "-1.5"; "3.20" shows it.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read 0 >= UtilsBigDecimal.parseDouble(priceFull)
            boolean noPriceFull = 0.0 >= UtilsBigDecimal.parseDouble(priceFull);
            if ((dirtyFlags & 0xa00L) != 0) {
                if (noPriceFull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            priceFullVisibility = (noPriceFull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Only an exact zero counts as empty, so "0.5" counts as non-zero and shows the
            // counter.
            countNonZero = UtilsBigDecimal.parseDouble(count) != 0.0;
            if ((dirtyFlags & 0xc20L) != 0) {
                if (countNonZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // previewFrom is needed when the count is zero
        if ((dirtyFlags & 0x10000L) != 0) {
            // previewFromIs1 may not have been computed above when only count changed, so it is
            // read again here because a zero count falls back to it.
            previewFromIs1 = previewFrom == 1;
            if ((dirtyFlags & 0x820L) != 0) {
                if (previewFromIs1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reads only what the chosen branches need: AKCIA when previewFrom is not 0, KOD_ID when
        // tabs are hidden.
        if ((dirtyFlags & 0x1100000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (BItem != null) {
                    BItemAKCIA = BItem.AKCIA;
                }
                hasAkcia = !TextUtils.isEmpty(BItemAKCIA);
            }
            // KOD_ID is read again here because the earlier read ran only under masks 0x884 or
            // 0x880, which do not cover a showTabs-only change.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (BItem != null) {
                    BItemKODID = BItem.KOD_ID;
                }
                noKodId = BItemKODID == 0;
                if ((dirtyFlags & 0x880L) != 0) {
                    if (noKodId) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x30000000L) != 0) {
            // Builds only the form chosen for the weighted flag: count "2" gives "2kg" when
            // weighted and "x2" otherwise.
            java.lang.String countValue = String.valueOf(count);
            if ((dirtyFlags & 0x20000000L) != 0) {
                countKg = countValue + "kg";
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                countTimes = "x" + countValue;
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The counter shows when the count is non-zero or, for a zero count, when previewFrom
            // is 1; for example count "0" with previewFrom 0 hides it.
            boolean showCounter = (countNonZero) ? (true) : (previewFromIs1);
            if ((dirtyFlags & 0xc20L) != 0) {
                if (showCounter) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            counterVisibility = (showCounter) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // Without an image URL the image gets no click listener, so tapping a placeholder does
            // nothing.
            imgClickListener = (BItemIMGEmpty) ? (null) : (callback);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Selects the text built above from the weighted flag.
            counterText = (isWeighted) ? (countKg) : (countTimes);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            // Prices use the accent colour when previewFrom is 0 or the product has a non-empty
            // AKCIA; otherwise they use the secondary text colour.
            boolean highlightPrice = (previewFromIs0) ? (true) : (hasAkcia);
            if ((dirtyFlags & 0x8a0L) != 0) {
                if (highlightPrice) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000000L | 0x100000000000L;
                }
            }
            // All three price views switch colour together, resolving each colour through its own
            // view.
            price0Color = (highlightPrice) ? (getColorFromResource(this.price0, R.color.colorAccent)) : (getColorFromResource(this.price0, R.color.TextBlackSecondary));
            price1Color = (highlightPrice) ? (getColorFromResource(this.price1, R.color.colorAccent)) : (getColorFromResource(this.price1, R.color.TextBlackSecondary));
            priceTVColor = (highlightPrice) ? (getColorFromResource(this.priceTV, R.color.colorAccent)) : (getColorFromResource(this.priceTV, R.color.TextBlackSecondary));
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // The info button hides whenever tabs are shown, and otherwise when the product has no
            // KOD_ID.
            boolean hideInfo = (showTabs) ? (true) : (noKodId);
            if ((dirtyFlags & 0x980L) != 0) {
                if (hideInfo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            infoBVisibility = (hideInfo) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // The EAN button shows only for a product with a non-zero KOD_ID and only when isAdmin
            // is true.
            boolean showAddEan = (hasKodId) ? (isAdmin) : (false);
            if ((dirtyFlags & 0x884L) != 0) {
                if (showAddEan) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            addEanVisibility = (showAddEan) ? (View.VISIBLE) : (View.GONE);
        }
        // The four buttons share one callback; the image gets it separately, because its listener
        // depends on whether an image URL exists.
        if ((dirtyFlags & 0x802L) != 0) {
            this.addEan.setOnClickListener(callback);
            this.addNote.setOnClickListener(callback);
            this.infoB.setOnClickListener(callback);
            this.watchDog.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.addEan.setVisibility(addEanVisibility);
        }
        // Everything derived only from BItem fields is applied together under the BItem mask.
        if ((dirtyFlags & 0x880L) != 0) {
            this.addNote.setVisibility(addNoteVisibility);
            this.mboundView10.setVisibility(hmotnostVisibility);
            this.mboundView10.setBodyText(hmotnostText);
            this.mboundView11.setVisibility(balVisibility);
            this.mboundView11.setBodyText(balText);
            TextViewBindingAdapter.setText(this.nameTV, BItemNAZOV);
            TextViewBindingAdapter.setText(this.textView8, BItemZNACKA);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.counterTV, counterText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.counterTV.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.img.setOnClickListener(imgClickListener);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.infoB.setVisibility(infoBVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.kosikIcon.setVisibility(kosikIconVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mboundView6.setVisibility(priceFullVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.pager.setVisibility(pagerVisibility);
            this.tabLayout.setVisibility(pagerVisibility);
        }
        // Price texts are set as given; only their colours and the full-price block's visibility
        // are derived.
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.price0, priceMain);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.price0.setTextColor(price0Color);
            this.price1.setTextColor(price1Color);
            this.priceTV.setTextColor(priceTVColor);
        }
        // The secondary price is bound straight to price1, with no parsing.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.price1, priceSecondary);
        }
        // Applies the icon resource and tint computed at the top; with a null helper both are 0.
        if ((dirtyFlags & 0x808L) != 0) {
            this.watchDog.srcCompat(BItemWDGImgRes);
            this.watchDog.setSrcTint(BItemWDGImgTint);
        }
    }
}
