/*
 * Binds a profile-settings frame layout to a UserInfoHolder and a click listener, in both
 * directions. The constructor collects 27 views from the root, passes most to the superclass,
 * keeps three edit texts and the root frame locally, and calls invalidateAll to schedule a first
 * bind. The setters store a value, set a bit in mDirtyFlags under a lock, and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the matching view groups.
 * Four inverse listeners write edited text back into the holder through its setters.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ProfileSettingsFrameUserBindingImpl extends ProfileSettingsFrameUserBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the slot it fills in the array that mapBindings returns. For
        // example, educationSpinner lands in slot 22, which the private constructor casts to
        // Spinner. The views in slots 0–16 are found by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickVal, 17);
        sViewsWithIds.put(R.id.nameVal, 18);
        sViewsWithIds.put(R.id.surnameVal, 19);
        sViewsWithIds.put(R.id.contactVal, 20);
        sViewsWithIds.put(R.id.educationHeader, 21);
        sViewsWithIds.put(R.id.educationSpinner, 22);
        sViewsWithIds.put(R.id.employmentHeader, 23);
        sViewsWithIds.put(R.id.employmentSpinner, 24);
        sViewsWithIds.put(R.id.birthDateHeader, 25);
        sViewsWithIds.put(R.id.cityHeader, 26);
    }
    /**
     * Views without a public field, kept here so executeBindings can reach them. Slot 1 shows the
     * display name, slot 5 the family name and slot 7 the phone number.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView1;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView5;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView7;
    /**
     * Runs on each text change in mboundView1 once the watcher is attached in executeBindings. It
     * copies the current text into setDisplayName.
     */
    private android.databinding.InverseBindingListener displayNameChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBItem.displayName
            String displayNameVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            sk.norririx.shopino.singleton.UserInfoHolder mBItem = ProfileSettingsFrameUserBindingImpl.this.mBItem;

            // The holder is read from the outer field at the moment of the edit. A holder swapped
            // in later through setBItem therefore gets later edits, and while the field is null
            // the edit is dropped.
            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {

                mBItem.setDisplayName(((java.lang.String) (displayNameVal)));
            }
        }
    };
    /**
     * Same pattern as the display-name listener, but it reads mboundView5 and calls setFamilyName.
     */
    private android.databinding.InverseBindingListener familyNameChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBItem.familyName
            String familyNameVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            sk.norririx.shopino.singleton.UserInfoHolder mBItem = ProfileSettingsFrameUserBindingImpl.this.mBItem;

            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {

                mBItem.setFamilyName(((java.lang.String) (familyNameVal)));
            }
        }
    };
    /**
     * Same pattern, but it reads mboundView7 and calls setPhoneNumber.
     */
    private android.databinding.InverseBindingListener phoneNumberChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBItem.phoneNumber
            String phoneNumberVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            sk.norririx.shopino.singleton.UserInfoHolder mBItem = ProfileSettingsFrameUserBindingImpl.this.mBItem;

            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {

                mBItem.setPhoneNumber(((java.lang.String) (phoneNumberVal)));
            }
        }
    };
    /**
     * Same pattern, but it reads the superclass field textInputEditText2 (slot 3) and calls
     * setGivenName.
     */
    private android.databinding.InverseBindingListener givenNameChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBItem.givenName
            String givenNameVal = android.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditText2);
            // mBItem != null
            boolean mBItemJavaLangObjectNull = false;
            // mBItem
            sk.norririx.shopino.singleton.UserInfoHolder mBItem = ProfileSettingsFrameUserBindingImpl.this.mBItem;

            mBItemJavaLangObjectNull = (mBItem) != (null);
            if (mBItemJavaLangObjectNull) {

                mBItem.setGivenName(((java.lang.String) (givenNameVal)));
            }
        }
    };

    public ProfileSettingsFrameUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 must cover the highest slot used, 26 (cityHeader), or the casts below would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsFrameUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must match the order of the superclass constructor
        // parameters. The local field count of 0 means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.ImageButton) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.widget.ImageButton) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so those tag values do not stay
        // on the views.
        this.birthDateInfo.setTag(null);
        this.birthDateVal.setTag(null);
        this.cityContainer.setTag(null);
        this.cityInfo.setTag(null);
        this.cityVal.setTag(null);
        this.dateContainer.setTag(null);
        this.educationInfo.setTag(null);
        this.employmentInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.support.design.widget.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.support.design.widget.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.nameInfo.setTag(null);
        this.nickInfo.setTag(null);
        this.phoneInfo.setTag(null);
        this.surnameInfo.setTag(null);
        this.textInputEditText2.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, yet this still refreshes every group in executeBindings. The
                // masks 0x6 (text) and 0x5 (click listeners) both include 0x4, and 0x4 alone
                // attaches the text watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setCallback and setBItem.
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (150 == variableId) {
            setCallback((View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.singleton.UserInfoHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 triggers only the click-listener group (mask 0x5), so the texts are not
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.singleton.UserInfoHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            // Bit 0x2 triggers the text group (mask 0x6) but not the click listeners or the
            // watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes made directly inside the holder are not shown until
        // setBItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock. A setter that runs during the bind sets
        // its bit again for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mBItem.getDisplayName()
        java.lang.String mBItemGetDisplayName = null;
        // mBItem.cityName
        java.lang.String mBItemCityName = null;
        // mBItem != null
        boolean mBItemJavaLangObjectNull = false;
        // TextUtils.isEmpty(mBItem.cityName) ? dash : mBItem.cityName
        java.lang.String cityText = null;
        android.view.View.OnClickListener callback = mCallback;
        // mBItem.birthDate
        java.lang.String mBItemBirthDate = null;
        // mBItem.getNiceBirthDate()
        java.lang.String mBItemGetNiceBirthDate = null;
        // TextUtils.isEmpty(mBItem.birthDate) ? dash : mBItem.getNiceBirthDate()
        java.lang.String birthDateText = null;
        // mBItem.getGivenName()
        java.lang.String mBItemGetGivenName = null;
        // mBItem.getPhoneNumber()
        java.lang.String mBItemGetPhoneNumber = null;
        // TextUtils.isEmpty(mBItem.birthDate)
        boolean textUtilsIsEmptyMBItemBirthDate = false;
        // mBItem
        sk.norririx.shopino.singleton.UserInfoHolder mBItem = this.mBItem;
        // TextUtils.isEmpty(mBItem.cityName)
        boolean textUtilsIsEmptyMBItemCityName = false;
        // mBItem.getFamilyName()
        java.lang.String mBItemGetFamilyName = null;

        // Entered when the holder changed (0x2) or on the first bind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            mBItemJavaLangObjectNull = (mBItem) != (null);
            // If the holder is null, every string stays null. TextUtils.isEmpty(null) is true, so
            // city and birth date show the dash string and the four edit texts are given null.
            if (mBItemJavaLangObjectNull) {

                mBItemGetDisplayName = mBItem.getDisplayName();
                mBItemCityName = mBItem.cityName;
                mBItemGetGivenName = mBItem.getGivenName();
                mBItemGetPhoneNumber = mBItem.getPhoneNumber();
                mBItemBirthDate = mBItem.birthDate;
                mBItemGetFamilyName = mBItem.getFamilyName();
            }

                // read TextUtils.isEmpty(mBItem.cityName)
                textUtilsIsEmptyMBItemCityName = android.text.TextUtils.isEmpty(mBItemCityName);
            // read TextUtils.isEmpty(mBItem.birthDate)
            textUtilsIsEmptyMBItemBirthDate = android.text.TextUtils.isEmpty(mBItemBirthDate);
            // Records the city branch in local bits, 0x10 when empty and 0x8 otherwise. Neither
            // bit is read again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyMBItemCityName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Records the birth-date branch: 0x40 when empty and 0x20 otherwise. Only 0x20 is read
            // later, to decide whether the formatted date is needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyMBItemBirthDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(mBItem.cityName) ? dash : mBItem.cityName
                cityText = ((textUtilsIsEmptyMBItemCityName) ? (this.cityVal.getResources().getString(R.string.dash)) : (mBItemCityName));
        }
        // getNiceBirthDate is called only for a non-empty birthDate. For example, a birthDate of
        // "" sets 0x40, skips this call and shows the dash.
        if ((dirtyFlags & 0x20L) != 0) {

            if (mBItem != null) {
                // read mBItem.getNiceBirthDate()
                mBItemGetNiceBirthDate = mBItem.getNiceBirthDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(mBItem.birthDate) ? dash : mBItem.getNiceBirthDate()
                birthDateText = ((textUtilsIsEmptyMBItemBirthDate) ? (this.birthDateVal.getResources().getString(R.string.dash)) : (mBItemGetNiceBirthDate));
        }
        // Runs when the callback changed (0x1) or on the first bind (0x4). The same listener goes
        // on all ten views, so clicks must be told apart by view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.birthDateInfo.setOnClickListener(callback);
            this.cityContainer.setOnClickListener(callback);
            this.cityInfo.setOnClickListener(callback);
            this.dateContainer.setOnClickListener(callback);
            this.educationInfo.setOnClickListener(callback);
            this.employmentInfo.setOnClickListener(callback);
            this.nameInfo.setOnClickListener(callback);
            this.nickInfo.setOnClickListener(callback);
            this.phoneInfo.setOnClickListener(callback);
            this.surnameInfo.setOnClickListener(callback);
        }
        // The text group: holder values, with the dash substituted for an empty city or birth
        // date.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateVal, birthDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityVal, cityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBItemGetDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mBItemGetFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mBItemGetPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText2, mBItemGetGivenName);
        }
        // Only the first bind sets 0x4, so the watchers are attached once. They then stay for the
        // life of the binding and read the current holder at each edit.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displayNameChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyNameChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, givenNameChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
