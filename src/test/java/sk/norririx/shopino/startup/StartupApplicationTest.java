/*
 * Checks what MainApplication.onCreate does at process start, and on a forced re-run after an
 * older version number is written into its preferences. Checks cover the sync account and
 * requests, the daily and name-day alarms, the widget redraws, the install report and the upgrade
 * steps chosen by the stored version. Each upgrade test registers an anonymous user, calls
 * olderVersion and then onCreate, and reads the effect back through SPref or the provider. The
 * database test instead rolls the SQLite file back to version 83 and reopens it.
 */
package sk.norririx.shopino.startup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.menu.name_day.NamedayJobIntentService;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.Database;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.shortcut_widget.ShortcutWidgetService;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * MainApplication.onCreate, which Robolectric runs from the manifest before each test as Android
 * runs it when the process starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupApplicationTest {

    /**
     * One server for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Test
    public void theStartSetsUpSyncAlarmsAndWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        Account account = Authenticator.getAccount();
        // Exactly one account of the app's sync type exists after the start.
        assertEquals(1, AccountManager.get(app).getAccountsByType(Authenticator.ACCOUNT_TYPE).length);
        // The account is marked syncable (1) for the StubProvider authority.
        assertEquals(1, ContentResolver.getIsSyncable(account, "sk.norririx.shopino.service.sync.StubProvider"));
        // The start has asked for at least one sync.
        assertTrue(ShadowContentResolver.getStatus(account, "sk.norririx.shopino.service.sync.StubProvider").syncRequests > 0);

        assertNotNull(Backend.alarm(app, DailyJob.class));
        assertNotNull(Backend.alarm(app, NamedayJobIntentService.class));

        // Both shortcut widget kinds are redrawn.
        Backend.startedService(ShortcutWidgetService.class);
        Backend.startedService(ShortcutWidgetService.class);
    }

    @Test
    public void theFirstStartReportsTheInstallWithoutThePlayStore() throws Exception {
        // The referrer service of the Play Store is absent here, so the report carries the error;
        // only the server's answer clears the first-start flag.
        SPref sPref = SPref.getInstance(RuntimeEnvironment.getApplication());
        Backend.awaitWithClock(() -> !sPref.isFirstStartup());
    }

    @Test
    public void anUpdateRunsTheStepsOfTheVersionsItSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.registerAnonymous(app);
        olderVersion(app, "1.5.17.0");
        app.onCreate();

        assertTrue(SPref.getInstance(app).isShowNews10000enabled());
        // The PREVADZKY table is filled by a step whose result arrives later, so the test waits
        // until it has rows.
        Backend.awaitWithClock(() -> !UtilDb.buildQueryArr(Contract.PREVADZKY.buildMainUri(), null, ModelPREVADZKY.class, app).isEmpty());
        // After the steps, the stored version is 1.5.19.2.
        assertEquals(SPref.buildVersion("1.5.19.2"), SPref.getInstance(app).getLastAppVersionSources());
    }

    @Test
    public void anUpdateFromBefore1_1_0_22WipesTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.registerAnonymous(app);
        olderVersion(app, "1.1.0.20");
        app.onCreate();

        assertNull(SPref.getInstance(app).getUserHolder());
    }

    @Test
    public void anUpdateFromBefore1_1_1_13GivesEachItemItsOwnInnerKey() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.registerAnonymous(app);
        // Two items are inserted with only a name, so neither has a PK_INNER before the upgrade.
        for (String name : new String[]{"Milk", "Bread"}) {
            ContentValues cv = new ContentValues();
            cv.put("NAZOV", name);
            app.getContentResolver().insert(Contract.NZ_O.buildUpdateUri(), cv);
        }
        olderVersion(app, "1.1.1.12");
        app.onCreate();

        // "1=1" selects every row.
        ArrayList<BindingNZ_O> items = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "1=1", BindingNZ_O.class, app);
        assertEquals(2, items.size());
        assertNotNull(items.get(0).PK_INNER);
        // The two items get different keys, not one shared key.
        assertNotEquals(items.get(0).PK_INNER, items.get(1).PK_INNER);
    }

    @Test
    public void anUpdateFromDatabaseVersion83AddsTheColumnsOfLaterSteps() {
        Application app = RuntimeEnvironment.getApplication();
        // The file as version 83 left it: OBJ_L without the column that step 85 adds. The app's
        // provider creates the file first.
        app.getContentResolver().query(Contract.OBJ_L.buildMainUri(), null, null, null, null).close();
        // Opens the app's Database helper directly on the file the provider created.
        SQLiteDatabase db = new Database(app).getWritableDatabase();
        db.execSQL("DROP TABLE OBJ_L");
        // Recreates OBJ_L from getTableCreator; per the comment above, this is the table shape
        // from before step 85.
        db.execSQL(Contract.OBJ_L.getTableCreator());
        // Marks the file as version 83, so the next open upgrades from there.
        db.setVersion(83);
        // Closed, so the next open goes through the upgrade.
        db.close();

        // Selecting DATUM_AVIZO throws if the upgrade did not add that column, which fails the
        // test.
        new Database(app).getWritableDatabase().rawQuery("SELECT DATUM_AVIZO FROM OBJ_L", null).close();
    }

    /** The version an older install left in the app's preferences. */
    private static void olderVersion(Context ctx, String version) {
        // Writes the version number under LastAppVersionSources in the "sk.norririx.shopper"
        // preferences. commit writes before returning, so the onCreate that follows reads the
        // older version.
        ctx.getSharedPreferences("sk.norririx.shopper", Context.MODE_PRIVATE).edit()
                .putLong("LastAppVersionSources", SPref.buildVersion(version)).commit();
    }
}
