/*
 * Fills a history row from a BindingNZ_O_HISTORY and a user id string. Setters and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * redoes only the parts that depend on what changed. Name, new count, change message and change
 * icon depend on the item alone, while the user text depends on both the item and the user id. The
 * context for the message, icon and user text comes from the root view.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one history row: the item name and new count, the change message and icon, and who
 * made the change (userID is the current user, shown as "me").
 */
public class NzoFrameItemHistoryBindingImpl extends NzoFrameItemHistoryBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon has no expression, so it is found by its id at slot 6 and only handed to the
        // superclass field.
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NzoFrameItemHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: views 0 to 5 are tagged in the layout, and icon sits at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NzoFrameItemHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so changes made inside the item appear only after setBItem or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (view.RemoteImageViewNZ) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass binds every view even if neither variable was set, which leaves all texts
        // and the image null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag and passes both the 0x5 and 0x7 masks, so everything is
                // recomputed.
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
        // 14 is bItem and 7 is userID, matching the ids sent to notifyPropertyChanged; unknown ids
        // return false. A value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_O_HISTORY) variable);
        }
        else if (7 == variableId) {
            setUserID((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O_HISTORY BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserID(@Nullable java.lang.String UserID) {
        this.mUserID = UserID;
        synchronized(this) {
            // Only the user bit is set. Because 0x2 fails the 0x5 mask, the next pass redoes just
            // the user text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Flags are taken and cleared under the lock, so a setter called during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.binding.BindingNZ_O_HISTORY bItem = mBItem;
        java.lang.String userID = mUserID;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemNewItems = null;
        java.lang.String bItemGetChangeMessageContext = null;
        android.graphics.drawable.Drawable bItemGetChangeIconContext = null;
        java.lang.String bItemBuildSimpleUserNameUserIDContext = null;

        // 0x5 means the item or "all". Example: after setUserID alone the flags are 0x2, and 0x2 &
        // 0x5 is 0, so name, count, message and icon are neither recomputed nor rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read bItem.newItems
                    bItemNewItems = bItem.getNewItems();
                    // read bItem.getChangeMessage(context)
                    bItemGetChangeMessageContext = bItem.getChangeMessage(getRoot().getContext());
                    // read bItem.getChangeIcon(context)
                    bItemGetChangeIconContext = bItem.getChangeIcon(getRoot().getContext());
                }
        }
        // 0x7 matches any flag. If bItem is null, the user text becomes null even when userID is
        // set, because buildSimpleUserName is only called on an item.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bItem != null) {
                    // read bItem.buildSimpleUserName(userID, context)
                    bItemBuildSimpleUserNameUserIDContext = bItem.buildSimpleUserName(userID, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView4 gets the drawable from getChangeIcon; the icon field is not touched in
            // this pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, bItemGetChangeIconContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemNewItems);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemGetChangeMessageContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemNAZOV);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemBuildSimpleUserNameUserIDContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): userID
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
