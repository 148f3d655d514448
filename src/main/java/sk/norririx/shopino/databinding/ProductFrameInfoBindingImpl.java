/*
 * Shows one Spanned text in a TextView inside a NestedScrollView. setBText, or setVariable with id
 * 28, stores the text, raises bit 0x1 and schedules a rebind; invalidateAll raises bit 0x2
 * instead. executeBindings hands the current text to the TextView whenever either bit is set.
 * Because the value is a Spanned, any styling spans it holds reach the view.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the styled composition text bText to tv.
 */
public class ProductFrameInfoBindingImpl extends ProductFrameInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so the TextView is found through its tag and placed in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ProductFrameInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the scroll-view root and tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductFrameInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // tv is assigned by the superclass constructor, so its tag can be cleared only after super
        // returns.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only bit 0x2 set, the first pass writes mBText, which is null until
                // setBText is called.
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
        if (28 == variableId) {
            // Only a Spanned or null is accepted; a plain String fails this cast with
            // ClassCastException.
            setBText((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBText(@Nullable android.text.Spanned BText) {
        this.mBText = BText;
        synchronized(this) {
            // ORing in bit 0x1 keeps any pending full rebind, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new text before the rebind runs.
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
        // The text is read after the lock, so a setBText arriving meanwhile is applied by the next
        // pass, because its bit is raised again.
        android.text.Spanned bText = mBText;
        // The mask 0x3 matches a new text or a full rebind. With neither set, tv keeps its current
        // text.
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
