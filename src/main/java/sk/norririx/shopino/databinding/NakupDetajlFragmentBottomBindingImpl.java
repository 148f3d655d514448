/*
 * Binds a layout whose RelativeLayout root holds an image view and a list, shows exactly one of
 * the two depending on an image count, and forwards a click on the image to a ViewClickCallback.
 * Each setter stores its value, sets its bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks enter through _internalCallbackOnClick, which reads the callback at
 * click time, so a callback set after the first pass still takes effect.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NakupDetajlFragmentBottomBindingImpl extends NakupDetajlFragmentBottomBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public NakupDetajlFragmentBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into an array that the private constructor
        // reads by index: 0 is the root, 1 the list and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NakupDetajlFragmentBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[2]
            , (view.CustomRecyclerView) bindings[1]
            );
        // The tags were needed only to locate these views in mapBindings, so they are cleared once
        // the fields hold the views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The listener just created carries source id 1 for _internalCallbackOnClick and is
        // attached to the image only in executeBindings. invalidateAll starts from the full-rebind
        // bit 0x4, so the first pass sets both visibilities and attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any bits set so far. 0x4 falls inside both masks that
                // executeBindings tests (0x6 and 0x4), so every step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or invalidateAll has marked a change that executeBindings
            // has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 150 routes to setCallback and id 140 to setImagesCount. Any other id returns false,
        // so a caller can tell the variable does not belong to this layout.
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (140 == variableId) {
            setImagesCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings has no step keyed to bit 0x1 alone, because the click handler reads
            // mCallback when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setImagesCount(int ImagesCount) {
        this.mImagesCount = ImagesCount;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes the visibility of both the
            // image and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // this pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback Callback = mCallback;
        int ImagesCount = mImagesCount;
        int androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewGONEViewVISIBLE = 0;

        // Example: a count of 1 makes the image VISIBLE and the list GONE, while 0 or 3 makes the
        // image GONE and the list VISIBLE. The count starts at 0, so the list shows until a count
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // a single image is shown directly, several go into the list
            androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewVISIBLEViewGONE = ((ImagesCount == 1) ? (View.VISIBLE) : (View.GONE));
            androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewGONEViewVISIBLE = ((ImagesCount == 1) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImagesCountInt1ViewGONEViewVISIBLE);
        }
        // The listener object is fixed, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        view.ViewClickCallback callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        // With no callback set, the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The clicked view is passed on together with a fixed second argument of 0.
            callback.onClick(callbackArg_0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
