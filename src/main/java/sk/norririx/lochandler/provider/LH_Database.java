/*
 * Defines the SQLite file that stores the single LOCATIONS table and the content URIs used to
 * reach it through the provider. The open helper creates and upgrades the database by running one
 * CREATE TABLE IF NOT EXISTS statement. BaseTable and its Builder append marker segments after the
 * table name. The provider classes read LIMIT, GROUP and UPDATING back out of the path to set the
 * row cap and grouping, and to decide whether to send change notifications.
 */
package sk.norririx.lochandler.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

public class LH_Database extends SQLiteOpenHelper {
    public final static String CONTENT_AUTHORITY = "sk.norririx.lochandler.provider";
    /**
     * When this segment appears anywhere in a URI path, the provider's insert, update and delete
     * skip notifyChange.
     */
    final static String UPDATING_DB = "UPDATING";
    final static String DATABASE_NAME = "main.sqlite";
    final static int DATABASE_VERSION = 2;
    final static Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public LH_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The statement uses IF NOT EXISTS, so on upgrade an existing table is left as it is, with
        // its rows and columns unchanged.
        build(db, oldVersion + 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        build(db, 1);
    }


    private void build(SQLiteDatabase db, int version) {
        createBase(db);
    }


    private void createBase(SQLiteDatabase db) {
        db.execSQL(LOCATIONS.getTableCreator());
    }


    public static abstract class BaseTable {

        /**
         * Private, so a JOIN segment can only be added through Builder.setJoin.
         */
        private static Uri setJoin(Uri uri, String join) {
            return uri.buildUpon().appendPath("JOIN").appendPath(join).build();
        }


        public static Uri addLimit(Uri uri, int limit) {
            // For example, a limit of 20 on .../LOCATIONS gives .../LOCATIONS/LIMIT/20.
            return uri.buildUpon().appendPath("LIMIT").appendPath(String.valueOf(limit)).build();
        }


        public static Uri addGroupBy(Uri uri, String b_group) {
            // A String argument resolves to String.valueOf(Object), so a null group becomes the
            // literal segment "null".
            return uri.buildUpon().appendPath("GROUP").appendPath(String.valueOf(b_group)).build();
        }


        public static Uri setIsUpdating(Uri uri) {
            return uri.buildUpon().appendPath(UPDATING_DB).build();
        }

        public static Uri buildMainUri(String tabName) {
            return BASE_CONTENT_URI.buildUpon().appendPath(tabName).build();
        }

        public static class Builder {
            private Uri uri;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public static Builder newInstance(Uri uri) {
                return new Builder(uri);
            }

            public static Builder newInstance(String tableName) {
                return new Builder(buildMainUri(tableName));
            }

            public Builder addLimit(int maxRows) {
                uri = BaseTable.addLimit(this.uri, maxRows);
                return this;
            }

            public Builder addGroupBy(String groupBy) {
                uri = BaseTable.addGroupBy(this.uri, groupBy);
                return this;
            }

            public Builder setIsUpdating() {
                uri = BaseTable.setIsUpdating(this.uri);
                return this;
            }

            public Builder setJoin(String table) {
                uri = BaseTable.setJoin(this.uri, table);
                return this;
            }


            public Uri build() {
                return uri;
            }
        }
    }

    public static class LOCATIONS extends BaseTable {
        /**
         * The table name and the URI path segment both come from the class's simple name,
         * "LOCATIONS", so renaming the class renames both.
         */
        public static final String NAME = LOCATIONS.class.getSimpleName();

        public interface Columns extends BaseColumns {
            String TYP = "TYP";
            String LAT = "LAT";
            String LON = "LON";
            String TIME = "TIME";
            String WIFI_MAC = "WIFI_MAC";
            String WIFI_NAME = "WIFI_NAME";
            String WIFI_BSSID = "WIFI_BSSID";
            String SPEED = "SPEED";
            String ACCUARITY = "ACCUARITY";
        }

        public static String getTableCreator() {

            // Because of ON CONFLICT REPLACE, an insert with an existing WIFI_MAC, WIFI_NAME and
            // WIFI_BSSID triple deletes the old row and stores the new one. SQLite treats NULLs as
            // distinct in UNIQUE, so rows recorded off WiFi, which have null WiFi fields, never
            // collide and accumulate.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.TYP + " TEXT, " +

                    Columns.LAT + " REAL, " +
                    Columns.LON + " REAL, " +
                    Columns.TIME + " INTEGER, " +

                    Columns.WIFI_MAC + " TEXT, " +
                    Columns.WIFI_NAME + " TEXT, " +
                    Columns.WIFI_BSSID + " TEXT, " +
                    Columns.SPEED + " REAL, " +
                    Columns.ACCUARITY + " REAL, " +

                    "UNIQUE (" + Columns.WIFI_MAC + "," + Columns.WIFI_NAME + "," + Columns.WIFI_BSSID + ") ON CONFLICT REPLACE" +
                    ");";

        }

        public static Uri buildMainUri() {
            return buildMainUri(LOCATIONS.NAME);

        }


    }


}
