/*
 * Binds the letako_frame_item_dialog views to the listener, the 3D flag and the item, using a bit
 * mask of pending changes. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * the property change and requests a rebind. executeBindings takes and clears the mask under a
 * lock, then refreshes only the view groups whose bits are set. The invalidateAll bit 0x8 is part
 * of every group mask (0x9, 0xa, 0xc), so a full invalidate refreshes all three groups. The
 * constructor maps the views first and then calls invalidateAll, so the first pass binds
 * everything.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class LetakoFrameItemDialogBindingImpl extends LetakoFrameItemDialogBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageHolderView has no binding expressions, so it is located by id at index 11; the
        // other views are located by their tags, which is why the constructor clears their tags
        // but not this one's.
        sViewsWithIds.put(R.id.imageHolderView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final view.PriceView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // pending rebind flags, 0 when nothing is pending
    private long mDirtyFlags = -1L;

    public LetakoFrameItemDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11, which the private constructor below
        // reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LetakoFrameItemDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object inside the variables is ever watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (view.RemoteImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, once each view is held in a
        // field.
        this.addB.setTag(null);
        this.button3D.setTag(null);
        this.editB.setTag(null);
        this.image.setTag(null);
        this.infoB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (view.PriceView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noteTV.setTag(null);
        this.shareB.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every update group in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending change to even one variable reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids match those each setter passes to notifyPropertyChanged; any other id
        // leaves the state unchanged and returns false.
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            // The value is cast to Boolean and unboxed, so passing null for this id throws
            // NullPointerException.
            setShowButton3D((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingLETAKY_O) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // ORing keeps bits that other setters have already marked, so several changes made
            // before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row lead to one pass.
        super.requestRebind();
    }
    public void setShowButton3D(boolean ShowButton3D) {
        this.mShowButton3D = ShowButton3D;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingLETAKY_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields watched, changes made inside the current item are not picked up;
        // setBItem has to be called again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String bItemNAZOVUTILIZED = null;
        int countNz = 0;
        java.lang.String bItemCENASDPH = null;
        boolean showButton3D = mShowButton3D;
        int countNzViewVISIBLEViewGONE = 0;
        sk.norririx.shopino.binding.BindingLETAKY_O bItem = mBItem;
        java.lang.String bItemPOZN = null;
        int showButton3DViewVISIBLEViewGONE = 0;
        java.lang.String bItemZNACKA = null;
        int countNzGreaterThan0ViewVISIBLEViewGONECountNz0ViewGONEViewVISIBLE = 0;
        int bItemPOZNEmptyViewGONEViewVISIBLE = 0;
        int bItemZNACKAEmptyViewGONEViewVISIBLE = 0;
        boolean bItemPOZNEmpty = false;
        boolean countNzEqualsZero = false;
        int bItemKODIDEmptyViewGONEViewVISIBLE = 0;
        int bItemCountNz = 0;
        java.lang.String bItemKODIDJavaLangObjectNull = null;
        boolean bItemZNACKAEmpty = false;
        boolean bItemKODIDEmpty = false;
        boolean countNzGreaterThan0 = false;
        // 0xa covers a showButton3D change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showButton3D) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // true gives VISIBLE and false gives GONE, so the button takes up no space when
            // hidden.
            showButton3DViewVISIBLEViewGONE = ((showButton3D) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc covers a bItem change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item every string stays null and the count stays 0, so addB becomes
            // VISIBLE while editB, infoB, the brand text and the note become GONE, since
            // TextUtils.isEmpty(null) is true.
            if (bItem != null) {
                bItemNAZOVUTILIZED = bItem.getNAZOV_UTILIZED();
                bItemCountNz = bItem.COUNT_NZ;
                bItemCENASDPH = bItem.CENA_S_DPH;
                bItemPOZN = bItem.POZN;
                bItemZNACKA = bItem.ZNACKA;
                bItemKODIDJavaLangObjectNull = bItem.KOD_ID;
            }
            countNz = bItemCountNz;
            // The two tests are independent: a count of 3 shows editB and hides addB, 0 does the
            // reverse, and a negative count such as -1 hides both.
            countNzEqualsZero = (countNz) == (0);
            countNzGreaterThan0 = (countNz) > (0);
            bItemPOZNEmpty = android.text.TextUtils.isEmpty(bItemPOZN);
            bItemZNACKAEmpty = android.text.TextUtils.isEmpty(bItemZNACKA);
            bItemKODIDEmpty = android.text.TextUtils.isEmpty(bItemKODIDJavaLangObjectNull);
            if((dirtyFlags & 0xcL) != 0) {
                if(countNzEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(countNzGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bItemPOZNEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bItemZNACKAEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(!bItemKODIDEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The visibilities are computed here but applied further down, in the block that uses
            // the same 0xc mask.
            countNzViewVISIBLEViewGONE = ((countNzEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            countNzGreaterThan0ViewVISIBLEViewGONECountNz0ViewGONEViewVISIBLE = ((countNzGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            bItemPOZNEmptyViewGONEViewVISIBLE = ((bItemPOZNEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            bItemZNACKAEmptyViewGONEViewVISIBLE = ((bItemZNACKAEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            bItemKODIDEmptyViewGONEViewVISIBLE = ((bItemKODIDEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 covers a callback change or a full invalidate; one listener is set on all six
        // clickable views, which it can tell apart only by the view passed to onClick.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addB.setOnClickListener(callback);
            this.button3D.setOnClickListener(callback);
            this.editB.setOnClickListener(callback);
            this.image.setOnClickListener(callback);
            this.infoB.setOnClickListener(callback);
            this.shareB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addB.setVisibility(countNzViewVISIBLEViewGONE);
            this.editB.setVisibility(countNzGreaterThan0ViewVISIBLEViewGONECountNz0ViewGONEViewVISIBLE);
            this.infoB.setVisibility(bItemKODIDEmptyViewGONEViewVISIBLE);
            // CENA_S_DPH is passed to PriceView unchanged, including when it is null.
            this.mboundView2.setPrice(bItemCENASDPH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemNAZOVUTILIZED);
            // The brand text is set even when it is empty, and the next visibility call then hides
            // it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemZNACKA);
            this.mboundView6.setVisibility(bItemZNACKAEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteTV, bItemPOZN);
            this.noteTV.setVisibility(bItemPOZNEmptyViewGONEViewVISIBLE);
        }
        // Uses the same 0xa mask as the calculation above, so the visibility is applied only when
        // that value was recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.button3D.setVisibility(showButton3DViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): showButton3D
        flag 2 (0x4L): bItem
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): countNz == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): countNz == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showButton3D ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showButton3D ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bItem.KODID.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): bItem.KODID.isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): countNz > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): countNz > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): bItem.POZN.isEmpty() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): bItem.POZN.isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): bItem.ZNACKA.isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): bItem.ZNACKA.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
