/*
 * Binds one BindingTODO_L item and a ViewClickCallback to a list-row layout. text1 shows NAZOV and
 * text2 shows the ITEMS count. text3 shows the ITEMS_URDENT count in brackets, coloured by whether
 * that count is positive, and the inner frame mboundView1 is hidden when the count is zero.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits under the lock and pushes only the affected values into the views. Clicks
 * on the root frame reach _internalCallbackOnClick, which reads the current callback and item at
 * click time, so a new callback takes effect without a rebind.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.ViewClickCallback;

public class TodoLItemBindingImpl extends TodoLItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by id; it lands in slot 5, which the private constructor casts to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;

    public TodoLItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TodoLItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings also attaches mCallback35 to the
        // root frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already makes executeBindings
                // run every branch: each check masks with 0x6 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the id that setCallback reports to notifyPropertyChanged and 14 the one setBItem
        // reports; any other id returns false, so the caller knows the variable does not belong
        // here.
        if (150 == variableId) {
            setCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingTODO_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ViewClickCallback Callback) {
        // Bit 0x1 starts a rebind pass that changes no view, because executeBindings never tests
        // 0x1; the click path reads mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingTODO_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot and reset under the lock, so a setter racing with this pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback callback = mCallback;
        int bItemITEMS = 0;
        BindingTODO_L bItem = mBItem;
        int bItemITEMSURDENTInt0ViewGONEViewVISIBLE = 0;
        int bItemITEMSURDENTInt0ColorAccentPrimaryTextLight = 0;
        int bItemITEMSURDENT = 0;
        String bItemNAZOV = null;
        String bItemITEMSJavaLangString = null;
        String bItemITEMSURDENTBracketed = null;

        // 0x6 covers a new item (0x2) and a full refresh (0x4). Example: ITEMS_URDENT = 3 gives
        // text3 " (3)" in colorAccent and a visible mboundView1, while ITEMS_URDENT = 0 gives "
        // (0)" in primary_text_light and mboundView1 GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves NAZOV null and both counts at 0, so the row shows no name,
                // "0" and " (0)", with mboundView1 hidden.
                if (bItem != null) {
                    // read BItem.ITEMS
                    bItemITEMS = bItem.ITEMS;
                    // read BItem.ITEMS_URDENT
                    bItemITEMSURDENT = bItem.ITEMS_URDENT;
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }

            bItemITEMSJavaLangString = String.valueOf(bItemITEMS);
                // read BItem.ITEMS_URDENT > 0
            boolean bItemITEMSURDENTGreaterThan0 = (bItemITEMSURDENT) > (0);
                // read BItem.ITEMS_URDENT == 0
            boolean bItemITEMSURDENTEquals0 = (bItemITEMSURDENT) == (0);
            String bItemITEMSURDENTJavaLangString = String.valueOf(bItemITEMSURDENT);
        if((dirtyFlags & 0x6L) != 0) {
            if(bItemITEMSURDENTGreaterThan0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(bItemITEMSURDENTEquals0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // read (BItem.ITEMS_URDENT > 0) ? colorAccent : primary_text_light
            bItemITEMSURDENTInt0ColorAccentPrimaryTextLight = ((bItemITEMSURDENTGreaterThan0) ? (getColorFromResource(this.text3, R.color.colorAccent)) : (getColorFromResource(this.text3, android.R.color.primary_text_light)));
                // read (BItem.ITEMS_URDENT == 0) ? View.GONE : View.VISIBLE
            bItemITEMSURDENTInt0ViewGONEViewVISIBLE = ((bItemITEMSURDENTEquals0) ? (View.GONE) : (View.VISIBLE));
                // read " (" + BItem.ITEMS_URDENT + ")"
            bItemITEMSURDENTBracketed = ((" (") + (bItemITEMSURDENTJavaLangString)) + (")");
        }
        // Only a full refresh attaches the click listener; mCallback35 is final, so it never needs
        // attaching again after a callback change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(bItemITEMSURDENTInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text1, bItemNAZOV);
            TextViewBindingAdapter.setText(this.text2, bItemITEMSJavaLangString);
            TextViewBindingAdapter.setText(this.text3, bItemITEMSURDENTBracketed);
            this.text3.setTextColor(bItemITEMSURDENTInt0ColorAccentPrimaryTextLight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // BItem
        BindingTODO_L bItem = mBItem;
        // callback
        ViewClickCallback callback = mCallback;
        // callback != null
        boolean callbackIsNotNull = false;


        // Item and callback are read once into locals at click time; sourceId is ignored, and with
        // no callback the click does nothing.
        callbackIsNotNull = callback != null;
        // checking if callback != null
        if (callbackIsNotNull) {



            callback.onClick(callbackArg_0, bItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
        flag 3 (0x8L): BItem.ITEMS_URDENT == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): BItem.ITEMS_URDENT == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): BItem.ITEMS_URDENT > 0 ? colorAccent : primary_text_light
        flag 6 (0x40L): BItem.ITEMS_URDENT > 0 ? colorAccent : primary_text_light
    flag mapping end*/
}
