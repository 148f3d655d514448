/*
 * Binds a tree row (a FrameLayout root and two TextViews) to a BindingREGAL item and forwards root
 * clicks to a ClickCallback. One text gets treeMainName and the other gets treeMainCounter
 * followed by "x". Setters record changes as bits in mDirtyFlags and request a rebind: 0x1 for the
 * callback, 0x4 for the item and 0x8 for a full refresh. executeBindings then takes and clears
 * those bits and updates only the views they cover. The click handler reads the callback and the
 * item when the click happens, not at bind time.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TovarTreeItemBindingImpl extends TovarTreeItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public TovarTreeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, for the root and the two texts; with no includes and no id
        // map, every slot comes from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TovarTreeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listener and fills both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone suffices because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 150 and 14 match those the setters pass to notifyPropertyChanged. An unknown id
        // returns false.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (5 == variableId) {
            // The value must be a non-null Integer, because it is unboxed for setType's int
            // parameter.
            setType((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingREGAL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setType(int Type) {
        // No dirty bit, notification or rebind, since executeBindings never reads mType.
        this.mType = Type;
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingREGAL BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Reading and clearing inside the lock means a setter running mid-bind leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        java.lang.String bItemTreeMainCounter = null;
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;
        java.lang.String bItemTreeMainCountertreeMainCountertreeMainCounterBItemTreeMainCounter = null;
        java.lang.String bItemTreeMainName = null;

        // Mask 0xc covers an item change or a full refresh. A treeMainCounter of "12" is shown as
        // "12x".
        if ((dirtyFlags & 0xcL) != 0) {



                if (bItem != null) {
                    // read bItem.treeMainCounter
                    bItemTreeMainCounter = bItem.treeMainCounter;
                    // read bItem.treeMainName
                    bItemTreeMainName = bItem.treeMainName;
                }


                // read (bItem.treeMainCounter) + ("x")
                bItemTreeMainCountertreeMainCountertreeMainCounterBItemTreeMainCounter = (bItemTreeMainCounter) + ("x");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full refresh, because the listener object never changes and
            // mCallback is read at click time.
            this.mboundView0.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bItemTreeMainName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemTreeMainCountertreeMainCountertreeMainCounterBItemTreeMainCounter);
        }
    }
    /**
     * sourceId goes unchecked because only one click source exists. With no callback the click is
     * dropped; otherwise the callback gets the current item, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bItem
        sk.norririx.shopino.binding.BindingREGAL bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(bItem);
        }
    }
}
