/*
 * Turns the item's IS_FAKE_NAKUP value into the text of centerText and the visibility of
 * paragonRegister, and gives one click listener to both buttons. Setters store a value, mark its
 * bit in mDirtyFlags and request a rebind. executeBindings copies and clears the bits, then
 * updates only the views that depend on marked values. Changes inside the item after setBItem are
 * not observed; the views follow only when the item is set again or invalidateAll runs.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ShoppingResolvFinishFragmentBindingImpl extends ShoppingResolvFinishFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShoppingResolvFinishFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root (0), centerText (1), paragonRegister (2) and jumpIntoMainScreen
        // (3), all found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingResolvFinishFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.centerText.setTag(null);
        this.jumpIntoMainScreen.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paragonRegister.setTag(null);
        setRootTag(root);
        // With no item set, the first pass treats IS_FAKE_NAKUP as 0, so centerText gets
        // obj_fin_on_desk and paragonRegister is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable and lies in both masks, 0x5 and 0x6.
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
        // Ids 150 and 14 match the setters' notifyPropertyChanged calls; a value of the wrong type
        // throws on the cast, and an unknown id returns false with nothing stored.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.provider.model.ModelKOSIK_L) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // The bit is set even when the same object is passed again, so text and visibility are
            // always recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the item are not watched, so editing IS_FAKE_NAKUP on the stored item
        // leaves the views unchanged until setBItem or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Callback = null;
        sk.norririx.shopino.provider.model.ModelKOSIK_L BItem = null;
        int BItemIsFakeNakup = 0;
        boolean BItemIsFakeNakup0 = false;
        boolean BItemIsFakeNakup1 = false;
        java.lang.String centerTextAndroidStringObjFinOnDeskCenterTextAndroidStringObjFinOk = null;
        int paragonRegisterAndroidVisibilityGoneParagonRegisterAndroidVisibilityVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read callback
                Callback = mCallback;
        }
        // A null item counts as IS_FAKE_NAKUP 0. A value of 0 gives obj_fin_on_desk and hides
        // paragonRegister, and 1 gives obj_fin_ok and shows it. Any other value, such as 2, gives
        // obj_fin_ok and hides it.
        if ((dirtyFlags & 0x6L) != 0) {
                // read BItem
                BItem = mBItem;


                // read BItem.IS_FAKE_NAKUP
                BItemIsFakeNakup = (BItem != null) ? BItem.IS_FAKE_NAKUP : 0;


                // read (BItem.IS_FAKE_NAKUP) == (0)
                BItemIsFakeNakup0 = (BItemIsFakeNakup) == (0);
                // read (BItem.IS_FAKE_NAKUP) == (1)
                BItemIsFakeNakup1 = (BItemIsFakeNakup) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemIsFakeNakup0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(BItemIsFakeNakup1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (BItem.IS_FAKE_NAKUP) == (0) ? @string/obj_fin_on_desk : @string/obj_fin_ok
                centerTextAndroidStringObjFinOnDeskCenterTextAndroidStringObjFinOk = ((BItemIsFakeNakup0) ? (centerText.getResources().getString(R.string.obj_fin_on_desk)) : (centerText.getResources().getString(R.string.obj_fin_ok)));
                // read (BItem.IS_FAKE_NAKUP) == (1) ? View.VISIBLE : View.GONE
                paragonRegisterAndroidVisibilityGoneParagonRegisterAndroidVisibilityVisible = ((BItemIsFakeNakup1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Skipped when only the listener bit is set, since the text and visibility depend only on
        // the item.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, centerTextAndroidStringObjFinOnDeskCenterTextAndroidStringObjFinOk);
            this.paragonRegister.setVisibility(paragonRegisterAndroidVisibilityGoneParagonRegisterAndroidVisibilityVisible);
        }
        // Both buttons share the listener, which can tell them apart only by the View passed to
        // onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.jumpIntoMainScreen.setOnClickListener(Callback);
            this.paragonRegister.setOnClickListener(Callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
        flag 3 (0x8L): (BItem.IS_FAKE_NAKUP) == (1) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (BItem.IS_FAKE_NAKUP) == (1) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (BItem.IS_FAKE_NAKUP) == (0) ? @string/obj_fin_on_desk : @string/obj_fin_ok
        flag 6 (0x40L): (BItem.IS_FAKE_NAKUP) == (0) ? @string/obj_fin_on_desk : @string/obj_fin_ok
    flag mapping end*/
}
