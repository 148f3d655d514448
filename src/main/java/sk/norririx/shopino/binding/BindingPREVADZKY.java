/*
 * Adds drive-in settings, trade terms, a distance and display helpers to the shop model. fromJson
 * builds the shop from JSON, including its DriveInSettings. DriveInSettings can store its rack
 * list in the provider with saveRegals and builds an SQL IN list of payment types. The drive-in
 * helpers format MIN_TIME and return null when the settings or the time cannot be read. buildByPK
 * reads a shop row by key and returns null when the key is empty or no row matches.
 */
package sk.norririx.shopino.binding;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.I_VerifiShoppoint;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingPREVADZKY extends ModelPREVADZKY {

    public DriveInSettings DRIVEIN_SETTINGS;
    public HashMap<String, String> OBCHODNE_PODMIENKY;

    /**
     * -1 marks an unknown distance; getDistanceString and isDistanceEnabled both test for it.
     */
    public float distance = -1;

    public String getDriveInMinTime(Context context) {
        String out = null;
        try {
            // Any exception, such as DRIVEIN_SETTINGS being null, is swallowed and null is
            // returned.
            out = DateFormat.getTimeInstance(DateFormat.SHORT, LocaleHelper.getLocale(context)).format(new Date(UtilDate.parseDate(DRIVEIN_SETTINGS.MIN_TIME)));
        } catch (Exception unused) {

        }
        return out;
    }

    public String getDriveInMinDate(Context context) {
        String out = null;
        try {
            // A comparison result of 0 shows the today string and 1 the tomorrow string. Any other
            // result shows a medium date in the app locale.
            int compare = UtilDate.compareCaledars(UtilDate.parseDate(DRIVEIN_SETTINGS.MIN_TIME), System.currentTimeMillis());
            switch (compare) {
                case 0:
                    out = context.getString(R.string.today);
                    break;
                case 1:
                    out = context.getString(R.string.tomorrow);
                    break;
                default:
                    out = DateFormat.getDateInstance(DateFormat.MEDIUM, LocaleHelper.getLocale(context)).format(new Date(UtilDate.parseDate(DRIVEIN_SETTINGS.MIN_TIME)));
                    break;
            }
        } catch (Exception unused) {

        }
        return out;
    }

    @Override
    public String getAddr() {
        return MESTO + ", " + ULICA + ", " + PSC;
    }

    public String getDistanceString() {
        if (distance == -1) {
            return null;
        }
        // Above 1000, the value is shown in whole kilometres, truncated, so 2500 gives "2 km".
        // Exactly 1000 gives "1000 m".
        if (distance > 1000) {
            return (int) (distance / 1000) + " km";
        } else {
            return (int) distance + " m";
        }
    }

    public boolean isDistanceEnabled() {
        return distance > -1;
    }

    public static BindingPREVADZKY fromJson(String input) {
        BindingPREVADZKY prevadzky = null;
        try {
            // Invalid JSON gives null rather than throwing an exception.
            prevadzky = new Gson().fromJson(input, BindingPREVADZKY.class);
        } catch (Exception e) {
        }
        return prevadzky;
    }

    public static class DriveInSettings extends DbObjectV2 {

        public int TIME_SHORT;
        public int TIME_LONG;
        public String TYPY_UHRADY;
        public String MIN_VYSKA_OBJ;
        public String TIMES;
        public String MIN_TIME;
        public String DOPL_INFO;

        public String REGALE;
        public ArrayList<I_VerifiShoppoint.PckSettings> PCK_SETTINGS;

        public void saveRegals(Context context) {
            // All rows are deleted outside the try, before parsing, so if parsing then fails the
            // table is left empty.
            context.getContentResolver().delete(Contract.TREE_DRIVE_IN_REGALS.buildMainUri(), "1=1", null);
            try {
                ArrayList<ContentProviderOperation> bath = new ArrayList<>();
                // REGALE is a comma-separated list of REGAL:COUNTER pairs, so "A:3,B:5" gives two
                // inserts. A pair without a colon throws, and then no insert is applied.
                String[] split = REGALE.split("\\,");
                for (String item : split) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(Contract.TREE_DRIVE_IN_REGALS.buildUpdateUri());
                    builder.withValue("REGAL", item.split("\\:")[0]);
                    builder.withValue("COUNTER", item.split("\\:")[1]);
                    bath.add(builder.build());
                }
                if (!bath.isEmpty()) {
                    context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Builds an SQL IN list that starts with an empty string literal, so the list is valid
         * even when no type is added. Outside the app, the code 00010 is left out, and empty
         * entries are skipped. For example, "00001,00010" with inApp false gives "('', '00001')".
         */
        public String buildTypyUhradPodm(boolean inApp) {
            String[] split = TYPY_UHRADY.split(",");
            StringBuilder builder = new StringBuilder();
            builder.append("('").append("'");
            for (int i = 0; i < split.length; i++) {
                if (inApp || !"00010".equals(split[i])) {
                    if (!split[i].isEmpty()) {
                        builder.append(", '").append(split[i]).append("'");
                    }
                }
            }
            builder.append(")");
            return builder.toString();
        }

    }

    public interface ObchPodmKeys {

        String DRIVE_IN_APP = "SHOPINO_DRIVEIN_OP";
        String DRIVE_IN_APP_SUHLAS = "SHOPINO_DRIVEIN_OP_SUHLAS";
        String DRIVE_IN_SHOP = "SHOP_DRIVEIN_OP";
        String DRIVE_IN_SHOP_SUHLAS = "SHOP_DRIVEIN_OP_SUHLAS";

    }

    public static BindingPREVADZKY buildByPK(String id, Context context) {

        BindingPREVADZKY out = null;

        if (!TextUtils.isEmpty(id)) {
            // The key goes in through CursorUtil.buildSelectionQuery, which fills the ?PK?
            // placeholder.
            Cursor query = context.getContentResolver().query(Contract.PREVADZKY.buildMainUri(), null, CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", id), null, null);
            out = new BindingPREVADZKY();
            // When no row matches, the result is set back to null; the cursor is closed in both
            // cases.
            if (query.moveToFirst()) {
                out.initObj(query);
            } else {
                out = null;
            }
            query.close();
        }

        return out;
    }

}
