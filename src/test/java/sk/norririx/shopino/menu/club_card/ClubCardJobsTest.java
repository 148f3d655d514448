/*
 * Three Robolectric tests drive the club-card screens one activity at a time: each step clicks a
 * view, takes the intent that click started from Backend.started, and builds the next activity
 * from it. Results from the scanner, code-format and camera screens go back to the editor by hand
 * through receiveResult. The tests check the outcome in the provider tables for cards (KK) and
 * pending uploads (UPLOAD_TASK). Backend.sync then sends the queued uploads, and afterwards none
 * should be left in a state other than 2. The third test skips the screens and calls the editor's
 * retained holder directly.
 */
package sk.norririx.shopino.menu.club_card;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.menu.infocenter.FaqMessageActivity;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkyActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.club_card.editor.CCCodeChoiceActivity;
import sk.norririx.shopino.menu.club_card.editor.CCReaderActivity;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorActivity;
import sk.norririx.shopino.menu.club_card.editor.ClubCardEditorRetain;
import sk.norririx.shopino.menu.club_card.editor.ClubCardTypesSelectorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.KKImgHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.OnFinishCallback;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android_help_library.provider.UtilDb;
import view.CodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test in the class gets the file-descriptor decoder shadow, because the card screens show
 * the type picture and the front photo from files.
 */
@Config(shadows = ShadowFileImageDecoder.class)
@RunWith(RobolectricTestRunner.class)
public class ClubCardJobsTest {

    /**
     * The order of steps matters, since each screen is built from the intent that the previous
     * click started.
     */
    @Test
    public void newCardIsScannedPhotographedSavedAndShownAsBarcode() throws Exception {
        MenuActivity home = ShopperSession.home();
        // Camera and storage permissions are granted on the application before any card screen is
        // built.
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClubCardActivity cards = Robolectric.buildActivity(ClubCardActivity.class, ShopperSession.drawer(home, R.id.action_club_card)).setup().get();
        cards.findViewById(R.id.addB).performClick();
        // The add button starts the type selector, and its intent is picked up here to build that
        // screen.
        ClubCardTypesSelectorActivity types = Robolectric.buildActivity(ClubCardTypesSelectorActivity.class, Backend.started(ClubCardTypesSelectorActivity.class)).setup().get();
        // The rows of page 0 arrive after the type list is loaded, so the row lookup is retried in
        // await until it finds the name.
        RecyclerView list = ShopperSession.page(types.findViewById(R.id.pager), 0);
        Backend.await(() -> ShopperSession.row(list, "Fresh Market Klub") != null);
        // the type's picture (the new card's front) has come with the list
        File typeImage = ImageLoader.getImageFile("kk-1", types);
        // The click waits for the type picture to exist on disk, so the editor opens after the
        // download has finished.
        Backend.await(typeImage::exists);
        ShopperSession.row(list, "Fresh Market Klub").performClick();
        // Picking a type finishes the selector, and the editor is then built from the intent it
        // started.
        assertTrue(types.isFinishing());
        ClubCardEditorActivity editor = Robolectric.buildActivity(ClubCardEditorActivity.class, Backend.started(ClubCardEditorActivity.class)).setup().get();

        // the number from the scanner
        editor.findViewById(R.id.scannerB).performClick();
        Intent scan = Backend.started(CCReaderActivity.class);
        CCReaderActivity reader = Robolectric.buildActivity(CCReaderActivity.class, scan).setup().get();
        // scan() hands the reader view the 13-digit number as EAN13 and returns true when it is
        // taken; the reader then finishes with its result.
        assertTrue(((ZBarScannerView) reader.findViewById(R.id.preview)).scan("2000000012345", BarcodeFormat.EAN13));
        assertTrue(reader.isFinishing());
        // Robolectric does not pass results between activities, so the reader's result code and
        // intent reach the editor as the result of the scan intent.
        shadowOf(editor).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        assertEquals("2000000012345", ((TextView) editor.findViewById(R.id.numberET)).getText().toString());

        // the code format chosen from the ones that fit the number
        editor.findViewById(R.id.codeFormat).performClick();
        Intent formats = Backend.started(CCCodeChoiceActivity.class);
        CCCodeChoiceActivity choice = Robolectric.buildActivity(CCCodeChoiceActivity.class, formats).setup().get();
        RecyclerView formatList = choice.findViewById(R.id.recyclerView);
        // The list of fitting formats fills after the screen opens, so the CODE 128 row is awaited
        // before it is clicked.
        Backend.await(() -> ShopperSession.row(formatList, "CODE 128") != null);
        ShopperSession.row(formatList, "CODE 128").performClick();
        // As with the scan, the choice screen's result is handed to the editor for the formats
        // intent, and the label then shows the chosen format.
        shadowOf(editor).receiveResult(formats, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("CODE 128", ((TextView) editor.findViewById(R.id.codeFormatTV)).getText().toString());

        // the front photo from the camera
        editor.findViewById(R.id.frontL).performClick();
        // The front tile opens a dialog, and its camera entry starts CropActivity; the test writes
        // the photo itself instead of taking one.
        Backend.dialog().findViewById(R.id.camPick).performClick();
        Intent camera = Backend.started(CropActivity.class);
        File photo = new File(editor.getFilesDir(), "front.jpg");
        // An 80 by 50 JPEG at quality 90 goes into the app's files folder, and the stream is
        // closed before the editor reads the file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo's path goes to the editor in the originFile extra, with result code 100, as
        // the crop screen's result.
        shadowOf(editor).receiveResult(camera, 100, new Intent().putExtra("originFile", photo.getAbsolutePath()));

        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        // Exactly one card row holds the scanned number with type KK01, the type picked in the
        // selector.
        assertEquals(1, ShopperSession.count(Contract.KK.buildMainUri(), "EAN='2000000012345' AND TYP_KK='KK01'", editor));
        // Saving also queues one upload task whose JSON carries KK-MANAGE.
        assertEquals(1, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "JSON LIKE '%KK-MANAGE%'", editor));

        // the card's barcode is drawn
        ClubCardOverview overview = Robolectric.buildActivity(ClubCardOverview.class, Backend.started(ClubCardOverview.class)).setup().get();
        CodeView code = overview.findViewById(R.id.ean);
        // The barcode is drawn off the main thread, so the test waits until the image view has a
        // drawable.
        Backend.await(() -> code.getImageView().getDrawable() != null);
        Backend.sync();
        assertEquals(0, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "STATE<>2", editor));
    }

    @Test
    public void overviewLeadsOnAndKeepsFavouriteShareAndDelete() throws Exception {
        MenuActivity home = ShopperSession.home();
        // Shops, branches and card types are loaded the way a login loads them, before the card is
        // seeded.
        ShopperSession.catalogue(home);
        String me = SPref.getInstance(home).getUserHolder().shopinoId;
        BindingKlubKarta card = new BindingKlubKarta();
        card.NAZOV = "Fresh Market Klub";
        card.TYP_KK = "KK01";
        card.EAN = "2000000012346";
        card.CODE_FORMAT = "EAN 13";
        // The card belongs to the stored user, and makeFilter is called before the content values
        // are built.
        card.KONTAKT = me;
        card.makeFilter();
        home.getContentResolver().insert(Contract.KK.buildMainUri(), card.buildContentValues());
        // The card is stored locally and also sent through SyncService, so the list's fetch finds
        // it on the server too.
        SyncService.run(home, O_SetData.build(card));
        Backend.sync();
        ContentValues group = new ContentValues();
        group.put("PK_INNER", "G-FAMILY");
        group.put("NAZOV", "Rodina");
        group.put("TYP", "SHOPINO-GRP-FAMILY");
        group.put("DELETED", 0);
        // The one local group, inserted through the update URI, is the only entry the share dialog
        // will offer.
        home.getContentResolver().insert(Contract.GROUPS_L.buildUpdateUri(), group);

        ClubCardActivity cards = Robolectric.buildActivity(ClubCardActivity.class, ShopperSession.drawer(home, R.id.action_club_card)).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(list, "Fresh Market Klub") != null);
        // the cards fetched as the list opens are in before the card is changed
        Backend.await(() -> !((SwipeRefreshLayout) cards.findViewById(R.id.swipeContainer)).isRefreshing());
        ShopperSession.row(list, "Fresh Market Klub").performClick();
        ClubCardOverview overview = Robolectric.buildActivity(ClubCardOverview.class, Backend.started(ClubCardOverview.class)).setup().get();

        // the barcode full screen
        overview.findViewById(R.id.ean).performClick();
        EanPreviewActivity full = Robolectric.buildActivity(EanPreviewActivity.class, Backend.started(EanPreviewActivity.class)).setup().get();
        CodeView big = full.findViewById(R.id.ean);
        Backend.await(() -> big.getImageView().getDrawable() != null);
        // a format the view has no writer for is reported as not drawn
        String[] failed = new String[1];
        big.setCallback(new CodeView.OnEanLoadCallback() {
            @Override
            public void onEanLoadOK() {
            }

            @Override
            public void onEanLoadERR(String code, String format) {
                failed[0] = format;
            }
        });
        // MAXICODE is asked for at size 300 so that the error callback fires with that format's
        // name.
        big.loadData(300, "2000000012346", com.google.zxing.BarcodeFormat.MAXICODE);
        Backend.await(() -> "MAXICODE".equals(failed[0]));
        // Each link of the overview starts its own screen: branches, purchases and help.
        overview.findViewById(R.id.md).performClick();
        assertNotNull(Backend.started(PrevadzkyActivity.class));
        overview.findViewById(R.id.bill).performClick();
        assertNotNull(Backend.started(NakupyActivity.class));
        shadowOf(overview).clickMenuItem(R.id.action_help);
        assertNotNull(Backend.started(FaqMessageActivity.class));

        shadowOf(overview).clickMenuItem(R.id.action_favorite);
        // Marking the card as favourite sets FAV above zero on its row.
        assertEquals(1, ShopperSession.count(Contract.KK.buildMainUri(), "EAN='2000000012346' AND FAV>0", home));
        shadowOf(overview).clickMenuItem(R.id.action_share);
        // The share dialog lists exactly one entry, the family group, and picking it stores
        // G-FAMILY in GROUP_SHARE.
        Backend.await(() -> Backend.dialog().getListView().getChildCount() == 1);
        Backend.dialog().getListView().performItemClick(Backend.dialog().getListView().getChildAt(0), 0, 0);
        Backend.idle();
        assertEquals(1, ShopperSession.count(Contract.KK.buildMainUri(), "EAN='2000000012346' AND GROUP_SHARE='G-FAMILY'", home));

        shadowOf(overview).clickMenuItem(R.id.action_delete);
        Backend.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertTrue(overview.isFinishing());
        // Deleting closes the overview and keeps the row with DELETED=1 instead of removing it.
        assertEquals(1, ShopperSession.count(Contract.KK.buildMainUri(), "EAN='2000000012346' AND DELETED=1", home));
        Backend.sync();
        // After sync, every task queued by favourite, share and delete has reached state 2.
        assertEquals(0, ShopperSession.count(Contract.UPLOAD_TASK.buildMainUri(), "STATE<>2", home));
    }

    @Test
    public void textEditWithoutNewImageReachesTheLocalCard() throws Exception {
        MenuActivity home = ShopperSession.home();
        BindingKlubKarta card = new BindingKlubKarta();
        card.NAZOV = "Fresh Market Klub";
        card.TYP_KK = "KK01";
        card.EAN = "2000000012347";
        card.CODE_FORMAT = "EAN 13";
        // as a card fetched from the server: its local key is the server's
        card.PK = card.PK_INNER = Backend.set(home, O_SetData.build(card)).getPK();
        home.getContentResolver().insert(Contract.KK.buildMainUri(), card.buildContentValues());
        // The card is read back from the provider so the edit starts from the stored row with all
        // its columns.
        BindingKlubKarta stored = UtilDb.buildQueryArr(Contract.KK.buildMainUri(), "EAN='2000000012347'", BindingKlubKarta.class, home).get(0);
        stored.NAZOV = "Fresh Market Gold";

        // The holder reports back through a callback, and outcome stays null until one of its two
        // methods runs.
        final String[] outcome = new String[1];
        ClubCardEditorRetain retain = ClubCardEditorRetain.getHolder(home);
        retain.setCallback(new OnFinishCallback() {
            @Override
            public void onOK() {
                outcome[0] = "OK";
            }

            @Override
            public void onERR(String msg) {
                outcome[0] = "ERR " + msg;
            }
        });
        // KKImgHolder is built from the stored card itself, so the edit carries only the new name
        // and no new image.
        retain.editKK(stored, new KKImgHolder(stored), home.getApplicationContext());
        Backend.await(() -> outcome[0] != null);
        assertEquals("OK", outcome[0]);
        // One local row now carries the new name under the same number.
        assertEquals(1, ShopperSession.count(Contract.KK.buildMainUri(), "EAN='2000000012347' AND NAZOV='Fresh Market Gold'", home));
    }
}
