/*
 * Creates and migrates the app's local SQLite database through SQLiteOpenHelper. Both onCreate and
 * onUpgrade go through build, which first runs every base table creator and rebuilds the NZ_O
 * history triggers. It then enters a fall-through switch at a starting step and applies each
 * migration from there to the last case. A fresh file starts at step 1 and an upgrade starts one
 * past its stored version, so the requested target version is never read. Steps run through exec
 * log and swallow SQL errors, while direct execSQL calls let an error escape from onCreate or
 * onUpgrade.
 */
package sk.norririx.shopino.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static sk.norririx.shopino.provider.Contract.*;

public class Database extends SQLiteOpenHelper {
    /**
     * File name handed to SQLiteOpenHelper; a plain name like this is placed in the app's private
     * databases directory.
     */
    public static final String DATABASE_NAME = "main.sqlite";
    /**
     * Application context of the caller, used only by the step at case 32 to read the signed-in
     * user from SPref.
     */
    private final Context ctx;
    /**
     * Schema version kept in the database file. The switch in build ends at case 85, so raising
     * this number needs a new case label after it, otherwise upgrading to the new version runs
     * only createBase and the trigger rebuild.
     */
    private static final int DATABASE_VERSION = 85;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Holding the application context instead of the passed one means a long-lived helper does
        // not keep an activity or service alive.
        this.ctx = context.getApplicationContext();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        // Starts one past the stored version. For example, an upgrade from 83 enters at case 84
        // and falls through to case 85, adding only OBJ_L.DATUM_AVIZO; newVersion is ignored
        // because the switch always runs to its final case.
        build(db,oldVersion+1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A brand-new file starts at step 1, so after createBase every migration step also runs,
        // beginning with the DUAL seed row.
        build(db,1);
    }

    // Each case falls through so that all migrations from the given version onwards are applied.
    private void build(SQLiteDatabase db, int version){
        // Runs before any migration step so the tables that later ALTER and UPDATE statements
        // touch already exist; it runs on every upgrade as well, not only on create.
        createBase(db);

        switch(version){
            case 0:
            case 1:
                // Seeds DUAL with a single row. In practice this is reached only from onCreate,
                // because SQLiteOpenHelper calls onCreate rather than onUpgrade for a version-0
                // file.
                ContentValues defValues = new ContentValues();
                defValues.put("VAL","");
                db.insert(Contract.DUAL.NAME,null,defValues);

            case 2:
            case 3:
            case 4:
                // Called directly instead of through exec, so an error here propagates out of
                // build and no later step runs.
                db.execSQL("ALTER TABLE  UPLOAD_TASK ADD COLUMN TYPE INTEGER DEFAULT 0;");

            case 5:
            case 6:
                // Unlike the direct calls around it, any failure here, such as the column already
                // existing, is silently ignored and the migration continues.
                try { db.execSQL("ALTER TABLE  NZ_O ADD COLUMN PORADIE_PP INTEGER DEFAULT 0;"); } catch (Exception e) { }

            case 7:
            case 8:
            case 9:

                db.execSQL("ALTER TABLE  UPLOAD_TASK ADD COLUMN COUNTER INTEGER DEFAULT 0;");

                db.execSQL("ALTER TABLE  NZ_L ADD COLUMN JEDNORAZOVY INTEGER DEFAULT 0;");

                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN PKV TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN REGAL TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN KAT_S TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN PRIVLASTOK TEXT DEFAULT NULL;");

            case 10:
                db.execSQL("ALTER TABLE  SHOP ADD COLUMN STAV INTEGER DEFAULT 0;");
            case 11:
            case 12:
                db.execSQL("ALTER TABLE  SHOP ADD COLUMN LETAKY INTEGER DEFAULT 1;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN LETAK_NAZOV TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN LETAK_DAT_OD TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN LETAK_DAT_DO TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN LETAK_SHOP_IMG TEXT DEFAULT NULL;");

                // Fills the new flyer columns from LETAKY_L by prefix match: an NZ_O.LETAK of
                // "A7!12" matches the LETAKY_L row whose PK is "A7", because the pattern becomes
                // 'A7!%'. Rows with no matching flyer are skipped by the EXISTS filter, and
                // LETAK_SHOP_IMG is left NULL.
                db.execSQL("UPDATE NZ_O SET " +
                        " LETAK_NAZOV = (SELECT l.NAZOV FROM LETAKY_L l WHERE NZ_O.LETAK LIKE (l.PK || '!%')), " +
                        " LETAK_DAT_OD = (SELECT l.DAT_OD FROM LETAKY_L l WHERE NZ_O.LETAK LIKE (l.PK || '!%')), " +
                        " LETAK_DAT_DO = (SELECT l.DAT_DO FROM LETAKY_L l WHERE NZ_O.LETAK LIKE (l.PK || '!%')) " +
                        " WHERE LETAK IS NOT NULL AND EXISTS (SELECT * FROM LETAKY_L l WHERE NZ_O.LETAK LIKE (l.PK || '!%'))");

            case 13:
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN ZNACKA TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN VARIANTS INTEGER DEFAULT 1;");
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN FULLTEXT TEXT DEFAULT NULL;");

            case 14:
            case 15:
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN LETAK_SHOP TEXT;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN VYBAVENE TEXT;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN VYBAVIL TEXT;");
            case 16:
                db.execSQL("ALTER TABLE  LETAKY_O ADD COLUMN MASTER_NAZOV TEXT;");
                db.execSQL("ALTER TABLE  NZ_O ADD COLUMN MIX TEXT;");

            case 17:
                // Drops KEYWORD together with its rows and recreates it from the current creator,
                // so keyword data does not survive this step.
                db.execSQL("DROP TABLE IF EXISTS KEYWORD");
                db.execSQL(Contract.KEYWORD.getTableCreator());
            case 18:
            case 19:
            case 20:
                // Upgrades entering at step 20 or earlier empty every table except DUAL and
                // SERVER_SETTINGS. A fresh database also passes here, but it keeps the DUAL row
                // seeded at step 1 because DUAL is excluded.
                cleanUpTables(db);
            case 21:
                db.execSQL("DROP TABLE IF EXISTS TODO");
            case 22:
            case 23:
                db.execSQL("DROP TABLE IF EXISTS PREVADZKY");
                db.execSQL(Contract.PREVADZKY.getTableCreator());
            case 24:
            case 25:
                    db.execSQL("ALTER TABLE  TODO_L ADD COLUMN  PRIPOMIENKA TEXT;");
                    db.execSQL("ALTER TABLE  TODO_L ADD COLUMN  AUTOVYBAV INTEGER DEFAULT 0;");
            case 26:
            case 27:
            case 28:
                db.execSQL("ALTER TABLE  FCM ADD COLUMN TITLE TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN SUBTITLE TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN IS_NEW INTEGER DEFAULT 1;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN IMG TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN RID_V TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN DATE_TIME TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN CAT TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN CONTEXT TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  FCM ADD COLUMN IS_FAV INTEGER DEFAULT 0;");
            case 29:
                db.execSQL("ALTER TABLE  FCM ADD COLUMN URL TEXT DEFAULT NULL;");
                db.execSQL("ALTER TABLE  PREVADZKY ADD COLUMN DRIVEIN_TIMES TEXT DEFAULT NULL;");
            case 30:
                db.execSQL("ALTER TABLE KEYWORD ADD COLUMN KOD_ID TEXT;");
                db.execSQL("ALTER TABLE KEYWORD ADD COLUMN IMG_SK TEXT;");
            case 31:
                db.execSQL("ALTER TABLE NZ_L ADD COLUMN OZNAMOVAT_NAKUP INTEGER DEFAULT 1;");
            case 32: {
                    db.execSQL("ALTER TABLE KEYWORD ADD COLUMN LANG TEXT;");
                    db.execSQL("ALTER TABLE LATKY_ZLOZENIA ADD COLUMN MODIF INTEGER DEFAULT 1;");


                    db.execSQL("ALTER TABLE NZ_O ADD COLUMN ZMENIL TEXT;");
                    db.execSQL("ALTER TABLE NZ_O ADD COLUMN ZMENENE TEXT;");
                    // Reads the signed-in user through the stored application context. When there
                    // is no holder, existing rows keep ZMENIL as NULL.
                    UserInfoHolder uHolder = SPref.getInstance(ctx).getUserHolder();
                    if (uHolder != null) {
                        // The user id is bound as a parameter rather than concatenated into the
                        // SQL text.
                        db.execSQL("UPDATE NZ_O SET ZMENIL= ? WHERE ZMENIL IS NULL;", new Object[]{uHolder.shopinoId});
                    }
                }
            case 33:
                db.execSQL("ALTER TABLE TODO_O ADD COLUMN PRIPOMIENKA TEXT;");
                db.execSQL("ALTER TABLE TODO_O ADD COLUMN PHONE_PERSON TEXT;");
                db.execSQL("ALTER TABLE TODO_O ADD COLUMN PHONE_NUM TEXT;");
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                // Dropped without IF EXISTS, so a missing MENINY table raises an error that exec
                // only prints before the table is recreated.
                exec(db, "DROP TABLE MENINY");
                exec(db, MENINY.getTableCreator());

            case 39: {
                    exec(db, "DROP TABLE NZ_O_HISTORY");
                    exec(db, NZ_O_HISTORY.getTableCreator());
                }
            case 40:
            case 41:
                exec(db, "ALTER TABLE NZ_O ADD COLUMN P_JEDNOTKA INTEGER;");
            case 42:
                exec(db, "ALTER TABLE NZ_O ADD COLUMN SHARE_URL TEXT;");
                exec(db, "ALTER TABLE LETAKY_O ADD COLUMN SHARE_URL TEXT;");
            case 43:
                exec(db, "ALTER TABLE NZ_O ADD COLUMN ZNACKA TEXT;");
            case 44:
                exec(db, "DROP TABLE IF EXISTS OBJ_L  ");
                exec(db, "DROP TABLE IF EXISTS OBJ_O  ");
                exec(db, OBJ_L.getTableCreator());
                exec(db, OBJ_O.getTableCreator());
            case 45: {
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // so a rejected settings row does not stop the migration.
                    db.insert("SERVER_SETTINGS", null, ModelSERVER_SETTINGS.buildCV("NAMEDAY_SETTINGS", "00"));
                    db.insert("SERVER_SETTINGS", null, ModelSERVER_SETTINGS.buildCV("BIRTHDAY_SHOW", "0"));
                    try {
                        // Removes every PREVADZKY row flagged DRIVEIN=1; any error is printed and
                        // the remaining steps still run.
                        db.delete(PREVADZKY.NAME, "DRIVEIN=1", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            case 46:
                exec(db, "DROP TABLE IF EXISTS PHONE_CONTACT  ");
                db.execSQL(PHONE_CONTACT.getTableCreator());
            case 47:
                // ALTER ADD COLUMN with a DEFAULT gives every existing SHOP row the value '€' as
                // well as future inserts.
                exec(db, "ALTER TABLE SHOP ADD COLUMN MENA TEXT DEFAULT '€';");
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN PAY_OPTIONS TEXT;");
            case 48:
            case 49: {
                db.insert("SERVER_SETTINGS", null, ModelSERVER_SETTINGS.buildCV("DISCOUNT_CARD_PREVIEW_TYPE", "2"));
            }
            case 50:
            case 51:
                    exec(db, "DROP TABLE IF EXISTS PRODUCT");
                    exec(db, "DROP TABLE IF EXISTS PRODUCT_TEMP");
                    db.execSQL(Contract.PRODUCT.getTableCreator());
                    db.execSQL(Contract.PRODUCT_TEMP.getTableCreator());
                    // Goes through exec, so an existing PROD_ID column only logs an error.
                    exec(db, "ALTER TABLE LETAKY_O ADD COLUMN PROD_ID TEXT;");
            case 52:
                    // create anew
                case 53:
                case 54:
                    // KK is rebuilt empty. Entering at 52, 53 or 54 all reach the same drop and
                    // create.
                    exec(db, "DROP TABLE IF EXISTS KK");
                    db.execSQL(Contract.KK.getTableCreator());
            case 55:
                db.insert("SERVER_SETTINGS", null, ModelSERVER_SETTINGS.buildCV("MAIN_SCREEN_BUTTONS_ORDER", "0123"));

            case 56:
                exec(db, "ALTER TABLE OZNAMY ADD COLUMN PK_INNER TEXT;");
                exec(db, "ALTER TABLE OZNAMY ADD COLUMN DELETED INTEGER DEFAULT 0;");

                // Gives each OZNAMY row lacking PK_INNER a generated key: the Unix seconds and
                // ABS(RANDOM()) are added as numbers, then appended to the prefix. For example,
                // seconds 1000 and a random 5 yield '_INNER_PK-OZNAMY-1005'. RANDOM is evaluated
                // per row.
                exec(db, "UPDATE OZNAMY " +
                        "       SET PK_INNER =  ('_INNER_PK-OZNAMY-' || (strftime('%s', datetime('now')) + ABS(RANDOM())))" +
                        "       WHERE PK_INNER IS NULL ");


            case 57:
                exec(db, "DROP TABLE IF EXISTS PRODUCT_DRIVE_IN_REF");
                exec(db, "DROP TABLE IF EXISTS KOSIK_IGNORED");
                db.execSQL(Contract.PRODUCT_DRIVE_IN_REF.getTableCreator());
                db.execSQL(Contract.KOSIK_IGNORED.getTableCreator());

            case 58:
                // Direct execSQL without IF EXISTS, so an upgrade lacking NAKUPY_L or REGAL stops
                // here with an exception.
                db.execSQL("DROP TABLE NAKUPY_L;");
                db.execSQL(Contract.NAKUPY_L.getTableCreator());

                db.execSQL("DROP TABLE REGAL;");
                db.execSQL(Contract.REGAL.getTableCreator());

            case 59:
            case 60:
            case 61:
                // Repairs missing parent links by looking up the NZ_L row whose PK_INNER equals
                // the item's PARENT_INNER and copying its PK. If no list matches, the subquery
                // yields NULL and PARENT stays NULL.
                exec(db, "UPDATE NZ_O " +
                        " SET PARENT = (SELECT l.PK FROM NZ_L l WHERE l.PK_INNER = NZ_O.PARENT_INNER LIMIT 1) " +
                        " WHERE  NZ_O.PARENT IS NULL ");

                // For favourite items with no minimum, the current count becomes the minimum; for
                // example, FAV=1, MINIMUM NULL and POCET 3 gives MINIMUM 3. ifNull makes NULL and
                // 0 count alike.
                exec(db, "UPDATE NZ_O " +
                        " SET MINIMUM = NZ_O.POCET " +
                        " WHERE  ifNull(NZ_O.MINIMUM,0) = 0 AND NZ_O.FAV = 1");

                exec(db, "ALTER TABLE OBJ_O ADD COLUMN NEDOSTUPNE REAL;");
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN TEL TEXT;");
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN DATUM_ZRUS TEXT;");
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN POZN_ZRUS TEXT;");

            case 62:
            case 63:
            case 64:
                exec(db, "DROP TABLE IF EXISTS PRODUCT;");
                db.execSQL(Contract.PRODUCT.getTableCreator());

                exec(db, "DROP TABLE IF EXISTS KOSIK_L");
                exec(db, "DROP TABLE IF EXISTS KOSIK_O");
                db.execSQL(Contract.KOSIK_O.getTableCreator());
                db.execSQL(Contract.KOSIK_L.getTableCreator());
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN INFO TEXT;");

            case 65:
                exec(db, "ALTER TABLE PRODUCT ADD COLUMN NUTRICNE_HODNOTY_SRC INTEGER DEFAULT 0;");

            case 66:
                exec(db, "ALTER TABLE UPLOAD_TASK ADD COLUMN ACTION TEXT;");
                // Derives ACTION from the TYPE column added at steps 2 to 4: TYPE 0 or 2 maps to
                // 'set_data' and TYPE 1 to 'attachment', while any other TYPE leaves ACTION NULL.
                exec(db, "UPDATE  UPLOAD_TASK SET ACTION = 'set_data' WHERE TYPE IN (0,2)");
                exec(db, "UPDATE  UPLOAD_TASK SET ACTION = 'attachment' WHERE TYPE IN (1)");

            case 67:
            case 68:
                exec(db, "ALTER TABLE PREVADZKY ADD COLUMN IMG TEXT;");

            case 69:
                // Deletes every FCM row, since the condition 1=1 matches all of them.
                exec(db, "DELETE FROM FCM WHERE 1=1");

                exec(db, "ALTER TABLE PRODUCT ADD COLUMN ZNACKA_ID TEXT;");
                exec(db, "ALTER TABLE PRODUCT ADD COLUMN ZNACKA_CNT INTEGER;");
                exec(db, "ALTER TABLE PRODUCT ADD COLUMN ZNACKA_IMG TEXT;");

            case 70:
                // Both drops lack IF EXISTS, so exec keeps a missing table from stopping the
                // rebuild that follows.
                exec(db, "DROP TABLE WISHLIST_L;");
                exec(db, "DROP TABLE WISHLIST_O;");

                db.execSQL(Contract.WISHLIST_L.getTableCreator());
                db.execSQL(Contract.WISHLIST_O.getTableCreator());

            case 71:
                exec(db, "ALTER TABLE PREVADZKY ADD COLUMN FCM_NEWS INTEGER;");

            case 72:
                // WDG is rebuilt empty before the LETAKY_O, PRODUCT, SHOP and LETAKY_L columns are
                // added.
                exec(db, "DROP TABLE WDG;");
                db.execSQL(Contract.WDG.getTableCreator());
                exec(db, "ALTER TABLE LETAKY_O ADD COLUMN WATCHDOG INTEGER;");
                exec(db, "ALTER TABLE PRODUCT ADD COLUMN KAT_S_NAZOV TEXT;");
                exec(db, "ALTER TABLE SHOP ADD COLUMN GENRE TEXT;");
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN GENRE TEXT;");


            case 73:
                exec(db, "ALTER TABLE LETAKY_O ADD COLUMN POLOHA TEXT;");

            case 74:
            case 75:
            case 76:
                // SLEDUJE is added again at step 81. An upgrade that passes both steps hits a
                // duplicate-column error there, which exec only logs.
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN SLEDUJE INTEGER;");
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN GENRE_NAZOV TEXT;");
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN GENRE_PORADIE INTEGER;");
                exec(db, "ALTER TABLE TYPY_KK ADD COLUMN LETAKY INTEGER;");
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN FILTER TEXT;");

            case 77:
                exec(db, "ALTER TABLE WDG ADD COLUMN V_LETAKOCH INTEGER;");

            case 78:
                exec(db, "ALTER TABLE WDG ADD COLUMN PORADIE INTEGER;");
                exec(db, "ALTER TABLE SHOP ADD COLUMN FILTER TEXT;");
                exec(db, "ALTER TABLE SHOP ADD COLUMN GENRE_NAZOV TEXT;");
                exec(db, "ALTER TABLE SHOP ADD COLUMN GENRE_PORADIE INTEGER;");
                // Existing KOSIK_L rows get IS_QR_SHOPPING = 1 from the column default.
                exec(db, "ALTER TABLE KOSIK_L ADD COLUMN IS_QR_SHOPPING INTEGER DEFAULT 1;");
            case 79:
                // Removes shops without a primary key before the later SHOP column additions.
                exec(db, "DELETE FROM SHOP WHERE PK IS NULL");

            case 80:
                exec(db, "ALTER TABLE KOSIK_O ADD COLUMN AKCIA TEXT;");

            case 81:
                // Adds the same column as the step at 74 to 76. Upgrades entering at 77 through 81
                // get it only here.
                exec(db, "ALTER TABLE LETAKY_L ADD COLUMN SLEDUJE INTEGER;");

            case 82:
                exec(db, "ALTER TABLE TYPY_KK ADD COLUMN MULTI INTEGER DEFAULT 0;");

            case 83:
                exec(db, "ALTER TABLE SHOP ADD COLUMN DRIVEIN INTEGER DEFAULT 0;");
                exec(db, "ALTER TABLE PREVADZKY ADD COLUMN POI INTEGER DEFAULT 0;");
                exec(db, "ALTER TABLE PREVADZKY ADD COLUMN PREVADZKA TEXT;");
                exec(db, "ALTER TABLE KOSIK_L ADD COLUMN POI TEXT;");

            case 84:
            case 85:
                // Final step, matching DATABASE_VERSION; further migrations belong below it as new
                // case labels.
                exec(db, "ALTER TABLE OBJ_L ADD COLUMN DATUM_AVIZO TEXT;");
        }

        test(db);
    }

    private void exec(SQLiteDatabase db, String sql){
        // Runs one statement, printing and discarding any exception so the caller goes on to the
        // next statement. Because of this, a failed ALTER, DROP or UPDATE leaves no sign in the
        // schema version.
        try {db.execSQL(sql);} catch (Exception e){e.printStackTrace();}
    }

    static void cleanUpTables(SQLiteDatabase db){
        // Lists every user table except Android's metadata, SQLite's internal tables, DUAL and
        // SERVER_SETTINGS. The name is compared in lower case, so 'DUAL' and 'dual' are both
        // excluded.
        Cursor c = db.rawQuery("SELECT tbl_name FROM sqlite_master where type='table' and lower(name) not IN ('android_metadata', 'sqlite_sequence', 'sqlite_master', 'dual', 'server_settings')", null);

        while(c.moveToNext()){
            // Deletes every row but keeps the table and its columns. The name comes straight from
            // sqlite_master.
            db.delete(c.getString(0),"1=1",null);
        }
        c.close();
    }


    private void test(SQLiteDatabase db){
    }

    private void createBase(SQLiteDatabase db){
        // Each table creator runs on create and on every upgrade, so a newly added table only
        // needs an entry in this list to appear in both paths.
        db.execSQL(DUAL.getTableCreator());
        db.execSQL(KK.getTableCreator());
        db.execSQL(TYPY_KK.getTableCreator());
        db.execSQL(PREVADZKY.getTableCreator());
        db.execSQL(PARTNER.getTableCreator());
        db.execSQL(NZ_L.getTableCreator());
        db.execSQL(NZ_O.getTableCreator());
        db.execSQL(SHOP.getTableCreator());
        db.execSQL(LETAKY_L.getTableCreator());
        db.execSQL(LETAKY_O.getTableCreator());
        db.execSQL(PRODUCT.getTableCreator());
        db.execSQL(NAKUPY_L.getTableCreator());
        db.execSQL(GROUPS_L.getTableCreator());
        db.execSQL(GROUPS_O.getTableCreator());
        db.execSQL(KEYWORD.getTableCreator());
        db.execSQL(FCM.getTableCreator());
        db.execSQL(UPLOAD_TASK.getTableCreator());
        db.execSQL(USER.getTableCreator());
        db.execSQL(REGAL.getTableCreator());
        db.execSQL(LATKY_ZLOZENIA.getTableCreator());
        db.execSQL(LETAKY_L_NEW.getTableCreator());
        db.execSQL(OZNAMY.getTableCreator());
        db.execSQL(NUT_VAL.getTableCreator());
        db.execSQL(SETTINGS.getTableCreator());
        db.execSQL(TODO_L.getTableCreator());
        db.execSQL(TODO_O.getTableCreator());
        db.execSQL(SETTINGS.getTableCreator());
        db.execSQL(NAKUPY_O.getTableCreator());
        db.execSQL(TOVAR_TREE.getTableCreator());
        db.execSQL(PREVADZKY_DRIVE_IN_FAV.getTableCreator());
        db.execSQL(OBJ_L.getTableCreator());
        db.execSQL(OBJ_O.getTableCreator());
        db.execSQL(GPS.getTableCreator());
        db.execSQL(HINTS.getTableCreator());
        db.execSQL(NZ_O_HISTORY.getTableCreator());
        db.execSQL(MENINY.getTableCreator());
        db.execSQL(PRODUCT_TEMP.getTableCreator());
        db.execSQL(SERVER_SETTINGS.getTableCreator());
        db.execSQL(WISHLIST_L.getTableCreator());
        db.execSQL(WISHLIST_O.getTableCreator());
        db.execSQL(PHONE_CONTACT.getTableCreator());
        db.execSQL(DISTANCE.getTableCreator());
        db.execSQL(TYPY_UHRADY.getTableCreator());
        db.execSQL(GROUP_O_TYPE.getTableCreator());
        db.execSQL(OZNAMY_LAST_VIEW.getTableCreator());
        db.execSQL(PRODUCT_DRIVE_IN_REF.getTableCreator());
        db.execSQL(KOSIK_IGNORED.getTableCreator());
        db.execSQL(NAKUPY_LABEL.getTableCreator());
        db.execSQL(TREE_DRIVE_IN_REGALS.getTableCreator());
        db.execSQL(WDG.getTableCreator());
        db.execSQL(IMG_REF.getTableCreator());
        db.execSQL(VOUCHER.getTableCreator());
        db.execSQL(VOUCHER_NEW.getTableCreator());


        // Trigger setup comes last, after NZ_O, NZ_O_HISTORY and REGAL have had their creators
        // run.
        createNZO_Trigers(db);
    }

    // Triggers that record every insert and relevant update of NZ_O rows into NZ_O_HISTORY.
    private void createNZO_Trigers(SQLiteDatabase db) {
        // Both triggers are dropped first so the CREATE IF NOT EXISTS statements below always
        // install the current bodies on every create and upgrade.
        exec(db, "DROP TRIGGER IF EXISTS NZO_TO_HISTORY_U");
        exec(db, "DROP TRIGGER IF EXISTS NZO_TO_HISTORY_I");

        // Fires only when POCET, DELETED, VYBAVENE or NAKUPIT is in the UPDATE. The first matching
        // WHEN sets CHANGE_TYPE: 4 when VYBAVENE becomes set, 3 when it is cleared, 2 when DELETED
        // changes or NAKUPIT goes from 1 to 0, 1 when POCET changes, 0 when NAKUPIT goes from 0 to
        // 1, and otherwise -1. For example, VYBAVENE NULL to 'x' together with POCET 2 to 3 logs
        // 4. DATE_TIME uses ZMENENE or, when it is NULL, the current UTC time.
        exec(db, "CREATE TRIGGER IF NOT EXISTS NZO_TO_HISTORY_U UPDATE OF POCET, DELETED, VYBAVENE, NAKUPIT ON NZ_O " +
                " BEGIN " +
                " INSERT INTO NZ_O_HISTORY (NZO_PK_INNER, NZL_PK_INNER, DATE_TIME, USER, POCET, POCET_OLD, NAZOV, IMG, IMG_REGAL, CHANGE_TYPE ) " +
                "        VALUES (old.PK_INNER, old.PARENT_INNER, ifNull(new.ZMENENE, strftime('%Y-%m-%d %H:%M:%S', datetime('now'))), new.ZMENIL, new.POCET, old.POCET, new.NAZOV, new.IMG, " +
                "            (SELECT IMG FROM REGAL WHERE REGAL.PK = new.REGAL LIMIT 1), " +
                "           (CASE WHEN old.VYBAVENE IS NULL AND new.VYBAVENE IS NOT NULL THEN 4 " +
                "                 WHEN old.VYBAVENE IS NOT NULL AND new.VYBAVENE IS NULL THEN 3 " +
                "                 WHEN old.DELETED <> new.DELETED OR (old.NAKUPIT = 1 AND new.NAKUPIT=0) THEN 2 " +
                "                 WHEN old.POCET <> new.POCET THEN 1 " +
                "                 WHEN old.NAKUPIT = 0 AND new.NAKUPIT=1 THEN 0 " +
                "           ELSE -1 END) ); END; ");

        // Logs each insert with POCET as both the new and old count, plus the REGAL image of the
        // row's shelf or NULL if none. The CASE compares the new values with an NZ_O row sharing
        // the same PK_INNER; when no such row is found, ifNull stores 0.
        exec(db, "CREATE TRIGGER IF NOT EXISTS NZO_TO_HISTORY_I INSERT  ON NZ_O " +
                " BEGIN " +
                " INSERT INTO NZ_O_HISTORY (NZO_PK_INNER, NZL_PK_INNER, DATE_TIME, USER, POCET, POCET_OLD, NAZOV, IMG, IMG_REGAL, CHANGE_TYPE ) " +
                "        VALUES (new.PK_INNER, new.PARENT_INNER, ifNull(new.ZMENENE, strftime('%Y-%m-%d %H:%M:%S', datetime('now'))), new.ZMENIL, new.POCET, new.POCET, new.NAZOV, new.IMG, " +
                "                    (SELECT IMG FROM REGAL WHERE REGAL.PK = new.REGAL LIMIT 1), " +
                "                    ifNull((SELECT (CASE WHEN old.VYBAVENE IS NULL AND new.VYBAVENE IS NOT NULL THEN  4 " +
                "                                    WHEN old.VYBAVENE IS NOT NULL AND new.VYBAVENE IS NULL THEN 3 " +
                "                                    WHEN old.DELETED <> new.DELETED OR (old.NAKUPIT = 1 AND new.NAKUPIT=0) THEN 2 " +
                "                                    WHEN old.POCET <> new.POCET THEN 1 " +
                "                                   ELSE -1 END) " +
                "                            FROM NZ_O old " +
                "                            WHERE old.PK_INNER = new.PK_INNER LIMIT 1), 0)); END; ");
    }
}
