/*
 * Binds one text-input list item to a BindingTextInputItem in both directions: a name field, a
 * count field and two clickable views. The setters store the item or a ViewClickCallback, set a
 * dirty bit and request a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected values into the views. Text typed into either field flows back into the
 * current item through the two InverseBindingListener fields. Clicks on the two clickable views
 * reach _internalCallbackOnClick, which hands them to the ViewClickCallback together with the
 * item.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import view.RemoteImageView;
import view.ViewClickCallback;

public class NzoTextInputFragmentItemBindingImpl extends NzoTextInputFragmentItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NzoTextInputFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array indexed by binding position,
        // with index 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NzoTextInputFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RemoteImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view, so the views
        // carry no binding tags afterwards.
        this.catB.setTag(null);
        this.countET.setTag(null);
        this.deleteB.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback2 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4, not OR-ing it in, drops any pending 0x1 or 0x2 bits; that is harmless
        // because 0x4 alone makes executeBindings refresh every view.
        synchronized(this) {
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
        if (3 == variableId) {
            setViewCallback((ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingTextInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallback(@Nullable ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingTextInputItem BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags under the same lock the setters use means a bit set by a
        // setter is either seen by this pass or left for the next one, never cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.binding.BindingTextInputItem bItem = mBItem;

        java.lang.String bItemCounter = null;
        java.lang.String bItemName = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item both strings stay null, so null is passed as the text of both
                // fields.
                if (bItem != null) {
                    // read bItem.counter
                    bItemCounter = bItem.getCounter();
                    // read bItem.name
                    bItemName = bItem.getName();
                }
        }
        // Only a full invalidation reaches this block, so click listeners and text watchers are
        // installed once per invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.catB.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countETTextChanged);
            this.deleteB.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETTextChanged);
        }
        // Runs for a new item as well as for a full invalidation, keeping both fields in step with
        // whichever item is current.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countET, bItemCounter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, bItemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ID 1 comes from mCallback1 on catB and ID 2 from mCallback2 on deleteB; both hand the
        // clicked view and the current item, which may be null, to the same callback, so the
        // callback must tell them apart by the view, and any other ID is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback
                ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingTextInputItem bItem = mBItem;



                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    // With no callback set the click is dropped without effect.
                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewCallback != null
                boolean viewCallbackJavaLangObjectNull = false;
                // viewCallback
                ViewClickCallback viewCallback = mViewCallback;
                // bItem
                sk.norririx.shopino.binding.BindingTextInputItem bItem = mBItem;



                viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {




                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener countETTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when countET's text changes and copies the new text into the current item's
        // counter; with no item set the edit is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of bItem.setCounter(callbackArg_0)
            //         is bItem.setCounter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(countET);
            // localize variables for thread safety
            // bItem
            sk.norririx.shopino.binding.BindingTextInputItem bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;



            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setCounter(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The name field's counterpart to countETTextChanged. Both listeners are instance
     * initializers, so they are assigned before the constructor body runs and are never null when
     * executeBindings attaches them.
     */
    private android.databinding.InverseBindingListener nameETTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bItem.setName(callbackArg_0)
            //         is bItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // localize variables for thread safety
            // bItem
            sk.norririx.shopino.binding.BindingTextInputItem bItem = mBItem;
            // bItem != null
            boolean bItemJavaLangObjectNull = false;



            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
