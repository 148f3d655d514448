/*
 * Turns a map of named arguments into a query against a raw-resource SQL file, and runs it either
 * synchronously through a ContentResolver or asynchronously through a LoaderManager. Arguments set
 * with put are flattened by buildLoaderArgs into a content URI ending in CursorRunner/<resource
 * id>, plus parallel key and value arrays passed as projection and selectionArgs. On the provider
 * side, the static query method reads that resource, substitutes the arguments and runs it on the
 * database. Async results reach a cursor or object callback through onLoadFinished. One shared
 * ContentObserver sends change notifications to callbacks keyed by each URI's first path segment.
 */
package sk.norririx.baris_help_library.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android_help_library.provider.DbObjectV2;

//It need raw resource with query
public class CursorRunner<T extends DbObjectV2> implements LoaderManager.LoaderCallbacks<Cursor> {

    // raw resource cache
    private static final SparseArray<String> queryMap = new SparseArray<>();
    // authority
    private final String authority;
    // loader ID
    private int id;
    // callback for Selected object
    private OnLoadFinishObjectCallback<T> callbackObjRef;
    // callback for Selected cursor
    private OnLoadFinishCursorCallback callbackCursorRef;
    // out class
    private final Class<T> outClazz;
    // in Args for query
    private HashMap<String, Object> map;
    // context reference
    private WeakReference<Context> contextRef;
    // content resolver reference
    private WeakReference<ContentResolver> resolverRef;
    // loader manager
    // held strongly: support 28 hands out a new LoaderManager object on each getLoaderManager() call
    private AtomicReference<LoaderManager> lmRef;
    // callbacks for observer
    private HashMap<String, OnObserverChangeCallback> callbackObserver;


    // constructor
    private CursorRunner(int id, String authority, ContentResolver contentResolver, LoaderManager supportLoaderManager, OnLoadFinishCursorCallback cursorCallback, OnLoadFinishObjectCallback<T> objCallback, Class<T> outClazz, Context context) {
        this.id = id;
        resolverRef = new WeakReference<>(contentResolver);
        if (supportLoaderManager != null) {
            lmRef = new AtomicReference<>(supportLoaderManager);
        }
        map = new HashMap<>();
        contextRef = new WeakReference<>(context);
        this.authority = authority;
        this.outClazz = outClazz;
        if (cursorCallback != null) {
            callbackCursorRef = cursorCallback;
        }
        if (objCallback != null) {
            this.callbackObjRef = objCallback;
        }
        callbackObserver = new HashMap<>();
    }

    // get instance cursor runner
    public static <T extends DbObjectV2> CursorRunner<T> get(int id, String authority, Class<T> outClazz, FragmentActivity activity) {
        // When the activity implements both callback interfaces, both are stored, but
        // onLoadFinished then uses only the cursor callback.
        return new CursorRunner<>(id, authority, activity.getContentResolver(), activity.getSupportLoaderManager(), activity instanceof OnLoadFinishCursorCallback ? (OnLoadFinishCursorCallback) activity : null, activity instanceof OnLoadFinishObjectCallback ? (OnLoadFinishObjectCallback) activity : null, outClazz, activity);
    }

    // get instance cursor runner
    public static <T extends DbObjectV2> CursorRunner<T> get(int id, String authority, Class<T> outClazz, Context context) {
        // No LoaderManager is passed, so lmRef stays null and only the synchronous run methods and
        // the observer methods can be used.
        return new CursorRunner<>(id, authority, context.getContentResolver(), null, null, null, outClazz, context);
    }

    // get instance cursor runner
    public static <T extends DbObjectV2> CursorRunner<T> get(int id, String authority, Class<T> outClazz, StateFragment fragment) {
        // Loaders go through the fragment's own LoaderManager, while the context and resolver come
        // from its host activity.
        return new CursorRunner<>(id, authority, fragment.getActivity().getContentResolver(), fragment.getLoaderManager(), fragment instanceof OnLoadFinishCursorCallback ? (OnLoadFinishCursorCallback) fragment : null, fragment instanceof OnLoadFinishObjectCallback ? (OnLoadFinishObjectCallback) fragment : null, outClazz, fragment.getActivity());
    }

    // get instance cursor runner
    public static <T extends DbObjectV2> CursorRunner<T> get(int id, String authority, Class<T> outClazz, OnLoadFinishObjectCallback<T> callback, FragmentActivity context) {
        return new CursorRunner<>(id, authority, context.getContentResolver(), context.getSupportLoaderManager(), null, callback, outClazz, context);
    }

    // get instance cursor runner
    public static <T extends DbObjectV2> CursorRunner<T> get(int id, String authority, Class<T> outClazz, OnLoadFinishCursorCallback callback, FragmentActivity context) {
        return new CursorRunner<>(id, authority, context.getContentResolver(), context.getSupportLoaderManager(), callback, null, outClazz, context);
    }


    // add data to in Args
    public CursorRunner<T> put(String key, Object value) {
        // Null or empty keys are ignored. A repeated key overwrites the earlier value, and the map
        // is never cleared, so values carry over into later runs.
        if (!TextUtils.isEmpty(key)) {
            map.put(key, value);
        }
        return this;
    }


    // run query ASYNC - if loader is already running just forceload else init Async loader
    public void runAsync(int resQueryID, boolean destroyOld) {
        // Needs lmRef to be set, so the instance must come from a factory that passed a
        // LoaderManager.
        Loader<Object> loader = lmRef.get().getLoader(id);
        // Destroying first makes initLoader build a new loader from the current arguments;
        // initLoader alone would reuse the existing loader and ignore the new Bundle.
        if (destroyOld) {
            if (loader != null) {
                lmRef.get().destroyLoader(id);
            }
            lmRef.get().initLoader(id, buildLoaderArgs(resQueryID), this);
        } else {
            // forceLoad reruns the existing loader with the arguments it was created with, so
            // values put since then and a different resQueryID are not applied.
            if (loader != null) {
                loader.forceLoad();
            } else {
                lmRef.get().initLoader(id, buildLoaderArgs(resQueryID), this);
            }
        }
    }

    // run query SYNC and return cursor
    public Cursor runCursor(int resQueryID) {
        Bundle args = buildLoaderArgs(resQueryID);
        // Keys travel in the projection slot and values in selectionArgs, which is the layout the
        // static query method reads on the provider side.
        return resolverRef.get().query((Uri) args.getParcelable("uri"), args.getStringArray("keys"), null, args.getStringArray("values"), null);
    }

    // run query SYNC and return Array of objects
    public ArrayList<T> runObject(int resQueryID) {
        Cursor cursor = runCursor(resQueryID);
        ArrayList<T> out = DbObjectV2.initObjArray(outClazz, cursor);
        // The cursor is closed here, so callers receive only the converted list.
        cursor.close();
        return out;
    }


    // run query SYNC and return single object
    public T runObjectSingle(int resQueryID) {
        // Returns the first row's object, or null when the query yields no rows; any extra rows
        // are dropped.
        ArrayList<T> out = runObject(resQueryID);
        return out.isEmpty() ? null : out.get(0);
    }


    // init arguments for loader callback
    private Bundle buildLoaderArgs(int resQueryID) {
        // Keys and values are filled in the same pass, so index i in both arrays refers to the
        // same entry even though HashMap order is unspecified.
        String[] keys = new String[map.size()];
        String[] values = new String[map.size()];
        Set<Map.Entry<String, Object>> set = map.entrySet();
        int counter = 0;
        for (Map.Entry<String, Object> entry : set) {
            keys[counter] = entry.getKey();
            // A null value becomes the four-letter text NULL. A bare placeholder therefore writes
            // the SQL keyword, while a quoted one binds it as text.
            values[counter] = entry.getValue() == null ? "NULL" : String.valueOf(entry.getValue());
            counter++;
        }
        Bundle out = new Bundle();
        out.putStringArray("keys", keys);
        out.putStringArray("values", values);
        out.putParcelable("uri", Uri.parse("content://" + authority).buildUpon().appendPath("CursorRunner").appendPath(String.valueOf(resQueryID)).build());
        return out;
    }

    // static function for content provider
    public static Cursor query(Context context, SQLiteDatabase mDatabase, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws IOException {
        // Takes a provider's query arguments unchanged. Any URI other than exactly two segments
        // starting with CursorRunner yields null, leaving the caller to handle it.
        List<String> segm = uri.getPathSegments();
        Cursor out = null;
        if (segm.size() == 2 && "CursorRunner".equals(segm.get(0))) {
            String query = loadRawQuery(segm, context);
            // a quoted '$KEY$' value is bound as a parameter, a bare $KEY$ is an SQL fragment
            List<String> args = new ArrayList<>();
            // Example: resource text WHERE ID = '$ID$' LIMIT $N$, with projection {ID, N} and
            // selectionArgs {7, 10}, becomes WHERE ID = ?1 LIMIT 10 with bound args {7}.
            for (int icounter = 0; icounter < projection.length; icounter++) {
                if (query.contains("'$" + projection[icounter] + "$'")) {
                    args.add(selectionArgs[icounter]);
                    // Parameters are numbered ?1, ?2 by their position in args, so each bound
                    // value lines up with its placeholder whatever order the keys arrive in.
                    query = query.replace("'$" + projection[icounter] + "$'", "?" + args.size());
                }
                // Runs after the quoted replacement, so it only touches placeholders left bare;
                // their value is pasted into the SQL text as is.
                query = query.replace("$" + projection[icounter] + "$", selectionArgs[icounter]);
            }
            out = mDatabase.rawQuery(query, args.toArray(new String[0]));
        }
        return out;
    }

    // loading raw resource
    private static String loadRawQuery(List<String> segm, Context context) throws IOException {
        // The second path segment is the raw resource id itself, so it must parse as an int.
        int id = Integer.parseInt(segm.get(1));
        String q = queryMap.get(id);
        // The static cache is shared by all instances and lasts across calls; an empty resource is
        // never cached and is read again each time.
        if (TextUtils.isEmpty(q)) {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(
                            context.getResources().openRawResource(id)));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = br.readLine()) != null) {
                // Each line is prefixed with a newline, so line breaks are kept and the text
                // starts with one.
                sb.append("\n").append(str);
            }
            q = sb.toString();
            queryMap.put(id, q);
        }
        return q;
    }

    // create loader callback
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader queries through the resolver using the same URI and argument layout as
        // runCursor.
        return new CursorLoader(contextRef.get(), (Uri) args.getParcelable("uri"), args.getStringArray("keys"), null, args.getStringArray("values"), null);
    }

    // loader callback FINISH
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Results for loaders with any other id are ignored.
        if (loader.getId() == id) {
            try {
                // The cursor callback takes precedence; the object callback gets a converted list
                // only when no cursor callback is set.
                if (callbackCursorRef != null) {
                    callbackCursorRef.onLoadFinish(id, data);
                } else if (callbackObjRef != null) {
                    //return object from cursor
                    ArrayList<T> out = DbObjectV2.initObjArray(outClazz, data);
                    callbackObjRef.onLoadFinish(id, out);
                } else {
                    throw new RuntimeException("WTF cursor callback not implement");
                }
            } catch (Exception e) {
                // Exceptions from conversion, from either callback, or for a missing callback are
                // printed and swallowed, so the loader framework never sees them.
                e.printStackTrace();
            }
        }
    }

    // loader callback destroy
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }


    // implementation observer callback
    private ContentObserver mObserver = new ContentObserver(new Handler()) {
        // Notifications are delivered through a Handler created on the constructing thread's
        // Looper, so that thread needs one and onChange runs there.
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The callback is looked up by the changed URI's first path segment, so a change
            // anywhere under a registered table reaches that table's callback.
            OnObserverChangeCallback cb = callbackObserver.get(uri.getPathSegments().get(0));
            try {
                cb.onObserverChange(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public void registerObserver(Uri uri, OnObserverChangeCallback callback) {
        // Registering a second URI with the same first segment replaces the earlier callback.
        callbackObserver.put(uri.getPathSegments().get(0), callback);
        // The same observer object is registered for every URI, with descendants included.
        resolverRef.get().registerContentObserver(uri, true, mObserver);
    }

    public void unregisterObserver(Uri uri) {
        callbackObserver.remove(uri.getPathSegments().get(0));
        // The shared observer is unregistered only after the last callback is removed, because one
        // unregister call detaches it from every URI at once.
        if (callbackObserver.isEmpty()) {
            resolverRef.get().unregisterContentObserver(mObserver);
        }
    }

    public void unregisterObserverAll() {
        callbackObserver.clear();
        resolverRef.get().unregisterContentObserver(mObserver);
    }

    public interface OnObserverChangeCallback {
        void onObserverChange(Uri uri);
    }

    // callback for loader
    public interface OnLoadFinishCursorCallback {
        void onLoadFinish(int id, Cursor data);
    }

    // callback for loader
    public interface OnLoadFinishObjectCallback<T extends DbObjectV2> {
        void onLoadFinish(int id, ArrayList<T> data);
    }
}
