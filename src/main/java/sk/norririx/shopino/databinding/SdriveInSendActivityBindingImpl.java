/*
 * Keeps the views of a send-result screen in step with four bound values: a click listener, an int
 * state, a ModelPREVADZKY and a RequestInputObj. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, announces the change and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. invalidateAll
 * sets a separate bit that every mask in executeBindings includes, so it refreshes all views at
 * once. The views are looked up once in the constructor and never change afterwards.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.provider.model.ModelPREVADZKY;

public class SdriveInSendActivityBindingImpl extends SdriveInSendActivityBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the views at binding indices 0 and 2–5 that have no public field in the
     * superclass; only executeBindings writes to the four TextViews.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SdriveInSendActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 9 views ordered by binding index; the
        // private constructor then hands out the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SdriveInSendActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 7, 1, 8 and 6 go to the superclass constructor for its view fields; the 0 means
        // no observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        // Each bound view's tag is cleared once it has been mapped.
        this.layoutSendERR.setTag(null);
        this.layoutSendOK.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.objErrB.setTag(null);
        this.objOkB.setTag(null);
        // setRootTag attaches this binding to root so it can be found from the view; invalidateAll
        // then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x10 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones starting value before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its variable id to the typed setter; each id matches the one that
        // setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing,
        // and a null value for id 21 throws NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setState((int) variable);
        }
        else if (79 == variableId) {
            setBMD((ModelPREVADZKY) variable);
        }
        else if (10 == variableId) {
            setBObjResponse((sk.norririx.shopino.service.requester.RequestInputObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener callback) {
        // All four setters follow one pattern: store the field, set this value's bit under the
        // lock, notify with its id, then request a rebind. Bit 0x1 later reaches only the two
        // buttons' click listeners.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setState(int state) {
        // Bit 0x2 drives only the visibility of layoutSendOK and layoutSendERR.
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBMD(@Nullable ModelPREVADZKY BMD) {
        // Bit 0x4 drives only the address text in mboundView5.
        this.mBMD = BMD;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setBObjResponse(@Nullable sk.norririx.shopino.service.requester.RequestInputObj BObjResponse) {
        // Bit 0x8 drives the order id, date and amount texts in mboundView2 to mboundView4.
        this.mBObjResponse = BObjResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String BMDBuildAddr = null;
        java.lang.String BObjResponseOrderId = null;
        java.lang.String BObjResponseGetNiceDateContext = null;
        int stateStatesERRViewVISIBLEViewGONE = 0;
        int state = mState;
        java.lang.String BObjResponseTotalAmount = null;
        boolean stateStatesOK = false;
        boolean stateStatesERR = false;
        ModelPREVADZKY BMD = mBMD;
        int stateStatesOKViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.service.requester.RequestInputObj BObjResponse = mBObjResponse;

        // Mask 0x12 is state or invalidateAll. Example: after setState(2) alone dirtyFlags is 0x2,
        // so layoutSendOK becomes VISIBLE and layoutSendERR GONE, while 0x2 & 0x18 and 0x2 & 0x14
        // are 0 and the text views keep their values. Any state other than 2 or 3 hides both
        // layouts.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read state == 2
                    stateStatesOK = (state) == (2);
                    // read state == 3
                    stateStatesERR = (state) == (3);
            if((dirtyFlags & 0x12L) != 0) {
                if(stateStatesOK) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(stateStatesERR) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read state == 2 ? View.VISIBLE : View.GONE
                    stateStatesOKViewVISIBLEViewGONE = ((stateStatesOK) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read state == 3 ? View.VISIBLE : View.GONE
                    stateStatesERRViewVISIBLEViewGONE = ((stateStatesERR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null BMD yields null text instead of calling buildAddr.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read BMD != null ? BMD.buildAddr() : null
                    BMDBuildAddr = ((BMD) != (null)) ? (BMD.buildAddr()) : (null);
        }
        // All three texts fall back to null when BObjResponse is null; getNiceDate receives the
        // root view's Context.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read BObjResponse != null ? BObjResponse.OrderId : null
                    BObjResponseOrderId = ((BObjResponse) != (null)) ? (BObjResponse.OrderId) : (null);
                    // read BObjResponse != null ? BObjResponse.getNiceDate(getRoot().getContext()) : null
                    BObjResponseGetNiceDateContext = ((BObjResponse) != (null)) ? (BObjResponse.getNiceDate(getRoot().getContext())) : (null);
                    // read BObjResponse != null ? BObjResponse.TotalAmount : null
                    BObjResponseTotalAmount = ((BObjResponse) != (null)) ? (BObjResponse.TotalAmount) : (null);
        }
        // Values are computed first and written afterwards, each write guarded by the same mask as
        // its computation, so locals still at their defaults are never applied.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutSendERR.setVisibility(stateStatesERRViewVISIBLEViewGONE);
            this.layoutSendOK.setVisibility(stateStatesOKViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BObjResponseOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BObjResponseGetNiceDateContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BObjResponseTotalAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, BMDBuildAddr);
        }
        // Both buttons get the same listener, so the callback has to tell them apart by the View
        // it receives; a null callback removes both listeners.
        if ((dirtyFlags & 0x11L) != 0) {

            this.objErrB.setOnClickListener(callback);
            this.objOkB.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): BMD
        flag 3 (0x8L): BObjResponse
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): state != 3
        flag 6 (0x40L): state == 3
        flag 7 (0x80L): state != 2
        flag 8 (0x100L): state == 2
    flag mapping end*/
}
