/*
 * Keeps the drive-in shopping screen's views in step with four values: an integer check state, a
 * click listener, a shopping header holder and a cart-line model. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock on this, then rewrites only the views whose inputs changed. The check state
 * picks the visible panel: 1 shows mboundView3, 2 shows mboundView4 and fabMenu, and 3 shows
 * mboundView1. The header supplies the price and counter text, the model supplies the toolbar
 * subtitle, and the listener handles clicks on kosik and repeatInitB.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

import view.FabMenu;
import view.PriceView;

/**
 * The four bound values live in base-class fields, and mDirtyFlags records which of them changed.
 * Setters and executeBindings both take the lock on this before they touch the flags.
 */
public class ShoppingDriveInActivityNzoBindingImpl extends ShoppingDriveInActivityNzoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 to 13 in the array that
        // mapBindings fills. The constructor can then hand them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errMsg, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.kosikC, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final PriceView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ShoppingDriveInActivityNzoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13. Slots 0 to 9 hold the views cast in the
        // constructor, and slots 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShoppingDriveInActivityNzoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The base class receives its eight named views by slot
        // index.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (FabMenu) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Each captured view has its tag reset to null once it has been read from the array.
        this.fabMenu.setTag(null);
        this.kosik.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (PriceView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.repeatInitB.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x10 rather than OR-ing it in. Every section mask
                // (0x11, 0x12, 0x14, 0x18) includes that bit, so the next pass rewrites every
                // view; for example, 0x10 & 0x12 is nonzero, so the listeners are reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that holds until
            // the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. For id 45 the value is unboxed into an int, so it
        // must be a non-null Integer.
        if (45 == variableId) {
            setProductCheckState((java.lang.Integer) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setBItemH((sk.norririx.shopino.singleton.ShoppingHeaderHolder) variable);
        }
        else if (26 == variableId) {
            setBItemL((sk.norririx.shopino.provider.model.ModelKOSIK_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCheckState(int ProductCheckState) {
        this.mProductCheckState = ProductCheckState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
    public void setBItemH(@Nullable sk.norririx.shopino.singleton.ShoppingHeaderHolder BItemH) {
        this.mBItemH = BItemH;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBItemL(@Nullable sk.norririx.shopino.provider.model.ModelKOSIK_L BItemL) {
        this.mBItemL = BItemL;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCheckState = mProductCheckState;
        float bItemHPRICE = 0f;
        boolean statesERRProductCheckState = false;
        android.view.View.OnClickListener callback = mCallback;
        int statesOKProductCheckStateViewVISIBLEViewGONE = 0;
        int statesINPROGRESSProductCheckStateViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfBItemHPRICE = null;
        boolean statesOKProductCheckState = false;
        sk.norririx.shopino.singleton.ShoppingHeaderHolder bItemH = mBItemH;
        int statesERRProductCheckStateViewVISIBLEViewGONE = 0;
        java.lang.String bItemHGetNiceCounterContext = null;
        java.lang.String bItemLTITLENAME = null;
        boolean statesINPROGRESSProductCheckState = false;
        sk.norririx.shopino.provider.model.ModelKOSIK_L bItemL = mBItemL;

        // Runs when the state bit 0x1 or the rebind-all bit is set. Values 1, 2 and 3 each turn on
        // one condition. Any other value, such as 0, leaves all three false, so every state-driven
        // view becomes GONE. Example: state 2 makes only the OK condition true, so only fabMenu
        // and mboundView4 turn VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                // read statesERRProductCheckState
                statesERRProductCheckState = (3) == (productCheckState);
                // read statesOKProductCheckState
                statesOKProductCheckState = (2) == (productCheckState);
                // read statesINPROGRESSProductCheckState
                statesINPROGRESSProductCheckState = (1) == (productCheckState);
        if((dirtyFlags & 0x11L) != 0) {
            if(statesERRProductCheckState) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(statesOKProductCheckState) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(statesINPROGRESSProductCheckState) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read statesERRProductCheckState ? View.VISIBLE : View.GONE
                statesERRProductCheckStateViewVISIBLEViewGONE = ((statesERRProductCheckState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read statesOKProductCheckState ? View.VISIBLE : View.GONE
                statesOKProductCheckStateViewVISIBLEViewGONE = ((statesOKProductCheckState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read statesINPROGRESSProductCheckState ? View.VISIBLE : View.GONE
                statesINPROGRESSProductCheckStateViewVISIBLEViewGONE = ((statesINPROGRESSProductCheckState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs on a header change or a full rebind. A null header gives a price of 0f, so the
        // price text becomes "0.0", and it gives a null counter text.
        if ((dirtyFlags & 0x14L) != 0) {

                // read bItemH.PRICE
                bItemHPRICE = (bItemH != null) ? bItemH.PRICE : 0f;
                // read String.valueOf(bItemH.PRICE)
                stringValueOfBItemHPRICE = java.lang.String.valueOf(bItemHPRICE);
                // read bItemH.getNiceCounter(getRoot().getContext())
                bItemHGetNiceCounterContext = (bItemH != null) ? bItemH.getNiceCounter(getRoot().getContext()) : null;
        }
        // Runs on a model change or a full rebind. A null model gives a null subtitle.
        if ((dirtyFlags & 0x18L) != 0) {



                // read bItemL != null ? bItemL.TITLE_NAME : null
                bItemLTITLENAME = (bItemL != null) ? bItemL.TITLE_NAME : null;
        }
        // The panels mboundView1, mboundView3 and mboundView4 correspond to states 3, 1 and 2.
        // fabMenu shares its visibility with mboundView4.
        if ((dirtyFlags & 0x11L) != 0) {

            this.fabMenu.setVisibility(statesOKProductCheckStateViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(statesERRProductCheckStateViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(statesINPROGRESSProductCheckStateViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(statesOKProductCheckStateViewVISIBLEViewGONE);
        }
        // One listener serves both kosik and repeatInitB, and a null callback is passed straight
        // through to both.
        if ((dirtyFlags & 0x12L) != 0) {

            this.kosik.setOnClickListener(callback);
            this.repeatInitB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // PriceView takes the price as a string, which is why the float is converted to text
            // earlier in this method.
            this.mboundView7.setPrice(stringValueOfBItemHPRICE);
            // The binding adapter leaves the view alone when the new text equals the current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bItemHGetNiceCounterContext);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The subtitle is the only toolbar property driven by the model.
            this.toolbar.setSubtitle(bItemLTITLENAME);
        }
    }
    // bits 0-3: productCheckState, callback, bItemH, bItemL; bit 4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
