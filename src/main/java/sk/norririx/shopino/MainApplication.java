/*
 * Sets up crash reporting, analytics, locale, a sync account and scheduled jobs each time the
 * process starts, then runs one-time data migrations based on the last recorded app version.
 * onCreate drives the sequence. It tags analytics and Crashlytics with the stored user id,
 * registers the sync account and requests a sync. It then runs repairProblems and refreshes jobs
 * and widgets. The migrations and fetch helpers share the content provider tables named in
 * Contract and the SPref preferences, which supply the logged-in user that authenticates each
 * FetcherBase request. Static helpers also build HTTP headers carrying a BID string and map a
 * name's first letter to a color.
 */
package sk.norririx.shopino;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

import sk.norririx.baris_help_library.BarisApplication;
import sk.norririx.baris_help_library.utils.UtilsAccount;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.name_day.NamedayJobIntentService;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUP_O_TYPE;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shortcut_widget.ShortcutWidgetService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.StartupRequestObj;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.startup.DailyJob;
import sk.norririx.shopino.startup.TodoRemindBroadcst;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android_help_library.DebuggMode;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.volley.VolleyApplicationBase;
import tk.velsato.crashreportlibrary.singleton_acra.AcraInitData;

/**
 * ACRA's crash dialog texts and icon are configured here, while isAcraEnabled below returns false.
 */
@ReportsCrashes(
        formKey = "",
        mode = ReportingInteractionMode.DIALOG,
        resToastText = R.string.crash_toast_text,
        resDialogText = R.string.crash_dialog_text,
        resDialogIcon = android.R.drawable.ic_dialog_info,
        resDialogTitle = R.string.crash_dialog_title,
        resDialogCommentPrompt = R.string.crash_dialog_comment_prompt,
        resDialogOkToast = R.string.crash_dialog_ok_toast
)
public class MainApplication extends BarisApplication {
    static MainApplication instance;
    public static boolean runStartupAnim = true;

    /**
     * Casts whatever VolleyApplicationBase holds, so this throws ClassCastException if the running
     * application is another class.
     */
    public static MainApplication getInstance() {
        return (MainApplication) VolleyApplicationBase.getInstance();
    }

    /**
     * Accepts any Context of this process, because going through getApplicationContext lets an
     * Activity or Service context work too.
     */
    public static MainApplication getInstance(Context context) {
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    public String getProgramID() {
        return "Shopino";
    }

    @Override
    public void onCreate() {
        super.onCreate();



        instance = this;

        // Analytics and Crashlytics both read the user id from SPref, and each skips tagging when
        // no user is stored.
        setupFirebaseAnalitics();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        DebuggMode.ON = false;


        Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build());

        UserInfoHolder uInfo = SPref.getInstance(this).getUserHolder();
        if (uInfo != null) {
            Crashlytics.setUserIdentifier(uInfo.shopinoId);
        }
        setupSocketFactory();

        try {
            // get or create new account
            AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
            Account youTubeAccount = Authenticator.getAccount();
            assert accountManager != null;
            // addAccountExplicitly returns true only when the account is newly added, so
            // syncability is set once on first creation and left alone on later starts. The
            // account gets no password and no extras.
            if (accountManager.addAccountExplicitly(youTubeAccount, null, null)) {
                // Inform the system that this account supports sync
                ContentResolver.setIsSyncable(youTubeAccount, "sk.norririx.shopino.service.sync.StubProvider", 1);
            }
        } catch (Exception x) {
            // Any failure in account setup is logged to Crashlytics, which is initialised above,
            // and startup carries on.
            Crashlytics.logException(x);
            x.printStackTrace();
        }
        SyncService.requestSync();
        // Migrations run synchronously on every start before the daily job, reminders, name-day
        // job and widgets are rescheduled or refreshed.
        repairProblems();
        DailyJob.reschedule(this);
        TodoRemindBroadcst.reschedule(this);
        removeOldPdf();
        NamedayJobIntentService.schedule(this);
        ShortcutWidgetService.refreshTODO(this);
        ShortcutWidgetService.refreshNZ(this);

        StartupRequestObj.makeInfo(false, getApplicationContext());
    }

    private void test() {

    }

    /**
     * On each start, deletes every file ending in ".pdf" inside files/pdf on a separate thread, so
     * onCreate doesn't wait for disk work.
     */
    private void removeOldPdf() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                File dir = new File(getFilesDir(), "pdf");
                // Creating the directory first gives listFiles an existing directory to list.
                dir.mkdirs();
                File[] files = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return file.getName().endsWith(".pdf");
                    }
                });
                for (File pdfL : files) {
                    try {
                        pdfL.delete();
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void setupFirebaseAnalitics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String shopinoId = null;
        try {
            // getUserHolder can return null (onCreate checks for that), in which case the
            // NullPointerException is swallowed and no user id is set. An empty id is skipped too.
            shopinoId = SPref.getInstance(this).getUserHolder().shopinoId;
        } catch (Exception x) {
        }
        if (!TextUtils.isEmpty(shopinoId)) {
            mFirebaseAnalytics.setUserId(shopinoId);
        }

    }

    private void repairProblems() {
        long lastAppVersion = SPref.getInstance(this).getLastAppVersionSources();
        if (lastAppVersion != 0) {
            if (lastAppVersion < SPref.buildVersion("1.1.0.22")) {
                SPref.getInstance(this).fullClean();
                // Wipes preferences and then asks the provider to run its CLEANUP call with no
                // arguments.
                getContentResolver().call(Contract.CLEANUP_URI, "CLEANUP", null, null);
            }
            if (lastAppVersion < SPref.buildVersion("1.1.1.10")) {
                remove(new File[]{new File(getFilesDir(), "img_cache")});
                UserInfoHolder uInfo = SPref.getInstance(this).getUserHolder();
                if (uInfo != null) {
                    ContentValues cv = new ContentValues();
                    cv.put("MODIF", -2);
                    // The selection "1=1" matches every keyword row, so all of them get MODIF -2
                    // before keywords and hints are fetched again for the stored user.
                    getContentResolver().update(Contract.KEYWORD.buildMainUri(), cv, "1=1", null);
                    LoginRetain.fetchKeywords(uInfo, this);
                    fetchHints(uInfo);

                }
            }

            // Read after the blocks above, so it reflects the preferences after any fullClean. A
            // null user skips every remaining block.
            final UserInfoHolder uInfo = SPref.getInstance(this).getUserHolder();
            if (lastAppVersion < SPref.buildVersion("1.1.1.13") && uInfo != null) {

                // Selects rows that are not deleted and still lack PK_INNER. Each one gets a new
                // key through a batch update matched by its _id, plus a matching O_SetData
                // request.
                ArrayList<BindingNZ_O> items = UtilDb.buildQueryArr(
                        Contract.NZ_O.buildMainUri(),
                        "DELETED = 0 AND PK_INNER IS NULL",
                        BindingNZ_O.class,
                        this
                );
                if (!items.isEmpty()) {
                    ArrayList<ContentProviderOperation> bath = new ArrayList<>();
                    ArrayList<O_SetData> requests = new ArrayList<>();
                    ContentProviderOperation.Builder builder;
                    for (BindingNZ_O item : items) {
                        item.genNewPK_INNER();

                        builder = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                        builder.withValue("PK_INNER", item.PK_INNER);
                        builder.withSelection("_id = ?", new String[]{item._id});

                        bath.add(builder.build());

                        requests.add(O_SetData.buildNewNZO(false, item));

                    }
                    // The sync requests are sent only if the batch applies. If applyBatch throws,
                    // neither the keys nor the requests are pushed.
                    try {
                        this.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
                        SyncService.run(this, requests);
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                }
            }
            if (lastAppVersion < SPref.buildVersion("1.4.1.0") && uInfo != null) {
                fetchGROUP_O_TYPE(this);
            }
            if (lastAppVersion < SPref.buildVersion("1.4.2.0") && uInfo != null) {
                fetchKK(this);
            }
            if (lastAppVersion < SPref.buildVersion("1.5.11.1") && uInfo != null) {
                LoginRetain.fetchWLL(uInfo, this);
                LoginRetain.fetchWLO(uInfo, this);
            }
            if (lastAppVersion < SPref.buildVersion("1.5.16.6") && uInfo != null) {
                LoginRetain.fetchWDG(this, SPref.getInstance(this).getUserHolder(), null);
            }

            if (lastAppVersion < SPref.buildVersion("1.5.17.8") && uInfo != null) {
                SPref.getInstance(this).setShowNews10000(true);
            }
            if (lastAppVersion < SPref.buildVersion("1.5.18.19") && uInfo != null) {
                LoginRetain.fetchPrevadzky(SPref.getInstance(this).getUserHolder(), this, null);
            }
        }
        // Recording the version only after all migrations means a crash midway makes the
        // unfinished blocks run again on the next start.
        SPref.getInstance(this).setLastAppVersionSources();
    }

    /**
     * Downloads "HINTS" with the given user's credentials and, when the result is non-empty,
     * writes the rows into the HINTS table with UtilDb.BathBuilder. Failures while writing are
     * swallowed, and fetch errors are only logged.
     */
    private void fetchHints(UserInfoHolder uInfo) {
        final Class c = ModelHINTS.class;
        final Context ctx = getApplicationContext();
        FetcherBase<ModelHINTS> request = new FetcherBase<ModelHINTS>("HINTS", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelHINTS>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelHINTS> items) {
                try {
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.HINTS.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            // Unlike fetchGROUP_O_TYPE and fetchKK, which return null here, this fetcher is given
            // the HINTS table URI.
            @Override
            protected Uri getTableUriForModif() {
                return Contract.HINTS.buildMainUri();
            }

        };
        request.fetch(new AuthHolder(uInfo));
    }

    private void setupSocketFactory() {

    }

    @Override
    protected boolean isAcraEnabled() {
        return false;
    }

    @Override
    public AcraInitData getAcraInitData() {
        AcraInitData info = new AcraInitData();
        info.APP_PACKAGE = getPackageName();
        // APP_VERSION is filled with the device's Android API level, not the app's version string.
        info.APP_VERSION = String.valueOf(Build.VERSION.SDK_INT);
        info.TIME_MILLIS = System.currentTimeMillis();
        info.USER_INFO = getUserInfo();
        info.OTHER.put("PROGRAM", getProgramID());
        return info;
    }

    /**
     * Returns null when no user holder is stored, because the resulting exception is caught.
     */
    private String getUserInfo() {
        String s = null;
        try {
            s = SPref.getInstance(this).getUserHolder().toString();
        } catch (Exception x) {
        }
        return s;
    }

    @Override
    public String getAcraToken() {
        return "YOUR_ACRA_TOKEN";
    }

    /**
     * Starts from the headers stored in SPref and adds or overwrites the BID entry.
     */
    public static HashMap<String, String> getDefaultHeaders(Context context) {
        HashMap<String, String> out = SPref.getInstance(context).getHeaders();

        out.put("BID", genBid(context));

        return out;
    }

    /**
     * Carries only BID, with no stored headers.
     */
    public static HashMap<String, String> getLoginHeaders(Context context) {
        HashMap<String, String> out = new HashMap<>();

        out.put("BID", genBid(context));

        return out;
    }

    private static String genBid(Context context) {
        StringBuilder builder = new StringBuilder();
        String IMEI = UtilsAccount.getDeviceIMEI(context);
        String versionID = "1.5.19.2";
        if (TextUtils.isEmpty(versionID)) {
            versionID = UtilsAccount.getVersionName(context);
        }
        if (!TextUtils.isEmpty(IMEI)) {
            builder.append(IMEI);
        }
        builder.append("!");
        builder.append(((BarisApplication) context.getApplicationContext()).getProgramID());
        builder.append("!");
        builder.append(versionID);

        return builder.toString();
    }

    // Recursively deletes files below the given paths; directories themselves are kept
    private static void remove(File[] dirs) {
        // Paths that don't exist are skipped, and each directory recurses into its own listing.
        for (File dir : dirs) {
            if (dir.exists()) {
                if (dir.isFile()) {
                    try {
                        dir.delete();
                        LogLine.write(dir.getAbsolutePath());
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                } else {
                    remove(dir.listFiles());
                }
            }
        }
    }

    /**
     * Wraps the base context through LocaleHelper before the superclass sees it. The framework
     * calls this before onCreate, so locale applies from the start.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }


    /**
     * Loaded from SPref on first use and then kept for the life of the process, so later changes
     * to the stored map are not seen.
     */
    private static HashMap<Character, Integer> colorMap = null;

    public int getUserImageColor(String _char) {
        if (colorMap == null) {
            colorMap = SPref.getInstance(this).getColorMap();
        }
        // Only the first character, upper-cased, is looked up. An empty string throws from
        // charAt(0), so callers must pass at least one character. A character without an entry
        // falls back to the fixed ARGB value below.
        Integer out = colorMap.get(_char.toUpperCase().charAt(0));
        if (out == null) {
            out = 0xff0000ff;
        }
        return out;
    }

    /**
     * Downloads "TYPY-CLENOV" with the stored user's credentials. A non-empty result replaces the
     * whole GROUP_O_TYPE table by deleting every row, batch-inserting, then notifying observers of
     * the main URI. An empty result leaves existing rows as they are, and write errors are only
     * printed.
     */
    public static void fetchGROUP_O_TYPE(Context context) {
        final Class c = ModelGROUP_O_TYPE.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelGROUP_O_TYPE> request = new FetcherBase<ModelGROUP_O_TYPE>("TYPY-CLENOV", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelGROUP_O_TYPE>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUP_O_TYPE> items) {
                try {
                    if (!items.isEmpty()) {
                        ctx.getContentResolver().delete(Contract.GROUP_O_TYPE.buildUpdateUri(), "1=1", null);
                        UtilDb.BathBuilder.get(Contract.GROUP_O_TYPE.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.GROUP_O_TYPE.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(SPref.getInstance(context).getUserHolder()));
    }

    public static void fetchKK(Context context) {
        final Class c = ModelKK.class;
        final Context ctx = context.getApplicationContext();
        // The type string names two sources separated by ";". As above, a non-empty result
        // replaces every KK row and then notifies observers.
        FetcherBase<ModelKK> request = new FetcherBase<ModelKK>("KK-ACCOUNT;KK-ACCOUNT-MODIF", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelKK>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelKK> items) {
                try {
                    if (!items.isEmpty()) {
                        ctx.getContentResolver().delete(Contract.KK.buildUpdateUri(), "1=1", null);
                        UtilDb.BathBuilder.get(Contract.KK.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.KK.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(SPref.getInstance(context).getUserHolder()));
    }
}
