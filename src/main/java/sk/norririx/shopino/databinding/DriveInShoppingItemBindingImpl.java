/*
 * Binds one shopping-list row to a BindingShoppingItem (mBItem) and a ViewClickCallback
 * (mViewCallback), and routes taps on the row and its icon back to that callback. The setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and reads the item's fields. It derives texts, colours,
 * visibilities, icon alpha and price strike-through, and pushes them onto the views. It also sets
 * extra bits in a local copy of the flags to record which branch each condition took, so later
 * steps read only the fields that branch needs.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;

/**
 * Both click listeners created in the constructor call back into this object's
 * _internalCallbackOnClick with their source id, so this class is both the binding and the click
 * dispatcher.
 */
public class DriveInShoppingItemBindingImpl extends DriveInShoppingItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but are not given any values by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // They are mapped to slots 13 to 15 of the 16-slot bindings array, and the private
        // constructor passes those slots on as FrameLayout, LinearLayout and FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 13);
        sViewsWithIds.put(R.id.nameLayout, 14);
        sViewsWithIds.put(R.id.numberLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows discountText, which comes from NZO_DISCOUNT_FROM_DIFFERENT_SHOP when KOSIKO_ID is
     * empty and from KOSIKO_AKCIA otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only while MARKED_AS_SHOPPED is 0 and PRODUCT_EXISTS is 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only when MARKED_AS_TRASH is 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Visible only when MARKED_AS_SHOPPED is 1; for a 0 it is gone.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Wraps the brand and discount texts, and is gone only when getZnacka() and the chosen
     * discount text are both empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 1 is attached to topLayout and source id 2 (mCallback30) to icon; both ids end in
     * the same onClick call on the view callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Maps the 16 tagged views under root into an array, indexed as sViewsWithIds and the layout
     * tags give, and hands it to the private constructor.
     */
    public DriveInShoppingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the super constructor is the count of observable fields this binding
     * watches, which matches onFieldChange always returning false.
     */
    private DriveInShoppingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (view.PriceView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers used while mapping, so the views can carry
        // ordinary tags afterwards.
        this.companyTV.setTag(null);
        this.counterTV.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameTV.setTag(null);
        this.price.setTag(null);
        this.topLayout.setTag(null);
        this.urgent.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        mCallback29 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    /**
     * mDirtyFlags uses 0x1 for the view callback, 0x2 for the item and 0x4 for a full rebind;
     * replacing the whole mask drops the other bits, because a full rebind covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the input bits is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises only variable ids 3 and 14 and returns false for any other id, so callers can
     * tell the variable did not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingShoppingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 only; executeBindings updates no view for that bit alone, because the click
     * handlers read mViewCallback when a tap happens.
     */
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes executeBindings recompute every item-derived value; passing null leaves every
     * text null and every int field 0.
     */
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingShoppingItem BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the lock-protected flags once into a local copy, so a setter running during the bind
     * queues a new rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemNzoDiscountFromDifferentShop = null;
        java.lang.String bItemZnacka = null;
        int trashVisibility = 0;
        int bItemPriceColor = 0;
        boolean znackaIsEmpty = false;
        boolean discountFromDifferentShopIsEmpty = false;
        java.lang.String bItemNazov = null;
        int urgentVisibility = 0;
        boolean kosikoIdEmptyAndDiscountEmpty = false;
        int bItemMarkedAsTrash = 0;
        float iconAlpha = 0;
        int infoLayoutVisibility = 0;
        int bItemProductExists = 0;
        boolean kosikoAkciaIsEmpty = false;
        boolean kosikoIdIsNotEmpty = false;
        int bItemNzoUrgent = 0;
        java.lang.String bItemCounterString = null;
        boolean kosikoIdIsEmpty = false;
        view.ViewClickCallback viewCallback = mViewCallback;
        boolean notShopped = false;
        boolean discountInfoEmpty = false;
        sk.norririx.shopino.binding.BindingShoppingItem bItem = mBItem;
        boolean productExists = false;
        int notShoppedProductVisibility = 0;
        boolean kosikoIdSetAndAkciaEmpty = false;
        int shoppedVisibility = 0;
        java.lang.String bItemPrice = null;
        int bItemBgColor = 0;
        java.lang.String discountText = null;
        boolean kosikoIdIsNull = false;
        java.lang.String bItemKosikoId = null;
        java.lang.String bItemKosikoAkcia = null;
        int bItemNzoDiscountState = 0;
        int bItemMarkedAsShopped = 0;
        boolean priceStrikeThru = false;
        boolean discountStateIs3 = false;

        // Mask 0x6 means the item changed or a full rebind is due. With a null item the defaults
        // stand: MARKED_AS_SHOPPED 0 gives notShopped true, and TextUtils.isEmpty treats null as
        // empty.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bItem != null) {
                    // read bItem.getZnacka()
                    bItemZnacka = bItem.getZnacka();
                    // read bItem.getPriceColor(context)
                    bItemPriceColor = bItem.getPriceColor(getRoot().getContext());
                    // read bItem.getNazov()
                    bItemNazov = bItem.getNazov();
                    // read bItem.MARKED_AS_TRASH
                    bItemMarkedAsTrash = bItem.MARKED_AS_TRASH;
                    // read bItem.NZO_URGENT
                    bItemNzoUrgent = bItem.NZO_URGENT;
                    // read bItem.getCounterString()
                    bItemCounterString = bItem.getCounterString();
                    // read bItem.getPrice()
                    bItemPrice = bItem.getPrice();
                    // read bItem.getBgColor(context)
                    bItemBgColor = bItem.getBgColor(getRoot().getContext());
                    // read bItem.KOSIKO_ID
                    bItemKosikoId = bItem.KOSIKO_ID;
                    // read bItem.NZO_DISCOUNT_STATE
                    bItemNzoDiscountState = bItem.NZO_DISCOUNT_STATE;
                    // read bItem.MARKED_AS_SHOPPED
                    bItemMarkedAsShopped = bItem.MARKED_AS_SHOPPED;
                }

                // read TextUtils.isEmpty(bItem.getZnacka())
                znackaIsEmpty = TextUtils.isEmpty(bItemZnacka);
                // read bItem.MARKED_AS_TRASH == 1
                boolean markedAsTrash = (bItemMarkedAsTrash) == (1);
                // read bItem.NZO_URGENT == 1
                boolean nzoUrgent = (bItemNzoUrgent) == (1);
                // read TextUtils.isEmpty(bItem.KOSIKO_ID)
                kosikoIdIsEmpty = TextUtils.isEmpty(bItemKosikoId);
                // read bItem.NZO_DISCOUNT_STATE == 3
                discountStateIs3 = (bItemNzoDiscountState) == (3);
                // read bItem.MARKED_AS_SHOPPED == 0
                notShopped = (bItemMarkedAsShopped) == (0);
                // read bItem.MARKED_AS_SHOPPED == 1
                boolean markedAsShopped = (bItemMarkedAsShopped) == (1);
            // Bit 0x10000000 stands for an empty getZnacka() and 0x8000000 for a non-empty one;
            // only the empty case goes on to evaluate the discount-text chain below.
            if((dirtyFlags & 0x6L) != 0) {
                if(znackaIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The bits set from here on record the outcome of each test so that later blocks can
            // be skipped. For example, MARKED_AS_TRASH 1 sets 0x40 and 0x1000, and later gives
            // trash visible and icon alpha 0.4f.
            if((dirtyFlags & 0x6L) != 0) {
                if(markedAsTrash) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(nzoUrgent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 (KOSIKO_ID empty under an empty getZnacka()) later causes
            // NZO_DISCOUNT_FROM_DIFFERENT_SHOP to be read and tested for emptiness.
            if((dirtyFlags & 0x10000000L) != 0) {
                if(kosikoIdIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x1000000 leads to reading NZO_DISCOUNT_FROM_DIFFERENT_SHOP and 0x800000 leads
            // to reading KOSIKO_AKCIA, which together feed discountText.
            if((dirtyFlags & 0x6L) != 0) {
                if(kosikoIdIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(discountStateIs3) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Bit 0x10 (not shopped) is the only case in which PRODUCT_EXISTS is read further
            // down.
            if((dirtyFlags & 0x6L) != 0) {
                if(notShopped) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(markedAsShopped) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read bItem.MARKED_AS_TRASH == 1 ? View.VISIBLE : View.GONE
                trashVisibility = ((markedAsTrash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bItem.MARKED_AS_TRASH == 1 ? 0.4f : 1.0f
                iconAlpha = ((markedAsTrash) ? (0.4f) : (1.0f));
                // read bItem.NZO_URGENT == 1 ? View.VISIBLE : View.GONE
                urgentVisibility = ((nzoUrgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bItem.MARKED_AS_SHOPPED == 1 ? View.VISIBLE : View.GONE
                shoppedVisibility = ((markedAsShopped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14000010 covers an empty getZnacka(), discount state 3 and not shopped, the three
        // cases that need extra item fields.
        if ((dirtyFlags & 0x14000010L) != 0) {

            // If the item is shopped, productExists stays false, which is all the later
            // conditional needs.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (bItem != null) {
                        // read bItem.PRODUCT_EXISTS
                        bItemProductExists = bItem.PRODUCT_EXISTS;
                    }


                    // read bItem.PRODUCT_EXISTS == 1
                    productExists = (bItemProductExists) == (1);
            }
            // Re-reads KOSIKO_ID and repeats the same tests; the inputs are unchanged, so the bits
            // come out as before.
            if ((dirtyFlags & 0x14000000L) != 0) {

                    if (bItem != null) {
                        // read bItem.KOSIKO_ID
                        bItemKosikoId = bItem.KOSIKO_ID;
                    }

                if ((dirtyFlags & 0x10000000L) != 0) {

                        // read TextUtils.isEmpty(bItem.KOSIKO_ID)
                        kosikoIdIsEmpty = TextUtils.isEmpty(bItemKosikoId);
                    if((dirtyFlags & 0x10000000L) != 0) {
                        if(kosikoIdIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(kosikoIdIsEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // Tested only when NZO_DISCOUNT_STATE is 3, because the strike-through condition
                // evaluates kosikoIdIsNull only in that case.
                if ((dirtyFlags & 0x4000000L) != 0) {

                        // read bItem.KOSIKO_ID == null
                        kosikoIdIsNull = (bItemKosikoId) == (null);
                }
            }
        }
        // For example, MARKED_AS_SHOPPED 0 with PRODUCT_EXISTS 1 shows mboundView3, and
        // NZO_DISCOUNT_STATE 3 with a null KOSIKO_ID strikes the price through; an empty but
        // non-null KOSIKO_ID does not.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bItem.MARKED_AS_SHOPPED == 0 ? bItem.PRODUCT_EXISTS == 1 : false
                boolean notShoppedAndProductExists = ((notShopped) ? (productExists) : (false));
                // read bItem.NZO_DISCOUNT_STATE == 3 ? bItem.KOSIKO_ID == null : false
                priceStrikeThru = ((discountStateIs3) ? (kosikoIdIsNull) : (false));
            // Bits 0x40000 and 0x20000 only record this branch; nothing below depends on a further
            // field for it.
            if((dirtyFlags & 0x6L) != 0) {
                if(notShoppedAndProductExists) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (bItem.MARKED_AS_SHOPPED == 0 && bItem.PRODUCT_EXISTS == 1) ? View.VISIBLE : View.GONE
                notShoppedProductVisibility = ((notShoppedAndProductExists) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1800400 is set whenever discountText or the getZnacka()-empty chain needs one of
        // the two discount source fields.
        if ((dirtyFlags & 0x1800400L) != 0) {

            if ((dirtyFlags & 0x1000400L) != 0) {

                    if (bItem != null) {
                        // read bItem.NZO_DISCOUNT_FROM_DIFFERENT_SHOP
                        bItemNzoDiscountFromDifferentShop = bItem.NZO_DISCOUNT_FROM_DIFFERENT_SHOP;
                    }

                // Only the getZnacka()-empty chain needs this emptiness test, so it runs only
                // under bit 0x400.
                if ((dirtyFlags & 0x400L) != 0) {

                        // read TextUtils.isEmpty(bItem.NZO_DISCOUNT_FROM_DIFFERENT_SHOP)
                        discountFromDifferentShopIsEmpty = TextUtils.isEmpty(bItemNzoDiscountFromDifferentShop);
                }
            }
            // KOSIKO_AKCIA is read only when KOSIKO_ID is non-empty, because only then is it the
            // discount text.
            if ((dirtyFlags & 0x800000L) != 0) {

                    if (bItem != null) {
                        // read bItem.KOSIKO_AKCIA
                        bItemKosikoAkcia = bItem.KOSIKO_AKCIA;
                    }
            }
        }

        // True when KOSIKO_ID is empty and NZO_DISCOUNT_FROM_DIFFERENT_SHOP is empty too; a false
        // result sets 0x8000, which checks the KOSIKO_AKCIA side next.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read TextUtils.isEmpty(bItem.KOSIKO_ID) ? TextUtils.isEmpty(bItem.NZO_DISCOUNT_FROM_DIFFERENT_SHOP) : false
                kosikoIdEmptyAndDiscountEmpty = ((kosikoIdIsEmpty) ? (discountFromDifferentShopIsEmpty) : (false));
            if((dirtyFlags & 0x10000000L) != 0) {
                if(kosikoIdEmptyAndDiscountEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(bItem.KOSIKO_ID) ? bItem.NZO_DISCOUNT_FROM_DIFFERENT_SHOP : bItem.KOSIKO_AKCIA
                discountText = ((kosikoIdIsEmpty) ? (bItemNzoDiscountFromDifferentShop) : (bItemKosikoAkcia));
        }
        // Reached only when the first case did not already prove the discount text empty.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !TextUtils.isEmpty(bItem.KOSIKO_ID)
                kosikoIdIsNotEmpty = !kosikoIdIsEmpty;
            if((dirtyFlags & 0x8000L) != 0) {
                if(kosikoIdIsNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Bit 0x100000 is set only for a non-empty KOSIKO_ID, the one case where KOSIKO_AKCIA
        // decides emptiness.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (bItem != null) {
                    // read bItem.KOSIKO_AKCIA
                    bItemKosikoAkcia = bItem.KOSIKO_AKCIA;
                }


                // read TextUtils.isEmpty(bItem.KOSIKO_AKCIA)
                kosikoAkciaIsEmpty = TextUtils.isEmpty(bItemKosikoAkcia);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !TextUtils.isEmpty(bItem.KOSIKO_ID) ? TextUtils.isEmpty(bItem.KOSIKO_AKCIA) : false
                kosikoIdSetAndAkciaEmpty = ((kosikoIdIsNotEmpty) ? (kosikoAkciaIsEmpty) : (false));
        }

        // The value is computed only when getZnacka() is empty; otherwise it stays false, which
        // the next step ignores anyway.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // no discount text to show for either the empty or the set KOSIKO_ID case
                discountInfoEmpty = ((kosikoIdEmptyAndDiscountEmpty) ? (true) : (kosikoIdSetAndAkciaEmpty));
        }
        // With a non-empty getZnacka() the result is false straight away, so the discount-text
        // chain above never had to run.
        if ((dirtyFlags & 0x6L) != 0) {

                // the info layout is hidden only when both the brand and the discount text are empty
                boolean infoLayoutEmpty = ((znackaIsEmpty) ? (discountInfoEmpty) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(infoLayoutEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // An empty getZnacka() and an empty discount text give GONE; if either is present
                // the layout stays VISIBLE.
                infoLayoutVisibility = ((infoLayoutEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every value derived from the item is applied together under the same mask, so the row
        // never shows a mix of old and new item state.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, bItemZnacka);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterTV, bItemCounterString);
            // The colour int is wrapped in a drawable before it is set as the RelativeLayout's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(bItemBgColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, discountText);
            this.mboundView3.setVisibility(notShoppedProductVisibility);
            this.mboundView4.setVisibility(trashVisibility);
            this.mboundView5.setVisibility(shoppedVisibility);
            this.mboundView8.setVisibility(infoLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNazov);
            this.price.setPrice(bItemPrice);
            this.price.setStrikeThruText(priceStrikeThru);
            this.price.setTextColor(bItemPriceColor);
            this.urgent.setVisibility(urgentVisibility);
            // View.setAlpha exists only from API level 11, so on older builds the icon keeps its
            // full opacity.
            if (getBuildSdkInt() >= 11) {

                    this.icon.setAlpha(iconAlpha);
            }
        }
        // Only a full rebind attaches the listeners; later item or callback changes need no
        // reattachment, because the listeners read the current fields on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback30);
            this.topLayout.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from topLayout and id 2 from icon; both pass the tapped view and the current
        // item, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingShoppingItem bItem = mBItem;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;


                // A null callback makes the tap do nothing. Reading the fields into locals first
                // keeps a concurrent setter from changing them between the check and the call.
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            // Same handling as id 1, except the view passed on is the icon, so the callback can
            // tell which view was tapped.
            case 2: {
                // localize variables for thread safety
                // viewCallback
                view.ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingShoppingItem bItem = mBItem;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;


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
}
