package sk.norririx.shopino.menu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelUSER;

import tk.velsato.android_help_library.provider.UtilDb;


/**
 * Shared by the tests of groups, to-do lists, wishlists and name days: the stored user's id, the
 * users a list or group is shared with, an invitation accepted, the app's alarms, and the device's
 * contacts.
 */
public final class GroupsHome {

    private GroupsHome() {
    }

    public static String userId(Context ctx) {
        return SPref.getInstance(ctx).getUserHolder().shopinoId;
    }

    /** A user this device knows (from a shared list or group), whom the user picker offers. */
    public static void knownUser(Context ctx, String name, String id) {
        ModelUSER known = new ModelUSER();
        known.NAZOV = name;
        known.RID_V = id;
        ctx.getContentResolver().insert(Contract.USER.buildMainUri(), known.buildContentValues());
    }

    /** The user picker just opened: the known user's tile (after the two action tiles and a spacer) tapped. */
    public static void pickKnownUser() throws Exception {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView tiles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Backend.await(() -> tiles.getChildCount() == 4);
        tiles.getChildAt(3).performClick();
    }

    /**
     * The stored user's invitation (its context GRP or WL) accepted as the notification's accept
     * action does it: the service the action starts runs.
     */
    public static void accept(Context ctx, String context) throws Exception {
        ModelGROUPS_O pending = UtilDb.buildQueryArr(Contract.GROUPS_O.buildMainUri(),
                "RID_V='" + userId(ctx) + "'", ModelGROUPS_O.class, ctx).get(0);
        HashMap<String, String> data = new HashMap<>();
        data.put("CONTEXT", context);
        data.put("RID_V", pending.PARENT);
        data.put("ID", pending.PK);
        NotifiResolvService.getPI(1100, 1200, data, ctx).send();
        Robolectric.buildIntentService(NotifiResolvService.class, Backend.startedService(NotifiResolvService.class)).create().startCommand(0, 1);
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
