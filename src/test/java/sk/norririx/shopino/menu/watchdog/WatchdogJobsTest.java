/*
 * Exercises watchdogs, which are opened from a product screen started the way a notification
 * starts it, built there, and saved to the WDG table. One test saves a plain product watchdog,
 * syncs it, and follows it from the drawer list into its leaflet items and on to a leaflet item's
 * variants. Another shows that the alternatives and the brand choices replace each other, so only
 * one live watchdog stays, and that deleting the brand watchdog marks the row deleted, queues an
 * upload task and removes it from the list. The last expects a product with no leaflet items to
 * show the not-in-discount error. The watchdogOf helper is shared by all three tests.
 */
package sk.norririx.shopino.menu.watchdog;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.letaky.LetakOVariantsActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchdogJobsTest {

    @Test
    public void watchdogSetOnAProductFindsItsLeafletItems() throws Exception {
        final MenuActivity home = ShopperSession.home();
        // the product screen (as a notification opens it) sets the watchdog
        WatchdogProductActivity set = watchdogOf("3", home);
        // The plain product choice is picked before saving; the count then checks that exactly one
        // live row was written for product id 3.
        set.findViewById(R.id.product).performClick();
        set.findViewById(R.id.save).performClick();
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "KOD_ID='3' AND DELETED=0", home));
        // The watchdog is synced before the drawer list is built, so the list opened next finds
        // it.
        Backend.sync();

        // the drawer's watchdog list shows it; its leaflet items come from the server
        WatchdogActivity watchdogs = Robolectric.buildActivity(WatchdogActivity.class, ShopperSession.drawer(home, R.id.watchDog)).setup().get();
        RecyclerView list = watchdogs.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(list, "Mlieko polotučné") != null);
        // The click goes to the row's content view, not to the row itself, since that child is the
        // one the test treats as clickable.
        ShopperSession.row(list, "Mlieko polotučné").findViewById(R.id.content).performClick();
        // The detail intent is kept so the item screen is built from exactly what the click
        // started.
        Intent detail = Backend.started(WatchdogItemActivity.class);
        WatchdogItemActivity items = Robolectric.buildActivity(WatchdogItemActivity.class, detail).setup().get();
        RecyclerView found = items.findViewById(R.id.recyclerView);
        // Any item at all is enough here; the named item is looked up only after the list is known
        // to be filled.
        Backend.await(() -> found.getAdapter().getItemCount() > 0);
        // an item of the Green Grocer leaflet offers its variants
        ShopperSession.row(found, "Mlieko Lúka").findViewById(R.id.content).performClick();
        // Clicking an item is only required to start the variants screen; the screen itself is not
        // built.
        assertNotNull(Backend.started(LetakOVariantsActivity.class));
    }

    /** The watchdog screen of a product, opened from the product screen's button. */
    private static WatchdogProductActivity watchdogOf(String kodId, MenuActivity home) throws Exception {
        // The product screen is started by the intent ProductActivity.buildFcmIntent builds for
        // the product id.
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, ProductActivity.buildFcmIntent(kodId, home)).setup().get();
        // The watchdog button may not exist until the product screen has loaded, so its presence
        // is awaited before clicking.
        Backend.await(() -> product.findViewById(R.id.watchDog) != null);
        // Pending work is run first so the click below meets a screen that has settled.
        Backend.idle();
        product.findViewById(R.id.watchDog).performClick();
        return Robolectric.buildActivity(WatchdogProductActivity.class, Backend.started(WatchdogProductActivity.class)).setup().get();
    }

    @Test
    public void choicesExcludeEachOtherAndOnlyTheDifferenceIsSaved() throws Exception {
        MenuActivity home = ShopperSession.home();
        // alternatives take the product along
        WatchdogProductActivity set = watchdogOf("3", home);
        // Choosing alternatives must still produce a single live row, for product 3 and with
        // ALTERNATIVY set to 1.
        set.findViewById(R.id.productAlt).performClick();
        set.findViewById(R.id.save).performClick();
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "DELETED=0", home));
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "KOD_ID='3' AND ALTERNATIVY=1", home));

        // the brand replaces them: the old watchdog is dropped, the brand one added
        set = watchdogOf("3", home);
        set.findViewById(R.id.dev).performClick();
        set.findViewById(R.id.save).performClick();
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "DELETED=0", home));
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "DELETED=0 AND OBCH_ZNACKA='Lúka'", home));
        Backend.sync();

        // the brand's leaflet items; deleting the watchdog there takes it off the list
        WatchdogActivity watchdogs = Robolectric.buildActivity(WatchdogActivity.class, ShopperSession.drawer(home, R.id.watchDog)).setup().get();
        RecyclerView list = watchdogs.findViewById(R.id.recyclerView);
        // The brand watchdog is listed under the brand name rather than under a product name.
        Backend.await(() -> ShopperSession.row(list, "Lúka") != null);
        ShopperSession.row(list, "Lúka").findViewById(R.id.content).performClick();
        Intent detail = Backend.started(WatchdogItemActivity.class);
        WatchdogItemActivity items = Robolectric.buildActivity(WatchdogItemActivity.class, detail).setup().get();
        RecyclerView found = items.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(found, "Mlieko plnotučné") != null);
        items.findViewById(R.id.deleteB).performClick();
        // Backend.dialog gives the confirmation dialog, and its positive button confirms the
        // delete.
        Backend.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending work is run so the delete completes before the item screen is checked for
        // finishing.
        Backend.idle();
        assertTrue(items.isFinishing());
        // Both screens were built separately, so the item screen's result is handed to the list by
        // hand, with the original detail intent as the request; only then can the list react to
        // the delete.
        shadowOf(watchdogs).receiveResult(detail, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        Backend.await(() -> ShopperSession.row(list, "Lúka") == null);
        // The row stays in the table marked DELETED=1 rather than being removed, and an upload
        // task with STATE 0 whose JSON names WDG-MANAGE is expected for it.
        assertEquals(1, ShopperSession.count(Contract.WDG.buildMainUri(), "DELETED=1 AND OBCH_ZNACKA='Lúka'", home));
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "STATE=0 AND JSON LIKE '%WDG-MANAGE%'", home));
    }

    @Test
    public void watchdogWithoutLeafletItemsSaysSo() throws Exception {
        MenuActivity home = ShopperSession.home();
        // Product id 1 is used here, and its watchdog is expected to find no leaflet items.
        WatchdogProductActivity set = watchdogOf("1", home);
        set.findViewById(R.id.product).performClick();
        set.findViewById(R.id.save).performClick();
        Backend.sync();
        WatchdogActivity watchdogs = Robolectric.buildActivity(WatchdogActivity.class, ShopperSession.drawer(home, R.id.watchDog)).setup().get();
        RecyclerView list = watchdogs.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(list, "Rožok") != null);
        ShopperSession.row(list, "Rožok").findViewById(R.id.content).performClick();
        WatchdogItemActivity items = Robolectric.buildActivity(WatchdogItemActivity.class, Backend.started(WatchdogItemActivity.class)).setup().get();
        TextView err = items.findViewById(R.id.errTV);
        // The error text is filled in only after loading, so the wait compares it against the
        // err_item_not_in_discount string.
        Backend.await(() -> items.getString(R.string.err_item_not_in_discount).equals(err.getText().toString()));
    }
}
