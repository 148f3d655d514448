package sk.norririx.shopino;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import server.ReplacementServer;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.MenuHomeFrameItem2Binding;
import sk.norririx.shopino.fcm.FCM_MessagingService;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.I_Registration;
import sk.norririx.shopino.service.I_SetData;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.requester.RequesterTaskLinesToArray;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the replacement server, which the app reaches through the shopino.origin
 * setting, and its pages; a user registered or logged in and stored as the login screens do it, and
 * a shopping list of theirs; the sync the system runs and the requests another device sends; a push
 * message as Firebase delivers it; and waiting for the app's background work, the screens and
 * services it starts, its alarms, dialogs and views.
 */
public final class Backend {

    private Backend() {
    }

    /**
     * Starts the replacement server once per JVM, on a free port, and points the app at it. Also
     * empties FileProvider's static cache of the roots it read: each test has a new files dir.
     */
    public static synchronized String start() throws Exception {
        if (ReplacementServer.getPort() < 0) {
            ReplacementServer.start(0);
        }
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        System.setProperty("shopino.origin", ReplacementServer.getBaseUrl());
        return ReplacementServer.getBaseUrl();
    }

    /**
     * Anonymous registration as LoginRetain sends it, then the user and auth holders stored as
     * LoginRetain stores them. The server must be started.
     */
    public static UserInfoHolder registerAnonymous(Context ctx) {
        UserInfoHolder user = new UserInfoHolder(ctx, "A");
        user.deviceData = UserInfoHolder.buildAppData();
        I_Registration answer = register(ctx, user);
        user.shopinoId = answer.AccountData.shopinoId;
        user.shopinoKey = answer.AccountData.shopinoKey;
        SPref.getInstance(ctx).setAuthHolder(new AuthHolder(user));
        SPref.getInstance(ctx).setUserHolder(user);
        return user;
    }

    /** The registration of a holder as LoginRetain sends it (from this or another device); the server's answer. */
    public static I_Registration register(Context ctx, UserInfoHolder holder) {
        RequesterTaskGson<I_Registration> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_Registration.class, ctx);
        request.setActionType("register");
        request.setAuth(new AuthHolder(holder));
        request.setJsonOutput(holder.toString());
        request.run();
        return request.getItem();
    }

    /** The replacement server and an anonymous user registered, with the consents. */
    public static UserInfoHolder user(Context ctx) throws Exception {
        start();
        UserInfoHolder user = registerAnonymous(ctx);
        consents(ctx);
        return user;
    }

    /** The consents that keep the home screen open; the name-day question answered. */
    public static void consents(Context ctx) {
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        SPref.getInstance(ctx).disableShowNamedaysDialog();
    }

    /** An anonymous login, as login(ctx, holder). */
    public static UserInfoHolder login(Context ctx) throws Exception {
        return login(ctx, new UserInfoHolder(ctx, "A"));
    }

    /**
     * A login through LoginRetain (registration and the whole account download) with the given
     * holder: a new user (anonymous, with a name or a Google account) or one registered before
     * (the account's id and key in the holder). Stored as LoginActivity stores it, with the
     * consents.
     */
    public static UserInfoHolder login(Context ctx, UserInfoHolder holder) throws Exception {
        start();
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
        consents(ctx);
        return user;
    }

    /** A download of LoginRetain (fetchShops, fetchVoucher, ...) run to its end; the call gets the callback. */
    public static void fetch(Consumer<LoginRetain.Callback> download) throws Exception {
        final String[] result = new String[1];
        download.accept(new LoginRetain.Callback() {
            @Override
            public void onOk() {
                result[0] = "";
            }

            @Override
            public void onERR(String err) {
                result[0] = "failed: " + err;
            }
        });
        await(() -> result[0] != null);
        assertEquals("", result[0]);
    }

    /** A set_data request sent straight to the server, as another device of that user sends it. */
    public static I_SetData set(Context ctx, AuthHolder auth, O_SetData out) {
        RequesterTaskGson<I_SetData> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_SetData.class, ctx);
        request.setActionType("set_data");
        request.setAuth(auth);
        request.setJsonOutput(out.toString());
        request.run();
        return request.getItem();
    }

    /** The same for the stored user. */
    public static I_SetData set(Context ctx, O_SetData out) {
        return set(ctx, SPref.getInstance(ctx).getAuthHolder(), out);
    }

    /** A get_data request sent straight to the server, as the app's downloads send it; the rows it answers. */
    public static <T extends DbObjectV2> ArrayList<T> get(Context ctx, AuthHolder auth, Class<T> cls, O_GetData out) {
        RequesterTaskLinesToArray<T> request = RequesterTaskLinesToArray.get("https://service.example/Client.ashx", cls, ctx);
        request.setActionType("get_data");
        request.setAuth(auth);
        request.setJsonOutput(out.toString());
        request.run();
        return request.getItems();
    }

    /** The same for the stored user. */
    public static <T extends DbObjectV2> ArrayList<T> get(Context ctx, Class<T> cls, O_GetData out) {
        return get(ctx, SPref.getInstance(ctx).getAuthHolder(), cls, out);
    }

    /**
     * One sync as the system runs it after SyncService.requestSync: SyncService bound, the adapter
     * started through its binder (it takes start calls from the system uid only), then wait for it
     * to finish. The queued requests and uploads reach the server. The adapter reports a sync as
     * finished just before its thread ends, and turns a start meanwhile away as already in
     * progress: then it is started again.
     */
    public static void sync() throws Exception {
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        SyncService service = Robolectric.setupService(SyncService.class);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        final SyncResult[] done = new SyncResult[1];
        do {
            final CountDownLatch finished = new CountDownLatch(1);
            adapter.startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult result) {
                    done[0] = result;
                    finished.countDown();
                }
            }, SyncService.AUTHORITY, Authenticator.getAccount(), new Bundle());
            assertTrue(finished.await(60, TimeUnit.SECONDS));
        } while (done[0].syncAlreadyInProgress);
        ShadowBinder.setCallingUid(Process.myUid());
        idle();
    }

    /** Sync, then every queued request was taken by the server (state 2); returns their JSON bodies. */
    public static String synced(Context ctx) throws Exception {
        sync();
        for (ModelUPLOAD_TASK task : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            assertEquals(task.JSON + " " + task.ERR, 2, task.STATE);
        }
        return tasks(ctx);
    }

    /** The JSON of every queued request, one a line, in queue order. */
    public static String tasks(Context ctx) {
        StringBuilder all = new StringBuilder();
        for (ModelUPLOAD_TASK task : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            all.append(task.JSON).append('\n');
        }
        return all.toString();
    }

    /**
     * A shopping list with the given products (KOD_ID, name, EAN, optionally the count) to buy, stored and queued as
     * the list screens do it, then synced so list and items have their server keys.
     */
    public static BindingNZ_L list(Context ctx, UserInfoHolder user, String name, Object[]... products) throws Exception {
        BindingNZ_L nzl = new BindingNZ_L(name, "NZ", 0, user.shopinoId, System.currentTimeMillis(), null);
        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewNZL(nzl));
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), nzl.buildContentValues());
        for (Object[] p : products) {
            BindingPRODUCT product = new BindingPRODUCT();
            product.KOD_ID = (Integer) p[0];
            product.NAZOV = (String) p[1];
            BindingNZ_O item = new BindingNZ_O(user.shopinoId, nzl.PK_INNER, (String) p[2], product, ctx);
            item.NAKUPIT = 1;
            if (p.length > 3) {
                item.POCET = (String) p[3];
            }
            ctx.getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), item.buildContentValues());
            requests.add(O_SetData.buildNewNZO(false, item));
        }
        SyncService.run(ctx, requests);
        sync();
        return UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK_INNER='" + nzl.PK_INNER + "'", BindingNZ_L.class, ctx).get(0);
    }

    /** The body of a GET of the url (a page or file of the replacement server), which must answer 200. */
    public static byte[] read(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** A data message handed to the messaging service as Firebase hands it; pairs are key, value. */
    public static void push(String... pairs) {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        Robolectric.setupService(FCM_MessagingService.class).onMessageReceived(new RemoteMessage("data-change", data, null));
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, at most 20 s (requests and loaders run on
     * other threads). The looper's clock stands: nothing posted for later runs.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** As await, with the looper's clock running, for the app's timers. */
    public static void awaitWithClock(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The next activity the app started of this class (others on the way, like hints, are passed over), or null. */
    public static Intent next(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** As next, which must have been started. */
    public static Intent started(Class<?> cls) {
        Intent i = next(cls);
        assertTrue(cls.getSimpleName() + " not started", i != null);
        return i;
    }

    /** The next activity the app started for this action (e.g. a call), which must have been started. */
    public static Intent started(String action) {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(action + " not started", i != null);
        } while (!action.equals(i.getAction()));
        return i;
    }

    /**
     * As started, waiting for it with the looper's clock running (a screen may start from a
     * background answer or on a timer).
     */
    public static Intent awaitStarted(Class<?> cls) throws Exception {
        final Intent[] found = new Intent[1];
        awaitWithClock(() -> (found[0] = next(cls)) != null);
        return found[0];
    }

    /** The next activity the app starts, of any class, waiting with the looper's clock running. */
    public static Intent awaitNextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        awaitWithClock(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next service the app started of this class, which must have been started. */
    public static Intent startedService(Class<?> cls) {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertTrue(cls.getSimpleName() + " not started", i != null);
        } while (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()));
        return i;
    }

    /** The alarm the app set to start this component, or null. */
    public static ShadowAlarmManager.ScheduledAlarm alarm(Context ctx, Class<?> target) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) {
                return a;
            }
        }
        return null;
    }

    /** The app's dialog of this class shown last (others, like Play services' own, are passed over), or null. */
    public static <D extends Dialog> D dialog(Class<D> cls) {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i))) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /** The app's AlertDialog (the support library's) shown last, or null. */
    public static AlertDialog dialog() {
        return dialog(AlertDialog.class);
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
        idle();
    }

    /** The home screen as StartupActivity opens it for a stored user. */
    public static MenuActivity home(Context ctx) {
        return Robolectric.buildActivity(MenuActivity.class, MenuActivity.buildIntent(ctx)).setup().get();
    }

    /** The home tile whose action id is given (its image takes the taps). */
    public static View tile(Activity home, int id) {
        View tile = tile(home.getWindow().getDecorView(), id);
        assertTrue("tile " + id, tile != null);
        return tile;
    }

    private static View tile(View v, int id) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (b instanceof MenuHomeFrameItem2Binding && ((MenuHomeFrameItem2Binding) b).getBItem() != null
                && ((MenuHomeFrameItem2Binding) b).getBItem().id == id) {
            return ((MenuHomeFrameItem2Binding) b).img;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = tile(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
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

    /** The first view of this class in a view and its children, or null. */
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
}
