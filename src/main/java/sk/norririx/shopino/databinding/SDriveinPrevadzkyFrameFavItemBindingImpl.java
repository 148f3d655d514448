/*
 * Binds one row of the layout: a clickable FrameLayout and two TextViews that show the item's
 * NAZOV and buildAddr(). The setters mark dirty bits; executeBindings copies and clears them, sets
 * the text when the item changes, and attaches one shared click listener only on a full
 * invalidate. A click reaches _internalCallbackOnClick, which reads the current callback and item
 * at that moment and passes the item to the callback.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.ClickCallback;

public class SDriveinPrevadzkyFrameFavItemBindingImpl extends SDriveinPrevadzkyFrameFavItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: no view is found by id and no layout is included, so mapBindings
        // fills the three slots without them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public SDriveinPrevadzkyFrameFavItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SDriveinPrevadzkyFrameFavItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the row's click listener, and it is also in
                // the 0x6 mask, so a full invalidate binds both the listener and the text.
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
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPREVADZKY) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new callback redraws nothing;
            // the click handler picks up the new value when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPREVADZKY bItem) {
        this.mBItem = bItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemBuildAddr = null;
        ClickCallback callback = mCallback;
        sk.norririx.shopino.binding.BindingPREVADZKY bItem = mBItem;
        java.lang.String bItemNAZOV = null;

        // A null item leaves both strings null, and those nulls are still passed to the two
        // TextViews.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bItem != null) {
                    // read bItem.buildAddr()
                    bItemBuildAddr = bItem.buildAddr();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        // Only a full invalidate sets this, since the shared listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
            TextViewBindingAdapter.setText(this.mboundView2, bItemBuildAddr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingPREVADZKY bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ClickCallback callback = mCallback;

        // Both fields are read at click time, so the item passed is the one set last, even if
        // executeBindings has not run since. A null callback makes the click do nothing, while a
        // null item is passed on as null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
