/*
 * Binds the nzo_frame_item layout. It finds the layout's views once, turns the four variables into
 * visibility of the action buttons, forwards them to the included top layout, and sends the seven
 * button clicks to the view callback with the current item. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, and only touches the views that depend on them. The bits are: 0x1 top layout changed, 0x2
 * ordering flag, 0x4 callback, 0x8 item, 0x10 favourite flag, 0x20 everything. Higher bits are set
 * only locally inside executeBindings.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class NzoFrameItemBindingImpl extends NzoFrameItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of eleven slots; the view in slot 1 (the inner LinearLayout)
        // includes nzo_frame_item_base, whose binding goes to slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"nzo_frame_item_base"},
            new int[] {9},
            new int[] {sk.norririx.shopino.R.layout.nzo_frame_item_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomLayout has no expression, so it is found by its id and stored in slot 10.
        sViewsWithIds.put(sk.norririx.shopino.R.id.bottomLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public NzoFrameItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and the included binding, indexed
        // as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NzoFrameItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: activiateB 5, addFavB 3, addNzB 4, bottomLayout 10, editB 2,
        // historyTrackingB 8, infoB 7, removeB 6, topLayout 9.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (sk.norririx.shopino.databinding.NzoFrameItemBaseBinding) bindings[9]
            );
        this.activiateB.setTag(null);
        this.addFavB.setTag(null);
        this.addNzB.setTag(null);
        this.editB.setTag(null);
        this.historyTrackingB.setTag(null);
        this.infoB.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.removeB.setTag(null);
        // Tags the root with this binding, so that binding lookups on the root view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 7);
        mCallback19 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 3);
        mCallback17 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback21 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 5);
        mCallback20 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 4);
        mCallback22 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 6);
        mCallback18 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // The full invalidation makes the first pass set every visibility and attach all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass
                // recomputes every view; it replaces the flags rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so it redraws fully in the same pass.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any dirty bit of this binding or of the included binding is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a null value for the two boolean ids throws NullPointerException on unboxing.
        if (75 == variableId) {
            setIsOrderingEnabled((boolean) variable);
        }
        else if (3 == variableId) {
            setViewCallback((view.ViewClickCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_O) variable);
        }
        else if (68 == variableId) {
            setIsFav((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrderingEnabled(boolean IsOrderingEnabled) {
        this.mIsOrderingEnabled = IsOrderingEnabled;
        synchronized(this) {
            // Bit 0x2 makes the next pass forward the ordering flag to the top layout; the other
            // setters follow the same store, mark, notify and rebind order with their own bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(@Nullable view.ViewClickCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsFav(boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the top layout; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((sk.norririx.shopino.databinding.NzoFrameItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(sk.norririx.shopino.databinding.NzoFrameItemBaseBinding TopLayout, int fieldId) {
        // Field id 0 stands for any property of the included binding. It sets bit 0x1 and reports
        // that this binding changed, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOrderingEnabled = mIsOrderingEnabled;
        view.ViewClickCallback viewCallback = mViewCallback;
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;
        boolean isFav = mIsFav;
        long bItemVYBAVENE = 0;
        java.lang.String bItemKOD_ID = null;
        int bItemFav = 0;
        int bItemNAKUPIT = 0;
        boolean bItemFavIsZero = false;
        boolean bItemNAKUPITIsZero = false;
        boolean isFavNegated = false;
        int bItemVYBAVENEViewVISIBLEViewGONE = 0;
        int parseIntBItemKOD_IDIsZeroViewGONEViewVISIBLE = 0;
        int bItemFavIsZeroNotFavViewVISIBLEViewGONE = 0;
        int bItemNAKUPITIsZeroIsFavViewVISIBLEViewGONE = 0;

        // 0x38 covers the item, the favourite flag and full invalidation; all visibility values
        // are computed only then.
        if ((dirtyFlags & 0x38L) != 0) {
            // 0x28 is the item or full invalidation only; the values for activiateB and infoB
            // depend on nothing else.
            if ((dirtyFlags & 0x28L) != 0) {

                // A null item leaves VYBAVENE at 0, which makes activiateB GONE, and passes a null
                // KOD_ID to parseInt.
                if (bItem != null) {
                    // read bItem.VYBAVENE
                    bItemVYBAVENE = bItem.getVYBAVENE();
                    // read bItem.KOD_ID
                    bItemKOD_ID = bItem.KOD_ID;
                }

                // read bItem.VYBAVENE != 0
                boolean bItemVYBAVENEIsSet = bItemVYBAVENE != 0;
                // read UtilsBigDecimal.parseInt(bItem.KOD_ID)
                int parseIntBItemKOD_ID = UtilsBigDecimal.parseInt(bItemKOD_ID);
                // The 0x40 and 0x80 bits only record the branch taken; nothing below reads them.
                if((dirtyFlags & 0x28L) != 0) {
                    if(bItemVYBAVENEIsSet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read bItem.VYBAVENE != 0 ? View.VISIBLE : View.GONE
                bItemVYBAVENEViewVISIBLEViewGONE = bItemVYBAVENEIsSet ? View.VISIBLE : View.GONE;
                // read UtilsBigDecimal.parseInt(bItem.KOD_ID) == 0
                boolean parseIntBItemKOD_IDIsZero = parseIntBItemKOD_ID == 0;
                // infoB is hidden when KOD_ID parses to 0 and shown otherwise; for example, a
                // result of 5 gives VISIBLE.
                if((dirtyFlags & 0x28L) != 0) {
                    if(parseIntBItemKOD_IDIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read UtilsBigDecimal.parseInt(bItem.KOD_ID) == 0 ? View.GONE : View.VISIBLE
                parseIntBItemKOD_IDIsZeroViewGONEViewVISIBLE = parseIntBItemKOD_IDIsZero ? View.GONE : View.VISIBLE;
            }

            // FAV and NAKUPIT are read outside the 0x28 block, so a change of the favourite flag
            // alone (0x10) still re-evaluates both buttons; a null item gives 0 for both.
            if (bItem != null) {
                // read bItem.FAV
                bItemFav = bItem.FAV;
                // read bItem.NAKUPIT
                bItemNAKUPIT = bItem.NAKUPIT;
            }

            // read bItem.FAV == 0
            bItemFavIsZero = bItemFav == 0;
            // read bItem.NAKUPIT == 0
            bItemNAKUPITIsZero = bItemNAKUPIT == 0;
            if((dirtyFlags & 0x38L) != 0) {
                if(bItemFavIsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(bItemNAKUPITIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // !isFav is needed only when FAV is 0, which is marked by 0x800; otherwise the ternary
        // below yields false without it.
        if ((dirtyFlags & 0x2800L) != 0 && (dirtyFlags & 0x800L) != 0) {
            // read !isFav
            isFavNegated = !isFav;
        }
        // addFavB is shown only when FAV is 0 and isFav is false, and addNzB only when NAKUPIT is
        // 0 and isFav is true. For example, FAV 0, NAKUPIT 0 and isFav false give addFavB VISIBLE
        // and addNzB GONE.
        if ((dirtyFlags & 0x38L) != 0) {
            // read bItem.FAV == 0 ? !isFav : false
            boolean bItemFavIsZeroNotFav = bItemFavIsZero ? isFavNegated : false;
            // read bItem.NAKUPIT == 0 ? isFav : false
            boolean bItemNAKUPITIsZeroIsFav = bItemNAKUPITIsZero ? isFav : false;
            if((dirtyFlags & 0x38L) != 0) {
                if(bItemFavIsZeroNotFav) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(bItemNAKUPITIsZeroIsFav) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            bItemFavIsZeroNotFavViewVISIBLEViewGONE = bItemFavIsZeroNotFav ? View.VISIBLE : View.GONE;
            bItemNAKUPITIsZeroIsFavViewVISIBLEViewGONE = bItemNAKUPITIsZeroIsFav ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.activiateB.setVisibility(bItemVYBAVENEViewVISIBLEViewGONE);
            this.infoB.setVisibility(parseIntBItemKOD_IDIsZeroViewGONEViewVISIBLE);
            // The top layout receives the same item whenever the item changes.
            this.topLayout.setBItem(bItem);
        }
        // Listeners are attached only on full invalidation, since the listener objects never
        // change; they read the callback and the item when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.activiateB.setOnClickListener(mCallback20);
            this.addFavB.setOnClickListener(mCallback18);
            this.addNzB.setOnClickListener(mCallback19);
            this.editB.setOnClickListener(mCallback17);
            this.historyTrackingB.setOnClickListener(mCallback23);
            this.infoB.setOnClickListener(mCallback22);
            this.removeB.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.addFavB.setVisibility(bItemFavIsZeroNotFavViewVISIBLEViewGONE);
            this.addNzB.setVisibility(bItemNAKUPITIsZeroIsFavViewVISIBLEViewGONE);
        }
        // The favourite flag is forwarded on 0x10 or 0x20, the ordering flag on 0x2 or 0x20, and
        // the callback on 0x4 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.topLayout.setIsFav(isFav);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.topLayout.setIsOrderingEnabled(isOrderingEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.topLayout.setViewCallback(viewCallback);
        }
        // Runs the included binding's pending work in this pass, after the setters above have
        // marked it dirty.
        executeBindingsOn(topLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewCallback
        view.ViewClickCallback viewCallback = mViewCallback;
        // viewCallback != null
        boolean viewCallbackJavaLangObjectNull = false;
        // bItem
        sk.norririx.shopino.binding.BindingNZ_O bItem = mBItem;



        // All seven ids make the same call, so the receiver tells the buttons apart by the view
        // passed in. The callback and the item are read at click time, so they reflect the latest
        // setters, and a null callback ignores the click.
        switch(__internalCallbackId) {
            case 1: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 3: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 4: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 5: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 6: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 7: {

                    // viewCallback != null
                    viewCallbackJavaLangObjectNull = (viewCallback) != (null);
                if (viewCallbackJavaLangObjectNull) {


                    viewCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
