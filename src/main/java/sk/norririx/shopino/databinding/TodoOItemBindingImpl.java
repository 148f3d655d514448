package sk.norririx.shopino.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;

/**
 * Holds the views of the row and routes clicks from the three click callbacks, created with ids 1
 * to 3, back into _internalCallbackOnClick.
 */
public class TodoOItemBindingImpl extends TodoOItemBinding implements sk.norririx.shopino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to fixed slots in the bindings array; moveB
     * is placed at index 11, the last of the 12 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moveB, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each of these three listeners is built once in the constructor and attached to its button
     * only during a full rebind (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // listeners
    private OnClickListenerImpl mUrgentClickListener;
    // Inverse Binding Event Handlers

        private InverseBindingListener editTextListener = new InverseBindingListener() {
            // Copies the current editText text into the item's POPIS whenever the text watcher
            // installed in executeBindings reports a change.
            @Override
            public void onChange() {
                // Inverse of bItem.getPOPIS()
                //         is bItem.setPOPIS((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
                // bItem != null
                boolean bItemJavaLangObjectNull = false;

                // With no item bound, the typed text is dropped instead of being stored anywhere.
                bItemJavaLangObjectNull = (bItem) != (null);
                if (bItemJavaLangObjectNull) {
                    bItem.setPOPIS(((java.lang.String) (callbackArg_0)));
                }
            }
        };

    // End Inverse Binding Event Handlers

    public TodoOItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-slot array, indexed as the casts in
        // the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TodoOItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable registration slots used later: 0 for
        // bItem.isUrgent and 1 for bItem.checked.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (view.EditTextTodo) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            );
        // Clears the tags that were used to locate each view while mapping, for every view this
        // class keeps.
        this.callB.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.isUrgentB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moveLayout.setTag(null);
        this.phoneAddB.setTag(null);
        this.removeB.setTag(null);
        // Attaches this binding to the root view so that the root can later be resolved back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback32 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 2);
        // The ids passed here are the sourceId values that _internalCallbackOnClick switches on: 1
        // for callB, 2 for phoneAddB and 3 for removeB.
        mCallback31 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 1);
        mCallback33 = new sk.norririx.shopino.generated.callback.OnClickListener(this, 3);
        // Makes the first executeBindings pass run every branch, including the one-time listener
        // setup gated by 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x80 is tested in every mask in
                // executeBindings, for example 0x88 = 0x80 | 0x08.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable change or invalidateAll, counts as
        // pending until executeBindings clears mDirtyFlags.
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
        // Dispatches a numeric variable id to the matching setter; any other id leaves the
        // bindings untouched and returns false.
        if (150 == variableId) {
            setCallback((sk.norririx.shopino.menu.todo.TodoCallback) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.binding.BindingTODO_O) variable);
        }
        else if (4 == variableId) {
            setCallCallback((view.ViewClickCallback) variable);
        }
        else if (72 == variableId) {
            setIsMoveEnabled((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setUID((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable sk.norririx.shopino.menu.todo.TodoCallback Callback) {
        // Bit 0x4 is not tested by any mask in executeBindings, so a new callback causes no view
        // update; it is read from the field only when removeB is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.binding.BindingTODO_O BItem) {
        // Bit 0x8 is part of masks 0x88, 0x89, 0x8a and 0xc8, so a new item refreshes text, phone
        // buttons, urgency styling, checked state and the sub row.
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallCallback(@Nullable view.ViewClickCallback CallCallback) {
        // Like Callback, bit 0x10 is in no mask; the new value takes effect at the next click on
        // callB or phoneAddB.
        this.mCallCallback = CallCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsMoveEnabled(boolean IsMoveEnabled) {
        // Bit 0x20 feeds only mask 0xa0, which covers moveLayout visibility and the left padding
        // of mboundView8.
        this.mIsMoveEnabled = IsMoveEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setUID(@Nullable java.lang.String UID) {
        // Bit 0x40 feeds mask 0xc8, which recomputes the sub row visibility and the addressee name
        // for the new UID.
        this.mUID = UID;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 is bItem.isUrgent and 1 is
        // bItem.checked; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBItemIsUrgent((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBItemChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBItemIsUrgent(android.databinding.ObservableBoolean BItemIsUrgent, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other fieldId returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBItemChecked(android.databinding.ObservableBoolean BItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so a setter that runs
        // during this pass adds bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Callback
        sk.norririx.shopino.menu.todo.TodoCallback Callback = mCallback;
        // bItem::onUrgentChanged
        android.view.View.OnClickListener bItemOnUrgentChanged = null;
        // bItem.isUrgent.get()
        boolean bItemIsUrgentGet = false;
        // bItem
        sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
        // bItem != null ? bItem.isUrgent : null
        ObservableBoolean bItemIsUrgent = null;
        // bItem != null ? bItem.checked : null
        ObservableBoolean bItemChecked = null;
        // bItem.checked.get()
        boolean bItemCheckedGet = false;
        // bItem.getNiceRemindTime(getRoot().getContext())
        java.lang.String bItemGetNiceRemindTimeGetRootGetContext = null;
        // bItem.isUrgent.get() ? @color/TextBlackSecondary : @color/red_500
        int bItemIsUrgentGetBoolean1ColorColordefaultColor1Colorred500 = 0;
        // bItem.msgContainsCallStatement()
        boolean bItemMsgContainsCallStatement = false;
        // bItem.isUrgent.get() ? @color/red_500 : @color/TextBlackPrimary
        int bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorred500 = 0;
        // bItem.isUrgent.get() ? @color/err : @color/grey_500
        int bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorerror = 0;
        // bItem.isUrgent.get() ? "bold" : "normal"
        java.lang.String bItemIsUrgentGetBooleanBoldNormal = null;
        // bItem.POPIS
        java.lang.String bItemPOPIS = null;
        // bItem.getSubRowVisibility(UID)
        int bItemGetSubRowVisibilityUID = 0;
        // phoneEmpty ? bItem.msgContainsCallStatement() : false
        boolean phoneEmptyMsgContainsCallBoolean0Booleanfalse = false;
        // UID
        java.lang.String UID = mUID;
        // isMoveEnabled ? @dimen/d_40 : @dimen/d_85
        float isMoveEnabledD40D85 = 0;
        // bItem.PHONE_NUM
        java.lang.String bItemPHONENUM = null;
        // isMoveEnabled
        boolean isMoveEnabled = mIsMoveEnabled;
        // bItem.getAdresatName(UID)
        java.lang.String bItemGetAdresatNameUID = null;
        // isMoveEnabled ? View.VISIBLE : View.GONE
        int isMoveEnabledViewVISIBLEViewGONE = 0;
        // CallCallback
        view.ViewClickCallback CallCallback = mCallCallback;
        // !TextUtils.isEmpty(bItem.PHONE_NUM) ? View.VISIBLE : View.GONE
        int textUtilsIsEmptyBItemPHONENUMViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(bItem.PHONE_NUM)
        boolean phoneEmpty = false;
        // (phoneEmpty ? bItem.msgContainsCallStatement() : false) ? View.VISIBLE : View.GONE
        int phoneEmptyMsgContainsCallBoolean0Booleanfalse1ViewVISIBLEViewGONE = 0;

        // 0xcb is 0x80 | 0x40 | 0x08 | 0x02 | 0x01, the union of the bits that need values read
        // from the item.
        if ((dirtyFlags & 0xcbL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (bItem != null) {
                    // reuse the cached urgent click listener
                    OnClickListenerImpl impl;
                    if (mUrgentClickListener == null) {
                        impl = new OnClickListenerImpl();
                        mUrgentClickListener = impl;
                    }
                    else {
                        impl = mUrgentClickListener;
                    }
                    // setValue binds the cached listener to the current item, so one listener
                    // instance is reused across rebinds instead of being recreated.
                    bItemOnUrgentChanged = impl.setValue(bItem);
                    // read bItem.POPIS
                    bItemPOPIS = bItem.getPOPIS();
                    // read bItem.getNiceRemindTime(getRoot().getContext())
                    bItemGetNiceRemindTimeGetRootGetContext = bItem.getNiceRemindTime(getRoot().getContext());
                    // read bItem.PHONE_NUM
                    bItemPHONENUM = bItem.PHONE_NUM;
                }
                // read TextUtils.isEmpty(bItem.PHONE_NUM)
                phoneEmpty = TextUtils.isEmpty(bItemPHONENUM);
                // Bit 0x20000 marks an empty phone number; later it decides whether
                // msgContainsCallStatement is read at all.
                if((dirtyFlags & 0x88L) != 0) {
                    if(phoneEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(!phoneEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !TextUtils.isEmpty(bItem.PHONE_NUM) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyBItemPHONENUMViewVISIBLEViewGONE = ((!phoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the item or its isUrgent observable changed, or on a full rebind; the
            // isUrgent reference is re-read because a new item brings a new observable.
            if ((dirtyFlags & 0x89L) != 0) {
                if (bItem != null) {
                    // read bItem.isUrgent
                    bItemIsUrgent = bItem.isUrgent;
                }
                // Moves the slot-0 observation to the current isUrgent; with a null item, a null
                // is passed here and the urgency value stays false.
                updateRegistration(0, bItemIsUrgent);

                if (bItemIsUrgent != null) {
                    // read bItem.isUrgent.get()
                    bItemIsUrgentGet = bItemIsUrgent.get();
                }
                // Only bit 0x800000 and its siblings set here are local marks within this pass;
                // they are discarded at the end and never written back to mDirtyFlags.
                if((dirtyFlags & 0x89L) != 0) {
                    if(bItemIsUrgentGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read bItem.isUrgent.get() ? @color/TextBlackSecondary : @color/red_500
                bItemIsUrgentGetBoolean1ColorColordefaultColor1Colorred500 = ((bItemIsUrgentGet) ? (getColorFromResource(isUrgentB, R.color.TextBlackSecondary)) : (getColorFromResource(isUrgentB, R.color.red_500)));
                // read bItem.isUrgent.get() ? "bold" : "normal"
                bItemIsUrgentGetBooleanBoldNormal = ((bItemIsUrgentGet) ? ("bold") : ("normal"));
                // read bItem.isUrgent.get() ? @color/red_500 : @color/TextBlackPrimary
                bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorred500 = ((bItemIsUrgentGet) ? (getColorFromResource(editText, R.color.red_500)) : (getColorFromResource(editText, R.color.TextBlackPrimary)));
                // read bItem.isUrgent.get() ? @color/err : @color/grey_500
                bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorerror = ((bItemIsUrgentGet) ? (getColorFromResource(checkBox, R.color.err)) : (getColorFromResource(checkBox, R.color.grey_500)));
            }
            // Re-reads the checked observable and re-registers slot 1 in the same way, leaving
            // bItemCheckedGet false when there is no item.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (bItem != null) {
                    // read bItem.checked
                    bItemChecked = bItem.checked;
                }
                updateRegistration(1, bItemChecked);

                if (bItemChecked != null) {
                    // read bItem.checked.get()
                    bItemCheckedGet = bItemChecked.get();
                }
            }
        }
        // Runs for a changed isMoveEnabled or a full rebind; true gives VISIBLE and d_40 padding,
        // false gives GONE and d_85.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if (isMoveEnabled) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // read isMoveEnabled ? View.VISIBLE : View.GONE
            isMoveEnabledViewVISIBLEViewGONE = ((isMoveEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isMoveEnabled ? @dimen/d_40 : @dimen/d_85
            isMoveEnabledD40D85 = ((isMoveEnabled) ? (mboundView8.getResources().getDimension(R.dimen.d_40)) : (mboundView8.getResources().getDimension(R.dimen.d_85)));
        }
        // With a null item both values stay at their defaults: visibility 0, which is
        // View.VISIBLE, and a null name.
        if ((dirtyFlags & 0xc8L) != 0 && bItem != null) {
            // read bItem.getSubRowVisibility(UID)
            bItemGetSubRowVisibilityUID = bItem.getSubRowVisibility(UID);
            // read bItem.getAdresatName(UID)
            bItemGetAdresatNameUID = bItem.getAdresatName(UID);
        }
        // the call statement is only checked when there is no phone number
        if ((dirtyFlags & 0x20000L) != 0 && bItem != null) {
            // read bItem.msgContainsCallStatement()
            bItemMsgContainsCallStatement = bItem.msgContainsCallStatement();
        }
        // Worked case: PHONE_NUM "" and a message with a call statement gives phoneEmpty true, so
        // bit 0x20000 is set and the statement is read as true, making phoneAddB VISIBLE while
        // callB is GONE; a non-empty number reverses both.
        if ((dirtyFlags & 0x88L) != 0) {
            // read phoneEmpty ? bItem.msgContainsCallStatement() : false
            phoneEmptyMsgContainsCallBoolean0Booleanfalse = phoneEmpty ? bItemMsgContainsCallStatement : false;
            if((dirtyFlags & 0x88L) != 0) {
                if(phoneEmptyMsgContainsCallBoolean0Booleanfalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read (phoneEmpty ? bItem.msgContainsCallStatement() : false) ? View.VISIBLE : View.GONE
            phoneEmptyMsgContainsCallBoolean0Booleanfalse1ViewVISIBLEViewGONE = ((phoneEmptyMsgContainsCallBoolean0Booleanfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the text watcher are attached only on a full rebind, since they read the
        // current fields when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.callB.setOnClickListener(mCallback31);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            this.phoneAddB.setOnClickListener(mCallback32);
            this.removeB.setOnClickListener(mCallback33);
        }
        // A null item leaves PHONE_NUM null, which TextUtils.isEmpty treats as empty, so callB is
        // hidden and phoneAddB stays hidden because the statement check is skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            this.callB.setVisibility(textUtilsIsEmptyBItemPHONENUMViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, bItemPOPIS);
            this.isUrgentB.setOnClickListener(bItemOnUrgentChanged);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bItemGetNiceRemindTimeGetRootGetContext);
            this.phoneAddB.setVisibility(phoneEmptyMsgContainsCallBoolean0Booleanfalse1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The tint-list setters exist only from API 21, so on older devices urgency changes
            // only the text typeface and color.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(Converters.convertColorToColorStateList(bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorerror));
                this.isUrgentB.setImageTintList(Converters.convertColorToColorStateList(bItemIsUrgentGetBoolean1ColorColordefaultColor1Colorred500));
            }
            this.editText.setTypeface(bItemIsUrgentGetBooleanBoldNormal);
            this.editText.setTextColor(bItemIsUrgentGetBoolean0ColorColordefaultColor0Colorred500);
        }
        // Checked state drives both the checkbox and the strike-through on editText from the same
        // value.
        if ((dirtyFlags & 0x8aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, bItemCheckedGet);
            this.editText.enableStrikeThroughText(bItemCheckedGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.mboundView8, isMoveEnabledD40D85);
            this.moveLayout.setVisibility(isMoveEnabledViewVISIBLEViewGONE);
        }
        // The sub row container and its name text are updated together whenever the item or UID
        // changes.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView8.setVisibility(bItemGetSubRowVisibilityUID);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bItemGetAdresatNameUID);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mBItem and the relevant callback at click time, so values set after the
        // last rebind are still used; with a null callback the click is ignored.
        switch(sourceId) {
            // callB and phoneAddB (cases 1 and 2) both forward the clicked view and the current
            // item to the same ViewClickCallback.
            case 1: {
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
                // CallCallback
                view.ViewClickCallback CallCallback = mCallCallback;
                // CallCallback != null
                boolean CallCallbackJavaLangObjectNull = false;

                CallCallbackJavaLangObjectNull = (CallCallback) != (null);
                if (CallCallbackJavaLangObjectNull) {
                    CallCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
                // CallCallback
                view.ViewClickCallback CallCallback = mCallCallback;
                // CallCallback != null
                boolean CallCallbackJavaLangObjectNull = false;

                CallCallbackJavaLangObjectNull = (CallCallback) != (null);
                if (CallCallbackJavaLangObjectNull) {
                    CallCallback.onClick(callbackArg_0, bItem);
                }
                break;
            }
            // removeB passes only the item to onClickDelete, which may receive null when no item
            // is bound.
            case 3: {
                // localize variables for thread safety
                // bItem
                sk.norririx.shopino.binding.BindingTODO_O bItem = mBItem;
                // Callback
                sk.norririx.shopino.menu.todo.TodoCallback Callback = mCallback;
                // Callback != null
                boolean CallbackJavaLangObjectNull = false;

                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {
                    Callback.onClickDelete(bItem);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private sk.norririx.shopino.binding.BindingTODO_O value;
        /**
         * Returning null for a null value lets executeBindings clear the click listener on
         * isUrgentB instead of attaching one with no item.
         */
        public OnClickListenerImpl setValue(sk.norririx.shopino.binding.BindingTODO_O value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item captured by the last setValue call.
            this.value.onUrgentChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
