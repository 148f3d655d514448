/*
 * Binds one product row layout to a click callback and a product holder. The views are a root
 * RelativeLayout, a TextView, the commitB ImageButton and infoTV. setVariable, setCallback and
 * setBItem store a value, set its dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under a lock. Only the views whose inputs changed are updated: the listener goes
 * onto commitB and the holder's preview text goes into the TextView.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.ProductCounterPickerView;

public class ProductCounterPickerView20BindingImpl extends ProductCounterPickerView20Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // infoTV has an id but no binding expression, so it is registered here to be placed in
        // slot 3 of the mapped views array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTV, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ProductCounterPickerView20BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root, 1 the text view, 2 commitB and 3
        // infoTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCounterPickerView20BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.commitB.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the initial callback and text are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because bit 0x4 alone matches both masks in
                // executeBindings (0x5 and 0x6), so every binding runs again.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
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
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks only the listener for rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable ProductCounterPickerView.ProductCounterPickerViewHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 marks only the preview text for rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observable changes arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setter calls during the bind set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener callback = mCallback;
        ProductCounterPickerView.ProductCounterPickerViewHolder bItem = mBItem;
        java.lang.String bItemPreviewEanPriceAndWeight = null;
        // Example: after only setCallback, the flags are 0x1. Then 0x1 & 0x6 is 0, so the text is
        // skipped, and 0x1 & 0x5 is non-zero, so the listener is set. A null bItem gives null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read bItem != null ? bItem.previewEanPriceAndWeight() : null
                bItemPreviewEanPriceAndWeight = ((bItem) != null) ? bItem.previewEanPriceAndWeight() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.commitB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bItemPreviewEanPriceAndWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
