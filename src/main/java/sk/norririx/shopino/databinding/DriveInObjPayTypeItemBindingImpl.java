/*
 * Binds one pay-type list item, whose root is a FrameLayout and whose image view is handed to the
 * superclass. A click on the root goes through the OnClickListener wrapper into
 * _internalCallbackOnClick, which passes the current item to the callback. Dirty bits are 0x1 for
 * the callback, 0x2 for the item and 0x4 for a full rebind. All three are set and read under the
 * instance lock. executeBindings does view work only for 0x4, because the click handler reads the
 * callback and the item when the click happens.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class DriveInObjPayTypeItemBindingImpl extends DriveInObjPayTypeItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.img to slot 1, so mapBindings places the image view at bindings[1]; slot 0 holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public DriveInObjPayTypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 gives a two-slot bindings array: the root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DriveInObjPayTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier collapse into the single
                // full-rebind bit.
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
        boolean variableSet = true;
        // Variable id 150 goes to the callback and 14 to the item. Any other id returns false, so
        // the caller can tell that this layout has no such variable.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingTYPY_UHRADY) variable);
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
            // The bit is recorded even though no view depends on the callback. The rebind that
            // follows is then a no-op for views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingTYPY_UHRADY BItem) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        sk.norririx.shopino.binding.BindingTYPY_UHRADY bItem = mBItem;
        // Only a full rebind attaches the listener. A later setCallback or setBItem leaves it in
        // place, since the listener reads both fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback132);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        sk.norririx.shopino.binding.BindingTYPY_UHRADY bItem = mBItem;
        boolean callbackJavaLangObjectNull = false;
        view.ClickCallback callback = mCallback;

        // With no callback the click is ignored; a null item is still passed on as null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
