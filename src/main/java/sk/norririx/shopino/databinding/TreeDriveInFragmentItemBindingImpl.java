/*
 * Binds one product row: it fills company, name, variant count and price from a BindingPRODUCT,
 * shows the cart icon according to inKosik, and sends clicks on the row and on the icon to a
 * ViewClickCallback. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits and recomputes only the groups that depend on them:
 * masks 0xa (bItem or full rebind) and 0xc (inKosik or full rebind). The constructor's
 * invalidateAll sets bit 0x8, so the first bind fills every view and attaches both listeners.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

public class TreeDriveInFragmentItemBindingImpl extends TreeDriveInFragmentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textItemsL is found by id, in slot 8; the other eight views are found by binding
        // tag in slots 0 to 7.
        sViewsWithIds.put(R.id.textItemsL, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView cartIcon;
    @NonNull
    private final android.widget.TextView variantTV;
    /**
     * Source id 2, wired to icon; itemClickListener uses source id 1 and is wired to
     * topLayoutItem.
     */
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public TreeDriveInFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TreeDriveInFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (view.PriceView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the binding tags used for mapping; textItemsL was found by id and is skipped.
        this.companyTV.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartIcon = (android.widget.ImageView) bindings[3];
        this.cartIcon.setTag(null);
        this.variantTV = (android.widget.TextView) bindings[4];
        this.variantTV.setTag(null);
        this.nameTV.setTag(null);
        this.price.setTag(null);
        this.topLayoutItem.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        iconClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 only, and 0x8 is included in both the 0xa and 0xc
                // masks.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPRODUCT) variable);
        }
        else if (107 == variableId) {
            // Id 107 is unboxed from a Boolean; ids 3 and 14 behave as in the other bindings, and
            // unknown ids return false.
            setInKosik((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        // Bit 0x1 appears in no mask, so no view is updated; clicks read mViewCallback when they
        // happen.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setInKosik(boolean InKosik) {
        // Sets bit 0x4, which only the cart icon group (mask 0xc) reads.
        this.mInKosik = InKosik;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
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
            // Snapshot and reset under one lock, so a setter that runs during the bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemVARIANTOV = 0;
        boolean bItemVARIANTOVGreaterThanOne = false;
        view.ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;
        boolean inKosik = mInKosik;
        java.lang.String bItemZNACKA = null;
        int bItemVARIANTOVVisibility = 0;
        java.lang.String stringValueOfBItemVARIANTOV = null;
        int priceTextColor = 0;
        boolean bItemAKCIAEmpty = false;
        int inKosikVisibility = 0;
        java.lang.String bItemAKCIA = null;
        java.lang.String bItemCENASDPH = null;
        int companyVisibility = 0;
        java.lang.String bItemNAZOV = null;
        boolean bItemZNACKAEmpty = false;

        // With a null bItem, every string stays null and VARIANTOV stays 0. So companyTV is GONE,
        // variantTV shows "0" and is GONE, the price is null and its color is black.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bItem != null) {
                    // read bItem.VARIANTOV
                    bItemVARIANTOV = bItem.VARIANTOV;
                    // read bItem.CENA_S_DPH
                    bItemCENASDPH = bItem.CENA_S_DPH;
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                    // read bItem.AKCIA
                    bItemAKCIA = bItem.AKCIA;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read bItemVARIANTOV > 1
                bItemVARIANTOVGreaterThanOne = (bItemVARIANTOV) > (1);
                // read String.valueOf(bItemVARIANTOV)
                stringValueOfBItemVARIANTOV = java.lang.String.valueOf(bItemVARIANTOV);
                // read TextUtils.isEmpty(bItem.ZNACKA)
                bItemZNACKAEmpty = android.text.TextUtils.isEmpty(bItemZNACKA);
                // read TextUtils.isEmpty(bItem.AKCIA)
                bItemAKCIAEmpty = android.text.TextUtils.isEmpty(bItemAKCIA);
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemVARIANTOVGreaterThanOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemZNACKAEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemAKCIAEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bItemVARIANTOV > 1 ? View.VISIBLE : View.GONE
                bItemVARIANTOVVisibility = ((bItemVARIANTOVGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                companyVisibility = ((bItemZNACKAEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bItem.AKCIA) ? @color/black : @color/colorAccent
                priceTextColor = ((bItemAKCIAEmpty) ? (getColorFromResource(price, R.color.black)) : (getColorFromResource(price, R.color.colorAccent)));
        }
        // This group runs on an inKosik change or a full rebind, independent of bItem.
        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(inKosik) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read inKosik ? View.VISIBLE : View.INVISIBLE
                    inKosikVisibility = ((inKosik) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // All bItem-derived views are written together, so changing one product field requires
        // calling setBItem again.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            this.companyTV.setVisibility(companyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, stringValueOfBItemVARIANTOV);
            this.variantTV.setVisibility(bItemVARIANTOVVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
            this.price.setPrice(bItemCENASDPH);
            this.price.setTextColor(priceTextColor);
        }
        // Listeners are attached only on a full rebind, because the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(iconClickListener);
            this.topLayoutItem.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cartIcon.setVisibility(inKosikVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The source id tells the row (1) from the icon (2); both branches call the same onClick,
        // so the receiver can tell them apart only by the view it is passed.
        switch(sourceId) {
            case 1: {
                // Reads the fields when the click happens; a null callback ignores the click, and
                // a null bItem is passed as null.
                view.ViewClickCallback viewCallback = mViewCallback;
                sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;

                boolean flag = false;
                if (viewCallback != null) {




                    flag = true;
                }
                if (flag) {

                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                view.ViewClickCallback viewCallback = mViewCallback;
                sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;

                boolean flag = false;
                if (viewCallback != null) {




                    flag = true;
                }
                if (flag) {

                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
}
