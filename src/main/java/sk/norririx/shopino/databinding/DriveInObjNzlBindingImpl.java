/*
 * Carries out the resolve-options binding, whose only bound value is a click listener. setCallback
 * stores the listener, sets dirty bit 0 and requests a rebind; executeBindings then hands the
 * listener to the four info image buttons. mDirtyFlags is the shared state, with bit 1 marking a
 * full refresh. The constructor maps eleven view slots, clears the buttons' binding tags and calls
 * invalidateAll, so the listener is applied at least once even if it is still null.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class DriveInObjNzlBindingImpl extends DriveInObjNzlBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.resolve_us_mark_buy_only, 7);
        sViewsWithIds.put(R.id.resolve_us_remove_buy_only, 8);
        sViewsWithIds.put(R.id.resolve_us_remove_all, 9);
        sViewsWithIds.put(R.id.resolve_none, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DriveInObjNzlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DriveInObjNzlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Binding tags are cleared only on the views that carry an expression. The id-only radio
        // views have no binding tag to clear.
        this.infoResolveNone.setTag(null);
        this.infoResolveUsMarkBuyOnly.setTag(null);
        this.infoResolveUsRemoveAll.setTag(null);
        this.infoShoppingResolvNzMarkAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full refresh, because the single mask in executeBindings
                // includes 0x2.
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
        // 150 is the same id setCallback passes to notifyPropertyChanged. Any other id returns
        // false, and a non-listener value throws ClassCastException at the cast.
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
        this.mCallback = Callback;
        synchronized(this) {
            // The bit is set under the lock that executeBindings clears under, so a set that races
            // a pass is not lost.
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
            // Takes a snapshot of the flags and clears them in one locked step. The callback is
            // read afterwards without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;

        // 0x3 means callback or full refresh. Example: setCallback leaves 0x1, and 0x1 & 0x3 is 1,
        // so all four info buttons get the new listener. The radio buttons never receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoResolveNone.setOnClickListener(callback);
            this.infoResolveUsMarkBuyOnly.setOnClickListener(callback);
            this.infoResolveUsRemoveAll.setOnClickListener(callback);
            this.infoShoppingResolvNzMarkAll.setOnClickListener(callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
