/*
 * Fills one row from the bound MenuActionsWidgetItem and sends taps back to the callback along
 * with that item's id. Each setter stores its value, sets a dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings then copies and clears the bits. When the item
 * bit or the rebind-all bit is set, it writes the title, subtitle, counter and image into the
 * views and hides an empty subtitle or counter. It attaches the three tap listeners only on a full
 * rebind. Those listeners read mBItem and mCallback when the tap happens, so values set later take
 * effect without attaching the listeners again.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.MenuActionsWidgetItem;

/**
 * Implementing both Listener interfaces lets the click wrappers made in the constructor call back
 * into this instance's _internalCallback methods.
 */
public class MenuHomeFrameItem2BindingImpl extends MenuHomeFrameItem2Binding implements sk.norririx.shopino.generated.callback.OnLongClickListener.Listener, sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only innerLayer gets an entry here, at slot 6. The views at slots 0 to 5 have no entry,
        // but the constructor still reads them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.innerLayer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback108;
    /**
     * mCallback108 handles a long click on img with source 2, this field handles a click on text
     * with source 3, and mCallback107 handles a click on img with source 1. All three are created
     * once and attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public MenuHomeFrameItem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuHomeFrameItem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots as cast: counterTV 5, img 1, innerLayer 6, subtitleTV 4, text 2, titleTV 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views this class writes to or attaches listeners to; innerLayer
        // is left as is.
        this.counterTV.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTV.setTag(null);
        this.text.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new sk.norririx.shopino.generated.callback.OnLongClickListener(this, 2);
        // The number given to each wrapper comes back as sourceId: 1 and 3 reach the click switch,
        // and 2 reaches the long-click handler, which ignores it.
        mCallback109 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 3);
        mCallback107 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Must come after the listener fields are assigned, because the first pass runs with bit
        // 0x4 set and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. It matches both the 0x6 data mask and the 0x4
                // listener mask, so a full pass runs.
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
        // 150 selects the callback and 14 selects the item; any other id returns false. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (150 == variableId) {
            setCallback((view.MenuActionsWidget.OnMenuWidgetActionsClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((MenuActionsWidgetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable view.MenuActionsWidget.OnMenuWidgetActionsClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 falls outside both masks used in executeBindings, so no view is rewritten.
            // The new callback still applies because the tap handlers read mCallback when a tap
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable MenuActionsWidgetItem BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the text, image and
            // visibility. It does not attach the listeners again, since that needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // All results start as null, false or 0, which is what the views receive for parts that
        // are not recomputed.
        long dirtyFlags = 0;
        java.lang.String bItemTitle = null;
        android.graphics.drawable.Drawable bItemGetIMGContext = null;
        java.lang.String bItemSubtitle = null;
        java.lang.String javaLangStringValueOfBItemCounter = null;
        int textUtilsIsEmptyBItemCounterViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyBItemSubtitleViewGONEViewVISIBLE = 0;
        java.lang.String bItemCounter = null;
        boolean textUtilsIsEmptyBItemCounter = false;
        boolean textUtilsIsEmptyBItemSubtitle = false;

        synchronized(this) {
            // Copies and clears the flags atomically. A setter that runs during this pass sets new
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both fields so the whole pass works from one consistent item and callback.
        view.MenuActionsWidget.OnMenuWidgetActionsClickCallback callback = mCallback;
        view.MenuActionsWidgetItem bItem = mBItem;

        // Mask 0x6 means the item changed (0x2) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves title, subtitle, counter and image null, which gives empty
                // texts, a null drawable, and a hidden subtitle and counter.
                if (bItem != null) {
                    // read bItem.title
                    bItemTitle = bItem.title;
                    // read bItem.subtitle
                    bItemSubtitle = bItem.subtitle;
                    // read bItem.getIMG(root.getContext())
                    bItemGetIMGContext = bItem.getIMG(getRoot().getContext());
                    // read bItem.counter
                    bItemCounter = bItem.counter;
                }

                    // read TextUtils.isEmpty(bItem == null ? null : bItem.subtitle)
                    textUtilsIsEmptyBItemSubtitle = android.text.TextUtils.isEmpty(bItemSubtitle);
                    // read String.valueOf(bItem == null ? null : bItem.counter)
                    javaLangStringValueOfBItemCounter = java.lang.String.valueOf(bItemCounter);
                    // read TextUtils.isEmpty(bItem == null ? null : bItem.counter)
                    textUtilsIsEmptyBItemCounter = android.text.TextUtils.isEmpty(bItemCounter);
                // Records in the local flags which visibility branch applies: 0x40 means the
                // subtitle is gone and 0x20 means it is visible, as in the flag mapping below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyBItemSubtitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For a counter of "3", isEmpty is false, so 0x8 is set and counterTV shows "3"
                // and stays VISIBLE. For a null counter, String.valueOf gives the text "null", but
                // isEmpty(null) is true, so counterTV is set to GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyBItemCounter) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(bItem == null ? null : bItem.subtitle) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyBItemSubtitleViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(bItem == null ? null : bItem.counter) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyBItemCounterViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemCounter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each text is written next to its visibility, so a counter or subtitle that is hidden
            // still gets its text replaced.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterTV, javaLangStringValueOfBItemCounter);
            this.counterTV.setVisibility(textUtilsIsEmptyBItemCounterViewGONEViewVISIBLE);
            // The drawable comes from bItem.getIMG with the root view's context; a null item
            // clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, bItemGetIMGContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTV, bItemSubtitle);
            this.subtitleTV.setVisibility(textUtilsIsEmptyBItemSubtitleViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, bItemTitle);
        }
        // Listeners are attached only when bit 0x4 is set, which invalidateAll does from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.img.setOnClickListener(mCallback107);
            this.img.setOnLongClickListener(mCallback108);
            this.text.setOnClickListener(mCallback109);
        }
    }
    /**
     * Called by the long-click wrapper. It returns the callback's result, or false when the
     * callback or the item is null, and false leaves the long click unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // bItem
        view.MenuActionsWidgetItem bItem = mBItem;
        // callback.onMenuWidgetActionsLongClick(callbackArg_0, bItem.id)
        boolean callbackOnMenuWidgetActionsLongClickCallbackArg0BItemId = false;
        // callback
        view.MenuActionsWidget.OnMenuWidgetActionsClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // bItem != null
        boolean bItemJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // The item is checked only once a callback exists; both must be non-null before
            // bItem.id is read.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {


                // read bItem.id
                int bItemId = bItem.id;
                // read callback.onMenuWidgetActionsLongClick(callbackArg_0, bItem.id)
                callbackOnMenuWidgetActionsLongClickCallbackArg0BItemId = callback.onMenuWidgetActionsLongClick(callbackArg_0, bItemId);
            }
        }
        return callbackOnMenuWidgetActionsLongClickCallbackArg0BItemId;
    }
    /**
     * Source 1 is the image click and source 3 is the text click. Both make the same
     * onMenuWidgetActionsClick call with the current item's id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other sourceId falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // bItem
                view.MenuActionsWidgetItem bItem = mBItem;
                // callback
                view.MenuActionsWidget.OnMenuWidgetActionsClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // bItem != null
                boolean bItemJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                // A null callback or item makes the tap do nothing.
                if (callbackJavaLangObjectNull) {
                    bItemJavaLangObjectNull = (bItem) != (null);
                    if (bItemJavaLangObjectNull) {


                        // read bItem.id
                        int bItemId = bItem.id;
                        // read callback.onMenuWidgetActionsClick(bItem.id)
                        callback.onMenuWidgetActionsClick(bItemId);
                    }
                }
                break;
            }
            case 3: {
                // bItem
                view.MenuActionsWidgetItem bItem = mBItem;
                // callback
                view.MenuActionsWidget.OnMenuWidgetActionsClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // bItem != null
                boolean bItemJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                // Reads mBItem at tap time, so the id sent is that of the item bound most
                // recently.
                if (callbackJavaLangObjectNull) {
                    bItemJavaLangObjectNull = (bItem) != (null);
                    if (bItemJavaLangObjectNull) {


                        // read bItem.id
                        int bItemId = bItem.id;
                        // read callback.onMenuWidgetActionsClick(bItem.id)
                        callback.onMenuWidgetActionsClick(bItemId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): rebind everything
        flag 3 (0x8L): counter visible
        flag 4 (0x10L): counter gone
        flag 5 (0x20L): subtitle visible
        flag 6 (0x40L): subtitle gone
    flag mapping end*/

}
