/*
 * Binds one list row, made of a root LinearLayout, a TextView showing the name and an ImageButton,
 * and forwards clicks on the row and on the button to a shared view.ViewClickCallback. Each setter
 * stores its value, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Clicks go through two OnClickListener objects tagged with source ids 1 and 2, which land
 * in _internalCallbackOnClick and pass either mId or mIdTooltip to the callback.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DriveInObjNzlItemBindingImpl extends DriveInObjNzlItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;

    public DriveInObjNzlItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views of the layout into slots 0 to 2 of the bindings array,
        // with no included layouts and no id-only views mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DriveInObjNzlItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the row root and id 2 to the ImageButton, matching the two cases
        // in _internalCallbackOnClick; both exist before invalidateAll, so the first rebind can
        // attach them.
        mCallback72 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full rebind replaces any pending bits with 0x20,
                // which executeBindings reads as "attach listeners and set the name".
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps binding variable ids to setters, and an unknown id returns false without touching
        // any state. Integer values are unboxed, so a null for id, idTooltip or idChecked throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((view.ViewClickCallback) variable);
        }
        else if (20 == variableId) {
            setId((Integer) variable);
        }
        else if (27 == variableId) {
            setIdTooltip((Integer) variable);
        }
        else if (73 == variableId) {
            setIdChecked((Integer) variable);
        }
        else if (111 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        // Bit 0x1 changes no view in executeBindings; the click handlers read mCallback at click
        // time, so a new callback takes effect even before the rebind runs.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setId(int Id) {
        // Bit 0x2; mId is read only when the row is clicked, so a rebind for this bit alone
        // changes no view.
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIdTooltip(int IdTooltip) {
        // Bit 0x4; as with mId, the value matters only at the next click on the ImageButton.
        this.mIdTooltip = IdTooltip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIdChecked(int IdChecked) {
        this.mIdChecked = IdChecked;
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x10 is the one executeBindings tests, together with 0x20, to update the TextView.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ViewClickCallback callback = mCallback;
        int id = mId;
        int idTooltip = mIdTooltip;
        java.lang.String name = mName;

        if ((dirtyFlags & 0x20L) != 0) {
            // click listeners are attached only on a full rebind
            this.mboundView0.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
        }
        // 0x30 covers a name change (0x10) or a full rebind (0x20); after only setId the flags are
        // 0x2, so the text is left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on a click, reading the callback and the int to report at that moment rather than
        // at bind time.
        switch(sourceId) {
            case 1: {
                int id = mId;
                boolean callbackJavaLangObjectNull = false;
                view.ViewClickCallback callback = mCallback;

                // With no callback set, the click is dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(callbackArg_0, id);
                }
                break;
            }
            case 2: {
                view.ViewClickCallback callback = mCallback;
                // The ImageButton reports mIdTooltip instead of mId, so the callback tells the two
                // click targets apart by the int it receives.
                int idTooltip = mIdTooltip;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(callbackArg_0, idTooltip);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
}
