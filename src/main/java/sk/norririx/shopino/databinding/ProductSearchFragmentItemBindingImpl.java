/*
 * Binds one search result row. It keeps the item, two flags and a click callback, and records
 * which of them changed in a bit set. On the next rebind it updates only the dependent views: the
 * name and company texts, whether the company text is shown, and two indicator images. Setters and
 * invalidateAll set bits under the instance lock and request a rebind. executeBindings takes the
 * bits under the same lock and clears them, then recomputes each group whose mask hits. Clicks on
 * the item frame and on the icon arrive through two generated listeners, which forward to the
 * callback with the item current at click time.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import sk.norririx.shopino.binding.BindingProductSearch;

public class ProductSearchFragmentItemBindingImpl extends ProductSearchFragmentItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only numberLayout is located by resource id, into slot 7; the other slots come from the
        // views' binding tags.
        sViewsWithIds.put(sk.norririx.shopino.R.id.numberLayout, 7);
    }
    //[Start: Views binding and click listener]//
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    //[End: Views binding and click listener]//

    //[Start: Variables]//
    private long mDirtyFlags = -1L;
    //[End: Variables]//

    //[Start: Constructor]//
    public ProductSearchFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: 0 root frame, 1 item frame, 2 icon, 3 name text, 4 company text, 5 and 6
        // indicator images, 7 number layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductSearchFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (view.RemoteImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.companyTV.setTag(null);
        this.icon.setTag(null);
        // The root frame (slot 0) is a different view from topLayoutItem (slot 1), the one that
        // gets the click listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTV.setTag(null);
        // numberLayout is not cleared because it was found by id, not by tag.
        this.topLayoutItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback63 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Full invalidation so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }
    //[End: Constructor]//

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-invalid bit; each view mask (0x12, 0x14, 0x18) and the listener
                // check include it, so one full pass refreshes everything.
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
        // 3 is the callback, 64 isInNZ, 14 the item and 68 isFav; an unknown id returns false.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (64 == variableId) {
            // The cast unboxes a Boolean, so a null value here throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsInNZ((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingProductSearch) variable);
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
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // No view mask contains 0x1; the click handler reads mViewCallback lazily, so a new
            // callback needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsInNZ(boolean IsInNZ) {
        this.mIsInNZ = IsInNZ;
        synchronized(this) {
            // Bit 0x2 joins the all bit in mask 0x12, which updates the second indicator image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingProductSearch BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x4 joins the all bit in mask 0x14, which refreshes the name and company texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsFav(boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            // Bit 0x8 joins the all bit in mask 0x18, which updates the first indicator image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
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
            // Snapshot and reset under the lock, so a setter that runs after this point sets a new
            // bit and its rebind request leads to another pass.
            mDirtyFlags = 0;
        }
        // fields from getter
        view.ViewClickCallback viewCallback = mViewCallback;
        int isInNZViewVISIBLEViewINVISIBLE = 0;
        boolean isInNZ = mIsInNZ;
        sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;
        int isFavViewVISIBLEViewINVISIBLE = 0;
        boolean isFav = mIsFav;
        java.lang.String bItemNAZOV = null;
        int bItemZNACKATextUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE = 0;
        java.lang.String bItemZNACKA = null;
        boolean bItemZNACKATextUtilsIsEmptyBItemZNACKA = false;

        // Example: isInNZ true gives VISIBLE, false gives INVISIBLE; the image keeps its space
        // either way, so the row layout does not shift.
        if ((dirtyFlags & 0x12L) != 0) {


                // read isInNZ ? View.VISIBLE : View.INVISIBLE
                isInNZViewVISIBLEViewINVISIBLE = ((isInNZ) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x12L) != 0) {
                if(isInNZ) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // A null item leaves both strings null, and isEmpty(null) is true, so the company text is
        // then hidden.
        if ((dirtyFlags & 0x14L) != 0) {

                if (bItem != null) {
                    // read bItem.ZNACKA
                    bItemZNACKA = bItem.ZNACKA;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read TextUtils.isEmpty(bItem.ZNACKA)
                bItemZNACKATextUtilsIsEmptyBItemZNACKA = android.text.TextUtils.isEmpty(bItemZNACKA);
            if((dirtyFlags & 0x14L) != 0) {
                if(bItemZNACKATextUtilsIsEmptyBItemZNACKA) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(bItem.ZNACKA) ? View.GONE : View.VISIBLE
                bItemZNACKATextUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE = ((bItemZNACKATextUtilsIsEmptyBItemZNACKA) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read isFav ? View.VISIBLE : View.INVISIBLE
                isFavViewVISIBLEViewINVISIBLE = ((isFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x18L) != 0) {
                if(isFav) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyTV, bItemZNACKA);
            this.companyTV.setVisibility(bItemZNACKATextUtilsIsEmptyBItemZNACKAViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, since both listener objects are final and
            // resolve the callback when clicked.
            this.icon.setOnClickListener(mCallback63);
            this.topLayoutItem.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Written only when isFav changed or all is invalid, so other setters leave this image
            // untouched.
            this.mboundView5.setVisibility(isFavViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView6.setVisibility(isInNZViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call, so the receiver tells item-frame clicks from icon clicks
        // by the view argument; any other source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                view.ViewClickCallback viewCallback = mViewCallback;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // The item is read at click time and may be null if none was set; a null callback
                // skips the call.
                sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                view.ViewClickCallback viewCallback = mViewCallback;
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // Same lookups as case 1, here for a click on the icon.
                sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;
                // viewCallback != null
                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
}
