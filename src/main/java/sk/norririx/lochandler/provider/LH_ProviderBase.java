/*
 * Content provider base that opens LH_Database in onCreate and serves writes against the table
 * named by the first path segment. Insert, update and delete notify observers of the URI unless
 * the path contains the UPDATING segment. applyBatch runs all operations in one transaction
 * through these same methods. Subclasses supply the SelectionBuilder that query runs, so path
 * parsing for reads is done there.
 */
package sk.norririx.lochandler.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import tk.velsato.android_help_library.provider.SelectionBuilder;

abstract class LH_ProviderBase extends ContentProvider {

    /**
     * Set in onCreate, so every other method depends on onCreate having run first.
     */
    protected LH_Database LHDatabase;
    protected final static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        LHDatabase = new LH_Database(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = LHDatabase.getWritableDatabase();
        SelectionBuilder mSelectionBuilder = buildSelectionBuilder(uri, projection, selection, selectionArgs, sortOrder);
        return mSelectionBuilder.query(db, projection, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues value) {
        final SQLiteDatabase db = LHDatabase.getWritableDatabase();

        long _id = -1;
        // An UPDATING URI inserts without notifying observers.
        if (isUpdating(uri)) {

            _id = db.insertOrThrow(tableName(uri), null, value);

        } else {

            // A null value skips the insert and leaves _id at -1, but observers are still
            // notified.
            if (value != null) {

                _id = db.insertOrThrow(tableName(uri), null, value);
            }

            getContext().getContentResolver().notifyChange(uri, null);

        }


        // The result is base/table/_id, for example .../LOCATIONS/5, or .../LOCATIONS/-1 when
        // nothing was inserted. Any marker segments of the request are dropped.
        return buildInsertOutUri(_id, uri);
    }

    private Uri buildInsertOutUri(long _id, Uri uri) {
        return LH_Database.BASE_CONTENT_URI.buildUpon()
                .appendPath(uri.getPathSegments().get(0))
                .appendPath(String.valueOf(_id))
                .build();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = LHDatabase.getWritableDatabase();
        // A null selection deletes every row, as SQLiteDatabase.delete does.
        int result = db.delete(tableName(uri), selection, selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = LHDatabase.getWritableDatabase();
        int result = db.update(tableName(uri), values, selection, selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }

    private static String tableName(Uri uri) {
        // Only the first segment is checked, so marker segments after it do not affect which table
        // is used.
        String table = uri.getPathSegments().get(0);
        if (!LH_Database.LOCATIONS.NAME.equals(table)) {
            throw new IllegalArgumentException("Unknown table: " + table);
        }
        return table;
    }

    /**
     * The segment can sit anywhere in the path, for example .../LOCATIONS/LIMIT/10/UPDATING.
     */
    private static boolean isUpdating(Uri uri) {
        final List<String> segments = uri.getPathSegments();
        for (String seg : segments) {
            if (LH_Database.UPDATING_DB.equals(seg)) {

                return true;
            }
        }
        return false;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SQLiteDatabase db = LHDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            final int numOperations = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // Each operation calls back into this provider's insert, update or delete on the
                // same database, so the writes join the open transaction. Each operation can read
                // earlier results through the shared array.
                results[i] = operations.get(i).apply(this, results, i);
            }
            // If any operation throws, this line is skipped and endTransaction rolls back every
            // write in the batch. Notifications already sent for URIs without UPDATING are not
            // withdrawn.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }


    protected abstract SelectionBuilder buildSelectionBuilder(Uri uri,

                                                              String[] projection,
                                                              String selection,
                                                              String[] selectionArgs,
                                                              String sortOrder);

}
