/*
 * Preference screen built from R.xml.settings. On each resume it overwrites its switches and lists
 * with values decoded by SettingsActivity's static readers, so it shows the stored server settings
 * rather than only the local preference file. Writes go the other way through
 * SettingsActivity.onSharedPreferenceChanged. This fragment's own listener only refreshes the name
 * day type row and resets name days. The activity also calls recreateMainScreenValues after a
 * button slot changes.
 */
package sk.norririx.shopino.menu.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.text.TextUtils;

import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.name_day.ContactsAsyncBuilder;
import sk.norririx.shopino.menu.profile_info.ProfileInfoActivity;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;

public class SettingsFrame extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String TAG = SettingsFrame.class.getSimpleName();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    public static SettingsFrame newInstance() {
        return new SettingsFrame();
    }

    @Override
    public void onResume() {
        super.onResume();

        findPreference("version").setSummary("1.5.19.2");
        ((SwitchPreferenceCompat) findPreference("week_tip")).setChecked(SettingsActivity.isWeekTipEnabled(getActivity()));
        ((SwitchPreferenceCompat) findPreference("notify_discount_new")).setChecked(SettingsActivity.isNotifyDiscountNewEnabled(getActivity()));
        ((SwitchPreferenceCompat) findPreference("notify_discount_start")).setChecked(SettingsActivity.isNotifyDiscountStartEnabled(getActivity()));
        ((SwitchPreferenceCompat) findPreference("notify_discount_end")).setChecked(SettingsActivity.isNotifyDiscountEndEnabled(getActivity()));
        ((SwitchPreferenceCompat) findPreference("birthday")).setChecked(SettingsActivity.isSeasonDays_Birthday(getActivity()));
        ((SwitchPreferenceCompat) findPreference("name_day")).setChecked(SettingsActivity.isSeasonDays_NameDaysEnabled(getActivity()));
        // The type row can be changed only while name days are enabled.
        findPreference("name_day_type").setEnabled(SettingsActivity.isSeasonDays_NameDaysEnabled(getActivity()));
        // The stored type digit must be a valid index into R.array.name_day_type.
        findPreference("name_day_type").setSummary(getResources().getStringArray(R.array.name_day_type)[SettingsActivity.getNameDayType(getActivity())]);

        String val = ModelSERVER_SETTINGS.getSettings("MAIN_SCREEN_BUTTONS_ORDER", getActivity());
        // Same fallback as in the activity: an empty or short value means the default order
        // "0123".
        if (TextUtils.isEmpty(val) || val.length() < 4) {
            val = "0123";
        }

        recreateMainScreenValues(val);

        // Registered only after the values above are pushed, so this fragment's listener does not
        // react to its own setChecked calls.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        switch (preference.getKey()) {
            case "version":
                //Get the app's package name.
                String appPackageName = getActivity().getPackageName();
                try {
                    // Tries the store app's scheme first and falls back to the web listing when
                    // nothing handles it; a second failure is ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (Exception ex2) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (Exception ex3) {
                    }
                }
                return false;
            case "my_profile":
                ProfileInfoActivity.start(getActivity());
                return false;
            default:
                return super.onPreferenceTreeClick(preference);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            // Turning name days on or off also enables or disables the type row and resets the
            // cached name days.
            case "name_day":
                findPreference("name_day_type").setEnabled(SettingsActivity.isSeasonDays_NameDaysEnabled(getActivity()));
                ContactsAsyncBuilder.resetNamedays(getActivity());
                break;
            case "name_day_type":
                findPreference("name_day_type").setSummary(getResources().getStringArray(R.array.name_day_type)[SettingsActivity.getNameDayType(getActivity())]);
                ContactsAsyncBuilder.resetNamedays(getActivity());
                break;
        }
    }

    /**
     * Each of the first four characters of val is parsed as one digit and becomes the selected
     * index of the matching list, so val needs at least four characters, each a valid index. Each
     * summary is then set to the selected entry; for example, "3120" selects entry 3 for button 0.
     */
    public void recreateMainScreenValues(String val) {
        ListPreference main_screen_button_0 = (ListPreference) findPreference("main_screen_button_0");
        ListPreference main_screen_button_1 = (ListPreference) findPreference("main_screen_button_1");
        ListPreference main_screen_button_2 = (ListPreference) findPreference("main_screen_button_2");
        ListPreference main_screen_button_3 = (ListPreference) findPreference("main_screen_button_3");
        main_screen_button_0.setValueIndex(Integer.parseInt(String.valueOf(val.charAt(0))));
        main_screen_button_1.setValueIndex(Integer.parseInt(String.valueOf(val.charAt(1))));
        main_screen_button_2.setValueIndex(Integer.parseInt(String.valueOf(val.charAt(2))));
        main_screen_button_3.setValueIndex(Integer.parseInt(String.valueOf(val.charAt(3))));

        main_screen_button_0.setSummary(main_screen_button_0.getEntry());
        main_screen_button_1.setSummary(main_screen_button_1.getEntry());
        main_screen_button_2.setSummary(main_screen_button_2.getEntry());
        main_screen_button_3.setSummary(main_screen_button_3.getEntry());
    }
}
