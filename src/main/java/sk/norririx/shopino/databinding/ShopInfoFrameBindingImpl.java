/*
 * Binds the shop info layout to four model objects (BItemCCT, BItemMD, BItem, BItemCC) and three
 * callbacks. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose inputs changed, and then writes them into the views. Bit 0x80, set by
 * invalidateAll, marks every input dirty and is the only bit that installs the two checkbox
 * listeners, so check changes reach mCheckCallback only after the first pass that follows
 * construction. Both checkboxes report through _internalCallbackOnCheckedChanged to the same check
 * callback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.DownloaderView;
import view.RemoteImageView;

public class ShopInfoFrameBindingImpl extends ShopInfoFrameBinding implements sk.norririx.shopino.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ccIcon, 12);
        sViewsWithIds.put(R.id.discountRotationArrow, 13);
        sViewsWithIds.put(R.id.discountSubLayout, 14);
        sViewsWithIds.put(R.id.discountIMG, 15);
        sViewsWithIds.put(R.id.downloadingView, 16);
        sViewsWithIds.put(R.id.infoRotationArrow, 17);
        sViewsWithIds.put(R.id.infoSubLayout, 18);
        sViewsWithIds.put(R.id.newsletterCB, 19);
        sViewsWithIds.put(R.id.couponCB, 20);
    }
    // dirty flags, all bits set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mDiscountCheckListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mNewsCheckListener;

    /**
     * mapBindings scans the view tree under root and fills an array of 21 slots, one for each view
     * this binding keeps. The private constructor then casts each slot to its view type.
     */
    public ShopInfoFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShopInfoFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order. A mismatch shows up
        // as a ClassCastException or as a view stored in the wrong field. The 0 is the count of
        // watched observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (RemoteImageView) bindings[12]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (RemoteImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (DownloaderView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Bound views get their tags set back to null once they are looked up, which leaves
        // View.getTag free. setRootTag then ties this binding to root.
        this.ccB.setTag(null);
        this.dictountB.setTag(null);
        this.discountCB.setTag(null);
        this.discountRotate.setTag(null);
        this.infoRotate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsCB.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // listeners
        mDiscountCheckListener = new sk.norririx.shopino.generated.callback.OnCheckedChangeListener(this, 1);
        mNewsCheckListener = new sk.norririx.shopino.generated.callback.OnCheckedChangeListener(this, 2);
        // Called last, so that both listeners exist before the first executeBindings installs them
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the value instead of ORing into it, which also drops the starting -1. 0x80
        // alone is enough because every mask that writes to a view in executeBindings contains
        // 0x80, so one pass rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the time right after construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, while null passes the cast and is stored like any value. An
     * unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setBItemCCT((sk.norririx.shopino.binding.BindingTypyKK) variable);
        }
        else if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (99 == variableId) {
            setBItemMD((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingSHOP) variable);
        }
        else if (109 == variableId) {
            setSimpleCallback((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setCheckCallback((view.OnCeckChangeCallback) variable);
        }
        else if (149 == variableId) {
            setBItemCC((sk.norririx.shopino.binding.BindingKlubKarta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below stores its field, sets its own dirty bit under the lock, announces the
     * change under the same id that setVariable uses, and requests a rebind. Bit 0x1 here drives
     * only the visibility of ccB.
     */
    @Override
    public void setBItemCCT(@Nullable sk.norririx.shopino.binding.BindingTypyKK BItemCCT) {
        this.mBItemCCT = BItemCCT;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Only stores the field: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
    }
    /**
     * Bit 0x4 drives the checked state and visibility of newsCB. Through the 0x8c blocks it also
     * picks which rating mboundView2 shows.
     */
    @Override
    public void setBItemMD(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY BItemMD) {
        this.mBItemMD = BItemMD;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds most views: dictountB, discountCB, mboundView5, mboundView9, rating, and the
     * rating text in mboundView2.
     */
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingSHOP BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reattaches the click listener on five views. A null value removes their
     * listeners.
     */
    @Override
    public void setSimpleCallback(@Nullable android.view.View.OnClickListener SimpleCallback) {
        this.mSimpleCallback = SimpleCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x20 requests a rebind. The new callback also takes effect without one, because
     * _internalCallbackOnCheckedChanged reads mCheckCallback at the moment of each check change.
     */
    @Override
    public void setCheckCallback(@Nullable view.OnCeckChangeCallback CheckCallback) {
        this.mCheckCallback = CheckCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x40 switches the text and color of mboundView4 between the saved and inventarize
     * resources.
     */
    @Override
    public void setBItemCC(@Nullable sk.norririx.shopino.binding.BindingKlubKarta BItemCC) {
        this.mBItemCC = BItemCC;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, since the superclass gets a field count of 0, so a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1, 0x4, 0x8, 0x10 and 0x40 mark the setters' inputs, and 0x80 marks a full rebind.
     * Bits from 0x100 upward are set only inside this method, on the local copy, to record which
     * side of each null or empty test was taken. The 0xc4000 block uses them to read only the
     * BItem fields that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a setter that runs during this
        // pass sets its bit in the cleared field and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // BItemCCT
        sk.norririx.shopino.binding.BindingTypyKK BItemCCT = mBItemCCT;
        // BItemCCT != null
        boolean BItemCCTJavaLangObjectNull = false;
        // BItemMD.FCM_NEWS == 1
        boolean BItemMDFCMNEWS1 = false;
        // BItemMD
        sk.norririx.shopino.binding.BindingPREVADZKY BItemMD = mBItemMD;
        // BItemMD == null
        boolean BItemMDJavaLangObjectNull = false;
        // BItemMD != null ? View.VISIBLE : View.GONE
        int BItemMDJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // BItem.RATING_PREVADZKA
        float BItemRATINGPREVADZKA = 0f;
        // BItemMD.FCM_NEWS
        int BItemMDFCMNEWS = 0;
        // BItem.getNiceDiscountDateText()
        java.lang.String BItemGetNiceDiscountDateText = null;
        // BItem == null
        boolean BItemJavaLangObjectNull = false;
        // BItem == null ? View.GONE : View.VISIBLE
        int BItemJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // BItem
        sk.norririx.shopino.binding.BindingSHOP BItem = mBItem;
        // BItem.FCM_LETAKY
        int BItemFCMLETAKY = 0;
        // BItem.LETAK_PK.empty
        boolean BItemLETAKPKEmpty = false;
        // BItem.LETAK_PK
        java.lang.String BItemLETAKPK = null;
        // BItem.FCM_LETAKY == 1
        boolean BItemFCMLETAKY1 = false;
        // BItem.LETAK_PK.empty ? View.GONE : View.VISIBLE
        int BItemLETAKPKEmptyViewGONEViewVISIBLE = 0;
        // BItem.RATING_SHOP
        float BItemRATINGSHOP = 0f;
        // BItem.LETAKY
        int BItemLETAKY = 0;
        // BItem == null ? true : BItem.LETAKY == 0 ? View.GONE : View.VISIBLE
        int BItemJavaLangObjectNullBooleanTrueBItemLETAKY0ViewGONEViewVISIBLE = 0;
        // String.valueOf(BItemMD == null ? BItem.RATING_SHOP : BItem.RATING_PREVADZKA)
        java.lang.String StringValueOfBItemMDJavaLangObjectNullBItemRATINGSHOPBItemRATINGPREVADZKA = null;
        // simpleCallback
        android.view.View.OnClickListener callback = mSimpleCallback;
        // BItemCC
        sk.norririx.shopino.binding.BindingKlubKarta BItemCC = mBItemCC;
        // BItemCCT != null ? View.VISIBLE: View.GONE
        int BItemCCTJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // BItemCC != null ? @color/colorAccent : @color/black
        int BItemCCJavaLangObjectNullColorColorAccentColorBlack = 0;
        // BItem.LETAKY == 0
        boolean BItemLETAKY0 = false;
        // BItemCC != null ? @string/saved : @string/inventarize
        java.lang.String BItemCCJavaLangObjectNullStringSavedStringInventarize = null;

        // Runs on a BItemCCT change or a full rebind. ccB is VISIBLE only while BItemCCT is
        // non-null.
        if ((dirtyFlags & 0x81L) != 0) {


                // read BItemCCT != null
                BItemCCTJavaLangObjectNull = (BItemCCT) != (null);
            if((dirtyFlags & 0x81L) != 0) {
                if(BItemCCTJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read BItemCCT != null ? View.VISIBLE: View.GONE
                BItemCCTJavaLangObjectNullViewVISIBLEViewGONE = ((BItemCCTJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when BItemMD or BItem changed, because the rating text depends on both. The bit set
        // here, 0x80000 for a null BItemMD or 0x40000 for a non-null one, later selects
        // RATING_SHOP or RATING_PREVADZKA.
        if ((dirtyFlags & 0x8cL) != 0) {


                // read BItemMD == null
                BItemMDJavaLangObjectNull = (BItemMD) == (null);
            if((dirtyFlags & 0x8cL) != 0) {
                if(BItemMDJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Only a BItemMD change or a full rebind reaches the news checkbox values. A null
            // BItemMD yields FCM_NEWS 0, so the box ends up unchecked and GONE.
            if ((dirtyFlags & 0x84L) != 0) {


                    // read BItemMD != null
                    boolean BItemMDJavaLangObjectNull1 = (BItemMD) != (null);
                if((dirtyFlags & 0x84L) != 0) {
                    if(BItemMDJavaLangObjectNull1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read BItemMD != null ? BItemMD.FCM_NEWS : 0
                    BItemMDFCMNEWS = ((BItemMDJavaLangObjectNull1) ? (BItemMD.FCM_NEWS) : (0));
                    // read BItemMD != null ? View.VISIBLE : View.GONE
                    BItemMDJavaLangObjectNullViewVISIBLEViewGONE = ((BItemMDJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read BItemMD.FCM_NEWS == 1
                    BItemMDFCMNEWS1 = (BItemMDFCMNEWS) == (1);
            }
        }
        // A null BItem turns every value derived here into a default: FCM_LETAKY 0 (so discountCB
        // is unchecked), LETAK_PK null, date text null, and rating GONE.
        if ((dirtyFlags & 0x88L) != 0) {



                // read BItem == null
                BItemJavaLangObjectNull = (BItem) == (null);
            if((dirtyFlags & 0x88L) != 0) {
                if(BItemJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read BItem != null ? BItem.FCM_LETAKY : 0
                BItemFCMLETAKY = ((BItemJavaLangObjectNull) ? (0) : (BItem.FCM_LETAKY));
                // read BItem != null ? BItem.LETAK_PK : null
                BItemLETAKPK = ((BItemJavaLangObjectNull) ? (null) : (BItem.LETAK_PK));
                // read BItem != null ? BItem.getNiceDiscountDateText() : null
                BItemGetNiceDiscountDateText = ((BItemJavaLangObjectNull) ? (null) : (BItem.getNiceDiscountDateText()));

                // read BItem == null ? View.GONE : View.VISIBLE
                BItemJavaLangObjectNullViewGONEViewVISIBLE = ((BItemJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BItem.FCM_LETAKY == 1
                BItemFCMLETAKY1 = (BItemFCMLETAKY) == (1);
                // read BItem.LETAK_PK.empty
                BItemLETAKPKEmpty = android.text.TextUtils.isEmpty(BItemLETAKPK);
            // TextUtils.isEmpty treats null and zero-length text alike, so a null BItem or a blank
            // LETAK_PK hides dictountB.
            if((dirtyFlags & 0x88L) != 0) {
                if(BItemLETAKPKEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read BItemLETAKPK.empty? View.GONE:View.VISIBLE
                BItemLETAKPKEmptyViewGONEViewVISIBLE = ((BItemLETAKPKEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The color and string are looked up through the resources of mboundView4 on each pass
        // that has bit 0x40 or 0x80 set.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read BItemCC != null
                boolean BItemCCJavaLangObjectNull = (BItemCC) != (null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(BItemCCJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read BItemCC != null ? @color/colorAccent : @color/black
                BItemCCJavaLangObjectNullColorColorAccentColorBlack = ((BItemCCJavaLangObjectNull) ? (getColorFromResource(mboundView4, R.color.colorAccent)) : (getColorFromResource(mboundView4, R.color.black)));
                // read BItemCC != null ? @string/saved : @string/inventarize
                BItemCCJavaLangObjectNullStringSavedStringInventarize = ((BItemCCJavaLangObjectNull) ? (mboundView4.getResources().getString(R.string.saved)) : (mboundView4.getResources().getString(R.string.inventarize)));
        }
        // Reads a BItem field only on the side recorded earlier. When BItem is null, each read is
        // skipped and the value keeps its 0 default. Example: a non-null BItemMD sets 0x40000, so
        // only RATING_PREVADZKA is read.
        if ((dirtyFlags & 0xc4000L) != 0) {

            if ((dirtyFlags & 0x40000L) != 0) {
                    // read BItem.RATING_PREVADZKA
                    if (BItem != null) {
                        BItemRATINGPREVADZKA = BItem.RATING_PREVADZKA;
                    }
            }
            // Bit 0x4000 is set in the 0x88 block only for a non-null BItem, so LETAKY is read
            // only when BItem changed and is present.
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read BItem.LETAKY
                    if (BItem != null) {
                        BItemLETAKY = BItem.LETAKY;
                    }
                    // read BItem.LETAKY == 0
                    BItemLETAKY0 = (BItemLETAKY) == (0);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    // read BItem.RATING_SHOP
                    if (BItem != null) {
                        BItemRATINGSHOP = BItem.RATING_SHOP;
                    }
            }
        }
        // A null BItem is treated like LETAKY 0. With BItem null or LETAKY 0, mboundView5 is GONE;
        // with LETAKY 3, it is VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read BItem == null ? true : BItem.LETAKY == 0
                boolean BItemJavaLangObjectNullBooleanTrueBItemLETAKY0 = ((BItemJavaLangObjectNull) ? (true) : (BItemLETAKY0));
            if((dirtyFlags & 0x88L) != 0) {
                if(BItemJavaLangObjectNullBooleanTrueBItemLETAKY0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read BItem == null ? true : BItem.LETAKY == 0 ? View.GONE : View.VISIBLE
                BItemJavaLangObjectNullBooleanTrueBItemLETAKY0ViewGONEViewVISIBLE = ((BItemJavaLangObjectNullBooleanTrueBItemLETAKY0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null BItemMD with BItem.RATING_SHOP 4.5 gives "4.5". If BItem is also null,
        // RATING_SHOP stays 0f and the text is "0.0".
        if ((dirtyFlags & 0x8cL) != 0) {

                // read BItemMD == null ? BItem.RATING_SHOP : BItem.RATING_PREVADZKA
                float BItemMDJavaLangObjectNullBItemRATINGSHOPBItemRATINGPREVADZKA = ((BItemMDJavaLangObjectNull) ? (BItemRATINGSHOP) : (BItemRATINGPREVADZKA));
                // read String.valueOf(BItemMD == null ? BItem.RATING_SHOP : BItem.RATING_PREVADZKA)
                StringValueOfBItemMDJavaLangObjectNullBItemRATINGSHOPBItemRATINGPREVADZKA = java.lang.String.valueOf(BItemMDJavaLangObjectNullBItemRATINGSHOPBItemRATINGPREVADZKA);
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

                // Views are written only after every value has been computed, and each write is
                // guarded by the same mask as its inputs.
                this.ccB.setVisibility(BItemCCTJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.dictountB.setVisibility(BItemLETAKPKEmptyViewGONEViewVISIBLE);
                CompoundButtonBindingAdapter.setChecked(this.discountCB, BItemFCMLETAKY1);
                this.mboundView5.setVisibility(BItemJavaLangObjectNullBooleanTrueBItemLETAKY0ViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView9, BItemGetNiceDiscountDateText);
                this.rating.setVisibility(BItemJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full rebind. The InverseBindingListener is null, so no
        // checked state is written back to any variable.
        if ((dirtyFlags & 0x80L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.discountCB, mDiscountCheckListener, (InverseBindingListener) null);
                CompoundButtonBindingAdapter.setListeners(this.newsCB, mNewsCheckListener, (InverseBindingListener) null);
        }
        // The same listener goes to all five views. A null simpleCallback removes the click
        // listener from all of them.
        if ((dirtyFlags & 0x90L) != 0) {

                this.ccB.setOnClickListener(callback);
                this.dictountB.setOnClickListener(callback);
                this.discountRotate.setOnClickListener(callback);
                this.infoRotate.setOnClickListener(callback);
                this.rating.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, StringValueOfBItemMDJavaLangObjectNullBItemRATINGSHOPBItemRATINGPREVADZKA);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, BItemCCJavaLangObjectNullStringSavedStringInventarize);
                this.mboundView4.setTextColor(BItemCCJavaLangObjectNullColorColorAccentColorBlack);
        }
        // newsCB is checked only when FCM_NEWS equals 1. Any other value, including the 0 that a
        // null BItemMD yields, leaves it unchecked.
        if ((dirtyFlags & 0x84L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.newsCB, BItemMDFCMNEWS1);
                this.newsCB.setVisibility(BItemMDJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // checkCallback != null
        boolean checkCallbackJavaLangObjectNull = false;
        // sourceId 1 comes from discountCB and 2 from newsCB. Both cases pass the same view and
        // checked state on to mCheckCallback. A null callback drops the event, and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // checkCallback
                view.OnCeckChangeCallback checkCallback = mCheckCallback;
                // checkCallback != null
                checkCallbackJavaLangObjectNull = (checkCallback) != (null);
                if (checkCallbackJavaLangObjectNull) {
                    checkCallback.onCeckChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // checkCallback
                view.OnCeckChangeCallback checkCallback = mCheckCallback;
                // checkCallback != null
                checkCallbackJavaLangObjectNull = (checkCallback) != (null);
                if (checkCallbackJavaLangObjectNull) {
                    checkCallback.onCeckChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
