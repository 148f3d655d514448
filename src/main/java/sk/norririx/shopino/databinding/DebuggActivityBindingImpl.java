/*
 * Concrete binding for debugg_activity that shows six upload counters from a BindingDebugg item as
 * text and wires one click listener to two buttons and a FrameLayout. It also hides that
 * FrameLayout when the debug flag is set. Setters record bits in mDirtyFlags (0x1 callback, 0x2
 * flag, 0x4 item) and request a rebind. executeBindings snapshots and clears the bits under a lock
 * and updates only the views whose inputs changed. invalidateAll sets 0x8, which every check
 * accepts, so the first pass after construction applies all three inputs.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class DebuggActivityBindingImpl extends DebuggActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the EditText, at binding index 10, is located by id; the other indices come from
        // mapBindings walking the layout.
        sViewsWithIds.put(R.id.et, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final view.TextViewInLine mboundView1;
    @NonNull
    private final view.TextViewInLine mboundView2;
    @NonNull
    private final view.TextViewInLine mboundView3;
    @NonNull
    private final view.TextViewInLine mboundView4;
    @NonNull
    private final view.TextViewInLine mboundView5;
    @NonNull
    private final view.TextViewInLine mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public DebuggActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one for each index 0 to 10 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DebuggActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 7 and 8 are the two buttons and index 10 is the EditText handed to the parent
        // class; the rest are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[8]
            );
        this.dbExportB.setTag(null);
        this.filesOverviewB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (view.TextViewInLine) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (view.TextViewInLine) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (view.TextViewInLine) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (view.TextViewInLine) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (view.TextViewInLine) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (view.TextViewInLine) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8, which is in every mask checked by executeBindings,
                // so one pass refreshes the visibility, the listeners and all six counters.
                mDirtyFlags = 0x8L;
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
        // Ids: 150 is the callback, 105 the flag (unboxed, so null throws NullPointerException)
        // and 14 the item. Any other id returns false without changing state.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setIsDebbugEnabled((boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingDebugg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsDebbugEnabled(boolean IsDebbugEnabled) {
        this.mIsDebbugEnabled = IsDebbugEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable routes to this setter.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingDebugg BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a concurrent setter either lands
        // in this snapshot or re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int bItemUPLOADJSONTOTAL = 0;
        boolean isDebbugEnabled = mIsDebbugEnabled;
        int bItemUPLOADJSONERR = 0;
        java.lang.String stringValueOfBItemUPLOADJSONWAIT = null;
        int bItemUPLOADFILEWAIT = 0;
        int bItemUPLOADFILEERR = 0;
        int isDebbugEnabledViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfBItemUPLOADJSONERR = null;
        sk.norririx.shopino.binding.BindingDebugg bItem = mBItem;
        java.lang.String stringValueOfBItemUPLOADFILEWAIT = null;
        java.lang.String stringValueOfBItemUPLOADFILEERR = null;
        int bItemUPLOADJSONWAIT = 0;
        java.lang.String stringValueOfBItemUPLOADJSONTOTAL = null;
        int bItemUPLOADFILETOTAL = 0;
        java.lang.String stringValueOfBItemUPLOADFILETOTAL = null;

        // 0xa means flag (0x2) or invalidate (0x8). The mapping is inverted against the name: true
        // gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if(isDebbugEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if(isDebbugEnabled) {
                    isDebbugEnabledViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                    isDebbugEnabledViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // 0xc means item (0x4) or invalidate (0x8). With a null item every counter stays 0, so the
        // views show "0" rather than being cleared.
        if ((dirtyFlags & 0xcL) != 0) {


                // For example, UPLOAD_JSON_TOTAL = 12 and UPLOAD_FILE_ERR = 3 become "12" on
                // mboundView1 and "3" on mboundView6. The fields are read only here, so later
                // changes inside the item appear only after setBItem or invalidateAll runs again.
                if (bItem != null) {
                    // read bItem.UPLOAD_JSON_TOTAL
                    bItemUPLOADJSONTOTAL = bItem.UPLOAD_JSON_TOTAL;
                    // read bItem.UPLOAD_JSON_ERR
                    bItemUPLOADJSONERR = bItem.UPLOAD_JSON_ERR;
                    // read bItem.UPLOAD_FILE_WAIT
                    bItemUPLOADFILEWAIT = bItem.UPLOAD_FILE_WAIT;
                    // read bItem.UPLOAD_FILE_ERR
                    bItemUPLOADFILEERR = bItem.UPLOAD_FILE_ERR;
                    // read bItem.UPLOAD_JSON_WAIT
                    bItemUPLOADJSONWAIT = bItem.UPLOAD_JSON_WAIT;
                    // read bItem.UPLOAD_FILE_TOTAL
                    bItemUPLOADFILETOTAL = bItem.UPLOAD_FILE_TOTAL;
                }


                // read String.valueOf(bItem.UPLOAD_JSON_TOTAL)
                stringValueOfBItemUPLOADJSONTOTAL = java.lang.String.valueOf(bItemUPLOADJSONTOTAL);
                // read String.valueOf(bItem.UPLOAD_JSON_ERR)
                stringValueOfBItemUPLOADJSONERR = java.lang.String.valueOf(bItemUPLOADJSONERR);
                // read String.valueOf(bItem.UPLOAD_FILE_WAIT)
                stringValueOfBItemUPLOADFILEWAIT = java.lang.String.valueOf(bItemUPLOADFILEWAIT);
                // read String.valueOf(bItem.UPLOAD_FILE_ERR)
                stringValueOfBItemUPLOADFILEERR = java.lang.String.valueOf(bItemUPLOADFILEERR);
                // read String.valueOf(bItem.UPLOAD_JSON_WAIT)
                stringValueOfBItemUPLOADJSONWAIT = java.lang.String.valueOf(bItemUPLOADJSONWAIT);
                // read String.valueOf(bItem.UPLOAD_FILE_TOTAL)
                stringValueOfBItemUPLOADFILETOTAL = java.lang.String.valueOf(bItemUPLOADFILETOTAL);
        }

        // 0x9 means callback (0x1) or invalidate (0x8); mboundView9 gets the listener whatever its
        // current visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.dbExportB.setOnClickListener(callback);
            this.filesOverviewB.setOnClickListener(callback);
            this.mboundView9.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setBodyText(stringValueOfBItemUPLOADJSONTOTAL);
            this.mboundView2.setBodyText(stringValueOfBItemUPLOADJSONWAIT);
            this.mboundView3.setBodyText(stringValueOfBItemUPLOADJSONERR);
            this.mboundView4.setBodyText(stringValueOfBItemUPLOADFILETOTAL);
            this.mboundView5.setBodyText(stringValueOfBItemUPLOADFILEWAIT);
            this.mboundView6.setBodyText(stringValueOfBItemUPLOADFILEERR);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView9.setVisibility(isDebbugEnabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
