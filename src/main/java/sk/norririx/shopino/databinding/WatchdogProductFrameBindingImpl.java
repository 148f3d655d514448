/*
 * Binds a watchdog product frame layout to a BindingWDG_HELPER item and one click listener. The
 * item supplies the product name, brand and category text, three radio-style icons, a checkbox
 * state and which option views are shown. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the affected values to the views. Bit 0x1 stands for the callback, 0x2 for the item
 * and 0x4 for a full invalidation, so mask 0x6 gates the item-driven view updates and mask 0x5
 * gates the listener wiring.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class WatchdogProductFrameBindingImpl extends WatchdogProductFrameBinding  {

    /**
     * No included layouts are mapped for this binding, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots of the bindings
        // array: productImg lands at index 13 and znackaImg at 14, just past the tagged views at 0
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productImg, 13);
        sViewsWithIds.put(R.id.znackaImg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 15-slot array (indices 0 to 14), which the
     * private constructor then unpacks into typed fields.
     */
    public WatchdogProductFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, which is why
     * onFieldChange only returns false.
     */
    private WatchdogProductFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (view.RemoteImageView) bindings[13]
            , (android.widget.Button) bindings[12]
            , (view.RemoteImageView) bindings[14]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it,
        // leaving the tag free for other code.
        this.cat.setTag(null);
        this.dev.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.product.setTag(null);
        this.productAlt.setTag(null);
        this.save.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces the first pass to bind every value, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x4 alone satisfies both the
                // 0x6 and 0x5 masks, so the next executeBindings rewrites all views and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 150 and 14 are the only ones this layout accepts; any other id returns
        // false so the caller can tell the variable was not taken, and a value of the wrong type
        // fails with a ClassCastException in the cast.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingWDG_HELPER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 only reaches the listener block, so changing the callback does not redraw
            // any text or icon.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the callback variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWDG_HELPER BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes every text, icon,
            // visibility and the checkbox, but leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover the no-item case: with bItem null every flag stays false, so cat,
        // dev and mboundView4 become GONE, all three icons show ic_radio_button_off and the three
        // texts are set to null.
        boolean bItemIsCatEnabled = false;
        // The callback and item are read once into locals so the whole pass works from one
        // consistent pair, even if a setter runs concurrently.
        android.view.View.OnClickListener callback = mCallback;
        android.graphics.drawable.Drawable productOnIcon = null;
        boolean bItemIsDevEnabled = false;
        int catVisibility = 0;
        java.lang.String bItemProductNAZOV = null;
        boolean bItemIsProductAltOn = false;
        android.graphics.drawable.Drawable devOnIcon = null;
        java.lang.String bItemProductZNACKA = null;
        sk.norririx.shopino.binding.BindingWDG_HELPER bItem = mBItem;
        boolean bItemIsCatOn = false;
        boolean bItemIsProductAltEnabled = false;
        boolean bItemIsProductOn = false;
        java.lang.String bItemProductKATSNAZOV = null;
        int devVisibility = 0;
        sk.norririx.shopino.binding.BindingPRODUCT bItemProduct = null;
        boolean bItemIsDevOn = false;
        android.graphics.drawable.Drawable catOnIcon = null;
        int productAltVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            if (bItem != null) {
                // read bItem.isCatEnabled
                bItemIsCatEnabled = bItem.isCatEnabled;
                // read bItem.isDevEnabled
                bItemIsDevEnabled = bItem.isDevEnabled;
                // read bItem.isProductAltOn()
                bItemIsProductAltOn = bItem.isProductAltOn();
                // read bItem.isCatOn()
                bItemIsCatOn = bItem.isCatOn();
                // read bItem.isProductAltEnabled
                bItemIsProductAltEnabled = bItem.isProductAltEnabled;
                // read bItem.isProductOn()
                bItemIsProductOn = bItem.isProductOn();
                // read bItem.product
                bItemProduct = bItem.product;
                // read bItem.isDevOn()
                bItemIsDevOn = bItem.isDevOn();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsCatEnabled) {
                        // These extra bits record the chosen branch only in the local dirtyFlags
                        // copy, because mDirtyFlags was already cleared above.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsDevEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsCatOn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsProductAltEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsProductOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsDevOn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: isCatEnabled true gives VISIBLE and false gives GONE, so a disabled option
            // takes no space in the layout.
            if(bItemIsCatEnabled) {
                    catVisibility = android.view.View.VISIBLE;
            }
            else {
                    catVisibility = android.view.View.GONE;
            }
            if(bItemIsDevEnabled) {
                    devVisibility = android.view.View.VISIBLE;
            }
            else {
                    devVisibility = android.view.View.GONE;
            }


            // read bItemIsCatOn ? @drawable/ic_radio_button_on : @drawable/ic_radio_button_off
            catOnIcon = bItemIsCatOn ? getDrawableFromResource(mboundView10, R.drawable.ic_radio_button_on) : getDrawableFromResource(mboundView10, R.drawable.ic_radio_button_off);
            // This visibility controls the whole mboundView4 container, not the checkbox itself.
            if(bItemIsProductAltEnabled) {
                    productAltVisibility = android.view.View.VISIBLE;
            }
            else {
                    productAltVisibility = android.view.View.GONE;
            }
            // read bItemIsProductOn ? @drawable/ic_radio_button_on : @drawable/ic_radio_button_off
            productOnIcon = bItemIsProductOn ? getDrawableFromResource(mboundView3, R.drawable.ic_radio_button_on) : getDrawableFromResource(mboundView3, R.drawable.ic_radio_button_off);
            // read bItemIsDevOn ? @drawable/ic_radio_button_on : @drawable/ic_radio_button_off
            devOnIcon = bItemIsDevOn ? getDrawableFromResource(mboundView7, R.drawable.ic_radio_button_on) : getDrawableFromResource(mboundView7, R.drawable.ic_radio_button_off);

            // A non-null item with a null product still updates the icons and visibilities, but
            // sets the name, brand and category texts to null.
            if (bItemProduct != null) {
                // read bItem.product.NAZOV
                bItemProductNAZOV = bItemProduct.NAZOV;
                // read bItem.product.ZNACKA
                bItemProductZNACKA = bItemProduct.ZNACKA;
                // read bItem.product.KAT_S_NAZOV
                bItemProductKATSNAZOV = bItemProduct.KAT_S_NAZOV;
            }
        }
        // These writes happen only when the item changed or on a full invalidation; a
        // callback-only change skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cat.setVisibility(catVisibility);
            this.dev.setVisibility(devVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemProductNAZOV);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, catOnIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bItemProductKATSNAZOV);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, productOnIcon);
            this.mboundView4.setVisibility(productAltVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, devOnIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bItemProductZNACKA);
            // The checkbox state comes from isProductAltOn() and is set whether or not its
            // container is visible.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productAlt, bItemIsProductAltOn);
        }
        // Mask 0x5 means a callback change or a full invalidation. The same listener goes to all
        // five clickable views, so a handler has to tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cat.setOnClickListener(callback);
            this.dev.setOnClickListener(callback);
            this.product.setOnClickListener(callback);
            this.productAlt.setOnClickListener(callback);
            this.save.setOnClickListener(callback);
        }
    }
}
