/*
 * Binds the email add-user dialog layout to five variables: an invite-layout flag, an add-layout
 * flag, a progress flag, a user item and one click listener. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and schedules a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose bits are set. Three sections follow
 * from the flags: the invite section, the add section and the progress bar. The item's NAZOV text
 * fills a text view, and the listener is shared by three buttons.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class AddUserDialogEmailBindingImpl extends AddUserDialogEmailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots 8 and 9 in the 10-slot array
     * that mapBindings fills. Slots 0 to 7 come from the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 8);
        sViewsWithIds.put(R.id.newUserImg, 9);
    }

    /**
     * Bits: 0x1 invite flag, 0x2 callback, 0x4 progress, 0x8 item, 0x10 add flag, 0x20 full
     * refresh. The starting value -1L sets every bit until the constructor's invalidateAll
     * replaces it with 0x20. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views without ids are kept privately, cast from slots 3, 5 and 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AddUserDialogEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddUserDialogEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast must match the view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (view.EditTextExtension) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (view.RemoteImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.addUserB.setTag(null);
        this.emailEditorLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.searchB.setTag(null);
        this.sendUserInvitationB.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this single bit makes the
                // next pass refresh all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction too, because the flags are never zero from then until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. An unknown id returns false and changes
        // nothing. Passing null for a boolean id throws NullPointerException on unboxing.
        if (56 == variableId) {
            setShowLayoutForUserInvite((boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setIsInProgress((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingUSER) variable);
        }
        else if (41 == variableId) {
            setShowLayoutForUserAdd((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite) {
        // Setting the same value again still marks the bit and schedules a rebind.
        this.mShowLayoutForUserInvite = ShowLayoutForUserInvite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x2 makes the next pass attach this listener to all three buttons.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingUSER BItem) {
        // Bit 0x8 makes the next pass reread NAZOV from this object. Later changes inside the item
        // are not seen until a setter or invalidateAll marks it again.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd) {
        this.mShowLayoutForUserAdd = ShowLayoutForUserAdd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter called during the pass marks
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals after the lock is released. A setter that races in between
        // can show its new value now and again in its own later pass.
        boolean showLayoutForUserInvite = mShowLayoutForUserInvite;
        android.view.View.OnClickListener callback = mCallback;
        int showLayoutForUserAddViewVISIBLEViewGONE = 0;
        boolean isInProgress = mIsInProgress;
        sk.norririx.shopino.binding.BindingUSER bItem = mBItem;
        int showLayoutForUserInviteViewVISIBLEViewGONE = 0;
        java.lang.String bItemNAZOV = null;
        int isInProgressViewVISIBLEViewINVISIBLE = 0;
        boolean showLayoutForUserAdd = mShowLayoutForUserAdd;

        // 0x21 means the invite flag changed or a full refresh is pending. Example:
        // setShowLayoutForUserInvite(false) sets 0x1, so the section becomes GONE here and takes
        // no space.
        if ((dirtyFlags & 0x21L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                if(showLayoutForUserInvite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            showLayoutForUserInviteViewVISIBLEViewGONE = ((showLayoutForUserInvite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                if(isInProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
            // hidden.
            isInProgressViewVISIBLEViewINVISIBLE = ((isInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null item, bItemNAZOV stays null and that null is what the text view
            // receives.
            if (bItem != null) {
                // read BItem.NAZOV
                bItemNAZOV = bItem.NAZOV;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if(showLayoutForUserAdd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            showLayoutForUserAddViewVISIBLEViewGONE = ((showLayoutForUserAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // One listener receives clicks from all three buttons, so it must tell them apart by
            // the view it is given.
            this.addUserB.setOnClickListener(callback);
            this.searchB.setOnClickListener(callback);
            this.sendUserInvitationB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView3.setVisibility(showLayoutForUserInviteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setVisibility(showLayoutForUserAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemNAZOV);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: setIsInProgress(true) sets only 0x4. Of all the masks, only 0x24 matches,
            // so only the progress bar changes, to VISIBLE.
            this.progress.setVisibility(isInProgressViewVISIBLEViewINVISIBLE);
        }
    }
}
