/*
 * Connects a tile whose root is a FrameLayout to a view.ClickCallback held in mCallback. The
 * constructor finds the root and builds one OnClickListener wrapper that sends clicks back to
 * _internalCallbackOnClick with source id 1. It then marks the binding dirty. setCallback and
 * setVariable store the callback and ask for a rebind. executeBindings attaches the wrapper when
 * the 0x2 bit is set, and each click reads mCallback at that moment.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A click on the tile calls the callback with no user (null), which opens the add buttons.
 */
public class AddUserItemDefaultBindingImpl extends AddUserItemDefaultBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and no id-mapped
     * views, so mapBindings fills only slot 0 with the root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public AddUserItemDefaultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddUserItemDefaultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so afterwards only 0x2 is set and a pending 0x1
                // from setCallback is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings clears all of them to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 150 is recognised; for any other id nothing changes and false is returned.
        if (150 == variableId) {
            // A value that is not a view.ClickCallback throws ClassCastException here. Null is
            // accepted and leaves clicks with no effect.
            setCallback((view.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 150 and schedules a rebind, though no step in executeBindings
        // tests the 0x1 bit; the wrapper reads mCallback on each click.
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
            // The flags are read and cleared under the lock, so a setter running at the same time
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is the fixed wrapper made in the constructor, not the callback itself,
            // so it stays the same whichever callback is set.
            this.mboundView0.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;

        // mCallback is copied to a local first, so a concurrent setCallback(null) between this
        // check and the call cannot cause a NullPointerException.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The argument is always null; sourceId and the clicked View in callbackArg_0 are
            // ignored.
            callback.onClick(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
