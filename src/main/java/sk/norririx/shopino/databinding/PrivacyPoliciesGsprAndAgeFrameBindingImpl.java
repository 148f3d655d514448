/*
 * Connects a consent layout to a single click listener. The public constructor gathers the
 * inflated views into a nine-slot array, hands eight of them to the superclass and requests a
 * first bind. Two dirty bits record pending work: 0x1 for a new callback and 0x2 for a full
 * refresh. Setters set bits under the instance lock and request a rebind, and executeBindings
 * later takes and clears them and applies the listener to four views.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class PrivacyPoliciesGsprAndAgeFrameBindingImpl extends PrivacyPoliciesGsprAndAgeFrameBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are found by these ids and placed in slots 5 to 8 of the
        // bindings array; slots 0 to 4 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ageCBCB, 5);
        sViewsWithIds.put(R.id.ageCBTV, 6);
        sViewsWithIds.put(R.id.gdprCBCB, 7);
        sViewsWithIds.put(R.id.gdprCBTV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrivacyPoliciesGsprAndAgeFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, covering slots 0 to 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrivacyPoliciesGsprAndAgeFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once a view is captured its binding tag is cleared, so the tag no longer marks it for
        // mapping.
        this.ageCB.setTag(null);
        this.commit.setTag(null);
        this.gdprB.setTag(null);
        this.gdprCB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with bit 0x2 pending, so the first executeBindings applies whatever
        // callback is present, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone already satisfies the only mask
                // executeBindings tests, so any pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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
        // 150 is the id of the callback variable. Any other id returns false, and a value that is
        // not a View.OnClickListener throws ClassCastException at the cast.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 makes the next executeBindings reapply the listener; notifyPropertyChanged
            // tells observers that property 150 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;

        // Mask 0x3 matches either bit, so a new callback and a full refresh both reassign the same
        // listener, possibly null, to all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ageCB.setOnClickListener(callback);
            this.commit.setOnClickListener(callback);
            this.gdprB.setOnClickListener(callback);
            this.gdprCB.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
