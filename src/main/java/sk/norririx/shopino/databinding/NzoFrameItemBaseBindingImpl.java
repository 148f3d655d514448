/*
 * Binds the item row. The constructor resolves the layout's views into fields, and each setter
 * stores its value, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and recomputes only the blocks whose
 * masks those bits hit. Those blocks derive texts, colors, visibilities and icon alpha from the
 * item, the favourite flag and the ordering flag, then push them into the views. Clicks on the top
 * layout and the icon both arrive in _internalCallbackOnClick, which hands the clicked view and
 * the current item to the current callback.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

/**
 * Receives the clicks of the two OnClickListener instances made in the constructor, each tagged
 * with its own source id.
 */
public class NzoFrameItemBaseBindingImpl extends NzoFrameItemBaseBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field get fixed slots 10 to 13
        // in the array built by mapBindings; slots 0 to 9 hold the views whose properties are set
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leetDivider, 10);
        sViewsWithIds.put(R.id.iconLayout, 11);
        sViewsWithIds.put(R.id.nameLayout, 12);
        sViewsWithIds.put(R.id.numberLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackTopLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackIcon;

    public NzoFrameItemBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 through 13 that the private
        // constructor casts into view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NzoFrameItemBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (view.RemoteImageViewNZ) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (view.PriceView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // The tags on bound views are cleared once mapBindings has resolved them into fields, and
        // setRootTag then records this binding on the root view.
        this.companyTV.setTag(null);
        this.counterTV.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTV.setTag(null);
        this.positionB.setTag(null);
        this.price.setTag(null);
        this.topLayout.setTag(null);
        this.urgent.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTopLayout = new OnClickListener(this, 1);
        mCallbackIcon = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to compute and apply every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every block mask tested in
                // executeBindings (0x10, 0x11, 0x14, 0x1c), so this one bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 bit from setViewCallback, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setIsOrderingEnabled((boolean) variable);
        }
        else if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_O) variable);
        }
        else if (68 == variableId) {
            setIsFav((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrderingEnabled(boolean IsOrderingEnabled) {
        // Setters store the value before marking the bit, so getters and click handling see it at
        // once, while the views follow on the next executeBindings.
        this.mIsOrderingEnabled = IsOrderingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // requestRebind schedules a pass; bits from several setters accumulate in mDirtyFlags
        // until executeBindings clears them.
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // The 0x2 bit is in none of the masks executeBindings tests, so a new callback redraws
            // nothing; clicks read mViewCallback when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsFav(boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOrderingEnabled = mIsOrderingEnabled;
        int bItemIsDiscountInt1ColorAccentTextBlackSecondary = 0;
        int bItemIsDiscountNzoValid = 0;
        long bItemVybavene = 0L;
        int colorGrey200ColorWhite = 0;
        int bItemVybavene0VISIBLEViewGONE = 0;
        double bItemPrice = 0.0;
        boolean bItemPriceNotPositive = false;
        view.ViewClickCallback viewCallback = mViewCallback;
        java.lang.String bItemCenaDph = null;
        sk.norririx.shopino.binding.BindingNZ_O BItem = mBItem;
        java.lang.String bItemZnacka = null;
        int bItemUrgentInt1NotFavVISIBLEViewGONE = 0;
        float bItemVybavene0Float04FFloat1 = 0f;
        boolean isFav = mIsFav;
        java.lang.String counterStringIsFav = null;
        int positionBVISIBLEViewGONE = 0;
        java.lang.String bItemNazov = null;
        boolean notIsFav = false;
        boolean bItemIsUrgentInt1 = false;
        int bItemUrgent = 0;
        int isFavOrPriceNotPositiveViewGONEViewVISIBLE = 0;
        int bItemZnackaEmptyViewGONEViewVISIBLE = 0;

        // 0x11 means the ordering flag changed or a full invalidate happened; positionB visibility
        // depends on nothing else.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isOrderingEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read isOrderingEnabled ? View.VISIBLE : View.GONE
                positionBVISIBLEViewGONE = ((isOrderingEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers a change of the item or the favourite flag, or a full invalidate; the
        // counter, the urgent marker and the price visibility depend on both.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x1cL) != 0) {
                if(isFav) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x14 narrows this to item changes; these values depend on the item alone.
            if ((dirtyFlags & 0x14L) != 0) {

                    // A null item leaves every default in place. Discount 0 gives the
                    // TextBlackSecondary price color, VYBAVENE 0 gives a white background,
                    // mboundView3 GONE and alpha 1, and a null ZNACKA hides companyTV.
                    if (BItem != null) {
                        // read bItem.IS_DISCOUNT_NZO_VALID
                        bItemIsDiscountNzoValid = BItem.IS_DISCOUNT_NZO_VALID;
                        // read bItem.getVYBAVENE()
                        bItemVybavene = BItem.getVYBAVENE();
                        // read bItem.getCENA_DPH()
                        bItemCenaDph = BItem.getCENA_DPH();
                        // read bItem.ZNACKA
                        bItemZnacka = BItem.ZNACKA;
                        // read bItem.getNAZOV()
                        bItemNazov = BItem.getNAZOV();
                    }


                    // read bItem.IS_DISCOUNT_NZO_VALID == 1
                    boolean bItemIsDiscountNZO = (bItemIsDiscountNzoValid) == (1);
                    // read bItem.getVYBAVENE() != 0L
                    boolean bItemVybavene0 = (bItemVybavene) != (0L);
                    // read TextUtils.isEmpty(bItem.ZNACKA)
                    boolean bItemZnackaEmpty = android.text.TextUtils.isEmpty(bItemZnacka);
                if((dirtyFlags & 0x14L) != 0) {
                    if(bItemIsDiscountNZO) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(bItemVybavene0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(bItemZnackaEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read bItem.IS_DISCOUNT_NZO_VALID == 1 ? @color/colorAccent : @color/TextBlackSecondary
                    bItemIsDiscountInt1ColorAccentTextBlackSecondary = ((bItemIsDiscountNZO) ? (getColorFromResource(this.price, R.color.colorAccent)) : (getColorFromResource(this.price, R.color.TextBlackSecondary)));
                    // read bItem.getVYBAVENE() != 0L ? @color/grey_200 : @color/white
                    colorGrey200ColorWhite = ((bItemVybavene0) ? (getColorFromResource(this.mboundView1, R.color.grey_200)) : (getColorFromResource(this.mboundView1, R.color.white)));
                    // read bItem.getVYBAVENE() != 0L ? View.VISIBLE : View.GONE
                    bItemVybavene0VISIBLEViewGONE = ((bItemVybavene0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bItem.getVYBAVENE() != 0L ? 0.4f : 1f
                    bItemVybavene0Float04FFloat1 = ((bItemVybavene0) ? (0.4f) : (1f));
                    // read TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                    bItemZnackaEmptyViewGONEViewVISIBLE = ((bItemZnackaEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read on any item or favourite change because getCounterString takes isFav; a
                // null item leaves URGENT 0 and the counter text null.
                if (BItem != null) {
                    // read bItem.URGENT
                    bItemUrgent = BItem.URGENT;
                    // read bItem.getCounterString(isFav)
                    counterStringIsFav = BItem.getCounterString(isFav);
                }


                // read bItem.URGENT == 1
                bItemIsUrgentInt1 = (bItemUrgent) == (1);
            // The 0x1000 bit set here when URGENT is 1 gates the !isFav read below.
            if((dirtyFlags & 0x1cL) != 0) {
                if(bItemIsUrgentInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x2000 is set above only when isFav is false, so the price is read just when it can
        // decide visibility; for a favourite the price view is hidden anyway.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (BItem != null) {
                    // read bItem.getPriceDouble()
                    bItemPrice = BItem.getPriceDouble();
                }


                // read 0 >= bItem.getPriceDouble()
                bItemPriceNotPositive = (0.0) >= (bItemPrice);
        }
        // Without the 0x1000 bit notIsFav stays false, which matches the urgent result being false
        // whenever URGENT is not 1.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read !isFav
                notIsFav = !isFav;
        }
        // Example: URGENT 1 and isFav false make urgent VISIBLE, while isFav true hides it. With
        // isFav false, a price of 0.0 passes 0.0 >= 0.0 and hides the price, while 12.5 shows it.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read bItem.URGENT == 1 ? !isFav : false
                boolean bItemUrgentInt1NotFav = ((bItemIsUrgentInt1) ? (notIsFav) : (false));
                // read isFav ? true : 0 >= bItem.getPriceDouble()
                boolean isFavOrPriceNotPositive = ((isFav) ? (true) : (bItemPriceNotPositive));
            if((dirtyFlags & 0x1cL) != 0) {
                if(bItemUrgentInt1NotFav) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(isFavOrPriceNotPositive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (bItem.URGENT == 1 ? !isFav : false) ? View.VISIBLE : View.GONE
                bItemUrgentInt1NotFavVISIBLEViewGONE = ((bItemUrgentInt1NotFav) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (isFav ? true : 0 >= bItem.getPriceDouble()) ? View.GONE : View.VISIBLE
                isFavOrPriceNotPositiveViewGONEViewVISIBLE = ((isFavOrPriceNotPositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies the item-only results; with VYBAVENE non-zero the row gets a grey_200
        // background, mboundView3 shows and the icon fades to 0.4 alpha.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, bItemZnacka);
            this.companyTV.setVisibility(bItemZnackaEmptyViewGONEViewVISIBLE);
            // The resolved color int becomes a drawable before it is set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(colorGrey200ColorWhite));
            this.mboundView3.setVisibility(bItemVybavene0VISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNazov);
            this.price.setPrice(bItemCenaDph);
            this.price.setTextColor(bItemIsDiscountInt1ColorAccentTextBlackSecondary);
            // setAlpha on a view exists from API 11, so older builds keep the icon fully opaque.
            if(getBuildSdkInt() >= 11) {

                this.icon.setAlpha(bItemVybavene0Float04FFloat1);
            }
        }
        // Applies the values that mix item and favourite state.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterTV, counterStringIsFav);
            this.price.setVisibility(isFavOrPriceNotPositiveViewGONEViewVISIBLE);
            this.urgent.setVisibility(bItemUrgentInt1NotFavVISIBLEViewGONE);
        }
        // Listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(mCallbackIcon);
            this.topLayout.setOnClickListener(mCallbackTopLayout);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // VISIBLE when ordering is enabled, GONE otherwise.
            this.positionB.setVisibility(positionBVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // bItem
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;



        // Both cases read the callback and the item as they are at click time, so a setter takes
        // effect before any rebind. A null callback drops the click, while a null item is passed
        // through.
        switch(sourceId) {
            // Source 1, the top layout.
            case 1: {
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            // Source 2, the icon, which hands the callback the same item as the top layout does.
            case 2: {
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOrderingEnabled
        flag 1 (0x2L): viewCallback
        flag 2 (0x4L): BItem
        flag 3 (0x8L): isFav
        flag 4 (0x10L): null
        flag 5 (0x20L): bItem.IS_DISCOUNT_NZO_VALID == 1 ? @color/colorAccent : @color/TextBlackSecondary
        flag 6 (0x40L): bItem.IS_DISCOUNT_NZO_VALID == 1 ? @color/colorAccent : @color/TextBlackSecondary
        flag 7 (0x80L): bItem.getVYBAVENE()!=0L
        flag 8 (0x100L): bItem.getVYBAVENE()!=0L
        flag 9 (0x200L): bItem.getVYBAVENE()!=0L
        flag 10 (0x400L): bItem.getVYBAVENE()!=0L
        flag 11 (0x800L): URGENT==1
        flag 12 (0x1000L): URGENT==1
        flag 13 (0x2000L): isFav
        flag 14 (0x4000L): isFav
        flag 15 (0x8000L): URGENT == 1 ? !isFav : false
        flag 16 (0x10000L): URGENT == 1 ? !isFav : false
        flag 17 (0x20000L): bItem.getVYBAVENE()!=0L
        flag 18 (0x40000L): bItem.getVYBAVENE()!=0L
        flag 19 (0x80000L): isOrderingEnabled
        flag 20 (0x100000L): isOrderingEnabled
        flag 21 (0x200000L): isFav ? true : 0 >= bItem.getPriceDouble()
        flag 22 (0x400000L): isFav ? true : 0 >= bItem.getPriceDouble()
        flag 23 (0x800000L): TextUtils.isEmpty(bItem.ZNACKA)
        flag 24 (0x1000000L): TextUtils.isEmpty(bItem.ZNACKA)
    flag mapping end*/
}
