/*
 * Concrete binding for the login_activity_backup layout that keeps its views in step with the
 * callback and state values and with the included bottom binding. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. A full refresh, started by the constructor
 * through invalidateAll, also sets showLang to true on the bottom binding, and each pass refreshes
 * the bottom binding after this one's own views.
 */
package sk.norririx.shopino.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LoginActivityBackupBindingImpl extends LoginActivityBackupBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped in total; slot 1 is the RelativeLayout hosting the include, and the
        // bottom layout's binding lands in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"login_activity_bottom"},
            new int[] {7},
            new int[] {R.layout.login_activity_bottom});
        // Views that have an id but no binding expression take slots 8 and 9, after the tagged
        // views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.buttonsL, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public LoginActivityBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields: the included bottomL binding is
        // watched as field 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (sk.norririx.shopino.databinding.LoginActivityBottomBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[5]
            );
        this.content.setTag(null);
        this.emailB.setTag(null);
        this.facebookB.setTag(null);
        this.googleB.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.shopinoB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit past the three mapped flags that stands for a full refresh; it is
                // assigned rather than OR-ed because everything will be rebound anyway.
                mDirtyFlags = 0x8L;
        }
        bottomL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom binding counts as pending here too, since
        // executeBindings runs it.
        if (bottomL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 and 21 are the ids this class pairs with callback and state in
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            // The cast unboxes, so a null or non-Integer variable throws instead of returning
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        bottomL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomL((sk.norririx.shopino.databinding.LoginActivityBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomL(sk.norririx.shopino.databinding.LoginActivityBottomBinding BottomL, int fieldId) {
        // Only a change reported with field id 0 sets the bottomL flag; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int state = mState;
        boolean statesINPROGRESS = false;
        int stateStatesINPROGRESSViewVISIBLEViewGONE = 0;

            // 0xc is state (0x4) or full refresh (0x8); for example, state 1 gives VISIBLE and
            // state 0 or 2 gives GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                // 1 is the in-progress state
                statesINPROGRESS = ((state)==(1));
            if((dirtyFlags & 0xcL) != 0) {
                if(statesINPROGRESS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                stateStatesINPROGRESSViewVISIBLEViewGONE = ((statesINPROGRESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is callback (0x2) or full refresh (0x8); the same listener, possibly null, goes to
        // all five clickable views and to the bottom binding.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomL.setCallback(callback);
            this.emailB.setOnClickListener(callback);
            this.facebookB.setOnClickListener(callback);
            this.googleB.setOnClickListener(callback);
            this.mboundView6.setOnClickListener(callback);
            this.shopinoB.setOnClickListener(callback);
        }
        // Only a full refresh sets showLang, so later callback or state changes leave it
        // untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bottomL.setShowLang(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setVisibility(stateStatesINPROGRESSViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates, such as the callback just handed to it,
        // within the same pass.
        executeBindingsOn(bottomL);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomL
        flag 1 (0x2L): callback
        flag 2 (0x4L): state
    flag mapping end*/
}
