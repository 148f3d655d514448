/*
 * Implements the selector item binding: bItem supplies the name text and decides whether the
 * "used" badge shows, and a click on the whole item frame passes the current item to the callback.
 * Dirty bit 0x1 is the callback, 0x2 the item and 0x4 a full invalidation. Only the item bit and
 * full invalidation change views, because the click listener is a fixed object that reads
 * mCallback at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

public class ClubCardTypesSelectorItemBindingImpl extends ClubCardTypesSelectorItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // img has an ID but no expression, so it takes slot 3, after the root frame in slot 0, the
        // name in slot 1 and the badge in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView usedBadge;
    /**
     * Built once in the constructor with source ID 1; it forwards every click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    public ClubCardTypesSelectorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClubCardTypesSelectorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (view.RemoteImageView) bindings[3], (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usedBadge = (TextView) bindings[2];
        this.usedBadge.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass finds it and attaches it to the
        // frame.
        this.mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingTypyKK) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingTypyKK bItem) {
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
        // For example, an item with NAZOV "Gold" and IS_TYPE_USED 1 shows "Gold" with the badge
        // visible, while IS_TYPE_USED 0 or a null item hides the badge, and a null item also gives
        // null text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.binding.BindingTypyKK bItem = mBItem;

        java.lang.String bItemNAZOV = null;
        int bItemIsTypeUsed = 0;
        boolean bItemIsTypeUsedInt1Boolean = false;
        int usedBadgeVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if (bItem != null) {
                    bItemNAZOV = bItem.NAZOV;
                    bItemIsTypeUsed = bItem.IS_TYPE_USED;
                }

                // Only exactly 1 counts as used, so 2 or -1 hide the badge as well.
                bItemIsTypeUsedInt1Boolean = bItemIsTypeUsed == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemIsTypeUsedInt1Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the badge marks card types already in use
                usedBadgeVisibility = (bItemIsTypeUsedInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation: setCallback changes nothing the view holds,
            // since the listener looks up mCallback when clicked.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.usedBadge.setVisibility(usedBadgeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bItemNAZOV);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        sk.norririx.shopino.binding.BindingTypyKK bItem = mBItem;
        boolean callbackJavaLangObjectNull = false;
        view.ClickCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(bItem);
        }
    }
}
