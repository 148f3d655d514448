/*
 * Bulk inserts and schema rebuilds for a SQLite database, run through a content provider's call()
 * method. On the client side, BathBuilder.execute and rebuildDB(String, Context) pack arguments
 * into a Bundle and call the provider. On the provider side, providerCallSave dispatches on the
 * method string to bundleInsert, fileInsert or rebuildDB(SQLiteOpenHelper). Both insert paths use
 * reflection: buildInsertFields collects the public fields annotated with ContentValue,
 * buildInsertCommandHead turns that list into a parameterised INSERT, and each row's values are
 * bound by position inside one transaction.
 */
package tk.velsato.android_help_library.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

public class UtilDb {

    /**
     * Returns 0 on success, 1 when an insert helper returns false, and 2 for a null or unknown
     * method. bundleInsert returns true on every path that returns, so BUNDLE_INSERT yields 0
     * unless an exception escapes. REBUILD_DB always yields 0.
     */
    public static <T extends DbObjectV2> int providerCallSave(String method, Bundle extras, SQLiteOpenHelper dbh) throws Exception {
        if (method == null) {
            return 2;
        }
        switch (method) {
            case "BUNDLE_INSERT"://without sql file usage
                return bundleInsert(method, extras, dbh) ? 0 : 1;
            case "FILE_INSERT"://use file with header row
                return fileInsert(method, extras, dbh) ? 0 : 1;
            case "REBUILD_DB":
                return rebuildDB(dbh);
            default:
                return 2;
        }


    }



    /**
     * Asks the provider under the given authority to run REBUILD_DB on a URI whose path is
     * sqlite_sequence; the call's result is ignored.
     */
    public static void rebuildDB(String authority, Context con) {
        Bundle in = new Bundle();
        Bundle out = new Bundle();
        in.putString("METHOD", "REBUILD_DB");
        con.getContentResolver().call(
                Uri.parse("content://" + authority).buildUpon().appendPath("sqlite_sequence").build()
                , "REBUILD_DB", null, in);


    }


    /**
     * Drops every table named in sqlite_sequence, then has the helper's onUpgrade recreate the
     * schema, all inside one transaction. SQLite lists only tables that have used AUTOINCREMENT
     * there, so any other table is left in place.
     */
    private static int rebuildDB(SQLiteOpenHelper dbh) {
        SQLiteDatabase db = null;
        // Retries every 50 ms until the helper returns a writable database. There is no retry
        // limit, so the call blocks for as long as opening keeps failing.
        while (db == null) {
            try {
                db = dbh.getWritableDatabase();
            } catch (Exception e) {
                try {
                    Thread.sleep(50);
                } catch (Exception ee) {
                }
            }
        }
        db.beginTransaction();

        try {
            // All names are collected and the cursor is closed before any DROP runs.
            Cursor tbls = db.rawQuery("select name from sqlite_sequence", null);
            ArrayList<String> tables = new ArrayList<>();
            while (tbls.moveToNext()) {
                tables.add(tbls.getString(0));
            }
            tbls.close();
            for (String table : tables) {
                db.execSQL("DROP TABLE " + table);
            }
            // Versions 0 and 1 are passed whatever the real version is, so the helper's onUpgrade
            // must rebuild the dropped tables from that call.
            dbh.onUpgrade(db, 0, 1);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If anything failed, the transaction was never marked successful, so the drops roll back,
        // yet 0 is still returned.
        db.endTransaction();
        return 0;

    }


    /**
     * Imports a text file: the first line holds field names and each later non-empty line becomes
     * one row, built by DbObjectV2.initObj. ITEM_INSTANCE is used only for its class.
     */
    private static  <T extends DbObjectV2> boolean fileInsert(String method, Bundle extras, SQLiteOpenHelper dbh) throws Exception {
        T itemInstance = (T) extras.getSerializable("ITEM_INSTANCE");
        String tableName = extras.getString("TABLE");
        String methodName = extras.getString("METHOD");
        String methodDbEnd = extras.getString("METHOD_DB_END");
        String methodDbStart = extras.getString("METHOD_DB_START");
        SQLiteDatabase db = null;
        SQLiteStatement dbs=null;
        while (db == null) {
            try {
                db = dbh.getWritableDatabase();
            } catch (Exception e) {
                try {
                    Thread.sleep(50);
                } catch (Exception ee) {
                }
            }
        }
        BufferedReader reader=new BufferedReader(new FileReader(extras.getString("FILE_PATH")));
        db.beginTransaction();
        try {
            // For example, the header "idƑname" gives ["id","name"]. If the file is empty,
            // readLine returns null and the outer catch takes over, and the method still returns
            // true.
            String[] headerFields = reader.readLine().split("Ƒ");
            ArrayList<Field> entityFields = UtilDb.buildInsertFields(itemInstance.getClass());
            String cmd = buildInsertCommandHead(tableName, entityFields);
            dbs = db.compileStatement(cmd);

            try {

                String line;
                boolean isFirst=true;
                while ((line=reader.readLine())!=null) {
                    if (line.length()==0){
                        continue;
                    }
                    // METHOD_DB_START runs once, inside the transaction, just before the first
                    // non-empty data line; with no data lines it never runs.
                    if (isFirst&&!TextUtils.isEmpty(methodDbStart)){
                        isFirst=false;
                        db.execSQL(methodDbStart);
                    }
                    dbs.clearBindings();
                    DbObjectV2 row=DbObjectV2.initObj(itemInstance.getClass(),headerFields,line);
                    if (!TextUtils.isEmpty(methodName))
                    executeMethod(row,methodName);
                    // Parameters are 1-based, so field i binds at i + 1, matching the column order
                    // built from the same list. Double and Float bind as doubles and String as a
                    // string. Any other value is parsed as a long from its string form, so Integer
                    // 42 binds as 42L.
                    for (int i = 0; i < entityFields.size(); i++) {

                        Object obj = entityFields.get(i).get(row);

                        if (obj == null) {
                            dbs.bindNull(i + 1);
                        } else if (obj instanceof String) {
                            dbs.bindString(i + 1, String.valueOf(obj));
                        } else if (obj instanceof Double || obj instanceof Float) {
                            dbs.bindDouble(i + 1, Double.parseDouble(String.valueOf(obj)));
                        } else {
                            dbs.bindLong(i + 1, Long.parseLong(String.valueOf(obj)));
                        }
                    }
                    dbs.executeInsert();

                }
                dbs.close();
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips the success mark, so the finally block rolls back every
                // row. It also skips METHOD_DB_END and leaves the file in place.
                return false;
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                reader.close();
            } catch (Exception e) {
            }
            if (dbs != null) dbs.close();
            db.endTransaction();
        }
        // Runs after endTransaction, outside the transaction.
        if (!TextUtils.isEmpty(methodDbEnd))
            db.execSQL(methodDbEnd);
        try {
            // The file is deleted whenever this point is reached, even after an outer failure
            // rolled back the import.
            new File(extras.getString("FILE_PATH")).delete();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * getMethod finds only public no-argument methods, inherited ones included. Any failure is
     * printed and the row is still inserted.
     */
    private static void executeMethod(DbObjectV2 inst, String methodName) {
        try {

            Method m = inst.getClass().getMethod(methodName);
            m.setAccessible(true);
            m.invoke(inst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the Serializable list under DATA. The optional METHOD is first invoked on every
     * element, looked up on the first element's class.
     */
    private static boolean bundleInsert(String method, Bundle extras, SQLiteOpenHelper dbh) {
        ArrayList<DbObjectV2> dataArr = (ArrayList<DbObjectV2>) extras.getSerializable("DATA");
        String tableName = extras.getString("TABLE");
        String methodName = extras.getString("METHOD");
        String methodDbEnd = extras.getString("METHOD_DB_END");
        String cmd = null;
        ArrayList<Field> entityFields = null;
        SQLiteDatabase db = null;
        SQLiteStatement dbs = null;
        // With an empty list nothing is invoked and no statement is compiled. An empty transaction
        // commits, and METHOD_DB_END still runs.
        if (!dataArr.isEmpty() && !TextUtils.isEmpty(methodName)) {
            try {

                Method m = dataArr.get(0).getClass().getMethod(methodName);
                m.setAccessible(true);
                for (DbObjectV2 i : dataArr
                        ) {
                    m.invoke(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        while (db == null) {
            try {
                db = dbh.getWritableDatabase();
            } catch (Exception e) {
                try {
                    Thread.sleep(50);
                } catch (Exception ee) {
                }
            }
        }
        db.beginTransaction();

        try {

            for (DbObjectV2 row : dataArr
                    ) {

                // The statement is compiled once, from the first row's class, and reused for every
                // later row with that first field list.
                if (TextUtils.isEmpty(cmd)) {
                    entityFields = UtilDb.buildInsertFields(row);
                    cmd = buildInsertCommandHead(tableName, entityFields);
                    dbs = db.compileStatement(cmd);
                }

                dbs.clearBindings();
                for (int i = 0; i < entityFields.size(); i++) {

                    Object obj = entityFields.get(i).get(row);
                    if (obj == null) {
                        dbs.bindNull(i + 1);
                    } else if (obj instanceof String) {
                        dbs.bindString(i + 1, String.valueOf(obj));
                    } else if (obj instanceof Double || obj instanceof Float) {
                        dbs.bindDouble(i + 1, Double.parseDouble(String.valueOf(obj)));
                    } else {
                        dbs.bindLong(i + 1, Long.parseLong(String.valueOf(obj)));
                    }

                }

                dbs.executeInsert();
            }
            if (dbs != null) dbs.close();


            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // The transaction ends without the success mark, so all rows roll back, but true is
            // still returned.
            return true;
        } finally {
            if (dbs != null) dbs.close();

            db.endTransaction();
            // Runs in finally after the transaction ends, so it runs after both success and
            // failure.
            if (!TextUtils.isEmpty(methodDbEnd))
                db.execSQL(methodDbEnd);
        }


        return true;
    }

    /**
     * With table "item" and fields [id, name], this yields "INSERT INTO item (id, name) VALUES (?,
     * ?)". Names are inserted unquoted.
     */
    private static String buildInsertCommandHead(String tableName, ArrayList<Field> _fielsArr) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT INTO ");
        sb.append(tableName);
        sb.append(" (");

        for (int i = 0; i < _fielsArr.size(); i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(_fielsArr.get(i).getName());
        }
        sb.append(") VALUES (");
        for (int i = 0; i < _fielsArr.size(); i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append("?");
        }
        sb.append(")");

        return sb.toString();
    }


    /**
     * getFields already includes inherited public fields, so the superclass walk sees them again
     * and the HashSet removes the duplicates. The list order follows HashSet iteration, but since
     * the same list builds both the INSERT and the bindings, they stay aligned.
     */
    public static <T extends DbObjectV2> ArrayList<Field> buildInsertFields(Class<T> _clazz) {


        HashSet<Field> fieldsSet = new HashSet<>();
        Class cCurrent = _clazz;
        while (cCurrent != Object.class) {
            final Field[] fs = cCurrent.getFields();
            for (Field field : fs) {
                if (field.isAnnotationPresent(ContentValue.class)) {
                    field.setAccessible(true);
                    fieldsSet.add(field);
                }

            }
            cCurrent = cCurrent.getSuperclass();
        }
        return new ArrayList<>(fieldsSet);



    }

    /**
     * Same as above, using the instance's runtime class.
     */
    public static <T extends DbObjectV2> ArrayList<Field> buildInsertFields(T inst) {
        Class<T> _clazz = (Class<T>) inst.getClass();
        return buildInsertFields(_clazz);
    }

    /**
     * Queries with podmineka as the selection and no projection, arguments or sort order. It maps
     * the cursor through DbObjectV2.initObjArray, then closes it.
     */
    public static <T extends DbObjectV2> ArrayList<T> buildQueryArr(Uri uri, String podmineka, Class<T> clazz, Context context) {
        Cursor c = context.getContentResolver().query(uri, null, podmineka, null, null);
        ArrayList<T> arr = DbObjectV2.initObjArray(clazz, c);
        c.close();
        return arr;
    }

    /**
     * Client side of BUNDLE_INSERT. Table, authority and context are fixed at construction; the
     * object method and end command are optional chainable settings read by execute.
     */
    public static class BathBuilder<T extends DbObjectV2> {
        private String tableName;
        Context context;
        private String authority;

        public <T extends DbObjectV2> BathBuilder(String tableName, String authority, Context context) {
            this.tableName = tableName;
            this.context = context;
            this.authority = authority;
        }

        public static <T extends DbObjectV2> BathBuilder get(String tableName,  String authority, Context context) {
            return new BathBuilder(tableName,  authority, context);
        }

        private String methodName;

        public BathBuilder<T> setObjectMethod(String methodName) {
            this.methodName = methodName;
            return this;
        }

        private String databaseCommand;

        public BathBuilder<T> setDatabaseCommand(String databaseCommand) {
            this.databaseCommand = databaseCommand;
            return this;
        }

        /**
         * Sends the data under the same keys that bundleInsert reads, on a URI whose path is the
         * table name. The call's result is ignored.
         */
        public <T extends DbObjectV2> void execute(ArrayList<T> data) {
            Bundle in = new Bundle();
            in.putSerializable("DATA", data);
            in.putString("TABLE", tableName);
            in.putString("METHOD", methodName);
            in.putString("METHOD_DB_END", databaseCommand);
            context.getContentResolver().call(
                    Uri.parse("content://" + authority).buildUpon().appendPath(tableName).build()
                    , "BUNDLE_INSERT", null, in);
        }
    }
}
