/*
 * Two background paths that report to the test server. The install report reads the referrer from
 * a faked Play Store binder service and must reach the server exactly once: the server's answer
 * clears the first-start flag in SPref, and a later onCreate with the flag cleared sends nothing.
 * The download test registers a FileDownloaderService receiver under a key and starts the service
 * for a file the server does not have. It then expects a single error callback and no file on
 * disk.
 */
package sk.norririx.shopino.startup;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.service.FileDownloaderService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The install report through the Play Store's referrer service sent once, and the error broadcast
 * of an attachment download.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkRulesTest {

    /**
     * The application whose onCreate this test calls again by hand.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void installIsReportedOnceWithTheReferrerOfThePlayStore() throws Exception {
        // The start before this test reported too, without a Play Store; where it reached the
        // server, its answer clears the flag: wait for it before the flag is set again.
        boolean served = System.getProperty("shopino.origin") != null;
        // Backend.start runs before the flag is touched, so any report from the earlier start can
        // finish first.
        Backend.start();
        if (served) {
            // Waits until that earlier answer has cleared the flag; otherwise it could clear the
            // flag set below.
            Backend.await(() -> !SPref.getInstance(app).isFirstStartup());
        }
        // A referrer unique to this run, so reports() only counts requests made by this test. The
        // trailing "&" matched in reports() needs no extra care here.
        String referrer = "utm_source=push-" + System.nanoTime();
        // Installs the fake Play Store before onCreate, so that onCreate finds the referrer
        // service.
        playStoreReferrer(referrer);
        // Marks a first start; only then does onCreate send the install report.
        SPref.getInstance(app).setIsFirstStartup(true);

        app.onCreate();
        // Exactly one report with this referrer must reach the server.
        Backend.await(() -> reports(referrer) == 1);
        // The server's answer has cleared the flag.
        assertFalse(SPref.getInstance(app).isFirstStartup());
        app.onCreate();
        // Gives a second, unwanted report time to arrive before the count is checked again.
        Thread.sleep(500);
        assertEquals(1, reports(referrer));
    }

    /** The Play Store as Android finds it: its referrer service answers with the given referrer. */
    private void playStoreReferrer(String referrer) {
        // A PackageInfo for the Play Store package, so package lookups find it installed.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The service answers the bind action the referrer client uses, so resolving that intent
        // finds it.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        // Binding with that intent yields this stub, whose getInstallReferrer returns the given
        // referrer and two timestamps 100 seconds apart.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("referrer_click_timestamp_seconds", 1500000000L);
                details.putLong("install_begin_timestamp_seconds", 1500000100L);
                return details;
            }
        });
    }

    /**
     * Counts the server records that are "stat" queries and whose Location contains
     * "referrer=<referrer>&". The "&" stops a referrer that is a prefix of a longer one from
     * matching, and String.valueOf turns a missing Location into "null" instead of throwing.
     */
    private static int reports(String referrer) {
        int n = 0;
        for (Map<String, String> r : ReplacementServer.getRecords()) {
            n += "stat".equals(r.get("Query")) && String.valueOf(r.get("Location")).contains("referrer=" + referrer + "&") ? 1 : 0;
        }
        return n;
    }

    /**
     * The download of a file the server does not have, started as the PDF view starts it: its
     * receiver hears one error, and no file is left behind.
     */
    @Test
    public void attachmentDownloadBroadcastsItsError() throws Exception {
        // Sets up a user first; the download is started as that user.
        Backend.user(app);
        List<String> heard = new ArrayList<>();
        // Every callback is recorded as a string in arrival order, so the test can check both how
        // many callbacks came and which kind they were.
        FileDownloaderService.DownloadingResult receiver = new FileDownloaderService.DownloadingResult() {
            @Override
            public void onERR(String err) {
                heard.add("err " + err);
            }

            @Override
            public void onChangeProgress(int perc) {
                heard.add("progress " + perc);
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }
        };
        // Uses the same key as the second argument of buildIntent below, which is how the receiver
        // is matched to this download's broadcasts.
        receiver.setKey("NO-SUCH-PDF");
        // Registered before the service starts, so an early error broadcast is not missed.
        FileDownloaderService.registerBroadcast(receiver, app);
        File missing = new File(app.getFilesDir(), "missing.pdf");
        app.startService(FileDownloaderService.buildIntent(missing.getPath(), "NO-SUCH-PDF", app));
        // Starting the service only records the intent; the service is built from that recorded
        // intent and started here.
        Robolectric.buildService(FileDownloaderService.class, Backend.startedService(FileDownloaderService.class)).create().startCommand(0, 1);
        // The error arrives on another path; the test waits for the first callback before
        // unregistering.
        Backend.await(() -> !heard.isEmpty());
        FileDownloaderService.unregisterBroadcast(receiver, app);

        // Exactly one callback, an error; there was no progress and no finish.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("err"));
        assertFalse(missing.exists());
    }
}
