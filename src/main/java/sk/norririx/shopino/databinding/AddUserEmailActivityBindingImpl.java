/*
 * Turns five values into the add-user-by-e-mail screen: one click listener, the two show flags,
 * the progress flag and the found user. Each setter stores its value, ORs one dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and updates only
 * the views whose masks match. Bit 0x20 stands for a full refresh and is part of every mask, so
 * invalidateAll redraws everything.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the add-user-by-e-mail screen. The search, invite and share buttons share the one
 * callback; isInProgress swaps the search button for the progress bar, and the two show flags open
 * the invitation part or the found user's part (with bItem.NAZOV).
 */
public class AddUserEmailActivityBindingImpl extends AddUserEmailActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 8 to 11, after the
        // expression-bound views in slots 0 to 7.
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 8);
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 9);
        sViewsWithIds.put(sk.norririx.shopino.R.id.inputET, 10);
        sViewsWithIds.put(sk.norririx.shopino.R.id.newUserImg, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AddUserEmailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11: the root, the seven expression-bound views and the four
        // views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddUserEmailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (view.EditTextExtension) bindings[10]
            , (view.RemoteImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.commitB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.sendInviteB.setTag(null);
        this.shareB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, and every mask below includes it, so the next pass
                // recomputes and applies all five values.
                mDirtyFlags = 0x20L;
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
        // An unknown id leaves variableSet false, which tells the caller the variable is not part
        // of this layout. The boolean variables are unboxed, so passing null for them throws
        // NullPointerException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setShowLayoutForUserInvite((boolean) variable);
        }
        else if (41 == variableId) {
            setShowLayoutForUserAdd((boolean) variable);
        }
        else if (23 == variableId) {
            setIsInProgress((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingUSER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The OR keeps any bits other setters raised since the last pass, so several changes
            // are applied together in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the callback property changed, under the same id 150
        // that setVariable dispatches; the rebind itself is deferred by requestRebind.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite) {
        this.mShowLayoutForUserInvite = ShowLayoutForUserInvite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd) {
        this.mShowLayoutForUserAdd = ShowLayoutForUserAdd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingUSER BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Because the flags are cleared under the lock, a setter called during this pass
            // raises its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The values are copied to locals so the whole pass works from one set, even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener callback = mCallback;
        boolean showLayoutForUserInvite = mShowLayoutForUserInvite;
        boolean showLayoutForUserAdd = mShowLayoutForUserAdd;
        boolean isInProgress = mIsInProgress;
        sk.norririx.shopino.binding.BindingUSER bItem = mBItem;
        int isInProgressViewVISIBLEViewINVISIBLE = 0;
        int isInProgressViewINVISIBLEViewVISIBLE = 0;
        int showLayoutForUserInviteViewVISIBLEViewGONE = 0;
        int showLayoutForUserAddViewVISIBLEViewGONE = 0;
        java.lang.String bItemNAZOV = null;

        // Example: after setIsInProgress(true) the flags are 0x8, and 0x8 & 0x28 is non-zero, so
        // commitB becomes INVISIBLE and progress VISIBLE. The 0x22, 0x24, 0x30 and 0x21 blocks are
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                // read isInProgress ? View.VISIBLE : View.INVISIBLE
                isInProgressViewVISIBLEViewINVISIBLE = ((isInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isInProgress ? View.INVISIBLE : View.VISIBLE
                isInProgressViewINVISIBLEViewVISIBLE = ((isInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // GONE, unlike the INVISIBLE used for the search button, frees the section's space in the
        // layout.
        if ((dirtyFlags & 0x22L) != 0) {

                // read showLayoutForUserInvite ? View.VISIBLE : View.GONE
                showLayoutForUserInviteViewVISIBLEViewGONE = ((showLayoutForUserInvite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read showLayoutForUserAdd ? View.VISIBLE : View.GONE
                showLayoutForUserAddViewVISIBLEViewGONE = ((showLayoutForUserAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null bItem leaves bItemNAZOV null, and that null is passed on to the text
                // view.
                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // One listener serves all three buttons, so it has to tell them apart by the clicked
            // view.
            this.commitB.setOnClickListener(callback);
            this.sendInviteB.setOnClickListener(callback);
            this.shareB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The button and the progress bar always take opposite states from the same
            // isInProgress value: one visible, one invisible.
            this.commitB.setVisibility(isInProgressViewINVISIBLEViewVISIBLE);
            this.progress.setVisibility(isInProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setVisibility(showLayoutForUserInviteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView5.setVisibility(showLayoutForUserAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when bItem was set or on a full refresh. Changes to fields inside the same
            // bItem object are not observed, since onFieldChange returns false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemNAZOV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): showLayoutForUserInvite
        flag 2 (0x4L): showLayoutForUserAdd
        flag 3 (0x8L): isInProgress
        flag 4 (0x10L): bItem
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
