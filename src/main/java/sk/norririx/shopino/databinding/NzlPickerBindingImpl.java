/*
 * Concrete binding for the picker layout, resolving twelve slots: five by view id and seven by
 * binding tag. It drives three variables: showGroupPicker toggles the spinner and its title,
 * showCreationOnNew switches between two LinearLayout panels so exactly one is visible, and the
 * callback goes on the newNZ and ok buttons. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under the lock and touches only
 * views whose inputs changed, with bit 0x8 forcing everything.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class NzlPickerBindingImpl extends NzlPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 to 11; slots 0 to 6 are located by binding tags, which is why
        // only those views have their tags cleared below.
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.back2, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.tabStrip, 10);
        sViewsWithIds.put(R.id.back, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public NzlPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NzlPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (view.EditTextExtension) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.PagerTabStrip) bindings[10]
            );
        // mboundView1 and mboundView5 are kept only so their visibility can be switched.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.newNZ.setTag(null);
        this.ok.setTag(null);
        this.spinner.setTag(null);
        this.spinnerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x8, which every mask below includes, so the
                // first pass sets every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The Boolean variables throw NullPointerException on a null value when unboxed, any
            // wrong type throws ClassCastException, and unknown ids return false and change
            // nothing.
            if (51 == variableId) {
                setShowGroupPicker((Boolean) variable);
            }
            else if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else if (13 == variableId) {
                setShowCreationOnNew((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowGroupPicker(boolean ShowGroupPicker) {
        // Bits 0x1, 0x2 and 0x4 belong to showGroupPicker, callback and showCreationOnNew; setting
        // one schedules a pass that updates only that variable's views.
        this.mShowGroupPicker = ShowGroupPicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
    public void setShowCreationOnNew(boolean ShowCreationOnNew) {
        this.mShowCreationOnNew = ShowCreationOnNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a setter running concurrently sets a fresh bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showGroupPicker = mShowGroupPicker;
        android.view.View.OnClickListener Callback = mCallback;
        boolean showCreationOnNew = mShowCreationOnNew;
        int showGroupPickerViewGONEViewVISIBLE = 0;
        int showCreationOnNewViewVISIBLEViewGONE = 0;
        int notShowCreationOnNewViewVISIBLEViewGONE = 0;
        boolean notShowCreationOnNew = false;

        // The bits added in these branches stay in the local copy; the view updates below are
        // decided by the masks 0x9, 0xc and 0xa alone.
        if ((dirtyFlags & 0x9L) != 0) {

                if (showGroupPicker) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (showCreationOnNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // notShowCreationOnNew is the negation, so the two panels always receive opposite
                // visibility.
                notShowCreationOnNew = !showCreationOnNew;

                if (notShowCreationOnNew) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            showGroupPickerViewGONEViewVISIBLE = (showGroupPicker) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // E.g. showCreationOnNew true gives mboundView1 VISIBLE and mboundView5 GONE; false
            // gives the reverse.
            showCreationOnNewViewVISIBLEViewGONE = (showCreationOnNew) ? android.view.View.VISIBLE : android.view.View.GONE;
            notShowCreationOnNewViewVISIBLEViewGONE = (notShowCreationOnNew) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setShowCreationOnNew(false) alone, dirty is 0x4; 0x4 & 0xc is nonzero, so
        // the panels switch, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the spinner and the button
        // listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(showCreationOnNewViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(notShowCreationOnNewViewVISIBLEViewGONE);
        }
        // Both buttons receive the same listener, and both lose it when the callback is null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.newNZ.setOnClickListener(Callback);
            this.ok.setOnClickListener(Callback);
        }
        // Spinner and title always share one visibility value.
        if ((dirtyFlags & 0x9L) != 0) {

            this.spinner.setVisibility(showGroupPickerViewGONEViewVISIBLE);
            this.spinnerTitle.setVisibility(showGroupPickerViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showGroupPicker
        flag 1 (0x2L): callback
        flag 2 (0x4L): showCreationOnNew
        flag 3 (0x8L): null
        flag 4 (0x10L): showCreationOnNew is false
        flag 5 (0x20L): showCreationOnNew is true
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): notShowCreationOnNew is false
        flag 9 (0x200L): notShowCreationOnNew is true
    flag mapping end*/
}
