/*
 * Maps content-provider calls onto SharedDatabase tables. Insert, update and delete take the table
 * name from the first path segment of the Uri, while query leaves row selection to the subclass's
 * buildSelectionBuilder. Each write notifies observers of the exact Uri it was given, unless some
 * segment equals SharedContract.UPDATING_DB, which lets bulk writes skip per-row notifications.
 * onCreate must run before any other call, since every method reads sharedDatabase.
 */
package sk.norririx.baris_help_library.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

import tk.velsato.android_help_library.provider.SelectionBuilder;

/**
 * Provider over SharedDatabase. The first path segment is the table; a path holding UPDATING
 * changes the data without notifying observers.
 */
public abstract class SharedProviderBase extends ContentProvider {

    protected SharedDatabase sharedDatabase;
    /**
     * Static, so one matcher is shared by every subclass of this provider.
     */
    protected final static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        sharedDatabase = new SharedDatabase(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Reads also open the writable database, the same handle the writes use.
        final SQLiteDatabase db = sharedDatabase.getWritableDatabase();
        SelectionBuilder mSelectionBuilder = buildSelectionBuilder(uri, projection, selection, selectionArgs, sortOrder);
        return mSelectionBuilder.query(db, projection, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SQLiteDatabase db = sharedDatabase.getWritableDatabase();
        // Stays -1 when values is null: no row is written, yet observers are still notified and
        // the returned Uri ends in -1.
        long _id = -1;
        if (values != null) {
            // A Uri with no path segments throws IndexOutOfBoundsException from get(0), and
            // insertOrThrow throws SQLException on a failed insert instead of returning -1.
            _id = db.insertOrThrow(uri.getPathSegments().get(0), null, values);
        }
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        // Example: a row inserted through .../T/UPDATING with new id 7 yields
        // BASE_CONTENT_URI/T/7, and no notification is sent.
        return SharedContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(uri.getPathSegments().get(0))
                .appendPath(String.valueOf(_id))
                .build();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = sharedDatabase.getWritableDatabase();
        int result = db.delete(uri.getPathSegments().get(0), selection, selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = sharedDatabase.getWritableDatabase();
        int result = db.update(uri.getPathSegments().get(0), values, selection, selectionArgs);
        if (!isUpdating(uri)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return result;
    }

    /**
     * Checks every segment, not just the last, so UPDATING may sit anywhere in the path.
     */
    private static boolean isUpdating(Uri uri) {
        final List<String> segments = uri.getPathSegments();
        for (String seg : segments) {
            if (SharedContract.UPDATING_DB.equals(seg)) {
                return true;
            }
        }
        return false;
    }

    protected abstract SelectionBuilder buildSelectionBuilder(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
}
