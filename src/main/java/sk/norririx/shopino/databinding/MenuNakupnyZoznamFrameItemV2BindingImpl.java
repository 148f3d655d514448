/*
 * Implements the item binding for menu_nakupny_zoznam_frame_item_v2. It shows the item's NAZOV,
 * count_nakupit and count_fav strings. Each count's container is hidden when the count parses to
 * zero, and another frame is shown only when has_urgent is nonzero. Setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock
 * before updating only the affected views. A click on the root frame goes through a listener
 * created once in the constructor, which calls _internalCallbackOnClick. That method passes the
 * current item to the current ClickCallback, so changing either variable takes effect without
 * reattaching the listener.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import view.ClickCallback;

public class MenuNakupnyZoznamFrameItemV2BindingImpl extends MenuNakupnyZoznamFrameItemV2Binding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three image views are found by id, in slots 7 to 9. Slots 0 to 6 hold the
        // frames, rows and texts that receive bindings, so mapBindings is given 10 slots.
        sViewsWithIds.put(sk.norririx.shopino.R.id.icon, 7);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nzIV, 8);
        sViewsWithIds.put(sk.norririx.shopino.R.id.favIV, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public MenuNakupnyZoznamFrameItemV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuNakupnyZoznamFrameItemV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The image views come from slots 9, 7 and 8, in the base
        // parameter order favIV, icon, nzIV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The root frame, which receives the click listener during a full refresh.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is built, because the 0x4 bit set here is the only bit
        // that attaches it to the root frame. The id 1 given to that listener comes back as
        // sourceId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the sole trigger for attaching the listener. It also lies inside mask
                // 0x6, so a full refresh rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll ran after the last executeBindings.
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
        // Routes by variable id: 150 goes to setCallback and 14 to setBItem. Any other id returns
        // false.
        if (150 == variableId) {
            setCallback((ClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_L) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 matches no update block in executeBindings, because the click path reads
            // mCallback when the click happens. The call still schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_L BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 selects the text and visibility updates for the item's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no field change can mark bindings
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps bits set by a setter during this pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = mCallback;
        int bItemHasUrgent = 0;
        sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
        int countFavZeroGONEmboundView5VISIBLE = 0;
        java.lang.String bItemCountFav = null;
        java.lang.String bItemCountNakupit = null;
        int countNakupitZeroGONEmboundView3VISIBLE = 0;
        int bItemHasUrgentZeroGONEmboundView1VISIBLE = 0;
        java.lang.String bItemNAZOV = null;
        boolean bItemHasUrgentZero = false;
        int parsedCountFav = 0;
        int parsedCountNakupit = 0;
        boolean countFavZero = false;
        boolean countNakupitZero = false;

        // Runs when the item changed or a full refresh is running. For example, after only
        // setBItem, dirtyFlags is 0x2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves has_urgent at 0, so the urgent frame is hidden. Both count
                // strings must parse as decimal ints such as "0" or "12", because Integer.parseInt
                // throws NumberFormatException on anything else.
                if (bItem != null) {
                    // read bItem.hasUrgent
                    bItemHasUrgent = bItem.has_urgent;
                    // read bItem.countFav
                    bItemCountFav = bItem.count_fav;
                    // read bItem.countNakupit
                    bItemCountNakupit = bItem.count_nakupit;
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.NAZOV;
                }


                // read bItem.hasUrgent == 0
                bItemHasUrgentZero = (bItemHasUrgent) == (0);
                // read Integer.parseInt(bItem.countFav)
                parsedCountFav = java.lang.Integer.parseInt(bItemCountFav);
                // read Integer.parseInt(bItem.countNakupit)
                parsedCountNakupit = java.lang.Integer.parseInt(bItemCountNakupit);
            // The branch bits set here and in the two blocks below are set only in the local copy
            // and are discarded when the method returns.
            if((dirtyFlags & 0x6L) != 0) {
                if(bItemHasUrgentZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read bItem.hasUrgent == 0 ? GONE : VISIBLE
                bItemHasUrgentZeroGONEmboundView1VISIBLE = ((bItemHasUrgentZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Integer.parseInt(bItem.countFav) == 0
                countFavZero = (parsedCountFav) == (0);
                // read Integer.parseInt(bItem.countNakupit) == 0
                countNakupitZero = (parsedCountNakupit) == (0);
            // Worked example: count_fav "0" parses to 0, so its row becomes GONE. count_nakupit
            // "3" parses to 3, so its row stays VISIBLE and shows "3".
            if((dirtyFlags & 0x6L) != 0) {
                if(countFavZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(countNakupitZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Integer.parseInt(bItem.countFav) == 0 ? GONE : VISIBLE
                countFavZeroGONEmboundView5VISIBLE = ((countFavZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Integer.parseInt(bItem.countNakupit) == 0 ? GONE : VISIBLE
                countNakupitZeroGONEmboundView3VISIBLE = ((countNakupitZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full refresh. It never needs reattaching, since it
        // reads both variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        // For example, has_urgent 2 is not 0, so mboundView1 is VISIBLE. The texts are set even
        // when their rows are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(bItemHasUrgentZeroGONEmboundView1VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bItemNAZOV);
            this.mboundView3.setVisibility(countNakupitZeroGONEmboundView3VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bItemCountNakupit);
            this.mboundView5.setVisibility(countFavZeroGONEmboundView5VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bItemCountFav);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bItem
        sk.norririx.shopino.binding.BindingNZ_L bItem = mBItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ClickCallback callback = mCallback;



        // A null callback turns the click into a no-op. Otherwise the item as it stands at click
        // time is passed on, which may itself be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(bItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bItem
        flag 2 (0x4L): null
        flag 3 (0x8L): Integer.parseInt(bItem.countFav) == 0 ? GONE : VISIBLE
        flag 4 (0x10L): Integer.parseInt(bItem.countFav) == 0 ? GONE : VISIBLE
        flag 5 (0x20L): Integer.parseInt(bItem.countNakupit) == 0 ? GONE : VISIBLE
        flag 6 (0x40L): Integer.parseInt(bItem.countNakupit) == 0 ? GONE : VISIBLE
        flag 7 (0x80L): bItem.hasUrgent == 0 ? GONE : VISIBLE
        flag 8 (0x100L): bItem.hasUrgent == 0 ? GONE : VISIBLE
    flag mapping end*/
}
