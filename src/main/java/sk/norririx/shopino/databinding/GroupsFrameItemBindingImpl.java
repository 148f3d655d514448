/*
 * Concrete binding for groups_frame_item that records pending changes in a bit mask and applies
 * them in executeBindings. Setting the callback or the item ORs in a flag and requests a rebind.
 * executeBindings takes and clears the mask under the lock, sets the name text when the item
 * changed, and attaches the click listener only on a full invalidation. Clicks on the root frame
 * go through _internalCallbackOnClick, which reads the current callback and item at click time, so
 * later setter calls work without reattaching the listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.ClickCallback;

public class GroupsFrameItemBindingImpl extends GroupsFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no binding expression, so it is found by id into slot 2; slots 0
        // and 1 hold the root frame and the name view.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public GroupsFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 views in the slot order used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupsFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find bound views are cleared once the views are mapped, which leaves
        // the tags free for other uses.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; executeBindings treats it as covering both the
                // name text (mask 0x6) and the listener (mask 0x4).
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
        // 150 and 14 are the ids that setCallback and setBItem themselves notify with; any other
        // id is ignored and reported as false.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingGROUPS_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 0x1 is tested by no branch of executeBindings (0x1 & 0x6 and 0x1 & 0x4 are both
            // 0), so no view is rewritten; the new callback is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingGROUPS_L BItem) {
        this.mBItem = BItem;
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
            // Copying and zeroing the mask under the lock means a setter that runs during the view
            // updates sets a fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback Callback = mCallback;
        java.lang.String bItemNAZOV = null;
        sk.norririx.shopino.binding.BindingGROUPS_L bItem = mBItem;

        // After setBItem alone the mask is 0x2: 0x2 & 0x6 is nonzero, so NAZOV is read, while 0x2
        // & 0x4 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves bItemNAZOV null, so the name view is given null text.
                if (bItem != null) {
                    // read BItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // BItem
        sk.norririx.shopino.binding.BindingGROUPS_L bItem = mBItem;
        // Callback
        ClickCallback callback = mCallback;
        // Callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback the click is dropped; the item passed on may still be null.
        if (callbackJavaLangObjectNull) {




            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Callback
        flag 1 (0x2L): BItem
        flag 2 (0x4L): null
    flag mapping end*/
}
