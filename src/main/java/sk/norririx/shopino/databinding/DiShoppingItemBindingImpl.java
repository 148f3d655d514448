/*
 * Binds one shopping-list row: an item supplies the name text and, through an included
 * price-and-count layout, the count and price, while two click targets pass the clicked view and
 * current item to a callback. Setters record each change as a bit in a dirty mask under a lock and
 * request a rebind. executeBindings later takes and clears the mask and updates only the views
 * whose bits were set. The constructor ends with invalidateAll so the first pass installs the
 * listeners and the fixed text colour, and every pass ends by flushing the included layout.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.RemoteImageViewNZ;
import view.ViewClickCallback;

public class DiShoppingItemBindingImpl extends DiShoppingItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are mapped; the view at slot 1 hosts the included price_and_count_item layout,
        // whose binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"price_and_count_item"},
            new int[] {4},
            new int[] {R.layout.price_and_count_item});
        sViewsWithIds = new SparseIntArray();
        // The name container is found by its id and stored at slot 5.
        sViewsWithIds.put(R.id.nameLayout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public DiShoppingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six views by slot, which the
        // private constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiShoppingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included numberLayout is observed,
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (RemoteImageViewNZ) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (PriceAndCountItemBinding) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, now that the views are captured.
        this.content.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Source ids 1 and 2 send content and icon clicks to the matching cases of
        // _internalCallbackOnClick.
        mCallback14 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass wires listeners and colour, not only the
        // item text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x8 lies inside the 0xc mask, so
                // executeBindings runs both the item block and the full-refresh block.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, and executeBindingsOn redraws it in the same
        // pass.
        numberLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is nonzero or if the included layout still has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (numberLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 150 and 14 are accepted; any other id returns false, telling the caller it was
        // not handled here.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingKOSIK_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // With only bit 0x2 set, neither view block in executeBindings runs, because the
            // callback is read at click time rather than bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingKOSIK_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rewrites name, count and price,
            // but not the listeners or colour unless 0x8 is also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle as this row.
        numberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumberLayout((PriceAndCountItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberLayout(PriceAndCountItemBinding NumberLayout, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback mCallback = this.mCallback;
        String bitemCENA = null;
        BindingKOSIK_O bitem = mBItem;
        String bitemNAZOV = null;
        String stringValueOfBitemPOCET = null;
        String bitemPOCET = null;

        // Example: after setBItem alone dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so values are
        // read; after setCallback alone 0x2 & 0xc is 0, so nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves the name and price null.
                if (bitem != null) {
                    // read bitem.POCET
                    bitemPOCET = bitem.getPOCET();
                    // read bitem.CENA
                    bitemCENA = bitem.CENA;
                    // read bitem.NAZOV
                    bitemNAZOV = bitem.getNAZOV();
                }

                // read String.valueOf(bitem.POCET)
                stringValueOfBitemPOCET = String.valueOf(bitemPOCET);
        }
        // Only a full refresh reattaches the click listeners and sets the count text colour, since
        // neither depends on the item or the callback.
        if ((dirtyFlags & 0x8L) != 0) {

            this.content.setOnClickListener(mCallback13);
            this.icon.setOnClickListener(mCallback14);
            this.numberLayout.setTextColor(getColorFromResource(getRoot(), R.color.TextBlackPrimary));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameTV, bitemNAZOV);
            // These setters only schedule the included binding; executeBindingsOn below applies
            // them.
            this.numberLayout.setBKS(stringValueOfBitemPOCET);
            this.numberLayout.setBPrice(bitemCENA);
        }
        // Runs the included binding's pass after its setters so its views update within this same
        // pass.
        executeBindingsOn(numberLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId)
        {
            // Item and callback are read when the click happens, so listeners installed once still
            // use the latest values.
            case 1: {
                // localize variables for thread safety
                // bitem
                BindingKOSIK_O bitem = mBItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // Callback
                ViewClickCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // With no callback set, the click does nothing.
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0, bitem);
                }
                break;
            }
            // Same handling as case 1, for clicks on the icon.
            case 2: {
                // localize variables for thread safety
                // bitem
                BindingKOSIK_O bitem = mBItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // Callback
                ViewClickCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0, bitem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberLayout
        flag 1 (0x2L): Callback
        flag 2 (0x4L): Bitem
        flag 3 (0x8L): null
    flag mapping end*/
}
