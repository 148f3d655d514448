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
import java.nio.file.Files;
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
 * The install report through the Play Store's referrer service sent once, and an attachment
 * download with its broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void installIsReportedOnceWithTheReferrerOfThePlayStore() throws Exception {
        // The start before this test reported too, without a Play Store; where it reached the
        // server, its answer clears the flag: wait for it before the flag is set again.
        boolean served = System.getProperty("shopino.origin") != null;
        Backend.start();
        if (served) {
            Backend.await(() -> !SPref.getInstance(app).isFirstStartup());
        }
        String referrer = "utm_source=push-" + System.nanoTime();
        playStoreReferrer(referrer);
        SPref.getInstance(app).setIsFirstStartup(true);

        app.onCreate();
        Backend.await(() -> reports(referrer) == 1);
        assertFalse(SPref.getInstance(app).isFirstStartup());
        app.onCreate();
        Thread.sleep(500);
        assertEquals(1, reports(referrer));
    }

    /** The Play Store as Android finds it: its referrer service answers with the given referrer. */
    private void playStoreReferrer(String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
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

    private static int reports(String referrer) {
        int n = 0;
        for (Map<String, String> r : ReplacementServer.getRecords()) {
            n += "stat".equals(r.get("Query")) && String.valueOf(r.get("Location")).contains("referrer=" + referrer + "&") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void attachmentDownloadBroadcastsItsEndOrItsError() throws Exception {
        Backend.user(app);
        List<String> heard = new ArrayList<>();
        File pdf = new File(app.getFilesDir(), "leaflet.pdf");
        download(pdf, "PDF-FRESH-1", heard);
        assertEquals("finish", heard.get(heard.size() - 1));
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF"));

        heard.clear();
        File missing = new File(app.getFilesDir(), "missing.pdf");
        download(missing, "NO-SUCH-PDF", heard);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("err"));
        assertFalse(missing.exists());
    }

    /** Starts the download as the PDF view does and collects what its receiver hears. */
    private void download(File to, String key, List<String> heard) throws Exception {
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
        receiver.setKey(key);
        FileDownloaderService.registerBroadcast(receiver, app);
        app.startService(FileDownloaderService.buildIntent(to.getPath(), key, app));
        Robolectric.buildService(FileDownloaderService.class, Backend.startedService(FileDownloaderService.class)).create().startCommand(0, 1);
        Backend.await(() -> !heard.isEmpty() && (heard.contains("finish") || heard.get(0).startsWith("err")));
        FileDownloaderService.unregisterBroadcast(receiver, app);
    }
}
