/*
 * Implements the variants-item binding with a dirty-bit scheme. Each setter stores its value, ORs
 * a bit into mDirtyFlags under a lock and requests a rebind. executeBindings later copies and
 * clears those bits and writes only the views whose inputs changed. Views come from a six-slot
 * array built by mapBindings, where slot 5 (icon) is found by view id. Visibilities are derived
 * from isInNZ, isFav, the item's VARIANTS count and the frame-type flag, and text comes from the
 * item. Clicks on topLayoutHeader reach the current view callback together with the current item.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingProductSearch;

import view.ViewClickCallback;

@SuppressWarnings("unchecked")
public class ProductSearchFragmentVariantsItemBindingImpl extends ProductSearchFragmentVariantsItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon is located by its view id and stored at index 5, which the private constructor
        // casts to RemoteImageView.
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public ProductSearchFragmentVariantsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; indices 0 to 5 match the casts made in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductSearchFragmentVariantsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTV.setTag(null);
        this.topLayoutHeader.setTag(null);
        // Stores this binding on the root view so the static bind methods can find it again for
        // this view.
        setRootTag(root);
        // listeners
        mCallback8 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the rebind-all bit 0x20; every view-writing block in
                // executeBindings tests a mask that includes 0x20, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (invalidateAll sets 0x20) until executeBindings copies and
            // clears the flags, and again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
            // returns false. The boolean casts unbox, so a null passed for ids 64, 130 or 68
            // throws NullPointerException.
            if (3 == variableId) {
                setViewCallback((ViewClickCallback) variable);
            }
            else if (64 == variableId) {
                setIsInNZ((boolean) variable);
            }
            else if (14 == variableId) {
                setBItem((BindingProductSearch) variable);
            }
            else if (130 == variableId) {
                setIsProductVariantsFrameType((boolean) variable);
            }
            else if (68 == variableId) {
                setIsFav((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        // The field is written before the flag, and the OR happens under the same lock
        // executeBindings uses, so a concurrent pass cannot drop this bit.
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // No block in executeBindings tests 0x1; the callback is read when a click arrives, so
            // a new one takes effect without rewriting any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsInNZ(boolean IsInNZ) {
        this.mIsInNZ = IsInNZ;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingProductSearch BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsProductVariantsFrameType(boolean IsProductVariantsFrameType) {
        this.mIsProductVariantsFrameType = IsProductVariantsFrameType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setIsFav(boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock; a setter running during
            // this pass sets fresh bits and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemVariantsCounter = null;
        int isFavViewVISIBLEViewINVISIBLE = 0;
        boolean bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalse = false;
        boolean IsProductVariantsFrameType = false;
        boolean bItemVARIANTSInt1 = false;
        sk.norririx.shopino.binding.BindingProductSearch bItem = null;
        java.lang.String bItemNAZOV = null;
        int isInNZViewVISIBLEViewINVISIBLE = 0;
        boolean isInNZ = false;
        view.ViewClickCallback viewCallback = null;
        int bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalseViewVISIBLEViewGONE = 0;
        boolean isProductVariantsFrameType = false;
        int bItemVARIANTS = 0;
        boolean isFav = false;

        viewCallback = mViewCallback;
        isInNZ = mIsInNZ;
        bItem = mBItem;
        IsProductVariantsFrameType = mIsProductVariantsFrameType;
        isFav = mIsFav;

        // 0x22 means isInNZ (0x2) or rebind-all changed. INVISIBLE rather than GONE keeps
        // mboundView3's space in the layout when isInNZ is false.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isInNZ) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }


                // read isInNZ ? View.VISIBLE : View.INVISIBLE
                isInNZViewVISIBLEViewINVISIBLE = ((isInNZ) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x2c means bItem (0x4), frame type (0x8) or rebind-all changed. Text is read under the
        // narrower 0x24 mask because the frame type does not affect it. A null bItem leaves
        // bItemVARIANTS at 0, so the comparison gives false.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                    if (bItem != null) {
                        // read bItem.getVariantsCounter()
                        bItemVariantsCounter = bItem.getVariantsCounter();
                        // read bItem.NAZOV
                        bItemNAZOV = bItem.NAZOV;
                    }
            }

                if (bItem != null) {
                    // read bItem.VARIANTS
                    bItemVARIANTS = bItem.VARIANTS;
                }
                // read bItem.VARIANTS > 1
                bItemVARIANTSInt1 = (bItemVARIANTS) > (1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(bItemVARIANTSInt1) {
                    // 0x800 is set only when VARIANTS is greater than 1, and it gates computing
                    // the negated frame type below.
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x30 means isFav (0x10) or rebind-all changed; like isInNZ, false maps to INVISIBLE, so
        // mboundView2 keeps its space.
        if ((dirtyFlags & 0x30L) != 0) {

                if((dirtyFlags & 0x30L) != 0) {
                    if(isFav) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read isFav ? View.VISIBLE : View.INVISIBLE
                isFavViewVISIBLEViewINVISIBLE = ((isFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Evaluated only when VARIANTS > 1; otherwise isProductVariantsFrameType stays false, and
        // the ternary below yields false either way.
        if ((dirtyFlags & 0x800L) != 0) {


                // read !IsProductVariantsFrameType
                isProductVariantsFrameType = !IsProductVariantsFrameType;
        }
        // Trace: VARIANTS 3 with frame type false gives true, so mboundView1 is VISIBLE. VARIANTS
        // 1, or frame type true, gives false, so it is GONE and takes no space.
        if ((dirtyFlags & 0x2cL) != 0) {

            // read (bItem.VARIANTS > 1) ? !IsProductVariantsFrameType : false
            bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalse = ((bItemVARIANTSInt1) ? (isProductVariantsFrameType) : (false));
            if((dirtyFlags & 0x2cL) != 0) {
                if(bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalse) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read (bItem.VARIANTS > 1) ? !IsProductVariantsFrameType : false ? View.VISIBLE : View.GONE
                bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalseViewVISIBLEViewGONE = ((bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // Both texts come from the same item, so they refresh together whenever bItem or
            // rebind-all is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemVariantsCounter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // mboundView1 gets its text under 0x24 but its visibility under the wider 0x2c,
            // because the frame type alone can hide it.
            this.mboundView1.setVisibility(bItemVARIANTSInt1IsProductVariantsFrameTypeBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setVisibility(isFavViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setVisibility(isInNZViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full rebind; item or callback changes need no
            // reattach because the listener reads the fields at click time.
            this.topLayoutHeader.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;
        // bItem
        sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;



        // The fields are copied to locals first, so a concurrent setter cannot null the callback
        // between the check and the call. The item is passed as is and may be null. sourceId is
        // not checked; this layout creates only listener 1.
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {


            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flags: 0x1 viewCallback, 0x2 isInNZ, 0x4 bItem, 0x8 IsProductVariantsFrameType, 0x10 isFav, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
