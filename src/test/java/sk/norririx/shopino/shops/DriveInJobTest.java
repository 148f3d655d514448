/*
 * Robolectric tests that drive the drive-in screens end to end. Each test builds an activity,
 * clicks its views, then takes the intent that the click started (through Backend.started,
 * Backend.awaitStarted or the activity's shadow) to build the next activity, so screens are
 * chained by hand rather than launched by the system. Data is seeded through the ShopsHome and
 * Backend helpers or straight through the Contract URIs of the content provider. Results are
 * checked in those tables, in Backend.tasks, and in the texts and bound rows of each window.
 * Backend.await is given a condition, so a step goes on only once the screen shows what it needs.
 * acceptTerms is shared by two of the tests.
 */
package sk.norririx.shopino.shops;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.content.ContentValues;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import android.support.v7.widget.SearchView;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivity;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.shopping.drive_in.obj.pay.DriveInObjCardPayActivity;
import sk.norririx.shopino.databinding.DriveInObjPayTypeItemBinding;
import sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBinding;
import sk.norririx.shopino.databinding.TovarTreeItemBinding;
import sk.norririx.shopino.databinding.TovarTreeProductBinding;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.shopping.drive_in.search.DriveInSearchActivity;
import sk.norririx.shopino.shopping.drive_in.tree.DriveInProductTreeActivity;
import sk.norririx.shopino.shopping.drive_in.obj.date_picker.DriveInDatePickActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderActivity;
import sk.norririx.shopino.menu.product_search.LastOrdersActivity;
import sk.norririx.shopino.databinding.SDriveinPrevadzkyFrameFavItemBinding;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.shopping.drive_in.prevadzky.DriveInPrevadzkyLastActivity;
import sk.norririx.shopino.shopping.drive_in.prevadzky.pick_md.DriveInPrevadzkyPickActivity;
import sk.norririx.shopino.shopping.drive_in.prevadzky.pick_shop.DriveInShopsActivity;
import sk.norririx.shopino.shopping.startup.ShoppingGpsHandlerActivity;
import sk.norririx.shopino.shopping.startup.ShoppingStartNewDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.shopping.drive_in.DriveInNzoActivity;
import sk.norririx.shopino.shopping.drive_in.obj.DriveInObjActivity;
import sk.norririx.shopino.shopping.drive_in.obj.pay.DriveInObjIbPayActivity;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;
import sk.norririx.shopino.shopping.obch_podm.ObchPodmActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;
import view.PriceView;
import sk.norririx.shopino.utils.UtilDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drive-in order, from a branch's sheet on the closest-branches map.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveInJobTest {

    /**
     * The branch's terms accepted, the list taken into the basket, the order's steps (time,
     * packaging, contact, payment type with its hint, overview), the order sent and its payment
     * by QR and IBAN shown.
     */
    @Test
    public void driveInOrderFromMap() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        // Seeds a list named Weekend with two items, each given as an array of values in the order
        // Backend.list takes them; the basket step later expects exactly these two rows.
        Backend.list(ctx, user, "Weekend", new Object[]{3, "Milk", "8580000000031", "10"}, new Object[]{5, "Apples", "8580000000055", "6"});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The returned intent is the one the branch's sheet on the map starts, and it feeds the
        // commit screen built below.
        Intent next = ShopsHome.driveInFromMap(ctx);
        // A row of another basket, linked to a list item and an order item: the basket's check leaves it.
        ContentValues foreign = new ContentValues();
        // PARENT 7 and STATE 3 keep this row apart from the list's rows. The STATE=2 count must
        // stay at 2, and the PARENT=7 count must still be 1 after sending.
        foreign.put("PARENT", 7);
        foreign.put("NZO", "NZO-7");
        foreign.put("OBJO", "OBJO-7");
        foreign.put("STATE", 3);
        ctx.getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), foreign);

        // setup() runs create, start and resume, so the screen starts loading the branch's details
        // at once; the await holds until the branch's note is among the window's texts.
        DriveInPrevadzkyCommitAnctivity branch = Robolectric.buildActivity(DriveInPrevadzkyCommitAnctivity.class, next).setup().get();
        Backend.await(() -> Backend.texts(branch.getWindow().getDecorView()).contains("Parkovisko P2."));
        acceptTerms(branch);
        // Accepting both terms queues a task whose serialized text contains SUHLAS.
        assertTrue(Backend.tasks(ctx).contains("SUHLAS"));
        android.app.AlertDialog order = Backend.dialog(android.app.AlertDialog.class);
        // After the terms a framework AlertDialog is shown, and in this flow its negative button
        // is the one that leads on to DriveInNzoActivity.
        order.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        DriveInNzoActivity basket = Robolectric.buildActivity(DriveInNzoActivity.class, Backend.awaitStarted(DriveInNzoActivity.class)).setup().get();
        Backend.await(() -> Backend.texts(basket.getWindow().getDecorView()).contains("Apples"));
        // A day short of the products' age limit: none is taken into the basket.
        UserInfoHolder holder = SPref.getInstance(ctx).getUserHolder();
        String born = holder.birthDate;
        Calendar minor = Calendar.getInstance();
        minor.add(Calendar.YEAR, -18);
        // The date is eighteen years back, then one day forward, so the 18th birthday is tomorrow.
        // For example, run on the 10th, the birth date becomes the 11th of the same month eighteen
        // years ago, and a limit of 18 still excludes the user.
        minor.add(Calendar.DAY_OF_MONTH, 1);
        holder.birthDate = UtilDate.toDateString(minor.getTimeInMillis());
        SPref.getInstance(ctx).setUserHolder(holder);
        ContentValues limit = new ContentValues();
        limit.put("VEKOVY_LIMIT", 18);
        // A null selection updates every product row, so both list items carry the limit of 18.
        ctx.getContentResolver().update(Contract.PRODUCT.buildMainUri(), limit, null, null);
        shadowOf(basket).clickMenuItem(R.id.addAllB);
        // The count goes into added_x_items as the string "0", and the test compares against the
        // text formatted that way.
        assertEquals(ctx.getString(R.string.added_x_items, "0"), ShadowToast.getTextOfLatestToast());
        holder.birthDate = born;
        // The birth date is restored before the second add, so the same items now pass the age
        // check.
        SPref.getInstance(ctx).setUserHolder(holder);
        shadowOf(basket).clickMenuItem(R.id.addAllB);
        // Two rows in STATE 2 are the two list items. The foreign row, in STATE 3, is not counted.
        Backend.await(() -> UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).size() == 2);
        // Unlike the one-milk basket in basketBySearchTreeScanAndTerm, this basket passes the
        // branch's minimum, so the order screen starts.
        basket.findViewById(R.id.kosikC).performClick();

        // The order screen is a series of steps in one window. Each nextB click advances it, and
        // each await holds until the next step's view is visible.
        DriveInObjActivity obj = Robolectric.buildActivity(DriveInObjActivity.class, Backend.started(DriveInObjActivity.class)).setup().get();
        View root = obj.getWindow().getDecorView();
        ((RadioButton) obj.findViewById(R.id.nowRB)).setChecked(true);
        // nowRB, checked just above, asks for the closest pick-up time; the check on
        // DATUM_ODBER_ODHAD after sending verifies what it stored.
        obj.findViewById(R.id.nextB).performClick();
        Backend.await(() -> ShopsHome.visibleView(root, R.id.pricesL) != null);
        ((RadioGroup) obj.findViewById(R.id.radioGroup)).check(0);
        // RadioGroup.check takes a view id, so this selects the packaging choice whose id is 0.
        obj.findViewById(R.id.nextB).performClick();
        Backend.await(() -> ShopsHome.visibleView(root, R.id.tel) != null);
        ((EditText) obj.findViewById(R.id.tel)).setText("+421 900 111 222");
        // The phone number typed above is the contact step's input, and nextB moves on to the
        // payment types.
        obj.findViewById(R.id.nextB).performClick();
        // Exactly one payment-type row must be bound before the loop. The loop clicks only the row
        // whose PK is 00001, so nothing is clicked if that PK is absent.
        Backend.await(() -> ShopsHome.bindings(root, DriveInObjPayTypeItemBinding.class).size() == 1);
        for (DriveInObjPayTypeItemBinding type : ShopsHome.bindings(root, DriveInObjPayTypeItemBinding.class)) {
            if ("00001".equals(type.getBItem().PK)) {
                type.getRoot().performClick();
            }
        }
        // The payment hint of the bank app, shown once per payment type.
        Backend.await(() -> Backend.texts(root).contains("V aplikácii banky naskenujte QR kód"));
        // The order's upload fails without an answer; "repeat" sends it again.
        System.setProperty("shopino.origin", "http://127.0.0.1:1");
        // Nothing answers on port 1 of the loopback address, so with shopino.origin pointing there
        // the send fails and repeatB becomes visible.
        obj.findViewById(R.id.nextB).performClick();
        Backend.await(() -> ShopsHome.visibleView(root, R.id.repeatB) != null);
        // Backend.start runs between the failed send and the repeat; once repeat is clicked, the
        // overview must show 17.60 and commitB.
        Backend.start();
        obj.findViewById(R.id.repeatB).performClick();
        Backend.await(() -> Backend.texts(root).contains("17.60") && ShopsHome.visibleView(root, R.id.commitB) != null);
        obj.findViewById(R.id.commitB).performClick();

        // Committing an order paid by type 00001 starts the IBAN payment screen, and the stored
        // order is read right after.
        Intent pay = Backend.awaitStarted(DriveInObjIbPayActivity.class);
        // The query 1=1 reads every OBJ_L row. The first one is the order just sent, since this
        // test seeds no other order.
        ModelOBJ_L sent = UtilDb.buildQueryArr(Contract.OBJ_L.buildMainUri(), "1=1", ModelOBJ_L.class, ctx).get(0);
        assertEquals("00001", sent.TYP_UHRADY);
        // "now": the branch's closest pick-up time, a time three hours ahead.
        assertTrue(sent.DATUM_ODBER_ODHAD, UtilDate.parseDate(sent.DATUM_ODBER_ODHAD) > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2));
        // Sending empties KOSIK_L, while the foreign basket row with PARENT 7 stays in KOSIK_O.
        assertTrue(UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "1=1", sk.norririx.shopino.provider.model.ModelKOSIK_L.class, ctx).isEmpty());
        assertEquals(1, UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "PARENT=7", ModelKOSIK_O.class, ctx).size());
        DriveInObjIbPayActivity payment = Robolectric.buildActivity(DriveInObjIbPayActivity.class, pay).setup().get();
        // The IBAN must be shown grouped in fours among the payment screen's texts.
        assertTrue(Backend.texts(payment.getWindow().getDecorView()).contains("SK31 0000 0000 0000 0000 1006"));
        payment.findViewById(R.id.commitB).performClick();
        // No bank app here: the store page of the app opens.
        assertEquals("market", Backend.started(Intent.ACTION_VIEW).getData().getScheme());
    }

    /**
     * An order paid by card from its detail: the bank's page of the replacement server in the
     * web view; the page's script reports the result and the menu comes back; the order is paid.
     */
    @Test
    public void cardPaymentOfOrder() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        // ShopsHome.order places an order with payment type 00010, and the OrderId it returns is
        // what the card page must carry.
        RequestInputObj placed = ShopsHome.order(ctx, user, "00010");
        // The first listed order is the one just placed, the only order in this test.
        BindingOBJ_L order = ShopsHome.orders(ctx, user).get(0);
        ObjDetailActivity detail = Robolectric.buildActivity(ObjDetailActivity.class,
                ObjDetailActivity.buildIntent(BindingTYPY_UHRADY.getByPK(order.TYP_UHRADY, ctx), order, ctx)).setup().get();
        // payB on the detail of a 00010 order starts DriveInObjCardPayActivity.
        detail.findViewById(R.id.payB).performClick();
        DriveInObjCardPayActivity card = Robolectric.buildActivity(DriveInObjCardPayActivity.class, Backend.started(DriveInObjCardPayActivity.class)).setup().get();
        WebView web = card.findViewById(R.id.viewItem);
        // Robolectric's web view does not fetch pages, so the last loaded URL is read from its
        // shadow and the page is fetched separately with Backend.read.
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must start with the origin that Backend.start returns and carry the order's id
        // as orderId.
        assertTrue(url, url.startsWith(Backend.start()) && url.contains("orderId=" + placed.OrderId));
        assertTrue(new String(Backend.read(url), StandardCharsets.UTF_8).contains(placed.OrderId));
        // With pay=1 appended, the page must contain a PaymentResult(1 call, the same call the
        // next line makes directly.
        assertTrue(new String(Backend.read(url + "&pay=1"), StandardCharsets.UTF_8).contains("PaymentResult(1"));

        ((DriveInObjCardPayActivity.WebViewInterface) shadowOf(web).getJavascriptInterface("Handler")).PaymentResult(1, "OK", placed.OrderId);
        // The page's script is not run here, so the line above calls the interface registered as
        // Handler directly with result 1, text OK and the order's id. The card screen must then
        // finish, MenuActivity must be started, and the order's STAV_PLATBY must read 1.
        Backend.await(card::isFinishing);
        Backend.started(MenuActivity.class);
        assertEquals(1, ShopsHome.orders(ctx, user).get(0).STAV_PLATBY);

        // The detail shows the time from ordering to payment, on a phone set to Slovak time.
        TimeZone zone = TimeZone.getDefault();
        // Changing the default zone affects the whole JVM, so the finally block restores it and
        // later tests keep the zone they started with.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Bratislava"));
        try {
            ObjDetailActivity paid = Robolectric.buildActivity(ObjDetailActivity.class,
                    ObjDetailActivity.buildIntent(BindingTYPY_UHRADY.getByPK(order.TYP_UHRADY, ctx), ShopsHome.orders(ctx, user).get(0), ctx)).setup().get();
            // The second info row of the detail holds the difference between ordering and payment.
            String diff = ShopsHome.bindings(paid.getWindow().getDecorView(), ObjDetailFrameInfoItemBinding.class).get(1).getDiff();
            // The pattern accepts a text such as "(3 min)" and also "()", so a payment within the
            // same minute still passes.
            assertTrue(diff, diff.matches("\\((\\d+ min)?\\)"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A tester pays an order by the bank transfer itself (CART-PAID), from its detail. */
    @Test
    public void autoPaymentForTesters() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        user.userLevel = UserInfoHolder.UserLevel.TESTER;
        // The TESTER level is saved through SPref before any screen is built.
        SPref.getInstance(ctx).setUserHolder(user);
        // Payment type 00001 opens DriveInObjIbPayActivity from the detail, as in the drive-in
        // order test.
        ShopsHome.order(ctx, user, "00001");
        BindingOBJ_L order = ShopsHome.orders(ctx, user).get(0);
        ObjDetailActivity detail = Robolectric.buildActivity(ObjDetailActivity.class,
                ObjDetailActivity.buildIntent(BindingTYPY_UHRADY.getByPK(order.TYP_UHRADY, ctx), order, ctx)).setup().get();
        detail.findViewById(R.id.payB).performClick();
        DriveInObjIbPayActivity payment = Robolectric.buildActivity(DriveInObjIbPayActivity.class, Backend.started(DriveInObjIbPayActivity.class)).setup().get();
        payment.findViewById(R.id.commitB).performClick();
        AlertDialog auto = Backend.dialog(AlertDialog.class);
        // For a tester, commitB shows a support AlertDialog instead of opening the store page as
        // in driveInOrderFromMap, and its positive button pays the order from the app.
        auto.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(payment::isFinishing);
        assertTrue(Backend.tasks(ctx).contains("CART-PAID"));
        // The payment is queued as a CART-PAID task. STAV_PLATBY is read as 1 after Backend.sync,
        // once the orders are read again.
        Backend.sync();
        assertEquals(1, ShopsHome.orders(ctx, user).get(0).STAV_PLATBY);
    }

    /**
     * A drive-in without a branch: the location step, the drive-in shops, the shop's branches on
     * the map, a marker; once ordered from, the branch is offered first among the recent ones.
     */
    @Test
    public void driveInBranchPicking() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Only the seeded user is needed here; no list or order is seeded.
        ShopsHome.user(ctx);
        MenuActivity home = Backend.home(ctx);
        // startDriveIn without a branch begins at the location step, ShoppingGpsHandlerActivity.
        ShoppingStartNewDialog.startDriveIn(home);
        ShoppingGpsHandlerActivity gps = Robolectric.buildActivity(ShoppingGpsHandlerActivity.class, Backend.started(ShoppingGpsHandlerActivity.class)).setup().get();
        // The location permission is answered with a denial, and the flow then goes on to the list
        // of drive-in shops.
        Backend.answerPermissions(gps, false);
        DriveInShopsActivity shops = Robolectric.buildActivity(DriveInShopsActivity.class, Backend.started(DriveInShopsActivity.class)).setup().get();
        // Two drive-in shops must be listed. The row named Mega Market is opened by clicking the
        // first child of its root.
        Backend.await(() -> ShopsHome.bindings(shops.getWindow().getDecorView(), ShopItemBinding.class).size() == 2);
        for (ShopItemBinding shop : ShopsHome.bindings(shops.getWindow().getDecorView(), ShopItemBinding.class)) {
            if ("Mega Market".equals(shop.getBItem().NAZOV)) {
                ((ViewGroup) shop.getRoot()).getChildAt(0).performClick();
            }
        }
        DriveInPrevadzkyPickActivity branches = Robolectric.buildActivity(DriveInPrevadzkyPickActivity.class, Backend.started(DriveInPrevadzkyPickActivity.class)).setup().get();
        // The array lets the map callback store the map, because locals captured by a lambda must
        // be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) branches.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // Mega Market shows one branch marker, and clicking it starts the branch's commit screen.
        Backend.await(() -> map[0] != null && map[0].getMarkers().size() == 1);
        map[0].clickMarker(map[0].getMarkers().get(0));
        Intent commit = Backend.started(DriveInPrevadzkyCommitAnctivity.class);
        Robolectric.buildActivity(DriveInPrevadzkyCommitAnctivity.class, commit).setup();

        // After an order the branch is kept among the recent drive-in branches.
        ContentValues fav = new ContentValues();
        fav.put("PK", "2004");
        // The favourite row with PK 2004 is inserted directly. With it present, the next drive-in
        // start leads to DriveInPrevadzkyLastActivity instead of the shops list.
        ctx.getContentResolver().insert(Contract.PREVADZKY_DRIVE_IN_FAV.buildMainUri(), fav);
        ShoppingStartNewDialog.startDriveIn(home);
        ShoppingGpsHandlerActivity again = Robolectric.buildActivity(ShoppingGpsHandlerActivity.class, Backend.started(ShoppingGpsHandlerActivity.class)).setup().get();
        // Location is denied again, so the path after the location step is the same as before and
        // differs only by the favourite row.
        Backend.answerPermissions(again, false);
        DriveInPrevadzkyLastActivity last = Robolectric.buildActivity(DriveInPrevadzkyLastActivity.class, Backend.started(DriveInPrevadzkyLastActivity.class)).setup().get();
        Backend.await(() -> ShopsHome.bindings(last.getWindow().getDecorView(), SDriveinPrevadzkyFrameFavItemBinding.class).size() == 1);
        // The one favourite row is clicked, and the branch's commit screen must be started for it.
        ShopsHome.bindings(last.getWindow().getDecorView(), SDriveinPrevadzkyFrameFavItemBinding.class).get(0).getRoot().performClick();
        Backend.started(DriveInPrevadzkyCommitAnctivity.class);
    }

    /**
     * Inside the drive-in basket: a product found by the search and one scanned go into the
     * basket; the product tree shows a shelf's products; the last orders open; the order's time is
     * picked among the branch's open hours.
     */
    @Test
    public void basketBySearchTreeScanAndTerm() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ShopsHome.user(ctx);
        // CAMERA is granted before the reader screen is built, so the scanner view can take the
        // scan below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MenuActivity home = Backend.home(ctx);
        // The drive-in starts straight from branch 2001 read from PREVADZKY, without the location
        // and map steps.
        ShoppingStartNewDialog.startDriveInFromMd(UtilDb.buildQueryArr(Contract.PREVADZKY.buildMainUri(), "PK='2001'", BindingPREVADZKY.class, ctx).get(0), home);
        DriveInPrevadzkyCommitAnctivity branch = Robolectric.buildActivity(DriveInPrevadzkyCommitAnctivity.class, Backend.started(DriveInPrevadzkyCommitAnctivity.class)).setup().get();
        Backend.await(() -> Backend.texts(branch.getWindow().getDecorView()).contains("Vyzdvihnutie pri vchode B."));
        acceptTerms(branch);
        DriveInNzoActivity basket = Robolectric.buildActivity(DriveInNzoActivity.class, Backend.awaitStarted(DriveInNzoActivity.class)).setup().get();

        // onFabMenuItemClick is called directly with a RoboMenuItem carrying each fab item's id,
        // without opening the fab menu.
        basket.onFabMenuItemClick(new RoboMenuItem(R.id.searchB));
        DriveInSearchActivity search = Robolectric.buildActivity(DriveInSearchActivity.class, Backend.started(DriveInSearchActivity.class)).setup().get();
        // setQuery with submit set to true runs the search at once.
        Backend.find(search.getWindow().getDecorView(), SearchView.class).setQuery("mlieko", true);
        addFirstProduct(search, "Mlieko");
        basket.onFabMenuItemClick(new RoboMenuItem(R.id.treeB));
        DriveInProductTreeActivity tree = Robolectric.buildActivity(DriveInProductTreeActivity.class, Backend.started(DriveInProductTreeActivity.class)).setup().get();
        Backend.await(() -> !ShopsHome.bindings(tree.getWindow().getDecorView(), TovarTreeItemBinding.class).isEmpty());
        // Clicking the first tree node opens its shelf, and the wait checks that one of its
        // products is listed. Nothing from the tree goes into the basket.
        ShopsHome.bindings(tree.getWindow().getDecorView(), TovarTreeItemBinding.class).get(0).getRoot().performClick();
        Backend.await(() -> Backend.texts(tree.getWindow().getDecorView()).contains("Rožok biely 40 g"));
        basket.onFabMenuItemClick(new RoboMenuItem(R.id.scannerB));
        KosikReaderActivity reader = Robolectric.buildActivity(KosikReaderActivity.class, Backend.started(KosikReaderActivity.class)).setup().get();
        // scan returns whether the scanner took the code, so await repeats it until it is taken;
        // commitAddSheet then confirms the reader's add sheet.
        Backend.await(() -> Backend.find(reader.getWindow().getDecorView(), ZBarScannerView.class).scan("8580000000079", BarcodeFormat.EAN13));
        ShopsHome.commitAddSheet(reader);
        // The two STATE 2 rows are the searched milk and the scanned product.
        Backend.await(() -> UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).size() == 2);
        basket.onFabMenuItemClick(new RoboMenuItem(R.id.lastShoppedB));
        Backend.started(LastOrdersActivity.class);

        // Below the branch's minimum the order does not start; a dozen of milk reaches it.
        basket.findViewById(R.id.kosikC).performClick();
        // The toast quotes the branch's minimum, formatted as 10.00.
        assertEquals(ctx.getString(R.string.err_low_price_in_kosik, "10.00"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ContentValues more = new ContentValues();
        more.put("POCET", "12");
        // POCET becomes 12 on the rows with KOD_ID 3, which lifts the basket over the minimum, so
        // the second commit starts the order screen.
        ctx.getContentResolver().update(Contract.KOSIK_O.buildMainUri(), more, "KOD_ID=3", null);
        basket.findViewById(R.id.kosikC).performClick();
        DriveInObjActivity obj = Robolectric.buildActivity(DriveInObjActivity.class, Backend.started(DriveInObjActivity.class)).setup().get();
        obj.findViewById(R.id.pickRB).performClick();
        // pickRB starts DriveInDatePickActivity for a result, and that result is handed back to
        // the order screen through receiveResult.
        ShadowActivity.IntentForResult dateRequest = shadowOf(obj).getNextStartedActivityForResult();
        DriveInDatePickActivity dates = Robolectric.buildActivity(DriveInDatePickActivity.class, dateRequest.intent).setup().get();
        View open = null;
        // The picker holds several ok views. The first one that reports isShown is clicked, and
        // that click must finish the picker.
        for (View v : ShopsHome.views(dates.getWindow().getDecorView(), R.id.ok)) {
            if (open == null && v.isShown()) {
                open = v;
            }
        }
        open.performClick();
        assertTrue(dates.isFinishing());
        shadowOf(obj).receiveResult(dateRequest.intent, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        // With the picked time received, nextB moves on to the prices step.
        obj.findViewById(R.id.nextB).performClick();
        Backend.await(() -> ShopsHome.visibleView(obj.getWindow().getDecorView(), R.id.pricesL) != null);
        // a laid-out price asks for a new layout when its size or weight changes
        PriceView price = Backend.find(obj.findViewById(R.id.pricesL), PriceView.class);
        // Backend.idle lets the pending layout pass run first, so any earlier layout request is
        // cleared before the setter; otherwise the assertion could pass on a request left over
        // from setup.
        Backend.idle();
        price.setPriceSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, ctx.getResources().getDisplayMetrics()));
        assertTrue(price.isLayoutRequested());
        // A fresh idle clears the request made by setPriceSize, so the next assertion measures
        // setBold alone.
        Backend.idle();
        price.setBold(true);
        assertTrue(price.isLayoutRequested());
    }

    /** Clicks the product on the screen's search list whose name starts so and adds it through the sheet. */
    private static void addFirstProduct(android.support.v4.app.FragmentActivity screen, String name) throws Exception {
        // A one-element array carries the found row out of the lambda.
        View[] row = new View[1];
        Backend.await(() -> {
            // The bindings are walked again on each poll. A row is taken only if its item is
            // bound, its name starts with name and it is shown. When several match, the last one
            // walked is kept, and once set, row[0] stays set on later polls.
            for (TovarTreeProductBinding b : ShopsHome.bindings(screen.getWindow().getDecorView(), TovarTreeProductBinding.class)) {
                if (b.getBItem() != null && b.getBItem().NAZOV.startsWith(name) && b.getRoot().isShown()) {
                    row[0] = b.content;
                }
            }
            return row[0] != null;
        });
        // The row's content view is clicked, which opens the add sheet that commitAddSheet
        // confirms.
        row[0].performClick();
        ShopsHome.commitAddSheet(screen);
    }

    /** "Next" on the branch's screen: both drive-in terms (Shopino's, then the shop's) opened and accepted. */
    private static void acceptTerms(DriveInPrevadzkyCommitAnctivity branch) {
        branch.findViewById(R.id.nextB).performClick();
        // Two rounds: each must find ObchPodmActivity as the next screen started for a result,
        // accept it and pass its result back. The second terms screen is looked for only after the
        // first result has been received.
        for (int terms = 0; terms < 2; terms++) {
            ShadowActivity.IntentForResult request = shadowOf(branch).getNextStartedActivityForResult();
            assertEquals(ObchPodmActivity.class.getName(), request.intent.getComponent().getClassName());
            ObchPodmActivity podm = Robolectric.buildActivity(ObchPodmActivity.class, request.intent).setup().get();
            podm.findViewById(R.id.acceptB).performClick();
            shadowOf(branch).receiveResult(request.intent, shadowOf(podm).getResultCode(), shadowOf(podm).getResultIntent());
        }
    }
}
