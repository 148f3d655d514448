/*
 * Drives the voucher screens end to end under Robolectric, starting from the home screen that
 * ShopperSession.home gives. One test scans an unknown and then a known code, finds the new
 * voucher on the first pager page and uses it, then checks the stored state locally and again
 * after wiping the table and fetching vouchers anew. Another seeds a past-dated voucher and
 * expects that opening the voucher list rewrites its state, then follows the second pager page
 * into a per-partner list. The last seeds a voucher ending one year less a day from now and
 * expects its row to show that end date in long form.
 */
package sk.norririx.shopino.menu.voucher;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.voucher.detail.VoucherDetailActivity;
import sk.norririx.shopino.menu.voucher.md.VouchersByMdActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;
import tk.velsato.android_help_library.utils.UtilsDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest {

    @Test
    public void scannedVoucherIsListedAndUsed() throws Exception {
        final MenuActivity home = ShopperSession.home();
        // The camera permission is granted before any screen is built, because the reader created
        // below shows a ZBarScannerView camera preview.
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        VouchersActivity vouchers = Robolectric.buildActivity(VouchersActivity.class, ShopperSession.drawer(home, R.id.voucher)).setup().get();
        // The reader is not opened directly: this click starts it, and Backend.started hands back
        // the intent the click produced so the reader is built with exactly that intent.
        vouchers.findViewById(R.id.commitB0).performClick();
        final VoucherReaderActivity reader = Robolectric.buildActivity(VoucherReaderActivity.class, Backend.started(VoucherReaderActivity.class)).setup().get();
        ZBarScannerView camera = reader.findViewById(R.id.preview);
        // a code the server doesn't know is told, and the reader takes the next one
        assertTrue(camera.scan("NOSUCH99", BarcodeFormat.CODE128));
        Backend.await(() -> "Kupon sa nenaziel".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(camera.scan("SWEET10", BarcodeFormat.CODE128));
        // Registering the known code is expected to close the reader and to start the voucher
        // detail screen, whose intent is kept for the use step.
        Backend.await(reader::isFinishing);
        Intent detail = Backend.started(VoucherDetailActivity.class);

        // the registered voucher is listed among the valid ones
        RecyclerView valid = ShopperSession.page(vouchers.findViewById(R.id.pager), 0);
        // The row is looked up by the voucher's displayed text and may only appear once the list
        // has loaded, hence the wait rather than a direct check.
        Backend.await(() -> ShopperSession.row(valid, "10 % na sladkosti") != null);

        // using it changes its state here and on the server
        VoucherDetailActivity shown = Robolectric.buildActivity(VoucherDetailActivity.class, detail).setup().get();
        shown.findViewById(R.id.use).performClick();
        // A single click on use must already finish the detail screen, with no confirmation step
        // in between.
        assertTrue(shown.isFinishing());
        // Exactly one SWEET10 row is expected to carry state 00076 locally right after the use,
        // before anything is sent.
        assertEquals(1, ShopperSession.count(Contract.VOUCHER.buildMainUri(), "SKRATKA='SWEET10' AND STAV='00076'", home));
        Backend.sync();
        // The selection "1=1" matches every row, so the local voucher table is emptied; the fetch
        // that follows can only refill it from the server, and the repeated count then proves the
        // server holds the same state.
        home.getContentResolver().delete(Contract.VOUCHER.buildUpdateUri(), "1=1", null);
        Backend.fetch(callback -> LoginRetain.fetchVoucher(SPref.getInstance(home).getUserHolder(), home, callback));
        assertEquals(1, ShopperSession.count(Contract.VOUCHER.buildMainUri(), "SKRATKA='SWEET10' AND STAV='00076'", home));
    }

    @Test
    public void partnerPageOpensThePartnersVouchersAndOldOnesExpire() throws Exception {
        final MenuActivity home = ShopperSession.home();
        // Vouchers are fetched first so that the partner page later has server data; the seeded
        // row is inserted afterwards so the fetch cannot overwrite it.
        Backend.fetch(callback -> LoginRetain.fetchVoucher(SPref.getInstance(home).getUserHolder(), home, callback));
        ContentValues old = new ContentValues();
        old.put("PK", "V9");
        old.put("NAZOV", "Old");
        old.put("STAV", "00075");
        // A validity end far in the past; the row starts in state 00075.
        old.put("PLATNOST_DO", "2000-01-01");
        home.getContentResolver().insert(Contract.VOUCHER.buildMainUri(), old);

        VouchersActivity vouchers = Robolectric.buildActivity(VouchersActivity.class, ShopperSession.drawer(home, R.id.voucher)).setup().get();
        // Merely building the voucher screen must move the past-dated row from state 00075 to
        // 00078, with no click needed.
        assertEquals(1, ShopperSession.count(Contract.VOUCHER.buildMainUri(), "PK='V9' AND STAV='00078'", home));
        RecyclerView partners = ShopperSession.page(vouchers.findViewById(R.id.pager), 1);
        ((View) partners.findViewById(R.id.image).getParent()).performClick();
        VouchersByMdActivity byShop = Robolectric.buildActivity(VouchersByMdActivity.class, Backend.started(VouchersByMdActivity.class)).setup().get();
        RecyclerView list = byShop.findViewById(R.id.recyclerView);
        Backend.await(() -> ShopperSession.row(list, "na nákup nad 20") != null);
    }

    @Test
    public void voucherValidForAYearShowsItsEndDate() throws Exception {
        final MenuActivity home = ShopperSession.home();
        // The end date is computed from the current clock, so it is always one year less a day
        // ahead of the test run and never lies in the past.
        Calendar until = Calendar.getInstance();
        until.add(Calendar.YEAR, 1);
        until.add(Calendar.DAY_OF_MONTH, -1);
        ContentValues year = new ContentValues();
        year.put("PK", "V8");
        year.put("NAZOV", "Ročný");
        year.put("STAV", "00075");
        // UtilDate.toDateString turns the millisecond value into the text form stored in
        // PLATNOST_DO.
        year.put("PLATNOST_DO", UtilDate.toDateString(until.getTimeInMillis()));
        home.getContentResolver().insert(Contract.VOUCHER.buildMainUri(), year);

        VouchersActivity vouchers = Robolectric.buildActivity(VouchersActivity.class, ShopperSession.drawer(home, R.id.voucher)).setup().get();
        RecyclerView valid = ShopperSession.page(vouchers.findViewById(R.id.pager), 0);
        Backend.await(() -> ShopperSession.row(valid, "Ročný") != null);
        // The row's combined text must contain the same instant formatted by
        // UtilsDateFormat.getLongD, so the stored date and the displayed one have to agree to the
        // day.
        assertTrue(Backend.texts(ShopperSession.row(valid, "Ročný")).contains(UtilsDateFormat.getLongD(until.getTimeInMillis())));
    }
}
