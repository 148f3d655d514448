/*
 * Implements the home menu binding. The inflated hierarchy is mapped into a twelve-slot array, and
 * the views that have bindings are kept as fields. They are refreshed from two variables: a click
 * listener shared by four buttons, and an item that supplies the strings countInfo and countKosik.
 * Setters set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the view groups whose inputs changed.
 * countInfo is shown as text in a TextView that is hidden while it is null, and an ImageView is
 * hidden while countKosik is null.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.MenuActionsWidget;

public class MenuHomeFrameV5BindingImpl extends MenuHomeFrameV5Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only referenced, not bound, to slots 7 to 11. Slots 0 to
        // 6 hold the views that receive bindings below, which is why mapBindings is given 12
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.main_container, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.mwa, 8);
        sViewsWithIds.put(sk.norririx.shopino.R.id.bottomBar, 9);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_infocenterL, 10);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_shoppingL, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows countInfo as text, and its visibility also follows whether countInfo is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility follows whether countKosik is null. It is kept privately because the base
     * class exposes no field for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the root and fills the slot array. The private constructor then casts each
     * slot to its view type.
     */
    public MenuHomeFrameV5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuHomeFrameV5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. For example, slot 3 becomes
        // actionFindProduct, slot 1 actionInfocenter, and slot 6 micB.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (MenuActionsWidget) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.actionFindProduct.setTag(null);
        this.actionInfocenter.setTag(null);
        this.actionShopping.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.micB.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return the same
        // instance.
        setRootTag(root);
        // Forces the first full bind. Bit 0x4 lies inside both masks used in executeBindings (0x5
        // and 0x6), so every view group is updated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full refresh that 0x4 triggers already
                // covers any bits set earlier by the setters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll ran after the last executeBindings.
     */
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
        // Routes by variable id: 150 goes to setCallback and 14 to setBItem. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingHomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a pass is not wiped by that pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of this binding see
        // the change.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingHomeMenu BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 marks the item as changed and selects the text and visibility updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no field change can mark anything dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits and its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemCountKosik = null;
        boolean bItemCountKosikNonNull = false;
        java.lang.String stringValueOfBItemCountInfo = null;
        sk.norririx.shopino.binding.BindingHomeMenu bItem = mBItem;
        java.lang.String bItemCountInfo = null;
        int bItemCountInfoVISIBLEmboundView2GONE = 0;
        int bItemCountKosikNonNullVISIBLEmboundView5GONE = 0;
        boolean bItemCountInfoNonNull = false;

        // Mask 0x6 means the item changed or a full refresh is running. For example, after only
        // setBItem, dirtyFlags is 0x2, so this block and the view update below run while the
        // listener block (mask 0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null, so both views become GONE.
                // String.valueOf then turns the null countInfo into the text "null", which is set
                // on the hidden view.
                if (bItem != null) {
                    // read bItem.countKosik
                    bItemCountKosik = bItem.getCountKosik();
                    // read bItem.countInfo
                    bItemCountInfo = bItem.getCountInfo();
                }


                // read bItem.countKosik != null
                bItemCountKosikNonNull = (bItemCountKosik) != (null);
                // read String.valueOf(bItem.countInfo)
                stringValueOfBItemCountInfo = java.lang.String.valueOf(bItemCountInfo);
                // read bItem.countInfo != null
                bItemCountInfoNonNull = (bItemCountInfo) != (null);
            // The branch bits 0x40/0x20 here and 0x10/0x8 below are set only in the local copy and
            // are discarded when the method returns.
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemCountKosikNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemCountInfoNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read bItem.countKosik != null ? VISIBLE : GONE
                bItemCountKosikNonNullVISIBLEmboundView5GONE = ((bItemCountKosikNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bItem.countInfo != null ? VISIBLE : GONE
                bItemCountInfoVISIBLEmboundView2GONE = ((bItemCountInfoNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 reapplies the listener after setCallback or on a full refresh. A null callback
        // removes the click handlers from all four buttons.
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionFindProduct.setOnClickListener(callback);
            this.actionInfocenter.setOnClickListener(callback);
            this.actionShopping.setOnClickListener(callback);
            this.micB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // countInfo both supplies this view's text and decides its visibility. countKosik only
            // toggles the ImageView and is never shown as text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBItemCountInfo);
            this.mboundView2.setVisibility(bItemCountInfoVISIBLEmboundView2GONE);
            this.mboundView5.setVisibility(bItemCountKosikNonNullVISIBLEmboundView5GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
        flag 3 (0x8L): bItem.countInfo != null ? VISIBLE : GONE
        flag 4 (0x10L): bItem.countInfo != null ? VISIBLE : GONE
        flag 5 (0x20L): bItem.countKosik != null ? VISIBLE : GONE
        flag 6 (0x40L): bItem.countKosik != null ? VISIBLE : GONE
    flag mapping end*/
}
