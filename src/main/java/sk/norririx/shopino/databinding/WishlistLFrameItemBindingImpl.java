/*
 * Keeps a wishlist row in sync with a BindingWISHLIST_L item and forwards clicks on the row's root
 * frame to a ViewClickCallback. Setters store the item or callback, set a bit in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits. When
 * the item changes or a full refresh is flagged, it copies the item's fields into the views. The
 * click listener reads the current callback and item at click time, so replacing either never
 * requires reattaching it.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WishlistLFrameItemBindingImpl extends WishlistLFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * mapping.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WishlistLFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six bound views into an array indexed 0 to 5, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WishlistLFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image view held by the superclass; indices 0 and 2 to 5 become the
        // private mboundView fields.
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come last, after every view field is assigned. It replaces the
        // field's initial all-ones value with 0x4 and schedules the first binding pass. The
        // listener's source id 1 reaches _internalCallbackOnClick but is never checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh: it falls inside the 0x6 mask for view updates, and
                // it is the only bit that attaches the click listener. Bit 0x1 marks the callback
                // and bit 0x2 marks the item.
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
        // Only the two ids these setters also pass to notifyPropertyChanged are accepted; any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (150 == variableId) {
                setCallback((view.ViewClickCallback) variable);
            }
            else if (14 == variableId) {
                setBItem((sk.norririx.shopino.binding.BindingWISHLIST_L) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCallback(@Nullable view.ViewClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is outside every mask that executeBindings tests, so no view is rewritten.
            // The new callback takes effect on the next click, which reads it then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingWISHLIST_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites every item-driven view. A
            // null item is allowed and yields default values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so this always reports no change.
        // Mutating the item's fields does not refresh the views until setBItem or invalidateAll
        // runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter called during this pass
            // marks fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemsCount = 0;
        view.ViewClickCallback callback = mCallback;
        java.lang.String bItemZodpovednyName = null;
        java.lang.String itemsCountJavaLangStringValueOfItemsCount = null;
        boolean bItemZodpovednyNameEmpty = false;
        java.lang.String bItemNAZOV = null;
        sk.norririx.shopino.binding.BindingWISHLIST_L bItem = mBItem;
        int boolean1VISIBLEGONE2 = 0;
        boolean itemsCountGt0 = false;
        int boolean0VISIBLEGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                        // With a null item, the locals keep their defaults: a null name, a null
                        // NAZOV and a count of 0. TextUtils.isEmpty treats the null name as empty,
                        // so the image, the name view and the count row are all hidden.
                        if (bItem != null) {
                            // read bItem.zodpovednyName
                            bItemZodpovednyName = bItem.zodpovednyName;
                            // read bItem.NAZOV
                            bItemNAZOV = bItem.NAZOV;
                            // read bItem.itemsCount
                            itemsCount = bItem.itemsCount;
                        }


                        // read TextUtils.isEmpty(bItem.zodpovednyName)
                        bItemZodpovednyNameEmpty = android.text.TextUtils.isEmpty(bItemZodpovednyName);
                        // read String.valueOf(bItem.itemsCount)
                        itemsCountJavaLangStringValueOfItemsCount = java.lang.String.valueOf(itemsCount);
                        // read bItem.itemsCount > 0
                        itemsCountGt0 = itemsCount > 0;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(bItemZodpovednyNameEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(itemsCountGt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // read TextUtils.isEmpty(bItem.zodpovednyName) ? View.GONE : View.VISIBLE
                boolean0VISIBLEGONE = ((bItemZodpovednyNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: itemsCount 3 with an empty zodpovednyName makes the count row VISIBLE and hides
        // the image and name. itemsCount 3 with a name shows the image and name but hides the row.
        // itemsCount 0 always hides the row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bItem.itemsCount > 0 ? TextUtils.isEmpty(bItem.zodpovednyName) : false
                boolean itemsCountGt0NameEmpty = ((itemsCountGt0) ? (bItemZodpovednyNameEmpty) : (false));
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemsCountGt0NameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the count row shows only when there are items and no responsible person name
                boolean1VISIBLEGONE2 = ((itemsCountGt0NameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image shares the name view's visibility, so both appear only when zodpovednyName
            // is non-empty.
            this.image.setVisibility(boolean0VISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemZodpovednyName);
            this.mboundView3.setVisibility(boolean0VISIBLEGONE);
            this.mboundView4.setVisibility(boolean1VISIBLEGONE2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemsCountJavaLangStringValueOfItemsCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs on the first pass and after each invalidateAll, reusing one listener
            // instance.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        view.ViewClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // bItem
        sk.norririx.shopino.binding.BindingWISHLIST_L bItem = mBItem;



        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The item passed is whatever mBItem holds at click time and may be null. With no
            // callback set, the click does nothing.
            callback.onClick(callbackArg_0, bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
