/*
 * Binds one BindingFCM item to the infocenter_oznam_fb_activity layout. It copies the item's
 * title, subtitle and date into text views, shows only the action button that matches the item's
 * "_ACTION" code, and sends clicks from six views to the callback variable. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits, clears them
 * and redraws only the parts they cover. Bit 0x1 marks the callback, 0x2 the item, and 0x4 a full
 * invalidation, which is also the only bit that attaches the click listeners.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingFCM;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.RemoteImageView;
import view.ViewClickCallback;

public class InfocenterOznamFbActivityBindingImpl extends InfocenterOznamFbActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are matched by id in mapBindings; the image view ends up in slot 10 of
        // the bindings array.
        sViewsWithIds.put(R.id.image, 10);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows this to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener carries the source id later given to _internalCallbackOnClick: imageBig 1,
     * like 2, url 3, product 4, md 5, shop 6.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback24;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView subtitle;

    public InfocenterOznamFbActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InfocenterOznamFbActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 title, 2 time, 3 subtitle, 4 imageBig, 5 like, 6 url, 7 product, 8
        // md, 9 shop and 10 image. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (RemoteImageView) bindings[10]
            , (RemoteImageView) bindings[4]
            , (ImageButton) bindings[5]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[6]
            );
        this.imageBig.setTag(null);
        this.like.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.md.setTag(null);
        this.product.setTag(null);
        this.shop.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.url.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; 0x4 rewrites the texts and visibilities and
                // reattaches all six listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1, even though a callback change redraws
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For an unknown variable id, no state changes and the method returns false.
        boolean variableSet = true;
        // 150: id of the "Callback" variable, 14: id of the "bItem" variable
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingFCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        // Only the field and bit 0x1 change. executeBindings draws nothing for this bit because
        // each click reads mCallback at that moment.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingFCM bItem) {
        // Bit 0x2 makes the next pass recompute the texts and all four button visibilities. With
        // null, the texts receive null and every action button becomes GONE.
        this.mBItem = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observed fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bItemTITLE = null;
        BindingFCM bItem = mBItem;
        boolean actionIsProduct = false;
        int productVisibility = 0;
        String bItemSUBTITLE = null;
        String bItemGetDateFB = null;
        boolean actionIsUrl = false;
        int urlVisibility = 0;
        boolean actionIsMd = false;
        int mdVisibility = 0;
        boolean actionIsShop = false;
        int shopVisibility = 0;
        HashMap<String, String> bItemDataMap = null;
        String bItemDataMapAction = null;

        // Item values are recomputed for bit 0x2 or 0x4; a change that sets only the callback bit
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            if (bItem != null) {
                // read bItem.TITLE
                bItemTITLE = bItem.TITLE;
                // read bItem.dataMap
                bItemDataMap = bItem.getDataMap();
                // read bItem.SUBTITLE
                bItemSUBTITLE = bItem.SUBTITLE;
                // read bItem.getDateFB()
                bItemGetDateFB = bItem.getDateFB();
            }

            // If the map is missing or has no "_ACTION" key, the action stays null and none of the
            // equals checks below match.
            if (bItemDataMap != null) {
                // read bItem.dataMap.get("_ACTION")
                bItemDataMapAction = bItemDataMap.get("_ACTION");
            }

                // read ("S").equals(bItem.dataMap.get("_ACTION"))
                actionIsShop = ("S").equals(bItemDataMapAction);
                // read ("M").equals(bItem.dataMap.get("_ACTION"))
                actionIsMd = ("M").equals(bItemDataMapAction);
                // read ("P").equals(bItem.dataMap.get("_ACTION"))
                actionIsProduct = ("P").equals(bItemDataMapAction);
                // read ("U").equals(bItem.dataMap.get("_ACTION"))
                actionIsUrl = ("U").equals(bItemDataMapAction);
            if((dirtyFlags & 0x6L) != 0) {
                if(actionIsUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionIsMd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionIsProduct) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionIsShop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (actionIsUrl) ? (View.VISIBLE) : (View.GONE)
                urlVisibility = ((actionIsUrl) ? (View.VISIBLE) : (View.GONE));
                // read (actionIsMd) ? (View.VISIBLE) : (View.GONE)
                mdVisibility = ((actionIsMd) ? (View.VISIBLE) : (View.GONE));
                // read (actionIsProduct) ? (View.VISIBLE) : (View.GONE)
                productVisibility = ((actionIsProduct) ? (View.VISIBLE) : (View.GONE));
                // read (actionIsShop) ? (View.VISIBLE) : (View.GONE)
                shopVisibility = ((actionIsShop) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an "_ACTION" of "P" makes only actionIsProduct true, so product becomes VISIBLE
        // while url, md and shop become GONE. A value outside "S", "M", "P" and "U", such as
        // lowercase "p", hides all four.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, bItemSUBTITLE);
            this.md.setVisibility(mdVisibility);
            this.product.setVisibility(productVisibility);
            this.shop.setVisibility(shopVisibility);
            TextViewBindingAdapter.setText(this.time, bItemGetDateFB);
            TextViewBindingAdapter.setText(this.title, bItemTITLE);
            this.url.setVisibility(urlVisibility);
        }
        // Listeners are attached only when bit 0x4 is set, as in the pass queued by the
        // constructor. Item and callback changes keep the listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageBig.setOnClickListener(mCallback19);
            this.like.setOnClickListener(mCallback23);
            this.md.setOnClickListener(mCallback24);
            this.product.setOnClickListener(mCallback20);
            this.shop.setOnClickListener(mCallback25);
            this.url.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 6 all behave the same way. Each passes the clicked view and the item
        // current at click time to the callback, so callers tell buttons apart by the view
        // argument. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                // With no callback set, the click is dropped; the item passed on may be null.
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 3: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 4: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 5: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 6: {
                BindingFCM bItem = mBItem;
                ViewClickCallback callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            default:
                break;
        }
    }
}
