/*
 * Binds one club card list row: the card's name goes into the text view, two icons are shown or
 * hidden, and a click anywhere on the row hands the card to a ClickCallback. Setters record which
 * input changed in bits of mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views that depend on them. Clicks arrive through a
 * listener proxy that calls back into _internalCallbackOnClick. That method reads the current
 * callback and item at click time.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

/**
 * Implementing Listener lets the OnClickListener proxy built in the constructor route root clicks
 * to _internalCallbackOnClick.
 */
public class ClubCardItemBindingImpl extends ClubCardItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id img is mapped by id, into slot 4 of the five-slot array that the
        // constructor's mapBindings call builds.
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ClubCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 and the slot order must match the casts in the private constructor:
        // slot 0 is the root, 1 the text, 2 and 3 the icons, 4 the remote image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClubCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (view.RemoteImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // The first bind is scheduled here, and the initial all-ones dirty value is replaced by
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It is the only bit that reattaches the root click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves state unchanged.
        if (150 == variableId) {
            setCallback((view.ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingKlubKarta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable view.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone updates no view, since executeBindings only tests masks 0x6 and 0x4.
            // The callback is read again at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingKlubKarta BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the item's name, FAV and GROUP_SHARE.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets fresh bits
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        view.ClickCallback callback = mCallback;
        java.lang.String bItemGROUPSHARE = null;
        long bItemFAV = 0;
        sk.norririx.shopino.binding.BindingKlubKarta bItem = mBItem;
        java.lang.String bItemNAZOV = null;
        boolean textUtilsIsEmptyBItemGROUPSHARE = false;
        int bItemFAVInt0ViewGONEViewVISIBLE = 0;
        boolean bItemFAVInt0 = false;
        int textUtilsIsEmptyBItemGROUPSHAREViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers an item change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item keeps the defaults: a null name, a null GROUP_SHARE (empty) and FAV
                // 0, so both icons end up GONE.
                if (bItem != null) {
                    // read bItem.GROUP_SHARE
                    bItemGROUPSHARE = bItem.GROUP_SHARE;
                    // read bItem.FAV
                    bItemFAV = bItem.FAV;
                    // read bItem.getNAZOV()
                    bItemNAZOV = bItem.getNAZOV();
                }


                // read TextUtils.isEmpty(bItem.GROUP_SHARE)
                textUtilsIsEmptyBItemGROUPSHARE = android.text.TextUtils.isEmpty(bItemGROUPSHARE);
                // read bItem.FAV == 0
                bItemFAVInt0 = (bItemFAV) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyBItemGROUPSHARE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemFAVInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(bItem.GROUP_SHARE) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBItemGROUPSHAREViewGONEViewVISIBLE = ((textUtilsIsEmptyBItemGROUPSHARE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bItem.FAV == 0 ? View.GONE : View.VISIBLE
                bItemFAVInt0ViewGONEViewVISIBLE = ((bItemFAVInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: FAV 3 with GROUP_SHARE "" makes mboundView2 VISIBLE and mboundView3 GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(bItemFAVInt0ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(textUtilsIsEmptyBItemGROUPSHAREViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text, bItemNAZOV);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bItem
        sk.norririx.shopino.binding.BindingKlubKarta bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        view.ClickCallback callback = mCallback;



        // If no callback is set, the click is dropped. Otherwise the item is passed as is, even
        // when it is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(bItem);
        }

    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
