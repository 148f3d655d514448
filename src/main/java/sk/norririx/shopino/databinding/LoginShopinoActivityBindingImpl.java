/*
 * Applies one click listener to six views of the login screen and shows a state frame only when
 * the state is 1. Each setter marks its bit under the object lock and requests a rebind.
 * executeBindings takes and clears the bits and updates only what they cover. The constructor
 * resolves views into slots through mapBindings, keeps two extra views privately, clears tags and
 * invalidates everything, so the first pass sets all views.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LoginShopinoActivityBindingImpl extends LoginShopinoActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textInputLayout2, 8);
        sViewsWithIds.put(R.id.emailET, 9);
        sViewsWithIds.put(R.id.textInputLayout, 10);
        sViewsWithIds.put(R.id.passET, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout stateFrame;

    public LoginShopinoActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginShopinoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; for example, slot 1 is passed as a plain View
        // for divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            );
        this.divider.setTag(null);
        this.forgotPassB.setTag(null);
        this.loginB.setTag(null);
        // The root layout and the state frame have no base-class field, so they are held here from
        // slots 0 and 6.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateFrame = (android.widget.FrameLayout) bindings[6];
        this.stateFrame.setTag(null);
        this.obchpB.setTag(null);
        this.regB.setTag(null);
        setRootTag(root);
        // Bit 0x4 forces a first full pass; because mState starts at 0, stateFrame begins GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x4 satisfies both masks, 0x5 and 0x6.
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
        // false. Unboxing the (int) value means null throws NullPointerException.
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
            // Marks only the state bit, so the next pass changes visibility but not the listeners.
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
        // Snapshot and reset happen under one lock so a concurrent setter's bit is not cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateEqualsOneStateViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener Callback = mCallback;
        int State = mState;

        // Mask 0x6 is the state bit or invalidate-all; for example, state 1 gives VISIBLE, and any
        // other value such as 0 or 3 gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                    stateEqualsOneStateViewVISIBLEViewGONE = (((State) == (1))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x5 is the callback bit or invalidate-all. All six views, even divider and
        // stateFrame, share one listener, so a handler must inspect the clicked view to tell them
        // apart.
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setOnClickListener(Callback);
            this.forgotPassB.setOnClickListener(Callback);
            this.loginB.setOnClickListener(Callback);
            this.stateFrame.setOnClickListener(Callback);
            this.obchpB.setOnClickListener(Callback);
            this.regB.setOnClickListener(Callback);
        }
        // Reuses the visibility computed from the same snapshot, so it matches the state read at
        // the start of the pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stateFrame.setVisibility(stateEqualsOneStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bits: 0x1L Callback, 0x2L State, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
