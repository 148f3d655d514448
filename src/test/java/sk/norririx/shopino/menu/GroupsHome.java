package sk.norririx.shopino.menu;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.MenuHomeFrameItem2Binding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests of groups, to-do lists, wishlists and name days: an anonymous login with the
 * account download the login screen runs, the home menu and its tiles, the sync the system would
 * start, and waiting for the app's background work.
 */
public final class GroupsHome {

    private GroupsHome() {
    }

    /**
     * Anonymous login through LoginRetain (registration and the whole account download), stored as
     * LoginActivity stores it, with the consents that keep the home menu open.
     */
    public static UserInfoHolder login(Context ctx) throws Exception {
        return login(ctx, new UserInfoHolder(ctx, "A"));
    }

    /**
     * The same with a given holder: a new user (with a name, say) or one registered before (the
     * account's id and key in the holder), as on a phone the user signs in on.
     */
    public static UserInfoHolder login(Context ctx, UserInfoHolder holder) throws Exception {
        Backend.start();
        final UserInfoHolder[] done = new UserInfoHolder[1];
        final String[] err = new String[1];
        LoginRetain retain = LoginRetain.get(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        retain.setCallback(new LoginRetain.OnLoadFinish() {
            @Override
            public void onLoginOK(UserInfoHolder userInfo) {
                done[0] = userInfo;
            }

            @Override
            public void onLoginERR(int code, String e) {
                err[0] = code + " " + e;
            }
        });
        retain.logInWithUserHolder(holder, true, ctx.getApplicationContext());
        await(() -> done[0] != null || err[0] != null);
        assertTrue(err[0], done[0] != null);
        UserInfoHolder user = done[0];
        SPref.getInstance(ctx).setAuthHolder(new AuthHolder(user));
        SPref.getInstance(ctx).setUserHolder(user);
        ModelUSER row = new ModelUSER();
        row.NAZOV = user.getName();
        row.RID_V = user.shopinoId;
        ctx.getContentResolver().insert(Contract.USER.buildMainUri(), row.buildContentValues());
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        SPref.getInstance(ctx).disableShowNamedaysDialog();
        return user;
    }

    public static MenuActivity home(Context ctx) {
        return Robolectric.buildActivity(MenuActivity.class, MenuActivity.buildIntent(ctx)).setup().get();
    }

    /** Clicks the home tile whose action id is given. */
    public static void clickTile(Activity home, int id) {
        View tile = find(home.getWindow().getDecorView(), id);
        assertTrue("tile " + id, tile != null);
        tile.performClick();
    }

    private static View find(View v, int id) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (b instanceof MenuHomeFrameItem2Binding && ((MenuHomeFrameItem2Binding) b).getBItem() != null
                && ((MenuHomeFrameItem2Binding) b).getBItem().id == id) {
            return ((MenuHomeFrameItem2Binding) b).img;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static String userId(Context ctx) {
        return SPref.getInstance(ctx).getUserHolder().shopinoId;
    }

    /** All texts shown in a view and its children, one a line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view of this class in a view and its children. */
    public static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The user's answer to the permission dialog the activity opened last, handed back the way the
     * system hands it back (so the activity may ask again later).
     */
    public static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer),
                ReflectionHelpers.ClassParameter.from(String.class, "permissions"));
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The next activity the app started of this class (others on the way, like hints, are skipped), or null. */
    public static Intent started(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The next activity the app started for this action (e.g. a call), or null. */
    public static Intent started(String action) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    /** The same for services. */
    public static Intent startedService(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The sync the system starts after SyncService.requestSync: the queued requests go to the server. */
    public static void sync() throws Exception {
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        SyncService service = Robolectric.setupService(SyncService.class);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        final CountDownLatch finished = new CountDownLatch(1);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, SyncService.AUTHORITY, Authenticator.getAccount(), new Bundle());
        assertTrue(finished.await(60, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sync, then every queued request was taken by the server (state 2); returns their JSON bodies. */
    public static String synced(Context ctx) throws Exception {
        sync();
        StringBuilder all = new StringBuilder();
        for (ModelUPLOAD_TASK task : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            assertEquals(task.JSON + " " + task.ERR, 2, task.STATE);
            all.append(task.JSON).append('\n');
        }
        return all.toString();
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

    /** Runs the main looper until the condition holds, at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
