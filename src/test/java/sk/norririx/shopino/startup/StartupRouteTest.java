/*
 * Opens StartupActivity with the launcher intent and follows each route it takes by building the
 * next activity from the intent read through Backend.awaitNextStarted. With nothing stored, it
 * checks the OverviewActivity pager against the overview_titles array. Both Next on the last page
 * and Skip on the first page must lead to LoginActivity. With a user created by Backend.user, it
 * checks that MenuActivity shows that user's id and home fragment and starts nothing further.
 */
package sk.norririx.shopino.startup;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.MenuHomeFrame;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start from the launcher: StartupActivity, opened with the intent Android's home screen
 * sends, routes on the stored user alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupRouteTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * Resolves the manifest's MAIN/LAUNCHER activity for this package, so the test starts
     * StartupActivity as the home screen would; the call gives null if no launcher activity is
     * declared.
     */
    private static Intent launcherIntent(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void withoutUserTheOverviewLeadsToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The built StartupActivity is not kept; only the intent it starts matters.
        Robolectric.buildActivity(StartupActivity.class, launcherIntent(app)).setup();
        Intent overviewIntent = Backend.awaitNextStarted();
        assertEquals(OverviewActivity.class.getName(), overviewIntent.getComponent().getClassName());

        // The pages come from the overview arrays; Next walks them and turns into OK on the last.
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class, overviewIntent).setup().get();
        // The page count is taken from the resource array, so the test follows however many
        // overview titles the app defines.
        String[] titles = app.getResources().getStringArray(R.array.overview_titles);
        ViewPager pager = overview.findViewById(R.id.pager);
        assertEquals(titles.length, pager.getAdapter().getCount());
        assertEquals(titles[0], ((TextView) pager.findViewById(R.id.title)).getText().toString());
        Button next = overview.findViewById(R.id.nextB);
        // With four titles, for example, Next is clicked three times, moving from page 0 to page
        // 3. idle lets each page change settle before the next click.
        for (int i = 1; i < titles.length; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(titles.length - 1, pager.getCurrentItem());
        assertEquals(app.getString(R.string.ok), next.getText().toString());
        // Skip is hidden on the last page. INVISIBLE keeps its space in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, overview.findViewById(R.id.jumpB).getVisibility());
        // Now labelled OK, Next starts LoginActivity and finishes the overview.
        next.performClick();
        assertEquals(LoginActivity.class.getName(), Backend.awaitNextStarted().getComponent().getClassName());
        assertTrue(overview.isFinishing());

        // Skip on the first page goes to the login as well.
        OverviewActivity again = Robolectric.buildActivity(OverviewActivity.class, overviewIntent).setup().get();
        again.findViewById(R.id.jumpB).performClick();
        assertEquals(LoginActivity.class.getName(), Backend.awaitNextStarted().getComponent().getClassName());
    }

    @Test
    public void aStoredUserOpensTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user is stored before StartupActivity is built, because the routing reads it during
        // setup.
        UserInfoHolder user = Backend.user(app);

        Robolectric.buildActivity(StartupActivity.class, launcherIntent(app)).setup();
        Intent menuIntent = Backend.awaitNextStarted();
        assertEquals(MenuActivity.class.getName(), menuIntent.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
        // The home screen's userID view must show the stored shopinoId verbatim.
        assertEquals(user.shopinoId, ((TextView) menu.findViewById(R.id.userID)).getText().toString());
        assertNotNull(menu.getSupportFragmentManager().findFragmentByTag(MenuHomeFrame.TAG));
        // After the pending main-thread tasks run, no further activity has been started, so the
        // home screen does not hand off anywhere else.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
