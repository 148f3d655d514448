/*
 * Concrete binding for nz_photo_activity that locates its views, tracks pending updates in a bit
 * mask, and on rebind puts the click listener on commitB. setCallback sets bit 0x1 and requests a
 * rebind, and invalidateAll replaces the mask with 0x2. executeBindings reads and clears the mask
 * under the object lock, then applies the listener when either bit is set. The binding watches no
 * observable fields, so onFieldChange reports every change as unhandled.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sk.norririx.shopino.R;

public class NzPhotoActivityBindingImpl extends NzPhotoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the layout's view ids to slots in the bindings array: nazovTV to 2, typTV to 3,
        // countTV to 4 and image to 5. Slots 0 and 1, the root and commitB, are found through
        // their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nazovTV, 2);
        sViewsWithIds.put(R.id.typTV, 3);
        sViewsWithIds.put(R.id.countTV, 4);
        sViewsWithIds.put(R.id.image, 5);
    }

    /**
     * Pending-update bits, read and written only inside synchronized(this). The constructor
     * overwrites this starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public NzPhotoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for slots 0 through 5, so it must grow if the layout
        // gains a tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NzPhotoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (AutoCompleteTextView) bindings[4]
                , (ImageView) bindings[5]
                , (AutoCompleteTextView) bindings[2]
                , (AutoCompleteTextView) bindings[3]
        );
        // The tag was only needed so mapBindings could find the view, and clearing it frees the
        // tag for other use.
        this.commitB.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so commitB gets the current listener (null at first) even
        // if setCallback is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single 0x2 bit already makes executeBindings reapply
            // everything, so earlier bits are not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 150 is accepted; any other id returns false so the caller knows the
        // value was not stored.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 150 are notified before the rebind is scheduled, and the view
        // update happens later in executeBindings.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener callback = mCallback;
        // Mask 0x3 covers the callback bit and the full-rebind bit. For example, after
        // invalidateAll the mask is 0x2 and 0x2 & 0x3 = 2, so the listener is applied. A null
        // callback is passed through and replaces whatever listener commitB had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commitB.setOnClickListener(callback);
        }
    }
}
