/*
 * Binds the e-mail registration screen's views to two variables: a click listener and an integer
 * state. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then copies and clears those bits, gives the listener to
 * eight clickable views, and shows the mboundView8 overlay only while the state is 1. The dirty
 * bits are the only state that the setters and the binding pass share, and they decide which of
 * those two steps run.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class RegisterEmailActivityBindingImpl extends RegisterEmailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eleven views that have ids go into binding slots 9 to 19 by id. The other slots, 0
        // to 8, are found by mapBindings without this table, and the 20 passed in the constructor
        // is the total slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonsL, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.emailET, 11);
        sViewsWithIds.put(R.id.passET, 12);
        sViewsWithIds.put(R.id.nickET, 13);
        sViewsWithIds.put(R.id.ageCBCB, 14);
        sViewsWithIds.put(R.id.ageCBTV, 15);
        sViewsWithIds.put(R.id.opCBCB, 16);
        sViewsWithIds.put(R.id.opCBTV, 17);
        sViewsWithIds.put(R.id.gdprCBCB, 18);
        sViewsWithIds.put(R.id.gdprCBTV, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public RegisterEmailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RegisterEmailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[10]
            );
        // Tags are cleared once the views are held in bindings. Slot 8 has no public field in the
        // base class, so it is kept here as mboundView8.
        this.ageCB.setTag(null);
        this.content.setTag(null);
        this.eye.setTag(null);
        this.gdprB.setTag(null);
        this.gdprCB.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.obchpB.setTag(null);
        this.opCB.setTag(null);
        this.registerB.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind, so every
        // view gets its listener and visibility before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks tested in executeBindings, so this single
                // bit makes every binding group run.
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
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        this.mCallback = callback;
        // The field is written before the lock is taken; only the dirty bit is guarded by it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setState(int state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this bind
        // sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int state = mState;
        int stateInProgressViewVISIBLEViewGONE = 0;
        boolean stateInProgress = false;

        // Runs for a state change or a full invalidate. For example, setState(1) sets 0x2; 0x2 &
        // 0x6 is nonzero, so the overlay becomes VISIBLE, while 0x2 & 0x5 is zero, so the
        // listeners are not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            // state 1 means the registration is in progress
            stateInProgress = (state) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(stateInProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                stateInProgressViewVISIBLEViewGONE = ((stateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a callback change or a full invalidate; a null callback clears the listener on
        // all eight views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ageCB.setOnClickListener(callback);
            this.eye.setOnClickListener(callback);
            this.gdprB.setOnClickListener(callback);
            this.gdprCB.setOnClickListener(callback);
            this.mboundView8.setOnClickListener(callback);
            this.obchpB.setOnClickListener(callback);
            this.opCB.setOnClickListener(callback);
            this.registerB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay takes clicks too but is shown only while the state is exactly 1; any
            // other value, such as 0 or 2, hides it with GONE.
            this.mboundView8.setVisibility(stateInProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
