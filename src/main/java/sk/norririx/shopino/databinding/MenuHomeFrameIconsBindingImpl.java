/*
 * Builds the icons binding by finding each view through a static map from view id to array index,
 * then passing those views to the parent constructor. Index 0 holds the root RelativeLayout and
 * indexes 1 to 8 hold the icon views. A dirty-flag word, read and written under the instance lock,
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it. setCallback only stores the listener in the inherited field.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MenuHomeFrameIconsBindingImpl extends MenuHomeFrameIconsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each icon view id to its slot in the bindings array that mapBindings fills. For
        // example, action_discountIcon lands in slot 5 and is cast to FrameLayout in the
        // constructor. Slot 0 has no entry here and is read as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_objIcon, 1);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_objIconIMG, 2);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_taskIcon, 3);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_taskIconIMG, 4);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_discountIcon, 5);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_discountIconIMG, 6);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_nzIcon, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.action_nzIconIMG, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MenuHomeFrameIconsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at 0 plus the eight mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuHomeFrameIconsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the index order: slots 5 to 8 come
        // first for the discount and Nz pairs, then slots 1 to 4 for the obj and task pairs.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word starts as all ones, so a new instance reports pending bindings until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 150 is accepted, and its value is cast to OnClickListener. Any other id
        // changes nothing and returns false, so the caller learns the variable is not part of this
        // layout.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
