/*
 * Stores and loads one driver road per user through the app's content provider, as a JSON string
 * in a "JSON" column keyed by the user's rid. getDriveRoad queries the user-specific URI and
 * parses the first row back into a DriverRoad, while setDriverRoad serializes a road with toString
 * and inserts it with the user id through the main table URI.
 */
package sk.norririx.baris_help_library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sk.norririx.baris_help_library.provider.ContractPublic;
import sk.norririx.baris_help_library.singleton.DriverRoad;
import sk.norririx.baris_help_library.singleton.UserInfo;

public class UtilsDriverBook {

    // Returns null when no stored road exists or it cannot be read.
    public static DriverRoad getDriveRoad(Context con, UserInfo user) {
        // Stays null unless every step below succeeds, so any failure from the query through
        // parsing ends in a null return.
        DriverRoad driveRoad = null;

        // Declared outside the try so both the catch and finally blocks can reach it for closing.
        Cursor cursor = null;
        try {

            Uri uri = ContractPublic.TableDriveRoadData.buildByUserIDUri(user.rid);
            String[] projection = new String[]{"JSON"};
            // Only the JSON column is requested, which is why the value is read at column index 0
            // below.
            cursor = con.getContentResolver().query(uri, projection, null, null, null);
            // If the query returns no rows, getString throws on the empty cursor; if it returns
            // null, this call throws. Either way the catch leaves driveRoad null.
            cursor.moveToFirst();
            String json = cursor.getString(0);
            cursor.close();

            // Parsing runs after the cursor is closed, so a parse failure still leaves no open
            // cursor and also yields null.
            driveRoad = DriverRoad.fromString(json);
        } catch (Exception e) {
            try {
                cursor.close();
            } catch (Exception e1) {
            }
        } finally {
            // Closing is attempted again here, and any exception from it, such as a null cursor
            // after a failed query, is swallowed.
            try {
                cursor.close();
            } catch (Exception e1) {
            }
        }
        return driveRoad;
    }

    public static void setDriverRoad(Context con, DriverRoad driveRoad, UserInfo user) {
        try {
            String json;
            // A null road is still inserted, with a null JSON value, rather than skipped.
            if (driveRoad == null) {
                json = null;
            } else {
                json = driveRoad.toString();
            }
            ContentValues values = new ContentValues();
            values.put("RID_USER", user.rid);
            values.put("JSON", json);
            con.getContentResolver().insert(ContractPublic.TableDriveRoadData.buildMainUri(), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
