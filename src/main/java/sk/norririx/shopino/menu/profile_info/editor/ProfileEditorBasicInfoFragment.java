/*
 * Edits the user's basic profile fields on a data-bound form. The form's item is the
 * UserInfoHolder that SPref supplies when newInstance(Context) builds the state object. Education
 * and employment come from two spinners, and their selected positions are copied into the holder
 * only by getUserInfo and onSaveInstanceState. The city comes back from CityPickerActivity through
 * onActivityResult, and the birth date comes from a DatePickerDialog; after either one, the holder
 * is bound again so the form shows the new value.
 */
package sk.norririx.shopino.menu.profile_info.editor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingCity;
import sk.norririx.shopino.databinding.ProfileSettingsFrameUserBinding;
import sk.norririx.shopino.menu.profile_info.ProfileInfoFrame;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class ProfileEditorBasicInfoFragment extends StateFragment<ProfileEditorBasicInfoFragment.SaveState> implements View.OnClickListener {


    public static final String TAG = ProfileEditorBasicInfoFragment.class.getSimpleName();

    protected static class SaveState extends StateObject {

        UserInfoHolder userInfo ;

        public SaveState() {
        }

        /**
         * Reads the stored user from SPref. The no-argument constructor leaves userInfo null, but
         * onCreateView needs it set because it reads userInfo.education.
         */
        public SaveState(Context context) {
            this();
            this.userInfo = SPref.getInstance(context).getUserHolder();
        }

    }

    /**
     * Needs the view to exist, because it reads the spinners through binding. The spinner
     * positions are written to the holder first, and then the holder is replaced by the binding's
     * item; every setBItem call in this class passes getArgs().userInfo.
     */
    public UserInfoHolder getUserInfo() {

        getArgs().userInfo.education = binding.educationSpinner.getSelectedItemPosition();
        getArgs().userInfo.employment = binding.employmentSpinner.getSelectedItemPosition();
        getArgs().userInfo = binding.getBItem();

        return getArgs().userInfo;
    }

    public static ProfileEditorBasicInfoFragment newInstance(Context context) {

        return newInstance(ProfileEditorBasicInfoFragment.class, new SaveState( context) );
    }

    private ProfileSettingsFrameUserBinding binding;

    private int LAYOUT_ID = R.layout.profile_settings_frame_user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setCallback(this);
        binding.setBItem(getArgs().userInfo);
        // The holder keeps these two fields as spinner positions, the same ints that
        // getSelectedItemPosition later writes back.
        binding.educationSpinner.setSelection(getArgs().userInfo.education);
        binding.employmentSpinner.setSelection(getArgs().userInfo.employment);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

            switch (v.getId()) {
                case R.id.cityContainer: {

                   // CITY_PICKER is the request code that onActivityResult checks, so change both
                   // together.
                   CityPickerActivity.start(this, RequestCode.CITY_PICKER);

                } break;
                case R.id.dateContainer: {

                    pickBirthDate();

                } break;
                // A click on any other view goes to ProfileInfoFrame.resolveProfilInfoPopup.
                default: {

                    ProfileInfoFrame.resolveProfilInfoPopup(v);

                } break;
            }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogLine.write();
        // Only a successful city pick is handled here. Other request codes, and a cancelled city
        // pick, go to the superclass.
        if (requestCode == RequestCode.CITY_PICKER && resultCode == Activity.RESULT_OK) {

            try {

                BindingCity city = CityPickerActivity.getData(data);


                getArgs().userInfo.cityId = city.ID;
                getArgs().userInfo.cityName = city.NAZOV;
                binding.setBItem(getArgs().userInfo);
                binding.executePendingBindings();

            } catch (Exception e) {

                // An exception while reading or applying the picked city is only printed, so the
                // form stays open.
                e.printStackTrace();
            }

        } else {

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void pickBirthDate() {
        Calendar cal = Calendar.getInstance();

        // With no stored date the picker opens on today; otherwise it opens on the parsed birth
        // date.
        if (!TextUtils.isEmpty(getArgs().userInfo.birthDate)) {
            cal.setTimeInMillis(UtilDate.parseDate( getArgs().userInfo.birthDate));
        }

        DatePickerDialog picker = new DatePickerDialog(
                getActivity(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        Calendar cal = Calendar.getInstance();
                        // The picker's month is zero-based like Calendar.MONTH, so it is set
                        // directly: 5 March 1990 arrives as month 2 and stays March.
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Only year, month and day are set, so the time of day is the moment of
                        // picking.
                        getArgs().userInfo.birthDate = UtilDate.toDateString(cal.getTimeInMillis());
                        binding.setBItem(getArgs().userInfo);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        picker.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The same copy-back as getUserInfo, so the spinner choices are in the holder before the
        // superclass handles the state.
        getArgs().userInfo.education = binding.educationSpinner.getSelectedItemPosition();
        getArgs().userInfo.employment = binding.employmentSpinner.getSelectedItemPosition();
        getArgs().userInfo = binding.getBItem();

        super.onSaveInstanceState(outState);
    }
}
