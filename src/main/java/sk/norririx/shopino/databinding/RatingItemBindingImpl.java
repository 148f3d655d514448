/*
 * Fills one rating row from a BindingRATING_O: the display name, the numeric rating shown in a
 * RatingView, a formatted date and the note. setBItem or setVariable mark the item dirty and
 * request a rebind. executeBindings then takes a snapshot of the dirty bits and, if any are set,
 * copies all four values into the row's views together. Binding runs one way only; nothing is read
 * back from the views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingRATING_O;

import view.RatingView;

public class RatingItemBindingImpl extends RatingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills just the five
        // tagged views in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RatingView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RatingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // 14 is the item variable's id, the same one setBItem notifies; any other id returns
            // false.
            if (14 == variableId) {
                setBItem((BindingRATING_O) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBItem(@Nullable BindingRATING_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, edits made inside the item after it is set do not reach the row
        // until setBItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setBItem call made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // BItem.getNiceDate()
        String BItemNiceDate = null;
        // BItem.POZN
        String BItemPOZN = null;
        // BItem.DISPLAYNAME
        String BItemDISPLAYNAME = null;
        // BItem.HODN
        float BItemHODN = 0.0f;
        // BItem
        BindingRATING_O BItem = mBItem;


        // 0x3 covers both a new item and a full refresh, and either one rereads all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: the three texts become null and show empty, and
                // the rating shows 0.
                if (BItem != null) {
                    // read BItem.getNiceDate()
                    BItemNiceDate = BItem.getNiceDate();
                    // read BItem.POZN
                    BItemPOZN = BItem.POZN;
                    // read BItem.DISPLAYNAME
                    BItemDISPLAYNAME = BItem.DISPLAYNAME;
                    // read BItem.HODN
                    BItemHODN = BItem.HODN;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, BItemDISPLAYNAME);
            this.mboundView2.setRating(BItemHODN);
            TextViewBindingAdapter.setText(this.mboundView3, BItemNiceDate);
            TextViewBindingAdapter.setText(this.mboundView4, BItemPOZN);
        }
    }
}
