/*
 * Implements the item edit frame binding. It pushes the item, click callback, discount text and
 * flags into the views, and four inverse listeners copy user edits of count, name, price and the
 * urgent switch back into the item. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later copies and clears those bits and updates only the views
 * whose mask overlaps them. Bit 0x20 comes from invalidateAll and is part of every mask, so the
 * first pass binds everything and registers the listeners.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelNZ_O;

import view.EditTextExtension;
import view.RemoteImageView;

public class NzoItemEditFrameBindingImpl extends NzoItemEditFrameBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. They fill slots 9 to 12 of the
        // bindings array, after the expression views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeSpinner, 9);
        sViewsWithIds.put(R.id.regalImg, 10);
        sViewsWithIds.put(R.id.regalName, 11);
        sViewsWithIds.put(R.id.spinnerNzl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed label at slot 2 that shows discountName; its visibility depends on isFromFav and the
     * item's discount date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener counterETandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when counterET's text changes. It reads mBItem at that moment, so after setBItem
        // the edits go to the new item, and with no item they are dropped.
        @Override
        public void onChange() {
            // counterET text -> bItem.POCET
            String counterText = TextViewBindingAdapter.getTextString(counterET);
            ModelNZ_O item = mBItem;
            if (item != null) {
                item.setPOCET(counterText);
            }
        }
    };
    /**
     * Same write-back pattern for the switch: each toggle stores the checked state as the item's
     * urgent flag.
     */
    private InverseBindingListener isHighPriorityandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isHighPriority checked -> bItem.urgent
            boolean checked = isHighPriority.isChecked();
            ModelNZ_O item = mBItem;
            if (item != null) {
                item.setUrgent(checked);
            }
        }
    };
    /**
     * Copies the edited name into the item, or does nothing while no item is set.
     */
    private InverseBindingListener nameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // nameET text -> bItem.NAZOV
            String nameText = TextViewBindingAdapter.getTextString(nameET);
            ModelNZ_O item = mBItem;
            if (item != null) {
                item.setNAZOV(nameText);
            }
        }
    };
    /**
     * Copies the price text into the item as it is typed; the value is stored as a string,
     * unparsed.
     */
    private InverseBindingListener priceViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // priceView text -> bItem.CENA_DPH
            String priceText = TextViewBindingAdapter.getTextString(priceView);
            ModelNZ_O item = mBItem;
            if (item != null) {
                item.setCENA_DPH(priceText);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, finding expression views by
     * layout tag and the others by id through sViewsWithIds.
     */
    public NzoItemEditFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NzoItemEditFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // slot numbers, e.g. slot 6 is counterET and slot 1 is image.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (EditTextExtension) bindings[6]
            , (RemoteImageView) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[9]
            );
        // Tags used to find the bound views are cleared once they are mapped; the id-only views in
        // slots 9 to 12 are left untouched.
        this.content.setTag(null);
        this.counterET.setTag(null);
        this.image.setTag(null);
        this.isHighPriority.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameET.setTag(null);
        this.priceView.setTag(null);
        this.regalB.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x20 alone is enough because every mask below
                // includes it. For example, 0x24 & 0x20 is nonzero, so each view and the listener
                // registration are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears all of them at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false. For the two boolean ids the argument is unboxed, so a null Object throws
        // NullPointerException.
        if (84 == variableId) {
            setIsFromFav((boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.provider.model.ModelNZ_O) variable);
        }
        else if (131 == variableId) {
            setDiscountName((android.text.Spanned) variable);
        }
        else if (61 == variableId) {
            setShowNzlSpinner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromFav(boolean IsFromFav) {
        // The field is written before the bit is set, so the pass that sees 0x1 also sees the new
        // value. Only the discount label's visibility (mask 0x25) depends on it.
        this.mIsFromFav = IsFromFav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x2 re-runs only the block that hands this listener to image and regalB.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.provider.model.ModelNZ_O BItem) {
        // Bit 0x4 makes the next pass re-read every item property. The inverse listeners are not
        // re-attached, because they look up mBItem themselves.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDiscountName(@Nullable android.text.Spanned DiscountName) {
        // Bit 0x8 refreshes only the label text, not its visibility.
        this.mDiscountName = DiscountName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setShowNzlSpinner(boolean ShowNzlSpinner) {
        // Bit 0x10 only toggles the visibility of the content layout.
        this.mShowNzlSpinner = ShowNzlSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered on the item, so changes inside it do not reach the views; setBItem
        // or invalidateAll must be called to refresh them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemPOCET = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop = false;
        int bItemIsDiscountValidDateAndroidColorBlackAndroidColorAccentAndroidColorTextBlackPrimary = 0;
        boolean bItemIsDiscountValidDateAndroidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate = false;
        boolean isFromFav = mIsFromFav;
        int androidxDatabindingViewDataBindingSafeUnboxShowNzlSpinnerViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener callback = mCallback;
        int androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCropNzoItemEditFrameBindingBItemIsFromDiscountCrop = 0;
        sk.norririx.shopino.provider.model.ModelNZ_O bItem = mBItem;
        int safeUnboxBItemIsDiscountValidDateViewGONEViewVISIBLE = 0;
        android.text.Spanned discountName = mDiscountName;
        java.lang.String bItemCENADPH = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate = false;
        boolean showNzlSpinner = mShowNzlSpinner;
        boolean bItemUrgent=false;
        java.lang.String bItemNAZOV=null;
        boolean bItemIsDiscountValidDate=false;

        // Mask 0x25 covers isFromFav, bItem and the full-pass bit, which is everything derived
        // from the item or the favourite flag.
        if ((dirtyFlags & 0x25L) != 0) {
            // Item properties are read only when the item changed or on a full pass. A null item
            // leaves the defaults: null texts, urgent false and isFromDiscountCrop false.
            if ((dirtyFlags & 0x24L) != 0) {
                if (bItem != null) {
                    // read bItem.isFromDiscountCrop
                    androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop = bItem.isFromDiscountCrop();
                    // read bItem.POCET
                    bItemPOCET = bItem.getPOCET();
                    // read bItem.CENA_DPH
                    bItemCENADPH = bItem.getCENA_DPH();
                    // read bItem.getUrgent()
                    bItemUrgent = bItem.getUrgent();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                }
                // read !androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop
                androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop = !androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop;
                // The negated crop flag picks the price field's visibility. isFromDiscountCrop
                // true gives VISIBLE, while false or a null item gives INVISIBLE, which keeps its
                // space.
                if((dirtyFlags & 0x24L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCropNzoItemEditFrameBindingBItemIsFromDiscountCrop = androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCrop ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }

            // This is read even when only isFromFav changed, because the label visibility combines
            // both values; with a null item it stays false.
            if (bItem != null) {
                // read bItem.isDiscountValidDate
                bItemIsDiscountValidDate = bItem.isDiscountValidDate();
            }

            if ((dirtyFlags & 0x24L) != 0) {
                if(bItemIsDiscountValidDate) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read !bItemIsDiscountValidDate
            bItemIsDiscountValidDateAndroidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate = !bItemIsDiscountValidDate;

            if((dirtyFlags & 0x25L) != 0) {
                if(bItemIsDiscountValidDateAndroidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // A valid discount date paints the price in colorAccent; otherwise, including with a
            // null item, it uses TextBlackPrimary, resolved through priceView.
            if ((dirtyFlags & 0x24L) != 0) {
                // read bItemIsDiscountValidDate ? @color/colorAccent : @color/TextBlackPrimary
                if(bItemIsDiscountValidDate) {
                    bItemIsDiscountValidDateAndroidColorBlackAndroidColorAccentAndroidColorTextBlackPrimary = getColorFromResource(priceView, R.color.colorAccent);
                } else {
                    bItemIsDiscountValidDateAndroidColorBlackAndroidColorAccentAndroidColorTextBlackPrimary = getColorFromResource(priceView, R.color.TextBlackPrimary);
                }
            }

        }

        // showNzlSpinner true gives VISIBLE and false gives GONE, so a hidden content layout takes
        // no space.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showNzlSpinner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read showNzlSpinner ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowNzlSpinnerViewGONEViewVISIBLE = showNzlSpinner ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The label is GONE when isFromFav is true or the discount date is not valid. For example,
        // isFromFav false with a valid date gives false || false, so VISIBLE; a null item makes
        // the date false, so GONE.
        if ((dirtyFlags & 0x25L) != 0) {

                if((dirtyFlags & 0x25L) != 0) {
                    if(isFromFav || bItemIsDiscountValidDateAndroidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read isFromFav || !bItemIsDiscountValidDate
            androidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate = isFromFav || bItemIsDiscountValidDateAndroidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate;
            // read isFromFav || !bItemIsDiscountValidDate ? View.GONE : View.VISIBLE
            safeUnboxBItemIsDiscountValidDateViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxBItemIsDiscountValidDate ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.content.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNzlSpinnerViewGONEViewVISIBLE);
        }
        // Runs before the watcher block, so on the first pass the initial texts and checked state
        // are set before any inverse listener is attached.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterET, bItemPOCET);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isHighPriority, bItemUrgent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, bItemCENADPH);
            this.priceView.setTextColor(bItemIsDiscountValidDateAndroidColorBlackAndroidColorAccentAndroidColorTextBlackPrimary);
            this.priceView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBItemIsFromDiscountCropNzoItemEditFrameBindingBItemIsFromDiscountCrop);
        }
        // Runs only on a full pass. The watchers and the switch listener stay attached across
        // later item changes, because each listener reads mBItem when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.counterET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)counterETandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isHighPriority, (android.widget.CompoundButton.OnCheckedChangeListener)null, (android.databinding.InverseBindingListener)isHighPriorityandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)nameETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)priceViewandroidTextAttrChanged);
        }
        // image and regalB share one callback, so the same listener receives clicks from either
        // view; a null callback is passed through to both.
        if ((dirtyFlags & 0x22L) != 0) {

            this.image.setOnClickListener(callback);
            this.regalB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null discountName is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discountName);
        }
        // Uses the visibility computed under mask 0x25. A pass caused only by discountName (0x8)
        // skips this block, and the earlier visibility stays.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(safeUnboxBItemIsDiscountValidDateViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromFav
        flag 1 (0x2L): callback
        flag 2 (0x4L): bItem
        flag 3 (0x8L): discountName
        flag 4 (0x10L): showNzlSpinner
        flag 5 (0x20L): null
        flag 6 (0x40L): showNzlSpinner ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showNzlSpinner ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isFromFav || !bItem.isDiscountValidDate ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isFromFav || !bItem.isDiscountValidDate ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !bItem.isFromDiscountCrop ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): !bItem.isFromDiscountCrop ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): !bItem.isDiscountValidDate ? true : isFromFav
        flag 13 (0x2000L): !bItem.isDiscountValidDate ? true : isFromFav
        flag 14 (0x4000L): bItem.isDiscountValidDate ? @color/colorAccent : @color/TextBlackPrimary
        flag 15 (0x8000L): bItem.isDiscountValidDate ? @color/colorAccent : @color/TextBlackPrimary
    flag mapping end*/
}
