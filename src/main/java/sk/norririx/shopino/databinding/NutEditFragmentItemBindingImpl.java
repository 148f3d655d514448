/*
 * Connects a nutrient row's views to a StaticResNut held in mBItem, in both directions. setBItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, copies the item's name and percentage into textLeft and et, and on the first
 * full pass installs a text watcher on et. From then on, etandroidTextAttrChanged reads et's text
 * on every edit and writes it into whatever item is current. The caller needs no extra call to
 * read edits back.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one nutrient row: textLeft shows bItem.NAZOV, and et shows bItem.PERCENTAGE and writes
 * every change back with bItem.setPERCENTAGE.
 */
public class NutEditFragmentItemBindingImpl extends NutEditFragmentItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textRight has no binding expression, so it is found only by its id and placed at slot 3.
        // It is handed to the superclass and never written here.
        sViewsWithIds.put(sk.norririx.shopino.R.id.textRight, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of et once executeBindings has installed the watcher. If no
        // item is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of bItem.PERCENTAGE
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            sk.norririx.shopino.static_res.StaticResNut bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {

                // The text is stored exactly as typed; no parsing or range check happens here.
                bItem.setPERCENTAGE(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public NutEditFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array: slots 0 to 2 come from views
        // tagged in the layout, and slot 3 comes from textRight's id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NutEditFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so changes made to the item elsewhere appear only
        // after setBItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (view.EditTextExtension) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served mapBindings to find these views, so they are cleared to leave no
        // leftover tag on them.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLeft.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the watcher is installed and the texts are filled even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag. It passes the 0x3 mask, so the texts are refreshed, and
                // it is the only flag that passes the 0x2 mask that installs the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id bItem uses here, the same one passed to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the variable is not part of this layout.
        if (14 == variableId) {
            setBItem((sk.norririx.shopino.static_res.StaticResNut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBItem(@Nullable sk.norririx.shopino.static_res.StaticResNut BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // The OR keeps an "all" flag that invalidateAll may still have pending, so the watcher
            // install is not lost by a later setBItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setBItem that arrives during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.norririx.shopino.static_res.StaticResNut bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        java.lang.String bItemPERCENTAGE = null;

        // When bItem is null, both strings stay null and both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bItem != null) {
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                    // read bItem.PERCENTAGE
                    bItemPERCENTAGE = bItem.getPERCENTAGE();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText runs before the watcher is installed below, so the first fill does not write
            // the same value back into the item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.et, bItemPERCENTAGE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLeft, bItemNAZOV);
        }
        // The watcher is installed only on the first pass or after invalidateAll. Later setBItem
        // calls reuse it, since it reads mBItem at the moment of each edit.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
