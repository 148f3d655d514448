/*
 * Binds the list-head item layout to a BindingLETAKY_L item, an int name color and a
 * ViewClickCallback, showing or hiding parts of the layout from the item's fields. Setters record
 * one dirty bit each and request a rebind. executeBindings takes and clears the bits under the
 * object lock, derives text and visibility values from the item, then applies only the blocks
 * whose masks match. The frame's click listener is installed on a full refresh, and each click
 * forwards the clicked view and the current item to the current callback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakHeadItemBindingImpl extends LetakHeadItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content and image have ids but no expressions; mapBindings puts them in slots 6 and 7 of
        // an eight-slot array, and the constructor casts those slots for the base class.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.image, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LetakHeadItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LetakHeadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (view.RemoteImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.manufacturer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x8 set, which every mask in executeBindings includes,
        // so the first pass sets texts, visibilities, listener and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 callback, 0x2 item, 0x4 name color, 0x8 full refresh. Assigning
                // rather than OR-ing is enough because 0x8 already covers every block the other
                // bits would trigger.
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
        // Each id matches the one its setter reports to notifyPropertyChanged; unknown ids return
        // false. The value for id 141 is unboxed to int, so a null value throws
        // NullPointerException.
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_L) variable);
        }
        else if (141 == variableId) {
            setNameTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no executeBindings mask, so a new callback updates no view and takes effect on
     * the next click, when it is read.
     */
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setNameTextColor(int NameTextColor) {
        this.mNameTextColor = NameTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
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
            // Reading and zeroing the flags in one locked step keeps a setter call made during
            // this pass from being cleared unapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemISNEW = 0;
        boolean itemISNEW = false;
        view.ViewClickCallback callback = mCallback;
        int typLetakuITEMSEqualsBItemTYPLETAKUViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingLETAKY_L bItem = mBItem;
        java.lang.String bItemTYPLETAKU = null;
        int nameTextColor = mNameTextColor;
        int itemISNEWViewVISIBLEViewGONE = 0;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemGetTimeText = null;
        boolean typLetakuITEMSEqualsBItemTYPLETAKU = false;
        boolean textUtilsIsEmptyBItemGetTimeText = false;
        int textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every read keeps its default: IS_NEW 0, and TYP_LETAKU, NAZOV
                // and the time text null. That hides the new marker and the time view and shows
                // mboundView2, because equals(null) on the fixed code string is false and the
                // result is then negated.
                if (bItem != null) {
                    // read BItem.IS_NEW
                    bItemISNEW = bItem.IS_NEW;
                    // read BItem.TYP_LETAKU
                    bItemTYPLETAKU = bItem.TYP_LETAKU;
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read BItem.getTimeText()
                    bItemGetTimeText = bItem.getTimeText();
                }


                // read BItem.IS_NEW == 1
                itemISNEW = (bItemISNEW) == (1);
                // read BItem.TYP_LETAKU.equals("0001089")
                typLetakuITEMSEqualsBItemTYPLETAKU = "0001089".equals(bItemTYPLETAKU);
                // read TextUtils.isEmpty(BItem.getTimeText())
                textUtilsIsEmptyBItemGetTimeText = android.text.TextUtils.isEmpty(bItemGetTimeText);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemISNEW) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyBItemGetTimeText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read BItem.IS_NEW == 1 ? View.VISIBLE : View.GONE
                itemISNEWViewVISIBLEViewGONE = ((itemISNEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !BItem.TYP_LETAKU.equals("0001089")
                typLetakuITEMSEqualsBItemTYPLETAKU = !typLetakuITEMSEqualsBItemTYPLETAKU;
                // read TextUtils.isEmpty(BItem.getTimeText()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemGetTimeText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // At this point the variable holds the negated comparison, so true means the item's
            // type differs from the fixed code and mboundView2 becomes VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(typLetakuITEMSEqualsBItemTYPLETAKU) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !BItem.TYP_LETAKU.equals("0001089") ? View.VISIBLE : View.GONE
                typLetakuITEMSEqualsBItemTYPLETAKUViewVISIBLEViewGONE = ((typLetakuITEMSEqualsBItemTYPLETAKU) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the item-driven values: time text and its visibility, mboundView2, the new
        // marker mboundView5 and the name. For example, IS_NEW 1 shows mboundView5, while 0 or any
        // other value hides it; an empty time text "" hides manufacturer just as null does.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturer, bItemGetTimeText);
            this.manufacturer.setVisibility(textUtilsIsEmptyBItemGetTimeTextViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(typLetakuITEMSEqualsBItemTYPLETAKUViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemISNEWViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
        }
        // The listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        // Mask 0xc is color plus full refresh; changing only the item leaves the text color as it
        // was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.name.setTextColor(nameTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, not at bind time, so a setter called after the last
        // rebind is already seen here. sourceId is not checked because only one listener exists,
        // and a null callback turns the click into a no-op.
        sk.norririx.shopino.binding.BindingLETAKY_L bItem = mBItem;
        view.ViewClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
