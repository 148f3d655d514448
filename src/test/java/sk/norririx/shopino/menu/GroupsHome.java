package sk.norririx.shopino.menu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import sk.norririx.shopino.SPref;

/**
 * Shared by the tests of groups, to-do lists, wishlists and name days: the stored user's id, the
 * views of a screen, and the device's contacts.
 */
public final class GroupsHome {

    private GroupsHome() {
    }

    public static String userId(Context ctx) {
        return SPref.getInstance(ctx).getUserHolder().shopinoId;
    }

    /** All views of this class in a view and its children. */
    public static <T extends View> List<T> all(View v, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), cls));
            }
        }
        return out;
    }

    /**
     * The device's contacts for the screens that read them (name days, call picker): one data
     * table as the contacts provider serves it, a phone row per number and a birthday event row.
     */
    public static class Contacts extends ContentProvider {
        private static SQLiteDatabase db;

        public static void install() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, display_name TEXT,"
                    + " display_name_alt TEXT, data1 TEXT, data2 INTEGER, data3 TEXT, photo_thumb_uri TEXT,"
                    + " has_phone_number INTEGER, mimetype TEXT)");
            Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        }

        /** A contact with a phone number; birthday "yyyy-MM-dd" or "--MM-dd", or null. */
        public static void add(long contactId, String name, String number, String birthday) {
            ContentValues cv = new ContentValues();
            cv.put("contact_id", contactId);
            cv.put("display_name", name);
            cv.put("display_name_alt", name);
            cv.put("has_phone_number", 1);
            cv.put("data1", number);
            cv.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            db.insert("data", null, cv);
            if (birthday != null) {
                cv.put("data1", birthday);
                cv.put("data2", ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
                cv.put("mimetype", ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
                db.insert("data", null, cv);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String where = selection == null ? "1=1" : selection;
            if (uri.getPath().endsWith("/phones")) {
                where = "(" + where + ") AND mimetype='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
            }
            return db.query("data", projection, where, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
