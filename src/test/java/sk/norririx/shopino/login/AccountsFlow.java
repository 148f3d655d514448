package sk.norririx.shopino.login;

import android.app.Dialog;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the account tests (login, e-mail, profile, settings): waiting for the app's
 * background requests and for the screen a step starts.
 */
public final class AccountsFlow {

    private AccountsFlow() {
    }

    /** Runs the main looper (and its clock) until the condition holds, at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The next started screen of this class; screens started before it are passed over. */
    public static Intent started(final Class<?> screen) throws InterruptedException {
        final Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Drops the screens started so far. */
    public static void forgetStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /**
     * The app's dialog shown last (Play services' own error dialog, shown where its services are
     * missing, is passed over).
     */
    public static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /**
     * The sync the system runs after SyncService.requestSync; every queued request must have been
     * taken by the server (state 2). Returns their JSON bodies.
     */
    public static String synced(Context ctx) throws Exception {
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
        StringBuilder all = new StringBuilder();
        for (ModelUPLOAD_TASK task : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            assertEquals(task.JSON + " " + task.ERR, 2, task.STATE);
            all.append(task.JSON).append('\n');
        }
        return all.toString();
    }

    /**
     * A user logged in as LoginActivity logs in (anonymously; the download of the account's data
     * included), with the consents the home screen asks for. Returns the home screen.
     */
    public static MenuActivity loggedIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(ctx, LoginActivity.class)).setup().get();
        login.binding.opCBCB.setChecked(true);
        login.binding.ageCBCB.setChecked(true);
        login.binding.gdprCBCB.setChecked(true);
        login.findViewById(R.id.anonymB).performClick();
        Intent home = started(MenuActivity.class);
        ModelSERVER_SETTINGS.setSetting("AGE_16", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("GDPR", "1", ctx);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", ctx);
        SPref.getInstance(ctx).disableShowNamedaysDialog();
        return Robolectric.buildActivity(MenuActivity.class, home).setup().get();
    }
}
