/*
 * Drives the wishlist screens as one or more users on a single device, switching accounts through
 * Backend.login with the same context each time. Shared helpers create a list through its dialog,
 * add a wish with a name and price, share a list with a known user and accept and open it as that
 * user. Each helper returns the screen the next step needs, so steps chain into one another. After
 * each action the tests check the stored rows in the WISHLIST_L and WISHLIST_O tables and the text
 * that Backend.synced returns for the queries sent. The screens are always built by Robolectric
 * from the intent the previous click started.
 */
package sk.norririx.shopino.menu.wishlist;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.menu.GroupsHome;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateActivity;
import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wishlists: a list and a wish with a photo and a place from the home tile; sorting and
 * deleting by the owner; a shared list whose wish a friend blocks, seen by the owner, and a friend
 * who leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class WishlistJobTest {

    /**
     * The Robolectric application; its shadow is used to grant storage permissions for the photo
     * step.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same object typed as a context for the database and login helpers.
     */
    private final Context ctx = app;

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wishlistTileMakesAListWithAWishItsPhotoAndPlace() throws Exception {
        // The test runs in Robolectric's native graphics mode, so the bitmap that photo draws and
        // compresses holds real pixel data and the saved image file is not empty.
        Backend.login(ctx);
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.wishlistL).performClick();
        WishlistLActivity lists = Robolectric.buildActivity(WishlistLActivity.class, Backend.started(WishlistLActivity.class)).setup().get();
        WishlistOActivity wishes = newList(lists, "Birthday");
        wishes.findViewById(R.id.addB).performClick();
        WishlistO_NewItemActivity item = Robolectric.buildActivity(WishlistO_NewItemActivity.class, Backend.started(WishlistO_NewItemActivity.class)).setup().get();
        ((EditText) item.findViewById(R.id.name)).setText("Bike");

        // The place comes back from the picker.
        item.findViewById(R.id.locB).performClick();
        // The picker must be the next activity started for a result; taking it also removes it
        // from the queue.
        Intent place = shadowOf(item).getNextStartedActivityForResult().intent;
        assertEquals(PlacePicker.ACTION_PICK_PLACE, place.getAction());
        // The result carries a place whose name, address and latitude 48.14 are read back from the
        // saved wish further down.
        shadowOf(item).receiveResult(place, Activity.RESULT_OK,
                new Intent().putExtra(PlacePicker.EXTRA_PLACE, new Place("Bike shop", "Main street 1, Bratislava", new LatLng(48.14, 17.11))));

        // The photo: gallery, crop, done.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        item.findViewById(R.id.image).performClick();
        // Pending work is run so the image source chooser dialog is showing before its gallery
        // option is clicked.
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.galeryPick).performClick();
        Intent cropIntent = Backend.started(CropActivity.class);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        Intent gallery = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery request is answered with a file URI pointing at the small PNG that photo
        // writes to the cache directory.
        shadowOf(crop).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        View done = crop.findViewById(R.id.commitB);
        // Each time the condition is checked it clicks done again and reports whether the crop
        // screen is finishing.
        Backend.await(() -> {
            done.performClick();
            return crop.isFinishing();
        });
        // The crop screen was built separately, so its result code and intent are handed to the
        // wish screen by hand under the original crop intent.
        shadowOf(item).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        shadowOf(item).clickMenuItem(R.id.action_save);
        assertTrue(item.isFinishing());
        // The first live wish row is taken; only one wish exists in this test.
        BindingWISHLIST_O wish = UtilDb.buildQueryArr(Contract.WISHLIST_O.buildMainUri(), "DELETED=0", BindingWISHLIST_O.class, ctx).get(0);
        assertEquals("Bike", wish.NAZOV);
        assertEquals("Bike shop", wish.KDE_NAZOV);
        assertEquals("Main street 1, Bratislava", wish.KDE_ADRESA);
        assertEquals(48.14, wish.LAT, 0.0001);
        // The IMG column holds a file path, and a non-empty file there proves the cropped photo
        // was written.
        assertTrue(new File(wish.IMG).length() > 0);
        String sent = Backend.synced(ctx);
        // The synced text is passed as the failure message; it must name the list, the wish and
        // the photo upload.
        assertTrue(sent, sent.contains("NZL-MANAGE") && sent.contains("NZO-MANAGE") && sent.contains("SHOPINO-PROD-PHOTO-CLIENT"));

        RecyclerView rows = wishes.findViewById(R.id.recyclerView);
        // The new wish only appears once the list has reloaded, hence the wait for exactly one
        // row.
        Backend.await(() -> rows.getChildCount() == 1);
        assertTrue(Backend.texts(rows).contains("Bike"));
    }

    @Test
    public void ownerSortsByNameAndPriceBothWaysAndDeletesTheList() throws Exception {
        Backend.login(ctx);
        WishlistOActivity wishes = newList(listsScreen(), "Birthday");
        // The prices are chosen so that text order and numeric order differ.
        wish(wishes, "Bike", "129.99");
        wish(wishes, "Car", "45");
        wish(wishes, "Book", "18.50");
        RecyclerView rows = wishes.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 3);
        // Book, added last, is expected on top before any sort is chosen.
        assertEquals("Book", firstLine(rows));

        // Sorting by name twice flips the direction: first Bike, Book, Car, then Car on top.
        shadowOf(wishes).clickMenuItem(R.id.action_order_text);
        Backend.await(() -> "Bike".equals(firstLine(rows)));
        shadowOf(wishes).clickMenuItem(R.id.action_order_text);
        Backend.await(() -> "Car".equals(firstLine(rows)));
        // By the price typed, as a number.
        shadowOf(wishes).clickMenuItem(R.id.action_order_price);
        // Numeric ascending gives Book (18.50), Car (45), Bike (129.99); a string comparison would
        // instead have put 129.99 first. The (?s) flag lets each .* span the line breaks between
        // rows.
        Backend.await(() -> Backend.texts(rows).matches("(?s)Book.*Car.*Bike.*"));
        shadowOf(wishes).clickMenuItem(R.id.action_order_price);
        // A second click reverses it to Bike, Car, Book.
        Backend.await(() -> Backend.texts(rows).matches("(?s)Bike.*Car.*Book.*"));

        shadowOf(wishes).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.await(wishes::isFinishing);
        assertTrue(UtilDb.buildQueryArr(Contract.WISHLIST_L.buildMainUri(), "DELETED=0", BindingWISHLIST_L.class, ctx).isEmpty());
        // The list's removal must be sent as a REMOVE query.
        assertTrue(Backend.synced(ctx).contains("\"Query\":\"REMOVE\""));
    }

    @Test
    public void friendBlocksASharedWishAndTheOwnerSeesWho() throws Exception {
        // Bea is logged in first so her account exists; the owner logs in after her and becomes
        // the current user.
        UserInfoHolder bea = named("Bea");
        UserInfoHolder owner = Backend.login(ctx);
        // wish returns the same screen, so the new list, its wish and the share chain into one
        // call.
        share(wish(newList(listsScreen(), "Birthday"), "Bike", "300"), bea);

        Backend.login(ctx, bea);
        WishlistOActivity shared = acceptAndOpen("Birthday");
        // The friend's view of a shared list is expected to have two tabs.
        assertEquals(2, ((TabLayout) shared.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView rows = shared.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        WishlistOItemOverviewActivity overview = Robolectric.buildActivity(WishlistOItemOverviewActivity.class,
                Backend.started(WishlistOItemOverviewActivity.class)).setup().get();
        overview.findViewById(R.id.iBuy).performClick();
        assertTrue(overview.isFinishing());
        // Blocking the wish must be sent with NAKUPIT set to "1".
        assertTrue(Backend.synced(ctx).contains("\"NAKUPIT\":\"1\""));

        // The owner's phone after the download: the wish is blocked, and by whom.
        Backend.login(ctx, owner);
        WishlistLActivity lists = listsScreen();
        RecyclerView mine = lists.findViewById(R.id.recyclerView);
        // The owner's lists screen is built fresh after switching back, and it must show exactly
        // one list, the shared one.
        Backend.await(() -> mine.getChildCount() == 1);
        mine.getChildAt(0).performClick();
        WishlistOActivity wishes = Robolectric.buildActivity(WishlistOActivity.class, Backend.started(WishlistOActivity.class)).setup().get();
        RecyclerView own = wishes.findViewById(R.id.recyclerView);
        Backend.await(() -> own.getChildCount() == 1);
        own.getChildAt(0).performClick();
        WishlistO_NewItemActivity edit = Robolectric.buildActivity(WishlistO_NewItemActivity.class, Backend.started(WishlistO_NewItemActivity.class)).setup().get();
        // Pending work is run so the toolbar menu reflects the blocked wish before its user action
        // is checked.
        Backend.idle();
        assertTrue(((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_user).isVisible());
        shadowOf(edit).clickMenuItem(R.id.action_user);
        // The dialog opened from that action must name the friend who blocked the wish.
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bea"));
    }

    @Test
    public void friendLeavesASharedList() throws Exception {
        UserInfoHolder bea = named("Bea");
        Backend.login(ctx);
        share(wish(newList(listsScreen(), "Birthday"), "Bike", "300"), bea);

        Backend.login(ctx, bea);
        WishlistOActivity shared = acceptAndOpen("Birthday");
        Backend.idle();
        Toolbar bar = shared.findViewById(R.id.toolbar);
        // The friend's toolbar has no delete action at all, only leave.
        assertNull(bar.getMenu().findItem(R.id.action_delete));
        shadowOf(shared).clickMenuItem(R.id.action_leave);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(shared::isFinishing);
        assertTrue(UtilDb.buildQueryArr(Contract.WISHLIST_L.buildMainUri(), "DELETED=0", BindingWISHLIST_L.class, ctx).isEmpty());
        // Leaving must be sent as a GRPO-POTVRD query.
        assertTrue(Backend.synced(ctx).contains("\"Query\":\"GRPO-POTVRD\""));

        // Logging in as Bea once more must still find no live list, so leaving the list outlasts a
        // new login.
        Backend.login(ctx, bea);
        assertTrue(UtilDb.buildQueryArr(Contract.WISHLIST_L.buildMainUri(), "DELETED=0", BindingWISHLIST_L.class, ctx).isEmpty());
    }

    /** A user with a name, logged in once (the account exists on the server). */
    private UserInfoHolder named(String name) throws Exception {
        // The holder is created with the id "A" and a display name, which share later reads
        // together with shopinoId.
        UserInfoHolder holder = new UserInfoHolder(ctx, "A");
        holder.displayName = name;
        // The holder Backend.login returns is handed back, so later logins can switch back to this
        // user.
        return Backend.login(ctx, holder);
    }

    private WishlistLActivity listsScreen() {
        // A new screen is built on each call from a SaveState holding GroupsHome.userId at that
        // moment, so it always shows the lists of whoever is logged in when it is called.
        return Robolectric.buildActivity(WishlistLActivity.class,
                StateActivity.newInstance(ctx, WishlistLActivity.class, new WishlistLActivity.SaveState(GroupsHome.userId(ctx)))).setup().get();
    }

    /** "+" on my lists, the name, set up: the new list's wishes. */
    private WishlistOActivity newList(WishlistLActivity lists, String name) throws Exception {
        lists.findViewById(R.id.addB).performClick();
        // The name dialog may show only after the click is processed, so its appearance is awaited
        // before it is read.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending work is run so the list is created and its wishes screen started before that
        // intent is taken.
        Backend.idle();
        return Robolectric.buildActivity(WishlistOActivity.class, Backend.started(WishlistOActivity.class)).setup().get();
    }

    /** "+" on the list's wishes, a name and a price, save. */
    private WishlistOActivity wish(WishlistOActivity wishes, String name, String price) {
        wishes.findViewById(R.id.addB).performClick();
        // Each wish is added through a new item screen started by the add click.
        WishlistO_NewItemActivity item = Robolectric.buildActivity(WishlistO_NewItemActivity.class, Backend.started(WishlistO_NewItemActivity.class)).setup().get();
        ((EditText) item.findViewById(R.id.name)).setText(name);
        ((EditText) item.findViewById(R.id.price)).setText(price);
        shadowOf(item).clickMenuItem(R.id.action_save);
        // Saving from the menu must close the item screen at once; a failed save would stop the
        // test here.
        assertTrue(item.isFinishing());
        // The same wishes screen is returned so calls can chain, as in share(wish(newList(...))).
        return wishes;
    }

    /** Share, the known friend: the invitation is queued and sent. */
    private void share(WishlistOActivity wishes, UserInfoHolder friend) throws Exception {
        // The friend is registered as a known user so the share picker can offer them.
        GroupsHome.knownUser(ctx, friend.displayName, friend.shopinoId);
        shadowOf(wishes).clickMenuItem(R.id.action_share_user);
        GroupsHome.pickKnownUser();
        // The invitation must be sent as a GRPO-INSERT query.
        assertTrue(Backend.synced(ctx).contains("GRPO-INSERT"));
    }

    /**
     * The friend's invitation waits among the friend's memberships; accepted as the notification's
     * accept action does it, the list is then opened from "Shared with me".
     */
    private WishlistOActivity acceptAndOpen(String name) throws Exception {
        // Acceptance is done directly through GroupsHome.accept with "WL", as the notification's
        // accept action does it.
        GroupsHome.accept(ctx, "WL");
        // The accepted list's single wish must arrive locally before the shared tab is opened.
        Backend.await(() -> UtilDb.buildQueryArr(Contract.WISHLIST_O.buildMainUri(), "DELETED=0", BindingWISHLIST_O.class, ctx).size() == 1);

        WishlistLActivity lists = listsScreen();
        ((TabLayout) lists.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView shared = ShopperSession.page(lists.findViewById(R.id.pager), 1);
        Backend.await(() -> ShopperSession.row(shared, name) != null);
        // The shared list's row is clicked and the wishes screen it starts is built.
        ShopperSession.row(shared, name).performClick();
        return Robolectric.buildActivity(WishlistOActivity.class, Backend.started(WishlistOActivity.class)).setup().get();
    }

    private static String firstLine(RecyclerView rows) {
        // A row's texts are joined with line breaks, so the part before the first break is the
        // wish's name.
        return Backend.texts(rows.getChildAt(0)).split("\n")[0];
    }

    /** A small picture in the gallery. */
    private File photo() throws Exception {
        // The file lives in the app's cache directory, so no storage outside the app is written.
        File file = new File(ctx.getCacheDir(), "gift.png");
        // An 8 by 8 bitmap filled with one colour is enough to give the crop step an image.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
