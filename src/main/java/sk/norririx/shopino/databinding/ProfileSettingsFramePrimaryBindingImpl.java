/*
 * Fills a profile settings layout rooted at a FrameLayout from seven variables: a click listener,
 * a UserInfoHolder and five Strings. Each setter stores its value, sets its own bit in mDirtyFlags
 * under synchronized(this) and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose masks match. The six values read from the holder show a
 * dash string when empty, the five Strings are shown as given, and the one listener goes onto 22
 * views.
 */
package sk.norririx.shopino.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sk.norririx.shopino.R;

public class ProfileSettingsFramePrimaryBindingImpl extends ProfileSettingsFramePrimaryBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array: the 22 image and header views sit at slots
     * 34 to 55 and are found by id, and executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sk.norririx.shopino.R.id.nickIMG, 34);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nickHeader, 35);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nameIMG, 36);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nameHeader, 37);
        sViewsWithIds.put(sk.norririx.shopino.R.id.surnameIMG, 38);
        sViewsWithIds.put(sk.norririx.shopino.R.id.surnameHeader, 39);
        sViewsWithIds.put(sk.norririx.shopino.R.id.phoneIMG, 40);
        sViewsWithIds.put(sk.norririx.shopino.R.id.phoneHeader, 41);
        sViewsWithIds.put(sk.norririx.shopino.R.id.educationIMG, 42);
        sViewsWithIds.put(sk.norririx.shopino.R.id.educationHeader, 43);
        sViewsWithIds.put(sk.norririx.shopino.R.id.employmentIMG, 44);
        sViewsWithIds.put(sk.norririx.shopino.R.id.employmentHeader, 45);
        sViewsWithIds.put(sk.norririx.shopino.R.id.cityIMG, 46);
        sViewsWithIds.put(sk.norririx.shopino.R.id.cityHeader, 47);
        sViewsWithIds.put(sk.norririx.shopino.R.id.birthDateIMG, 48);
        sViewsWithIds.put(sk.norririx.shopino.R.id.birthDateHeader, 49);
        sViewsWithIds.put(sk.norririx.shopino.R.id.alergensIMG, 50);
        sViewsWithIds.put(sk.norririx.shopino.R.id.alergensHeader, 51);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nutValIMG, 52);
        sViewsWithIds.put(sk.norririx.shopino.R.id.nutValHeader, 53);
        sViewsWithIds.put(sk.norririx.shopino.R.id.hateValIMG, 54);
        sViewsWithIds.put(sk.norririx.shopino.R.id.hateValHeader, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 56 views: slot 0 is the root, slots 34 to 55
     * come from sViewsWithIds, and slots 1 to 33 hold the other views the layout marks for
     * binding.
     */
    public ProfileSettingsFramePrimaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array so the public constructor can build it once and hand each slot to the
     * superclass.
     */
    private ProfileSettingsFramePrimaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick each view by slot in the superclass constructor's parameter order; if the
        // layout puts a view of another type in a slot, the cast throws ClassCastException. The 0
        // is the count of watched observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has located it, so no leftover tag
        // value stays on the views.
        this.alergensB.setTag(null);
        this.alergensInfo.setTag(null);
        this.alergensVal.setTag(null);
        this.birthDateInfo.setTag(null);
        this.birthDateVal.setTag(null);
        this.city.setTag(null);
        this.cityInfo.setTag(null);
        this.cityVal.setTag(null);
        this.date.setTag(null);
        this.educationB.setTag(null);
        this.educationInfo.setTag(null);
        this.educationVal.setTag(null);
        this.employmentInfo.setTag(null);
        this.employmentVal.setTag(null);
        this.enployment.setTag(null);
        this.hate.setTag(null);
        this.hateValInfo.setTag(null);
        this.hateValVal.setTag(null);
        // Slot 0 is the root FrameLayout; this class keeps it itself because the superclass takes
        // no parameter for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nameInfo.setTag(null);
        this.nameVal.setTag(null);
        this.nick.setTag(null);
        this.nickInfo.setTag(null);
        this.nickVal.setTag(null);
        this.nut.setTag(null);
        this.nutValInfo.setTag(null);
        this.nutValVal.setTag(null);
        this.phone.setTag(null);
        this.phoneInfo.setTag(null);
        this.phoneVal.setTag(null);
        this.surname.setTag(null);
        this.surnameInfo.setTag(null);
        this.surnameVal.setTag(null);
        // setRootTag links root to this binding so the library can later return this same object
        // for that view.
        setRootTag(root);
        // Schedules a first full pass while every variable is still null: the six holder values
        // then show the dash and the other value views get null text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of ORing it in. Every top-level mask in executeBindings
     * except 0x40000 includes 0x80, and the 0x90 branch sets 0x40000 itself, so the next pass
     * rewrites all views whatever changed before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can share one pass.
        requestRebind();
    }

    /**
     * A nonzero value means the initial all-ones value, a setter or invalidateAll has left bits
     * since executeBindings last cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException, while null passes every cast and clears that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setEmployment((String) variable);
        }
        else if (2 == variableId) {
            setEducation((String) variable);
        }
        else if (9 == variableId) {
            setNutVal((String) variable);
        }
        else if (14 == variableId) {
            setBItem((sk.norririx.shopino.singleton.UserInfoHolder) variable);
        }
        else if (78 == variableId) {
            setAlergens((String) variable);
        }
        else if (42 == variableId) {
            setHateVal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its own bit under the lock, notify
     * property listeners, then request a rebind. Example: setCallback sets 0x1, and of the masks
     * in executeBindings only 0x81 matches it, so only the click listeners are reassigned.
     */
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setEmployment(@Nullable String Employment) {
        this.mEmployment = Employment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setEducation(@Nullable String Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNutVal(@Nullable String NutVal) {
        this.mNutVal = NutVal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 belongs to mask 0x90, so a new holder, or null, recomputes all six values read from
     * it. Changes made inside the same holder object are not seen by this binding until this
     * setter or invalidateAll runs again.
     */
    @Override
    public void setBItem(@Nullable sk.norririx.shopino.singleton.UserInfoHolder BItem) {
        this.mBItem = BItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAlergens(@Nullable String Alergens) {
        this.mAlergens = Alergens;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHateVal(@Nullable String HateVal) {
        this.mHateVal = HateVal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Always false: the binding registered zero observable fields, so no field change can mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: reads the holder's fields when it is dirty, records per field
     * whether it is empty as extra bits, turns empty values into the dash string, then pushes
     * values to the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bItemDisplayNameNickValAndroidStringDash = null;
        java.lang.String bItemDisplayName = null;
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String employment = mEmployment;
        java.lang.String bItemCityName = null;
        java.lang.String bItemPhoneNumberPhoneValAndroidStringDash = null;
        boolean bItemCityNameIsEmpty = false;
        java.lang.String bItemPhoneNumber = null;
        java.lang.String bItemCityNameCityValAndroidStringDash = null;
        java.lang.String Education = mEducation;
        java.lang.String bItemFamilyNameSurnameValAndroidStringDash = null;
        boolean bItemGivenNameIsEmpty = false;
        java.lang.String NutVal = mNutVal;
        sk.norririx.shopino.singleton.UserInfoHolder BItem = mBItem;
        boolean bItemBirthDateIsEmpty = false;
        boolean bItemDisplayNameIsEmpty = false;
        java.lang.String bItemGivenNameNameValAndroidStringDash = null;
        java.lang.String bItemGivenName = null;
        java.lang.String bItemBirthDate = null;
        boolean bItemPhoneNumberIsEmpty = false;
        java.lang.String bItemNiceBirthDate = null;
        java.lang.String Alergens = mAlergens;
        boolean bItemFamilyNameIsEmpty = false;
        java.lang.String bItemBirthDateBirthDateValAndroidStringDash = null;
        java.lang.String bItemFamilyName = null;
        java.lang.String HateVal = mHateVal;

        // Entered when the holder changed (0x10) or on a full pass (0x80).
        if ((dirtyFlags & 0x90L) != 0) {



                // A null holder leaves all six strings null, and TextUtils.isEmpty treats null as
                // empty, so every holder value then shows the dash.
                if (BItem != null) {
                    // read BItem.displayName
                    bItemDisplayName = BItem.getDisplayName();
                    // read BItem.cityName
                    bItemCityName = BItem.cityName;
                    // read BItem.givenName
                    bItemGivenName = BItem.getGivenName();
                    // read BItem.phoneNumber
                    bItemPhoneNumber = BItem.getPhoneNumber();
                    // read BItem.birthDate
                    bItemBirthDate = BItem.birthDate;
                    // read BItem.familyName
                    bItemFamilyName = BItem.getFamilyName();
                }


                // read TextUtils.isEmpty(BItem.displayName)
                bItemDisplayNameIsEmpty = android.text.TextUtils.isEmpty(bItemDisplayName);
                // read TextUtils.isEmpty(BItem.cityName)
                bItemCityNameIsEmpty = android.text.TextUtils.isEmpty(bItemCityName);
                // read TextUtils.isEmpty(BItem.givenName)
                bItemGivenNameIsEmpty = android.text.TextUtils.isEmpty(bItemGivenName);
                // read TextUtils.isEmpty(BItem.phoneNumber)
                bItemPhoneNumberIsEmpty = android.text.TextUtils.isEmpty(bItemPhoneNumber);
                // read TextUtils.isEmpty(BItem.birthDate)
                bItemBirthDateIsEmpty = android.text.TextUtils.isEmpty(bItemBirthDate);
                // read TextUtils.isEmpty(BItem.familyName)
                bItemFamilyNameIsEmpty = android.text.TextUtils.isEmpty(bItemFamilyName);
            // Each pair of bits marks one field as empty (higher bit) or present (lower bit). Of
            // these bits only 0x40000, birth date present, is tested later. The repeated 0x90 test
            // always holds inside this branch.
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemDisplayNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemCityNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemGivenNameIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemPhoneNumberIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: an empty birthDate sets 0x80000 and leaves 0x40000 clear, which keeps
            // getNiceBirthDate from being called below.
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemBirthDateIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(bItemFamilyNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
                // read TextUtils.isEmpty(BItem.displayName) ? nickVal.getResources().getString(R.string.dash) : BItem.displayName
                bItemDisplayNameNickValAndroidStringDash = ((bItemDisplayNameIsEmpty) ? (nickVal.getResources().getString(R.string.dash)) : (bItemDisplayName));
                // read TextUtils.isEmpty(BItem.phoneNumber) ? phoneVal.getResources().getString(R.string.dash) : BItem.phoneNumber
                bItemPhoneNumberPhoneValAndroidStringDash = ((bItemPhoneNumberIsEmpty) ? (phoneVal.getResources().getString(R.string.dash)) : (bItemPhoneNumber));
                // read TextUtils.isEmpty(BItem.cityName) ? cityVal.getResources().getString(R.string.dash) : BItem.cityName
                bItemCityNameCityValAndroidStringDash = ((bItemCityNameIsEmpty) ? (cityVal.getResources().getString(R.string.dash)) : (bItemCityName));
                // read TextUtils.isEmpty(BItem.familyName) ? surnameVal.getResources().getString(R.string.dash) : BItem.familyName
                bItemFamilyNameSurnameValAndroidStringDash = ((bItemFamilyNameIsEmpty) ? (surnameVal.getResources().getString(R.string.dash)) : (bItemFamilyName));
                // read TextUtils.isEmpty(BItem.givenName) ? nameVal.getResources().getString(R.string.dash) : BItem.givenName
                bItemGivenNameNameValAndroidStringDash = ((bItemGivenNameIsEmpty) ? (nameVal.getResources().getString(R.string.dash)) : (bItemGivenName));
        }
        // getNiceBirthDate runs only when the raw birthDate was non-empty, since only then was
        // 0x40000 set. With an empty birthDate, bItemNiceBirthDate stays null and the dash is
        // chosen in the next block instead.
        if ((dirtyFlags & 0x40000L) != 0) {



                if (BItem != null) {
                    // read BItem.getNiceBirthDate()
                    bItemNiceBirthDate = BItem.getNiceBirthDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
                // read TextUtils.isEmpty(BItem.birthDate) ? birthDateVal.getResources().getString(R.string.dash) : BItem.getNiceBirthDate()
                bItemBirthDateBirthDateValAndroidStringDash = ((bItemBirthDateIsEmpty) ? (birthDateVal.getResources().getString(R.string.dash)) : (bItemNiceBirthDate));
        }

        // Mask 0x81, callback or full pass: the same listener is set on all 22 clickable views at
        // once, and a null callback removes their listeners.
        if ((dirtyFlags & 0x81L) != 0) {

            this.alergensB.setOnClickListener(callback);
            this.alergensInfo.setOnClickListener(callback);
            this.birthDateInfo.setOnClickListener(callback);
            this.city.setOnClickListener(callback);
            this.cityInfo.setOnClickListener(callback);
            this.date.setOnClickListener(callback);
            this.educationB.setOnClickListener(callback);
            this.educationInfo.setOnClickListener(callback);
            this.employmentInfo.setOnClickListener(callback);
            this.enployment.setOnClickListener(callback);
            this.hate.setOnClickListener(callback);
            this.hateValInfo.setOnClickListener(callback);
            this.name.setOnClickListener(callback);
            this.nameInfo.setOnClickListener(callback);
            this.nick.setOnClickListener(callback);
            this.nickInfo.setOnClickListener(callback);
            this.nut.setOnClickListener(callback);
            this.nutValInfo.setOnClickListener(callback);
            this.phone.setOnClickListener(callback);
            this.phoneInfo.setOnClickListener(callback);
            this.surname.setOnClickListener(callback);
            this.surnameInfo.setOnClickListener(callback);
        }
        // Mask 0xa0, Alergens or full pass. The string goes to the view as given, with no dash
        // fallback for null or empty.
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alergensVal, Alergens);
        }
        // Mask 0x90: the six holder strings, each already replaced by the dash when its source was
        // empty.
        if ((dirtyFlags & 0x90L) != 0) {

            // Shows the formatted date from getNiceBirthDate, not the raw birthDate, whenever a
            // birth date exists.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateVal, bItemBirthDateBirthDateValAndroidStringDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityVal, bItemCityNameCityValAndroidStringDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameVal, bItemGivenNameNameValAndroidStringDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickVal, bItemDisplayNameNickValAndroidStringDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneVal, bItemPhoneNumberPhoneValAndroidStringDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surnameVal, bItemFamilyNameSurnameValAndroidStringDash);
        }
        // Mask 0x84 here, then 0x82 for employment, 0xc0 for HateVal and 0x88 for NutVal: each
        // String variable updates only its own view, shown as given.
        if ((dirtyFlags & 0x84L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.educationVal, Education);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.employmentVal, employment);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hateValVal, HateVal);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nutValVal, NutVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): employment
        flag 2 (0x4L): Education
        flag 3 (0x8L): NutVal
        flag 4 (0x10L): BItem
        flag 5 (0x20L): Alergens
        flag 6 (0x40L): HateVal
        flag 7 (0x80L): null
        flag 8 (0x100L): BItem.displayName.empty
        flag 9 (0x200L): BItem.displayName.empty
        flag 10 (0x400L): BItem.phoneNumber.empty
        flag 11 (0x800L): BItem.phoneNumber.empty
        flag 12 (0x1000L): BItem.cityName.empty
        flag 13 (0x2000L): BItem.cityName.empty
        flag 14 (0x4000L): BItem.familyName.empty
        flag 15 (0x8000L): BItem.familyName.empty
        flag 16 (0x10000L): BItem.givenName.empty
        flag 17 (0x20000L): BItem.givenName.empty
        flag 18 (0x40000L): BItem.birthDate.empty
        flag 19 (0x80000L): BItem.birthDate.empty
    flag mapping end*/
}
