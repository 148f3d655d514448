/*
 * Fills the nakupy_frame_item_by_gps row from a BindingNAKUPY_L item, showing its distance, name,
 * full formatted date and price, and showing img only when hasBill() is true. Clicks on content
 * and img are forwarded to an ExtendedCallback together with the current item. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * them and updates only the affected views. Bit 0x1 stands for the callback, 0x2 for the item and
 * 0x4 for a full refresh, which alone attaches the click listeners.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.generated.callback.OnClickListener;
import sk.norririx.shopino.utils.ExtendedCallback;

public class NakupyFrameItemByGpsBindingImpl extends NakupyFrameItemByGpsBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final view.PriceView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public NakupyFrameItemByGpsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views: 0 is content, 1 to 3 are the TextViews, 4 is the
        // PriceView and 5 is img, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NakupyFrameItemByGpsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.content.setTag(null);
        this.img.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (view.PriceView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding on the root
        // can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Source id 1 ends up on content and 2 on img in executeBindings, and both route to
        // _internalCallbackOnClick.
        mCallback88 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Swaps the all-ones starting flags for 0x4, so the first pass fills every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 on its own satisfies both the 0x4 listener
                // test and the 0x6 item test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 14 are the ids that setCallback and setBItem pass to notifyPropertyChanged, and
        // any other id changes nothing and returns false.
        if (150 == variableId) {
            setCallback((ExtendedCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingNAKUPY_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ExtendedCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask and the 0x4 test, so changing only the callback triggers
            // no view update; the next click simply reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingNAKUPY_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads all item fields but leaves
            // the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running mid-pass leaves its bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemGetDateFormatted = null;
        java.lang.String bItemSUMA = null;
        sk.norririx.shopino.binding.BindingNAKUPY_L bItem = mBItem;
        java.lang.String bItemPrityDistance = null;
        sk.norririx.shopino.utils.ExtendedCallback callback = mCallback;
        java.lang.String bItemNAZOV = null;
        boolean bItemHasBill = false;
        int bItemHasBillViewVISIBLEViewINVISIBLE = 0;

        // Entered on an item change or a full refresh. For example, flags 0x4 give 0x4 & 0x6 = 4
        // and enter, while flags 0x1 give 0 and skip.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every text stays null, the price gets null and hasBill stays
                // false, so img turns INVISIBLE.
                if (bItem != null) {
                    // read bItem.getDateFormatted()
                    bItemGetDateFormatted = bItem.getDateFormatted();
                    // read bItem.SUMA
                    bItemSUMA = bItem.getSUMA();
                    // read bItem.PrityDistance
                    bItemPrityDistance = bItem.getPrityDistance();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.hasBill()
                    bItemHasBill = bItem.hasBill();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemHasBill) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // INVISIBLE keeps the image's space in the layout, unlike GONE, when there is no bill.
            bItemHasBillViewVISIBLEViewINVISIBLE = ((bItemHasBill) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are set only on a full refresh, since they look up the callback and item when
        // clicked and so never go stale.
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback87);
            this.img.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 gets PrityDistance, mboundView2 NAZOV and mboundView3 the full formatted
            // date, and the PriceView receives SUMA as a string.
            this.img.setVisibility(bItemHasBillViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemPrityDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemGetDateFormatted);
            this.mboundView4.setPrice(bItemSUMA);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingNAKUPY_L bItem = mBItem;
        // callback == null
        boolean callbackJavaLangObjectNull = false;
        // callback
        sk.norririx.shopino.utils.ExtendedCallback callback = mCallback;



        // Both ids pass identical arguments, so the callback tells content from img only by the
        // view in callbackArg_0.
        switch(sourceId) {
            case 1: {
                // callback == null
                callbackJavaLangObjectNull = (callback) == (null);
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;

                callbackJavaLangObjectNull1 = !callbackJavaLangObjectNull;
                if (callbackJavaLangObjectNull1) {




                    // The item is read from mBItem at click time, so it is the latest one set even
                    // before a rebind, and a null callback drops the click.
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // callback == null
                callbackJavaLangObjectNull = (callback) == (null);
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;

                callbackJavaLangObjectNull1 = !callbackJavaLangObjectNull;
                if (callbackJavaLangObjectNull1) {




                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
