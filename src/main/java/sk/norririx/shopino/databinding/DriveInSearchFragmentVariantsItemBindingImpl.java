/*
 * Implements the variants-row binding by turning its four variables into view state on each
 * binding pass. Setters store a value, set one bit in mDirtyFlags under the object lock, notify
 * observers and request a rebind; executeBindings later copies and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is the callback, 0x2 the item, 0x4 mInKosik, 0x8
 * mShowVariantsCounter and 0x10 a full refresh, and a header click is routed through mCallback16
 * into _internalCallbackOnClick.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;

import view.ViewClickCallback;

public class DriveInSearchFragmentVariantsItemBindingImpl extends DriveInSearchFragmentVariantsItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public DriveInSearchFragmentVariantsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DriveInSearchFragmentVariantsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (view.PriceView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Bound views' tags are reset to null once mapping has used them, and setRootTag ties the
        // root view to this binding.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTV.setTag(null);
        this.price.setTag(null);
        this.topLayoutHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Runs after the field initialiser has set every dirty bit, replacing them with 0x10 so
        // the first pass binds everything, the click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x12, 0x14, 0x1a and 0x10),
                // so a full refresh updates all views.
                mDirtyFlags = 0x10L;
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
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingPRODUCT) variable);
        }
        else if (107 == variableId) {
            setInKosik((boolean) variable);
        }
        else if (39 == variableId) {
            setShowVariantsCounter((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings tests 0x1, so changing the callback updates no view; the click
     * handler reads the field when the tap happens.
     */
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBItem(@Nullable BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setInKosik(boolean InKosik) {
        this.mInKosik = InKosik;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setShowVariantsCounter(boolean ShowVariantsCounter) {
        this.mShowVariantsCounter = ShowVariantsCounter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBItemVARIANTOV = null;
        boolean bItemVARIANTOVInt1 = false;
        java.lang.String bItemCENASDPH = null;
        int bItemVARIANTOV = 0;
        java.lang.String bItemAKCIA = null;
        boolean textUtilsIsEmptyBItemAKCIA = false;
        int viewINVISIBLEViewVISIBLE = 0;
        java.lang.String bItemNAZOV = null;
        ViewClickCallback viewCallback = mViewCallback;
        BindingPRODUCT bItem = mBItem;
        boolean inKosik = mInKosik;
        boolean showVariantsCounter = mShowVariantsCounter;
        int bItemVARIANTOVInt1ShowVariantsCounterBooleanFalseViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyBItemAKCIAPriceAndroidColorBlackPriceAndroidColorColorAccent = 0;

        // Mask 0x1a fires when the item, the counter flag or a full refresh is pending, since the
        // counter visibility depends on both values.
        if ((dirtyFlags & 0x1aL) != 0) {



                // A null item leaves the count at 0, which fails the > 1 test and hides the
                // counter.
                if (bItem != null) {
                    // read bItem.VARIANTOV
                    bItemVARIANTOV = bItem.VARIANTOV;
                }


                // read bItem.VARIANTOV > 1
                bItemVARIANTOVInt1 = (bItemVARIANTOV) > (1);

            if ((dirtyFlags & 0x1aL) != 0) {
                if(bItemVARIANTOVInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The counter text depends only on the item, so it is formatted only under 0x12, not
            // when just the counter flag changed.
            if ((dirtyFlags & 0x12L) != 0) {
                // read String.valueOf(bItem.VARIANTOV)
                stringValueOfBItemVARIANTOV = java.lang.String.valueOf(bItemVARIANTOV);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item all three strings stay null; TextUtils.isEmpty(null) is true,
                // so the price then gets the black colour.
                if (bItem != null) {
                    // read bItem.CENA_S_DPH
                    bItemCENASDPH = bItem.CENA_S_DPH;
                    // read bItem.AKCIA
                    bItemAKCIA = bItem.AKCIA;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read TextUtils.isEmpty(bItem.AKCIA)
                textUtilsIsEmptyBItemAKCIA = android.text.TextUtils.isEmpty(bItemAKCIA);
            if ((dirtyFlags & 0x12L) != 0) {
                if(textUtilsIsEmptyBItemAKCIA) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Price is black when AKCIA is null or empty and colorAccent otherwise;
        // getColorFromResource resolves the colour against the price view.
        if ((dirtyFlags & 0x12L) != 0) {

                // read TextUtils.isEmpty(bItem.AKCIA) ? @color/black : @color/colorAccent
                textUtilsIsEmptyBItemAKCIAPriceAndroidColorBlackPriceAndroidColorColorAccent = ((textUtilsIsEmptyBItemAKCIA) ? (getColorFromResource(price, R.color.black)) : (getColorFromResource(price, R.color.colorAccent)));
        }
        // INVISIBLE rather than GONE keeps mboundView2's space in the row when mInKosik is false.
        if ((dirtyFlags & 0x14L) != 0) {
            if(inKosik) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


            // read inKosik ? View.VISIBLE : View.INVISIBLE
            viewINVISIBLEViewVISIBLE = ((inKosik) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // showVariantsCounter is reused to hold the combined flag; for example VARIANTOV 3 with
        // the flag true gives VISIBLE and the text "3", while VARIANTOV 1 gives GONE whatever the
        // flag.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read bItemVARIANTOVInt1 ? showVariantsCounter : false
            showVariantsCounter = ((bItemVARIANTOVInt1) ? (showVariantsCounter) : (false));
            if ((dirtyFlags & 0x1aL) != 0) {
                if(showVariantsCounter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read bItemVARIANTOVInt1 ? showVariantsCounter : false ? View.VISIBLE : View.GONE
            bItemVARIANTOVInt1ShowVariantsCounterBooleanFalseViewVISIBLEViewGONE = ((showVariantsCounter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfBItemVARIANTOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
            this.price.setPrice(bItemCENASDPH);
            this.price.setTextColor(textUtilsIsEmptyBItemAKCIAPriceAndroidColorBlackPriceAndroidColorColorAccent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(bItemVARIANTOVInt1ShowVariantsCounterBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(viewINVISIBLEViewVISIBLE);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topLayoutHeader.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;
        // viewCallback
        ViewClickCallback viewCallback = mViewCallback;
        // bItem
        BindingPRODUCT bItem = mBItem;



        // Fields are read at click time, not from the last binding pass; sourceId is not checked
        // because this binding creates only one callback, and a null item is passed through as is.
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {





            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
