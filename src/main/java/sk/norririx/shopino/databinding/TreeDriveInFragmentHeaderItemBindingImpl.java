/*
 * Binds one header row of the tree_drive_in_fragment_item family: it shows a product's NAZOV in
 * nameTV and its VARIANTOV count in variantTV, and it forwards clicks on topLayoutHeader to a
 * ViewClickCallback. The setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, then updates only the
 * views that depend on the dirty variables. The constructor calls invalidateAll(), so the first
 * bind always sets the texts and attaches the click listener, even if no setter was called before
 * it.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.generated.callback.OnClickListener;

public class TreeDriveInFragmentHeaderItemBindingImpl extends TreeDriveInFragmentHeaderItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts; passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.icon to slot 3, so icon is found by its id; the other three views are found by
     * binding tag and fill slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView variantTV;
    /**
     * Listener with source id 1 that routes clicks to _internalCallbackOnClick; it is attached to
     * topLayoutHeader only during a bind where the 0x4 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public TreeDriveInFragmentHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views, which the private
        // constructor casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TreeDriveInFragmentHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.variantTV = (android.widget.TextView) bindings[1];
        // Clears the binding tags that mapBindings used to find these views; icon was found by id,
        // so it has no tag to clear.
        this.variantTV.setTag(null);
        this.nameTV.setTag(null);
        this.topLayoutHeader.setTag(null);
        setRootTag(root);
        // listeners
        headerClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so only the 0x4 bit remains, and that
                // bit is included in every mask executeBindings tests.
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
        // Only ids 3 and 14 are accepted; any other id returns false so the caller knows this
        // binding lacks that variable. A value of the wrong type fails on the cast.
        if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingPRODUCT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        // Bit 0x1 is outside both masks in executeBindings, so a new callback changes no view; the
        // click handler reads mViewCallback when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingPRODUCT BItem) {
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
            // Takes the flags and resets them under one lock, so a setter that runs during the
            // bind marks its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bItemVARIANTOV = 0;
        boolean bItemVARIANTOVGreaterThanOne = false;
        java.lang.String stringValueOfBItemVARIANTOV = null;
        java.lang.String bItemNAZOV = null;
        view.ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;
        int bItemVARIANTOVVisibility = 0;

        // Mask 0x6 covers a new bItem or a full rebind. With a null bItem, VARIANTOV stays 0, so
        // variantTV shows "0" and is hidden, and nameTV gets null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bItem != null) {
                    // read bItem.VARIANTOV
                    bItemVARIANTOV = bItem.VARIANTOV;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read bItemVARIANTOV > 1
                bItemVARIANTOVGreaterThanOne = (bItemVARIANTOV) > (1);
                // read String.valueOf(bItemVARIANTOV)
                stringValueOfBItemVARIANTOV = java.lang.String.valueOf(bItemVARIANTOV);
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemVARIANTOVGreaterThanOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bItemVARIANTOV > 1 ? View.VISIBLE : View.GONE
                bItemVARIANTOVVisibility = ((bItemVARIANTOVGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.variantTV.setVisibility(bItemVARIANTOVVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, stringValueOfBItemVARIANTOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, bItemNAZOV);
        }
        // The listener is set only on a full rebind, because the object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.topLayoutHeader.setOnClickListener(headerClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads both fields when the click happens. With no callback the click is ignored; a null
        // bItem is passed on as null.
        view.ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.binding.BindingPRODUCT bItem = mBItem;

        boolean flag = false;
        if (viewCallback != null) {




            flag = true;
        }
        if (flag) {

            viewCallback.onClick(callbackArg_0, bItem);
        }
    }
}
