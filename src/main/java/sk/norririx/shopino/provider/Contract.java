package sk.norririx.shopino.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Every member is static, so callers reach a table's pieces by nested name, e.g. Contract.KK.NAME,
 * Contract.KK.Columns.PK or Contract.KK.buildMainUri(). Nothing here opens or touches a database;
 * the strings and URIs are handed to whatever runs the SQL or resolves the URIs.
 */
public class Contract {

    public static final String CONTENT_AUTHORITY = "sk.norririx.shopino.provider";

    static final String UPDATING_DB = "UPDATING";

    static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    /**
     * A compile-time constant, so the compiler inlines it wherever it is used. Its position
     * relative to CLEANUP_URI therefore has no effect on initialization, unlike BASE_CONTENT_URI.
     */
    public static final String CLEANUP = "CLEANUP";

    public static final Uri CLEANUP_URI = BaseTable.Builder.newInstance(CLEANUP).build();

    /**
     * Base of every table class below. It holds only static helpers, so extending it gives
     * subclasses unqualified access to setIsUpdating and buildMainUri(String) rather than any
     * per-instance behaviour. Each helper takes a Uri and returns a new one with segments
     * appended. The input is left unchanged because Uri objects are immutable.
     */
    public abstract static class BaseTable {

        /**
         * Appends the pair JOIN/<join>. Being private, it is reachable from outside only through
         * Builder.setJoin. appendPath encodes the segment, so a join value containing spaces or
         * slashes stays a single segment and comes back decoded from getPathSegments.
         */
        private static Uri setJoin(Uri uri, String join) {
            return uri.buildUpon().appendPath("JOIN").appendPath(join).build();
        }

        public static Uri addLimit(Uri uri, int limit) {
            return uri.buildUpon().appendPath("LIMIT").appendPath(String.valueOf(limit)).build();
        }

        /**
         * Appends GROUP followed by the value. String.valueOf turns a null argument into the text
         * null, so a null group becomes the segment 'null' rather than an exception. A value with
         * commas, such as 'SHOP,TYP', is percent-encoded by appendPath but remains one segment.
         */
        public static Uri addGroupBy(Uri uri, String broupBy) {
            return uri.buildUpon().appendPath("GROUP").appendPath(String.valueOf(broupBy)).build();
        }

        /**
         * Appends UPDATING after whatever segments the uri already has, so where the marker lands
         * depends on call order. Builder.newInstance("KK").addLimit(5).setIsUpdating() yields
         * .../KK/LIMIT/5/UPDATING. Swapping the last two calls yields .../KK/UPDATING/LIMIT/5
         * instead.
         */
        public static Uri setIsUpdating(Uri uri) {
            return uri.buildUpon().appendPath(UPDATING_DB).build();
        }

        public static Uri buildMainUri(String tableName) {
            return BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        }

        public static class Builder {

            /**
             * Current URI. Each setter replaces the reference rather than changing the object, so
             * a Uri already returned by build() keeps its segments while the chain goes on.
             */
            private Uri uri;

            /**
             * Accepts any starting URI, including one that already has segments. There is no null
             * check: a null uri is returned as is by build(), and the first setter fails when it
             * calls buildUpon on it.
             */
            public Builder(Uri uri) {
                this.uri = uri;
            }

            /**
             * Same as the constructor. It lets a chain continue from an existing URI, such as the
             * result of a table's buildMainUri() or of an earlier build().
             */
            public static Builder newInstance(Uri uri) {
                return new Builder(uri);
            }

            public static Builder newInstance(String tableName) {
                return new Builder(BaseTable.buildMainUri(tableName));
            }

            /**
             * Replaces uri with the LIMIT form and returns this for chaining. Calling it twice
             * adds a second LIMIT pair after the first instead of overwriting it, e.g.
             * .../LIMIT/5/LIMIT/10.
             */
            public Builder addLimit(int limit) {
                uri = BaseTable.addLimit(uri, limit);
                return this;
            }

            /**
             * Delegates to BaseTable.addGroupBy, so the same null-to-'null' conversion and segment
             * encoding apply here.
             */
            public Builder addGroupBy(String groupBy) {
                uri = BaseTable.addGroupBy(uri, groupBy);
                return this;
            }

            /**
             * Adds the UPDATING marker at the current end of the path. Segments from later calls
             * in the chain come after it.
             */
            public Builder setIsUpdating() {
                uri = BaseTable.setIsUpdating(uri);
                return this;
            }

            /**
             * The only public route to the JOIN pair, because BaseTable.setJoin is private.
             */
            public Builder setJoin(String join) {
                uri = BaseTable.setJoin(uri, join);
                return this;
            }

            /**
             * Returns the held URI itself. Because Uri is immutable, calling build() again after
             * more setters gives a longer URI while the earlier result stays as it was.
             */
            public Uri build() {
                return uri;
            }
        }
    }

    /**
     * Two-column table: an autoincrement _ID and one text value VAL. Its creator, column names and
     * URI builders follow the pattern every table class below repeats.
     */
    public static class DUAL extends BaseTable {

        /**
         * The table name and the URI path segment are both the class's simple name, here DUAL.
         * Renaming the class renames the table. On a device that already has the old table, CREATE
         * TABLE IF NOT EXISTS would then create a second, empty table instead of renaming the
         * first.
         */
        public static final String NAME = DUAL.class.getSimpleName();

        /**
         * The statement does nothing when the table already exists. A column added to this string
         * therefore reaches only newly created databases; an existing database keeps its old
         * columns unless a separate ALTER TABLE adds them.
         */
        public static String getTableCreator() {
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.VAL + " TEXT);";
        }

        /**
         * Extending BaseColumns brings _ID ("_id") and _COUNT into scope. _ID is this table's
         * INTEGER PRIMARY KEY AUTOINCREMENT column, so its values only grow and a deleted row's id
         * is never handed out again.
         */
        public interface Columns extends BaseColumns {
            String VAL = "VAL";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * The main URI with the UPDATING marker appended: .../DUAL/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with one row per PK. Its rows carry text fields (EAN, NOTE, NAZOV, two image columns,
     * FILTER and more) and integer MODIF, DELETED and FAV columns that have defaults.
     */
    public static class KK extends BaseTable {

        /**
         * Table name and path segment "KK".
         */
        public static final String NAME = KK.class.getSimpleName();

        /**
         * The UNIQUE(PK) clause makes an insert with an existing PK a delete followed by an
         * insert. The old row goes away, including any column the new values leave out, and the
         * new row gets a fresh, larger _ID. Example: inserting PK='7', FAV=1 over a row PK='7',
         * NOTE='x' leaves NOTE null and FAV 1. Rows with a null PK never conflict, since SQLite
         * treats NULLs as distinct under UNIQUE. MODIF defaults to -2; DELETED and FAV default to
         * 0.
         */
        public static String getTableCreator() {
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.KK.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.KK.Columns.PK + " TEXT," +
                    Contract.KK.Columns.PK_INNER + " TEXT," +
                    Contract.KK.Columns.RID + " TEXT," +
                    Contract.KK.Columns.EAN + " TEXT," +
                    Contract.KK.Columns.NOTE + " TEXT," +
                    Contract.KK.Columns.NAZOV + " TEXT," +
                    Contract.KK.Columns.MODIF + " INTEGER DEFAULT -2," +
                    Contract.KK.Columns.FILTER + " TEXT," +
                    Contract.KK.Columns.IMG_BACK + " TEXT," +
                    Contract.KK.Columns.LAST_CHANGE + " TEXT," +
                    Contract.KK.Columns.IMG_FRONT + " TEXT," +
                    Contract.KK.Columns.TYP_KK + " TEXT," +
                    Contract.KK.Columns.CODE_FORMAT + " TEXT," +
                    Contract.KK.Columns.GROUP_SHARE + " TEXT," +
                    Contract.KK.Columns.KONTAKT + " TEXT," +
                    Contract.KK.Columns.DELETED + " INTEGER DEFAULT 0," +
                    Contract.KK.Columns.FAV + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.KK.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        /**
         * Each constant's value equals its own name, and every name here appears in
         * getTableCreator. Changing a value renames the column only in newly created databases,
         * because of CREATE TABLE IF NOT EXISTS.
         */
        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID = "RID";
            String EAN = "EAN";
            String NOTE = "NOTE";
            String NAZOV = "NAZOV";
            String MODIF = "MODIF";
            String FILTER = "FILTER";
            String IMG_BACK = "IMG_BACK";
            String IMG_FRONT = "IMG_FRONT";
            String LAST_CHANGE = "LAST_CHANGE";
            String TYP_KK = "TYP_KK";
            String CODE_FORMAT = "CODE_FORMAT";
            String GROUP_SHARE = "GROUP_SHARE";
            String KONTAKT = "KONTAKT";
            String DELETED = "DELETED";
            String FAV = "FAV";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../KK/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with one row per PK: address text, LON and LAT stored as REAL, and several integer
     * flags. Its creator is split in two so the same column set can be created under another table
     * name.
     */
    public static class PREVADZKY extends BaseTable {

        /**
         * Table name and path segment "PREVADZKY".
         */
        public static final String NAME = PREVADZKY.class.getSimpleName();

        /**
         * Delegates with NAME, so the public form and the protected one always produce the same
         * columns for this table.
         */
        public static String getTableCreator() {
            return getTableCreator(NAME);
        }

        /**
         * The tableName argument changes only the name after CREATE TABLE IF NOT EXISTS. The
         * columns, the ROZVOZ and DRIVEIN defaults of 0 and UNIQUE(PK) stay the same, because they
         * come from PREVADZKY.Columns directly. LON and LAT have REAL affinity, so a value given
         * as the string '17.1' is stored as the number 17.1.
         */
        protected static String getTableCreator(String tableName){
            return "CREATE TABLE IF NOT EXISTS " + tableName + " ( " + Contract.PREVADZKY.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.PREVADZKY.Columns.PK + " TEXT," +
                    Contract.PREVADZKY.Columns.RID + " TEXT," +
                    Contract.PREVADZKY.Columns.NAZOV + " TEXT," +
                    Contract.PREVADZKY.Columns.SHOP + " TEXT," +
                    Contract.PREVADZKY.Columns.ULICA + " TEXT," +
                    Contract.PREVADZKY.Columns.MESTO + " TEXT," +
                    Contract.PREVADZKY.Columns.PSC + " TEXT," +
                    Contract.PREVADZKY.Columns.LON + " REAL," +
                    Contract.PREVADZKY.Columns.LAT + " REAL," +
                    Contract.PREVADZKY.Columns.NEZADANA_PREVADZKA + " INTEGER," +
                    Contract.PREVADZKY.Columns.MODIF + " INTEGER," +
                    Contract.PREVADZKY.Columns.SHOPINOPOINTID + " TEXT," +
                    Contract.PREVADZKY.Columns.TEL + " TEXT," +
                    Contract.PREVADZKY.Columns.HODINY + " TEXT," +
                    Contract.PREVADZKY.Columns.FILTER + " TEXT," +
                    Contract.PREVADZKY.Columns.CENY + " INTEGER," +
                    Contract.PREVADZKY.Columns.NAKUP + " INTEGER," +
                    Contract.PREVADZKY.Columns.ROZVOZ + " INTEGER DEFAULT 0," +
                    Contract.PREVADZKY.Columns.DRIVEIN + " INTEGER DEFAULT 0, " +
                    Contract.PREVADZKY.Columns.SHOP_LETAK + " TEXT," +
                    Contract.PREVADZKY.Columns.REG_ORDER + " TEXT," +
                    "UNIQUE (" + Contract.PREVADZKY.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        /**
         * Column names for this table, each constant equal to its own name.
         */
        public interface Columns extends BaseColumns {
            String PK = "PK";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String SHOP = "SHOP";
            String ULICA = "ULICA";
            String MESTO = "MESTO";
            String PSC = "PSC";
            String LON = "LON";
            String LAT = "LAT";
            String NEZADANA_PREVADZKA = "NEZADANA_PREVADZKA";
            String MODIF = "MODIF";
            String SHOPINOPOINTID = "SHOPINOPOINTID";
            String TEL = "TEL";
            String HODINY = "HODINY";
            String FILTER = "FILTER";
            String CENY = "CENY";
            String NAKUP = "NAKUP";
            String ROZVOZ = "ROZVOZ";
            String DRIVEIN = "DRIVEIN";
            String DRIVEIN_TIMES = "DRIVEIN_TIMES";
            String POI = "POI";
            String IMG = "IMG";
            String FCM_NEWS = "FCM_NEWS";
            String PREVADZKA = "PREVADZKA";
            String SHOP_LETAK = "SHOP_LETAK";
            String REG_ORDER = "REG_ORDER";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PREVADZKY/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Holds a set of PK strings: apart from _ID its only column is PK, which is unique. Inserting
     * a PK that is already present replaces that row with a new _ID, so each non-null PK occurs at
     * most once.
     */
    public static class PREVADZKY_DRIVE_IN_FAV extends BaseTable{

        /**
         * Table name and path segment "PREVADZKY_DRIVE_IN_FAV".
         */
        public static final String NAME = PREVADZKY_DRIVE_IN_FAV.class.getSimpleName();

        /**
         * With ON CONFLICT REPLACE, a repeated insert of the same PK never fails. Callers can add
         * a PK without checking first whether it exists.
         */
        public static String getTableCreator() {
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns{
            String PK = "PK";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PREVADZKY_DRIVE_IN_FAV/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Maps PK to NAZOV, one row per PK.
     */
    public static class PARTNER extends BaseTable {

        public static final String NAME = PARTNER.class.getSimpleName();

        public static String getTableCreator() {
            // A second insert with the same PK replaces the whole row. Sending a PK alone, without
            // NAZOV, therefore leaves NAZOV null.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.PARTNER.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.PARTNER.Columns.PK + " TEXT," +
                    Contract.PARTNER.Columns.NAZOV + " TEXT," +
                    "UNIQUE (" + Contract.PARTNER.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String NAZOV = "NAZOV";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PARTNER/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Uniqueness is on PK_INNER, not PK. Two rows may share a PK when their PK_INNER differ, while
     * a new row with an existing PK_INNER replaces the old one. Besides the main and update URIs,
     * this class builds URIs that add fixed marker segments after NZ_O, with or without an item
     * key.
     */
    public static class NZ_O extends BaseTable {

        /**
         * Table name and path segment "NZ_O".
         */
        public static final String NAME = NZ_O.class.getSimpleName();

        public static String getTableCreator() {
            // Example of the PK_INNER rule: rows (PK='1', PK_INNER='a') and (PK='1', PK_INNER='b')
            // can coexist, but inserting (PK='2', PK_INNER='a') deletes the first row. URGENT,
            // FAV, NAKUPIT and DELETED default to 0. CENA_DPH, POCET and MINIMUM have REAL
            // affinity, so a numeric string like '1.5' is stored as a number.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.NZ_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.NZ_O.Columns.PK + " TEXT," +
                    Contract.NZ_O.Columns.PK_INNER + " TEXT," +
                    Contract.NZ_O.Columns.PARENT + " TEXT," +
                    Contract.NZ_O.Columns.PARENT_INNER + " TEXT," +
                    Contract.NZ_O.Columns.ID_R + " INTEGER," +
                    Contract.NZ_O.Columns.VLOZIL + " TEXT," +
                    Contract.NZ_O.Columns.DATUM + " TEXT," +
                    Contract.NZ_O.Columns.TYP + " TEXT," +
                    Contract.NZ_O.Columns.KOD_ID + " TEXT," +
                    Contract.NZ_O.Columns.NAZOV + " TEXT," +
                    Contract.NZ_O.Columns.LETAK + " TEXT," +
                    Contract.NZ_O.Columns.EAN + " TEXT," +
                    Contract.NZ_O.Columns.CENA_DPH + " REAL," +
                    Contract.NZ_O.Columns.POCET + " REAL," +
                    Contract.NZ_O.Columns.NAK_DAVKA + " INTEGER," +
                    Contract.NZ_O.Columns.MINIMUM + " REAL," +
                    Contract.NZ_O.Columns.MODIF + " INTEGER," +
                    Contract.NZ_O.Columns.IMG + " TEXT," +
                    Contract.NZ_O.Columns.ZDROJ + " INTEGER," +
                    Contract.NZ_O.Columns.FILTER + " TEXT," +
                    Contract.NZ_O.Columns.PORADIE + " INTEGER," +
                    Contract.NZ_O.Columns.REGAL + " TEXT," +
                    Contract.NZ_O.Columns.KAT_S + " TEXT," +
                    Contract.NZ_O.Columns.URGENT + " INTEGER DEFAULT 0," +
                    Contract.NZ_O.Columns.FAV + " INTEGER DEFAULT 0," +
                    Contract.NZ_O.Columns.NAKUPIT + " INTEGER DEFAULT 0," +
                    Contract.NZ_O.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.NZ_O.Columns.PK_INNER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        /**
         * Nine distinct int codes, 1 through 9. None of them is 0, so a stored value outside 1 to
         * 9 matches no constant here.
         */
        public interface SourceType {
            int TEXT = 1;
            int VOICE = 2;
            int FAVORITE = 3;
            int DISCOUNT = 4;
            int RQ = 5;
            int REMOTE_APP = 6;
            int CAM = 7;
            int SEARCH = 8;
            int KOSIK = 9;
        }

        /**
         * The constants used in getTableCreator each match a column. Every value equals its
         * constant's name.
         */
        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String PARENT = "PARENT";
            String PARENT_INNER = "PARENT_INNER";
            String ID_R = "ID_R";
            String VLOZIL = "VLOZIL";
            String DATUM = "DATUM";
            String TYP = "TYP";
            String KOD_ID = "KOD_ID";
            String NAZOV = "NAZOV";
            String LETAK = "LETAK";
            String EAN = "EAN";
            String CENA_DPH = "CENA_DPH";
            String POCET = "POCET";
            String NAK_DAVKA = "NAK_DAVKA";
            String MINIMUM = "MINIMUM";
            String MODIF = "MODIF";
            String IMG = "IMG";
            String ZDROJ = "ZDROJ";
            String FILTER = "FILTER";
            String PORADIE = "PORADIE";
            String REGAL = "REGAL";
            String KAT_S = "KAT_S";
            String URGENT = "URGENT";
            String FAV = "FAV";
            String NAKUPIT = "NAKUPIT";
            String DELETED = "DELETED";
            String VYBAVENE = "VYBAVENE";
            String VYBAVIL = "VYBAVIL";
            String ZMENENE = "ZMENENE";
            String ZMENIL = "ZMENIL";
            String ZNACKA = "ZNACKA";
            String P_JEDNOTKA = "P_JEDNOTKA";
            String SHARE_URL = "SHARE_URL";
            String MIX = "MIX";
            String LETAK_NAZOV = "LETAK_NAZOV";
            String LETAK_DAT_OD = "LETAK_DAT_OD";
            String LETAK_DAT_DO = "LETAK_DAT_DO";
            String LETAK_SHOP = "LETAK_SHOP";
            String LETAK_SHOP_IMG = "LETAK_SHOP_IMG";
            String PORADIE_PP = "PORADIE_PP";
        }

        public static Uri buildChangeItemNotifi(String pkInner) {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("CHANGE_ITEM_NOTIFI").appendPath(pkInner).build();
        }

        /**
         * Same path without the item key, so it is the parent of every URI from
         * buildChangeItemNotifi. A ContentObserver registered here with notifyForDescendants true
         * is matched by a notification on any per-item form; with false, only this exact URI
         * matches.
         */
        public static Uri buildChangeItemNotifiOBSERVER() {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("CHANGE_ITEM_NOTIFI").build();
        }

        /**
         * Gives .../NZ_O/NOTIFI_FAV_FRAME. This marker has only this fixed form, with no per-item
         * variant.
         */
        public static Uri buildNotifiFavFrameOBSERVER() {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("NOTIFI_FAV_FRAME").build();
        }

        /**
         * Gives .../NZ_O/NEW_ITEM_NOTIFI/<pkInner>. Its parent URI is
         * buildNewItemNotifiNotifiOBSERVER.
         */
        public static Uri buildNewItemNotifi(String pkInner) {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("NEW_ITEM_NOTIFI").appendPath(pkInner).build();
        }

        /**
         * Parent path of every buildNewItemNotifi result. It matches those URIs only for an
         * observer registered with descendants included.
         */
        public static Uri buildNewItemNotifiNotifiOBSERVER() {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("NEW_ITEM_NOTIFI").build();
        }

        /**
         * Gives .../NZ_O/FORCE_RELOAD_NZO. Like NOTIFI_FAV_FRAME, it has no per-item form.
         */
        public static Uri buildForceReloadNZO_OBSERVER(){
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("FORCE_RELOAD_NZO").build();
        }

        /**
         * Gives .../NZ_O/DELETE_ITEM_NOTIFI/<pkInner>. Each of the three per-item markers (change,
         * new, delete) uses its own second segment, so an observer on one parent path isn't
         * matched by the other two kinds.
         */
        public static Uri buildDeleteItemNotifi(String pkInner) {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("DELETE_ITEM_NOTIFI").appendPath(pkInner).build();
        }

        /**
         * Parent path of every buildDeleteItemNotifi result.
         */
        public static Uri buildDeleteItemNotifiOBSERVER() {
            return BaseTable.buildMainUri(NAME).buildUpon().appendPath("DELETE_ITEM_NOTIFI").build();
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NZ_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Append-only log. There is no UNIQUE constraint, so every insert adds a row, even one
     * identical to an earlier row. This is the only table class here without buildUpdateUri.
     */
    public static class NZ_O_HISTORY extends BaseTable {

        /**
         * Table name and path segment "NZ_O_HISTORY".
         */
        public static final String NAME = NZ_O_HISTORY.class.getSimpleName();

        public static String getTableCreator() {
            // POCET_OLD and POCET are TEXT here although NZ_O.POCET is REAL. TEXT affinity stores
            // a number given for them as text, e.g. 2.5 becomes '2.5', so comparisons on these
            // columns follow text rules ('10' sorts before '9').
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.NZ_O_HISTORY.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.NZ_O_HISTORY.Columns.NZO_PK_INNER + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.NZL_PK_INNER + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.CHANGE_TYPE + " INTEGER," +
                    Contract.NZ_O_HISTORY.Columns.DATE_TIME + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.POCET_OLD + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.POCET + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.NAZOV + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.IMG + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.IMG_REGAL + " TEXT," +
                    Contract.NZ_O_HISTORY.Columns.USER + " TEXT" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String NZL_PK_INNER = "NZL_PK_INNER";
            String NZO_PK_INNER = "NZO_PK_INNER";
            String CHANGE_TYPE = "CHANGE_TYPE";
            String DATE_TIME = "DATE_TIME";
            String POCET_OLD = "POCET_OLD";
            String POCET = "POCET";
            String NAZOV = "NAZOV";
            String IMG = "IMG";
            String IMG_REGAL = "IMG_REGAL";
            String USER = "USER";
        }

        /**
         * Five distinct codes, 0 through 4, for history entries. NEW is 0, so a zero value reads
         * as NEW.
         */
        public interface ChangeType {
            int NEW = 0;
            int CHANGE = 1;
            int DELETE = 2;
            int ACTIVATED = 3;
            int SHOPPED = 4;
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }
    }

    /**
     * Table unique by PK_INNER, with RID_V and RID_V_INNER text fields, an integer PORADIE and a
     * DELETED flag defaulting to 0.
     */
    public static class NZ_L extends BaseTable {

        /**
         * Table name and path segment "NZ_L".
         */
        public static final String NAME = NZ_L.class.getSimpleName();

        public static String getTableCreator() {
            // The UNIQUE(PK_INNER) clause uses ON CONFLICT REPLACE. A second insert with an
            // existing PK_INNER deletes the earlier row and gives the new one a fresh _ID, while
            // rows with equal PK but different PK_INNER stay separate.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.NZ_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.NZ_L.Columns.PK + " TEXT," +
                    Contract.NZ_L.Columns.PK_INNER + " TEXT," +
                    Contract.NZ_L.Columns.RID_V + " TEXT," +
                    Contract.NZ_L.Columns.RID_V_INNER + " TEXT," +
                    Contract.NZ_L.Columns.RID + " TEXT," +
                    Contract.NZ_L.Columns.NAZOV + " TEXT," +
                    Contract.NZ_L.Columns.MODIF + " INTEGER," +
                    Contract.NZ_L.Columns.TYP + " TEXT," +
                    Contract.NZ_L.Columns.PORADIE + " INTEGER," +
                    Contract.NZ_L.Columns.ZODPOVEDNY + " TEXT," +
                    Contract.NZ_L.Columns.VYTVORENY + " TEXT," +
                    Contract.NZ_L.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.NZ_L.Columns.PK_INNER + ") ON CONFLICT REPLACE" +
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID_V = "RID_V";
            String RID_V_INNER = "RID_V_INNER";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String MODIF = "MODIF";
            String TYP = "TYP";
            String PORADIE = "PORADIE";
            String ZODPOVEDNY = "ZODPOVEDNY";
            String VYTVORENY = "VYTVORENY";
            String DELETED = "DELETED";
            String OZNAMOVAT_NAKUP = "OZNAMOVAT_NAKUP";
            String JEDNORAZOVY = "JEDNORAZOVY";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NZ_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * The same column layout as NZ_L plus JEDNORAZOVY, with uniqueness on PK_INNER.
     */
    public static class TODO_L extends BaseTable {

        public static final String NAME = TODO_L.class.getSimpleName();

        public static String getTableCreator() {
            // DELETED and JEDNORAZOVY default to 0. Because REPLACE rebuilds the whole row, an
            // insert that leaves them out resets them to 0 even if the replaced row had 1.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.TODO_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.TODO_L.Columns.PK + " TEXT," +
                    Contract.TODO_L.Columns.PK_INNER + " TEXT," +
                    Contract.TODO_L.Columns.RID_V + " TEXT," +
                    Contract.TODO_L.Columns.RID_V_INNER + " TEXT," +
                    Contract.TODO_L.Columns.RID + " TEXT," +
                    Contract.TODO_L.Columns.NAZOV + " TEXT," +
                    Contract.TODO_L.Columns.MODIF + " INTEGER," +
                    Contract.TODO_L.Columns.TYP + " TEXT," +
                    Contract.TODO_L.Columns.PORADIE + " INTEGER," +
                    Contract.TODO_L.Columns.ZODPOVEDNY + " TEXT," +
                    Contract.TODO_L.Columns.VYTVORENY + " TEXT," +
                    Contract.TODO_L.Columns.DELETED + " INTEGER DEFAULT 0," +
                    Contract.TODO_L.Columns.JEDNORAZOVY + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.TODO_L.Columns.PK_INNER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID_V = "RID_V";
            String RID_V_INNER = "RID_V_INNER";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String MODIF = "MODIF";
            String TYP = "TYP";
            String PORADIE = "PORADIE";
            String ZODPOVEDNY = "ZODPOVEDNY";
            String VYTVORENY = "VYTVORENY";
            String DELETED = "DELETED";
            String JEDNORAZOVY = "JEDNORAZOVY";
            String AUTOVYBAV = "AUTOVYBAV";
            String PRIPOMIENKA = "PRIPOMIENKA";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK_INNER whose TYP column has a default.
     */
    public static class WISHLIST_L extends BaseTable {

        /**
         * Table name and path segment "WISHLIST_L".
         */
        public static final String NAME = WISHLIST_L.class.getSimpleName();

        public static String getTableCreator() {
            // TYP defaults to the text 'WL', so rows inserted without TYP carry 'WL'. Replacement
            // on an existing PK_INNER also assigns 'WL' again unless TYP is given. DELETED
            // defaults to 0.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.WISHLIST_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.WISHLIST_L.Columns.PK + " TEXT," +
                    Contract.WISHLIST_L.Columns.PK_INNER + " TEXT," +
                    Contract.WISHLIST_L.Columns.RID_V + " TEXT," +
                    Contract.WISHLIST_L.Columns.RID_V_INNER + " TEXT," +
                    Contract.WISHLIST_L.Columns.TYP + " TEXT DEFAULT 'WL'," +
                    Contract.WISHLIST_L.Columns.NAZOV + " TEXT," +
                    Contract.WISHLIST_L.Columns.MODIF + " INTEGER," +
                    Contract.WISHLIST_L.Columns.PORADIE + " INTEGER," +
                    Contract.WISHLIST_L.Columns.ZODPOVEDNY + " TEXT," +
                    Contract.WISHLIST_L.Columns.VYTVORENY + " TEXT," +
                    Contract.WISHLIST_L.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.WISHLIST_L.Columns.PK_INNER + ") ON CONFLICT REPLACE" +
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID_V = "RID_V";
            String RID_V_INNER = "RID_V_INNER";
            String TYP = "TYP";
            String NAZOV = "NAZOV";
            String MODIF = "MODIF";
            String PORADIE = "PORADIE";
            String ZODPOVEDNY = "ZODPOVEDNY";
            String VYTVORENY = "VYTVORENY";
            String DELETED = "DELETED";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../WISHLIST_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK_INNER, with PARENT and PARENT_INNER text, place name and address, REAL
     * LAT and LON, and several text date and user fields.
     */
    public static class WISHLIST_O extends BaseTable {

        /**
         * Table name and path segment "WISHLIST_O".
         */
        public static final String NAME = WISHLIST_O.class.getSimpleName();

        public static String getTableCreator() {
            // POCET and CENA_DPH are TEXT here, so numbers sent for them are stored as text.
            // DELETED and NAKUPIT default to 0. A replace on PK_INNER resets both to 0 unless the
            // new values include them.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.WISHLIST_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.WISHLIST_O.Columns.PK + " TEXT," +
                    Contract.WISHLIST_O.Columns.PK_INNER + " TEXT," +
                    Contract.WISHLIST_O.Columns.PARENT + " TEXT," +
                    Contract.WISHLIST_O.Columns.PARENT_INNER + " TEXT," +
                    Contract.WISHLIST_O.Columns.NAZOV + " TEXT," +
                    Contract.WISHLIST_O.Columns.NOTE + " TEXT," +
                    Contract.WISHLIST_O.Columns.KDE_NAZOV + " TEXT," +
                    Contract.WISHLIST_O.Columns.KDE_ADRESA + " TEXT," +
                    Contract.WISHLIST_O.Columns.LAT + " REAL," +
                    Contract.WISHLIST_O.Columns.LON + " REAL," +
                    Contract.WISHLIST_O.Columns.IMG + " TEXT," +
                    Contract.WISHLIST_O.Columns.EAN + " TEXT," +
                    Contract.WISHLIST_O.Columns.KOD_ID + " TEXT," +
                    Contract.WISHLIST_O.Columns.ZDROJ + " INTEGER," +
                    Contract.WISHLIST_O.Columns.POCET + " TEXT," +
                    Contract.WISHLIST_O.Columns.CENA_DPH + " TEXT," +
                    Contract.WISHLIST_O.Columns.URL + " TEXT," +
                    Contract.WISHLIST_O.Columns.SHARE_URL + " TEXT," +
                    Contract.WISHLIST_O.Columns.PORADIE + " INTEGER," +
                    Contract.WISHLIST_O.Columns.MODIF + " INTEGER," +
                    Contract.WISHLIST_O.Columns.DELETED + " INTEGER DEFAULT 0," +
                    Contract.WISHLIST_O.Columns.PARAGON + " TEXT," +
                    Contract.WISHLIST_O.Columns.NAKUPIT + " INTEGER DEFAULT 0," + // 0 - vlozene, 1 - blokovane, 2 - vybavene
                    Contract.WISHLIST_O.Columns.DATUM + " TEXT," +
                    Contract.WISHLIST_O.Columns.ZMENIL + " TEXT," +
                    Contract.WISHLIST_O.Columns.ZMENENE + " TEXT," +
                    Contract.WISHLIST_O.Columns.VYBAVENE + " TEXT," +
                    Contract.WISHLIST_O.Columns.VYBAVIL + " TEXT," +
                    "UNIQUE (" + Contract.WISHLIST_O.Columns.PK_INNER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String PARENT = "PARENT";
            String PARENT_INNER = "PARENT_INNER";
            String NAZOV = "NAZOV";
            String NOTE = "NOTE";
            String KDE_NAZOV = "KDE_NAZOV";
            String KDE_ADRESA = "KDE_ADRESA";
            String LAT = "LAT";
            String LON = "LON";
            String IMG = "IMG";
            String EAN = "EAN";
            String KOD_ID = "KOD_ID";
            String ZDROJ = "ZDROJ";
            String POCET = "POCET";
            String CENA_DPH = "CENA_DPH";
            String URL = "URL";
            String SHARE_URL = "SHARE_URL";
            String PORADIE = "PORADIE";
            String MODIF = "MODIF";
            String DELETED = "DELETED";
            String PARAGON = "PARAGON";
            String NAKUPIT = "NAKUPIT";
            String DATUM = "DATUM";
            String ZMENENE = "ZMENENE";
            String ZMENIL = "ZMENIL";
            String VYBAVENE = "VYBAVENE";
            String VYBAVIL = "VYBAVIL";
        }

        /**
         * The constants to compare NAKUPIT values against. The column default of 0 equals VLOZENE,
         * so a freshly inserted row starts in that state unless NAKUPIT is given.
         */
        public interface Nakupit{
            int VLOZENE = 0;
            int BLOKOVANE = 1;
            int VYBAVENE = 2;
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../WISHLIST_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table whose PK column is INTEGER and unique. PK is not the table's primary key; that is
     * still _ID.
     */
    public static class KOSIK_L extends BaseTable {

        /**
         * Table name and path segment "KOSIK_L".
         */
        public static final String NAME = KOSIK_L.class.getSimpleName();

        public static String getTableCreator() {
            // PK has INTEGER affinity, so a PK sent as the string '12' is stored as 12 and then
            // conflicts with an existing 12. IS_ORDER_BY_REGAL defaults to 0. NZ_RESOLVE_ACTION
            // and IS_FAKE_NAKUP have no default and stay null when omitted.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.KOSIK_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.KOSIK_L.Columns.PK + " INTEGER," +
                    Contract.KOSIK_L.Columns.TYP + " TEXT," +
                    Contract.KOSIK_L.Columns.IS_ORDER_BY_REGAL + " INTEGER DEFAULT 0," +
                    Contract.KOSIK_L.Columns.DATE_START + " TEXT," +
                    Contract.KOSIK_L.Columns.DATE_END + " TEXT," +
                    Contract.KOSIK_L.Columns.DATE_LAST_MODIF + " TEXT," +
                    Contract.KOSIK_L.Columns.SHOP + " TEXT," +
                    Contract.KOSIK_L.Columns.MD + " TEXT," +
                    Contract.KOSIK_L.Columns.MD_EAN + " TEXT," +
                    Contract.KOSIK_L.Columns.REG_ORDER + " TEXT," +
                    Contract.KOSIK_L.Columns.NZL_PODM + " TEXT," +
                    Contract.KOSIK_L.Columns.OBJL_PK + " TEXT," +
                    Contract.KOSIK_L.Columns.TITLE_NAME + " TEXT," +
                    Contract.KOSIK_L.Columns.NZ_RESOLVE_ACTION + " INTEGER," +
                    Contract.KOSIK_L.Columns.IS_FAKE_NAKUP + " INTEGER," +
                    Contract.KOSIK_L.Columns.DRIVEIN_SETTINGS + " TEXT," +
                    "UNIQUE (" + Contract.KOSIK_L.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String TYP = "TYP";
            String IS_ORDER_BY_REGAL = "IS_ORDER_BY_REGAL";
            String DATE_START = "DATE_START";
            String DATE_END = "DATE_END";
            String DATE_LAST_MODIF = "DATE_LAST_MODIF";
            String SHOP = "SHOP";
            String MD = "MD";
            String MD_EAN = "MD_EAN";
            String REG_ORDER = "REG_ORDER";
            String NZL_PODM = "NZL_PODM";
            String OBJL_PK = "OBJL_PK";
            String TITLE_NAME = "TITLE_NAME";
            String DRIVEIN_SETTINGS = "DRIVEIN_SETTINGS";
            String NZ_RESOLVE_ACTION = "NZ_RESOLVE_ACTION";
            String IS_FAKE_NAKUP = "IS_FAKE_NAKUP";
            String IS_QR_SHOPPING = "IS_QR_SHOPPING";
            String POI = "POI";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../KOSIK_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with no UNIQUE constraint, so inserting the same values twice yields two rows with
     * different _ID. Removing duplicates is left to whoever writes the rows.
     */
    public static class KOSIK_O extends BaseTable {

        /**
         * Table name and path segment "KOSIK_O".
         */
        public static final String NAME = KOSIK_O.class.getSimpleName();

        public static String getTableCreator() {
            // POCET defaults to 1 and is REAL, so a row inserted without POCET counts as 1 and
            // fractional amounts like 0.5 are kept. PARENT and KOD_ID are INTEGER. STATE has no
            // default, so it is null when omitted.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.KOSIK_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.KOSIK_O.Columns.KOD_ID + " INTEGER," +
                    Contract.KOSIK_O.Columns.PROD_ID + " TEXT," +
                    Contract.KOSIK_O.Columns.EAN + " TEXT," +
                    Contract.KOSIK_O.Columns.PARENT + " INTEGER," +
                    Contract.KOSIK_O.Columns.CENA + " REAL," +
                    Contract.KOSIK_O.Columns.NAZOV + " TEXT," +
                    Contract.KOSIK_O.Columns.POCET + " REAL DEFAULT 1," +
                    Contract.KOSIK_O.Columns.LAST_CHANGE + " TEXT," +
                    Contract.KOSIK_O.Columns.FILTER + " TEXT," +
                    Contract.KOSIK_O.Columns.NZO + " TEXT," +
                    Contract.KOSIK_O.Columns.OBJO + " TEXT," +
                    Contract.KOSIK_O.Columns.IMG + " TEXT," +
                    Contract.KOSIK_O.Columns.ZNACKA + " TEXT," +
                    Contract.KOSIK_O.Columns.DRIVEIN_DOD_PODM + " TEXT," +
                    Contract.KOSIK_O.Columns.PRODUCT_TYPE + " TEXT," +
                    Contract.KOSIK_O.Columns.STATE + " INTEGER" +
                    ");";
        }

        /**
         * Four distinct codes, 1 through 4. None is 0, so a null or zero value matches no constant
         * here.
         */
        public interface State {
            int SAW = 1;
            int BUY = 2;
            int REMOVE = 3;
            int FAST_NZO_RESOLVE = 4;
        }

        public interface Columns extends BaseColumns {
            String KOD_ID = "KOD_ID";
            String PROD_ID = "PROD_ID";
            String EAN = "EAN";
            String PARENT = "PARENT";
            String CENA = "CENA";
            String NAZOV = "NAZOV";
            String POCET = "POCET";
            String LAST_CHANGE = "LAST_CHANGE";
            String FILTER = "FILTER";
            String NZO = "NZO";
            String OBJO = "OBJO";
            String IMG = "IMG";
            String ZNACKA = "ZNACKA";
            String DRIVEIN_DOD_PODM = "DRIVEIN_DOD_PODM";
            String PRODUCT_TYPE = "PRODUCT_TYPE";
            String AKCIA = "AKCIA";
            String STATE = "STATE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../KOSIK_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with two independent UNIQUE constraints, one on (KOSIK_L, OBJ_O) and one on (KOSIK_L,
     * NZ_O).
     */
    public static class KOSIK_IGNORED extends BaseTable {

        /**
         * Table name and path segment "KOSIK_IGNORED".
         */
        public static final String NAME = KOSIK_IGNORED.class.getSimpleName();

        public static String getTableCreator() {
            // Either constraint can trigger REPLACE, and SQLite then deletes every row that
            // conflicts. Inserting (KOSIK_L=5, OBJ_O='x', NZ_O='y') removes both an existing
            // (5,'x',null) and an existing (5,null,'y'). Because NULLs never conflict, a row with
            // OBJ_O null is checked only against the NZ_O pair, and the reverse.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.KOSIK_IGNORED.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.KOSIK_IGNORED.Columns.DATE_TIME + " INTEGER," +
                    Contract.KOSIK_IGNORED.Columns.KOSIK_L + " INTEGER," +
                    Contract.KOSIK_IGNORED.Columns.OBJ_O + " TEXT," +
                    Contract.KOSIK_IGNORED.Columns.NZ_O + " TEXT," +
                    "UNIQUE (" + Columns.KOSIK_L + ", " + Columns.OBJ_O + ") ON CONFLICT REPLACE, " +
                    "UNIQUE (" + Columns.KOSIK_L + ", " + Columns.NZ_O + ") ON CONFLICT REPLACE " +
                    " );";
        }

        public interface Columns extends BaseColumns {
            String DATE_TIME = "DATE_TIME";
            String KOSIK_L = "KOSIK_L";
            String OBJ_O = "OBJ_O";
            String NZ_O = "NZ_O";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../KOSIK_IGNORED/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique on the pair (KOD_ID, PROD_ID). Its creator is split so the same columns can be
     * created under another name.
     */
    public static class PRODUCT extends BaseTable {

        /**
         * Table name and path segment "PRODUCT".
         */
        public static final String NAME = PRODUCT.class.getSimpleName();

        public static String getTableCreator() {
            // Delegates with NAME, so this table and any copy built with the protected overload
            // share one column definition.
            return getTableCreator(NAME);
        }

        /**
         * The composite key means KOD_ID=1, PROD_ID='a' and KOD_ID=1, PROD_ID='b' coexist, while a
         * second (1,'a') replaces the first. If either part is null, the row never conflicts.
         * P_JEDNOTKA defaults to 'ks' and KUSOVE_VYMAZAVANIE to 0. The explicit DEFAULT NULL on
         * DRIVEIN_DOD_PODM and AKCIA behaves the same as having no default.
         */
        protected static String getTableCreator(String tableName) {
            return "CREATE TABLE IF NOT EXISTS " + tableName + " ( " + Contract.PRODUCT.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.PRODUCT.Columns.KOD_ID + " INTEGER," +
                    Contract.PRODUCT.Columns.PROD_ID + " TEXT," +
                    Contract.PRODUCT.Columns.RID + " TEXT," +
                    Contract.PRODUCT.Columns.EAN + " TEXT," +
                    Contract.PRODUCT.Columns.SHOP + " INTEGER," +
                    Contract.PRODUCT.Columns.PREVADZKA + " TEXT," +
                    Contract.PRODUCT.Columns.VYROBCA + " TEXT," +
                    Contract.PRODUCT.Columns.ZNACKA + " TEXT," +
                    Contract.PRODUCT.Columns.IMG + " TEXT," +
                    Contract.PRODUCT.Columns.NAZOV + " TEXT," +
                    Contract.PRODUCT.Columns.CENA_S_DPH + " REAL," +
                    Contract.PRODUCT.Columns.ALERGENY + " TEXT," +
                    Contract.PRODUCT.Columns.ZLOZENIE + " TEXT," +
                    Contract.PRODUCT.Columns.KAT_S + " TEXT," +
                    Contract.PRODUCT.Columns.REGAL + " TEXT," +
                    Contract.PRODUCT.Columns.POCET + " TEXT," +
                    Contract.PRODUCT.Columns.HMOTNOST + " REAL," +
                    Contract.PRODUCT.Columns.HMOTNOST_MJ + " TEXT," +
                    Contract.PRODUCT.Columns.P_JEDNOTKA + " TEXT DEFAULT 'ks'," +
                    Contract.PRODUCT.Columns.NUT_MJ + " TEXT," +
                    Contract.PRODUCT.Columns.PORCIA + " TEXT," +
                    Contract.PRODUCT.Columns.VARIANTOV + " INTEGER," +
                    Contract.PRODUCT.Columns.NAHRADA + " TEXT," +
                    Contract.PRODUCT.Columns.MASTER + " TEXT," +
                    Contract.PRODUCT.Columns.TYP_T + " TEXT," +
                    Contract.PRODUCT.Columns.KUSOVE_VYMAZAVANIE + " INTEGER DEFAULT 0," +
                    Contract.PRODUCT.Columns.MASTER_NAZOV + " TEXT," +
                    Contract.PRODUCT.Columns.PRIVLASTOK + " TEXT," +
                    Contract.PRODUCT.Columns.FILTER + " TEXT," +
                    Contract.PRODUCT.Columns.DRIVEIN_DOD_PODM + "  INTEGER DEFAULT NULL," +
                    Contract.PRODUCT.Columns.AKCIA + " TEXT DEFAULT NULL," +
                    Contract.PRODUCT.Columns.VEKOVY_LIMIT + " TEXT," +
                    Contract.PRODUCT.Columns.VAZENY_TOVAR + " INTEGER," +
                    Contract.PRODUCT.Columns.MVM + " REAL," +
                    Contract.PRODUCT.Columns.BAL + " REAL," +
                    "UNIQUE (" + Contract.PRODUCT.Columns.KOD_ID + "," + Contract.PRODUCT.Columns.PROD_ID + ") ON CONFLICT REPLACE" + // páry PK sá prepíšu
                    " );";
        }

        /**
         * Column names for PRODUCT, each constant equal to its own name.
         */
        public interface Columns extends BaseColumns {
            String RID = "RID";
            String EAN = "EAN";
            String SHOP = "SHOP";
            String PREVADZKA = "PREVADZKA";
            String VYROBCA = "VYROBCA";
            String ZNACKA = "ZNACKA";
            String IMG = "IMG";
            String KOD_ID = "KOD_ID";
            String PROD_ID = "PROD_ID";
            String NAZOV = "NAZOV";
            String CENA_S_DPH = "CENA_S_DPH";
            String ALERGENY = "ALERGENY";
            String ZLOZENIE = "ZLOZENIE";
            String KAT_S = "KAT_S";
            String KAT_S_NAZOV = "KAT_S_NAZOV";
            String REGAL = "REGAL";
            String POCET = "POCET";
            String HMOTNOST = "HMOTNOST";
            String HMOTNOST_MJ = "HMOTNOST_MJ";
            String P_JEDNOTKA = "P_JEDNOTKA";
            String NUT_MJ = "NUT_MJ";
            String PORCIA = "PORCIA";
            String VARIANTOV = "VARIANTOV";
            String NAHRADA = "NAHRADA";
            String MASTER = "MASTER";
            String TYP_T = "TYP_T";
            String KUSOVE_VYMAZAVANIE = "KUSOVE_VYMAZAVANIE";
            String MASTER_NAZOV = "MASTER_NAZOV";
            String NUTRICNE_HODNOTY_SRC = "NUTRICNE_HODNOTY_SRC";
            String PRIVLASTOK = "PRIVLASTOK";
            String FILTER = "FILTER";
            String DRIVEIN_DOD_PODM = "DRIVEIN_DOD_PODM";
            String AKCIA = "AKCIA";
            String VEKOVY_LIMIT = "VEKOVY_LIMIT";
            String VAZENY_TOVAR = "VAZENY_TOVAR";
            String ZNACKA_CNT = "ZNACKA_CNT";
            String MVM = "MVM";
            String BAL = "BAL";
            String ZNACKA_ID = "ZNACKA_ID";
            String ZNACKA_IMG = "ZNACKA_IMG";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PRODUCT/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table holding one DATA text per unique PK, with an integer ORDERING column.
     */
    public static class PRODUCT_TEMP extends BaseTable {

        /**
         * Table name and path segment "PRODUCT_TEMP".
         */
        public static final String NAME = PRODUCT_TEMP.class.getSimpleName();

        public static String getTableCreator() {
            // A repeated PK replaces the row, so rewriting an entry with a new ORDERING gives it a
            // new _ID as well. ORDERING is the column to sort by, not _ID.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.PRODUCT_TEMP.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.PRODUCT_TEMP.Columns.PK + " TEXT," +
                    Contract.PRODUCT_TEMP.Columns.ORDERING + " INTEGER," +
                    Contract.PRODUCT_TEMP.Columns.DATA + " TEXT," +
                    "UNIQUE (" + Contract.PRODUCT_TEMP.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sá prepíšu
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String ORDERING = "ORDERING";
            String DATA = "DATA";
            String P_JEDNOTKA = "P_JEDNOTKA";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PRODUCT_TEMP/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Set of (KOD_ID, PROD_ID, REF) triples. All three form the unique key, so inserting an
     * existing triple just replaces it and never adds a duplicate.
     */
    public static class PRODUCT_DRIVE_IN_REF extends BaseTable {

        /**
         * Table name and path segment "PRODUCT_DRIVE_IN_REF".
         */
        public static final String NAME = PRODUCT_DRIVE_IN_REF.class.getSimpleName();

        public static String getTableCreator() {
            // KOD_ID is TEXT here but INTEGER in PRODUCT. When the two columns are compared,
            // SQLite applies numeric affinity to the TEXT side, so a stored '123' still equals
            // PRODUCT's 123. The same triple with KOD_ID given once as 123 and once as '123' is
            // stored as '123' both times and conflicts.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.KOD_ID + " TEXT," +
                    Columns.PROD_ID + " TEXT," +
                    Columns.REF + " TEXT, " +
                    "UNIQUE (" + Columns.KOD_ID + "," + Columns.PROD_ID + "," + Columns.REF + ") ON CONFLICT REPLACE" + // páry PK sá prepíšu
                    " );";
        }

        public interface Columns extends BaseColumns {
            String KOD_ID = "KOD_ID";
            String PROD_ID = "PROD_ID";
            String REF = "REF";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PRODUCT_DRIVE_IN_REF/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK, with name, image, integer ordering and flag columns, and text fields for
     * consent values.
     */
    public static class SHOP extends BaseTable {

        /**
         * Table name and path segment "SHOP".
         */
        public static final String NAME = SHOP.class.getSimpleName();
        public static String KAUFLAND_PK = "106";

        public static String getTableCreator() {
            // FCM_NEWS and FCM_LETAKY are INTEGER columns with no default, so they stay null until
            // set. A replace by PK clears them unless the new values include them.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.SHOP.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.SHOP.Columns.PK + " TEXT," +
                    Contract.SHOP.Columns.RID + " TEXT," +
                    Contract.SHOP.Columns.NAZOV + " TEXT," +
                    Contract.SHOP.Columns.IMG + " TEXT," +
                    Contract.SHOP.Columns.RETAZEC + " TEXT," +
                    Contract.SHOP.Columns.SHOPINO_PARTNER + " INTEGER," +
                    Contract.SHOP.Columns.COLOR_SCHEMA + " INTEGER," +
                    Contract.SHOP.Columns.PORADIE + " INTEGER," +
                    Contract.SHOP.Columns.MODIF + " INTEGER," +
                    Contract.SHOP.Columns.OBCH_PODM_SUHLAS + " TEXT," +
                    Contract.SHOP.Columns.OBCH_PODM + " TEXT," +
                    Contract.SHOP.Columns.VER_SYS_SUHLAS + " TEXT," +
                    Contract.SHOP.Columns.VER_SYS + " TEXT," +
                    Contract.SHOP.Columns.FCM_NEWS + " INTEGER," +
                    Contract.SHOP.Columns.FCM_LETAKY + " INTEGER," +
                    "UNIQUE (" + Contract.SHOP.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sá prepíšu
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String IMG = "IMG";
            String RETAZEC = "RETAZEC";
            String SHOPINO_PARTNER = "SHOPINO_PARTNER";
            String COLOR_SCHEMA = "COLOR_SCHEMA";
            String PORADIE = "PORADIE";
            String MODIF = "MODIF";
            String OBCH_PODM_SUHLAS = "OBCH_PODM_SUHLAS";
            String OBCH_PODM = "OBCH_PODM";
            String VER_SYS_SUHLAS = "VER_SYS_SUHLAS";
            String VER_SYS = "VER_SYS";
            String FCM_NEWS = "FCM_NEWS";
            String FCM_LETAKY = "FCM_LETAKY";
            String GENRE = "GENRE";
            String GENRE_NAZOV = "GENRE_NAZOV";
            String GENRE_PORADIE = "GENRE_PORADIE";
            String FILTER = "FILTER";
            String MENA = "MENA";
            String STAV = "STAV";
            String LETAKY = "LETAKY";
            String DRIVEIN = "DRIVEIN";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../SHOP/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with a unique PK; PK_INNER, though stored, is not part of any constraint here.
     */
    public static class NAKUPY_L extends BaseTable {

        /**
         * Table name and path segment "NAKUPY_L".
         */
        public static final String NAME = NAKUPY_L.class.getSimpleName();

        public static String getTableCreator() {
            // The explicit DEFAULT NULL on RID_V is the same as no default. DELETED defaults to 0.
            // SUMA, LAT and LON are REAL, and POCET_POL is INTEGER.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.NAKUPY_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.NAKUPY_L.Columns.PK + " TEXT," +
                    Contract.NAKUPY_L.Columns.PK_INNER + " TEXT," +
                    Contract.NAKUPY_L.Columns.RID + " TEXT," +
                    Contract.NAKUPY_L.Columns.RID_V + " TEXT DEFAULT NULL," +
                    Contract.NAKUPY_L.Columns.TYP + " TEXT DEFAULT 'M'," + // M - manual, A - automatic
                    Contract.NAKUPY_L.Columns.NAZOV + " TEXT," +
                    Contract.NAKUPY_L.Columns.NOTE + " TEXT," +
                    Contract.NAKUPY_L.Columns.SHOP_ID + " TEXT," +
                    Contract.NAKUPY_L.Columns.GROUP_RID + " TEXT," +
                    Contract.NAKUPY_L.Columns.PREVADZKA_ID + " TEXT," +
                    Contract.NAKUPY_L.Columns.DATUM_NAKUPU + " TEXT," +
                    Contract.NAKUPY_L.Columns.SUMA + " REAL," +
                    Contract.NAKUPY_L.Columns.POCET_POL + " INTEGER," +
                    Contract.NAKUPY_L.Columns.LAT + " REAL," +
                    Contract.NAKUPY_L.Columns.LON + " REAL," +
                    Contract.NAKUPY_L.Columns.MODIF + " INTEGER," +
                    Contract.NAKUPY_L.Columns.KONTAKT + " TEXT," +
                    Contract.NAKUPY_L.Columns.IMG + " TEXT," +
                    Contract.NAKUPY_L.Columns.LABELS + " TEXT," +
                    Contract.NAKUPY_L.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.NAKUPY_L.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID = "RID";
            String RID_V = "RID_V";
            String TYP = "TYP";
            String NAZOV = "NAZOV";
            String NOTE = "NOTE";
            String SHOP_ID = "SHOP_ID";
            String GROUP_RID = "GROUP_RID";
            String PREVADZKA_ID = "PREVADZKA_ID";
            String DATUM_NAKUPU = "DATUM_NAKUPU";
            String SUMA = "SUMA";
            String POCET_POL = "POCET_POL";
            String LAT = "LAT";
            String LON = "LON";
            String MODIF = "MODIF";
            String KONTAKT = "KONTAKT";
            String IMG = "IMG";
            String LABEL = "LABEL";
            String LABELS = "LABELS";
            String DELETED = "DELETED";
        }

        /**
         * MANUAL equals the TYP column default 'M', so a row inserted without TYP compares equal
         * to MANUAL.
         */
        public interface Typ{
            String MANUAL = "M";
            String AUTOMATIC = "A";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NAKUPY_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with no UNIQUE constraint, so each insert adds a row. POCET is REAL with a default of
     * 1.
     */
    public static class NAKUPY_O extends BaseTable {

        /**
         * Table name and path segment "NAKUPY_O".
         */
        public static final String NAME = NAKUPY_O.class.getSimpleName();

        public static String getTableCreator() {
            // PARENT and KOD_ID are TEXT while CENA and POCET are REAL. A PARENT given as a number
            // is stored as its text form, e.g. 42 becomes '42'.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.NAKUPY_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.NAKUPY_O.Columns.PK + " TEXT," +
                    Contract.NAKUPY_O.Columns.PARENT + " TEXT," +
                    Contract.NAKUPY_O.Columns.EAN + " TEXT," +
                    Contract.NAKUPY_O.Columns.IMG + " TEXT," +
                    Contract.NAKUPY_O.Columns.CENA + " REAL," +
                    Contract.NAKUPY_O.Columns.NAZOV + " TEXT," +
                    Contract.NAKUPY_O.Columns.KOD_ID + " TEXT," +
                    Contract.NAKUPY_O.Columns.POCET + " REAL DEFAULT 1," +
                    Contract.NAKUPY_O.Columns.LAST_CHANGE + " TEXT," +
                    Contract.NAKUPY_O.Columns.FILTER + " TEXT" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PARENT = "PARENT";
            String EAN = "EAN";
            String IMG = "IMG";
            String CENA = "CENA";
            String NAZOV = "NAZOV";
            String KOD_ID = "KOD_ID";
            String POCET = "POCET";
            String LAST_CHANGE = "LAST_CHANGE";
            String FILTER = "FILTER";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NAKUPY_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table of labels: one NAZOV and an integer PORADIE per unique PK.
     */
    public static class NAKUPY_LABEL extends BaseTable {

        public static final String NAME = NAKUPY_LABEL.class.getSimpleName();

        public static String getTableCreator() {
            // Replacing a label by PK gives it a new _ID. Anything that refers to a label by _ID
            // instead of PK loses the link after such a write.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.PORADIE + " INTEGER," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String NAZOV = "NAZOV";
            String PORADIE = "PORADIE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NAKUPY_LABEL/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK that carries text pairs ODDELENIE/ODDELENIE_PK and SEKTOR/SEKTOR_PK
     * beside KAT_S, NAZOV and IMG.
     */
    public static class REGAL extends BaseTable {

        public static final String NAME = REGAL.class.getSimpleName();

        public static String getTableCreator() {
            // Integer PORADIE and MODIF have no default. A replace by PK clears them unless the
            // new values include them.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.REGAL.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.REGAL.Columns.PK + " TEXT," +
                    Contract.REGAL.Columns.KAT_S + " TEXT," +
                    Contract.REGAL.Columns.NAZOV + " TEXT," +
                    Contract.REGAL.Columns.FILTER + " TEXT," +
                    Contract.REGAL.Columns.PORADIE + " INTEGER," +
                    Contract.REGAL.Columns.MODIF + " INTEGER," +
                    Contract.REGAL.Columns.ODDELENIE + " TEXT," +
                    Contract.REGAL.Columns.ODDELENIE_PK + " TEXT," +
                    Contract.REGAL.Columns.SEKTOR + " TEXT," +
                    Contract.REGAL.Columns.SEKTOR_PK + " TEXT," +
                    Contract.REGAL.Columns.IMG + " TEXT," +
                    "UNIQUE (" + Contract.REGAL.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String KAT_S = "KAT_S";
            String NAZOV = "NAZOV";
            String FILTER = "FILTER";
            String PORADIE = "PORADIE";
            String MODIF = "MODIF";
            String ODDELENIE = "ODDELENIE";
            String ODDELENIE_PK = "ODDELENIE_PK";
            String SEKTOR = "SEKTOR";
            String SEKTOR_PK = "SEKTOR_PK";
            String IMG = "IMG";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../REGAL/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with REGAL, KAT_S, NAZOV, FILTER and IMG text.
     */
    public static class KEYWORD extends BaseTable {

        public static final String NAME = KEYWORD.class.getSimpleName();

        public static String getTableCreator() {
            // MODIF is TEXT here, unlike the INTEGER MODIF of most other tables. Comparing it with
            // a number in SQL follows SQLite's mixed-type rules rather than a plain numeric
            // comparison.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.KEYWORD.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.KEYWORD.Columns.PK + " TEXT," +
                    Contract.KEYWORD.Columns.MODIF + " TEXT," +
                    Contract.KEYWORD.Columns.REGAL + " TEXT," +
                    Contract.KEYWORD.Columns.KAT_S + " TEXT," +
                    Contract.KEYWORD.Columns.NAZOV + " TEXT," +
                    Contract.KEYWORD.Columns.FILTER + " TEXT," +
                    Contract.KEYWORD.Columns.IMG + " TEXT," +
                    "UNIQUE (" + Contract.KEYWORD.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String MODIF = "MODIF";
            String REGAL = "REGAL";
            String KAT_S = "KAT_S";
            String NAZOV = "NAZOV";
            String FILTER = "FILTER";
            String IMG = "IMG";
            String KOD_ID = "KOD_ID";
            String LANG = "LANG";
            String IMG_SK = "IMG_SK";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../KEYWORD/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * One row per RID_V, which is both unique and required.
     */
    public static class USER extends BaseTable {

        /**
         * Table name and path segment "USER".
         */
        public static final String NAME = USER.class.getSimpleName();

        public static String getTableCreator() {
            // The ON CONFLICT REPLACE clause covers only the UNIQUE constraint. A missing RID_V
            // breaks NOT NULL and aborts the insert instead of replacing; through
            // SQLiteDatabase.insert that shows up as a return value of -1. IMG is INTEGER with a
            // default of 0.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.USER.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.USER.Columns.NAZOV + " TEXT," +
                    Contract.USER.Columns.RID_V + " TEXT NOT NULL," +
                    Contract.USER.Columns.IMG + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.USER.Columns.RID_V + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String NAZOV = "NAZOV";
            String RID_V = "RID_V";
            String IMG = "IMG";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../USER/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK_INNER, with text fields and a DELETED flag defaulting to 0.
     */
    public static class GROUPS_L extends BaseTable {

        public static final String NAME = GROUPS_L.class.getSimpleName();

        public static String getTableCreator() {
            // Rows with the same PK but different PK_INNER are kept separately. A write that
            // reuses a PK_INNER replaces the earlier row and resets DELETED to 0 unless DELETED is
            // given.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.GROUPS_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.GROUPS_L.Columns.PK + " TEXT," +
                    Contract.GROUPS_L.Columns.PK_INNER + " TEXT," +
                    Contract.GROUPS_L.Columns.RID + " TEXT," +
                    Contract.GROUPS_L.Columns.NAZOV + " TEXT," +
                    Contract.GROUPS_L.Columns.DATUM + " TEXT," +
                    Contract.GROUPS_L.Columns.TYP + " TEXT," +
                    Contract.GROUPS_L.Columns.RID_V + " TEXT," +
                    Contract.GROUPS_L.Columns.NOTE + " TEXT," +
                    Contract.GROUPS_L.Columns.MODIF + " INTEGER," +
                    Contract.GROUPS_L.Columns.ZODPOVEDNY + " TEXT," +
                    Contract.GROUPS_L.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.GROUPS_L.Columns.PK_INNER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String DATUM = "DATUM";
            String TYP = "TYP";
            String RID_V = "RID_V";
            String NOTE = "NOTE";
            String MODIF = "MODIF";
            String ZODPOVEDNY = "ZODPOVEDNY";
            String DELETED = "DELETED";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../GROUPS_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique on the pair (PK_INNER, PARENT_INNER), so one PK_INNER may appear once under
     * each PARENT_INNER.
     */
    public static class GROUPS_O extends BaseTable {

        public static final String NAME = GROUPS_O.class.getSimpleName();

        public static String getTableCreator() {
            // Example: ('x','p1') and ('x','p2') coexist, while a second ('x','p1') replaces the
            // first. A null PARENT_INNER means the row never conflicts, so several ('x', null)
            // rows can build up.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.GROUPS_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.GROUPS_O.Columns.PK + " TEXT," +
                    Contract.GROUPS_O.Columns.PK_INNER + " TEXT," +
                    Contract.GROUPS_O.Columns.PARENT + " TEXT," +
                    Contract.GROUPS_O.Columns.PARENT_INNER + " TEXT," +
                    Contract.GROUPS_O.Columns.NAZOV + " TEXT," +
                    Contract.GROUPS_O.Columns.IMG + " TEXT," +
                    Contract.GROUPS_O.Columns.VLOZIL + " TEXT," +
                    Contract.GROUPS_O.Columns.DATUM + " TEXT," +
                    Contract.GROUPS_O.Columns.TYP + " TEXT," +
                    Contract.GROUPS_O.Columns.PRIJAL + " TEXT," +
                    Contract.GROUPS_O.Columns.RID_V + " TEXT," +
                    Contract.GROUPS_O.Columns.DELETED + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.GROUPS_O.Columns.PK_INNER + "," + Contract.GROUPS_O.Columns.PARENT_INNER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String PARENT = "PARENT";
            String PARENT_INNER = "PARENT_INNER";
            String NAZOV = "NAZOV";
            String IMG = "IMG";
            String VLOZIL = "VLOZIL";
            String DATUM = "DATUM";
            String TYP = "TYP";
            String PRIJAL = "PRIJAL";
            String RID_V = "RID_V";
            String DELETED = "DELETED";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../GROUPS_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK that also has its own ID text column, separate from both _ID and PK, plus
     * PARENT and integer PORADIE.
     */
    public static class GROUP_O_TYPE extends BaseTable {

        public static final String NAME = GROUP_O_TYPE.class.getSimpleName();

        public static String getTableCreator() {
            // Only PK is unique, so two rows may share ID or PARENT values.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.ID + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.PARENT + " TEXT," +
                    Columns.IMG + " TEXT," +
                    Columns.PORADIE + " INTEGER," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String ID = "ID";
            String NAZOV = "NAZOV";
            String PARENT = "PARENT";
            String IMG = "IMG";
            String PORADIE = "PORADIE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../GROUP_O_TYPE/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Maps PK to LOCAL_PATH, one row per PK.
     */
    public static class IMG_REF extends BaseTable {

        public static final String NAME = IMG_REF.class.getSimpleName();

        public static String getTableCreator() {
            // Unlike most tables here, this one declares no _id column. Columns._ID, inherited
            // from BaseColumns, therefore names no column of this table, and rows have only
            // SQLite's implicit rowid.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                    Contract.IMG_REF.Columns.PK + " TEXT," +
                    Contract.IMG_REF.Columns.LOCAL_PATH + " TEXT," +
                    "UNIQUE (" + Contract.IMG_REF.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String LOCAL_PATH = "LOCAL_PATH";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../IMG_REF/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with product-like text fields, an integer POCET and a REAL CENA_S_DPH.
     */
    public static class LETAKY_O extends BaseTable {

        public static final String NAME = LETAKY_O.class.getSimpleName();

        public static String getTableCreator() {
            // POCET is INTEGER, so a value sent as '3' is stored as 3, while 2.5 stays a real
            // number because INTEGER affinity keeps non-integral values.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.LETAKY_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.LETAKY_O.Columns.PK + " TEXT," +
                    Contract.LETAKY_O.Columns.RID + " TEXT," +
                    Contract.LETAKY_O.Columns.IMG + " TEXT," +
                    Contract.LETAKY_O.Columns.NAZOV + " TEXT," +
                    Contract.LETAKY_O.Columns.VYROBCA + " TEXT," +
                    Contract.LETAKY_O.Columns.LETAK + " TEXT," +
                    Contract.LETAKY_O.Columns.KOD_ID + " TEXT," +
                    Contract.LETAKY_O.Columns.POCET + " INTEGER," +
                    Contract.LETAKY_O.Columns.CENA_S_DPH + " REAL," +
                    Contract.LETAKY_O.Columns.POZN + " TEXT," +
                    Contract.LETAKY_O.Columns.MODIF + " INTEGER," +
                    Contract.LETAKY_O.Columns.PORADIE + " INTEGER," +
                    "UNIQUE (" + Contract.LETAKY_O.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String RID = "RID";
            String IMG = "IMG";
            String NAZOV = "NAZOV";
            String VYROBCA = "VYROBCA";
            String LETAK = "LETAK";
            String KOD_ID = "KOD_ID";
            String PROD_ID = "PROD_ID";
            String POCET = "POCET";
            String CENA_S_DPH = "CENA_S_DPH";
            String MASTER_NAZOV = "MASTER_NAZOV";
            String POZN = "POZN";
            String REGAL = "REGAL";
            String KAT_S = "KAT_S";
            String MODIF = "MODIF";
            String PORADIE = "PORADIE";
            String ZNACKA = "ZNACKA";
            String PRIVLASTOK = "PRIVLASTOK";
            String FULLTEXT = "FULLTEXT";
            String POLOHA = "POLOHA";
            String PKV = "PKV";
            String SHARE_URL = "SHARE_URL";
            String VARIANTS = "VARIANTS";
            String WATCHDOG = "WATCHDOG";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../LETAKY_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with SHOP, DAT_OD and DAT_DO, PDF and IMG text.
     */
    public static class LETAKY_L extends BaseTable {

        public static final String NAME = LETAKY_L.class.getSimpleName();

        public static String getTableCreator() {
            // DAT_OD and DAT_DO are TEXT, so ordering or range filters on them compare strings.
            // Such comparisons match date order only when every value uses the same zero-padded,
            // year-first format.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.LETAKY_L.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.LETAKY_L.Columns.PK + " TEXT," +
                    Contract.LETAKY_L.Columns.RID + " TEXT," +
                    Contract.LETAKY_L.Columns.NAZOV + " TEXT," +
                    Contract.LETAKY_L.Columns.TYP_LETAKU + " TEXT," +
                    Contract.LETAKY_L.Columns.SHOP + " TEXT," +
                    Contract.LETAKY_L.Columns.DAT_OD + " TEXT," +
                    Contract.LETAKY_L.Columns.DAT_DO + " TEXT," +
                    Contract.LETAKY_L.Columns.PDF + " TEXT," +
                    Contract.LETAKY_L.Columns.IMG + " TEXT," +
                    Contract.LETAKY_L.Columns.PREVADZKA_ID + " TEXT," +
                    Contract.LETAKY_L.Columns.MODIF + " INTEGER," +
                    "UNIQUE (" + Contract.LETAKY_L.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String RID = "RID";
            String NAZOV = "NAZOV";
            String TYP_LETAKU = "TYP_LETAKU";
            String SHOP = "SHOP";
            String DAT_OD = "DAT_OD";
            String DAT_DO = "DAT_DO";
            String PDF = "PDF";
            String IMG = "IMG";
            String PREVADZKA_ID = "PREVADZKA_ID";
            String MODIF = "MODIF";
            String FILTER = "FILTER";
            String SLEDUJE = "SLEDUJE";
            String GENRE = "GENRE";
            String GENRE_NAZOV = "GENRE_NAZOV";
            String GENRE_PORADIE = "GENRE_PORADIE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../LETAKY_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * One row per LETAK_L_PK, which is required and unique, with an integer OPPENED flag.
     */
    public static class LETAKY_L_NEW extends BaseTable {

        public static final String NAME = LETAKY_L_NEW.class.getSimpleName();

        public static String getTableCreator() {
            // OPPENED defaults to 1, so inserting just a LETAK_L_PK yields OPPENED=1. A missing
            // LETAK_L_PK fails NOT NULL and aborts rather than replacing.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.LETAKY_L_NEW.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.LETAKY_L_NEW.Columns.LETAK_L_PK + " TEXT NOT NULL," +
                    Contract.LETAKY_L_NEW.Columns.OPPENED + " INTEGER DEFAULT 1," +
                    "UNIQUE (" + Contract.LETAKY_L_NEW.Columns.LETAK_L_PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String LETAK_L_PK = "LETAK_L_PK";
            String OPPENED = "OPPENED";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../LETAKY_L_NEW/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by an integer ID, separate from _ID, holding DATA text, an integer NOTIFI_ID
     * and a TYPE string.
     */
    public static class FCM extends BaseTable {

        public static final String NAME = FCM.class.getSimpleName();

        public static String getTableCreator() {
            // A repeated ID replaces the row, so the latest DATA for an ID wins. A null ID never
            // conflicts and always adds a row.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.FCM.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.FCM.Columns.ID + " INTEGER," +
                    Contract.FCM.Columns.DATA + " TEXT," +
                    Contract.FCM.Columns.NOTIFI_ID + " INTEGER," +
                    Contract.FCM.Columns.TYPE + " TEXT," +
                    "UNIQUE (" + Contract.FCM.Columns.ID + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String ID = "ID";
            String TYPE = "TYPE";
            String DATA = "DATA";
            String NOTIFI_ID = "NOTIFI_ID";
            String CONTEXT = "CONTEXT";
            String RID_V = "RID_V";
            String TITLE = "TITLE";
            String SUBTITLE = "SUBTITLE";
            String IMG = "IMG";
            String URL = "URL";
            String DATE_TIME = "DATE_TIME";
            String IS_NEW = "IS_NEW";
            String IS_FAV = "IS_FAV";
            String CAT = "CAT";
        }

        /**
         * Three string codes; they compare by text, so case and exact spelling matter.
         */
        public interface Cat{
            String OBCH = "OBCH";
            String MNG = "MNG";
            String SUP = "SUP";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../FCM/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with no UNIQUE constraint that stores a JSON text, an ERR text and an integer STATE
     * for each row.
     */
    public static class UPLOAD_TASK extends BaseTable {

        /**
         * Table name and path segment "UPLOAD_TASK".
         */
        public static final String NAME = UPLOAD_TASK.class.getSimpleName();

        public static String getTableCreator() {
            // STATE defaults to 0. DATE has no declared type and a default of
            // datetime('now','localtime'), so SQLite fills it at insert time with local time as
            // 'YYYY-MM-DD HH:MM:SS'. That layout sorts in time order as text.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.JSON + " TEXT," +
                    Columns.ERR + " TEXT," +
                    Columns.STATE + " INTEGER DEFAULT 0," +
                    Columns.DATE + " DEFAULT (datetime('now','localtime'))" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String JSON = "JSON";
            String ERR = "ERR";
            String STATE = "STATE";
            String DATE = "DATE";
            String COUNTER = "COUNTER";
            String TYPE = "TYPE"; // hodnoty z Type
            String ACTION = "ACTION"; // hodnoty z Action
        }

        /**
         * Three distinct int codes, 0 through 2; TASK is 0.
         */
        public interface Type {
            int TASK = 0;
            int FILE = 1;
            int OBJ = 2;

        }

        public interface Action {
            String SET_DATA = "set_data";
            String UPLOAD_ATTACHMENTS = "attachment";
            String REMOVE_ATTACHMENTS = "attachment";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Calls the inherited setIsUpdating without the BaseTable prefix; the result is the same,
         * .../UPLOAD_TASK/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with many text date columns, REAL SUMA, LAT and LON, and two integer
     * status columns.
     */
    public static class OBJ_L extends BaseTable {

        /**
         * Table name and path segment "OBJ_L".
         */
        public static final String NAME = OBJ_L.class.getSimpleName();

        public static String getTableCreator() {
            // STAV and STAV_PLATBY default to 0. A replace by PK without them resets both to 0,
            // which for STAV equals Stav.NOVA.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.KONTAKT + " TEXT," +
                    Columns.STAV + " INTEGER DEFAULT 0," + // hodnoty zo Stav
                    Columns.POCET_POL + " INTEGER," +
                    Columns.SUMA + " REAL," +
                    Columns.NAZOV + " TEXT," +
                    Columns.ADRESA + " TEXT," +
                    Columns.PREVADZKA + " TEXT," +
                    Columns.LAT + " REAL," +
                    Columns.LON + " REAL," +
                    Columns.TYP_UHRADY + " TEXT," +
                    Columns.DATUM_POTVRD + " TEXT," +
                    Columns.DATUM_VYD + " TEXT," +
                    Columns.DATUM_VYTVOR + " TEXT," +
                    Columns.DATUM_ZABAL + " TEXT," +
                    Columns.DATUM_PREBER + " TEXT," +
                    Columns.DATUM_UHRADY + " TEXT," +
                    Columns.DATUM_ODBER_ODHAD + " TEXT," +
                    Columns.HASH + " TEXT," +
                    Columns.PAYQRCODE + " TEXT," +
                    Columns.TYP + " TEXT," +
                    Columns.ORDER_ID + " TEXT," +
                    Columns.RID_V + " TEXT," +
                    Columns.STAV_PLATBY + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        /**
         * A string code with leading zeros. It is kept intact because TYP is a TEXT column, and it
         * must be compared as a string, since read as a number the zeros would be lost.
         */
        public interface Typ {
            String DRIVE_IN = "0001044";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String KONTAKT = "KONTAKT";
            String STAV = "STAV";
            String NAZOV = "NAZOV";
            String ADRESA = "ADRESA";
            String PREVADZKA = "PREVADZKA";
            String POCET_POL = "POCET_POL";
            String SUMA = "SUMA";
            String LAT = "LAT";
            String LON = "LON";
            String TYP_UHRADY = "TYP_UHRADY";
            String DATUM_POTVRD = "DATUM_POTVRD";
            String DATUM_VYD = "DATUM_VYD";
            String DATUM_VYTVOR = "DATUM_VYTVOR";
            String DATUM_ZABAL = "DATUM_ZABAL";
            String DATUM_PREBER = "DATUM_PREBER";
            String DATUM_UHRADY = "DATUM_UHRADY";
            String DATUM_ODBER_ODHAD = "DATUM_ODBER_ODHAD";
            String DATUM_AVIZO = "DATUM_AVIZO";
            String HASH = "HASH";
            String PAYQRCODE = "PAYQRCODE";
            String TYP = "TYP";
            String ORDER_ID = "ORDER_ID";
            String RID_V = "RID_V";
            String INFO = "INFO";
            String POZN_ZRUS = "POZN_ZRUS";
            String STAV_PLATBY = "STAV_PLATBY";
            String DATUM_ZRUS = "DATUM_ZRUS";
            String TEL = "TEL";
            String PAY_OPTIONS = "PAY_OPTIONS";
        }

        /**
         * Twelve distinct int codes, 0 through 11, numbered consecutively. NOVA is 0 and so
         * matches the STAV column default.
         */
        public interface Stav {
            int NOVA = 0;
            int UHRADENA = 1;
            int POTVRDENA = 2;
            int BALENA = 3;
            int ZABALENA = 4;
            int PRESUN = 5;
            int PRESUN_OK = 6;
            int VYZVA_K_ODBERU = 7;
            int ZAKAZNIK_TU = 8;
            int VYBAVENA = 9;
            int ZRUSENA_ODBERATEL = 10;
            int ZRUSENA_ZAKAZNIK = 11;
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../OBJ_L/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK whose rows carry PARENT, a REAL POCET, a TEXT CENA and an integer
     * POCET_POTVRD.
     */
    public static class OBJ_O extends BaseTable {

        public static final String NAME = OBJ_O.class.getSimpleName();

        public static String getTableCreator() {
            // CENA is TEXT here, so sums or comparisons on it in SQL work on text unless the query
            // casts it.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.PARENT + " TEXT," +
                    Columns.IMG + " TEXT," +
                    Columns.KOD_ID + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.POCET + " REAL," +
                    Columns.CENA + " TEXT," +
                    Columns.ZNACKA + " TEXT," +
                    Columns.VYROBCA + " TEXT," +
                    Columns.ZAMENA + " TEXT," +
                    Columns.POCET_POTVRD + " INTEGER," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PARENT = "PARENT";
            String IMG = "IMG";
            String KOD_ID = "KOD_ID";
            String NAZOV = "NAZOV";
            String POCET = "POCET";
            String CENA = "CENA";
            String ZNACKA = "ZNACKA";
            String VYROBCA = "VYROBCA";
            String ZAMENA = "ZAMENA";
            String POCET_POTVRD = "POCET_POTVRD";
            String NEDOSTUPNE = "NEDOSTUPNE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../OBJ_O/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Table unique on the pair (ID, KOD_ID), with NAZOV, a REAL POCET and a DAVKA text.
     */
    public static class NUT_VAL extends BaseTable {

        public static final String NAME = NUT_VAL.class.getSimpleName();

        public static String getTableCreator() {
            // The same ID may appear once under each KOD_ID. Writing the pair ('e', '10') again
            // replaces the earlier values for that pair.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.ID + " TEXT," +
                    Columns.KOD_ID + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.POCET + " REAL," +
                    Columns.DAVKA + " TEXT," +
                    "UNIQUE (" + Columns.ID + "," + Columns.KOD_ID + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String ID = "ID";
            String KOD_ID = "KOD_ID";
            String NAZOV = "NAZOV";
            String POCET = "POCET";
            String DAVKA = "DAVKA";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../NUT_VAL/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Table of NAZOV and FILTER text per unique PK.
     */
    public static class LATKY_ZLOZENIA extends BaseTable {

        public static final String NAME = LATKY_ZLOZENIA.class.getSimpleName();

        public static String getTableCreator() {
            // A repeated PK replaces the row and clears any column left out of the new values.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.FILTER + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String NAZOV = "NAZOV";
            String FILTER = "FILTER";
            String MODIF = "MODIF";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../LATKY_ZLOZENIA/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with NAZOV, FILTER and two integer counters, SUBLEVELS and PRODUCTS.
     */
    public static class TOVAR_TREE extends BaseTable {

        public static final String NAME = TOVAR_TREE.class.getSimpleName();

        public static String getTableCreator() {
            // PRODUCTS defaults to -1 while SUBLEVELS has no default. A row inserted without
            // either reads PRODUCTS as -1 and SUBLEVELS as null.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.FILTER + " TEXT," +
                    Columns.SUBLEVELS + " INTEGER," +
                    Columns.PRODUCTS + " INTEGER DEFAULT -1," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String NAZOV = "NAZOV";
            String FILTER = "FILTER";
            String SUBLEVELS = "SUBLEVELS";
            String PRODUCTS = "PRODUCTS";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../TOVAR_TREE/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * One row per RID_V, holding an OZNAMY_VLOZENE text and RID_V_INNER.
     */
    public static class OZNAMY_LAST_VIEW extends BaseTable {

        public static final String NAME = OZNAMY_LAST_VIEW.class.getSimpleName();

        public static String getTableCreator() {
            // A new write for an existing RID_V replaces the earlier row. The table thus keeps
            // only the last value written per RID_V, and a null RID_V never conflicts.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.OZNAMY_VLOZENE + " TEXT," +
                    Columns.RID_V + " TEXT," +
                    Columns.RID_V_INNER + " TEXT," +
                    "UNIQUE (" + Columns.RID_V + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String RID_V = "RID_V";
            String RID_V_INNER = "RID_V_INNER";
            String OZNAMY_VLOZENE = "OZNAMY_VLOZENE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../OZNAMY_LAST_VIEW/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with text VLOZENE, VLOZIL, TEXT and TYP_CIS plus integer MODIF, PORADIE
     * and URGENT.
     */
    public static class OZNAMY extends BaseTable {

        public static final String NAME = OZNAMY.class.getSimpleName();

        public static String getTableCreator() {
            // URGENT has no default here, so it stays null when omitted, unlike the URGENT column
            // of NZ_O, which defaults to 0.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.VLOZENE + " TEXT," +
                    Columns.VLOZIL + " TEXT," +
                    Columns.RID_V + " TEXT," +
                    Columns.RID_V_INNER + " TEXT," +
                    Columns.TEXT + " TEXT," +
                    Columns.TYP_CIS + " TEXT," +
                    Columns.MODIF + " INTEGER," +
                    Columns.PORADIE + " INTEGER," +
                    Columns.URGENT + " INTEGER," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String PORADIE = "PORADIE";
            String RID_V = "RID_V";
            String RID_V_INNER = "RID_V_INNER";
            String VLOZENE = "VLOZENE";
            String MODIF = "MODIF";
            String VLOZIL = "VLOZIL";
            String TYP_CIS = "TYP_CIS";
            String TEXT = "TEXT";
            String DELETED = "DELETED";
            String URGENT = "URGENT";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../OZNAMY/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Key-value table keyed by the pair (PK, PK_SUB).
     */
    public static class SETTINGS extends BaseTable {

        public static final String NAME = SETTINGS.class.getSimpleName();

        public static String getTableCreator() {
            // A second ('k', 's') replaces the first. A row with a null PK_SUB never conflicts, so
            // writing ('k', null) twice leaves two rows; a lookup by PK with PK_SUB IS NULL can
            // then return more than one value.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.VAL + " TEXT," +
                    Columns.PK_SUB + " TEXT," +
                    "UNIQUE (" + Columns.PK + "," + Columns.PK_SUB + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String VAL = "VAL";
            String PK_SUB = "PK_SUB";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../SETTINGS/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Key-value table with one row per unique KEY.
     */
    public static class SERVER_SETTINGS extends BaseTable {

        public static final String NAME = SERVER_SETTINGS.class.getSimpleName();

        public static String getTableCreator() {
            // Writing an existing KEY replaces its VALUE and gives the row a new _ID. A null KEY
            // never conflicts.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.KEY + " TEXT," +
                    Columns.VALUE + " TEXT," +
                    "UNIQUE (" + Columns.KEY + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String KEY = "KEY";
            String VALUE = "VALUE";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../SERVER_SETTINGS/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * One row per REF with REAL LAT and LON and text DATE_START and DATE_END.
     */
    public static class GPS extends BaseTable {

        public static final String NAME = GPS.class.getSimpleName();

        public static String getTableCreator() {
            // A repeated REF replaces the row. Coordinates and both dates must therefore be sent
            // together, or the ones left out become null.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.REF + " TEXT," +
                    Columns.LAT + " REAL," +
                    Columns.LON + " REAL," +
                    Columns.DATE_START + " TEXT," +
                    Columns.DATE_END + " TEXT," +
                    "UNIQUE (" + Columns.REF + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String REF = "REF";
            String LAT = "LAT";
            String LON = "LON";
            String DATE_START = "DATE_START";
            String DATE_END = "DATE_END";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../GPS/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Stores the sine and cosine of a latitude and a longitude per PK_REF, together with an
     * integer TYPE.
     */
    public static class DISTANCE extends BaseTable {

        public static final String NAME = DISTANCE.class.getSimpleName();

        public static String getTableCreator() {
            // These four values let a query compute the spherical law of cosines with only
            // multiplication and addition: cos(d) = LAT_SIN·sinφ + LAT_COS·cosφ·(LON_COS·cosλ +
            // LON_SIN·sinλ). For the stored point itself, this gives sin²φ + cos²φ·1 = 1, i.e.
            // distance 0. PK_REF is unique, so each reference has one set of values.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK_REF + " TEXT," +
                    Columns.TYPE + " INTEGER," +
                    Columns.LAT_SIN + " REAL," +
                    Columns.LAT_COS + " REAL," +
                    Columns.LON_SIN + " REAL," +
                    Columns.LON_COS + " REAL," +
                    "UNIQUE (" + Columns.PK_REF + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK_REF = "PK_REF";
            String TYPE = "TYPE";
            String LAT_SIN = "LAT_SIN";
            String LAT_COS = "LAT_COS";
            String LON_SIN = "LON_SIN";
            String LON_COS = "LON_COS";
        }

        /**
         * A single type code, 0.
         */
        public interface Type {
            int NAKUPY_L = 0;
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../DISTANCE/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Table unique by PK with WINDOW, VERZIA, NAZOV, POPIS, IMG and LANG text plus integer PORADIE
     * and MODIF.
     */
    public static class HINTS extends BaseTable {

        public static final String NAME = HINTS.class.getSimpleName();

        public static String getTableCreator() {
            // Only PK is unique, so several rows may share WINDOW and LANG and can be told apart
            // or ordered by PORADIE.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.WINDOW + " TEXT," +
                    Columns.VERZIA + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.POPIS + " TEXT," +
                    Columns.PORADIE + " INTEGER," +
                    Columns.IMG + " TEXT," +
                    Columns.MODIF + " INTEGER," +
                    Columns.LANG + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String WINDOW = "WINDOW";
            String NAZOV = "NAZOV";
            String POPIS = "POPIS";
            String IMG = "IMG";
            String MODIF = "MODIF";
            String VERZIA = "VERZIA";
            String PORADIE = "PORADIE";
            String LANG = "LANG";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../HINTS/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }
    }

    /**
     * Table unique by PK with text RID, IMG, NAZOV, FILTER and ID_PARTNER and integer MODIF,
     * PORADIE and READER_FIRST.
     */
    public static class TYPY_KK extends BaseTable {

        public static final String NAME = TYPY_KK.class.getSimpleName();

        public static String getTableCreator() {
            // PORADIE and READER_FIRST default to 0, so rows inserted without them sort together
            // at 0 and read the flag as 0.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.TYPY_KK.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.TYPY_KK.Columns.PK + " TEXT," +
                    Contract.TYPY_KK.Columns.RID + " TEXT," +
                    Contract.TYPY_KK.Columns.IMG + " TEXT," +
                    Contract.TYPY_KK.Columns.NAZOV + " TEXT," +
                    Contract.TYPY_KK.Columns.FILTER + " TEXT," +
                    Contract.TYPY_KK.Columns.ID_PARTNER + " TEXT," +
                    Contract.TYPY_KK.Columns.MODIF + " INTEGER," +
                    Contract.TYPY_KK.Columns.PORADIE + " INTEGER DEFAULT 0," +
                    Contract.TYPY_KK.Columns.READER_FIRST + " INTEGER DEFAULT 0," +
                    "UNIQUE (" + Contract.TYPY_KK.Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String RID = "RID";
            String IMG = "IMG";
            String NAZOV = "NAZOV";
            String FILTER = "FILTER";
            String MODIF = "MODIF";
            String PORADIE = "PORADIE";
            String ID_PARTNER = "ID_PARTNER";
            String READER_FIRST = "READER_FIRST";
            String LETAKY = "LETAKY";
            String MULTI = "MULTI";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../TYPY_KK/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with SKRATKA, NAZOV, IMG and APK text plus integer MODIF and PORADIE.
     */
    public static class TYPY_UHRADY extends BaseTable {

        public static final String NAME = TYPY_UHRADY.class.getSimpleName();

        public static String getTableCreator() {
            // A replace by PK rewrites the whole row, so every column needs sending again on each
            // update.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " TEXT," +
                    Columns.SKRATKA + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.IMG + " TEXT," +
                    Columns.MODIF + " INTEGER," +
                    Columns.PORADIE + " INTEGER," +
                    Columns.APK + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String SKRATKA = "SKRATKA";
            String NAZOV = "NAZOV";
            String IMG = "IMG";
            String MODIF = "MODIF";
            String PORADIE = "PORADIE";
            String APK = "APK";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../TYPY_UHRADY/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with an integer PK that is unique, integer DEN and MESIAC, and four text columns.
     */
    public static class MENINY extends BaseTable {

        public static final String NAME = MENINY.class.getSimpleName();

        public static String getTableCreator() {
            // PK has INTEGER affinity, so '5' and 5 count as the same key and conflict. DEN and
            // MESIAC are not constrained, so several rows may share the same pair.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.PK + " INTEGER," +
                    Columns.DEN + " INTEGER," +
                    Columns.MESIAC + " INTEGER," +
                    Columns.SK + " TEXT," +
                    Columns.CZ + " TEXT," +
                    Columns.CZ_ALT + " TEXT," +
                    Columns.SK_ALT + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String DEN = "DEN";
            String MESIAC = "MESIAC";
            String SK = "SK";
            String CZ = "CZ";
            String CZ_ALT = "CZ_ALT";
            String SK_ALT = "SK_ALT";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../MENINY/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * One row per (CONTACT_ID, TYPE) pair, with name, number, image and integer DAY, MONTH and
     * YEAR.
     */
    public static class PHONE_CONTACT extends BaseTable {

        /**
         * Inside this class, unqualified NAME is this table name "PHONE_CONTACT". The column named
         * "NAME" is reached only as Columns.NAME, because Columns is a nested interface whose
         * members are not in scope unqualified.
         */
        public static final String NAME = PHONE_CONTACT.class.getSimpleName();

        public static String getTableCreator() {
            // Contact 12 can hold one row per type, e.g. TYPE 0, 1 and 3 side by side. A second
            // row for (12, 3) replaces the earlier one with a new _ID.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Columns.NAME + " TEXT," +
                    Columns.CONTACT_ID + " INTEGER," +
                    Columns.NUMBER + " TEXT," +
                    Columns.IMG + " TEXT," +
                    Columns.TYPE + " INTEGER," +
                    Columns.DAY + " INTEGER," +
                    Columns.MONTH + " INTEGER," +
                    Columns.YEAR + " INTEGER," +
                    "UNIQUE (" + Columns.CONTACT_ID + "," + Columns.TYPE + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String NAME = "NAME";
            String CONTACT_ID = "CONTACT_ID";
            String NUMBER = "NUMBER";
            String IMG = "IMG";
            String TYPE = "TYPE";
            String DAY = "DAY";
            String MONTH = "MONTH";
            String YEAR = "YEAR";
        }

        /**
         * Three int codes: 0, 1 and 3.
         */
        public interface Type {
            int NAMEDAY_SK = 0;
            int NAMEDAY_CZ = 1;
            int BIRTHDAY = 3;
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../PHONE_CONTACT/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with no UNIQUE constraint, even though it stores PK and PK_INNER. Writing the same
     * PK_INNER twice adds a second row instead of replacing the first.
     */
    public static class TODO_O extends BaseTable {

        public static final String NAME = TODO_O.class.getSimpleName();

        public static String getTableCreator() {
            // URGENT and DELETED default to 0, while MODIF and PORADIE stay null when omitted.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " + Contract.TODO_O.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    Contract.TODO_O.Columns.PK + " TEXT," +
                    Contract.TODO_O.Columns.PK_INNER + " TEXT," +
                    Contract.TODO_O.Columns.PARENT + " TEXT," +
                    Contract.TODO_O.Columns.PARENT_INNER + " TEXT," +
                    Contract.TODO_O.Columns.VLOZENE + " TEXT," +
                    Contract.TODO_O.Columns.VLOZIL + " TEXT," +
                    Contract.TODO_O.Columns.POPIS + " TEXT," +
                    Contract.TODO_O.Columns.VYBAVIL + " TEXT," +
                    Contract.TODO_O.Columns.VYBAVENE + " TEXT," +
                    Contract.TODO_O.Columns.ADRESAT + " TEXT," +
                    Contract.TODO_O.Columns.MODIF + " INTEGER," +
                    Contract.TODO_O.Columns.PORADIE + " INTEGER," +
                    Contract.TODO_O.Columns.URGENT + " INTEGER DEFAULT 0 ," +
                    Contract.TODO_O.Columns.DELETED + " INTEGER DEFAULT 0" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String PARENT = "PARENT";
            String PARENT_INNER = "PARENT_INNER";
            String VLOZENE = "VLOZENE";
            String MODIF = "MODIF";
            String VLOZIL = "VLOZIL";
            String POPIS = "POPIS";
            String VYBAVIL = "VYBAVIL";
            String VYBAVENE = "VYBAVENE";
            String ADRESAT = "ADRESAT";
            String DELETED = "DELETED";
            String URGENT = "URGENT";
            String PORADIE = "PORADIE";
            String PHONE_PERSON = "PHONE_PERSON";
            String PHONE_NUM = "PHONE_NUM";
            String PRIPOMIENKA = "PRIPOMIENKA";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Set of PK_VOUCHER strings with no _id column: each non-null value is kept at most once, and
     * re-inserting it just replaces the row.
     */
    public static class VOUCHER_NEW extends BaseTable {

        public static final String NAME = VOUCHER_NEW.class.getSimpleName();

        public static String getTableCreator() {
            // The only column is PK_VOUCHER, so rows are identified by that value or by SQLite's
            // implicit rowid.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                    Columns.PK_VOUCHER + " TEXT," +
                    "UNIQUE (" + Columns.PK_VOUCHER + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        public interface Columns extends BaseColumns {
            String PK_VOUCHER = "PK_VOUCHER";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../VOUCHER_NEW/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table unique by PK with no _id column, holding validity dates, discount fields, flags and a
     * STAV text.
     */
    public static class VOUCHER extends BaseTable {

        public static final String NAME = VOUCHER.class.getSimpleName();

        public static String getTableCreator() {
            // ZLAVA_PERC, ZLAVA_EUR, SUMA_NAD and CENA are TEXT, so numbers sent for them are
            // stored as text. Integer flags such as PRENOSNY and OPAKOVATELNY have no default.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                    Columns.PK + " TEXT," +
                    Columns.SKRATKA + " TEXT," +
                    Columns.KONTAKT + " TEXT," +
                    Columns.ID_PARTNER + " INTEGER," +
                    Columns.PLATNOST_OD + " TEXT," +
                    Columns.PLATNOST_DO + " TEXT," +
                    Columns.ZLAVA_PERC + " TEXT," +
                    Columns.ZLAVA_EUR + " TEXT," +
                    Columns.POPIS + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.ZOBRAZ_NAZOV + " INTEGER," +
                    Columns.ZOBRAZ_ZLAVU + " INTEGER," +
                    Columns.SUMA_NAD + " TEXT," +
                    Columns.KOD_ID + " INTEGER," +
                    Columns.OBCH_ZNACKA + " TEXT," +
                    Columns.PRENOSNY + " INTEGER," +
                    Columns.OPAKOVATELNY + " INTEGER," +
                    Columns.DATUM + " TEXT," +
                    Columns.IMG + " TEXT," +
                    Columns.LOGO + " TEXT," +
                    Columns.CENA + " TEXT," +
                    Columns.STAV + " TEXT," + // hodnoty zo Stav
                    Columns.GENRE_NAZOV + " TEXT," +
                    Columns.GENRE_PORADIE + " INTEGER," +
                    Columns.OBCH_PODMIENKY + " TEXT," +
                    Columns.SHOP_NAZOV + " TEXT," +
                    "UNIQUE (" + Columns.PK + ") ON CONFLICT REPLACE" + // páry PK sa mažú a vkladajú nové
                    " );";
        }

        /**
         * String codes with leading zeros. STAV is a TEXT column, so the zeros are kept, and
         * comparisons must use these strings rather than numbers.
         */
        public interface Stav {
            String READY = "00075";
            String USED = "00076";
            String EXPIRED = "00077";
            String DELETE = "00078";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String SKRATKA = "SKRATKA";
            String KONTAKT = "KONTAKT";
            String ID_PARTNER = "ID_PARTNER";
            String PLATNOST_OD = "PLATNOST_OD";
            String PLATNOST_DO = "PLATNOST_DO";
            String ZLAVA_PERC = "ZLAVA_PERC";
            String ZLAVA_EUR = "ZLAVA_EUR";
            String POPIS = "POPIS";
            String NAZOV = "NAZOV";
            String ZOBRAZ_NAZOV = "ZOBRAZ_NAZOV";
            String ZOBRAZ_ZLAVU = "ZOBRAZ_ZLAVU";
            String SUMA_NAD = "SUMA_NAD";
            String KOD_ID = "KOD_ID";
            String OBCH_ZNACKA = "OBCH_ZNACKA";
            String PRENOSNY = "PRENOSNY";
            String OPAKOVATELNY = "OPAKOVATELNY";
            String DATUM = "DATUM";
            String IMG = "IMG";
            String LOGO = "LOGO";
            String CENA = "CENA";
            String STAV = "STAV";
            String GENRE_NAZOV = "GENRE_NAZOV";
            String GENRE_PORADIE = "GENRE_PORADIE";
            String OBCH_PODMIENKY = "OBCH_PODMIENKY";
            String SHOP_NAZOV = "SHOP_NAZOV";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../VOUCHER/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Table with no UNIQUE constraint and no _id column. Every insert adds a row, and rows are
     * identified only by their values or SQLite's implicit rowid.
     */
    public static class WDG extends BaseTable {

        /**
         * Table name and path segment "WDG".
         */
        public static final String NAME = WDG.class.getSimpleName();

        public static String getTableCreator() {
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                    Columns.PK + " TEXT," +
                    Columns.PK_INNER + " TEXT," +
                    Columns.NAZOV + " TEXT," +
                    Columns.KOD_ID + " INTEGET," +
                    Columns.PROD_ID + " TEXT," +
                    Columns.DATUM + " TEXT," +
                    Columns.POZN + " TEXT," +
                    Columns.SHOP + " TEXT," +
                    Columns.CENA_POD + " TEXT," +
                    Columns.PLATNOST_OD + " TEXT," +
                    Columns.PLATNOST_DO + " TEXT," +
                    Columns.RID_V + " TEXT," +
                    Columns.KONTAKT + " TEXT," +
                    Columns.TYP + " TEXT," +
                    Columns.GROUP_SHARE + " TEXT," +
                    Columns.KAT_S + " TEXT," +
                    Columns.OBCH_ZNACKA + " TEXT," +
                    Columns.ALTERNATIVY + " INTEGET," +
                    Columns.IMG + " TEXT," +
                    Columns.DELETED + " INTEGET DEFAULT 0" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String PK = "PK";
            String PK_INNER = "PK_INNER";
            String NAZOV = "NAZOV";
            String KOD_ID = "KOD_ID";
            String PROD_ID = "PROD_ID";
            String DATUM = "DATUM";
            String POZN = "POZN";
            String SHOP = "SHOP";
            String CENA_POD = "CENA_POD";
            String PLATNOST_OD = "PLATNOST_OD";
            String PLATNOST_DO = "PLATNOST_DO";
            String RID_V = "RID_V";
            String KONTAKT = "KONTAKT";
            String TYP = "TYP";
            String GROUP_SHARE = "GROUP_SHARE";
            String KAT_S = "KAT_S";
            String OBCH_ZNACKA = "OBCH_ZNACKA";
            String ALTERNATIVY = "ALTERNATIVY";
            String IMG = "IMG";
            String DELETED = "DELETED";
            String PORADIE = "PORADIE";
            String TEXT = "TEXT";
            String V_LETAKOCH = "V_LETAKOCH";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../WDG/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

    /**
     * Two-column table of REGAL text and an integer COUNTER, with no _id column and no UNIQUE
     * constraint.
     */
    public static class TREE_DRIVE_IN_REGALS extends BaseTable {

        public static final String NAME = TREE_DRIVE_IN_REGALS.class.getSimpleName();

        public static String getTableCreator() {
            // The same REGAL can occur in any number of rows, so a per-REGAL total needs a GROUP
            // BY or a sum in the query.
            return "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                    Columns.REGAL + " TEXT," +
                    Columns.COUNTER + " INTEGER" +
                    ");";
        }

        public interface Columns extends BaseColumns {
            String REGAL = "REGAL";
            String COUNTER = "COUNTER";
        }

        public static Uri buildMainUri() {
            return BaseTable.buildMainUri(NAME);
        }

        /**
         * Gives .../TREE_DRIVE_IN_REGALS/UPDATING.
         */
        public static Uri buildUpdateUri() {
            return BaseTable.setIsUpdating(buildMainUri());
        }

    }

}
