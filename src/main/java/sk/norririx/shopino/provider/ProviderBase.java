/*
 * Base content provider in which the first URI path segment names the table. A query first asks
 * CursorRunner for a cursor and falls back to the selection builder that the subclass supplies.
 * Insert, update and delete notify observers unless a path segment reads UPDATING. A batch of
 * operations runs in one transaction. The call method passes each request to
 * UtilDb.providerCallSave and acts on the code it returns: it can run raw SQL, import rows from a
 * file, or clean up the tables.
 */
package sk.norririx.shopino.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.service.requester.RequestInput;

import tk.velsato.android_help_library.provider.SelectionBuilder;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

abstract class ProviderBase extends ContentProvider {


    /**
     * The call method compares this name after upper-casing the method; the SQL text travels in
     * the arg parameter.
     */
    public static final String CALL_COMMAND = "COMMAND_EXEC";

    protected interface MatchIds {


    }

    protected static final UriMatcher matcher;

    static {
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    /**
     * Created in onCreate. Every operation gets its writable database from this object.
     */
    protected Database database;

    @Override
    public boolean onCreate() {
        database = new Database(getContext());
        return true;
    }

    /**
     * If CursorRunner returns null or throws IOException, the query falls through to the
     * subclass's builder. Reads also use the writable database.
     */
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = database.getWritableDatabase();

        try {
            Cursor cursor = CursorRunner.query(getContext(), db, uri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                return cursor;
            }
        } catch (IOException e) {
        }

        SelectionBuilder mSelectionBuilder = buildSelectionBuilder(uri, projection, selection, selectionArgs, sortOrder);
        return mSelectionBuilder.query(db, projection, sortOrder);
    }

    protected abstract SelectionBuilder buildSelectionBuilder(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    /**
     * With an UPDATING segment, the row is inserted without notifying observers. Otherwise the row
     * is inserted only when values is not null, and observers are always notified. With null
     * values, _id stays -1, so the returned URI ends in "/-1". insertOrThrow throws instead of
     * returning -1 when the insert fails.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        long _id = -1;
        SQLiteDatabase db = database.getWritableDatabase();
        if (isUpdating(uri)) {
            _id = db.insertOrThrow(uri.getPathSegments().get(0), null, values);
        } else {
            if (values!=null)
                _id = db.insertOrThrow(uri.getPathSegments().get(0), null, values);
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return buildInsertOutUri(_id, uri);
    }

    /**
     * Built from the base content URI, so extra segments such as UPDATING are dropped. For
     * example, a row id of 42 in NZ_O gives the base URI followed by NZ_O/42.
     */
    private Uri buildInsertOutUri(long _id, Uri uri) {
        return Contract.BASE_CONTENT_URI.buildUpon().appendPath(uri.getPathSegments().get(0)).appendPath(String.valueOf(_id)).build();
    }

    /**
     * Returns the number of deleted rows. An UPDATING segment only stops the notification; the
     * rows are still deleted.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = database.getWritableDatabase();
        int result = db.delete(uri.getPathSegments().get(0), selection, selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }


    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = database.getWritableDatabase();
        int result = db.update(uri.getPathSegments().get(0), values, selection,
                selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }


    /**
     * The match must be exact and case-sensitive, so a segment reading "updating" does not count.
     */
    private static boolean isUpdating(Uri uri) {
        List<String> segments = uri.getPathSegments();
        for (String segment : segments) {
            if ("UPDATING".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passing the results array lets later operations use results of earlier ones as
     * back-references. An exception skips setTransactionSuccessful, so endTransaction rolls back
     * the whole batch.
     */
    @NonNull
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            final int numOperations = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                results[i] = operations.get(i).apply(this, results, i);
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Any exception is printed and null is returned, so the caller cannot tell a failure from a
     * call that returns no bundle.
     */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, String arg, Bundle extras) {

        try {
            Bundle bundle;

            // Code 0 returns an empty bundle, code 1 returns null, and code 2 runs one of the
            // methods below and returns null. Any other code goes to ContentProvider.call.
            switch (UtilDb.providerCallSave(method, extras, database)) {
                case 0:
                    bundle = new Bundle();
                    break;
                case 1:
                    bundle = null;
                    break;
                case 2:
                    // Upper-casing makes the method names match regardless of case. An unknown
                    // method under code 2 does nothing and returns null.
                    switch (method.toUpperCase()) {
                        case CALL_COMMAND:
                            SQLiteDatabase wd = database.getWritableDatabase();
                            wd.execSQL(arg);
                            break;
                        case "FILE_INSERT_V2":
                            // Needs the FILE_PATH and TABLE extras. If extras is null, the
                            // exception is caught by the outer catch.
                            trySave(new File(extras.getString("FILE_PATH")), extras.getString("TABLE"), database.getWritableDatabase());
                            break;
                        case "CLEANUP":
                            Database.cleanUpTables(database.getWritableDatabase());
                            break;
                    }
                    bundle = null;
                    break;
                default:
                    bundle = super.call(method, arg, extras);
            }
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The first line of the file is parsed as a RequestInput in JSON, and the second line lists
     * the column names. Each later line is one row, with fields split on the same character. The
     * whole import is one transaction, so any exception prints the error and none of the rows are
     * kept.
     */
    private void trySave(File file, String table, SQLiteDatabase db) {

        db.beginTransaction();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String line = bufferedReader.readLine();


            RequestInput requestInput = new Gson().fromJson(line, RequestInput.class);


            line = bufferedReader.readLine();

            String[] names = line.split("\u0191", -1);

            // The table and column names are put into the SQL as text, and one placeholder is made
            // per column.
            line = "INSERT INTO " + table + " (";
            for (int i = 0; i < names.length; i++) {
                if (i != 0) {
                    line += ", ";
                }
                line += names[i];
            }
            line += ") VALUES (";
            for (int i = 0; i < names.length; i++) {
                if (i != 0) {
                    line += ", ";
                }
                line += "?";

            }
            line += ")";

            LogLine.write(line);


            // Compiled once and reused for every row; each field binds to position i + 1 because
            // SQLite parameters start at 1.
            SQLiteStatement sqLiteStatement = db.compileStatement(line);

            String[] values;

            do {
                line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }

                values = line.split("\u0191", -1);

                for (int i = 0; i < values.length; i++) {

                    try {
                        // only text that reads back the same is bound as a number
                        if (values[i].equals(String.valueOf(Double.parseDouble(values[i])))) {
                            sqLiteStatement.bindDouble(i + 1, Double.parseDouble(values[i]));
                            continue;
                        }
                    } catch (Exception e) {

                    }

                    // Whole numbers reach this check because "3" reads back from Double as "3.0".
                    // "3" then binds as a long, while "007" reads back as "7" and is bound as
                    // text.
                    try {
                        if (values[i].equals(String.valueOf(Long.parseLong(values[i])))) {
                            sqLiteStatement.bindLong(i + 1, Long.parseLong(values[i]));
                            continue;
                        }
                    } catch (Exception e) {

                    }

                    // An empty field becomes SQL NULL instead of an empty string.
                    if (TextUtils.isEmpty(values[i])) {
                        sqLiteStatement.bindNull(i + 1);
                    } else {
                        sqLiteStatement.bindString(i + 1, values[i]);
                    }
                }
                sqLiteStatement.executeInsert();
            } while (true);

            // Closes the reader and the statement before marking the transaction successful, so an
            // exception there also rolls back the import.
            bufferedReader.close();
            sqLiteStatement.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private boolean isDouble(String val) {
        boolean out = false;
        try {
            Double.parseDouble(val);
            out = true;
        } catch (Exception e) {
        }
        return out;
    }

    private boolean isLong(String val) {
        boolean out = false;
        try {
            Long.parseLong(val);
            out = true;
        } catch (Exception e) {
        }
        return out;
    }

}
