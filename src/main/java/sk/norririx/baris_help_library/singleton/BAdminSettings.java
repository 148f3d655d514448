/*
 * Loads and saves one settings record through the content provider URI built by
 * ContractPublic.TableAppSettings. getCurrentState queries nine named columns and copies them into
 * the fields by column index, and setCurrentState writes the same columns back. Booleans are
 * stored as integers 1 and 0 on both paths. A failed read never reaches the caller:
 * getCurrentState falls back to a new instance with the field defaults.
 */
package sk.norririx.baris_help_library.singleton;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import sk.norririx.baris_help_library.provider.ContractPublic;

/**
 * singleton pre data NASTAVENI ADMINA
 * REF ITEM - {@link ContractPublic.TableAppSettings}
 */
public class BAdminSettings {

    /**
     * Constants for the mode field. The value 2 is not defined here.
     */
    public interface SecondaryGpsModes {
        int OFF = 0;
        int ON = 1;
        int ON_CHARGING = 3;
    }

    public String IMEI;
    public String ZAR_ID;

    public boolean isBofflineObjNotifiEnabled = false;
    public boolean syncAttachements = true;
    /**
     * Field defaults like this one survive into the returned object whenever getCurrentState
     * cannot read a row.
     */
    public int frequency = 1;
    public int mode = SecondaryGpsModes.OFF;

    public boolean inDebuggEnabled = false;
    public boolean remindCalls = true;
    public boolean isGpsGoogleMode;

    public static BAdminSettings getCurrentState(Context context) {
        Cursor cursor = null;

        BAdminSettings out = null;
        try {
            // The numeric indices used below follow this projection order (0 is
            // IS_DEBUGG_MODE_ENABLED, 8 is ZAR_ID), so reordering or inserting a column here
            // shifts every getInt/getString mapping.
            cursor = context.getContentResolver().query(ContractPublic.TableAppSettings.buildMainUri(),
                    new String[]{
                            "IS_DEBUGG_MODE_ENABLED",
                            "SECONDARY_GPS_FREQUENCI",
                            "SECONDARY_GPS_MODE",
                            "SYNC_ATTACHEMENTS",
                            "REMIND_CALLS",
                            "BOFFLINE_OBJ_NOTIFI",
                            "IS_GPS_GOOGLE_MODE",
                            "IMEI",
                            "ZAR_ID",
                    }, null, null, null);
            // The boolean result is ignored. If the cursor is empty, the following getInt throws
            // and the catch below falls back to defaults. A null cursor fails the same way.
            cursor.moveToFirst();
            out = new BAdminSettings();
            out.frequency = cursor.getInt(1);
            out.mode = cursor.getInt(2);
            // Only exactly 1 counts as true. For example, a stored 2 reads as false.
            out.inDebuggEnabled = cursor.getInt(0) == 1;
            out.syncAttachements = cursor.getInt(3) == 1;
            out.remindCalls = cursor.getInt(4) == 1;
            out.isBofflineObjNotifiEnabled = cursor.getInt(5) == 1;
            out.isGpsGoogleMode = cursor.getInt(6) == 1;
            out.IMEI = cursor.getString(7);
            out.ZAR_ID = cursor.getString(8);
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        } finally {
            // Wrapped in its own try because cursor is still null if the query itself threw.
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        // Reached after any exception, so callers always receive a usable object with the field
        // defaults.
        if (out == null) {
            out = new BAdminSettings();
        }
        return out;
    }

    public static void setCurrentState(Context context, BAdminSettings set) {
        ContentValues val = new ContentValues();
        val.put("IS_DEBUGG_MODE_ENABLED", set.inDebuggEnabled ? 1 : 0);
        val.put("SECONDARY_GPS_FREQUENCI", set.frequency);
        val.put("SECONDARY_GPS_MODE", set.mode);
        val.put("SYNC_ATTACHEMENTS", set.syncAttachements ? 1 : 0);
        val.put("REMIND_CALLS", set.remindCalls ? 1 : 0);
        val.put("BOFFLINE_OBJ_NOTIFI", set.isBofflineObjNotifiEnabled ? 1 : 0);
        val.put("IS_GPS_GOOGLE_MODE", set.isGpsGoogleMode ? 1 : 0);
        // Every save carries the same _id of 0, so all writes target a single row id.
        val.put("_id", 0);
        val.put("IMEI", set.IMEI);
        val.put("ZAR_ID", set.ZAR_ID);

        context.getContentResolver().insert(ContractPublic.TableAppSettings.buildMainUri(), val);

    }


}
