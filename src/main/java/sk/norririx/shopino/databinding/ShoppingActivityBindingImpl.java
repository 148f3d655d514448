/*
 * Binds the shopping_activity layout. A shared click listener goes on three floating action
 * buttons, ModelKOSIK_L drives the toolbar title and the detail text's visibility, and
 * ShoppingHeaderHolder drives the price and counter texts. Each setter ORs one bit into
 * mDirtyFlags (0x1 callback, 0x2 header, 0x4 ModelKOSIK_L) and requests a rebind; invalidateAll
 * sets 0x8, which every mask includes. executeBindings copies and clears the flags under the lock,
 * reads values only for dirty variables, then writes only the views whose mask matches. No binding
 * touches the ViewPager or the TabLayout; they are only exposed as fields.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

import view.TextViewInLine;

public class ShoppingActivityBindingImpl extends ShoppingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression, so they are found by id and put in slots 7
        // and 8 of the nine-slot array.
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout boundLayout;
    @NonNull
    private final Toolbar toolbar;
    @NonNull
    private final TextViewInLine detailText;
    @NonNull
    private final TextViewInLine counterText;

    public ShoppingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 hold the bound views: root layout, toolbar, detail text, counter text,
        // trashB, scannerB and commitB, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[6]
            , (ViewPager) bindings[8]
            , (FloatingActionButton) bindings[5]
            , (TabLayout) bindings[7]
            , (FloatingActionButton) bindings[4]
            );
        // The tags of views found by binding tag are cleared; tabLayout and pager, found by id,
        // are left as they are.
        this.commitB.setTag(null);
        this.boundLayout = (RelativeLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.detailText = (TextViewInLine) bindings[2];
        this.detailText.setTag(null);
        this.counterText = (TextViewInLine) bindings[3];
        this.counterText.setTag(null);
        this.scannerB.setTag(null);
        this.trashB.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets every bound view even while all three
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong class fails the cast.
        boolean variableSet = true;
        // 150 = callback, 14 = bItem, 26 = bItemL
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ShoppingHeaderHolder) variable);
        }
        else if (26 == variableId) {
            setBItemL((ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ShoppingHeaderHolder bItem) {
        this.mBItem = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBItemL(@Nullable ModelKOSIK_L bItemL) {
        this.mBItemL = bItemL;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener callback = mCallback;
        int bItemLMDVisibility = 0;
        String bItemNiceCounter = null;
        ShoppingHeaderHolder bItem = mBItem;
        String bItemLMD = null;
        String bItemNicePrice = null;
        String bItemLTITLENAME = null;
        ModelKOSIK_L bItemL = mBItemL;
        boolean bItemLMDIsNull = false;

        // Mask 0xa is the header bit 0x2 plus the full bit 0x8. A null header leaves both strings
        // null, and those nulls are still written to the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bItem != null) {
                    // read bItem.niceCounter
                    bItemNiceCounter = bItem.getNiceCounter();
                    // read bItem.nicePrice
                    bItemNicePrice = bItem.getNicePrice();
                }
        }
        // Mask 0xc is the ModelKOSIK_L bit 0x4 plus 0x8, so the title and visibility are
        // recomputed together.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bItemL != null) {
                    // read bItemL.MD
                    bItemLMD = bItemL.MD;
                    // read bItemL.TITLE_NAME
                    bItemLTITLENAME = bItemL.TITLE_NAME;
                }

                // Example: MD null gives View.GONE; any non-null MD, even an empty string, gives
                // View.VISIBLE. A null bItemL leaves MD null, so the detail text is hidden and the
                // toolbar title is set to null.
                bItemLMDIsNull = (bItemLMD) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(bItemLMDIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bItemL.MD == null ? View.GONE : View.VISIBLE
                bItemLMDVisibility = ((bItemLMDIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x9 is the callback bit 0x1 plus 0x8; the same listener, which may be null, is set
        // on all three buttons.
        if ((dirtyFlags & 0x9L) != 0) {

            this.commitB.setOnClickListener(callback);
            this.scannerB.setOnClickListener(callback);
            this.trashB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setTitle(bItemLTITLENAME);
            // The detail text's visibility comes from MD, but its body text comes from the
            // header's nice price, so the two are written under different masks.
            this.detailText.setVisibility(bItemLMDVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.detailText.setBodyText(bItemNicePrice);
            this.counterText.setBodyText(bItemNiceCounter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): bItemL
        flag 3 (0x8L): null
        flag 4 (0x10L): bItemL.MD == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bItemL.MD == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
