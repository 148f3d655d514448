/*
 * Carries out the payment-screen binding. Four setters each store a value, set their own dirty bit
 * and request a rebind. executeBindings then pushes only the changed values: the click listener to
 * three views, the IBAN text, the price and the order id. mDirtyFlags is the state they share;
 * bits 0 to 3 match callback, price, orderID and iban, and bit 4 forces a full refresh. The
 * constructor maps eight view slots, clears the binding tags and calls invalidateAll, so the first
 * pass sets every bound property.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.UserCodeView;

public class DriveInObjIbPayActivityBindingImpl extends DriveInObjIbPayActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * centerText and imageView have ids but no expressions, so they take slots 6 and 7. The tagged
     * views fill slots 0 to 5 (root, toolbar, ibanB, vsB, price view, commitB), so mapBindings is
     * asked for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.centerText, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The price view has an expression but no public field in the base class, so it is kept here
     * in a private field.
     */
    @NonNull
    private final view.PriceView mboundView4;

    public DriveInObjIbPayActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DriveInObjIbPayActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (UserCodeView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (view.TextViewInLine) bindings[3]
            );
        // Binding tags are cleared on every view that has an expression, now that mapping is done.
        this.commitB.setTag(null);
        this.ibanB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (view.PriceView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.vsB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Every mask in executeBindings includes 0x10, so this alone
                // refreshes all bound properties.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at its cast.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPrice((String) variable);
        }
        else if (139 == variableId) {
            setOrderID((String) variable);
        }
        else if (43 == variableId) {
            setIban((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The bit is set under the lock executeBindings reads under, so a set made during a
            // pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOrderID(@Nullable String OrderID) {
        this.mOrderID = OrderID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIban(@Nullable String Iban) {
        this.mIban = Iban;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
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
            // Reads and clears the flags atomically. The four fields are read afterwards without
            // the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String price = mPrice;
        java.lang.String orderID = mOrderID;
        java.lang.String iban = mIban;

        // 0x11 means callback or full refresh. One listener object goes to three views, so it has
        // to tell the clicked view apart itself. A null callback removes their listeners.
        if ((dirtyFlags & 0x11L) != 0) {
            this.commitB.setOnClickListener(callback);
            this.ibanB.setOnClickListener(callback);
            this.vsB.setOnClickListener(callback);
        }
        // 0x18 means iban or full refresh. ibanB both shows the IBAN and receives the click
        // listener set above.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ibanB, iban);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setPrice(price);
        }
        // Example: after only setOrderID, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, so the toolbar
        // subtitle and the vsB body text update, while 0x11, 0x18 and 0x12 each give 0 and those
        // steps are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setSubtitle(orderID);
            this.vsB.setBodyText(orderID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): price
        flag 2 (0x4L): orderID
        flag 3 (0x8L): iban
        flag 4 (0x10L): null
    flag mapping end*/
}
