/*
 * Defines the table names, SQL schemas and content URIs shared by a content provider and its
 * clients. Each nested table class pairs a getTableCreator method, which assembles a CREATE TABLE
 * IF NOT EXISTS statement, with URI builders that append the table NAME and optional extra path
 * segments to BASE_CONTENT_URI. Column names live in nested Columns interfaces that extend
 * BaseColumns, so they inherit _ID. TableAppSettings also reads and writes its debug flag through
 * the ContentResolver using these URIs.
 */
package sk.norririx.baris_help_library.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class ContractPublic {
    public static final String UPDATING_DB = "UPDATING";
    public static final String CONTENT_AUTHORITY = "sk.norririx.b_admin.provider.user_info";
    /**
     * Every buildMainUri appends its table NAME to this root as one path segment.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static class TableFileUploader {
        public static final String NAME = "TableFileUploader";

        /**
         * Returns CREATE TABLE IF NOT EXISTS TableFileUploader ( _id INTEGER PRIMARY KEY
         * AUTOINCREMENT, EXEC_ID TEXT, FILE_DATA TEXT); and is safe to run again because of IF NOT
         * EXISTS.
         */
        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableFileUploader.NAME);
            sb.append(" ( ");
            sb.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
            sb.append(Columns.EXEC_ID).append(" TEXT, ");
            sb.append(Columns.FILE_DATA).append(" TEXT");
            sb.append(");");

            return sb.toString();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        /**
         * Built on buildMainUri so the table segment comes before UPDATING, giving
         * .../TableFileUploader/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return buildMainUri().buildUpon().appendPath(ContractPublic.UPDATING_DB).build();
        }

        public static interface Columns extends BaseColumns {
            public static final String EXEC_ID = "EXEC_ID";
            public static final String FILE_DATA = "FILE_DATA";
            public static final String URL = "URL";
        }
    }

    public static class TableDefaultUser {
        public static final String NAME = "TableDefaultUser";

        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableDefaultUser.NAME);
            sb.append(" ( ");
            // Here _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may hand out ids
            // again after rows are deleted.
            sb.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY , ");
            sb.append(Columns.DATA).append(" TEXT, ");
            sb.append(Columns.ID).append(" TEXT, ");
            // Rows inserted without IS_IN_WORK start with 0.
            sb.append(Columns.IS_IN_WORK).append(" INTEGER DEFAULT 0, ");
            // ON CONFLICT REPLACE on ID makes an insert with an existing ID delete the old row and
            // store the new one, so each ID appears at most once.
            sb.append("UNIQUE (").append(Columns.ID).append(") ON CONFLICT REPLACE);");

            return sb.toString();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        public static interface Columns extends BaseColumns {
            public static final String DATA = "DATA";
            public static final String ID = "ID";
            public static final String USER_NAME = "USER_NAME";
            public static final String IS_IN_WORK = "IS_IN_WORK";
        }
    }

    public static class TableProfileInfo {
        public static final String NAME = "TableProfileInfo";

        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableProfileInfo.NAME);
            sb.append(" ( ");
            sb.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append(Columns.RID_USER).append(" TEXT, ");
            sb.append(Columns.CAR).append(" TEXT, ");
            sb.append(Columns.VALUT).append(" TEXT, ");
            sb.append(Columns.GPS_NONSTOP).append(" TEXT, ");
            // Keeps one row per RID_USER, and a second insert for the same user replaces the
            // first.
            sb.append("UNIQUE (").append(Columns.RID_USER).append(") ON CONFLICT REPLACE);");

            return sb.toString();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        public static Uri buildUpdateUri() {
            return buildMainUri().buildUpon().appendPath(UPDATING_DB).build();
        }

        public static interface Columns extends BaseColumns {
            public static final String RID_USER = "RID_USER";
            public static final String CAR = "CAR";
            /**
             * The Java constant and the stored column differ in name: VALUT refers to the column
             * POKLADNA.
             */
            public static final String VALUT = "POKLADNA";
            /**
             * Likewise, GPS_NONSTOP names the column GPS_IS_NONSTOP.
             */
            public static final String GPS_NONSTOP = "GPS_IS_NONSTOP";
            public static final String EXEC_GPS_PRIORITY = "EXEC_GPS_PRIORITY";
            public static final String OFF_PROFILE = "OFF_PROFILE";
            public static final String SYNC_IDS = "SYNC_IDS";
        }
    }
    public static class TableAppSettings {
        public static final String NAME = "TableAppSettings";

        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableAppSettings.NAME);
            sb.append(" ( ");
            // Here _id is not a primary key and defaults to 0. Together with UNIQUE(_id) ON
            // CONFLICT REPLACE below, writes that use _id 0, as setIsDebuggModeEnabled does, keep
            // a single settings row.
            sb.append(BaseColumns._ID).append(" INTEGER DEFAULT 0, ");
            sb.append(Columns.IS_DEBUGG_MODE_ENABLED).append(" INTEGER DEFAULT 0, ");
            sb.append("UNIQUE (").append(BaseColumns._ID).append(") ON CONFLICT REPLACE);");

            return sb.toString();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        /**
         * Queries only the IS_DEBUGG_MODE_ENABLED column and reads its first row. Any failure,
         * including a null or empty cursor, is caught and leaves value at 0, so the result is
         * false.
         */
        public static boolean isDebuggModeEnabled(Context context) {
            Cursor cursor = null;
            int value = 0;
            try {
                cursor = context.getContentResolver().query(buildMainUri(), new String[]{Columns.IS_DEBUGG_MODE_ENABLED}
                        ,null
                        ,null
                        ,null);
                cursor.moveToFirst();
                // Index 0 is the single projected column, IS_DEBUGG_MODE_ENABLED, not the table's
                // _id.
                value = cursor.getInt(0);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                try {
                    // Sits in its own try because cursor is still null when the query threw or
                    // returned null.
                    cursor.close();
                }catch (Exception e){/*NOP*/}
            }
            // Only a stored 1 counts as enabled; 0 or any other integer gives false.
            return value == 1;
        }

        @SuppressWarnings("ConstantConditions")
        public static void setIsDebuggModeEnabled(Context context, boolean value){
            ContentValues cv = new ContentValues();
            cv.put(BaseColumns._ID, 0);
            // Stored as 1 or 0, matching the integer that isDebuggModeEnabled compares with 1.
            cv.put(Columns.IS_DEBUGG_MODE_ENABLED, (value ? 1:0));
            try {
                context.getContentResolver().update(buildMainUri(), cv, null, null);
            }catch (Exception e){
                e.printStackTrace();
                try {
                    context.getContentResolver().insert(buildMainUri(), cv);
                }catch (Exception e2){
                    e2.printStackTrace();
                }
            }
        }

        public static interface Columns extends BaseColumns {
            public static final String BOFFLINE_OBJ_NOTIFI = "BOFFLINE_OBJ_NOTIFI";
            public static final String REMIND_CALLS = "REMIND_CALLS";
            public static final String SYNC_ATTACHEMENTS = "SYNC_ATTACHEMENTS";
            public static final String ZAR_ID = "ZAR_ID";

            public static final String IMEI = "IMEI";
            public static final String IS_GPS_GOOGLE_MODE = "IS_GPS_GOOGLE_MODE";
            public static final String SECONDARY_GPS_FREQUENCI = "SECONDARY_GPS_FREQUENCI";
            public static final String IS_DEBUGG_MODE_ENABLED = "IS_DEBUGG_MODE_ENABLED";
            public static final String SECONDARY_GPS_MODE = "SECONDARY_GPS_MODE";
        }
    }
    /**
     * Stores location records, all as TEXT columns, with URI builders for the main, UPDATING,
     * MAX_3 and TODAY_LAST_GPS paths.
     */
    public static class TableGPSpositions {
        public static final String NAME = "TableGPSpositions";

        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableGPSpositions.NAME);
            sb.append(" ( ");
            sb.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
            // Rows inserted without PREFIX receive the fixed default text given here.
            sb.append(Columns.PREFIX).append(" TEXT DEFAULT '+IB:GPS001', ");
            sb.append(Columns.IMEI).append(" TEXT, ");
            sb.append(Columns.KON).append(" TEXT, ");
            sb.append(Columns.TYP).append(" TEXT, ");
            sb.append(Columns.LAT).append(" TEXT, ");
            sb.append(Columns.LON).append(" TEXT, ");
            sb.append(Columns.TIME).append(" TEXT, ");
            sb.append(Columns.WIFI_MAC).append(" TEXT, ");
            sb.append(Columns.SPEED).append(" TEXT, ");
            sb.append(Columns.BATERY).append(" TEXT, ");
            sb.append(Columns.ACCUARITY).append(" TEXT, ");
            // TIME is unique with REPLACE, so two positions stored with the same TIME text leave
            // only the later one.
            sb.append("UNIQUE (").append(Columns.TIME).append(") ON CONFLICT REPLACE);");

            return sb.toString();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        public static Uri buildUpdateUri() {
            return buildMainUri().buildUpon().appendPath(UPDATING_DB).build();
        }

        /**
         * Main URI plus the MAX_3 segment, giving .../TableGPSpositions/MAX_3.
         */
        public static Uri buildMax3Uri() {
            return buildMainUri().buildUpon().appendPath("MAX_3").build();
        }

        /**
         * Main URI plus the TODAY_LAST_GPS segment, giving .../TableGPSpositions/TODAY_LAST_GPS.
         */
        public static Uri buildTodayLastUri() {
            return buildMainUri().buildUpon().appendPath("TODAY_LAST_GPS").build();
        }

        public static interface Columns extends BaseColumns {
            public static final String IMEI = "IMEI";
            public static final String INFO = "INFO";

            public static final String TIME = "TIME";
            public static final String LAT = "LAT";
            public static final String LON = "LON";
            public static final String WIFI_MAC = "WIFI_MAC";
            public static final String WIFI_NAME = "WIFI_NAME";
            public static final String TYP = "TYP";
            public static final String STATE = "STATE";
            public static final String WIFI_BSSID = "WIFI_BSSID";
            public static final String FREQUENCY = "FREQUENCY";
            public static final String ACCUARITY = "ACCUARITY";
            public static final String PREFIX = "PREFIX";
            public static final String BATERY = "BATERY";
            public static final String SPEED = "SPEED";
            public static final String KON = "KON";
        }
        /**
         * Integer codes: NEW is 0 and OLD is 1.
         */
        public static interface State {
            int NEW = 0;
            int OLD = 1;
        }
    }
    public static class TableDriveRoadData {
        public static final String NAME = "TableDriveRoadData";

        public static String getTableCreator() {
            StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(TableDriveRoadData.NAME);
            sb.append(" ( ");
            sb.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append(Columns.RID_USER).append(" TEXT, ");
            sb.append(Columns.JSON).append(" TEXT, ");
            // Keeps one JSON row per RID_USER, and a later insert for the same user replaces it.
            sb.append("UNIQUE (").append(Columns.RID_USER).append(") ON CONFLICT REPLACE);");

            return sb.toString();
        }

        /**
         * Produces .../TableDriveRoadData/USER_RID/<userRID>, where the literal first segment
         * equals NAME. appendPath encodes the value, so a userRID of a/b becomes the single
         * segment a%2Fb.
         */
        public static Uri buildByUserIDUri(String userRID) {
            return BASE_CONTENT_URI.buildUpon().appendPath("TableDriveRoadData").appendPath("USER_RID")
                    .appendPath(userRID).build();
        }

        public static Uri buildMainUri() {
            return BASE_CONTENT_URI.buildUpon().appendPath(NAME).build();
        }

        /**
         * Gives .../TableDriveRoadData/UPDATING, in the same form as the other tables' update
         * URIs.
         */
        public static Uri buildUpdateUri() {
            return buildMainUri().buildUpon().appendPath(UPDATING_DB).build();
        }

        public static interface Columns extends BaseColumns {
            public static final String JSON = "JSON";
            public static final String RID_USER = "RID_USER";
        }
    }
}
