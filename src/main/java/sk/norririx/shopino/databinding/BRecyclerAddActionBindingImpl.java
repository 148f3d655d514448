/*
 * Implements BRecyclerAddActionBinding by pushing its two variables onto views. setErr and
 * setCallback store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them, then updates only the views whose inputs
 * changed: a change to the callback updates addB's listener and visibility, and a change to the
 * error text updates errTV's visibility. invalidateAll sets a bit that both update paths test, so
 * every view is refreshed on the first pass. All access to mDirtyFlags happens while holding the
 * lock on this instance.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sk.norririx.shopino.R;

public class BRecyclerAddActionBindingImpl extends BRecyclerAddActionBinding {

    /**
     * No included layouts exist, so this stays null and mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView is located by id, and it goes into slot 3 of the bindings array; slots
        // 1 and 2 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * This is a bit set of pending work, laid out in the flag mapping at the end of the class; the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BRecyclerAddActionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array: the root is at 0, errTV at 1, addB at 2 and
        // recyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BRecyclerAddActionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is consistent with
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (view.CustomRecyclerView) bindings[3]
            );
        // These calls clear the tags that mapBindings used to find the views, so the tags do not
        // stay visible to other code.
        this.addB.setTag(null);
        this.errTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only flag 2. That flag matches both the 0x5
                // and 0x6 masks, so both update paths run.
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
        // 150 is the id that setCallback passes to notifyPropertyChanged, and 66 is the id that
        // setErr passes; any other id returns false and changes nothing.
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setErr((java.lang.String) variable);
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
            // Sets bit 0x1, which falls inside mask 0x5 and so reaches only the addB update.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is scheduled, and the views update when
        // executeBindings runs.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setErr(@Nullable java.lang.String Err) {
        this.mErr = Err;
        synchronized(this) {
            // Sets bit 0x2, which falls inside mask 0x6 and so reaches only the errTV update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                // There are no observable fields, so no field change ever marks the binding dirty.
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs while the
            // bindings are executing therefore marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String err = mErr;
        int callbackJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyErrViewGONEViewVISIBLE = 0;

        // The mask 0x5 is the callback bit or the invalidate-all bit. For example,
        // setCallback(null) gives 0x1, and 0x1 & 0x5 is nonzero, so this branch computes View.GONE
        // for addB.
        if ((dirtyFlags & 0x5L) != 0) {

                    // callback == null
                    boolean callbackJavaLangObjectNull = (callback) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(callbackJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // callback == null ? View.GONE : View.VISIBLE
                    callbackJavaLangObjectNullViewGONEViewVISIBLE = ((callbackJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x6 is the err bit or the invalidate-all bit. For example, setErr("") gives
        // 0x2, and TextUtils.isEmpty("") is true, so errTV becomes GONE; null also counts as
        // empty.
        if ((dirtyFlags & 0x6L) != 0) {

                    // TextUtils.isEmpty(err)
                    boolean textUtilsIsEmptyErr = android.text.TextUtils.isEmpty(err);
            if ((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyErr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyErrViewGONEViewVISIBLE = ((textUtilsIsEmptyErr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener and the visibility are set together, so a null callback leaves addB
            // both hidden and without a click handler.
            this.addB.setOnClickListener(callback);
            this.addB.setVisibility(callbackJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the visibility of errTV changes here; its text is not set by this binding.
            this.errTV.setVisibility(textUtilsIsEmptyErrViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): err
        flag 2 (0x4L): null
        flag 3 (0x8L): callback == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): callback == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(err) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
