/*
 * Checks the figure rows of the debug screen against a known upload queue, and checks that the
 * unlock survives recreating the activity. The queue is emptied and refilled with four tasks of
 * chosen TYPE and STATE, and the screen is unlocked by typing the code. body reads each figure by
 * walking the TextViewInLine rows that share a parent with the export button.
 */
package sk.norririx.shopino.debugg;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;

import view.TextViewInLine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug screen's figures: the upload queue by kind and state; and the unlock kept when the
 * screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class DebuggRulesTest {

    @Test
    public void showsTheUploadQueueAndStaysUnlockedWhenRecreated() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        // The queue is cleared first so the figures count only the four tasks inserted below;
        // "1=1" matches every row.
        ctx.getContentResolver().delete(Contract.UPLOAD_TASK.buildMainUri(), "1=1", null);
        // There are three tasks of type 0, in states 0, 3 and 2, and one of type 1 in state 0.
        // With the expected figures this gives JSON 3/1/1 and files 1/1/0, so state 0 counts as
        // waiting and exactly one of states 3 and 2 counts as failed.
        task(ctx, 0, 0);
        task(ctx, 0, 3);
        task(ctx, 0, 2);
        task(ctx, 1, 0);

        ActivityController<DebuggActivity> controller = Robolectric.buildActivity(DebuggActivity.class, DebuggActivity.buildIntent(ctx)).setup();
        ((EditText) controller.get().findViewById(R.id.et)).setText("veverka");
        // The figures appear after unlocking, so the test polls until the first row shows the JSON
        // total of 3 before reading all rows.
        Backend.await(() -> "3".equals(body(controller.get(), 0)));
        // JSON total, waiting, failed; files total, waiting, failed
        String[] figures = {"3", "1", "1", "1", "1", "0"};
        for (int i = 0; i < figures.length; i++) {
            assertEquals("row " + i, figures[i], body(controller.get(), i));
        }

        // recreate destroys and rebuilds the activity with its saved state; the lock must come
        // back GONE without the code being typed again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((View) controller.get().findViewById(R.id.et).getParent()).getVisibility());
    }

    /**
     * Inserts one upload task through the content provider, with an empty JSON object and the
     * given TYPE and STATE.
     */
    private static void task(Context ctx, int type, int state) {
        ContentValues cv = new ContentValues();
        cv.put("JSON", "{}");
        cv.put("TYPE", type);
        cv.put("STATE", state);
        ctx.getContentResolver().insert(Contract.UPLOAD_TASK.buildMainUri(), cv);
    }

    /** The value text of the i-th figure row of the screen. */
    private static String body(DebuggActivity screen, int i) {
        // Only TextViewInLine children are counted, so other views in the same container, such as
        // the buttons, do not shift the index.
        int seen = 0;
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.dbExportB).getParent();
        for (int c = 0; c < rows.getChildCount(); c++) {
            // seen++ == i compares before incrementing: for i = 0 the first TextViewInLine
            // matches, for i = 1 the second, and so on.
            if (rows.getChildAt(c) instanceof TextViewInLine && seen++ == i) {
                TextViewInLine row = (TextViewInLine) rows.getChildAt(c);
                for (int t = 0; t < row.getChildCount(); t++) {
                    // The value is the first TextView child that is not the row's header view.
                    if (row.getChildAt(t) instanceof TextView && row.getChildAt(t) != row.getHeaderView()) {
                        return ((TextView) row.getChildAt(t)).getText().toString();
                    }
                }
            }
        }
        // Returns null when there are fewer than i + 1 rows or the row has no value TextView; the
        // await above keeps polling in that case.
        return null;
    }
}
