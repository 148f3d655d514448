/*
 * Shows an image, a title, a subtitle and a page counter built from the page index and page count.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers with the
 * property id and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. Bit 0x20 means a full refresh: invalidateAll sets it and
 * every update mask includes it. The first pass after construction therefore fills the image and
 * all three text views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OverviewFrameBackupBindingImpl extends OverviewFrameBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped and no layouts are included, so all five slots are filled from the
        // views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public OverviewFrameBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root LinearLayout takes slot 0, the image takes slot 1, and the three text views
        // take slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OverviewFrameBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once its view is captured, and setRootTag then links the root to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. That loses nothing, because
                // 0x20 alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Each branch hands a property id to its setter, and that setter repeats the id in
        // notifyPropertyChanged. Page and page count are cast to Integer and unboxed to int, and
        // an unknown id returns false.
        if (93 == variableId) {
            setBPage((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setBTitle((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setBSubtitle((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setBPageCount((java.lang.Integer) variable);
        }
        else if (142 == variableId) {
            setBDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBPage(int BPage) {
        this.mBPage = BPage;
        synchronized(this) {
            // Bit 0x1 only affects the counter text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setBTitle(@Nullable String BTitle) {
        this.mBTitle = BTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBSubtitle(@Nullable String BSubtitle) {
        this.mBSubtitle = BSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBPageCount(int BPageCount) {
        this.mBPageCount = BPageCount;
        synchronized(this) {
            // Shares the counter-text mask 0x29 with the page bit 0x1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setBDrawable(@Nullable android.graphics.drawable.Drawable BDrawable) {
        this.mBDrawable = BDrawable;
        synchronized(this) {
            // Bit 0x10 only affects the image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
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
            // Setters that run during this pass set new bits after the reset, so their changes
            // lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every view in this pass sees the same values.
        int bPage = mBPage;
        java.lang.String bTitle = mBTitle;
        java.lang.String bSubtitle = mBSubtitle;
        int bPageCount = mBPageCount;
        android.graphics.drawable.Drawable bDrawable = mBDrawable;
        java.lang.String javaLangStringBPagePlus1StringSlashStringBPageCountString = null;
        int bPagePlus1 = 0;
        java.lang.String bPagePlus1StringSlash = null;

        // Mask 0x29 combines page 0x1, page count 0x8 and full refresh 0x20. The int is added
        // before the string, so the addition stays numeric. For example, page 0 and count 5 give
        // 1, then "1 / ", then "1 / 5".
        if ((dirtyFlags & 0x29L) != 0) {

                    // read bPage + 1
                    bPagePlus1 = bPage + 1;
                    // read (bPage + 1) + " / "
                    bPagePlus1StringSlash = ((bPagePlus1) + (" / "));


                    // read ((bPage + 1) + " / ") + bPageCount
                    javaLangStringBPagePlus1StringSlashStringBPageCountString = (bPagePlus1StringSlash) + (bPageCount);
        }
        // Mask 0x30 means drawable or full refresh. The drawable goes to the adapter as is,
        // including null.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, bDrawable);
        }
        // Mask 0x22 means title or full refresh, and 0x24 below means subtitle or full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bSubtitle);
        }
        // Uses the same mask as the computation above, so this text is never set from the null
        // initial value on a pass that skipped it.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringBPagePlus1StringSlashStringBPageCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bPage
        flag 1 (0x2L): bTitle
        flag 2 (0x4L): bSubtitle
        flag 3 (0x8L): bPageCount
        flag 4 (0x10L): bDrawable
        flag 5 (0x20L): null
    flag mapping end*/
}
