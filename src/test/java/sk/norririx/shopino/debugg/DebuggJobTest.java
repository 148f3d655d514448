/*
 * Drives the debug screen end to end under Robolectric. The drawer item of the home screen starts
 * DebuggActivity, whose lock (the parent of the code field) stays visible for a wrong code and
 * hides for the right one. Once unlocked, the files button must log a line naming the app's files
 * directory. The export button must start a chooser whose wrapped intent streams a FileProvider
 * URI, and reading that URI back through the content resolver must yield a SQLite database header.
 */
package sk.norririx.shopino.debugg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.MenuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug screen from the drawer: locked until the passphrase is typed, then it lists the app's
 * files and sends the database through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class DebuggJobTest {

    @Test
    public void drawerItemOpensTheScreenThatUnlocksListsFilesAndExportsTheDatabase() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A stored user is set up before the home screen is built.
        Backend.user(ctx);
        MenuActivity home = Backend.home(ctx);
        // Selecting the item through the NavigationView's menu runs the same handler a tap would;
        // the activity it starts is recorded by the shadow rather than launched.
        home.<NavigationView>findViewById(R.id.navigationView).getMenu().performIdentifierAction(R.id.action_debugg, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DebuggActivity.class.getName(), next.getComponent().getClassName());

        DebuggActivity screen = Robolectric.buildActivity(DebuggActivity.class, next).setup().get();
        EditText code = screen.findViewById(R.id.et);
        // The lock is taken as the code field's parent, so the test depends on the layout nesting
        // the field directly inside it.
        View lock = (View) code.getParent();
        code.setText("squirrel");
        // Idling the main looper runs whatever the text change posted before visibility is
        // checked; a wrong code must leave the lock VISIBLE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lock.getVisibility());
        code.setText("veverka");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, lock.getVisibility());

        // The log is cleared so that only lines written by the files button are scanned below.
        ShadowLog.clear();
        screen.findViewById(R.id.filesOverviewB).performClick();
        boolean listed = false;
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            // A match on any single log line is enough; the line must contain "DIR:" followed by
            // the absolute files path.
            listed |= line.msg.contains("DIR:" + screen.getFilesDir().getAbsolutePath());
        }
        assertTrue(listed);

        screen.findViewById(R.id.dbExportB).performClick();
        // The export goes through a chooser, so the share intent sits in its EXTRA_INTENT and the
        // database URI in that intent's EXTRA_STREAM.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri db = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("sk.norririx.shopino.fileprovider", db.getAuthority());
        try (InputStream in = ctx.getContentResolver().openInputStream(db); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            // The first 15 bytes, read as US-ASCII, must spell the standard SQLite header, which
            // shows the provider served a SQLite database file.
            assertTrue(new String(out.toByteArray(), 0, 15, "US-ASCII").startsWith("SQLite format 3"));
        }
    }
}
