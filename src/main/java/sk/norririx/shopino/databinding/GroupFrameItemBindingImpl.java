/*
 * Fills one group_frame_item row from a BindingGROUPS_O item: its NAZOV text, the TypeName text,
 * and two image views whose visibility swaps on whether PRIJAL is zero. Setters mark bits in
 * mDirtyFlags and request a rebind, and executeBindings updates only the views whose masks meet
 * those bits. Clicks on the root FrameLayout go through one listener that, at click time, passes
 * the current BItem to the current ClickCallback. Changing either value therefore needs no new
 * listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class GroupFrameItemBindingImpl extends GroupFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The one click bridge, built in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public GroupFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.UsetImageView) bindings[1]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created after the views are captured and before invalidateAll, so the first pass can set
        // it on the root.
        mCallback115 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask tested in executeBindings (0xa, 0x8, 0xc), forcing a
                // full refresh that includes the click listener.
                mDirtyFlags = 0x8L;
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
        // Unknown ids set nothing and return false; each known id is the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingGROUPS_O) variable);
        }
        else if (50 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new callback changes no view;
            // _internalCallbackOnClick reads mCallback when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingGROUPS_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 meets mask 0xa, which refreshes both visibilities and the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            // Bit 0x4 meets mask 0xc, which refreshes only the mboundView4 text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a concurrent setter survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        int bItemPRIJALInt0ViewGONEViewVISIBLE = 0;
        sk.norririx.shopino.binding.BindingGROUPS_O bItem = mBItem;
        int bItemPRIJALInt0ViewVISIBLEViewGONE = 0;
        java.lang.String typeName = mTypeName;
        long bItemPRIJAL = 0;
        boolean bItemPRIJALInt0 = false;
        java.lang.String bItemNAZOV = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves bItemPRIJAL at 0 and the name null, so an empty row shows the
                // PRIJAL-is-zero state with no name text.
                if (bItem != null) {
                    // read bItem.PRIJAL
                    bItemPRIJAL = bItem.getPRIJAL();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
                // read bItem.PRIJAL == 0
                bItemPRIJALInt0 = (bItemPRIJAL) == (0L);
            if((dirtyFlags & 0xaL) != 0) {
                if(bItemPRIJALInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, PRIJAL 0 gives img GONE and mboundView2 VISIBLE, and PRIJAL 3 gives
                // img VISIBLE and mboundView2 GONE; exactly one of the two is shown.
                bItemPRIJALInt0ViewGONEViewVISIBLE = ((bItemPRIJALInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                bItemPRIJALInt0ViewVISIBLEViewGONE = ((bItemPRIJALInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.img.setVisibility(bItemPRIJALInt0ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(bItemPRIJALInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemNAZOV);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8, which invalidateAll sets, assigns the listener; the setters never
            // reassign it.
            this.mboundView0.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeName);
        }
    }
    /**
     * sourceId is not consulted, since this binding creates only one listener, with id 1; the item
     * is read at click time and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bItem
        sk.norririx.shopino.binding.BindingGROUPS_O bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a click does nothing.
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): typeName
        flag 3 (0x8L): null
        flag 4 (0x10L): bItem.PRIJAL == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bItem.PRIJAL == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): bItem.PRIJAL == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bItem.PRIJAL == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
