/*
 * Reports how the app was installed. makeInfo runs when forced or on first startup and asks the
 * Play install referrer service for referrer details. It turns the details, or the failure code,
 * into a StartupRequestObj whose Location is the store link with query parameters added, and hands
 * that object to sendInfo. sendInfo posts the object's toString() on a new background thread with
 * an "Action: stat" header. The first-startup flag in SPref is the shared state: it is cleared
 * after referrer details are read, and again whenever the server accepts a report.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.crashlytics.android.Crashlytics;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.service.sync.SyncAdapter;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;

public class StartupRequestObj extends DbObjectV2 {

    /**
     * Evaluated per instance, so each report carries the UUID that AuthHolder returns when the
     * object is built.
     */
    public String Context = AuthHolder.getUUID();
    public String Event = "app installed";
    public String Platform = "A";
    /**
     * Base store link; the constructors only append to it, and its trailing '&' lets the referrer
     * parameters follow directly.
     */
    public String Location = "https://play.google.com/store/apps/details?id=sk.norririx.shopino&launch=true&";

    public static MediaType getMime() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * Both timestamps arrive in seconds and are multiplied by 1000 because UtilDate.toDateString
     * takes milliseconds, e.g. 1600000000 s becomes 1600000000000 ms.
     */
    public StartupRequestObj(ReferrerDetails info) {
        this();
        Location += "referrer=" + info.getInstallReferrer() + "&";
        Location += "referrer_click_time=" + UtilDate.toDateString(info.getReferrerClickTimestampSeconds() * 1000L) + "&";
        Location += "install_begin_time=" + UtilDate.toDateString(info.getInstallBeginTimestampSeconds() * 1000L);
    }

    /**
     * Marks a failed referrer lookup by appending the status text as err instead of referrer data.
     */
    public StartupRequestObj(String errMsg) {
        this();
        Location += "&err=" + errMsg;
    }

    private StartupRequestObj() {
    }

    public static void makeInfo(boolean forced, final Context context) {
        // Without forced, nothing happens once SPref reports that the first startup is over.
        if (forced || SPref.getInstance(context).isFirstStartup()) {

            final InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(context).build();
            mReferrerClient.startConnection(new InstallReferrerStateListener() {


                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established.
                            try {
                                ReferrerDetails response = mReferrerClient.getInstallReferrer();
                                sendInfo(new StartupRequestObj(response), context);
                                // Runs right after sendInfo starts its thread, so the flag is
                                // cleared even if the upload later fails.
                                SPref.getInstance(context).setIsFirstStartup(false);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                Crashlytics.logException(e);
                                // Here and in the two cases below the flag stays set unless
                                // sendInfo's request succeeds, so the next non-forced call repeats
                                // the lookup.
                                sendInfo(new StartupRequestObj("CONNECTION_REVOKE"), context);
                            }
                            mReferrerClient.endConnection();
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            sendInfo(new StartupRequestObj("FEATURE_NOT_SUPPORTED"), context);
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            sendInfo(new StartupRequestObj("SERVICE_UNAVAILABLE"), context);
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        }
    }


    private static void sendInfo(final StartupRequestObj report, final Context ctx) {
        // A new thread is started on each call because execute() blocks until the server answers.
        new Thread() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = SyncAdapter.addCert(new OkHttpClient.Builder(), ctx).build();
                    RequestBody body = RequestBody.create(getMime(), report.toString());

                    Request request = new Request.Builder()
                            .url(sk.norririx.shopino.service.requester.RequesterTaskBase.origin("https://service.backend.example/ShopinoClient.ashx"))
                            .post(body)
                            .header("Action", "stat")
                            .build();

                    Response resp = client.newCall(request).execute();
                    // A successful response clears the first-startup flag; other status codes and
                    // any exception are only logged, with no retry in this method.
                    if (resp.isSuccessful()) {
                        LogLine.write();
                        SPref.getInstance(ctx).setIsFirstStartup(false);
                    } else {
                        LogLine.write();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }
}
