/*
 * Concrete binding for crop_activity that keeps the overlay and buttons in step with mShowOwerlay
 * and mCallback. Each setter stores its value, sets its bit in mDirtyFlags (0x1 overlay flag, 0x2
 * callback) and requests a rebind. executeBindings later snapshots and clears the bits under a
 * lock and touches only the views whose inputs changed. invalidateAll sets 0x4, a bit that both
 * checks in executeBindings accept, and the constructor ends with it so the first pass initialises
 * every view.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

public class CropActivityBindingImpl extends CropActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding indices 5 and 6 are found by id through this table; the other indices
        // are resolved by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 5);
        sViewsWithIds.put(R.id.buttonsBar, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CropActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CropActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.commitB.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.repeatB.setTag(null);
        this.rotateB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, because 0x4 alone already makes every check
                // in executeBindings pass.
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
        // Id 151 routes to the overlay flag, and the cast unboxes, so a null variable here throws
        // NullPointerException. Unknown ids return false so callers can tell that the variable
        // does not belong to this layout.
        if (151 == variableId) {
            setShowOwerlay((boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOwerlay(boolean ShowOwerlay) {
        this.mShowOwerlay = ShowOwerlay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 151, the same id setVariable routes to this setter.
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setter that runs after this point sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showOwerlay = mShowOwerlay;
        int showOwerlayViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener callback = mCallback;

        // 0x5 means overlay flag (0x1) or invalidate (0x4). For example, after
        // setShowOwerlay(true) the flags are 0x1, so the overlay becomes VISIBLE, while 0x1 & 0x6
        // is 0 and the listeners stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(showOwerlay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if(showOwerlay) {
                    showOwerlayViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                    showOwerlayViewVISIBLEViewGONE = View.GONE;
            }
        }

        // 0x6 means callback (0x2) or invalidate (0x4); the same listener goes to all four views,
        // and it receives the clicked View as its argument.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commitB.setOnClickListener(callback);
            this.overlay.setOnClickListener(callback);
            this.repeatB.setOnClickListener(callback);
            this.rotateB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.overlay.setVisibility(showOwerlayViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
