/*
 * Robolectric tests of the shop screens. Each test starts from a fresh signed-in user made by
 * ShopsHome.user and walks from screen to screen: a click makes an activity start an intent, the
 * test checks that intent's target class, and then builds the next activity from the same intent.
 * Results are checked in three places: rows in the app's content provider, texts and data bindings
 * in the view tree, and the text Backend.tasks returns for the queued work. Screens that fill
 * asynchronously are polled with Backend.await before they are read. Location fixes are pushed
 * into a screen's callback by ShopsHome.deliver.
 */
package sk.norririx.shopino.shops;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.Manifest;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.ShopDetailActivityBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.my_shops.add_shop.AddShopActivity;
import sk.norririx.shopino.databinding.PrevadzkyFrameItemBinding;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkaActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkyActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.closest.ClosestPrevadzkaActivity;
import sk.norririx.shopino.menu.RatingActivity;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorActivity;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopDetailActivity;
import sk.norririx.shopino.menu.my_shops.shop_detail.ShopInfoFrame;
import sk.norririx.shopino.service.FileDownloaderService;
import sk.norririx.shopino.utils.UtilsImage;
import sk.norririx.shopino.utils.pdf_preview.PdfPreviewActivity;
import sk.norririx.shopino.utils_gui.StreetViewActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shops and branches, from the home tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopsJobTest {

    /** Home tile: the followed shops; "+" adds one, which is followed, synced and opened. */
    @Test
    public void addShopFromHomeTile() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        // Waits until the login's background downloads have stored the club-card types and the
        // bill labels, so the test goes on with them in place.
        ShopsHome.loginData(ctx, user);
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.shopL).performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // takes the next recorded one off the queue, so each intent can be read only once.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopsActivity.class.getName(), next.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, which makes its views ready
        // to click.
        ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, next).setup().get();
        shops.findViewById(R.id.addB).performClick();
        Intent add = shadowOf(shops).getNextStartedActivity();
        assertEquals(AddShopActivity.class.getName(), add.getComponent().getClassName());

        AddShopActivity addShop = Robolectric.buildActivity(AddShopActivity.class, add).setup().get();
        View root = addShop.getWindow().getDecorView();
        // The add-shop list fills asynchronously, so the loop below runs only once at least one
        // row binding exists.
        Backend.await(() -> !ShopsHome.bindings(root, ShopItemBinding.class).isEmpty());
        ShopItemBinding fresh = null;
        // Keeps the last row named Fresh Market; if no row has that name, fresh stays null and the
        // click below ends the test with a NullPointerException.
        for (ShopItemBinding b : ShopsHome.bindings(root, ShopItemBinding.class)) {
            if ("Fresh Market".equals(b.getBItem().NAZOV)) {
                fresh = b;
            }
        }
        ((android.view.ViewGroup) fresh.getRoot()).getChildAt(0).performClick();
        // The click on the row's first child both finishes the add screen and starts the shop's
        // detail.
        assertTrue(addShop.isFinishing());
        Intent detail = shadowOf(addShop).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Following a shop must queue work whose text contains PREVADZKA-SETUP.
        assertTrue(Backend.tasks(ctx).contains("PREVADZKA-SETUP"));

        // STAV > 0 marks a followed shop; the user is new, so exactly one row is expected.
        List<BindingSHOP> followed = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "STAV > 0", BindingSHOP.class, ctx);
        assertEquals(1, followed.size());
        // The shops screen stays alive under the finished add screen and updates its own list
        // asynchronously to the single followed shop.
        Backend.await(() -> ShopsHome.bindings(shops.getWindow().getDecorView(), ShopItemBinding.class).size() == 1);
        assertEquals("Fresh Market", ShopsHome.bindings(shops.getWindow().getDecorView(), ShopItemBinding.class).get(0).getBItem().NAZOV);

        // The server keeps the choice: the next download of the shops has it followed.
        Backend.sync();
        // Deleting every local shop row means the fetch below can only get the followed state from
        // the server.
        ctx.getContentResolver().delete(Contract.SHOP.buildMainUri(), null, null);
        Backend.fetch(callback -> LoginRetain.fetchShops(user, ctx, callback));
        // After the download, the first followed row must be shop PK 100, the shop the other tests
        // open as Fresh Market.
        assertEquals("100", UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "STAV > 0", BindingSHOP.class, ctx).get(0).PK);
    }

    /** A shop's branches: the map and the list, nearest first once a fix comes; a branch's hours, call, navigation, street view. */
    @Test
    public void branchesOfShop() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        // Granted before the screens are built, because the branches screen asks for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Reads the shop row the login stored; get(0) throws if the row is missing.
        BindingSHOP shop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK='100'", BindingSHOP.class, ctx).get(0);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopDetailActivity.buildIntent(shop, ctx)).setup().get();
        detail.findViewById(R.id.md).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrevadzkyActivity.class.getName(), next.getComponent().getClassName());

        PrevadzkyActivity branches = Robolectric.buildActivity(PrevadzkyActivity.class, next).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) branches.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        View root = branches.getWindow().getDecorView();
        // rows counts only row bindings that are visible on screen, so the wait ends when both
        // markers exist and both rows are shown.
        Backend.await(() -> map[0] != null && map[0].getMarkers().size() == 2 && rows(root).size() == 2);
        // With no fix yet, the Centrum branch is listed first.
        assertEquals("Fresh Market Centrum", rows(root).get(0).getBItem().NAZOV);

        // The fix the location host delivers: next to the Petrzalka branch, which then comes first.
        Location fix = new Location("fused");
        fix.setLatitude(48.1101);
        fix.setLongitude(17.1091);
        // Calls the screen's private locCallback with this fix, as the fused location client
        // would.
        ShopsHome.deliver(branches, "locCallback", fix);
        // The fix lies next to Petrzalka, so re-sorting by distance moves that branch to the top.
        Backend.await(() -> "Fresh Market Petržalka".equals(rows(root).get(0).getBItem().NAZOV));
        // The camera target is latitude 48.11, while the fix is at 48.1101; the 0.0001 gap is far
        // larger than the 1e-6 tolerance, so the assertion holds only if the camera is not centred
        // on the fix itself.
        assertEquals(48.11, map[0].getCameraPosition().target.latitude, 1e-6);

        // content is the clickable part of the row; clicking the first row opens the nearest
        // branch.
        rows(root).get(0).content.performClick();
        Intent branchIntent = shadowOf(branches).getNextStartedActivity();
        assertEquals(PrevadzkaActivity.class.getName(), branchIntent.getComponent().getClassName());
        PrevadzkaActivity branch = Robolectric.buildActivity(PrevadzkaActivity.class, branchIntent).setup().get();
        // The branch screen must show opening hours containing 8:00.
        assertTrue(Backend.texts(branch.getWindow().getDecorView()).contains("8:00"));
        shadowOf(branch).clickMenuItem(R.id.action_nav);
        // Navigation is sent as an intent whose data uses the google.navigation scheme.
        assertEquals("google.navigation", shadowOf(branch).getNextStartedActivity().getData().getScheme());
        shadowOf(branch).clickMenuItem(R.id.action_street_view);
        assertEquals(StreetViewActivity.class.getName(), shadowOf(branch).getNextStartedActivity().getComponent().getClassName());
        // CALL_PHONE is granted only now, just before the call item, so the earlier steps run
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(branch).clickMenuItem(R.id.action_call);
        Intent call = shadowOf(branch).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is passed on exactly as stored, spaces included, in a tel: uri.
        assertEquals("tel:+421 2 000 002", call.getData().toString());
    }

    /**
     * The closest branches: the card above the shops, a fix, the branches around it on the map and
     * in the tabs; a row opens the branch; a marker's sheet opens it too and navigates there.
     */
    @Test
    public void closestBranches() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Only the user is needed here; closestMap waits for its own data.
        ShopsHome.user(ctx);
        GoogleMap[] map = new GoogleMap[1];
        // closestMap delivers a fix at the Ruzinov branch, waits for markers, and switches the
        // pager to its third tab.
        ClosestPrevadzkaActivity closest = ShopsHome.closestMap(ctx, map);
        // The fetch around the fix must have stored the branch row with PK 2004.
        assertEquals(1, UtilDb.buildQueryArr(Contract.PREVADZKY.buildMainUri(), "PK='2004'", BindingPREVADZKY.class, ctx).size());
        // bindings also returns rows from pages that are not shown, so isShown picks the row in
        // the visible tab; break stops after one click, so only one activity starts.
        for (PrevadzkyFrameItemBinding row : ShopsHome.bindings(closest.getWindow().getDecorView(), PrevadzkyFrameItemBinding.class)) {
            if ("Mega Market Ružinov".equals(row.getBItem().NAZOV) && row.getRoot().isShown()) {
                row.content.performClick();
                break;
            }
        }
        // Backend.started looks up the started PrevadzkaActivity intent; its return value is not
        // needed here.
        Backend.started(PrevadzkaActivity.class);

        // sheet clicks the marker whose snippet contains the branch name and returns the sheet
        // dialog; its info button opens the branch as well.
        ShopsHome.sheet(closest, map[0], "Mega Market Ružinov").getDialog().findViewById(R.id.infoB).performClick();
        Backend.started(PrevadzkaActivity.class);
        // sheet waits for a fragment with this tag, so the old sheet must be gone first or the
        // next call would return it.
        Backend.await(() -> closest.getSupportFragmentManager().findFragmentByTag("ClosestPrevadzkaDialog") == null);
        ShopsHome.sheet(closest, map[0], "Mega Market Ružinov").getDialog().findViewById(R.id.navB).performClick();
        // The navigate button starts an ACTION_VIEW intent with the google.navigation scheme.
        assertEquals("google.navigation", Backend.started(Intent.ACTION_VIEW).getData().getScheme());
    }

    /** A followed shop's detail: its leaflets followed, its club card added, a rating sent and shown back, then the shop dropped. */
    @Test
    public void followRateAndDropShop() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        BindingSHOP shop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK='100'", BindingSHOP.class, ctx).get(0);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopDetailActivity.buildIntent(shop, ctx)).setup().get();
        // The info frame is looked up by its tag, and its view is kept for all the clicks below.
        View info = detail.getSupportFragmentManager().findFragmentByTag(ShopInfoFrame.TAG).getView();
        Backend.await(() -> info.findViewById(R.id.discountCB).isShown());
        CheckBox leaflets = info.findViewById(R.id.discountCB);
        // For a new user the leaflet box starts unchecked.
        assertFalse(leaflets.isChecked());
        leaflets.performClick();
        // Checking the box sets FCM_LETAKY to 1 in the shop row right away.
        assertEquals(1, UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK='100'", BindingSHOP.class, ctx).get(0).FCM_LETAKY);
        // The queued work must carry the flag as the JSON string "1"; the whole tasks text serves
        // as the failure message.
        assertTrue(Backend.tasks(ctx), Backend.tasks(ctx).contains("\"FCM_LETAKY\":\"1\""));

        info.findViewById(R.id.ccB).performClick();
        assertEquals(ClubCardEditorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        info.findViewById(R.id.rating).performClick();
        Intent rate = shadowOf(detail).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), rate.getComponent().getClassName());
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, rate).setup().get();
        // Backend.find returns a RatingBar from the rating screen's view tree; 4 stars are set on
        // it directly.
        Backend.find(rating.getWindow().getDecorView(), RatingBar.class).setRating(4f);
        ((TextView) rating.findViewById(R.id.note)).setText("Fresh bread");
        rating.findViewById(R.id.commit).performClick();
        // The sync runs before a second rating screen is built from the same intent, so the screen
        // can show the saved note again.
        Backend.sync();
        RatingActivity again = Robolectric.buildActivity(RatingActivity.class, rate).setup().get();
        Backend.await(() -> Backend.texts(again.getWindow().getDecorView()).contains("Fresh bread"));

        // Dropping the shop finishes the detail and sets STAV to 0; the row itself stays, which
        // get(0) below relies on.
        shadowOf(detail).clickMenuItem(R.id.action_favorite_remove);
        assertTrue(detail.isFinishing());
        assertEquals(0, UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK='100'", BindingSHOP.class, ctx).get(0).STAV);
        // The queued work must carry REMOVE as the string "1".
        assertTrue(Backend.tasks(ctx).contains("\"REMOVE\":\"1\""));
    }

    /** The detail's "Terms of business" and "Loyalty programme": the shop's file downloaded by the screen's download view, then opened in the preview. */
    @Test
    public void termsAndLoyaltyFromMenu() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ShopsHome.user(ctx);
        BindingSHOP shop = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), "PK='100'", BindingSHOP.class, ctx).get(0);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopDetailActivity.buildIntent(shop, ctx)).setup().get();
        // The first ShopDetailActivityBinding in the tree is the screen's own binding, which gives
        // access to its toolbar and download view.
        ShopDetailActivityBinding binding = ShopsHome.bindings(detail.getWindow().getDecorView(), ShopDetailActivityBinding.class).get(0);
        int[] items = {R.id.action_obch_p, R.id.action_ver_p};
        // Parallel arrays: pass 0 uses menu item action_obch_p, file key OP-FRESH and the text
        // obchodne podmienky; pass 1 uses action_ver_p, VS-FRESH and vernostny system.
        String[] keys = {"OP-FRESH", "VS-FRESH"}, texts = {"obchodne podmienky", "vernostny system"};
        for (int i = 0; i < 2; i++) {
            // performIdentifierAction returns true only when the menu handled the item.
            assertTrue(binding.toolbar.getMenu().performIdentifierAction(items[i], 0));
            assertTrue(binding.downloadingView.isShown());
            // Robolectric does not run started services, so the downloader is built from its
            // started intent and run by hand.
            Robolectric.buildIntentService(FileDownloaderService.class, Backend.startedService(FileDownloaderService.class)).create().startCommand(0, 1);
            // The wait ends when the download view reports it is no longer downloading.
            Backend.await(() -> !binding.downloadingView.isDownloading());
            java.io.File file = UtilsImage.getLetakPdfFile("100", keys[i], ctx);
            String pdf = new String(java.nio.file.Files.readAllBytes(file.toPath()));
            // The stored file must be a PDF that contains the text of its document.
            assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains(texts[i]));
            Intent preview = shadowOf(detail).getNextStartedActivity();
            assertEquals(PdfPreviewActivity.class.getName(), preview.getComponent().getClassName());
            // The preview's state object is read through its private path field; it must point to
            // the file that was just downloaded.
            Object args = preview.getSerializableExtra("STATE_PdfPreviewActivity");
            java.lang.reflect.Field path = args.getClass().getDeclaredField("path");
            path.setAccessible(true);
            assertEquals(file.getAbsolutePath(), path.get(args));
        }
    }

    /**
     * Only rows visible on screen count, so rows of other pages and bindings of off-screen views
     * are left out.
     */
    private static List<PrevadzkyFrameItemBinding> rows(View root) {
        return ShopsHome.shown(root, PrevadzkyFrameItemBinding.class);
    }

}
