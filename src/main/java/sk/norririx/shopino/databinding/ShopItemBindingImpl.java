/*
 * Binds one shop row: it shows a BindingSHOP item's NAZOV text in a TextView and forwards clicks
 * on a FrameLayout to a ClickCallback, together with that item. Each setter stores its variable,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and updates only the views whose mask matches. The click listener is
 * installed once and reads mCallback and mBItem when the click happens, so changing either one
 * needs no listener swap. Every read and write of mDirtyFlags is inside synchronized(this),
 * because setters and the rebind pass can run on different threads.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.generated.callback.OnClickListener;

import view.ClickCallback;
import view.RemoteImageView;

public class ShopItemBindingImpl extends ShopItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image has no binding expression, so it is found by its id and put in slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final FrameLayout clickArea;
    @NonNull
    private final TextView nameText;
    @Nullable
    private final View.OnClickListener callbackListener;

    public ShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slots 0 to 2 are the bound views and slot 3 is the image
        // taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RemoteImageView) bindings[3]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.clickArea = (FrameLayout) bindings[1];
        this.clickArea.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit 0x4, replacing the initial -1, so the first executeBindings
        // sets both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it loses nothing, because every mask tested in
                // executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the callback and item ids; a value of the wrong
        // class fails the cast with ClassCastException.
        boolean variableSet = true;
        // 150 = callback, 14 = bItem
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingSHOP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x1 alone, so a new callback changes no view;
            // it is read straight from mCallback when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingSHOP bItem) {
        this.mBItem = bItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = mCallback;
        BindingSHOP bItem = mBItem;
        String bItemNAZOV = null;

        // Mask 0x6 is the item bit 0x2 plus the full bit 0x4. For example, after setBItem the
        // flags are 0x2: 0x2 & 0x6 = 0x2, so the text is read and set, while 0x2 & 0x4 = 0 leaves
        // the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves bItemNAZOV null, and that null is still passed to setText.
                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickArea.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, bItemNAZOV);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BindingSHOP bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        ClickCallback callback = mCallback;



        // With no callback set, a click does nothing; otherwise onClick gets the item current at
        // click time, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(bItem);
        }
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
