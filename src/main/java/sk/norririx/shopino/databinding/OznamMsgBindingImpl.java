/*
 * Binds one message item to a row with two framed layouts, showing only one of them: the frame
 * passed as bindings[5] (msgOut) when UID equals the item's VLOZIL, otherwise the frame passed as
 * bindings[1] (msgIn). Both frames get the same user name, date and text. The text is coloured by
 * the URGENT value. Setters store a variable, set its dirty bit and schedule a rebind.
 * executeBindings then reads and clears the bits and updates only the views those bits affect.
 * Clicks on either frame are routed through _internalCallbackOnClick to the callback, with the
 * current item.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class OznamMsgBindingImpl extends OznamMsgBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra view-ID table.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;

    public OznamMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each of indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OznamMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.msgIn.setTag(null);
        this.msgOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback103 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // The constructor schedules a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, leaving only 0x8. That bit falls
                // inside the masks 0xe, 0xa and 0x8, so the next executeBindings runs every
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingOZNAMY) variable);
        }
        else if (58 == variableId) {
            setUID((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside every mask tested in executeBindings, so a new callback changes no view.
     * Click handlers read mCallback when the click happens.
     */
    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in both 0xa (texts and colours) and 0xe (visibility), so a new item refreshes
     * everything except the listeners.
     */
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingOZNAMY BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in 0xe, so a new UID changes frame visibility but not the texts.
     */
    public void setUID(@Nullable java.lang.String UID) {
        this.mUID = UID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemUserName = null;
        int bItemURGENTInt1sViewMboundView4GetColorandroidColorSecondary_text_light = 0;
        view.ClickCallback Callback = mCallback;
        java.lang.String bItemVLOZIL = null;
        java.lang.String bItemTEXT = null;
        sk.norririx.shopino.binding.BindingOZNAMY BItem = mBItem;
        java.lang.String bItemGetNiceDate = null;
        java.lang.String UID = mUID;
        int bItemURGENTInt1sViewMboundView8GetColorandroidColorSecondary_text_light = 0;
        int uIDEqualsBItemVLOZILViewVISIBLEViewGONE = 0;
        int uIDEqualsBItemVLOZILViewGONEViewVISIBLE = 0;
        boolean uIDEqualsBItemVLOZILBoolean = false;
        boolean bItemURGENTInt1 = false;
        int bItemURGENTInt = 0;

        // 0xe covers bItem (0x2), UID (0x4) and the full-invalidate bit (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                    if (BItem != null) {
                        // read bItem.VLOZIL
                        bItemVLOZIL = BItem.VLOZIL;
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    // With a null UID the flag stays false. For example, UID "a" with VLOZIL "a"
                    // gives msgOut VISIBLE and msgIn GONE, while a null UID gives the reverse.
                    if(UID != null) {
                        // read UID.equals(bItem.VLOZIL)
                        uIDEqualsBItemVLOZILBoolean = UID.equals(bItemVLOZIL);
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(uIDEqualsBItemVLOZILBoolean) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read UID.equals(bItem.VLOZIL) ? View.VISIBLE : View.GONE
                    uIDEqualsBItemVLOZILViewVISIBLEViewGONE = ((uIDEqualsBItemVLOZILBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read UID.equals(bItem.VLOZIL) ? View.GONE : View.VISIBLE
                    uIDEqualsBItemVLOZILViewGONEViewVISIBLE = ((uIDEqualsBItemVLOZILBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // 0xa covers bItem and full invalidate. A null item leaves the strings null and URGENT
            // at 0, so the secondary text colour is used.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (BItem != null) {
                        // read bItem.userName
                        bItemUserName = BItem.userName;
                        // read bItem.TEXT
                        bItemTEXT = BItem.TEXT;
                        // read bItem.getNiceDate()
                        bItemGetNiceDate = BItem.getNiceDate();
                        // read bItem.URGENT
                        bItemURGENTInt = BItem.URGENT;
                    }


                    // read bItem.URGENT == 1
                    bItemURGENTInt1 = (bItemURGENTInt) == (1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(bItemURGENTInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read bItem.URGENT == 1 ? @color/colorAccent : @android:color/secondary_text_light
                bItemURGENTInt1sViewMboundView8GetColorandroidColorSecondary_text_light = ((bItemURGENTInt1) ? (getColorFromResource(mboundView8, R.color.colorAccent)) : (getColorFromResource(mboundView8, android.R.color.secondary_text_light)));

                // read bItem.URGENT == 1 ? @color/colorAccent : @android:color/secondary_text_light
                bItemURGENTInt1sViewMboundView4GetColorandroidColorSecondary_text_light = ((bItemURGENTInt1) ? (getColorFromResource(mboundView4, R.color.colorAccent)) : (getColorFromResource(mboundView4, android.R.color.secondary_text_light)));
            }
        }
        // Both frames receive identical content. Only their visibility tells them apart.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bItemGetNiceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemTEXT);
            this.mboundView4.setTextColor(bItemURGENTInt1sViewMboundView4GetColorandroidColorSecondary_text_light);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bItemGetNiceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bItemTEXT);
            this.mboundView8.setTextColor(bItemURGENTInt1sViewMboundView8GetColorandroidColorSecondary_text_light);
        }
        // Listeners are attached only on a pass that includes 0x8, which no setter sets. In
        // practice that is the invalidateAll pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.msgIn.setOnClickListener(mCallback102);
            this.msgOut.setOnClickListener(mCallback103);
        }
        // The two visibilities are always opposite, so exactly one frame shows.
        if ((dirtyFlags & 0xeL) != 0) {

            this.msgIn.setVisibility(uIDEqualsBItemVLOZILViewGONEViewVISIBLE);
            this.msgOut.setVisibility(uIDEqualsBItemVLOZILViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from msgIn and source 2 from msgOut. Both cases act the same way.
        switch(sourceId) {
            case 1: {
                // bItem
                sk.norririx.shopino.binding.BindingOZNAMY bItem = mBItem;
                // Callback != null
                boolean CallbackJavaLangObjectNull = false;
                // callback
                view.ClickCallback Callback = mCallback;



                CallbackJavaLangObjectNull = (Callback) != (null);
                // A click with no callback set is ignored.
                if (CallbackJavaLangObjectNull) {



                    Callback.onClick(bItem);
                }
                break;
            }
            case 2: {
                // bItem
                sk.norririx.shopino.binding.BindingOZNAMY bItem = mBItem;
                // Callback != null
                boolean CallbackJavaLangObjectNull = false;
                // callback
                view.ClickCallback Callback = mCallback;



                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {



                    Callback.onClick(bItem);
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
        flag 2 (0x4L): UID
        flag 3 (0x8L): null
    flag mapping end*/
}
