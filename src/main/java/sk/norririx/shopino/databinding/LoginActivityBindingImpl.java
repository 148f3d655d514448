/*
 * Concrete binding for the login_activity layout that keeps nine clickable views and one overlay
 * frame in step with the callback and state values. setCallback and setState each store the value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only what changed. The layout has no includes and no observed fields, so
 * these two values are the only inputs, and the constructor's invalidateAll forces the first full
 * pass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so all 21 slots come from this layout: tagged views fill slots 0 to
        // 10 and the ten id-only views below take 11 to 20.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.buttonsL, 13);
        sViewsWithIds.put(R.id.langSpinner, 14);
        sViewsWithIds.put(R.id.ageCBCB, 15);
        sViewsWithIds.put(R.id.ageCBTV, 16);
        sViewsWithIds.put(R.id.opCBCB, 17);
        sViewsWithIds.put(R.id.opCBTV, 18);
        sViewsWithIds.put(R.id.gdprCBCB, 19);
        sViewsWithIds.put(R.id.gdprCBTV, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.ageCB.setTag(null);
        this.anonymB.setTag(null);
        this.emailB.setTag(null);
        this.facebookB.setTag(null);
        this.gdprB.setTag(null);
        this.gdprCB.setTag(null);
        this.googleB.setTag(null);
        // The root FrameLayout in slot 0 and the frame in slot 10 have no public field; later
        // passes update only mboundView10, for its visibility.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.obchpB.setTag(null);
        this.opCB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, one bit past the callback and state flags.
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
        // The ids match those setCallback and setState send to notifyPropertyChanged; an unknown
        // id returns false without changing anything.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            // The cast unboxes, so a null or non-Integer variable throws rather than returning
            // false.
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 0x1 reaches only the listener block in executeBindings; the pass itself runs
            // later, once requestRebind has scheduled it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0x2 reaches only the visibility block, so a state change never reassigns
            // listeners.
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called mid-pass marks
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int state = mState;
        boolean statesINPROGRESS = false;
        int stateStatesINPROGRESSViewVISIBLEViewGONE = 0;

        // 0x6 is state or full refresh; for example, state 1 makes the overlay VISIBLE, while 0 or
        // any other value makes it GONE and removes it from layout.
        if ((dirtyFlags & 0x6L) != 0) {
                // 1 is the in-progress state
                statesINPROGRESS = ((state)==(1));
            if((dirtyFlags & 0x6L) != 0) {
                if(statesINPROGRESS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                stateStatesINPROGRESSViewVISIBLEViewGONE = ((statesINPROGRESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 is callback or full refresh; all nine views get the same listener, and a null
        // callback clears their listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ageCB.setOnClickListener(callback);
            this.anonymB.setOnClickListener(callback);
            this.emailB.setOnClickListener(callback);
            this.facebookB.setOnClickListener(callback);
            this.gdprB.setOnClickListener(callback);
            this.gdprCB.setOnClickListener(callback);
            this.googleB.setOnClickListener(callback);
            this.obchpB.setOnClickListener(callback);
            this.opCB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView10.setVisibility(stateStatesINPROGRESSViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
    flag mapping end*/
}
