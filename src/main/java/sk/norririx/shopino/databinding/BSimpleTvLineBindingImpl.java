/*
 * Shows a string in the tv text view. setBText, or setVariable with its id, stores the value and
 * raises flag 0x1. invalidateAll raises flag 0x2. executeBindings writes the stored string to tv
 * when either flag is set. mapBindings finds tv by its binding tag and errIcon by its id.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds bText to tv. errIcon is left to the caller.
 */
public class BSimpleTvLineBindingImpl extends BSimpleTvLineBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only errIcon is listed; tv carries a binding expression, so mapBindings finds it by its
        // tag and places it in slot 1.
        sViewsWithIds.put(sk.norririx.shopino.R.id.errIcon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BSimpleTvLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, tv at 1, errIcon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BSimpleTvLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tv's binding tag, like the root's, is no longer needed after mapping and is cleared.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 28 is accepted; a non-String passed with it fails the cast with
        // ClassCastException, and any other id returns false with nothing changed.
        if (28 == variableId) {
            setBText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBText(@Nullable java.lang.String BText) {
        this.mBText = BText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about id 28, and requestRebind
        // schedules the pass that applies the text.
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bText = mBText;
        // 0x3 covers both flags. After setBText the word is 0x1, after invalidateAll it is 0x2,
        // and either ANDed with 0x3 is non-zero, so both paths rewrite tv. A null bText is passed
        // to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, bText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
