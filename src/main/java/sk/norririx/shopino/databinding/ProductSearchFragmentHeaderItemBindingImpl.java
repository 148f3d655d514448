/*
 * Binds one header row. It keeps the product item and click callback and records which of them
 * changed in a bit set. On the next rebind it writes the item's name, the variants counter text
 * and that counter's visibility into the views. Setters and invalidateAll set bits under the
 * instance lock and request a rebind; executeBindings swaps the bits out under the same lock and
 * updates only the views whose bits are set. Row clicks arrive through a generated listener and go
 * to the callback together with the item current at click time.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import sk.norririx.shopino.binding.BindingProductSearch;

public class ProductSearchFragmentHeaderItemBindingImpl extends ProductSearchFragmentHeaderItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is located by resource id, into slot 3; the other slots are filled from
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 3);
    }
    //[Start: Views binding and click listener]//
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    //[End: Views binding and click listener]//

    //[Start: Variables]//
    private long mDirtyFlags = -1L;
    //[End: Variables]//

    //[Start: Constructor]//
    public ProductSearchFragmentHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 root frame, 1 counter text, 2 name text, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductSearchFragmentHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags now that the views are mapped; the icon came by id and has none
        // to clear.
        this.mboundView1.setTag(null);
        this.nameTV.setTag(null);
        this.topLayoutHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listener.
        invalidateAll();
    }
    //[End: Constructor]//

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the all-invalid bit, and executeBindings treats
                // it both as part of the 0x6 item mask and as the trigger for attaching the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 selects the view callback and 14 the item; any other id returns false so the caller
        // can try another binding. A value of the wrong type throws ClassCastException at the
        // cast.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingProductSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, because the click handler reads
            // mViewCallback only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingProductSearch BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask that refreshes the counter and name views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock: a setter that runs after this point sets a fresh
            // bit and its rebind request leads to another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // fields from getter
        view.ViewClickCallback viewCallback = mViewCallback;
        java.lang.String bItemVariantsCounter = null;
        int bItemVARIANTSInt1ViewVISIBLEViewGONE = 0;
        java.lang.String bItemNAZOV = null;
        int bItemVARIANTS = 0;
        sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;
        boolean bItemVARIANTSInt1 = false;

        // Runs when the item changed or everything is invalid; a null item leaves both strings
        // null and VARIANTS at 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    // read bItem.variantsCounter
                    bItemVariantsCounter = bItem.getVariantsCounter();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read bItem.VARIANTS
                    bItemVARIANTS = bItem.VARIANTS;
                }


                // read bItem.VARIANTS > (1)
                bItemVARIANTSInt1 = (bItemVARIANTS) > (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemVARIANTSInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bItem.VARIANTS > 1 ? View.VISIBLE : View.GONE
                bItemVARIANTSInt1ViewVISIBLEViewGONE = ((bItemVARIANTSInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(bItemVARIANTSInt1ViewVISIBLEViewGONE);
            // A null counter string from a null item is passed through as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemVariantsCounter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since the listener object is final and looks
            // up the callback when clicked.
            this.topLayoutHeader.setOnClickListener(mCallback118);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        view.ViewClickCallback viewCallback = mViewCallback;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;
        // Both fields are read at click time, not at bind time; the item passed on may be null if
        // none was set.
        sk.norririx.shopino.binding.BindingProductSearch bItem = mBItem;
        // viewCallback != null
        viewCallbackJavaLangObjectNull = (viewCallback) != (null);
        if (viewCallbackJavaLangObjectNull) {


            // The clicked view is forwarded along with the item; this row has a single click
            // source, so sourceId is not checked.
            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
}
