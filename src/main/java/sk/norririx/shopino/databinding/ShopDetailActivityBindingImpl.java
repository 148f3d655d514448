/*
 * Binds the shop detail screen: a header image that reports taps, plus three shop_detail_item rows
 * (md, driveIN and selphS), each wrapped in a FrameLayout that is shown only when its count in the
 * BindingSHOP item is above zero. The callback and item setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, pushes only the
 * affected values into the rows, and then flushes the rows' own pending work. The three rows share
 * one callback, and the header image and each row report taps through it with a view id so the
 * receiver can tell them apart.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import sk.norririx.shopino.R;

public class ShopDetailActivityBindingImpl extends ShopDetailActivityBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout slots 2, 3 and 4 each hold one included shop_detail_item, whose bindings land in
        // slots 5, 6 and 7 of the 11-entry array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"shop_detail_item"},
            new int[] {6},
            new int[] {R.layout.shop_detail_item});
        sIncludes.setIncludes(2, 
            new String[] {"shop_detail_item"},
            new int[] {5},
            new int[] {R.layout.shop_detail_item});
        sIncludes.setIncludes(4, 
            new String[] {"shop_detail_item"},
            new int[] {7},
            new int[] {R.layout.shop_detail_item});
        // The toolbar, content frame and downloading view carry ids but no binding expressions;
        // they are still looked up and placed in slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.downloadingView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ShopDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects views and included bindings by
        // slot index; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed local fields, matching the three rows that
        // onFieldChange handles as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (view.DownloaderView) bindings[10]
            , (sk.norririx.shopino.databinding.ShopDetailItemBinding) bindings[6]
            , (view.RemoteImageView) bindings[1]
            , (sk.norririx.shopino.databinding.ShopDetailItemBinding) bindings[5]
            , (sk.norririx.shopino.databinding.ShopDetailItemBinding) bindings[7]
            , (Toolbar) bindings[8]
            );
        // Each bound view's tag is reset to null after lookup, and setRootTag ties the root view
        // to this binding.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to apply every value, including the fixed row titles, images and
        // index ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The rows keep their own dirty flags, so they must be invalidated separately or their
        // values would not be reapplied.
        md.invalidateAll();
        driveIN.invalidateAll();
        selphS.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any of the three rows still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (md.hasPendingBindings()) {
            return true;
        }
        if (driveIN.hasPendingBindings()) {
            return true;
        }
        if (selphS.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 150 goes to setCallback and 14 goes to setBItem, and any other id
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingSHOP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which makes the next pass hand the callback to all three rows. The header
     * image listener does not need this, because it reads mCallback when the tap happens.
     */
    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, so the next pass recomputes the three counts and frame visibilities but
     * leaves row titles and images alone.
     */
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingSHOP BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row is a separate binding, so each must receive the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        md.setLifecycleOwner(lifecycleOwner);
        driveIN.setLifecycleOwner(lifecycleOwner);
        selphS.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to md, driveIN and selphS. Any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMd((sk.norririx.shopino.databinding.ShopDetailItemBinding) object, fieldId);
            case 1 :
                return onChangeDriveIN((sk.norririx.shopino.databinding.ShopDetailItemBinding) object, fieldId);
            case 2 :
                return onChangeSelphS((sk.norririx.shopino.databinding.ShopDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMd(sk.norririx.shopino.databinding.ShopDetailItemBinding Md, int fieldId) {
        // Only field id 0 from the row sets dirty bit 0x1, and returning true signals that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDriveIN(sk.norririx.shopino.databinding.ShopDetailItemBinding DriveIN, int fieldId) {
        // Same rule as onChangeMd, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelphS(sk.norririx.shopino.databinding.ShopDetailItemBinding SelphS, int fieldId) {
        // Same rule as onChangeMd, but with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks the next pass instead of being lost. Blocks then run by mask: 0x30 (item or full)
        // recomputes counts and visibilities, 0x28 (callback or full) pushes the callback into the
        // rows, and 0x20 (full only) sets fixed titles, images, index ids and the image listener.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        int bItemCOUNTPREVADZKAInt0ViewVISIBLEViewGONE = 0;
        int bItemCOUNTNAKUP = 0;
        int bItemCOUNTDRIVEINInt0ViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingSHOP bItem = mBItem;
        int bItemCOUNTNAKUPInt0ViewVISIBLEViewGONE = 0;
        int bItemCOUNTPREVADZKA = 0;
        int bItemCOUNTDRIVEIN = 0;

        if ((dirtyFlags & 0x30L) != 0) {

                    // With a null item all three counts stay 0, so every frame becomes GONE and
                    // each row shows a counter of 0.
                    if (bItem != null) {
                        // read BItem.COUNT_NAKUP
                        bItemCOUNTNAKUP = bItem.COUNT_NAKUP;
                        // read BItem.COUNT_PREVADZKA
                        bItemCOUNTPREVADZKA = bItem.COUNT_PREVADZKA;
                        // read BItem.COUNT_DRIVEIN
                        bItemCOUNTDRIVEIN = bItem.COUNT_DRIVEIN;
                    }


                    // read (BItem.COUNT_NAKUP) > (0)
                    boolean bItemCOUNTNAKUPInt0 = (bItemCOUNTNAKUP) > (0);
                    // read (BItem.COUNT_PREVADZKA) > (0)
                    boolean bItemCOUNTPREVADZKAInt0 = (bItemCOUNTPREVADZKA) > (0);
                    // read (BItem.COUNT_DRIVEIN) > (0)
                    boolean bItemCOUNTDRIVEINInt0 = (bItemCOUNTDRIVEIN) > (0);
                if((dirtyFlags & 0x30L) != 0) {
                    if(bItemCOUNTNAKUPInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(bItemCOUNTPREVADZKAInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(bItemCOUNTDRIVEINInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ((BItem.COUNT_NAKUP) > (0)) ? (View.VISIBLE) : (View.GONE)
                    bItemCOUNTNAKUPInt0ViewVISIBLEViewGONE = ((bItemCOUNTNAKUPInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((BItem.COUNT_PREVADZKA) > (0)) ? (View.VISIBLE) : (View.GONE)
                    bItemCOUNTPREVADZKAInt0ViewVISIBLEViewGONE = ((bItemCOUNTPREVADZKAInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((BItem.COUNT_DRIVEIN) > (0)) ? (View.VISIBLE) : (View.GONE)
                    bItemCOUNTDRIVEINInt0ViewVISIBLEViewGONE = ((bItemCOUNTDRIVEINInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.driveIN.setCallback(callback);
            this.md.setCallback(callback);
            this.selphS.setCallback(callback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Counts are routed as follows: driveIN gets COUNT_DRIVEIN, md gets COUNT_PREVADZKA
            // and selphS gets COUNT_NAKUP. Frame 2 follows COUNT_PREVADZKA, frame 3 follows
            // COUNT_DRIVEIN and frame 4 follows COUNT_NAKUP. For example, NAKUP 3, PREVADZKA 0 and
            // DRIVEIN 2 give frame 2 GONE, frames 3 and 4 VISIBLE, and counters md 0, driveIN 2
            // and selphS 3.
            this.driveIN.setCounter(bItemCOUNTDRIVEIN);
            this.mboundView2.setVisibility(bItemCOUNTPREVADZKAInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(bItemCOUNTDRIVEINInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(bItemCOUNTNAKUPInt0ViewVISIBLEViewGONE);
            this.md.setCounter(bItemCOUNTPREVADZKA);
            this.selphS.setCounter(bItemCOUNTNAKUP);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.driveIN.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_car));
            // Each row's index id is its own resource id, and the row passes it back to the shared
            // callback on a tap.
            this.driveIN.setIndexID(R.id.driveIN);
            this.driveIN.setTitle(getRoot().getResources().getString(R.string.drive_in));
            this.image.setOnClickListener(mCallback66);
            this.md.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_md));
            this.md.setIndexID(R.id.md);
            this.md.setTitle(getRoot().getResources().getString(R.string.store_points));
            this.selphS.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_desk));
            this.selphS.setIndexID(R.id.selphS);
            this.selphS.setTitle(getRoot().getResources().getString(R.string.selph_shopping));
        }
        // Runs each row's pending bindings now, so the values set above reach the row views in
        // this same pass.
        executeBindingsOn(md);
        executeBindingsOn(driveIN);
        executeBindingsOn(selphS);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // callback != null
        boolean callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull = false;
        // callback
        view.ViewClickCallback callback = mCallback;


        // mCallback is read at tap time, so a null callback makes the tap do nothing. The header
        // always reports R.id.image, whatever sourceId is.
        callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull = ((callback) != (null));
        if (callbackAndroidDatabindingAdaptersViewBindingAdapterPostOnClickViewJavaLangRunnableCallbackNull) {




            callback.onClick(callbackArg_0, R.id.image);
        }
    }
}
