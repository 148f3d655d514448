/*
 * Fills a row's title, subtitle and time texts from a BindingFCM and makes the whole row
 * clickable, passing the current item to a ClickCallback. The dirty bits are 0x1 for the callback,
 * 0x2 for the item and 0x4 for a full refresh. executeBindings takes and clears them under the
 * object lock, writes the texts on 0x6 and attaches the click listener on 0x4 only. One click
 * relay, built once in the constructor, reads mCallback and mBItem when clicked, so a new callback
 * needs no view to be rewritten.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class InfocenterFrameItemBindingImpl extends InfocenterFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image has an id but no expression; it is mapped to slot 4 only so the superclass
        // constructor receives it.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;
    
    public InfocenterFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfocenterFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 1 is time, slot 2 is title, slot 3 the subtitle text and slot 4
        // the image.
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so one full pass sets the texts and the listener.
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
        // Any other variable id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingFCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 is in neither mask, so the pass this triggers writes no view; clicks pick up the
            // new callback on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingFCM BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemTITLE = null;
        view.ClickCallback callback = mCallback;
        sk.norririx.shopino.binding.BindingFCM bItem = mBItem;
        java.lang.String bItemSUBTITLE = null;
        java.lang.String bItemGetNiceDate = null;

        // A null item leaves all three strings null, which clears the texts.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bItem != null) {
                    // read bItem.TITLE
                    bItemTITLE = bItem.TITLE;
                    // read bItem.SUBTITLE
                    bItemSUBTITLE = bItem.SUBTITLE;
                    // read bItem.getNiceDate()
                    bItemGetNiceDate = bItem.getNiceDate();
                }
        }
        // Attached once per full refresh; item or callback changes don't reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemSUBTITLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, bItemGetNiceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, bItemTITLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingFCM bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;

        // Reads the fields into locals once, so the null check and the call see the same callback.
        // With no callback the click is dropped, and a null item is passed through unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
}
