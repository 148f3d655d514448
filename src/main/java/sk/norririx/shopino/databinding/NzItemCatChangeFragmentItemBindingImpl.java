/*
 * Shows the item's NAZOV text in a TextView and sends taps on the root frame to the ClickCallback
 * together with the current item. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the lock, notifies observers and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views they call for. A tap goes through an OnClickListener created
 * with id 1, which calls back into _internalCallbackOnClick.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingREGAL;

import view.ClickCallback;

public class NzItemCatChangeFragmentItemBindingImpl extends NzItemCatChangeFragmentItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id, so it goes into slot 2 of the bindings array, after the frame
        // at 0 and the text view at 1; this is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrame;
    @NonNull
    private final android.widget.TextView mName;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public NzItemCatChangeFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3-slot array that the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NzItemCatChangeFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mFrame = (android.widget.FrameLayout) bindings[0];
        // Each located view has its tag reset; only the root keeps a tag, set by setRootTag, which
        // records this binding so bind() can find it again.
        this.mFrame.setTag(null);
        this.mName = (android.widget.TextView) bindings[1];
        this.mName.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the click listener and fills the text
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x4, which already
                // passes both the 0x4 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a lone callback bit 0x1, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller learns this layout has no such variable, and an object of the wrong
        // type for a known id fails at the cast.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((BindingREGAL) variable);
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
            // Only bit 0x1 is set, and no branch in executeBindings checks it alone, because the
            // callback is read at tap time rather than copied into a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        // Schedules executeBindings for later instead of running it now, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable BindingREGAL BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so edits inside the item
        // reach the view only through another setBItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running at the same moment
        // adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemNAZOV = null;
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;
        ClickCallback callback = mCallback;

        // Mask 0x6 matches a changed item (0x2) or a full invalidate (0x4); with a null item the
        // text stays null and is passed to setText as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; the listener never needs to be replaced because
            // it looks up the callback and the item when tapped.
            this.mFrame.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, bItemNAZOV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        ClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onClick(bItem)
        // bItem
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;



        // The callback and item are read at the moment of the tap, so a setBItem(x) made before
        // the next rebind still delivers onClick(x). With no callback set, the tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
    flag mapping end*/
}
