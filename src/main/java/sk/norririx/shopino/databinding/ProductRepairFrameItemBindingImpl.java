/*
 * Fills the product_repair_frame_item views from a BindingProductStateInfo and routes six
 * clickable views to one ViewClickCallback. setBItem and setCallback mark bits in mDirtyFlags and
 * request a rebind. executeBindings reads the item's NAZOV, VYROBCA, EAN, NUT and ALERGENY, sets
 * two texts and the visibility of the ean, nut and alergens buttons, and installs the listeners on
 * a full rebind. Each listener carries an id from 1 to 6 and calls _internalCallbackOnClick, which
 * reads mBItem and mCallback at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingProductStateInfo;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.RemoteImageView;
import view.ViewClickCallback;

public class ProductRepairFrameItemBindingImpl extends ProductRepairFrameItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id and mapBindings fills all ten slots from the layout
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, is narrowed to 0x4 by the constructor's invalidateAll, and stays
     * non-zero until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * The number in each field name differs from the id it carries; for example, mCallback124
     * carries id 3 and is installed on trashB.
     */
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback127;

    public ProductRepairFrameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps slots 0 to 9. Slots 1, 2, 6, 7, 8 and 9 become the superclass's content, image,
        // trashB, ean, nut and alergens, and slots 0, 3, 4 and 5 stay here as mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductRepairFrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[9], (LinearLayout) bindings[1], (ImageButton) bindings[7], (RemoteImageView) bindings[2], (ImageButton) bindings[8], (ImageButton) bindings[6]);
        this.alergens.setTag(null);
        this.content.setTag(null);
        this.ean.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.nut.setTag(null);
        this.trashB.setTag(null);
        setRootTag(root);
        // Each id must match a case of _internalCallbackOnClick: 1 content, 2 image, 3 trashB, 4
        // ean, 5 nut, 6 alergens.
        this.mCallback124 = new OnClickListener(this, 3);
        this.mCallback125 = new OnClickListener(this, 4);
        this.mCallback122 = new OnClickListener(this, 1);
        this.mCallback123 = new OnClickListener(this, 2);
        this.mCallback126 = new OnClickListener(this, 5);
        this.mCallback127 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in both the 0x6 and the 0x4 masks, so the next pass refreshes
            // the item views and reinstalls all six listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingProductStateInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setBItem(@Nullable BindingProductStateInfo BItem) {
        this.mBItem = BItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 14 are told now; the views change later, when executeBindings handles
        // bit 0x2.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs afterwards sets
        // its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback mCallback = this.mCallback;
        boolean bItemNUTInt0 = false;
        int bItemNUTInt0ViewVISIBLEViewGONE = 0;
        boolean bItemALERGENYInt0 = false;
        int bItemALERGENYInt0ViewVISIBLEViewGONE = 0;
        int bItemEAN = 0;
        boolean bItemEANInt0 = false;
        int bItemEANInt0ViewVISIBLEViewGONE = 0;
        boolean javaLangIntegerbItemEANBItemNUTBItemALERGENYInt0 = false;
        int bItemEANBItemNUTBItemALERGENYInt0ViewVISIBLEViewVISIBLE = 0;
        String bItemNAZOV = null;
        BindingProductStateInfo bItem = mBItem;
        int bItemNUT = 0;
        String bItemVYROBCA = null;
        int bItemALERGENY = 0;
        int javaLangIntegerbItemEANBItemNUT = 0;

        // Runs on a new bItem or a full rebind. With a null bItem, every number stays 0 and both
        // strings stay null, so both texts receive null and the ean, nut and alergens buttons are
        // all shown.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bItem != null) {
                // read bItem.NUT
                bItemNUT = bItem.NUT;
                // read bItem.VYROBCA
                bItemVYROBCA = bItem.VYROBCA;
                // read bItem.ALERGENY
                bItemALERGENY = bItem.ALERGENY;
                // read bItem.NAZOV
                bItemNAZOV = bItem.NAZOV;
                // read bItem.EAN
                bItemEAN = bItem.EAN;
            }
            // read bItem.NUT == 0
            bItemNUTInt0 = (bItemNUT) == (0);
            // read (bItem.NUT == 0) ? View.VISIBLE : View.GONE
            bItemNUTInt0ViewVISIBLEViewGONE = ((bItemNUTInt0) ? (View.VISIBLE) : (View.GONE));
            // read bItem.ALERGENY == 0
            bItemALERGENYInt0 = (bItemALERGENY) == (0);
            // read (bItem.ALERGENY == 0) ? View.VISIBLE : View.GONE
            bItemALERGENYInt0ViewVISIBLEViewGONE = ((bItemALERGENYInt0) ? (View.VISIBLE) : (View.GONE));
            // read bItem.EAN == 0
            bItemEANInt0 = (bItemEAN) == (0);
            // read (bItem.EAN == 0) ? View.VISIBLE : View.GONE
            bItemEANInt0ViewVISIBLEViewGONE = ((bItemEANInt0) ? (View.VISIBLE) : (View.GONE));
            // read bItem.EAN + bItem.NUT
            javaLangIntegerbItemEANBItemNUT = (bItemEAN) + (bItemNUT);
            // read bItem.EAN + bItem.NUT + bItem.ALERGENY == 0
            javaLangIntegerbItemEANBItemNUTBItemALERGENYInt0 = (javaLangIntegerbItemEANBItemNUT + bItemALERGENY) == (0);
            // read (bItem.EAN + bItem.NUT + bItem.ALERGENY == 0) ? View.VISIBLE : View.VISIBLE
            bItemEANBItemNUTBItemALERGENYInt0ViewVISIBLEViewVISIBLE = ((javaLangIntegerbItemEANBItemNUTBItemALERGENYInt0) ? (View.VISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bItemNUTInt0) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bItemALERGENYInt0) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bItemEANInt0) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (javaLangIntegerbItemEANBItemNUTBItemALERGENYInt0) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // Example: NUT 2, ALERGENY 0 and EAN 5 make nut and ean GONE and alergens VISIBLE; a
        // button is shown only while its count is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.alergens.setVisibility(bItemALERGENYInt0ViewVISIBLEViewGONE);
            this.ean.setVisibility(bItemEANInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, bItemNAZOV);
            TextViewBindingAdapter.setText(this.mboundView4, bItemVYROBCA);
            this.mboundView5.setVisibility(bItemEANBItemNUTBItemALERGENYInt0ViewVISIBLEViewVISIBLE);
            this.nut.setVisibility(bItemNUTInt0ViewVISIBLEViewGONE);
        }
        // Only a full rebind reaches this. The six listener objects never change, so installing
        // them once is enough, and callback changes are read at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.alergens.setOnClickListener(mCallback127);
            this.content.setOnClickListener(mCallback122);
            this.ean.setOnClickListener(mCallback125);
            this.image.setOnClickListener(mCallback123);
            this.nut.setOnClickListener(mCallback126);
            this.trashB.setOnClickListener(mCallback124);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the OnClickListener that fired; any id outside 1 to 6 does
        // nothing.
        switch (sourceId) {
        // Each case copies bItem and callback to locals first, so a setter on another thread
        // cannot change them between the null check and the call. With no callback set the click
        // is ignored, while a null bItem is still passed on.
        case 1: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        // Id 6 comes from mCallback127 on alergens; the clicked view is the only argument that
        // differs between the six cases.
        case 6: {
            // localize variables for thread safety
            BindingProductStateInfo bItem = mBItem;
            ViewClickCallback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onClick(callbackArg_0, bItem);
            }
            break;
        }
        }
    }
}
