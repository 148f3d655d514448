/*
 * Sends clicks on itemB and removeB to the bound ViewClickCallback, together with the bound key.
 * Each button gets its own OnClickListener carrying a source id, 1 for itemB and 2 for removeB,
 * and both lead back into _internalCallbackOnClick. The callback and key are read at click time.
 * Changing them therefore sets dirty bits and requests a rebind but needs no view update.
 * executeBindings attaches the two listeners only on a full rebind (flag 0x4).
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NakupyNewItemFragmentBottomItemBindingImpl extends NakupyNewItemFragmentBottomItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bits: 0x1 is the callback, 0x2 the key and 0x4 a full rebind. The value stays -1 until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NakupyNewItemFragmentBottomItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NakupyNewItemFragmentBottomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (view.RemoteImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.content.setTag(null);
        this.itemB.setTag(null);
        this.removeB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        mCallback26 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setCallback((view.ViewClickCallback) variable);
        }
        else if (63 == variableId) {
            // The Integer is unboxed, so the value for id 63 must be non-null.
            setKey((Integer) variable);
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
            // This bit only marks a pass as pending. executeBindings does nothing for 0x1 or 0x2
            // alone, because clicks read mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setKey(int key) {
        this.mKey = key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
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
        view.ViewClickCallback callback = mCallback;
        int key = mKey;
        // Only a full rebind attaches the listeners, and the same two listener objects are reused
        // on every such pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemB.setOnClickListener(mCallback26);
            this.removeB.setOnClickListener(mCallback27);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Both cases behave alike. A null callback makes the click a no-op. Otherwise the
            // callback gets the clicked view and the key current at click time: with key 3, a tap
            // on itemB calls onClick(itemB, 3).
            case 1: {
                // callback != null
                boolean viewModelCallbackJavaLangObjectNull = false;
                view.ViewClickCallback viewModelCallback = null;
                int viewModelKey = 0;

                viewModelCallback = mCallback;
                viewModelKey = mKey;

                viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                if (viewModelCallbackJavaLangObjectNull) {

                    viewModelCallback.onClick(callbackArg_0, viewModelKey);
                }
                break;
            }
            case 2: {
                view.ViewClickCallback viewModelCallback = null;
                // callback != null
                boolean viewModelCallbackJavaLangObjectNull = false;
                int viewModelKey = 0;

                viewModelCallback = mCallback;
                viewModelKey = mKey;

                viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                if (viewModelCallbackJavaLangObjectNull) {

                    viewModelCallback.onClick(callbackArg_0, viewModelKey);
                }
                break;
            }
        }
    }
}
