/*
 * Hosts the settings preference screen and copies each preference change into server settings read
 * and written through ModelSERVER_SETTINGS, where several flags are packed as one character each
 * in a single string. SettingsFrame is placed in R.id.content, and this activity listens to the
 * default SharedPreferences between onResume and onPause. On each change,
 * onSharedPreferenceChanged rewrites the matching character of the packed value. The static
 * readers decode those strings so SettingsFrame can show the stored state. A language change
 * applies the new locale, sends a sync request, downloads the language dependent tables again, and
 * rebuilds the task with the menu and settings screens.
 */
package sk.norririx.shopino.menu.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelLATKY_ZLOZENIA;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskSavIntoDb;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;

public class SettingsActivity extends BaseStateActivity<SettingsActivity.SaveState> implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds no fields; it only fills the type parameter of BaseStateActivity and is the state
     * class handed to newInstance.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }
    }

    /**
     * Used both by start and by the task rebuild after a language change, so both launch paths get
     * the same SaveState class.
     */
    public static Intent buildIntent(Context context) {
        return newInstance(context, SettingsActivity.class, SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;
    private SettingsFrame frame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.settings);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After a recreation the fragment manager already holds the SettingsFrame under TAG, so
        // that instance is reused instead of adding a second copy; only a fresh start creates and
        // inserts a new one.
        frame = (SettingsFrame) getSupportFragmentManager().findFragmentByTag(SettingsFrame.TAG);
        if (frame == null) {
            frame = SettingsFrame.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.content, frame, SettingsFrame.TAG).commit();
        } else {
            getSupportFragmentManager().beginTransaction().attach(frame).commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the platform up id and the app's own home id close this screen, so the up arrow
            // returns to whichever screen lies below.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Changes are copied to the server settings only while the screen is resumed; onPause
        // removes the same listener, so registrations stay balanced.
        getSP(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        getSP(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Read once before the switch so every main_screen_button case edits the same base. An
        // empty value, or one shorter than four characters, falls back to "0123", which puts
        // button i in slot i; for example, a stored "01" becomes "0123".
        String val = ModelSERVER_SETTINGS.getSettings("MAIN_SCREEN_BUTTONS_ORDER", this);
        if (TextUtils.isEmpty(val) || val.length() < 4) {
            val = "0123";
        }

        switch (key) {
            case "week_tip":
                // The switch is stored as "1" or "0"; isWeekTipEnabled reads it back.
                ModelSERVER_SETTINGS.setSetting("TIP_TYZDNA", sharedPreferences.getBoolean("week_tip", true) ? "1" : "0", this);
                break;
            case "notify_discount_new":
                // The three discount switches share the NOTIF string: index 0 holds new, 1 holds
                // start and 2 holds end.
                saveDiscountSettings(key, "NOTIF", 0);
                break;
            case "notify_discount_start":
                saveDiscountSettings(key, "NOTIF", 1);
                break;
            case "notify_discount_end":
                saveDiscountSettings(key, "NOTIF", 2);
                break;
            case "lang_type":
                // The context returned for the new locale is used for the following steps, so the
                // downloads and the rebuilt screens run under the new language.
                Context newCtx = LocaleHelper.setNewLocale(getApplicationContext(), sharedPreferences.getString(key, LocaleHelper.defaultLang));

                SyncService.run(newCtx, O_SetData.buildLangChange(LocaleHelper.getRequestLang(this)));
                runLangSync(newCtx);
                // Rebuilds the back stack with the menu at the bottom and settings on top, so the
                // user stays in settings while both screens start fresh in the new locale; finish
                // then removes this old instance.
                TaskStackBuilder.create(newCtx)
                        .addNextIntent(MenuActivity.buildIntent(null, SPref.getInstance(newCtx).getUserHolder(), newCtx))
                        .addNextIntent(SettingsActivity.buildIntent(newCtx))
                        .startActivities();
                finish();
                break;
            case "main_screen_button_0":
                char[] arr = val.toCharArray();
                // Only the first character of the chosen list value is kept, so each slot holds
                // one digit; the default is the current digit, so a missing value changes nothing.
                // Example: base "0123" and choice "3" for button 0 give "3123", and the frame then
                // redraws all four lists from it.
                arr[0] = sharedPreferences.getString(key, String.valueOf(arr[0])).charAt(0);
                ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", new String(arr), SettingsActivity.this);
                frame.recreateMainScreenValues(new String(arr));
                break;
            case "main_screen_button_1":
                arr = val.toCharArray();
                arr[1] = sharedPreferences.getString(key, String.valueOf(arr[1])).charAt(0);
                ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", new String(arr), SettingsActivity.this);
                frame.recreateMainScreenValues(new String(arr));
                break;
            case "main_screen_button_2":
                arr = val.toCharArray();
                arr[2] = sharedPreferences.getString(key, String.valueOf(arr[2])).charAt(0);
                ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", new String(arr), SettingsActivity.this);
                frame.recreateMainScreenValues(new String(arr));
                break;
            case "main_screen_button_3":
                arr = val.toCharArray();
                arr[3] = sharedPreferences.getString(key, String.valueOf(arr[3])).charAt(0);
                ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", new String(arr), SettingsActivity.this);
                frame.recreateMainScreenValues(new String(arr));
                break;
            case "birthday":
                // If the preference is absent, the current server value is used as the default, so
                // it is written back unchanged.
                ModelSERVER_SETTINGS.setSetting("BIRTHDAY_SHOW", getSP(this).getBoolean(key, isSeasonDays_Birthday(this)) ? "1" : "0", this);
                break;
            case "name_day": {
                // NAMEDAY_SETTINGS keeps the enabled flag at index 0 and the name day type digit
                // at index 1.
                String setting = ModelSERVER_SETTINGS.getSettings("NAMEDAY_SETTINGS", this);
                char[] arr2 = setting.toCharArray();
                arr2[0] = getSP(this).getBoolean(key, isSeasonDays_NameDaysEnabled(this)) ? '1' : '0';
                ModelSERVER_SETTINGS.setSetting("NAMEDAY_SETTINGS", new String(arr2), this);
                break;
            }
            case "name_day_type": {
                String setting = ModelSERVER_SETTINGS.getSettings("NAMEDAY_SETTINGS", this);
                char[] arr2 = setting.toCharArray();
                // The type is stored as the first character of the chosen list value, and the
                // current type digit is the default.
                arr2[1] = getSP(this).getString(key, String.valueOf(getNameDayType(this))).charAt(0);
                ModelSERVER_SETTINGS.setSetting("NAMEDAY_SETTINGS", new String(arr2), this);
                break;
            }
        }
    }

    /**
     * Rewrites one flag of a packed setting. An empty value starts from "100", meaning new is on
     * and start and end are off. The current flag is the default for the preference read, so an
     * absent key keeps it. Example: "100" with index 2 and the switch on gives "101".
     */
    private void saveDiscountSettings(String keySP, @ModelSERVER_SETTINGS.SettingsKeys String keySettings, int index) {
        String setting = ModelSERVER_SETTINGS.getSettings(keySettings, this);
        if (TextUtils.isEmpty(setting)) {
            setting = "100";
        }
        char[] arr2 = setting.toCharArray();
        arr2[index] = getSP(this).getBoolean(keySP, arr2[index] == '1') ? '1' : '0';
        ModelSERVER_SETTINGS.setSetting(keySettings, new String(arr2), this);
    }

    /**
     * Any character other than '1' at index 0 reads as disabled.
     */
    public static boolean isSeasonDays_NameDaysEnabled(Context context) {
        return ModelSERVER_SETTINGS.getSettings("NAMEDAY_SETTINGS", context).charAt(0) == '1';
    }

    /**
     * Any exception while reading the value or indexing its first character gives false.
     */
    public static boolean isSeasonDays_Birthday(Context context) {
        boolean enabled = false;
        try {
            if (ModelSERVER_SETTINGS.getSettings("BIRTHDAY_SHOW", context).charAt(0) == '1') {
                enabled = true;
            }
        } catch (Exception ex) {
        }
        return enabled;
    }

    /**
     * The second character is parsed as one digit; SettingsFrame uses it as an index into
     * R.array.name_day_type. A non-digit throws NumberFormatException to the caller, because
     * nothing here catches it.
     */
    public static int getNameDayType(Context context) {
        return Integer.parseInt(String.valueOf(ModelSERVER_SETTINGS.getSettings("NAMEDAY_SETTINGS", context).charAt(1)));
    }


    /**
     * Reads index 0 of NOTIF; a missing or too short value gives false, as in the two readers
     * below.
     */
    public static boolean isNotifyDiscountNewEnabled(Context context) {
        boolean enabled = false;
        try {
            if (ModelSERVER_SETTINGS.getSettings("NOTIF", context).charAt(0) == '1') {
                enabled = true;
            }
        } catch (Exception ex) {
        }
        return enabled;
    }

    /**
     * Reads index 1 of NOTIF, the discount start flag.
     */
    public static boolean isNotifyDiscountStartEnabled(Context context) {
        try {
            if (ModelSERVER_SETTINGS.getSettings("NOTIF", context).charAt(1) == '1') {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Reads index 2 of NOTIF, the discount end flag.
     */
    public static boolean isNotifyDiscountEndEnabled(Context context) {
        boolean enabled = false;
        try {
            if (ModelSERVER_SETTINGS.getSettings("NOTIF", context).charAt(2) == '1') {
                enabled = true;
            }
        } catch (Exception ex) {
        }
        return enabled;
    }

    /**
     * Defaults to true: only a value that parses to an integer other than 1 turns the tip off. For
     * example, "0" gives false, while an empty or unparsable value keeps it on.
     */
    public static boolean isWeekTipEnabled(FragmentActivity context) {
        boolean enabled = true;
        try {
            if (Integer.parseInt(ModelSERVER_SETTINGS.getSettings("TIP_TYZDNA", context)) != 1) {
                enabled = false;
            }
        } catch (Exception ex) {
        }
        return enabled;

    }

    private static SharedPreferences getSP(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }


    // Re-downloads the language dependent tables after a language change.
    private static void runLangSync(Context ctx) {
        // The auth holder is read once and shared by all seven requests.
        final AuthHolder auth = SPref.getInstance(ctx).getAuthHolder();

        // Each call pairs a server sync key with the model class that the rows are parsed into and
        // the content URI they are written to.
        requestLangSync("SHOPS", ModelSHOP.class,
                Contract.SHOP.buildMainUri(), auth, ctx);

        requestLangSync("PREVADZKY_3", ModelPREVADZKY.class,
                Contract.PREVADZKY.buildMainUri(), auth, ctx);

        requestLangSync("TYPY-KK;TYPY-KK-MODIF", ModelTypyKK.class,
                Contract.TYPY_KK.buildMainUri(), auth, ctx);

        requestLangSync("HINTS", ModelHINTS.class,
                Contract.HINTS.buildMainUri(), auth, ctx);

        requestLangSync("REGALE", ModelREGAL.class,
                Contract.REGAL.buildMainUri(), auth, ctx);

        requestLangSync("KEYWORDS", ModelKEYWORD.class,
                Contract.KEYWORD.buildMainUri(), auth, ctx);

        requestLangSync("LATKY_ZLOZENIA", ModelLATKY_ZLOZENIA.class,
                Contract.LATKY_ZLOZENIA.buildMainUri(), auth, ctx);

    }

    /**
     * Builds a get_data request for one sync key, empties the local table just before the
     * downloaded rows are inserted, and only logs the outcome.
     */
    private static <T extends DbObjectV2> void requestLangSync(String syncKey, final Class<T> clazz, final Uri uriMain, AuthHolder auth, Context ctx) {
        final RequesterTaskSavIntoDb<T> request = RequesterTaskSavIntoDb
                .get("https://service.example/Client.ashx", uriMain.toString(), clazz, ctx.getApplicationContext());
        request.setAuth(auth);
        request.setActionType("get_data");
        request.setShowLog(true);
        // The body is the O_GetData request for syncKey with the MODIF parameter set to 0.
        request.setJsonOutput(O_GetData.get(syncKey).addNParam("MODIF", 0).toString());
        request.makeTaskBeforeInsert(new RequesterTaskSavIntoDb.TaskBefore() {
            @Override
            public void makeTaskBeforeInsert(Context context) {
                // The "1=1" selection matches every row, so rows in the old language are replaced
                // rather than merged with the new ones.
                context.getContentResolver().delete(uriMain, "1=1", null);
            }
        });
        // Errors are only written to the log; nothing is retried or shown to the user.
        Requester.get().fetch(request, new RequesterTaskSavIntoDb.Callback<T>() {
            @Override
            public void onErr(RequesterTaskSavIntoDb<T> task, String err) {
                LogLine.write(err);
            }

            @Override
            public void onOK(RequesterTaskSavIntoDb<T> task) {
                LogLine.write(clazz.getSimpleName() + " download OK");
            }
        });
    }
}
