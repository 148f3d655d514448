/*
 * Implements the add-user dialog binding by recording, in a bit mask, which bindable values
 * changed, and by applying only those changes on the next executeBindings pass. Most setters store
 * their value, OR their bit into mDirtyFlags under the object lock, announce the property change
 * and request a rebind. invalidateAll sets a bit that every group in executeBindings also tests,
 * which forces a full refresh. executeBindings takes a snapshot of the mask and clears it, turns
 * the flags and the layout state into VISIBLE or GONE values, and then writes listeners,
 * visibility and text to the views. The constructor maps the views before its first invalidateAll.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class AddUserDialogBindingImpl extends AddUserDialogBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by resource id (emailET, newUserImg) to binding slots 13 and
        // 14; the other slots are filled by mapBindings as it walks the view tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 13);
        sViewsWithIds.put(R.id.newUserImg, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no public field: mboundView10 shows mNewUserNAME, mboundView7 follows the
     * invite flag, mboundView9 follows the add flag, and mboundView0 is the root layout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * The bits are 0x1 invite, 0x2 callback, 0x4 spinner, 0x8 layoutState, 0x10 name, 0x40 add and
     * 0x80 full refresh. It starts as -1, with every bit set, and is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AddUserDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, slots 0 to 14, which the private constructor then
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddUserDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: for example, slot 11
        // becomes addUserB and slot 1 becomes recyclerView. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (view.UsetImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (view.CustomRecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Spinner) bindings[12]
            );
        // Resets each bound view's tag to null once the views have been mapped into fields.
        this.addUserB.setTag(null);
        this.buttonActionsLayout.setTag(null);
        this.editB.setTag(null);
        this.emailEditorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.qrB.setTag(null);
        this.recyclerView.setTag(null);
        this.searchB.setTag(null);
        this.sendUserInvitationB.setTag(null);
        this.userTypesSpinner.setTag(null);
        // Ties this binding to its root view before the first rebind is requested.
        setRootTag(root);
        // Forces the first executeBindings pass to write every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough here, because every mask tested in
                // executeBindings includes 0x80, so this one bit makes every group run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter, returning false for unknown ids so the caller
        // knows the value was not taken. A null value for the Boolean or Integer cases throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
            if (56 == variableId) {
                setShowLayoutForUserInvite((Boolean) variable);
            }
            else if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else if (47 == variableId) {
                setIsSpinnerVisible((Boolean) variable);
            }
            else if (116 == variableId) {
                setLayoutState((Integer) variable);
            }
            else if (89 == variableId) {
                setNewUserNAME((String) variable);
            }
            else if (90 == variableId) {
                setNewUserIMG((String) variable);
            }
            else if (41 == variableId) {
                setShowLayoutForUserAdd((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShowLayoutForUserInvite(boolean ShowLayoutForUserInvite) {
        this.mShowLayoutForUserInvite = ShowLayoutForUserInvite;
        synchronized(this) {
            // Bit 0x1 selects the invite visibility group (mask 0x81) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of the binding hear
        // about the change.
        notifyPropertyChanged(56);
        // Schedules executeBindings rather than touching views here, so several setter calls in a
        // row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsSpinnerVisible(boolean IsSpinnerVisible) {
        this.mIsSpinnerVisible = IsSpinnerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLayoutState(int LayoutState) {
        this.mLayoutState = LayoutState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setNewUserNAME(@Nullable String NewUserNAME) {
        this.mNewUserNAME = NewUserNAME;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setNewUserIMG(@Nullable String NewUserIMG) {
        this.mNewUserIMG = NewUserIMG;
    }
    @Override
    public void setShowLayoutForUserAdd(boolean ShowLayoutForUserAdd) {
        this.mShowLayoutForUserAdd = ShowLayoutForUserAdd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields (local field count 0), so no field
        // change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLayoutForUserInvite = mShowLayoutForUserInvite;
        android.view.View.OnClickListener callback = mCallback;
        int layoutStateInt3ViewVISIBLEViewGONE = 0;
        int layoutStateInt1ViewVISIBLEViewGONE = 0;
        int showLayoutForUserAddViewVISIBLEViewGONE = 0;
        int showLayoutForUserInviteViewVISIBLEViewGONE = 0;
        int isSpinnerVisibleViewVISIBLEViewGONE = 0;
        boolean isSpinnerVisible = mIsSpinnerVisible;
        int layoutState = mLayoutState;
        java.lang.String newUserNAME = mNewUserNAME;
        int layoutStateInt2ViewVISIBLEViewGONE = 0;
        boolean showLayoutForUserAdd = mShowLayoutForUserAdd;

        // 0x81 is the invite bit OR the full-refresh bit, so this group runs when either is set.
        if ((dirtyFlags & 0x81L) != 0) {
            // read showLayoutForUserInvite ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x81L) != 0) {
                if(showLayoutForUserInvite) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            showLayoutForUserInviteViewVISIBLEViewGONE = ((showLayoutForUserInvite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, layoutState 3 yields VISIBLE only for the emailEditorLayout value and GONE
        // for the other two, while 0 or 4 yields GONE for all three.
        if ((dirtyFlags & 0x88L) != 0) {

                // read layoutState == 3
                boolean layoutStateInt3 = (layoutState) == (3);
                // read layoutState == 2
                boolean layoutStateInt2 = (layoutState) == (2);
                // read layoutState == 1
                boolean layoutStateInt1 = (layoutState) == (1);
            if((dirtyFlags & 0x88L) != 0) {
                if(layoutStateInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(layoutStateInt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(layoutStateInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read layoutState == 3 ? View.VISIBLE : View.GONE
                layoutStateInt3ViewVISIBLEViewGONE = ((layoutStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read layoutState == 2 ? View.VISIBLE : View.GONE
                layoutStateInt2ViewVISIBLEViewGONE = ((layoutStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read layoutState == 1 ? View.VISIBLE : View.GONE
                layoutStateInt1ViewVISIBLEViewGONE = ((layoutStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x84 combines the spinner bit with the full-refresh bit.
        if ((dirtyFlags & 0x84L) != 0) {
            // read isSpinnerVisible ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x84L) != 0) {
                if(isSpinnerVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                isSpinnerVisibleViewVISIBLEViewGONE = ((isSpinnerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc0 is 0x40 (add flag) OR 0x80 (full refresh).
        if ((dirtyFlags & 0xc0L) != 0) {
            // read showLayoutForUserAdd ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0xc0L) != 0) {
                if(showLayoutForUserAdd) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                showLayoutForUserAddViewVISIBLEViewGONE = ((showLayoutForUserAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same listener goes to all five views; a null callback removes their click listeners.
        if ((dirtyFlags & 0x82L) != 0) {
            this.addUserB.setOnClickListener(callback);
            this.editB.setOnClickListener(callback);
            this.qrB.setOnClickListener(callback);
            this.searchB.setOnClickListener(callback);
            this.sendUserInvitationB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // With layoutState 2, buttonActionsLayout becomes visible and emailEditorLayout and
            // recyclerView become GONE.
            this.buttonActionsLayout.setVisibility(layoutStateInt2ViewVISIBLEViewGONE);
            this.emailEditorLayout.setVisibility(layoutStateInt3ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(layoutStateInt1ViewVISIBLEViewGONE);
        }
        // Runs when the name bit 0x10 or the full-refresh bit is set; the text is taken from the
        // local copy read after the lock.
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, newUserNAME);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Shows or hides the invite section according to showLayoutForUserInvite.
            this.mboundView7.setVisibility(showLayoutForUserInviteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Shows or hides the add section according to showLayoutForUserAdd.
            this.mboundView9.setVisibility(showLayoutForUserAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The spinner is GONE rather than INVISIBLE when hidden, so it takes up no space in
            // the layout.
            this.userTypesSpinner.setVisibility(isSpinnerVisibleViewVISIBLEViewGONE);
        }
    }
}
