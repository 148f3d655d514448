/*
 * Tests the daily background job end to end. Two list items are seeded that link to two leaflets,
 * one ending two days ago and one two days ahead. Each leaflet also gets a LETAKY_L row, an
 * "opened" row in LETAKY_L_NEW and an empty PDF file. The test then fires the daily alarm the app
 * scheduled at startup, runs DailyJob on the intent that start recorded, and checks that only the
 * ended leaflet's links, file and opened flag were removed.
 */
package sk.norririx.shopino.startup;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The daily job at its alarm: list items lose the links of leaflets that have ended, ended
 * leaflets lose their PDF and count as not opened; current ones keep all.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkJobTest {

    /**
     * The helpers must run in this order: items and leaflets exist before the job runs, and the
     * reads come after it.
     */
    @Test
    public void dailyAlarmRemovesWhatEndedLeafletsLeftBehind() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. The L suffix makes the
        // product a long.
        long day = 24 * 60 * 60 * 1000L;
        // N1 links to leaflet OLD, which ended 2 days ago; N2 links to NEW, which ends in 2 days.
        item(ctx, "N1", "OLD", System.currentTimeMillis() - 2 * day);
        item(ctx, "N2", "NEW", System.currentTimeMillis() + 2 * day);
        File oldPdf = leaflet(ctx, "OLD", System.currentTimeMillis() - 2 * day);
        File newPdf = leaflet(ctx, "NEW", System.currentTimeMillis() + 2 * day);

        // The alarm the app set when it started, as Android fires it.
        ShadowAlarmManager.ScheduledAlarm daily = Backend.alarm(ctx, DailyJob.class);
        assertNotNull(daily);
        // The alarm repeats once per day.
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        // Sending the alarm's PendingIntent starts DailyJob as the system would, which records a
        // service start.
        daily.operation.send();
        Intent start = Backend.startedService(DailyJob.class);
        // onHandleIntent is called directly on the test thread, so the job's work has finished
        // when the asserts run.
        Robolectric.buildService(DailyJob.class, start).create().get().onHandleIntent(start);

        // Both the leaflet key and its end date are cleared on the item of the ended leaflet.
        assertNull(nzo(ctx, "N1").LETAK);
        assertNull(nzo(ctx, "N1").LETAK_DAT_DO);
        assertEquals("NEW", nzo(ctx, "N2").LETAK);
        assertFalse(oldPdf.exists());
        assertTrue(newPdf.exists());
        // The ended leaflet counts as not opened again; the current one keeps its value of 1.
        assertEquals(0, opened(ctx, "OLD"));
        assertEquals(1, opened(ctx, "NEW"));
    }

    /**
     * Stores one list item linked to a leaflet. The end date goes through UtilDate.toDateString,
     * the same formatting leaflet() uses for DAT_DO.
     */
    private static void item(Context ctx, String pk, String leaflet, long until) {
        ModelNZ_O item = new ModelNZ_O();
        // Gives the item a fresh inner key before its values are built.
        item.genNewPK_INNER();
        item.PK = pk;
        item.NAZOV = "Milk";
        item.LETAK = leaflet;
        item.LETAK_NAZOV = "Leaflet " + leaflet;
        item.LETAK_DAT_DO = UtilDate.toDateString(until);
        ctx.getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), item.buildContentValues());
    }

    /**
     * Seeds one leaflet: its LETAKY_L row with PDF name "PDF-<pk>", a LETAKY_L_NEW row marking it
     * opened, and an empty file at the path UtilsImage derives from that PDF name.
     */
    private static File leaflet(Context ctx, String pk, long until) throws Exception {
        ContentValues l = new ContentValues();
        l.put("PK", pk);
        l.put("PDF", "PDF-" + pk);
        l.put("DAT_DO", UtilDate.toDateString(until));
        ctx.getContentResolver().insert(Contract.LETAKY_L.buildUpdateUri(), l);
        ContentValues seen = new ContentValues();
        seen.put("LETAK_L_PK", pk);
        seen.put("OPPENED", 1);
        ctx.getContentResolver().insert(Contract.LETAKY_L_NEW.buildUpdateUri(), seen);
        File pdf = UtilsImage.getPdfFile("PDF-" + pk, ctx);
        // createNewFile returns false if the file already exists, so a file left over from earlier
        // fails the setup here.
        assertTrue(pdf.createNewFile());
        return pdf;
    }

    private static ModelNZ_O nzo(Context ctx, String pk) {
        // Returns the first NZ_O row whose PK matches; get(0) throws if there is none.
        return UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "PK='" + pk + "'", ModelNZ_O.class, ctx).get(0);
    }

    /**
     * Reads OPPENED of the first LETAKY_L_NEW row for the leaflet and closes the cursor before
     * returning.
     */
    private static int opened(Context ctx, String pk) {
        Cursor c = ctx.getContentResolver().query(Contract.LETAKY_L_NEW.buildMainUri(), new String[]{"OPPENED"},
                "LETAK_L_PK=?", new String[]{pk}, null);
        c.moveToFirst();
        int out = c.getInt(0);
        c.close();
        return out;
    }
}
