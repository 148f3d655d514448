/*
 * Connects the club-card editor layout to five variables (a click callback, an isNew flag, a card
 * type model, an image holder and a card object) and copies text typed into three fields back into
 * the card. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners of that
 * variable id and asks for a rebind. executeBindings then copies and clears the flags under a lock
 * and updates only the views whose input bits are set. Bit 0x20, set by invalidateAll, is in every
 * mask, so it rebinds everything; it is also the only bit that attaches the text watchers.
 */
package sk.norririx.shopino.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ClubCardEditorFragmentBindingImpl extends ClubCardEditorFragmentBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id and placed in
        // slots 13 to 15 of the 16-slot bindings array; slots 0 to 12 hold the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFront, 13);
        sViewsWithIds.put(R.id.imgBack, 14);
        sViewsWithIds.put(R.id.groupSpinner, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This layout's visibility follows isNew: shown only for a new card.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // listeners
    private android.databinding.InverseBindingListener nameETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when nameET's text changes and copies the text into the card's name. mBKK is read
        // once into a local so the null check and the set use the same object; with no card bound,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of BKK.NAZOV
            //         is BKK.setNAZOV((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // localize variables for thread safety
            // BKK != null
            boolean BKKJavaLangObjectNull = false;
            // BKK
            sk.norririx.shopino.binding.BindingKlubKarta BKK = mBKK;



            BKKJavaLangObjectNull = (BKK) != (null);
            if (BKKJavaLangObjectNull) {




                BKK.setNAZOV(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener noteETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the name listener, writing noteET's text into the card's note only when
        // a card is bound.
        @Override
        public void onChange() {
            // Inverse of BKK.NOTE
            //         is BKK.setNOTE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteET);
            // localize variables for thread safety
            // BKK != null
            boolean BKKJavaLangObjectNull = false;
            // BKK
            sk.norririx.shopino.binding.BindingKlubKarta BKK = mBKK;



            BKKJavaLangObjectNull = (BKK) != (null);
            if (BKKJavaLangObjectNull) {




                BKK.setNOTE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener numberETandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again, writing numberET's text into the card's EAN; with a null card
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of BKK.EAN
            //         is BKK.setEAN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(numberET);
            // localize variables for thread safety
            // BKK != null
            boolean BKKJavaLangObjectNull = false;
            // BKK
            sk.norririx.shopino.binding.BindingKlubKarta BKK = mBKK;



            BKKJavaLangObjectNull = (BKK) != (null);
            if (BKKJavaLangObjectNull) {




                BKK.setEAN(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ClubCardEditorFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array with the views it finds by
        // tag and by id; the private constructor then casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClubCardEditorFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the superclass constructor. Slots 0 and
        // 11 have no public field, so they are kept locally below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Spinner) bindings[15]
            , (view.RemoteImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (view.RemoteImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.backL.setTag(null);
        this.codeFormat.setTag(null);
        this.codeFormatTV.setTag(null);
        this.discountS.setTag(null);
        this.frontL.setTag(null);
        this.imgBackCover.setTag(null);
        this.imgFrontCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.nameET.setTag(null);
        this.noteET.setTag(null);
        this.numberET.setTag(null);
        this.scannerB.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit alone, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is compared with the five variable ids, and an unknown id returns false without
        // changing anything. A null value for id 146 throws when it is unboxed to boolean, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (150 == variableId) {
                setCallback((android.view.View.OnClickListener) variable);
            }
            else if (146 == variableId) {
                setIsNew((boolean) variable);
            }
            else if (81 == variableId) {
                setBKKT((sk.norririx.shopino.provider.model.ModelTypyKK) variable);
            }
            else if (49 == variableId) {
                setBImgHolder((sk.norririx.shopino.singleton.KKImgHolder) variable);
            }
            else if (48 == variableId) {
                setBKK((sk.norririx.shopino.binding.BindingKlubKarta) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The setters each own one bit: callback 0x1, isNew 0x2, card type 0x4, image holder 0x8,
        // card 0x10. The bit is set under the same lock that executeBindings uses to take the
        // flags.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setBKKT(@Nullable sk.norririx.shopino.provider.model.ModelTypyKK BKKT) {
        this.mBKKT = BKKT;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setBImgHolder(@Nullable sk.norririx.shopino.singleton.KKImgHolder BImgHolder) {
        this.mBImgHolder = BImgHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBKK(@Nullable sk.norririx.shopino.binding.BindingKlubKarta BKK) {
        this.mBKK = BKK;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bound objects are not
        // picked up; only the setters and invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during binding
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BKKNAZOV = null;
        java.lang.String BKKCodeFormatText = null;
        android.view.View.OnClickListener callback = mCallback;
        int isNewBKKTLETAKYIs1Visibility = 0;
        boolean isNew = mIsNew;
        java.lang.String BKKNOTE = null;
        boolean BKKTLETAKYIs1 = false;
        int BImgHolderFrontCoverVisibility = 0;
        sk.norririx.shopino.provider.model.ModelTypyKK BKKT = mBKKT;
        boolean BImgHolderHasBackIMG = false;
        sk.norririx.shopino.singleton.KKImgHolder BImgHolder = mBImgHolder;
        int BImgHolderBackCoverVisibility = 0;
        boolean BImgHolderHasFrontIMG = false;
        java.lang.String BKKEAN = null;
        int isNewVisibility = 0;
        int BKKTLETAKY = 0;
        sk.norririx.shopino.binding.BindingKlubKarta BKK = mBKK;

        // Mask 0x26 covers isNew, the card type and the full-rebind bit. Bits 0x40 to 0x8000 are
        // set only in the local copy, to record which branch was taken; 0x8000, meaning isNew was
        // true, is the one read back below.
        if ((dirtyFlags & 0x26L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                if(isNew) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if(isNew) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // read isNew ? View.VISIBLE : View.GONE
                isNewVisibility = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With no image holder, both has-image results stay false and both cover views are shown.
        // For example, a holder with only a front image gives front cover GONE and back cover
        // VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

            if(BImgHolder != null) {
                // read BImgHolder.hasBackIMG()
                BImgHolderHasBackIMG = BImgHolder.hasBackIMG();
                // read BImgHolder.hasFrontIMG()
                BImgHolderHasFrontIMG = BImgHolder.hasFrontIMG();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(BImgHolderHasBackIMG) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(BImgHolderHasFrontIMG) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read BImgHolder.hasBackIMG() ? View.GONE : View.VISIBLE
            BImgHolderBackCoverVisibility = ((BImgHolderHasBackIMG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read BImgHolder.hasFrontIMG() ? View.GONE : View.VISIBLE
            BImgHolderFrontCoverVisibility = ((BImgHolderHasFrontIMG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The card is read only when the card bit or the full-rebind bit is set. A null card
        // leaves all four strings null, and they are passed to the text views as null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (BKK != null) {
                    // read BKK.NAZOV
                    BKKNAZOV = BKK.getNAZOV();
                    // read BKK.CodeFormatText
                    BKKCodeFormatText = BKK.getCodeFormatText();
                    // read BKK.NOTE
                    BKKNOTE = BKK.getNOTE();
                    // read BKK.EAN
                    BKKEAN = BKK.getEAN();
                }
        }
        // BKKT.LETAKY is only read while isNew is set
        if ((dirtyFlags & 0x8000L) != 0) {

                // This is reached only when isNew was true in this pass. A null card type leaves
                // LETAKY at 0, so the comparison yields false.
                if (BKKT != null) {
                    // read BKKT.LETAKY
                    BKKTLETAKY = BKKT.LETAKY;
                }
                // read BKKT.LETAKY == 1
                BKKTLETAKYIs1 = (BKKTLETAKY) == (1);
        }
        // Worked case: isNew true and LETAKY 1 give VISIBLE for discountS. When isNew is false,
        // LETAKY is never read and the result is GONE whatever the card type holds.
        if ((dirtyFlags & 0x26L) != 0) {

                // read isNew ? BKKT.LETAKY == 1 : false
                boolean isNewBKKTLETAKYIs1 = ((isNew) ? (BKKTLETAKYIs1) : (false));
                if ((dirtyFlags & 0x26L) != 0) {
                    if(isNewBKKTLETAKYIs1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (isNew ? BKKT.LETAKY == 1 : false) ? View.VISIBLE : View.GONE
                isNewBKKTLETAKYIs1Visibility = ((isNewBKKTLETAKYIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.backL.setOnClickListener(callback);
            // The same listener goes on all four clickable views, and the clicked view is passed
            // to it as the argument.
            this.codeFormat.setOnClickListener(callback);
            this.frontL.setOnClickListener(callback);
            this.scannerB.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeFormatTV, BKKCodeFormatText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, BKKNAZOV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, BKKNOTE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberET, BKKEAN);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            this.discountS.setVisibility(isNewBKKTLETAKYIs1Visibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.imgBackCover.setVisibility(BImgHolderBackCoverVisibility);
            this.imgFrontCover.setVisibility(BImgHolderFrontCoverVisibility);
        }
        // Uses the visibility worked out under the 0x22 mask, so it changes only with isNew or a
        // full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(isNewVisibility);
        }
        // Watchers are attached only on a full rebind because the three listener objects never
        // change. From then on, each edit in a field calls its matching inverse listener above.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteETandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberET, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
