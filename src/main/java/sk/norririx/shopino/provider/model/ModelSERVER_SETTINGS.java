/*
 * Key/value settings mirrored from a server and cached in a static map. getSettings reads the map
 * and, on a miss, loads every row of the SERVER_SETTINGS table into it. setSetting writes the map
 * first, then inserts the row, then starts SyncService with the pair. Hint progress is held in one
 * setting, HELP_LAST_PAGE, as text such as "a:3;b:5". buildHintsMap parses that text and logHint
 * rewrites it.
 */
package sk.norririx.shopino.provider.model;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ModelSERVER_SETTINGS extends DbObjectV2 {
    @ContentValue
    public String KEY;
    @ContentValue
    public String VALUE;
    /**
     * Process-wide cache shared by every static method. Entries are added or overwritten but never
     * removed. A key missing from the table therefore triggers a full requery on every lookup of
     * it.
     */
    private static final HashMap<String, String> settings = new HashMap<>();

    public ModelSERVER_SETTINGS() {
    }

    private ModelSERVER_SETTINGS(String key, String value) {
        this();
        KEY = key;
        VALUE = value;
    }

    public static ModelSERVER_SETTINGS build(String key, String value) {
        return new ModelSERVER_SETTINGS(key, value);
    }

    public static ContentValues buildCV(String key, String value) {
        return build(key, value).buildContentValues();
    }

    /**
     * A hint is shown only while its key has never been logged. The stored page number plays no
     * part in the decision.
     */
    public static boolean isHintShowEnabled(String key, Context context) {
        HashMap<String, Integer> hints = buildHintsMap(context);
        return !hints.containsKey(key);

    }

    private static HashMap<String, Integer> buildHintsMap(Context context) {
        final String val = getSettings(SettingsKeys.HINT_HELP_LAST_PAGE, context);
        HashMap<String, Integer> hints;
        // When no value is stored, the map is empty, so every hint counts as not yet shown.
        if (TextUtils.isEmpty(val)) {
            hints = new HashMap<>();
        } else {
            String[] values = val.split(";");
            hints = new HashMap<>();
            for (String value : values) {
                // Each entry is split on ':', so "menu:2" maps "menu" to 2. An entry with no ':'
                // makes the [1] index throw.
                hints.put(value.split(":")[0], UtilsBigDecimal.parseInt(value.split(":")[1]));
            }
        }
        return hints;
    }

    /**
     * Works as read, modify, write. It loads the current map, sets key to lastPosition, then joins
     * all entries as key:value with ';' in HashMap iteration order. For example, {a=1, b=4}
     * becomes "a:1;b:4".
     */
    public static void logHint(String key, int lastPosition, Context context) {
        HashMap<String, Integer> hints = buildHintsMap(context);
        hints.put(key, lastPosition);
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, Integer> logItem : hints.entrySet()) {
            if (result.length() > 0) {
                result.append(";");
            }
            result.append(logItem.getKey());
            result.append(":");
            result.append(logItem.getValue());
        }
        setSetting(SettingsKeys.HINT_HELP_LAST_PAGE, result.toString(), context);
        SyncService.run(context, O_SetData.setKeyValuePair(SettingsKeys.HINT_HELP_LAST_PAGE, result.toString()));

    }

    /**
     * Annotation type that marks the parameters of getSettings and setSetting. Its constants are
     * the key strings stored in the table.
     */
    public @interface SettingsKeys {

        String HINT_HELP_LAST_PAGE = "HELP_LAST_PAGE";
        String WEEK_TIP = "TIP_TYZDNA";
        String AGE_16 = "AGE_16";
        String MARKETING = "MARKETING";
        String KAUFLAND_MD = "KAUFLAND_MD";
        String BIRTHDAY_SHOW = "BIRTHDAY_SHOW";
        String DISCOUNT_CARD_PREVIEW_TYPE = "DISCOUNT_CARD_PREVIEW_TYPE";
        String DISCOUNT_NOTIFI_SETTINGS = "NOTIF";
        String NAMEDAY_SETTINGS = "NAMEDAY_SETTINGS";
        String MAIN_SCREEN_BUTTONS_ORDER = "MAIN_SCREEN_BUTTONS_ORDER";
        String GDPR = "GDPR";


        interface DiscountCardPreviewType {
            String LIST = "0";
            String GRID_2 = "2";
            String GRID_3 = "3";
        }

        interface DiscountIndex {
            int SHOW_NEW = 0;
            int SHOW_START = 1;
            int SHOW_END = 2;
        }

        interface NamedayIndex {
            int SHOW = 0;
            int COUNTRY = 1;
        }
    }

    /**
     * Returns null when the key is in neither the cache nor the table. After one miss the whole
     * table is cached, so later lookups of other stored keys are served from memory.
     */
    public static String getSettings(@SettingsKeys String key, Context context) {
        if (settings.containsKey(key)) {
            return settings.get(key);
        } else {
            requerySettings(context);
            return settings.get(key);
        }
    }

    /**
     * Merges rows into the cache without clearing it first, so a key removed from the table keeps
     * its old cached value.
     */
    public static void requerySettings(Context context) {
        ArrayList<ModelSERVER_SETTINGS> settingsArr = UtilDb.buildQueryArr(Contract.SERVER_SETTINGS.buildMainUri(), null, ModelSERVER_SETTINGS.class, context);
        for (ModelSERVER_SETTINGS item : settingsArr) {
            settings.put(item.KEY, item.VALUE);
        }
    }

    public static void setSetting(@SettingsKeys String key, String val, Context context) {
        // A null or empty key or value throws here, before anything is cached, inserted or synced.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) {
            throw new RuntimeException("WTF");
        }
        settings.put(key, val);
        context.getContentResolver().insert(Contract.SERVER_SETTINGS.buildMainUri(), buildCV(key, val));
        SyncService.run(context, O_SetData.setKeyValuePair(key, val));
    }
}
