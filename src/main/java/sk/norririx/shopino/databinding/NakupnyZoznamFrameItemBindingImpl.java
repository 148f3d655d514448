/*
 * Fills the item layout from a BindingNZ_O item, the IsFavFrame flag and two callbacks. It sets
 * the name and count texts, the visibility of the position button and of the right icon, and two
 * click listeners. Each setter records a value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed, with bit 0x20 standing for a full rebind. Clicks reach _internalCallbackOnClick with
 * source id 1 from the frame and 2 from the icon. Each branch reads the current item and callback
 * at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.binding.BindingNZ_O;

public class NakupnyZoznamFrameItemBindingImpl extends NakupnyZoznamFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NakupnyZoznamFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the casts in the private constructor: 0 root, 1 position button, 2
        // frame, 3 icon, 4 and 5 the two texts, 6 right icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NakupnyZoznamFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.SkladKartaPhotoView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // These tags served only to locate the views in mapBindings, so they are cleared once the
        // fields hold the views.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.positionB.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // The listener with id 2 goes on the icon and the one with id 1 on the frame, both in
        // executeBindings. The id selects the branch in _internalCallbackOnClick.
        mCallback6 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The start value 0x20 lies inside every mask that executeBindings tests, so the first
        // pass runs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id maps to exactly one setter. An unknown id returns false so the caller knows the
        // variable is not part of this layout.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (54 == variableId) {
            setIsFavFrame((boolean) variable);
        }
        else if (35 == variableId) {
            setCallbackView((view.ViewClickCallback) variable);
        }
        else if (103 == variableId) {
            setBNZ((BindingNZ_O) variable);
        }
        else if (117 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No step in executeBindings depends on 0x1 or 0x4 alone, because both callbacks are
            // read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setIsFavFrame(boolean IsFavFrame) {
        this.mIsFavFrame = IsFavFrame;
        synchronized(this) {
            // Bit 0x2 feeds masks 0x22 and 0x2a, so the position button visibility and the right
            // icon visibility are both recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setCallbackView(@Nullable view.ViewClickCallback CallbackView) {
        this.mCallbackView = CallbackView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBNZ(@Nullable BindingNZ_O BNZ) {
        this.mBNZ = BNZ;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x28 and 0x2a, so both texts and the right icon visibility are
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // position is not used by any binding expression, so no rebind is requested
        this.mPosition = Position;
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
            // Clearing the flags under the lock means a setter running during this pass leaves its
            // bit for the next pass rather than having it dropped.
            mDirtyFlags = 0;
        }
        view.ClickCallback Callback = mCallback;
        java.lang.String BNZPOCET = null;
        boolean IsFavFrame = mIsFavFrame;
        int IsFavFrameViewGONEViewVISIBLE = 0;
        view.ViewClickCallback CallbackView = mCallbackView;
        int BNZGetStarVisibilityIsFavFrame = 0;
        BindingNZ_O BNZ = mBNZ;
        java.lang.String BNZNAZOV = null;
        java.lang.String stringValueOfBNZPOCET = null;

        // Example: IsFavFrame true hides the position button with GONE, and false shows it with
        // VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            IsFavFrameViewGONEViewVISIBLE = ((IsFavFrame) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null item, the name stays null and is passed to setText as it is.
                if (BNZ != null) {
                    // read BNZ.POCET
                    BNZPOCET = BNZ.getPOCET();
                    // read BNZ.NAZOV
                    BNZNAZOV = BNZ.getNAZOV();
                }


                stringValueOfBNZPOCET = java.lang.String.valueOf(BNZPOCET);
        }

        // The right icon depends on both the item and the flag: the item computes its visibility
        // from IsFavFrame. With a null item the value stays 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (BNZ != null) {
                    BNZGetStarVisibilityIsFavFrame = BNZ.getStarVisibility(IsFavFrame);
                }
        }
        // The listener objects are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icon.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The first TextView gets the NAZOV value and the second gets POCET converted to a
            // string.
            TextViewBindingAdapter.setText(this.mboundView4, BNZNAZOV);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfBNZPOCET);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.positionB.setVisibility(IsFavFrameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.rightIcon.setVisibility(BNZGetStarVisibilityIsFavFrame);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (the frame) calls the ClickCallback with the item only, while source 2 (the
        // icon) calls the ViewClickCallback with the clicked view and the item.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BindingNZ_O BNZ = mBNZ;
                view.ClickCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                // A missing callback makes the click do nothing. The item is passed on even when
                // it is null.
                if (callbackJavaLangObjectNull) {


                    callback.onClick((sk.norririx.shopino.binding.BindingNZ_O) BNZ);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BindingNZ_O BNZ = mBNZ;
                view.ViewClickCallback callbackView = mCallbackView;
                boolean callbackViewJavaLangObjectNull = false;



                callbackViewJavaLangObjectNull = (callbackView) != (null);
                if (callbackViewJavaLangObjectNull) {


                    callbackView.onClick(callbackArg_0, (sk.norririx.shopino.binding.BindingNZ_O) BNZ);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
