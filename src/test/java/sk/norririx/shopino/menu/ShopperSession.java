package sk.norririx.shopino.menu;

import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the leaflet, watchdog, product, voucher, club-card and magnifier tests: a registered
 * user past the consent screens, the home screen, and the wait for the app's background work.
 */
public final class ShopperSession {

    private ShopperSession() {
    }

    /** Registers a user on the replacement server and stores the consents the home screen asks for. */
    public static Context user() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.start();
        Backend.registerAnonymous(ctx);
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        SPref.getInstance(ctx).disableShowNamedaysDialog();
        return ctx;
    }

    /** The shops, branches and card types the login downloads (LoginRetain). */
    public static void catalogue(Context ctx) throws Exception {
        final int[] done = new int[1];
        LoginRetain.Callback count = new LoginRetain.Callback() {
            @Override
            public void onOk() {
                done[0]++;
            }

            @Override
            public void onERR(String err) {
                throw new AssertionError(err);
            }
        };
        UserInfoHolder user = SPref.getInstance(ctx).getUserHolder();
        LoginRetain.fetchShops(user, ctx, count);
        LoginRetain.fetchPrevadzky(user, ctx, count);
        LoginRetain.fetchTypKK(user, ctx, count);
        waitFor(() -> done[0] == 3);
    }

    /**
     * One run of the sync as the framework starts it (SyncService's adapter): the queued set_data
     * requests and uploads reach the server.
     */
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
        ShadowBinder.setCallingUid(Process.myUid());
    }

    /** The home screen as StartupActivity opens it for a stored user. */
    public static MenuActivity home() throws Exception {
        Context ctx = user();
        return Robolectric.buildActivity(MenuActivity.class, MenuActivity.buildIntent(ctx)).setup().get();
    }

    /** Picks a drawer item of the home screen and returns the screen it starts. */
    public static Intent drawer(MenuActivity home, int itemId) {
        home.onNavigationItemSelected(home.<android.support.design.widget.NavigationView>findViewById(R.id.navigationView).getMenu().findItem(itemId));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The last start of a screen of this type (others started since are passed over). */
    public static Intent started(android.app.Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** Builds and shows the screen an intent names. */
    public static <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The row of a list that holds the text (scrolled to), or null. */
    public static View row(RecyclerView list, String text) {
        for (int pos = 0; pos <= list.getAdapter().getItemCount(); pos++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
            if (pos < list.getAdapter().getItemCount()) {
                list.scrollToPosition(pos);
                idle();
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Rows of a provider table that match the condition. */
    public static int count(android.net.Uri table, String where, Context ctx) {
        android.database.Cursor c = ctx.getContentResolver().query(table, null, where, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last (the app uses the support library's AlertDialog). */
    public static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper until the condition holds (requests and loaders run on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
