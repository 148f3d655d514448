/*
 * Binds one tappable image slot (a frame holding an image) to a click callback and a list
 * position. Setters record the callback or position, mark a dirty bit and ask for a rebind.
 * executeBindings only wires the image's click listener on the first full pass. The click itself
 * is routed through _internalCallbackOnClick, which reads the current callback and position at tap
 * time, so changing either later needs no view update.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NakupyNewItemFragmentBottomItemCamFileBindingImpl extends NakupyNewItemFragmentBottomItemCamFileBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so a pending rebind is reported before invalidateAll runs; bit 0x1
     * is the callback, 0x2 the position and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shared listener built once with source id 1; it forwards taps to _internalCallbackOnClick on
     * this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public NakupyNewItemFragmentBottomItemCamFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array, slot 0 being the root frame and slot 1 the
        // image, both found through their binding tags since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NakupyNewItemFragmentBottomItemCamFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used for mapping are cleared so the views can later carry ordinary tags.
        this.content.setTag(null);
        this.img.setTag(null);
        setRootTag(root);
        mCallback130 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: only the full-rebind bit is needed, because
                // it alone drives the work in executeBindings.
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
        // Ids 150 and 117 are the data-binding ids for callback and position; any other id returns
        // false so the caller knows this layout lacks that variable.
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (117 == variableId) {
            setPosition((Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a rebind is scheduled; the callback bit does not change
        // any view, since clicks read mCallback directly.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        int position = mPosition;
        // Only a full rebind touches the image; callback or position changes alone leave views as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.img.setOnClickListener(mCallback130);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        view.ViewClickCallback callback = mCallback;
        int position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // A tap before any callback is set is silently dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
