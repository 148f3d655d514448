/*
 * Binds the wdg_frame_item views to a BindingWDG item. The item's span name and letak item counter
 * go into two text views, and the counter is hidden when V_LETAKOCH is not above zero. Clicks on
 * content and img go through two fixed listener objects with source ids 1 and 2, which route back
 * into _internalCallbackOnClick; that method reads the current callback and item at click time.
 * Setters mark bit 0x1 for the callback or 0x2 for the item and request a rebind, while
 * invalidateAll sets 0x4. executeBindings rewrites the texts on mask 0x6 and attaches the
 * listeners only on 0x4.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WdgFrameItemBindingImpl extends WdgFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so all 4 slots that mapBindings fills come from the
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    private long mDirtyFlags = -1L;

    public WdgFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WdgFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (view.RemoteImageView) bindings[1]
            );
        this.content.setTag(null);
        this.img.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        mCallback38 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the 0x4 pass it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is the only state that reaches the listener block, since
                // that block tests bit 0x4 alone.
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
        // Only ids 150 and 14 are accepted; any other id returns false, and a value of the wrong
        // type throws a ClassCastException.
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingWDG) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 causes no view write here, because the click listeners look up mCallback
            // when a click happens rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWDG BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so both texts and the counter visibility are
            // refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback mCallback = this.mCallback;
        int bItemVLETAKOCH = 0;
        android.text.Spanned bItemSpanName = null;
        sk.norririx.shopino.binding.BindingWDG bItem = mBItem;
        java.lang.String bItemLetakItemsCounter = null;
        int counterVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the defaults remain: a count of 0 makes the counter GONE, and both
            // texts are set to null.
            if (bItem != null) {
                // read bItem.V_LETAKOCH
                bItemVLETAKOCH = bItem.V_LETAKOCH;
                // read bItem.spanName
                bItemSpanName = bItem.getSpanName();
                // read bItem.letakItemsCounter
                bItemLetakItemsCounter = bItem.getLetakItemsCounter();
            }


            // read bItem.V_LETAKOCH > 0
            boolean bItemVLETAKOCH0 = (bItemVLETAKOCH) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemVLETAKOCH0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read bItem.V_LETAKOCH > 0 ? 0 : 8
                counterVisibility = (bItemVLETAKOCH0) ? (0) : (8);
        }
        // Only a full invalidation attaches the listeners. The listener objects are final and read
        // mCallback and mBItem on every click, so a change to either needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback38);
            this.img.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemSpanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemLetakItemsCounter);
            this.mboundView3.setVisibility(counterVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases behave the same and differ only in which view is passed on; a click with no
        // callback set is ignored, and the item may be null if none was set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingWDG bItem = mBItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                view.ViewClickCallback callback = mCallback;

                callbackJavaLangObjectNull = ((callback) != (null));
                if (callbackJavaLangObjectNull) {

                    // Passes the clicked view together with the item that is current at click
                    // time, not the one from the last bind.
                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingWDG bItem = mBItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                view.ViewClickCallback callback = mCallback;

                callbackJavaLangObjectNull = ((callback) != (null));
                if (callbackJavaLangObjectNull) {

                    callback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
}
