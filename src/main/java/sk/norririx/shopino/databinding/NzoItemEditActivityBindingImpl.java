/*
 * Sets the toolbar title from one boolean. setIsNewItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the bits and picks one of two string resources,
 * looked up through the toolbar's resources.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Titles the toolbar "new item" or "edit item" by isNewItem.
 */
public class NzoItemEditActivityBindingImpl extends NzoItemEditActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content is found by its id at slot 2, while the toolbar at slot 1 comes from a tag in
        // the layout.
        sViewsWithIds.put(sk.norririx.shopino.R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NzoItemEditActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the toolbar at 1 and content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NzoItemEditActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass titles the toolbar even before setIsNewItem is called, using the false
        // default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag and passes the 0x3 mask.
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
        // 24 is isNewItem's id. The cast unboxes the value, so null throws NullPointerException
        // and a value that is not a Boolean throws ClassCastException.
        if (24 == variableId) {
            setIsNewItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNewItem(boolean IsNewItem) {
        this.mIsNewItem = IsNewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        boolean isNewItem = mIsNewItem;
        java.lang.String isNewItemToolbarAndroidStringNewItemToolbarAndroidStringItemEdit = null;

        // Example: setIsNewItem(true) sets 0x1, and 0x1 & 0x3 is not 0, so the title is read from
        // R.string.new_item; with false it is R.string.item_edit.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isNewItem ? @string/new_item : @string/item_edit
                isNewItemToolbarAndroidStringNewItemToolbarAndroidStringItemEdit = ((isNewItem) ? (toolbar.getResources().getString(sk.norririx.shopino.R.string.new_item)) : (toolbar.getResources().getString(sk.norririx.shopino.R.string.item_edit)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is set on every pass that has any flag, even when the value did not
            // change.
            this.toolbar.setTitle(isNewItemToolbarAndroidStringNewItemToolbarAndroidStringItemEdit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNewItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
