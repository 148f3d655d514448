/*
 * Implements the 01 binding. It finds the five tagged views, records which inputs changed as dirty
 * bits, and writes the listener and item into the views on rebind. Setters store the value, set a
 * bit, notify observers of the property id and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only what those bits cover. Bit 0x1 drives the click
 * listeners. Bit 0x2 drives the ball text, the input text and both visibilities. Bit 0x4, set on
 * construction and by invalidateAll, drives all of them.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import view.ProductCounterPickerView;

public class ProductCounterPickerView01BindingImpl extends ProductCounterPickerView01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view of this layout has a binding tag, so no id map is needed to find any of them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ProductCounterPickerView01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: index 0 is the root RelativeLayout, 1 is inputET, 2 is
        // swapToSubtype, 3 is ballB and 4 is commitB, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerView01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the lookup tags that mapBindings used, once each view is held in a field.
        this.ballB.setTag(null);
        this.commitB.setTag(null);
        this.inputET.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapToSubtype.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because it falls in both the 0x5 and 0x6 masks and so
                // triggers every write in the next pass.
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
        // Id 150 routes to setCallback and id 14 to setBItem. Any other id returns false, and a
        // wrong value type for a known id throws a ClassCastException at the cast.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((ProductCounterPickerView.ProductCounterPickerViewHolder) variable);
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
            // Setting the bit under the lock that executeBindings uses means a change made
            // mid-pass stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the item show only after setBItem or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together ensures each change is applied by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemBallButtonTextJavaLangString = null;
        boolean bItemSubtypeEnabledIntZero = false;
        java.lang.String bItemNewVal = null;
        int bItemSubtypeEnabledIntZeroViewVISIBLEViewGONE = 0;
        java.math.BigDecimal bItemBallBallInt = null;
        boolean bItemBallButtonEnabled = false;
        android.view.View.OnClickListener Callback = mCallback;
        int bItemBallButtonEnabledViewVISIBLEViewGONE = 0;
        ProductCounterPickerView.ProductCounterPickerViewHolder BItem = mBItem;
        int bItemBallBallIntInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, inputET gets null text, both buttons become GONE, and the ball
            // button reads "Bal: " followed by 0.
            if(BItem != null) {
                // read BItem.newVal
                bItemNewVal = BItem.getNewVal();
                // read BItem.isSubtypeEnabled(0)
                bItemSubtypeEnabledIntZero = BItem.isSubtypeEnabled(0);
                // read BItem.ballButtonEnabled
                bItemBallButtonEnabled = BItem.isBallButtonEnabled();
                // read BItem.ball
                bItemBallBallInt = BItem.ball;
            }
            // then: view.VISIBLE
            // else: view.GONE
            bItemSubtypeEnabledIntZeroViewVISIBLEViewGONE = ((bItemSubtypeEnabledIntZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // then: view.VISIBLE
            // else: view.GONE
            bItemBallButtonEnabledViewVISIBLEViewGONE = ((bItemBallButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // intValue truncates the BigDecimal, so a ball of 3.9 gives "Bal: 3", and a null ball
            // leaves 0.
            if(bItemBallBallInt!= null) {
                // read BItem.ball.int
                bItemBallBallIntInt = bItemBallBallInt.intValue();
            }

            // read ("Bal: ") + (BItem.ball.int)
            bItemBallButtonTextJavaLangString = ("Bal: ") + (bItemBallBallIntInt);
        }
        // ballB, commitB and swapToSubtype share the one listener, which must tell them apart by
        // the clicked View; inputET gets no listener here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ballB.setOnClickListener(Callback);
            this.commitB.setOnClickListener(Callback);
            this.swapToSubtype.setOnClickListener(Callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ballB, bItemBallButtonTextJavaLangString);
            this.ballB.setVisibility(bItemBallButtonEnabledViewVISIBLEViewGONE);
            // Each item rebind replaces the field's content with getNewVal, including any text the
            // user has typed in the meantime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputET, bItemNewVal);
            // In this layout swapToSubtype is shown by isSubtypeEnabled(0), whereas the 00 binding
            // checks subtype 1.
            this.swapToSubtype.setVisibility(bItemSubtypeEnabledIntZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
