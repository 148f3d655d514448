/*
 * Renders one popup menu cell from a MenuItem and routes clicks on it to a ClickCallback.
 * setMenuItem and setCallback each store their value, set dirty bit 0x1 or 0x2, notify observers
 * and schedule a pass. executeBindings then copies the item's icon and title into the ImageView
 * and TextView and, only on a full invalidation, puts the one shared click listener on the root.
 * That listener is built in the constructor with source id 1 and calls _internalCallbackOnClick,
 * which reads the current item and callback at the moment of the click.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one cell of the horizontal popup menu: the icon and title of menuItem; a click on the
 * cell passes menuItem to the callback.
 */
public class HorizontalPopupItemBindingImpl extends HorizontalPopupItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings still locates the three bound views: the root in slot 0, the
        // icon in slot 1 and the title in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public HorizontalPopupItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HorizontalPopupItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The click listener is created just before this call, so the first pass, which carries
        // flag 0x4, can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which passes both the 0x5 test and the 0x4 test in
                // executeBindings. The icon, the title and the click listener are therefore all
                // applied.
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
        // 148 is the id that setMenuItem announces and 150 the one setCallback announces. Other
        // ids return false, and a value of the wrong type under either id fails the cast.
        if (148 == variableId) {
            setMenuItem((android.view.MenuItem) variable);
        }
        else if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable android.view.MenuItem MenuItem) {
        // Stores the item and sets bit 0x1, so the next pass re-reads the icon and title but does
        // not touch the click listener.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable view.ClickCallback Callback) {
        // Bit 0x2 is in neither mask of executeBindings, so setting only the callback leaves the
        // views as they are. The new callback still takes effect, because the click handler reads
        // mCallback at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies the field once, so both reads below use the same item even if setMenuItem runs
        // meanwhile.
        android.view.MenuItem menuItem = mMenuItem;
        android.graphics.drawable.Drawable menuItemIcon = null;
        java.lang.CharSequence menuItemTitle = null;

        // Mask 0x5 is the item bit or the full-invalidation bit. After setMenuItem the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the icon and title are read. After setCallback alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the icon and title null, and the next step writes those nulls
                // to the views, which empties them.
                if (menuItem != null) {
                    // read menuItem.icon
                    menuItemIcon = menuItem.getIcon();
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                }
        }
        // Uses the same mask as the reads above, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, menuItemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemTitle);
        }
        // Bit 0x4 is set only by invalidateAll, so the shared listener is put on the root once per
        // full invalidation, which includes the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // menuItem
        android.view.MenuItem menuItem = mMenuItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;

        // Both values are read at click time and sourceId is not consulted. A null callback turns
        // the click into a no-op, while a null item is still passed on to the callback.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClick(menuItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
