/*
 * Concrete binding for the pager layout. The constructor collects the inflated views into an array
 * indexed by slot, passes them to the parent and marks everything dirty so the first pass runs.
 * Changes are recorded as bits in mDirtyFlags under a lock on this object. executeBindings takes
 * and clears those bits before it touches any view. Whenever the listener bit or the invalidate
 * bit is set, the floating button gets the current listener; it is VISIBLE when a listener exists
 * and GONE when the listener is null.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BFrameWithActionBarAndPagerBindingImpl extends BFrameWithActionBarAndPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: toolbar to 2, tab strip to 3 and pager to 4. Slots 0 and 1
        // are not listed here; the constructor reads the root frame and button from them and
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 2);
        sViewsWithIds.put(sk.norririx.shopino.R.id.tabLayout, 3);
        sViewsWithIds.put(sk.norririx.shopino.R.id.pager, 4);
    }
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public BFrameWithActionBarAndPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, which matches the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BFrameWithActionBarAndPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Once the button and root frame have been taken from the array, their tags are reset to
        // null.
        this.commitB.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass even if setCallback is never called, so with no listener the button
        // starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is the invalidate bit, and because executeBindings
                // tests the mask 0x3, this bit alone makes the pass reapply both the listener and
                // the visibility.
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
        // Only variable id 150 is handled here. Any other id returns false, so a caller can tell
        // the value was ignored.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        // The field is written before the bit is set under the lock. executeBindings reads the
        // bits under the same lock before it reads the field, so a pass that sees the bit also
        // sees the new listener.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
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
            // Copies and clears the bits under the lock. A bit set by a setter during this pass
            // therefore stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        int callbackAndroidViewViewGONECallbackGoneViewViewVISIBLE = 0;
        boolean callbackNull = false;

        // Example: after setCallback(null) the bits are 0x1, callbackNull is true and the
        // visibility becomes GONE; with a listener it becomes VISIBLE. 0x4 and 0x8 only mark which
        // branch ran, in the local copy.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read callback == null
                    callbackNull = (callback) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(callbackNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read callback == null? @android:GONE:@android:VISIBLE
                    callbackAndroidViewViewGONECallbackGoneViewViewVISIBLE = ((callbackNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Listener and visibility change in the same step, so the button is shown only while a
            // non-null listener is attached.
            this.commitB.setOnClickListener(callback);
            this.commitB.setVisibility(callbackAndroidViewViewGONECallbackGoneViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
        flag 2 (0x4L): callback == null? @android:GONE:@android:VISIBLE
        flag 3 (0x8L): callback == null? @android:GONE:@android:VISIBLE
    flag mapping end*/
}
