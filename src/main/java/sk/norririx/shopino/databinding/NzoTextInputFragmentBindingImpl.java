/*
 * Drives the nzo_text_input_fragment layout from two values: a click listener shared by the add
 * and voice buttons, and an error string that decides whether errTV is shown. Setters set a bit in
 * mDirtyFlags (0x1 callback, 0x2 err, 0x4 full refresh) and request a rebind. executeBindings
 * takes and clears the bits under the lock and applies only the changes they call for. No value is
 * bound to the recycler view here.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sk.norririx.shopino.R;

import view.CustomRecyclerView;

public class NzoTextInputFragmentBindingImpl extends NzoTextInputFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView carries no binding expression, so it is found by its id and placed at index
        // 4.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NzoTextInputFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, indexes 0 to 4, are collected from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NzoTextInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3]
                , (TextView) bindings[1]
                , (CustomRecyclerView) bindings[4]
                , (FloatingActionButton) bindings[2]
        );
        this.addB.setTag(null);
        this.errTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because executeBindings treats that bit as matching both
            // the listener mask and the error mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a wrong type for a known id throws ClassCastException at the
        // cast.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        } else if (66 == variableId) {
            setErr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Example: flags of 0 become 0x1; 0x1 & 0x5 is non-zero, so both buttons get the new
            // listener, and 0x1 & 0x6 is zero, so errTV is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setErr(@Nullable String Err) {
        this.mErr = Err;
        synchronized (this) {
            // 0x2 falls only in the 0x6 mask, so only errTV's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errViewGONEViewVISIBLE = 0;
        View.OnClickListener callback = mCallback;
        String err = mErr;

        // A null or empty err hides errTV with GONE, and any other text, even whitespace, makes it
        // VISIBLE; only errTV's visibility is set here, not its text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                errViewGONEViewVISIBLE = ((TextUtils.isEmpty(err)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null callback removes click handling from both buttons. Because one listener
            // serves both, it has to tell them apart by the clicked view.
            this.addB.setOnClickListener(callback);
            this.voiceB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.errTV.setVisibility(errViewGONEViewVISIBLE);
        }
    }
}
