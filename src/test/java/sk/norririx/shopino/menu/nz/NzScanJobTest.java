/*
 * Adds items by scanning codes in NzoScannerActivityV2, with the camera reader played by
 * ZBarScannerView.scan. The scanner asks for CAMERA first; refusing closes it, and granting keeps
 * it open. A known code leads to the item editor, and saving there sends the result back to the
 * scanner, which then finishes. An unknown code leads to an offer dialog only on its second miss
 * in a row, and accepting opens the editor for a new item carrying that code. The helpers grant
 * the camera and run queued work before each scan.
 */
package sk.norririx.shopino.menu.nz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.scanner.NzoScannerActivityV2;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a code into a list: the camera permission, the product lookup, the editor, and the
 * offer to register a code the server does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class NzScanJobTest {

    /**
     * Application context for Backend and NzTestSupport.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The list's scanner button; a known code is looked up, edited and saved into the list. */
    @Test
    public void scannedCodeBecomesAnItem() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        // The scanner FAB starts NzoScannerActivityV2, and its intent is built next.
        NzTestSupport.clickFab(nzo, R.id.scannerB);

        Intent scanIntent = Backend.started(NzoScannerActivityV2.class);
        NzoScannerActivityV2 scanner = Robolectric.buildActivity(NzoScannerActivityV2.class, scanIntent).setup().get();
        grantCamera(scanner);
        // scan returns true when the reader accepted the code; the lookup then starts the editor.
        assertTrue(scan(scanner, "8580000000017"));

        // awaitStarted is used because the editor starts only after the lookup answers.
        Intent editIntent = Backend.awaitStarted(NzoItemEditActivity.class);
        NzoItemEditActivity editor = Robolectric.buildActivity(NzoItemEditActivity.class, editIntent).setup().get();
        // The editor is saved unchanged, so the item takes the looked-up values.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        // The editor's result goes back to the scanner, which then finishes.
        shadowOf(scanner).receiveResult(editIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(scanner.isFinishing());

        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        BindingNZ_O item = NzoActivity.getNzo(false, nzo).get(0);
        assertEquals("8580000000017", item.EAN);
        // The item keeps both the scanned code as EAN and KOD_ID "1".
        assertEquals("1", item.KOD_ID);
        Backend.synced(ctx);
    }

    /** Refusing the camera closes the scanner. */
    @Test
    public void refusedCameraClosesTheScanner() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoScannerActivityV2 scanner = Robolectric.buildActivity(NzoScannerActivityV2.class,
                NzoScannerActivityV2.buildIntent(nzl.PK_INNER, 0, user.shopinoId, ctx)).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        // Refusing the permission finishes the scanner straight away.
        Backend.answerPermissions(scanner, false);
        assertTrue(scanner.isFinishing());
    }

    /**
     * An unknown code is offered for registration only when it misses twice in a row (another
     * code between the misses starts the count again; codes under four characters are not sent);
     * the offer opens the editor with the code for a new item.
     */
    @Test
    public void unknownCodeOfferedAfterTheSecondMiss() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoScannerActivityV2 scanner = Robolectric.buildActivity(NzoScannerActivityV2.class,
                NzoScannerActivityV2.buildIntent(nzl.PK_INNER, 0, user.shopinoId, ctx)).setup().get();
        grantCamera(scanner);
        String unknown = "2000000000001";

        // A three-character code is accepted by the reader but not sent, so it neither counts as a
        // miss nor breaks the run.
        assertTrue(scan(scanner, "123"));
        assertTrue(scan(scanner, unknown));
        // A different code between two misses of the same code restarts the count; scan is retried
        // until the reader accepts it.
        Backend.await(() -> scan(scanner, "2000000000002"));
        Backend.await(() -> scan(scanner, unknown));
        // One miss since the reset is not enough, so no dialog has shown yet.
        assertNull(ShadowDialog.getLatestDialog());
        Backend.await(() -> scan(scanner, unknown));
        // The second miss in a row brings up the offer to register the code.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        // While the offer is shown the reader is paused, so scan returns false.
        assertFalse(scan(scanner, unknown));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        Intent register = Backend.started(NzoItemEditActivity.class);
        NzoItemEditActivity editor = Robolectric.buildActivity(NzoItemEditActivity.class, register).setup().get();
        ((EditText) editor.findViewById(R.id.nameET)).setText("Home-made jam");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        // The new item saved through the offer carries the unknown code as its EAN.
        assertEquals(unknown, NzTestSupport.item(ctx, nzl, "Home-made jam").EAN);
        shadowOf(scanner).receiveResult(register, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(scanner.isFinishing());
    }

    /**
     * Grants the camera and checks that the scanner stays open, the opposite of the refusal case.
     */
    private static void grantCamera(Activity scanner) {
        Backend.answerPermissions(scanner, true);
        assertFalse(scanner.isFinishing());
    }

    /** The camera sees a code (false while the reader is paused). */
    private static boolean scan(Activity scanner, String code) {
        Backend.idle();
        return ((ZBarScannerView) scanner.findViewById(R.id.preview)).scan(code, BarcodeFormat.EAN13);
    }
}
