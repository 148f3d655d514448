/*
 * Concrete binding for the image zoom preview layout: it finds the views once, keeps a bit mask of
 * what changed and applies the click listener when bindings run. setCallback and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the mask under the object's
 * lock, then sets the listener on the button and the main container if a relevant bit is set.
 * Several changes between two runs are merged into one pass.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jsibbold.zoomage.ZoomageView;

import sk.norririx.shopino.R;

public class ImageZoomPreviewActivityBindingImpl extends ImageZoomPreviewActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new callback and bit 2 a full invalidation; starting with every bit set keeps
     * everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.expandedImage, 3);
    }

    public ImageZoomPreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root FrameLayout, 1 the main container, 2
        // the button and 3 the zoom image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageZoomPreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton)bindings[2], (ZoomageView)bindings[3], (LinearLayout)bindings[1]);
        // Clears the binding tags used to locate these views; expandedImage was located by id, so
        // its tag is left alone.
        this.button3D.setTag((Object)null);
        this.mainContainer.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of OR-ing into it, and the value 2 still passes the mask-3
            // test in executeBindings, so the listener is reapplied.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 150 is the id setCallback notifies; any other id returns false to report that it was not
        // handled.
        if (150 == variableId) {
            this.setCallback((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no outside change can mark this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener callback = this.mCallback;
        // Mask 3 covers both bit 1 (new callback) and bit 2 (invalidation); a null callback
        // removes any earlier listener from both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.button3D.setOnClickListener(callback);
            this.mainContainer.setOnClickListener(callback);
        }

    }
}
