/*
 * Binds a dialog layout to four variables: one BindingNZ_O item, one click listener and two
 * booleans. Each setter stores its value, ORs one bit into mDirtyFlags and calls requestRebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose mask
 * overlaps them. The item's name, count and urgency go to their views in executeBindings and come
 * back into the item through three InverseBindingListener fields, which are attached only when the
 * initial-bind bit 0x10 is set. Dirty-flag reads and writes in the methods happen under the
 * instance lock.
 */
package sk.norririx.shopino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_O;

import view.EditTextExtension;
import view.RemoteImageView;

/**
 * View fields live in the superclass and are filled by the private constructor; the four layout
 * views with no public field are kept here as mboundView fields, because executeBindings sets
 * their text or visibility.
 */
public class NzEditDialogBindingImpl extends NzEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 18 of the bindings
        // array, after the views at slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.regalImg, 17);
        sViewsWithIds.put(R.id.regalName, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener counterETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when counterET's text changes and copies it into the item through setPOCET; with no
        // item bound, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of bItem.POCET
            //         is bItem.setPOCET((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(counterET);
            // bItem
            BindingNZ_O bItem = mBItem;

            boolean bItemJavaLangObjectNull = false;

            // The check is needed because the listener is attached on the first pass whether or
            // not setBItem has been called.
            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setPOCET(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener isHighPriorityandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into setUrgent. mBItem is read when the change happens, not
        // when the listener is attached, so replacing the item sends later edits to the new item
        // without attaching the listener again.
        @Override
        public void onChange() {
            // Inverse of bItem.urgent
            //         is bItem.setUrgent((boolean) callbackArg_0)
            boolean callbackArg_0 = isHighPriority.isChecked();
            // bItem
            BindingNZ_O bItem = mBItem;

            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setUrgent(((boolean) callbackArg_0));
            }
        }
    };
    private InverseBindingListener nameETandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the counter listener, but for nameET, writing through setNAZOV.
        @Override
        public void onChange() {
            // Inverse of bItem.NAZOV
            //         is bItem.setNAZOV((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // bItem
            BindingNZ_O bItem = mBItem;

            boolean bItemJavaLangObjectNull = false;

            bItemJavaLangObjectNull = (bItem) != (null);
            if (bItemJavaLangObjectNull) {




                bItem.setNAZOV(((java.lang.String) callbackArg_0));
            }
        }
    };

    // 0x1: isFromFav, 0x2: callback, 0x4: bItem, 0x8: showNzlSpinner, 0x10: initial bind
    private long mDirtyFlags = -1L;

    public NzEditDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the size of the bindings array, covering slots 0 to 18 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NzEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local-field count, which fits onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (EditTextExtension) bindings[7]
            , (RemoteImageView) bindings[4]
            , (CheckBox) bindings[8]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (Spinner) bindings[10]
            , (TextView) bindings[15]
            );
        // The tags used while mapping views are cleared so the views carry no leftover layout
        // tags.
        this.counterET.setTag(null);
        this.image.setTag(null);
        this.isHighPriority.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameET.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.positiveButton.setTag(null);
        this.priceMainTV.setTag(null);
        this.priceSubTV.setTag(null);
        this.regalB.setTag(null);
        this.spinnerNzl.setTag(null);
        // setRootTag links root to this binding. invalidateAll comes last so the first pass sees
        // every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags with 0x10 rather than ORing it in. Every mask in executeBindings
        // includes 0x10, so the next pass refreshes every view and attaches the listeners.
        synchronized (this) {
            mDirtyFlags = 16L;

        }
        requestRebind();
    }

    /**
     * @return true if there are changes that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, counts as pending until
        // executeBindings clears it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id to the typed setter; an unknown id changes nothing and
        // returns false. A null Boolean for id 84 or 61 throws when it is unboxed into the boolean
        // setter.
        boolean variableSet = true;
        if (84 == variableId) {
            setIsFromFav((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingNZ_O) variable);
        }
        else if (61 == variableId) {
            setShowNzlSpinner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromFav(boolean IsFromFav) {
        // The field is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // also sees the new value. requestRebind schedules executeBindings instead of running it
        // here.
        this.mIsFromFav = IsFromFav;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x2 falls only in mask 0x12, so a new callback rebinds just the five click
        // listeners.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingNZ_O BItem) {
        // Bit 0x4 falls in masks 0x14 and 0x15: it refreshes every item-driven view and the
        // visibilities of mboundView1 and mboundView5.
        this.mBItem = BItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowNzlSpinner(boolean ShowNzlSpinner) {
        // Bit 0x8 falls only in mask 0x18, which sets the visibility of spinnerNzl and
        // mboundView9.
        this.mShowNzlSpinner = ShowNzlSpinner;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bit set by a setter after this point
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of values.
        boolean isFromFav = mIsFromFav;
        int mboundView1Visibility = 0;
        java.lang.String bItemIMG = null;
        int spinnerNzlVisibility = 0;
        java.lang.String bItemNAZOV = null;
        java.lang.String neutralButtonText = null;
        android.view.View.OnClickListener callback = mCallback;

        boolean bItemCENADPHIsEmptyOrIsFromFav = false;
        BindingNZ_O bItem = mBItem;
        java.lang.String bItemPriceMainPart = null;
        boolean bItemUrgent = false;
        java.lang.String bItemPOCET = null;
        java.lang.String bItemCENADPH = null;
        java.lang.String bItemPriceSecondaryPart = null;

        android.text.Spanned bItemDiscountFullName = null;
        int mboundView5Visibility = 0;
        boolean bItemDiscountFullNameIsEmptyOrIsFromFav = false;
        boolean showNzlSpinner = mShowNzlSpinner;
        boolean bItemDiscountFullNameIsEmpty = false;
        boolean bItemCENADPHIsEmpty = false;

        // Mask 0x15 is isFromFav, bItem and initial bind, the inputs to both visibilities computed
        // below.
        if ((dirtyFlags & 0x15L) != 0) {

            // Item fields are read only when the item changed or on the first pass. The neutral
            // button caption also depends only on the item: a null or empty IMG gives the
            // pick_photo string, and any other value gives the photo string.
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null item, every item-derived local keeps its null or false default, so
                // the text views are cleared and the checkbox is unchecked.
                if (bItem != null) {
                    // read bItem.IMG
                    bItemIMG = bItem.IMG;
                    // read bItem.POCET
                    bItemPOCET = bItem.getPOCET();
                    // read bItem.urgent
                    bItemUrgent = bItem.getUrgent();
                    // read bItem.priceSecondaryPart
                    bItemPriceSecondaryPart = bItem.getPriceSecondaryPart();
                    // read bItem.NAZOV
                    bItemNAZOV = bItem.getNAZOV();
                    // read bItem.priceMainPart
                    bItemPriceMainPart = bItem.getPriceMainPart();
                }

                // read TextUtils.isEmpty(bItem.IMG)
                boolean bItemIMGIsEmpty = android.text.TextUtils.isEmpty(bItemIMG);
                if((dirtyFlags & 0x14L) != 0) {
                    if(bItemIMGIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read TextUtils.isEmpty(bItem.IMG) ? @string/pick_photo : @string/photo
                neutralButtonText = ((bItemIMGIsEmpty) ? (neutralButton.getResources().getString(R.string.pick_photo)) : (neutralButton.getResources().getString(R.string.photo)));
            }

            // read bItem.CENA_DPH
            bItemCENADPH = ((bItem != null) ? bItem.getCENA_DPH() : null);
            // read bItem.discountFullName
            bItemDiscountFullName = ((bItem != null) ? bItem.getDiscountFullName() : null);
            // read TextUtils.isEmpty(bItem.discountFullName)
            bItemDiscountFullNameIsEmpty = android.text.TextUtils.isEmpty(bItemDiscountFullName);
            // read TextUtils.isEmpty(bItem.CENA_DPH)
            bItemCENADPHIsEmpty = android.text.TextUtils.isEmpty(bItemCENADPH);
            if((dirtyFlags & 0x15L) != 0) {
                if(bItemDiscountFullNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x15L) != 0) {
                if(bItemCENADPHIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // showNzlSpinner true gives VISIBLE and false gives GONE, which also removes the views'
        // space from the layout.
        if ((dirtyFlags & 0x18L) != 0) {

                // read showNzlSpinner ? View.VISIBLE : View.GONE
            spinnerNzlVisibility = ((showNzlSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(showNzlSpinner) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // isFromFav true hides both views. With a discountFullName of "10%" and isFromFav false,
        // mboundView5 is VISIBLE; an empty or null discount, or isFromFav true, gives INVISIBLE,
        // which keeps its space. For mboundView1, an empty or null CENA_DPH, or isFromFav true,
        // gives GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                // read TextUtils.isEmpty(bItem.discountFullName) ? true : isFromFav
            bItemDiscountFullNameIsEmptyOrIsFromFav = ((bItemDiscountFullNameIsEmpty) ? (true) : (isFromFav));
                // read TextUtils.isEmpty(bItem.CENA_DPH) ? true : isFromFav
            bItemCENADPHIsEmptyOrIsFromFav = ((bItemCENADPHIsEmpty) ? (true) : (isFromFav));
            if((dirtyFlags & 0x15L) != 0) {
                if(bItemDiscountFullNameIsEmptyOrIsFromFav) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(bItemCENADPHIsEmptyOrIsFromFav) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read (TextUtils.isEmpty(bItem.discountFullName) ? true : isFromFav) ? View.INVISIBLE : View.VISIBLE
            mboundView5Visibility = (bItemDiscountFullNameIsEmptyOrIsFromFav) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read (TextUtils.isEmpty(bItem.CENA_DPH) ? true : isFromFav) ? View.GONE : View.VISIBLE
            mboundView1Visibility = (bItemCENADPHIsEmptyOrIsFromFav) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Item values reach the views only under mask 0x14. mboundView5 takes its text here, but
        // its visibility below also follows isFromFav, so a change to isFromFav alone updates the
        // visibility without setting the text again.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.counterET, bItemPOCET);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isHighPriority, bItemUrgent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bItemDiscountFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, bItemNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.neutralButton, neutralButtonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceMainTV, bItemPriceMainPart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceSubTV, bItemPriceSecondaryPart);
        }
        // The two-way listeners are attached only under the initial-bind bit, so they are set once
        // per invalidateAll and not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.counterET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, counterETandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isHighPriority, (android.widget.CompoundButton.OnCheckedChangeListener)null, isHighPriorityandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
        }
        // One shared listener serves all five clickable views, so it receives the clicked view to
        // tell them apart. A null callback removes the click listener from all five.
        if ((dirtyFlags & 0x12L) != 0) {

            this.image.setOnClickListener(callback);
            this.negativeButton.setOnClickListener(callback);
            this.neutralButton.setOnClickListener(callback);
            this.positiveButton.setOnClickListener(callback);
            this.regalB.setOnClickListener(callback);
        }
        // Both visibilities come from the same pass, so item and isFromFav changes update them
        // together.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // mboundView9 and spinnerNzl share one computed visibility, so they always show and hide
        // together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView9.setVisibility(spinnerNzlVisibility);
            this.spinnerNzl.setVisibility(spinnerNzlVisibility);
        }
    }
}
