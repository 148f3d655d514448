/*
 * Checks what the home screen starts from its tiles, drawer, header, toolbar and bottom bar, for
 * an anonymous user. openHome sets the server's tile order, opens MenuActivity and idles the main
 * looper. started() then reads, and removes, the next activity start that was recorded on the
 * application. Actions for logged-in users only are expected to show the login prompt and start
 * nothing.
 */
package sk.norririx.shopino.startup;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.debugg.DebuggActivity;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.SupportMessageActivity;
import sk.norririx.shopino.menu.UserQrCodeDialog;
import sk.norririx.shopino.menu.club_card.ClubCardActivity;
import sk.norririx.shopino.menu.groups.GroupsActivity;
import sk.norririx.shopino.menu.infocenter.InfocenterActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nz.NzlActivity;
import sk.norririx.shopino.menu.product_search.ProductSearchReaderActivity;
import sk.norririx.shopino.menu.profile_info.ProfileInfoActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.voucher.VouchersActivity;
import sk.norririx.shopino.menu.watchdog.WatchdogActivity;
import sk.norririx.shopino.menu.wishlist.WishlistLActivity;
import sk.norririx.shopino.menu.zoom.ZoomActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;

import tk.velsato.android_help_library.provider.UtilDb;

import view.NameDayView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: MenuActivity with its toolbar, drawer and MenuHomeFrame, for an anonymous
 * user who has given the consents.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupHomeTest {

    /**
     * One server for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * Set by openHome; started() and assertLoginPrompt use it, so they only work after openHome.
     */
    private Application app;

    private MenuActivity openHome(String buttonsOrder) throws Exception {
        app = RuntimeEnvironment.getApplication();
        Backend.user(app);
        // buttonsOrder is stored as the server setting that decides tile placement before the home
        // screen is built.
        ModelSERVER_SETTINGS.setSetting("MAIN_SCREEN_BUTTONS_ORDER", buttonsOrder, app);
        MenuActivity menu = Backend.home(app);
        // Runs the home screen's posted work so the tiles are filled before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Gives the started class name. When the intent has no component it gives its action, for
        // example ACTION_VIEW for the about-us link; with nothing started it gives null.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The anonymous-user prompt of AnonymUtils is showing; it is closed again. */
    private void assertLoginPrompt() {
        // Takes the latest dialog, which must be showing and carry the logged-in-only title;
        // dismissing it keeps it from being picked up by a later check.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.err_only_logged_users_title), title.getText().toString());
        dialog.dismiss();
    }

    /** Tile slots are the widget's displayItem0..9; caller position p sits in slot (p + 3) % 10. */
    private static View tile(MenuActivity menu, int position) {
        // Slot order as laid out in the widget; for example position 0 maps to displayItem3 and
        // position 7 maps to displayItem0.
        int[] slots = {R.id.displayItem0, R.id.displayItem1, R.id.displayItem2, R.id.displayItem3, R.id.displayItem4,
                R.id.displayItem5, R.id.displayItem6, R.id.displayItem7, R.id.displayItem8, R.id.displayItem9};
        return menu.findViewById(slots[(position + 3) % 10]);
    }

    private static String title(View tile) {
        return ((TextView) tile.findViewById(R.id.titleTV)).getText().toString();
    }

    @Test
    public void tilesFollowTheServersOrderAndStartTheirScreens() throws Exception {
        // Order "8123" for this test.
        MenuActivity menu = openHome("8123");
        // "8123": the wishlists take the first place and the club cards move to the wishlists'.
        assertEquals(app.getString(R.string.wishlist_l_title), title(tile(menu, 0)));
        assertEquals(app.getString(R.string.task_title), title(tile(menu, 1)));
        assertEquals(app.getString(R.string.club_card), title(tile(menu, 8)));
        assertEquals(app.getString(R.string.watch_dog_2), title(tile(menu, 9)));

        // Every tile except orders maps to the screen it must start; the insertion order is kept
        // only so entries stay readable.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put(app.getString(R.string.club_card), ClubCardActivity.class);
        screens.put(app.getString(R.string.task_title), TodoLActivity.class);
        screens.put(app.getString(R.string.letaky_title), LetakLActivity.class);
        screens.put(app.getString(R.string.nzl_title), NzlActivity.class);
        screens.put(app.getString(R.string.groups), GroupsActivity.class);
        screens.put(app.getString(R.string.md), ShopsActivity.class);
        screens.put(app.getString(R.string.bills), NakupyActivity.class);
        screens.put(app.getString(R.string.wishlist_l_title), WishlistLActivity.class);
        screens.put(app.getString(R.string.watch_dog_2), WatchdogActivity.class);
        // Presses each of the 10 tiles once and idles before reading the start.
        for (int p = 0; p < 10; p++) {
            View tile = tile(menu, p);
            tile.findViewById(R.id.img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The orders tile must show the login prompt and start nothing.
            if (title(tile).equals(app.getString(R.string.objs))) {
                // Orders are for logged-in users only.
                assertLoginPrompt();
                assertNull(started());
            } else {
                // remove matches each screen at most once; an unknown or repeated title gets null
                // and fails with the tile's title in the message.
                assertEquals(title(tile), screens.remove(title(tile)).getName(), started());
            }
        }
        // All nine mapped screens were reached.
        assertTrue(screens.isEmpty());
    }

    @Test
    public void theCountersComeFromTheHomeQuery() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        // One list with three items, inserted before the home screen opens.
        ContentValues list = new ContentValues();
        list.put("PK_INNER", "L-1");
        list.put("NAZOV", "Weekend");
        list.put("DELETED", 0);
        ctx.getContentResolver().insert(Contract.NZ_L.buildMainUri(), list);
        for (String name : new String[]{"Milk", "Bread", "Tea"}) {
            ContentValues item = new ContentValues();
            item.put("PK_INNER", "O-" + name);
            item.put("PARENT_INNER", "L-1");
            item.put("NAZOV", name);
            item.put("DELETED", 0);
            // Milk and Bread are to be bought (1) and Tea is not (0), so the expected count is 2.
            item.put("NAKUPIT", "Tea".equals(name) ? 0 : 1);
            ctx.getContentResolver().insert(Contract.NZ_O.buildMainUri(), item);
        }
        MenuActivity menu = openHome("0123");

        // With order "0123", position 3 is the shopping-lists tile.
        View lists = tile(menu, 3);
        // The count arrives from a query after the screen opens, so the test waits for "2".
        Backend.awaitWithClock(() -> "2".equals(((TextView) lists.findViewById(R.id.counterTV)).getText().toString()));
        assertEquals("Weekend", ((TextView) lists.findViewById(R.id.subtitleTV)).getText().toString());
        NavigationView drawer = menu.findViewById(R.id.navigationView);
        // The drawer entry for lists shows the same count.
        TextView drawerCounter = (TextView) MenuItemCompat.getActionView(drawer.getMenu().findItem(R.id.action_nzl));
        assertEquals("2", drawerCounter.getText().toString());
    }

    @Test
    public void theDrawerItemsAndHeaderStartTheirScreens() throws Exception {
        MenuActivity menu = openHome("0123");
        NavigationView drawer = menu.findViewById(R.id.navigationView);
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.action_nzl, NzlActivity.class);
        screens.put(R.id.action_taskl, TodoLActivity.class);
        screens.put(R.id.action_discount, LetakLActivity.class);
        screens.put(R.id.action_club_card, ClubCardActivity.class);
        screens.put(R.id.action_wishlist, WishlistLActivity.class);
        screens.put(R.id.action_groups, GroupsActivity.class);
        screens.put(R.id.action_md, ShopsActivity.class);
        screens.put(R.id.action_nakupy, NakupyActivity.class);
        screens.put(R.id.voucher, VouchersActivity.class);
        screens.put(R.id.watchDog, WatchdogActivity.class);
        screens.put(R.id.action_zoom, ZoomActivity.class);
        screens.put(R.id.settings, SettingsActivity.class);
        screens.put(R.id.action_send_message, SupportMessageActivity.class);
        screens.put(R.id.action_debugg, DebuggActivity.class);
        // Each drawer item in turn must start its mapped screen.
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            drawer.getMenu().performIdentifierAction(e.getKey(), 0);
            assertEquals(e.getValue().getName(), started());
        }
        drawer.getMenu().performIdentifierAction(R.id.action_about_us, 0);
        assertEquals(Intent.ACTION_VIEW, started());
        // Orders from the drawer also require login.
        drawer.getMenu().performIdentifierAction(R.id.action_obj, 0);
        assertLoginPrompt();

        // The header's edit button opens the profile.
        menu.findViewById(R.id.accountEditB).performClick();
        assertEquals(ProfileInfoActivity.class.getName(), started());
        // The QR button shows a dialog fragment under UserQrCodeDialog.TAG once posted work has
        // run.
        menu.findViewById(R.id.userQR).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(menu.getSupportFragmentManager().findFragmentByTag(UserQrCodeDialog.TAG));
    }

    @Test
    public void theToolbarAndTheBottomBarStartTheirScreens() throws Exception {
        MenuActivity menu = openHome("0123");
        android.support.v7.widget.Toolbar toolbar = menu.findViewById(R.id.toolbar);
        // The name-day item of the toolbar uses a NameDayView as its action view.
        assertTrue(toolbar.getMenu().findItem(R.id.action_name_day).getActionView() instanceof NameDayView);
        shadowOf(menu).clickMenuItem(R.id.action_help);
        assertEquals(HintActivity.class.getName(), started());

        // Bottom bar buttons, each checked right after its click.
        menu.findViewById(R.id.action_find_product).performClick();
        assertEquals(ProductSearchReaderActivity.class.getName(), started());
        menu.findViewById(R.id.action_infocenter).performClick();
        assertEquals(InfocenterActivity.class.getName(), started());
        menu.findViewById(R.id.micB).performClick();
        assertEquals(VoiceRecognitionActivity.class.getName(), started());
        // Shopping requires login, like orders.
        menu.findViewById(R.id.action_shopping).performClick();
        assertLoginPrompt();
    }

    @Test
    public void theLoginPromptOfAnAnonymousUserLeadsToTheLogin() throws Exception {
        MenuActivity menu = openHome("0123");
        // Presses the orders tile, which brings up the login prompt; its positive button leads to
        // login.
        Backend.tile(menu, R.id.objL).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), started());
        // The home screen closes once the login screen starts.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void logoutWipesTheUserAndReturnsToTheStart() throws Exception {
        MenuActivity menu = openHome("0123");
        // A list inserted after opening, so the wipe must also remove data added during the
        // session.
        ContentValues list = new ContentValues();
        list.put("PK_INNER", "L-1");
        list.put("NAZOV", "Weekend");
        app.getContentResolver().insert(Contract.NZ_L.buildMainUri(), list);

        NavigationView drawer = menu.findViewById(R.id.navigationView);
        // Logout asks for confirmation; the positive button below confirms it.
        drawer.getMenu().performIdentifierAction(R.id.logout, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(SPref.getInstance(app).getUserHolder());
        // No list rows are left.
        assertTrue(UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), null, ModelNZ_L.class, app).isEmpty());
        assertEquals(SPref.buildVersion("1.5.19.2"), SPref.getInstance(app).getLastAppVersionSources());
        // The app returns to StartupActivity and the home screen closes.
        assertEquals(StartupActivity.class.getName(), started());
        assertTrue(menu.isFinishing());
    }
}
