/*
 * Robolectric tests of in-store self-scan shopping and the screens around it. Each test seeds a
 * user and shopping lists, grants permissions, then chains activities by building each one from
 * the intent its predecessor started. Codes are "read" by calling scan on the ZBarScannerView
 * found under a reader's views. Results are checked in provider tables reached through Contract
 * URIs and UtilDb queries: KOSIK_L holds the basket header, KOSIK_O the basket items in STATE 2,
 * NZ_O the list items and GPS the location rows. The server side is checked through
 * ShopsHome.orders. A small helper picks the visible one of several views that share an id.
 */
package sk.norririx.shopino.shops;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.ShopItemBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;
import sk.norririx.shopino.shopping.finish.ShoppingSendActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderDialogAdd;
import sk.norririx.shopino.shopping.selph.fake.SelphFakeActivity;
import sk.norririx.shopino.shopping.selph.real.SelphRealActivity;
import sk.norririx.shopino.shopping.selph.ShoppingResolvReaderActivity;
import sk.norririx.shopino.shopping.selph.card_picker.CardPickerActivity;
import sk.norririx.shopino.shopping.selph.prevadzky.ShoppingMdReaderActivity;
import sk.norririx.shopino.shopping.nzl_pick.ShoppingNzlPickActivity;
import sk.norririx.shopino.shopping.product.ShoppingProductActivity;
import sk.norririx.shopino.shopping.selph.prevadzky.ShoppingMdActivity;
import sk.norririx.shopino.shopping.startup.ShoppingGpsHandlerActivity;
import sk.norririx.shopino.shopping.startup.ShoppingGpsHandlerService;
import sk.norririx.shopino.menu.nakupy.new_item.NakupyNewItemActivity;
import sk.norririx.shopino.provider.model.ModelGPS;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-store self-scan, from the home bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SelphJobTest {

    /**
     * Home bar: a store picked from the list, the location step, the list, a product scanned into
     * the basket, the unbought items resolved, the purchase sent and written back to the list.
     */
    @Test
    public void selfScanFromHomeBar() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        // Array fields are passed by position. Milk's leading 3 later comes back as the basket
        // item's KOD_ID, and its trailing "3" as POCET. Chocolate has no count.
        Backend.list(ctx, user, "Weekend", new Object[]{3, "Milk", "8580000000031", "3"}, new Object[]{8, "Chocolate", "8580000000086"});
        // Location and camera are granted up front so the location step and the reader can run
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        MenuActivity home = Backend.home(ctx);
        home.findViewById(R.id.action_shopping).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingMdActivity.class.getName(), next.getComponent().getClassName());

        ShoppingMdActivity stores = Robolectric.buildActivity(ShoppingMdActivity.class, next).setup().get();
        View root = stores.getWindow().getDecorView();
        // One store row is expected; its first child takes the click that picks the store.
        Backend.await(() -> ShopsHome.bindings(root, ShopItemBinding.class).size() == 1);
        ((ViewGroup) ShopsHome.bindings(root, ShopItemBinding.class).get(0).getRoot()).getChildAt(0).performClick();
        Backend.await(stores::isFinishing);
        // Picking from the list writes a KOSIK_L basket of type '0001047' with POI "2001" and
        // IS_FAKE_NAKUP 1. In the till test the store's code is scanned instead, and the same flag
        // is 0.
        ModelKOSIK_L basket = UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "TYP='0001047'", ModelKOSIK_L.class, ctx).get(0);
        assertEquals("2001", basket.POI);
        assertEquals(1, basket.IS_FAKE_NAKUP);
        // The location step's intent is read from the store list once that screen has finished.
        Intent gps = shadowOf(stores).getNextStartedActivity();
        assertEquals(ShoppingGpsHandlerActivity.class.getName(), gps.getComponent().getClassName());

        ShoppingGpsHandlerActivity gpsStep = Robolectric.buildActivity(ShoppingGpsHandlerActivity.class, gps).setup().get();
        // Location settings answered as the play services host answers them once the user agreed.
        shadowOf(gpsStep).callOnActivityResult(330, Activity.RESULT_OK, new Intent());
        // The location service is built from the intent the step started and given one start
        // command, since Robolectric does not run started services by itself.
        Robolectric.buildService(ShoppingGpsHandlerService.class, Backend.startedService(ShoppingGpsHandlerService.class)).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1461);
        fix.setLongitude(17.1078);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // A GPS fix with accuracy 10 and the current time is pushed through the shadow
        // LocationManager.
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.GPS.buildMainUri(), "1=1", ModelGPS.class, ctx).isEmpty());
        // The stored GPS row's REF holds the basket's PK as a string, tying the fix to this
        // basket.
        assertEquals(String.valueOf(basket.PK), UtilDb.buildQueryArr(Contract.GPS.buildMainUri(), "1=1", ModelGPS.class, ctx).get(0).REF);

        // One list with items: only the shelf-order question, then the shopping starts.
        android.app.AlertDialog order = Backend.dialog(android.app.AlertDialog.class);
        // NEGATIVE answers the shelf-order question. The step is then expected to finish with
        // NAKUP-START among Backend.tasks.
        order.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.await(gpsStep::isFinishing);
        assertTrue(Backend.tasks(ctx).contains("NAKUP-START"));
        Intent selph = Backend.started(SelphFakeActivity.class);
        SelphFakeActivity shopping = Robolectric.buildActivity(SelphFakeActivity.class, selph).setup().get();
        // Milk's name appearing on the screen marks the list items as loaded.
        Backend.await(() -> Backend.texts(shopping.getWindow().getDecorView()).contains("Milk"));

        shopping.findViewById(R.id.qrB).performClick();
        KosikReaderActivity reader = Robolectric.buildActivity(KosikReaderActivity.class, Backend.started(KosikReaderActivity.class)).setup().get();
        // An unknown code: "Back" on the unknown-item dialog, then the reader takes the next code.
        Backend.await(() -> Backend.find(reader.getWindow().getDecorView(), ZBarScannerView.class).scan("8589999999999", BarcodeFormat.EAN13));
        Backend.await(() -> Backend.dialog() != null && Backend.dialog().isShowing());
        // NEGATIVE is the unknown-code dialog's Back, after which the reader accepts the next
        // scan.
        Backend.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.await(() -> Backend.find(reader.getWindow().getDecorView(), ZBarScannerView.class).scan("8580000000031", BarcodeFormat.EAN13));
        // Confirms the add sheet opened for the scanned Milk code.
        ShopsHome.commitAddSheet(reader);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).isEmpty());
        // Back closes the reader at once, so finishing is asserted straight after.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        List<ModelKOSIK_O> inBasket = UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx);
        assertEquals(1, inBasket.size());
        // Trace: KOD_ID 3 and POCET "3" both come from Milk's seeded entry, so the count set on
        // the list carries into the basket.
        assertEquals(3, inBasket.get(0).KOD_ID);
        assertEquals("3", inBasket.get(0).POCET);

        // The screen's count text is expected to read "Items: 1" for the single basket item.
        Backend.await(() -> Backend.texts(shopping.getWindow().getDecorView()).contains("Items: 1"));
        // An item of another list, in another basket: this purchase leaves it unresolved.
        ContentValues other = new ContentValues();
        // The row belongs to its own list NZL-7 and is still to be bought (NAKUPIT 1, DELETED 0).
        other.put("PK", "NZO-7");
        other.put("PK_INNER", "NZO-7");
        other.put("PARENT", "NZL-7");
        other.put("NAZOV", "Bread");
        other.put("DELETED", 0);
        other.put("NAKUPIT", 1);
        other.put("FAV", 0);
        ctx.getContentResolver().insert(Contract.NZ_O.buildMainUri(), other);
        ContentValues otherBasket = new ContentValues();
        // PARENT basket.PK + 1 puts this item under a basket other than the current one.
        otherBasket.put("PARENT", basket.PK + 1);
        otherBasket.put("NZO", "NZO-7");
        otherBasket.put("STATE", 2);
        ctx.getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), otherBasket);
        // Here the basket opens the resolve screen directly, with no card picker in between,
        // unlike the till test.
        shopping.findViewById(R.id.kosikC).performClick();
        ShoppingResolvActivity resolve = Robolectric.buildActivity(ShoppingResolvActivity.class, Backend.started(ShoppingResolvActivity.class)).setup().get();
        // The resolve_us_mark_buy_only option is chosen before Next, so the send can go on.
        resolve.findViewById(R.id.resolve_us_mark_buy_only).performClick();
        resolve.findViewById(R.id.shoppingNext).performClick();
        Intent sent = Backend.awaitStarted(ShoppingSendActivity.class);
        ShoppingSendActivity result = Robolectric.buildActivity(ShoppingSendActivity.class, sent).setup().get();

        List<ModelNZ_O> items = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "DELETED=0", ModelNZ_O.class, ctx);
        // The assertion message is the item's name. Only Milk may have VYBAVENE set; Chocolate and
        // the other basket's Bread must stay without it.
        for (ModelNZ_O item : items) {
            assertEquals(item.NAZOV, "Milk".equals(item.NAZOV), item.VYBAVENE != null);
        }
        // After the send, no KOSIK_L basket row is left.
        assertTrue(UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "1=1", ModelKOSIK_L.class, ctx).isEmpty());
        // On the server the purchase is finished at once (no pick-up order waits).
        assertEquals(9, ShopsHome.orders(ctx, user).get(0).STAV);
        // paragonRegister is expected to open NakupyNewItemActivity.
        result.findViewById(R.id.paragonRegister).performClick();
        assertEquals(NakupyNewItemActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The store's code read at the store, location refused, two lists picked; at the end the
     * shop's cards and vouchers, the resolve screen and the till's code, which sends the basket.
     */
    @Test
    public void selfScanAtTheTill() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        Backend.list(ctx, user, "Weekend", new Object[]{3, "Milk", "8580000000031"});
        // Two lists with one item each, so the picker below has two lists to select.
        Backend.list(ctx, user, "Party", new Object[]{8, "Chocolate", "8580000000086"});
        // Only the camera is granted; location is refused later through the permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MenuActivity home = Backend.home(ctx);
        home.findViewById(R.id.action_shopping).performClick();
        ShoppingMdActivity stores = Robolectric.buildActivity(ShoppingMdActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The floating button opens the store-code reader instead of picking a store row.
        Backend.find(stores.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        ShoppingMdReaderActivity storeCode = Robolectric.buildActivity(ShoppingMdReaderActivity.class, Backend.started(ShoppingMdReaderActivity.class)).setup().get();
        // "SP-2001" is read as a QR code. The basket then keeps it in MD_EAN with IS_FAKE_NAKUP 0.
        Backend.await(() -> Backend.find(storeCode.getWindow().getDecorView(), ZBarScannerView.class).scan("SP-2001", BarcodeFormat.QRCODE));
        Backend.await(storeCode::isFinishing);
        ModelKOSIK_L basket = UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "TYP='0001047'", ModelKOSIK_L.class, ctx).get(0);
        assertEquals(0, basket.IS_FAKE_NAKUP);
        assertEquals("SP-2001", basket.MD_EAN);

        ShoppingGpsHandlerActivity gpsStep = Robolectric.buildActivity(ShoppingGpsHandlerActivity.class, Backend.started(ShoppingGpsHandlerActivity.class)).setup().get();
        // Refusing location is expected to lead straight to the list picker.
        Backend.answerPermissions(gpsStep, false);
        ShoppingNzlPickActivity pick = Robolectric.buildActivity(ShoppingNzlPickActivity.class, Backend.started(ShoppingNzlPickActivity.class)).setup().get();
        // allOnB selects both lists, so the shopping screen must show both Chocolate and Milk.
        pick.findViewById(R.id.allOnB).performClick();
        pick.findViewById(R.id.commitB).performClick();
        // NEGATIVE answers the shelf-order question, as in the first test.
        Backend.dialog(android.app.AlertDialog.class).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        // The scanned store leads to SelphRealActivity, where picking from the list led to
        // SelphFakeActivity.
        SelphRealActivity shopping = Robolectric.buildActivity(SelphRealActivity.class, Backend.awaitStarted(SelphRealActivity.class)).setup().get();
        Backend.await(() -> Backend.texts(shopping.getWindow().getDecorView()).contains("Chocolate")
                && Backend.texts(shopping.getWindow().getDecorView()).contains("Milk"));

        shopping.findViewById(R.id.qrB).performClick();
        KosikReaderActivity reader = Robolectric.buildActivity(KosikReaderActivity.class, Backend.started(KosikReaderActivity.class)).setup().get();
        // Only Chocolate goes into the basket; Milk is left unbought for the resolve step.
        Backend.await(() -> Backend.find(reader.getWindow().getDecorView(), ZBarScannerView.class).scan("8580000000086", BarcodeFormat.EAN13));
        ShopsHome.commitAddSheet(reader);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).isEmpty());
        reader.onBackPressed();

        // The shop has a public voucher: the card and voucher picker comes before the resolve screen.
        shopping.findViewById(R.id.kosikC).performClick();
        // _continue moves on past the cards and vouchers to the resolve screen.
        CardPickerActivity cards = Robolectric.buildActivity(CardPickerActivity.class, Backend.started(CardPickerActivity.class)).setup().get();
        cards.findViewById(R.id._continue).performClick();
        ShoppingResolvActivity resolve = Robolectric.buildActivity(ShoppingResolvActivity.class, Backend.started(ShoppingResolvActivity.class)).setup().get();
        resolve.findViewById(R.id.shoppingNext).performClick();
        // Next without an answer only shows the answer_on_question toast.
        assertEquals(ctx.getString(R.string.answer_on_question), ShadowToast.getTextOfLatestToast());
        resolve.findViewById(R.id.resolve_us_remove_buy_only).performClick();
        resolve.findViewById(R.id.shoppingOk).performClick();
        resolve.findViewById(R.id.shoppingNext).performClick();
        // The chosen option's view id itself is stored in the basket's NZ_RESOLVE_ACTION.
        assertEquals(R.id.resolve_us_remove_buy_only, UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "TYP='0001047'", ModelKOSIK_L.class, ctx).get(0).NZ_RESOLVE_ACTION);

        ShoppingResolvReaderActivity till = Robolectric.buildActivity(ShoppingResolvReaderActivity.class, Backend.started(ShoppingResolvReaderActivity.class)).setup().get();
        // "TILL-0042" read as a QR code sends the basket; the till reader is expected to finish
        // once the send screen starts.
        Backend.await(() -> Backend.find(till.getWindow().getDecorView(), ZBarScannerView.class).scan("TILL-0042", BarcodeFormat.QRCODE));
        ShoppingSendActivity result = Robolectric.buildActivity(ShoppingSendActivity.class, Backend.awaitStarted(ShoppingSendActivity.class)).setup().get();
        assertTrue(till.isFinishing());
        List<ModelNZ_O> items = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "DELETED=0", ModelNZ_O.class, ctx);
        // Trace: Chocolate, bought in this basket, leaves the lists, and the unbought Milk is the
        // only item left.
        assertEquals(1, items.size());
        assertEquals("Milk", items.get(0).NAZOV);
        // The server order is finished (STAV 9), as in the first test.
        assertEquals(9, ShopsHome.orders(ctx, user).get(0).STAV);
        result.findViewById(R.id.jumpIntoMainScreen).performClick();
        assertTrue(result.isFinishing());
    }

    /** A basket changed within four hours is offered again: continuing resumes it, a new shopping drops it. */
    @Test
    public void resumeBasket() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ShopsHome.user(ctx);
        // A fake-shopping basket for store "2001" in shop "100", last changed an hour ago, within
        // the four-hour window.
        ModelKOSIK_L kosik = new ModelKOSIK_L("0001047");
        kosik.MD = "2001";
        kosik.SHOP = "100";
        kosik.IS_FAKE_NAKUP = 1;
        kosik.setDATE_LAST_MODIF(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1));
        ctx.getContentResolver().insert(Contract.KOSIK_L.buildMainUri(), kosik.buildContentValues());
        MenuActivity home = Backend.home(ctx);

        // With that basket present, the shopping button offers to resume before anything else.
        home.findViewById(R.id.action_shopping).performClick();
        AlertDialog offer = Backend.dialog(AlertDialog.class);
        // POSITIVE continues the basket; SelphFakeActivity follows because the basket has
        // IS_FAKE_NAKUP 1.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !offer.isShowing());
        Intent resumed = Backend.started(SelphFakeActivity.class);
        SelphFakeActivity shopping = Robolectric.buildActivity(SelphFakeActivity.class, resumed).setup().get();
        // a weight typed to the gram is stored whole
        shopping.findViewById(R.id.qrB).performClick();
        KosikReaderActivity reader = Robolectric.buildActivity(KosikReaderActivity.class, Backend.started(KosikReaderActivity.class)).setup().get();
        Backend.await(() -> Backend.find(reader.getWindow().getDecorView(), ZBarScannerView.class).scan("8580000000055", BarcodeFormat.EAN13));
        Backend.await(() -> ShopsHome.fragment(reader.getSupportFragmentManager(), KosikReaderDialogAdd.class) != null);
        // The sheet's views live in its dialog window, so they are searched under that window's
        // decor view, not the activity's.
        View sheet = ShopsHome.fragment(reader.getSupportFragmentManager(), KosikReaderDialogAdd.class).getDialog().getWindow().getDecorView();
        Backend.await(() -> shown(sheet, R.id.swapToSubtype) != null);
        // swapToSubtype switches the sheet to the mode whose inputET takes the amount. The helper
        // is needed because the modes repeat view ids.
        shown(sheet, R.id.swapToSubtype).performClick();
        Backend.await(() -> shown(sheet, R.id.inputET) != null);
        ((EditText) shown(sheet, R.id.inputET)).setText("1.234");
        shown(sheet, R.id.commitB).performClick();
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).isEmpty());
        // Trace: "1.234" typed is stored as "1.234", not rounded to a whole unit.
        assertEquals("1.234", UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), "STATE=2", ModelKOSIK_O.class, ctx).get(0).POCET);

        home.findViewById(R.id.action_shopping).performClick();
        AlertDialog again = Backend.dialog(AlertDialog.class);
        // NEGATIVE starts a new shopping: the store list opens and every KOSIK_L row is dropped.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.await(() -> !again.isShowing());
        Backend.started(ShoppingMdActivity.class);
        assertTrue(UtilDb.buildQueryArr(Contract.KOSIK_L.buildMainUri(), "1=1", ModelKOSIK_L.class, ctx).isEmpty());
    }

    /** A basket item without a product opens its product pages, the allergen page empty. */
    @Test
    public void basketItemWithoutProductOpens() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        // Only the name is set; no list item or product stands behind this basket item.
        BindingKOSIK_O bread = new BindingKOSIK_O();
        bread.NAZOV = "Bread";
        // buildIntent is reached by reflection with setAccessible. It is then called with nulls
        // for the list item and the product, and "2001" as the store.
        Method build = ShoppingProductActivity.class.getDeclaredMethod("buildIntent",
                BindingNZ_O.class, BindingKOSIK_O.class, BindingPRODUCT.class, String.class, Context.class);
        build.setAccessible(true);
        ActivityController<ShoppingProductActivity> controller = Robolectric.buildActivity(ShoppingProductActivity.class,
                (Intent) build.invoke(null, null, bread, null, "2001", ctx));
        // the screen sets its own toolbar, so it takes a theme without an action bar
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        ShoppingProductActivity screen = controller.setup().get();
        ViewPager pages = screen.findViewById(R.id.pager);
        // Page 0 is made first, then page 1, the allergen page. finishUpdate commits the adapter's
        // fragments so the allergen fragment has a view to inspect.
        pages.getAdapter().instantiateItem(pages, 0);
        Fragment allergens = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        pages.getAdapter().finishUpdate(pages);
        // The allergen list is expected to be empty for an item with no product.
        assertEquals(0, ((RecyclerView) allergens.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The shown view with the id under the view (the picker's modes repeat their ids), or null. */
    private static View shown(View root, int id) {
        // Returns the first match, in ShopsHome.views order, whose isShown is true. That needs the
        // view and all its ancestors visible and attached, so views in hidden modes are skipped.
        for (View v : ShopsHome.views(root, id)) {
            if (v.isShown()) {
                return v;
            }
        }
        return null;
    }
}
