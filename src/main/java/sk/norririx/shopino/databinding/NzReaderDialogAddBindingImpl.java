/*
 * Concrete binding for nz_reader_dialog_add that pushes the item's name and price into two text
 * views and the listener onto scrollerB. setCallback sets dirty bit 0x1, setBItem sets bit 0x2 and
 * invalidateAll replaces the mask with 0x4. Each setter then requests a rebind. executeBindings
 * takes and clears the mask under the lock and rewrites only the views whose bits are set, so a
 * callback change leaves the texts untouched and the reverse also holds.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;

import view.PickerView;
import view.SkladKartaPhotoView;

public class NzReaderDialogAddBindingImpl extends NzReaderDialogAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 4 through 9. Slots 0 to 3 are found through tags: the root in
        // 0, price in 1, the unnamed text view in 2 and scrollerB in 3.
        sViewsWithIds.put(R.id.pv, 4);
        sViewsWithIds.put(R.id.infoView, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tabLayoutHolder, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }

    /**
     * Dirty bits, guarded by synchronized(this). The constructor overwrites this starting value
     * with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Text view without a public field; executeBindings writes the item's NAZOV here.
     */
    @NonNull
    private final TextView mboundView2;

    public NzReaderDialogAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NzReaderDialogAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SkladKartaPhotoView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (ViewPager) bindings[9]
                , (TextView) bindings[1]
                , (PickerView) bindings[4]
                , (ImageButton) bindings[3]
                , (TabLayout) bindings[8]
                , (RelativeLayout) bindings[7]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags that mapBindings used to find price and scrollerB.
        this.price.setTag(null);
        this.scrollerB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings include it, so every
            // bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes variable id 150 to the listener and id 14 to the item; an id or a value of the
        // wrong type fails here, through the cast or by returning false.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        } else if (14 == variableId) {
            setBItem((BindingPRODUCT) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setBItem(@Nullable BindingPRODUCT BItem) {
        this.mBItem = BItem;
        synchronized (this) {
            // Bit 0x2 marks only the text views as stale; scrollerB's listener is not reapplied
            // unless bit 0x1 or 0x4 is also set.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting at null means a null item, or no item yet, clears both text views rather than
        // keeping old text.
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemGetPrice = null;
        android.view.View.OnClickListener callback = mCallback;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;
        // Mask 0x6 selects the item bit or the full bit. For example, after only setBItem the mask
        // is 0x2: 0x2 & 0x6 = 2, so the texts update, while 0x2 & 0x5 = 0 leaves the listener
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // The item's values are read only when it is non-null. getPrice() runs on every rebind
            // that touches the item, so it should be cheap.
            if (bItem != null) {
                // read bItem.NAZOV
                bItemNAZOV = bItem.NAZOV;
                // read bItem.getPrice()
                bItemGetPrice = bItem.getPrice();
            }
        }
        // Same test as the read step. The reads above finish before any view is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bItemNAZOV);
            TextViewBindingAdapter.setText(this.price, bItemGetPrice);
        }
        // Mask 0x5 selects the callback bit or the full bit. After only setCallback the mask is
        // 0x1, so the listener is set and the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scrollerB.setOnClickListener(callback);
        }
    }
}
