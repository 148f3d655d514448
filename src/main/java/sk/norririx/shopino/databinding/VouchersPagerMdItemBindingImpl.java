/*
 * Binds a voucher item and a ViewClickCallback to a pager item: the item's COUNTER fills a counter
 * text shown only when positive, and taps on a click area reach the callback together with the
 * item. Setters set dirty bits (0x1 callback, 0x2 item, 0x4 full refresh) and request a rebind,
 * and executeBindings consumes them under the lock. The click area gets one fixed listener that
 * calls back into _internalCallbackOnClick, so the callback and item are read at tap time rather
 * than at bind time.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingVOUCHER;

import view.RemoteImageView;
import view.ViewClickCallback;

public class VouchersPagerMdItemBindingImpl extends VouchersPagerMdItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // image is looked up by id into slot 3; the root layout, click area and counter fill slots
        // 0 to 2.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.FrameLayout mClickArea;
    @NonNull
    private final android.widget.TextView mCounterView;
    /**
     * Created once with source id 1 and attached to the click area; it forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public VouchersPagerMdItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VouchersPagerMdItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RemoteImageView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClickArea = (android.widget.FrameLayout) bindings[1];
        this.mClickArea.setTag(null);
        this.mCounterView = (android.widget.TextView) bindings[2];
        this.mCounterView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The listener is built just before this call, so the first pass, which carries bit 0x4,
        // can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both update masks, so a full refresh also reattaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Same ids the setters notify with; any other id returns false and changes nothing.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingVOUCHER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x1 updates no view, because the callback is read only when a tap arrives; the
            // rebind request still schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingVOUCHER bItem) {
        this.mBItem = bItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read COUNTER; a null item counts as COUNTER 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so that a setter called during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        boolean bItemCOUNTERGT0 = false;
        java.lang.String stringValueOfBItemCOUNTER = null;
        int bItemCOUNTER = 0;
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        int BItemCounterVisibleViewVISIBLEViewGONE = 0;

        // Example: COUNTER 3 gives the text "3" and VISIBLE; COUNTER 0 or a null item gives "0"
        // and GONE, as does any negative count.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.COUNTER
                    bItemCOUNTER = bItem.COUNTER;
                }

                // read BItem.COUNTER > 0
                bItemCOUNTERGT0 = (bItemCOUNTER) > (0);
                // read String.valueOf(BItem.COUNTER)
                stringValueOfBItemCOUNTER = java.lang.String.valueOf(bItemCOUNTER);

                // 0x10 and 0x8 record the two outcomes of COUNTER > 0 for this pass only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(bItemCOUNTERGT0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read BItem.COUNTER > 0 ? View.VISIBLE : View.GONE
                BItemCounterVisibleViewVISIBLEViewGONE = ((bItemCOUNTERGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener object never changes, so it is set only on a full refresh, not on every
        // item or callback change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mClickArea.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCounterView, stringValueOfBItemCOUNTER);
            this.mCounterView.setVisibility(BItemCounterVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads both fields at tap time, so a callback or item set after binding is used without
     * rebinding; sourceId is not consulted since this is the one listener, and a null callback
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        sk.norririx.shopino.binding.BindingVOUCHER bItem = mBItem;
        view.ViewClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
