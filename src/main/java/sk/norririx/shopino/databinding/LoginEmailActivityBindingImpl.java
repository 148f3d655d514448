/*
 * Wires one click listener onto five views of the email login screen and shows a state frame only
 * when the state equals 1. Setters mark a dirty bit under the object lock and request a rebind.
 * executeBindings then takes the bits and touches only the views that the changed inputs affect.
 * The constructor resolves views into slots through mapBindings, clears their tags and invalidates
 * everything, so the first pass sets all views.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LoginEmailActivityBindingImpl extends LoginEmailActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.emailET, 7);
        sViewsWithIds.put(R.id.passET, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout stateFrame;

    public LoginEmailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginEmailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[6]
            );
        this.content.setTag(null);
        this.eye.setTag(null);
        this.forgottenPassB.setTag(null);
        this.loginB.setTag(null);
        // The base class has no field for the state frame, so it is kept here as a private field
        // taken from slot 5.
        this.stateFrame = (android.widget.FrameLayout) bindings[5];
        this.stateFrame.setTag(null);
        this.registerB.setTag(null);
        setRootTag(root);
        // Forces a full first pass with bit 0x4; because mState starts at 0, stateFrame starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags is enough, since 0x4 passes both masks, 0x5 and 0x6.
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
        // 150 is the id setCallback notifies and 21 the one setState notifies; other ids return
        // false. The (int) cast unboxes, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setState((int) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Sets only the state bit, so the listeners are not reassigned on the next pass.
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
        // Takes and clears the flags atomically, so a bit set by a concurrent setter survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateEqualsOneStateViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener Callback = mCallback;
        int State = mState;

        // Example: setState(1) leaves flags 0x2 and gives VISIBLE; setState(0) or setState(2)
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                    stateEqualsOneStateViewVISIBLEViewGONE = (((State) == (1))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // stateFrame gets the same listener as the buttons, so its clicks, received only while it
        // is visible, go to the same handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.eye.setOnClickListener(Callback);
            this.forgottenPassB.setOnClickListener(Callback);
            this.loginB.setOnClickListener(Callback);
            this.stateFrame.setOnClickListener(Callback);
            this.registerB.setOnClickListener(Callback);
        }
        // Uses the value computed above from the same flag snapshot, so visibility and state
        // cannot disagree within one pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stateFrame.setVisibility(stateEqualsOneStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bits: 0x1L Callback, 0x2L State, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
