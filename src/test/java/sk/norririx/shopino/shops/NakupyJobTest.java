/*
 * Robolectric tests of the bills screens: a new bill with or without a receipt photo, a bill's
 * detail actions, the list's date filter, removal of old bills, and the near-me tab. Bills are
 * either made through NakupyNewItemActivity or seeded by the bill helper, which inserts the row
 * and queues it with SyncService. Backend.sync then sends the queued tasks, so serverBills can
 * read what the server holds. Activities are chained by taking the intent each click started from
 * the shadow and building the next activity from it, and the results of child screens are fed back
 * with receiveResult. The checks read NAKUPY_L through Contract URIs, Backend.tasks and the list's
 * bound rows.
 */
package sk.norririx.shopino.shops;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.DatePickerDialog;
import android.location.Location;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.databinding.NakupyFrameItemBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nakupy.NakupDetajlActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nakupy.new_item.NakupyNewItemActivity;
import sk.norririx.shopino.menu.nakupy.NakupyFrame;
import sk.norririx.shopino.menu.nakupy.NakupyLocFrame;
import sk.norririx.shopino.databinding.NakupyFrameItemByGpsBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;
import sk.norririx.shopino.utils.UtilsImage;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Purchases and bills, from the home tile.
 */
@RunWith(RobolectricTestRunner.class)
public class NakupyJobTest {

    /** Home tile: a new bill with a receipt photo is saved, sent to the server and listed; it opens in its detail. */
    @Test
    public void newBillWithPhotoFromHomeTile() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuActivity home = Backend.home(ctx);
        // The home screen's bills tile starts NakupyActivity, and the intent is checked by class
        // name before the screen is built from it.
        Backend.tile(home, R.id.billL).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NakupyActivity.class.getName(), next.getComponent().getClassName());
        NakupyActivity bills = Robolectric.buildActivity(NakupyActivity.class, next).setup().get();
        // commitB on the list starts the new-bill screen.
        bills.findViewById(R.id.commitB).performClick();
        Intent add = shadowOf(bills).getNextStartedActivity();
        assertEquals(NakupyNewItemActivity.class.getName(), add.getComponent().getClassName());

        // The new bill asks for a receipt photo at once: the camera fills the file, the crop screen returns it.
        NakupyNewItemActivity newBill = Robolectric.buildActivity(NakupyNewItemActivity.class, add).setup().get();
        // Building the new-bill screen alone, with no click, starts CropActivity for a result.
        ShadowActivity.IntentForResult cropRequest = shadowOf(newBill).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropRequest.intent).setup().get();
        // The crop screen in turn starts the camera for a result, with an EXTRA_OUTPUT uri.
        ShadowActivity.IntentForResult camera = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera itself is not run. A 40 by 60 JPEG is written into the file that
        // ShopsHome.fileOf maps the EXTRA_OUTPUT uri to, and RESULT_OK is sent with no data
        // because the photo is already in that file.
        try (OutputStream out = new FileOutputStream(ShopsHome.fileOf((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), ctx))) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(crop).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The wait holds until the crop view exists and yields a cropped image; only then is
        // commitB clicked.
        Backend.await(() -> crop.findViewById(R.id.cropImageView) != null
                && ((com.theartofdev.edmodo.cropper.CropImageView) crop.findViewById(R.id.cropImageView)).getCroppedImage() != null);
        crop.findViewById(R.id.commitB).performClick();
        Backend.await(crop::isFinishing);
        // The crop screen's result code and intent are handed back to the new-bill screen by hand.
        shadowOf(newBill).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        ((EditText) newBill.findViewById(R.id.nameET)).setText("Weekly shopping");
        ((EditText) newBill.findViewById(R.id.priceET)).setText("23.40");
        // With the name and price typed in, action_save must store the bill and finish the screen.
        shadowOf(newBill).clickMenuItem(R.id.action_save);
        assertTrue(newBill.isFinishing());
        List<BindingNAKUPY_L> saved = UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Weekly shopping'", BindingNAKUPY_L.class, ctx);
        assertEquals(1, saved.size());
        // SUMA is kept as text, and 23.40 parses to 23.4, compared within 1e-9.
        assertEquals(23.4, Double.parseDouble(saved.get(0).SUMA), 1e-9);
        assertTrue(saved.get(0).IMG.endsWith(".jpg"));
        String tasks = Backend.tasks(ctx);
        // The queued tasks must carry the quoted key NAKUP and SHOPINO-PARAGON.
        assertTrue(tasks, tasks.contains("\"NAKUP\"") && tasks.contains("SHOPINO-PARAGON"));

        Backend.sync();
        // After Backend.sync the bill's PK is set.
        assertNotNull(UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Weekly shopping'", BindingNAKUPY_L.class, ctx).get(0).PK);
        // The list screen, still alive, shows the bill once its row binds, and the first row is
        // the only bill.
        Backend.await(() -> !ShopsHome.bindings(bills.getWindow().getDecorView(), NakupyFrameItemBinding.class).isEmpty());
        NakupyFrameItemBinding row = ShopsHome.bindings(bills.getWindow().getDecorView(), NakupyFrameItemBinding.class).get(0);
        assertEquals("Weekly shopping", row.getBItem().NAZOV);
        row.getRoot().performClick();
        // Clicking the row starts NakupDetajlActivity.
        assertEquals(NakupDetajlActivity.class.getName(), shadowOf(bills).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new bill's date, shop, label and place (the picker's answer) go into the stored and queued bill; no photo taken. */
    @Test
    public void newBillDateShopLabelPlace() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.billL).performClick();
        NakupyActivity bills = Robolectric.buildActivity(NakupyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        bills.findViewById(R.id.commitB).performClick();
        NakupyNewItemActivity newBill = Robolectric.buildActivity(NakupyNewItemActivity.class, shadowOf(bills).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult cropRequest = shadowOf(newBill).getNextStartedActivityForResult();
        // Cancelling the crop request leaves the bill without a photo, which the empty IMG
        // confirms at the end.
        shadowOf(newBill).receiveResult(cropRequest.intent, Activity.RESULT_CANCELED, null);

        newBill.findViewById(R.id.dateB).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so MARCH is month index 2 for the picker and appears as
        // 03 in the stored date string.
        date.updateDate(2026, Calendar.MARCH, 7);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !date.isShowing());
        newBill.findViewById(R.id.shopB).performClick();
        AlertDialog shops = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second shop in the list is picked, and its id must be stored as SHOP_ID 101.
        shadowOf(shops.getListView()).performItemClick(1);
        newBill.findViewById(R.id.labelB).performClick();
        AlertDialog labels = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(labels.getListView()).performItemClick(0);
        // The label dialog takes a list click and is then confirmed with its positive button; its
        // first row is the label whose PORADIE is 1.
        labels.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !labels.isShowing());

        shadowOf(newBill).clickMenuItem(R.id.action_pick_place);
        ShadowActivity.IntentForResult picker = shadowOf(newBill).getNextStartedActivityForResult();
        assertEquals(PlacePicker.ACTION_PICK_PLACE, picker.intent.getAction());
        // The picker is answered directly with a Place. The bill takes the place's address as
        // NAZOV and its latitude as LAT, while the place's own name is not what is stored.
        shadowOf(newBill).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(PlacePicker.EXTRA_PLACE,
                new Place("Corner shop", "Obchodná 10, Bratislava", new LatLng(48.146, 17.1077))));
        shadowOf(newBill).clickMenuItem(R.id.action_save);

        // The query 1=1 reads all bills, and the only one here is this new bill.
        BindingNAKUPY_L saved = UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "1=1", BindingNAKUPY_L.class, ctx).get(0);
        assertEquals("Obchodná 10, Bratislava", saved.NAZOV);
        assertEquals(48.146, saved.LAT, 1e-9);
        assertEquals("101", saved.SHOP_ID);
        assertEquals(UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), "PORADIE=1", ModelNAKUPY_LABEL.class, ctx).get(0).PK, saved.LABELS);
        assertTrue(saved.DATUM_NAKUPU, saved.DATUM_NAKUPU.startsWith("2026-03-07"));
        assertTrue(android.text.TextUtils.isEmpty(saved.IMG));
        // The queued task carries SHOP_ID 101 as a JSON string.
        assertTrue(Backend.tasks(ctx).contains("\"SHOP_ID\":\"101\""));
    }

    /** A bill's detail: its image shared, the bill shared into a group, edited (kept as one bill on the server), deleted. */
    @Test
    public void billDetailShareEditDelete() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        // bill seeds a bill named Market, dated today, with no place, and queues it.
        bill(ctx, user, "Market", 0, "12.00", 0, 0);
        // A JPEG named receipt.jpg is written into the image folder so the share step has a file
        // to send.
        java.io.File photo = new java.io.File(UtilsImage.getImgDir(ctx), "receipt.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ModelGROUPS_L group = new ModelGROUPS_L();
        group.NAZOV = "Family";
        // The group's type is the first entry that StaticResGROUP_L_TYPE.build returns, and
        // ZODPOVEDNY is the user.
        group.TYP = StaticResGROUP_L_TYPE.build(ctx).get(0).PK;
        group.ZODPOVEDNY = user.shopinoId;
        ctx.getContentResolver().insert(Contract.GROUPS_L.buildUpdateUri(), group.buildContentValues());
        // The group is inserted locally and queued as new, and the sync below sends both the bill
        // and the group.
        SyncService.run(ctx, O_SetData.buildGroupNew(null, group));
        Backend.sync();
        BindingNAKUPY_L bill = UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Market'", BindingNAKUPY_L.class, ctx).get(0);
        // IMG is set only on this in-memory copy. The detail is opened from this object, so it
        // points at the photo written above.
        bill.IMG = "receipt.jpg";

        NakupDetajlActivity detail = Robolectric.buildActivity(NakupDetajlActivity.class, detailIntent(bill, ctx)).setup().get();
        shadowOf(detail).clickMenuItem(R.id.action_send);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The chooser's EXTRA_INTENT is the actual share: an ACTION_SEND whose stream uri comes
        // from the app's FileProvider authority.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("sk.norririx.shopino.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        shadowOf(detail).clickMenuItem(R.id.action_share_into_group);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(groups.getListView()).performItemClick(0);
        String groupPk = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "NAZOV='Family'", ModelGROUPS_L.class, ctx).get(0).PK;
        // Picking the first group sets the stored bill's GROUP_RID to that group's PK.
        assertEquals(groupPk, UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Market'", BindingNAKUPY_L.class, ctx).get(0).GROUP_RID);

        shadowOf(detail).clickMenuItem(R.id.action_edit);
        NakupyNewItemActivity edit = Robolectric.buildActivity(NakupyNewItemActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.nameET)).setText("Market Saturday");
        // After the edit is saved and synced, the server must still hold exactly one bill,
        // renamed, with its group sharing kept.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Backend.sync();
        List<BindingNAKUPY_L> onServer = serverBills(ctx);
        assertEquals(1, onServer.size());
        assertEquals("Market Saturday", onServer.get(0).NAZOV);
        assertEquals(groupPk, onServer.get(0).GROUP_RID);

        // The bill is read again after the edit, so the second detail gets its current values.
        bill = UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "DELETED=0", BindingNAKUPY_L.class, ctx).get(0);
        NakupDetajlActivity again = Robolectric.buildActivity(NakupDetajlActivity.class, detailIntent(bill, ctx)).setup().get();
        shadowOf(again).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete must finish the detail. Afterwards no local bill has DELETED=0,
        // and after sync serverBills, which drops deleted rows, is empty too.
        Backend.await(again::isFinishing);
        assertEquals(0, UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "DELETED=0", BindingNAKUPY_L.class, ctx).size());
        Backend.sync();
        assertEquals(0, serverBills(ctx).size());
    }

    /** A bill shared into a group that is no longer on the phone: the sharing is still removed. */
    @Test
    public void sharingIntoAGroupGoneIsRemoved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        bill(ctx, ShopsHome.user(ctx), "Market", 0, "12.00", 0, 0);
        BindingNAKUPY_L bill = UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Market'", BindingNAKUPY_L.class, ctx).get(0);
        bill.GROUP_RID = "GONE";
        // GONE matches no group on the phone, and it is written to the row by its _id.
        ctx.getContentResolver().update(Contract.NAKUPY_L.buildMainUri(), bill.buildContentValues(), "_id=" + bill._id, null);
        NakupDetajlActivity detail = Robolectric.buildActivity(NakupDetajlActivity.class, detailIntent(bill, ctx)).setup().get();
        shadowOf(detail).clickMenuItem(R.id.action_share_into_group);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // For a bill whose group is missing, the share action shows a dialog whose positive button
        // removes the sharing, and Backend.idle runs before the check.
        Backend.idle();
        // TextUtils.isEmpty accepts both null and an empty GROUP_RID.
        assertTrue(TextUtils.isEmpty(UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "NAZOV='Market'", BindingNAKUPY_L.class, ctx).get(0).GROUP_RID));
    }

    /** The date filter of the list, and removing the bills older than a date (on the server too). */
    @Test
    public void dateFilterAndRemoveOldBills() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        bill(ctx, user, "Today", 0, "5.00", 0, 0);
        bill(ctx, user, "Last month", 30, "7.00", 0, 0);
        // 3 * 365 days is about three years back.
        bill(ctx, user, "Three years ago", 3 * 365, "9.00", 0, 0);
        Backend.sync();
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.billL).performClick();
        NakupyActivity bills = Robolectric.buildActivity(NakupyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Only two of the three bills are listed at first.
        Backend.await(() -> names(bills).size() == 2);

        shadowOf(bills).clickMenuItem(R.id.action_cal_range);
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -40);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -20);
        ((DatePicker) range.findViewById(R.id.dateStart)).updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        ((DatePicker) range.findViewById(R.id.dateEnd)).updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH));
        // The range runs from 40 to 20 days back, so only the bill dated 30 days ago falls inside
        // it.
        range.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !range.isShowing());
        Backend.await(() -> names(bills).equals(Collections.singletonList("Last month")));

        shadowOf(bills).clickMenuItem(R.id.action_time_trash);
        DatePickerDialog older = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar year = Calendar.getInstance();
        year.add(Calendar.YEAR, -1);
        // The cutoff is one year back. The three-year-old bill is older and removed, while the
        // other two stay, both locally and on the server after sync.
        older.updateDate(year.get(Calendar.YEAR), year.get(Calendar.MONTH), year.get(Calendar.DAY_OF_MONTH));
        older.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> !older.isShowing());
        assertEquals(2, UtilDb.buildQueryArr(Contract.NAKUPY_L.buildMainUri(), "DELETED=0", BindingNAKUPY_L.class, ctx).size());
        // The removal is queued as a NAKUPY-CLEANUP task.
        assertTrue(Backend.tasks(ctx).contains("NAKUPY-CLEANUP"));
        Backend.sync();
        assertEquals(2, serverBills(ctx).size());
    }

    /** "Near me": after a fix the bills with a place are listed nearest first, with their sum in the header. */
    @Test
    public void billsNearMe() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        bill(ctx, user, "Kosice", 0, "4.00", 48.72, 21.258);
        bill(ctx, user, "Bratislava", 1, "6.00", 48.146, 17.1077);
        // Two bills have places and the third keeps 0, 0; only the two with places must appear in
        // the near list.
        bill(ctx, user, "No place", 2, "8.00", 0, 0);
        Backend.sync();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MenuActivity home = Backend.home(ctx);
        Backend.tile(home, R.id.billL).performClick();
        NakupyActivity bills = Robolectric.buildActivity(NakupyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = bills.findViewById(R.id.pager);
        // Page 3 of the pager holds locStartB, which starts the location search.
        pager.setCurrentItem(3);
        Backend.await(() -> ShopsHome.visibleView(bills.getWindow().getDecorView(), R.id.locStartB) != null);
        ShopsHome.visibleView(bills.getWindow().getDecorView(), R.id.locStartB).performClick();
        NakupyLocFrame near = null;
        // The NakupyLocFrame is looked up among the child fragments of the fragment tagged
        // NakupyFrame.TAG.
        for (Fragment f : bills.getSupportFragmentManager().findFragmentByTag(NakupyFrame.TAG).getChildFragmentManager().getFragments()) {
            if (f instanceof NakupyLocFrame) {
                near = (NakupyLocFrame) f;
            }
        }
        Location fix = new Location("fused");
        fix.setLatitude(48.15);
        fix.setLongitude(17.11);
        fix.setAccuracy(20);
        // The fix is delivered through the frame's locCallbacks field. It lies about 0.005 degrees
        // from the Bratislava bill and over 4 degrees of longitude from the Kosice one, so
        // Bratislava must come first.
        ShopsHome.deliver(near, "locCallbacks", fix);
        Backend.await(() -> ShopsHome.bindings(pager, NakupyFrameItemByGpsBinding.class).size() == 2);
        assertEquals("Bratislava", ShopsHome.bindings(pager, NakupyFrameItemByGpsBinding.class).get(0).getBItem().NAZOV);
        // The header sum is 4.00 plus 6.00, which gives 10.00; the 8.00 bill without a place is
        // not counted.
        assertTrue(Backend.texts(bills.getWindow().getDecorView()).contains("10.00"));
    }

    /** A bill as the new-bill screen stores and queues it, days old, at a place. */
    private static void bill(Context ctx, UserInfoHolder user, String name, int daysAgo, String sum, double lat, double lon) {
        BindingNAKUPY_L item = new BindingNAKUPY_L(ctx);
        item.NAZOV = name;
        item.SUMA = sum;
        item.LAT = lat;
        item.LON = lon;
        item.TYP = "M";
        item.KONTAKT = user.shopinoId;
        // DATUM_NAKUPU is now minus daysAgo whole days; for example, 30 days puts the date
        // 2,592,000,000 ms back.
        item.setDATUM_NAKUPU(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        ctx.getContentResolver().insert(Contract.NAKUPY_L.buildMainUri(), item.buildContentValues());
        // O_SetData.buildNew queues the bill for the server, and nothing is sent until
        // Backend.sync.
        SyncService.run(ctx, O_SetData.buildNew(item));
    }

    /** The bills the server holds for the user (not deleted), read as the list screen's download reads them. */
    private static List<BindingNAKUPY_L> serverBills(Context ctx) {
        List<BindingNAKUPY_L> out = new java.util.ArrayList<>();
        // The NAKUPY request with MODIF -2 returns rows that still carry DELETED, so rows flagged
        // as deleted are dropped here and deleted bills count as gone.
        for (BindingNAKUPY_L b : Backend.get(ctx, BindingNAKUPY_L.class, O_GetData.get("NAKUPY").addNParam("MODIF", -2))) {
            if (b.DELETED == 0) {
                out.add(b);
            }
        }
        return out;
    }

    /**
     * Calls NakupDetajlActivity.start from a bare Activity and returns the intent it started, so
     * the detail can be built from that intent with Robolectric.
     */
    private static Intent detailIntent(BindingNAKUPY_L bill, Context ctx) {
        Activity from = Robolectric.setupActivity(Activity.class);
        NakupDetajlActivity.start(bill, from);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Collects the names of the list rows that ShopsHome.shown yields, in that order. Callers
     * compare the whole list, so both count and order matter.
     */
    private static List<String> names(Activity bills) {
        List<String> out = new java.util.ArrayList<>();
        for (NakupyFrameItemBinding b : ShopsHome.shown(bills.getWindow().getDecorView(), NakupyFrameItemBinding.class)) {
            out.add(b.getBItem().NAZOV);
        }
        return out;
    }
}
