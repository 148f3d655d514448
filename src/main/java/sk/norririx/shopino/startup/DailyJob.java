/*
 * Runs once a day to clear expired letak data, started by an inexact repeating RTC_WAKEUP alarm
 * that reschedule sets for the next day. Each run first clears the letak columns of NZ_O rows
 * whose LETAK_DAT_DO is before today. It then reads the expired LETAKY_L rows, deletes each row's
 * PDF file and resets OPPENED to 0 in LETAKY_L_NEW in one batch. An exception from the first step
 * skips the second, and is only printed.
 */
package sk.norririx.shopino.startup;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.LocaleHelper;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsTime;

/**
 * Daily job:<p>
 * <ul>
 * <li>removes expired letak links from NZ_O</li>
 * <li>deletes PDFs of expired letaky and resets their OPPENED flag in LETAKY_L_NEW</li>
 * </ul>
 */
public class DailyJob extends IntentService {

    public DailyJob() {
        // IntentService uses this name for its worker thread.
        super(DailyJob.class.getSimpleName());
    }


    public static void reschedule(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getApplicationContext().getSystemService(ALARM_SERVICE);
        final Calendar cal = Calendar.getInstance();
        UtilsTime.clearUpToDay(cal);
        // One day is added to the value left by clearUpToDay, so the first alarm falls on the next
        // day, not today.
        cal.add(Calendar.DAY_OF_YEAR, 1);

        assert alarmManager != null;

        // setInexactRepeating lets the system shift each run around the daily interval. Because
        // buildPI always yields an equal PendingIntent, calling reschedule again replaces this
        // alarm rather than adding a second one.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                cal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                buildPI(context));
    }

    private static PendingIntent buildPI(Context context) {
        // A fixed request code and an intent for the same component identify one PendingIntent,
        // and FLAG_UPDATE_CURRENT reuses it.
        return PendingIntent.getService(context,
                0x280,
                new Intent(context, DailyJob.class),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Context ctx = getApplication();
        try {
            nzRemoveLetakLink(ctx);
            letakyCleanUp(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void nzRemoveLetakLink(Context ctx) {
        ContentResolver cr = ctx.getContentResolver();
        // The comparison is strict and uses SQLite's date('now'): a link ending yesterday is
        // cleared, one ending today is kept. A null LETAK_DAT_DO gives a null comparison, so that
        // row is not matched.
        cr.update(Contract.NZ_O.buildUpdateUri(),
                removeLetakLink(new ContentValues()),
                "date('now') > date(LETAK_DAT_DO)",
                null);
    }

    // deletes PDF files of expired letaky and marks their entries as not opened
    private static void letakyCleanUp(Context ctx) {
        // Holds one update per expired letak, applied together at the end.
        final ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        final Cursor cursor = ctx.getContentResolver().query(Contract.LETAKY_L.buildMainUri(),
                new String[]{"PK", "PDF"},
                "date('now')>date(DAT_DO)",
                null,
                null);
        final ArrayList<String> pdfPaths = new ArrayList<>();

        // Column 0 is PK and column 1 is PDF, in the order of the projection above. The PK keys
        // the OPPENED reset and the PDF path is kept for deletion.
        while (cursor.moveToNext()) {
            pdfPaths.add(cursor.getString(1));
            ContentProviderOperation.Builder op = ContentProviderOperation.newUpdate(Contract.LETAKY_L_NEW.buildUpdateUri());
            op.withValue("OPPENED", 0);
            // The template and the PK value go to CursorUtil.buildSelectionQuery; no selection
            // args are passed.
            op.withSelection(CursorUtil.buildSelectionQuery(
                    "LETAK_L_PK = '?LETAK_PK?'",
                    "LETAK_PK", cursor.getString(0))
                    , null);
            bath.add(op.build());
        }
        // The paths were copied into a list, so the cursor can be closed before any file work.
        cursor.close();

        for (String pdf : pdfPaths) {
            //noinspection ResultOfMethodCallIgnored
            try {
                // Each delete has its own try, so one failing path does not stop the others, and
                // the boolean from delete is ignored.
                UtilsImage.getPdfFile(pdf, ctx).delete();
            } catch (Exception e) {
                //silent mode
            }
        }

        try {
            // An empty batch is not sent. The authority string must match the provider that serves
            // the Contract URIs.
            if (!bath.isEmpty())
                ctx.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        // The locale is updated before super.onCreate runs.
        LocaleHelper.updateLocaleRes(this);
        super.onCreate();
    }

    /**
     * Puts null into every letak column and CENA_DPH of the given values and returns the same
     * object, so a caller can pass it straight to an update.
     */
    public static ContentValues removeLetakLink(ContentValues cv) {
        cv.put("LETAK", (String) null);
        cv.put("LETAK_SHOP", (String) null);
        cv.put("LETAK_NAZOV", (String) null);
        cv.put("LETAK_SHOP_IMG", (String) null);
        cv.put("LETAK_DAT_DO", (String) null);
        cv.put("LETAK_DAT_OD", (String) null);
        cv.put("CENA_DPH", (String) null);
        return cv;
    }
}
