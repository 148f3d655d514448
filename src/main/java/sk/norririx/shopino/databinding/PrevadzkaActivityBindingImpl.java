/*
 * Binds a LinearLayout screen holding a toolbar, tabs, a ViewPager and an image, and applies one
 * variable to the image: a click listener. setCallback, or setVariable with id 150, stores the
 * listener, raises bit 0x1 and schedules a rebind. executeBindings installs the current listener
 * on the image whenever that bit or the full-rebind bit 0x2 is set. The three id-mapped views
 * carry no data.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the click callback to the shop's image, which opens its zoomed preview.
 */
public class PrevadzkaActivityBindingImpl extends PrevadzkaActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is absent from this table; mapBindings fills its slot 1 from the view's tag,
        // while these three ids take slots 2 to 4.
        sViewsWithIds.put(sk.norririx.shopino.R.id.toolbar, 2);
        sViewsWithIds.put(sk.norririx.shopino.R.id.tabs, 3);
        sViewsWithIds.put(sk.norririx.shopino.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrevadzkaActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root, the image and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrevadzkaActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // The superclass constructor assigns image from slot 1, so its tag can only be cleared
        // after super returns.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It makes the first pass apply mCallback even if
                // no listener was ever set, in which case null is installed.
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
        // Any other id is refused with false, so a caller can tell the variable does not belong to
        // this layout.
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
        synchronized(this) {
            // Bit 0x1 marks only that the listener changed; the listener itself is read from
            // mCallback at rebind time.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the lock is released. A later setCallback raises 0x1 again,
        // so a newer listener is still installed on the following pass.
        android.view.View.OnClickListener callback = mCallback;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the image gets
        // mCallback. A later setCallback leaves 0x1 set, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setOnClickListener(callback);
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
