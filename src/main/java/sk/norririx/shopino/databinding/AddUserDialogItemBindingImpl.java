/*
 * Binds the add_user_dialog_item layout. The name goes into a text view, and a click on the root
 * frame is forwarded as a position. A single listener, created in the constructor, calls
 * _internalCallbackOnClick. That method reads the current callback and position when the click
 * happens and calls onClick(position). Setters mark bits in mDirtyFlags, and executeBindings
 * applies only the name text and the one-time listener attachment.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class AddUserDialogItemBindingImpl extends AddUserDialogItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img gets slot 2 of the 3 slots. Slots 0 and 1 come from the tagged root frame and text
        // view.
        sViewsWithIds.put(R.id.img, 2);
    }

    /**
     * Bits: 0x1 callback, 0x2 position, 0x4 name, 0x8 full refresh. The flags start at -1L, with
     * every bit set, until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Source id 1 is handed back to _internalCallbackOnClick. This class ignores it, because only
     * this one listener exists.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    public AddUserDialogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddUserDialogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 matches the listener mask, and it is also part of the name mask 0xc. A
                // full refresh therefore does both steps.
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
        // Unknown ids return false. A null position throws NullPointerException on unboxing to
        // int.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (117 == variableId) {
            setPosition((int) variable);
        }
        else if (111 == variableId) {
            setName((java.lang.String) variable);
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
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No step in executeBindings uses bit 0x2. A new position takes effect because the click
        // handler reads mPosition when the click happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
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
        view.ClickCallback callback = mCallback;
        int position = mPosition;
        java.lang.String name = mName;
        // The listener object never changes, so it is attached only on a full refresh, not when
        // the callback changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        // 0xc matches when the name changed (0x4) or a full refresh is pending (0x8). Example:
        // setName("abc") sets 0x4, so the text updates and the listener step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // Callback
        view.ClickCallback callback = mCallback;
        // Callback != null
        boolean BCallbackJavaLangObjectNull = false;



        // Callback and position are read at click time. A click with no callback set does nothing.
        BCallbackJavaLangObjectNull = (callback) != (null);
        if (BCallbackJavaLangObjectNull) {




            // Example: with position 3 set, a tap on the item calls callback.onClick(3).
            callback.onClick(position);
        }
    }
}
