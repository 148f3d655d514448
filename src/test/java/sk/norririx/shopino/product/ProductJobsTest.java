/*
 * Robolectric tests that drive the product screens from the home menu by clicking through them as
 * a user would. Robolectric does not launch the activities that a screen starts, so each next
 * screen is built from the Intent that Backend.started or Backend.awaitStarted returns for its
 * class. A child screen's result is handed back by hand with receiveResult. Backend.await and
 * Backend.idle wait for data that loads asynchronously before a view is looked up. What a screen
 * sends is checked by counting UPLOAD_TASK rows whose JSON holds the expected text. Helpers set
 * the stored user level, drive an unknown code to its report form, and make one send fail before
 * the real one.
 */
package sk.norririx.shopino.product;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.product_search.ProductSearchActivity;
import sk.norririx.shopino.menu.product_search.ProductSearchReaderActivity;
import sk.norririx.shopino.menu.product_search.sub_cat.ProductSearchSubCatActivity;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.ProductRepairNewAdminBinding;
import sk.norririx.shopino.product.repair.ProductRepairActivity;
import sk.norririx.shopino.product.nut_val.ProductNutValEditorActivity;
import sk.norririx.shopino.product.repair.ProdcutRepairNewAdmin;
import sk.norririx.shopino.product.repair.ProdcutRepairNewUser;
import sk.norririx.shopino.product.repair.ProductRepairAlergensActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.CropActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Products: a scanned or searched product's detail, unknown codes reported by a user or
 * entered by an admin, a list's products repaired, and the reports sent from a product's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Test
    public void scannedProductShowsItsDetailWarnsOfAllergensAndListsAlternatives() throws Exception {
        // Each test starts from the home screen that ShopperSession builds, so the search action
        // below is on its toolbar.
        MenuActivity home = ShopperSession.home();
        // The reader needs the camera permission, which the application shadow grants here, before
        // it opens its scanner view.
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // The allergen profile has to be written back through SPref before the product screen
        // opens, because that screen reads the stored user and not this local copy.
        UserInfoHolder user = SPref.getInstance(home).getUserHolder();
        user.allergens = "10000000000000";
        SPref.getInstance(home).setUserHolder(user);

        // The click only asks for the reader to start. The activity itself is built on the next
        // line from the Intent that Backend.started returns.
        home.findViewById(R.id.action_find_product).performClick();
        ProductSearchReaderActivity reader = Robolectric.buildActivity(ProductSearchReaderActivity.class, Backend.started(ProductSearchReaderActivity.class)).setup().get();
        // scan feeds the code to the preview as if the camera had read it. It returns true when a
        // result handler took the code.
        assertTrue(((ZBarScannerView) reader.findViewById(R.id.preview)).scan("8580000000017", BarcodeFormat.EAN13));
        // awaitStarted is used rather than started because the product screen opens only after the
        // lookup of the scanned code comes back.
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, Backend.awaitStarted(ProductActivity.class)).setup().get();
        // The pager appears only after the product has loaded. Idling afterwards lets the adapter
        // and the chosen tab settle before they are asserted.
        Backend.await(() -> product.findViewById(R.id.pager) != null);
        Backend.idle();
        ViewPager tabs = product.findViewById(R.id.pager);
        // nutrition, allergens, info, alternatives, the brand's products
        assertEquals(5, tabs.getAdapter().getCount());
        // the user's gluten allergy opens the allergen tab
        assertEquals(1, tabs.getCurrentItem());
        // Tab 3 is the alternatives list, counting from 0 in the order given above.
        RecyclerView alternatives = ShopperSession.page(tabs, 3);
        // Alternatives load on their own, so the test waits until a row containing the given text
        // shows up.
        Backend.await(() -> ShopperSession.row(alternatives, "celozrnný") != null);
    }

    @Test
    public void fullTextSearchLeadsToProductsAndTheirCategory() throws Exception {
        MenuActivity home = ShopperSession.home();
        // Only the camera permission is granted because this test leaves the reader before any
        // scan.
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.action_find_product).performClick();
        ProductSearchReaderActivity reader = Robolectric.buildActivity(ProductSearchReaderActivity.class, Backend.started(ProductSearchReaderActivity.class)).setup().get();
        // The edit button switches to full-text search: the reader finishes itself and starts
        // ProductSearchActivity.
        reader.findViewById(R.id.editB).performClick();
        assertTrue(reader.isFinishing());
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class, Backend.started(ProductSearchActivity.class)).setup().get();

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("mlieko", true);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Results arrive asynchronously after the submitted query, so the test polls for the named
        // row before it clicks that row.
        Backend.await(() -> ShopperSession.row(results, "Mlieko plnotučné") != null);
        ShopperSession.row(results, "Mlieko plnotučné").findViewById(R.id.topLayoutItem).performClick();
        Backend.idle();
        // Tapping a result opens a dialog rather than the product screen. Its info button is what
        // starts ProductActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.infoB).performClick();
        assertNotNull(Backend.started(ProductActivity.class));

        // the brand of the results opens its products
        RecyclerView headers = results.getChildAt(0).findViewById(R.id.recyclerView);
        // The brand headers are a RecyclerView nested inside the first row of the results, and not
        // rows of the results list itself.
        ShopperSession.row(headers, "Lúka").findViewById(R.id.topLayoutHeader).performClick();
        Intent brand = Backend.started(ProductSearchSubCatActivity.class);
        ProductSearchSubCatActivity sub = Robolectric.buildActivity(ProductSearchSubCatActivity.class, brand).setup().get();
        RecyclerView products = sub.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(products, "Mlieko polotučné") != null);
        // The brand's list must not contain the row named Rožok, while it does contain Mlieko
        // polotučné.
        assertNull(ShopperSession.row(products, "Rožok"));
    }

    /** The stored user given a level: "T" a tester, "A" an admin. */
    private static UserInfoHolder level(MenuActivity home, String level) {
        // The level is changed on the stored user and saved back. Screens opened afterwards read
        // this level, so it must be set before they start.
        UserInfoHolder user = SPref.getInstance(home).getUserHolder();
        user.userLevel = level;
        SPref.getInstance(home).setUserHolder(user);
        // The saved user is returned so that callers such as Backend.list can act as that user.
        return user;
    }

    /** A code the server does not know scanned in the home bar's reader, and the report it offers taken. */
    private static void unknownCode(MenuActivity home) throws Exception {
        // Besides the camera, storage permissions are granted because the report form that follows
        // works with photo files.
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.action_find_product).performClick();
        ProductSearchReaderActivity reader = Robolectric.buildActivity(ProductSearchReaderActivity.class, Backend.started(ProductSearchReaderActivity.class)).setup().get();
        ((ZBarScannerView) reader.findViewById(R.id.preview)).scan("8580000000999", BarcodeFormat.EAN13);
        // A code the server does not know produces a snackbar whose action offers a report. The
        // test waits for it because the lookup completes asynchronously.
        Backend.await(() -> reader.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action) != null);
        reader.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        Backend.idle();
        // Accepting the dialog starts the report form. Whether that is the user form or the admin
        // form depends on the stored level.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    /** Done tapped while the server can't be reached: the screen stays open with its entries for another try. */
    private static void sendFailsAndStaysOpen(Activity screen) throws Exception {
        // The toast count is taken before the tap so that the await waits for a new toast and not
        // one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        // Nothing listens on loopback port 1, so the send fails to connect.
        System.setProperty("shopino.origin", "http://127.0.0.1:1");
        shadowOf(screen).clickMenuItem(R.id.action_done);
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        // The failed send must leave the screen open, or the entries would be lost before a retry.
        assertFalse(screen.isFinishing());
        // Backend.start points shopino.origin back at the test server so that the caller's next
        // tap can succeed.
        Backend.start();
    }

    @Test
    public void unknownCodeIsReportedByTheUserWithAPhoto() throws Exception {
        MenuActivity home = ShopperSession.home();
        unknownCode(home);
        // With no level set, the unknown-code flow opens the user's report form.
        ProdcutRepairNewUser report = Robolectric.buildActivity(ProdcutRepairNewUser.class, Backend.started(ProdcutRepairNewUser.class)).setup().get();
        report.findViewById(R.id.productPhoto).performClick();
        // The photo button starts CropActivity. Its Intent is kept so that the result can be
        // answered to it below.
        Intent camera = Backend.started(CropActivity.class);
        File photo = new File(report.getFilesDir(), "new-product.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The bytes are never read back; only the file's name is looked for in the queued
            // upload.
            out.write(new byte[500]);
        }
        // The crop result comes back with request code 100 and the photo's path in the originFile
        // extra, which is how the form learns the file.
        shadowOf(report).receiveResult(camera, 100, new Intent().putExtra("originFile", photo.getAbsolutePath()));
        sendFailsAndStaysOpen(report);
        // The second tap runs against the restored server and succeeds, and the form then closes.
        shadowOf(report).clickMenuItem(R.id.action_done);
        Backend.await(() -> report.getString(R.string.product_inventarized).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
        // Exactly one queued row names the photo after both taps, so the failed attempt left no
        // second row with it.
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%new-product.jpg%'", home));
    }

    @Test
    public void unknownCodeIsEnteredByAnAdminWithAllergensAndNutrition() throws Exception {
        MenuActivity home = ShopperSession.home();
        // With the admin level set first, the same unknown-code flow starts ProdcutRepairNewAdmin
        // instead of the user form.
        level(home, "A");
        unknownCode(home);
        ProdcutRepairNewAdmin entry = Robolectric.buildActivity(ProdcutRepairNewAdmin.class, Backend.started(ProdcutRepairNewAdmin.class)).setup().get();

        entry.findViewById(R.id.alergensB).performClick();
        Intent allergens = Backend.started(ProductRepairAlergensActivity.class);
        ProductRepairAlergensActivity pick = Robolectric.buildActivity(ProductRepairAlergensActivity.class, allergens).setup().get();
        RecyclerView boxes = pick.findViewById(R.id.recyclerView);
        Backend.await(() -> boxes.getChildCount() > 0);
        ((CheckBox) ((ViewGroup) boxes.getChildAt(0)).getChildAt(0)).performClick();
        pick.findViewById(R.id.commitB0).performClick();
        // The picker's result code and Intent are forwarded by hand, since Robolectric does not
        // pass results between separately built activities.
        shadowOf(entry).receiveResult(allergens, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        entry.findViewById(R.id.nutValValB).performClick();
        Intent nutrition = Backend.started(ProductNutValEditorActivity.class);
        ProductNutValEditorActivity values = Robolectric.buildActivity(ProductNutValEditorActivity.class, nutrition).setup().get();
        RecyclerView rows = values.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() > 0);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et)).setText("12");
        shadowOf(values).clickMenuItem(R.id.action_done);
        assertEquals(Activity.RESULT_OK, shadowOf(values).getResultCode());
        shadowOf(entry).receiveResult(nutrition, shadowOf(values).getResultCode(), shadowOf(values).getResultIntent());

        // what the report sends: the scanned code, the picked allergen, the nutrition value
        ViewGroup content = entry.findViewById(android.R.id.content);
        // The form's content root carries the data binding. Its item builds the output that the
        // form sends.
        String sent = ((ProductRepairNewAdminBinding) DataBindingUtil.findBinding(content.getChildAt(0))).getBItem().buildOutput();
        // The output is passed as the assertion message, so a failure shows what was actually
        // built.
        assertTrue(sent, sent.contains("<EAN>8580000000999</EAN><ALERGENY>1") && sent.contains("<NUT>ENERGY:12</NUT>"));
        sendFailsAndStaysOpen(entry);
        shadowOf(entry).clickMenuItem(R.id.action_done);
        Backend.await(() -> entry.getString(R.string.product_inventarized).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void listRepairAddsTheMissingCodeAndAllergensOfAProduct() throws Exception {
        MenuActivity home = ShopperSession.home();
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // The tester level is kept so the list can be created as that user.
        UserInfoHolder tester = level(home, "T");
        // a list holding pears, which lack a code, allergens and nutrition values
        BindingNZ_L list = Backend.list(home, tester, "Ovocie", new Object[]{6, "Hrušky 1 kg", null});

        // The repair screen is opened directly with the Intent that
        // ProductRepairActivity.buildIntent makes for the list, not from a menu.
        ProductRepairActivity repair = Robolectric.buildActivity(ProductRepairActivity.class, ProductRepairActivity.buildIntent(list, home)).setup().get();
        RecyclerView rows = repair.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(rows, "Hrušky") != null);

        ShopperSession.row(rows, "Hrušky").findViewById(R.id.ean).performClick();
        Intent scan = Backend.started(ProductRegisterEanActivity.class);
        ProductRegisterEanActivity reader = Robolectric.buildActivity(ProductRegisterEanActivity.class, scan).setup().get();
        ((ZBarScannerView) reader.findViewById(R.id.preview)).scan("8580000000062", BarcodeFormat.EAN13);
        // The registration reader finishes by itself after a scan. Its result is read only after
        // that.
        Backend.await(reader::isFinishing);
        shadowOf(repair).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        // Once the code is recorded, the row hides its code button.
        assertEquals(View.GONE, ShopperSession.row(rows, "Hrušky").findViewById(R.id.ean).getVisibility());

        ShopperSession.row(rows, "Hrušky").findViewById(R.id.alergens).performClick();
        Intent allergens = Backend.started(ProductRepairAlergensActivity.class);
        ProductRepairAlergensActivity pick = Robolectric.buildActivity(ProductRepairAlergensActivity.class, allergens).setup().get();
        // The allergen picker is committed without ticking anything. That still counts as entered
        // and hides the row's allergen button.
        pick.findViewById(R.id.commitB0).performClick();
        shadowOf(repair).receiveResult(allergens, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(View.GONE, ShopperSession.row(rows, "Hrušky").findViewById(R.id.alergens).getVisibility());
        // Exactly one queued upload row carries this marker after the code and allergen edits.
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%0001005%'", home));

        // the server knows the pears by the new code
        ProductSearchReaderActivity search = Robolectric.buildActivity(ProductSearchReaderActivity.class, ProductSearchReaderActivity.buildIntent(home)).setup().get();
        ((ZBarScannerView) search.findViewById(R.id.preview)).scan("8580000000062", BarcodeFormat.EAN13);
        Backend.awaitStarted(ProductActivity.class);
    }

    @Test
    public void productScreenSendsReportsAndNutritionValues() throws Exception {
        MenuActivity home = ShopperSession.home();
        level(home, "A");
        // The product screen is opened through its notification Intent with key 1 instead of a
        // scan.
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, ProductActivity.buildFcmIntent("1", home)).setup().get();
        Backend.await(() -> product.findViewById(R.id.addNote) != null);
        Backend.idle();

        // a report of a wrong product
        product.findViewById(R.id.addNote).performClick();
        Backend.idle();
        // Backend.dialog returns the dialog that the note button opened. Its text field holds the
        // report.
        AlertDialog report = Backend.dialog();
        ((EditText) report.findViewById(R.id.valET)).setText("Zlá cena");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // The typed text and the marker must both be in one queued row, not split across two.
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%Zlá cena%' AND JSON LIKE '%0001004%'", home));

        // nutrition values from the first tab's editor
        ViewPager tabs = product.findViewById(R.id.pager);
        // Tab 0 is selected and the looper idled so that the fragment's view exists before its
        // edit button is looked up.
        tabs.setCurrentItem(0, false);
        Backend.idle();
        ((android.support.v4.app.Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.editB).performClick();
        ProductNutValEditorActivity values = Robolectric.buildActivity(ProductNutValEditorActivity.class, Backend.started(ProductNutValEditorActivity.class)).setup().get();
        RecyclerView rows = values.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() > 0);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et)).setText("5");
        shadowOf(values).clickMenuItem(R.id.action_done);
        // Done on the editor queues the value at once: the 5 typed in the first row appears as
        // ENERGY:5.
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%0001006%' AND JSON LIKE '%ENERGY:5%'", home));

        // testers and admins may add a code
        product.findViewById(R.id.addEan).performClick();
        // The add-code button starts the registration reader here because the admin level was set
        // at the start.
        assertNotNull(Backend.started(ProductRegisterEanActivity.class));
    }
}
