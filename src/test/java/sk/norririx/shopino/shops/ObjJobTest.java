/*
 * Robolectric tests that walk the orders feature from screen to screen. Each test first seeds a
 * user, login data and the order "00001" through ShopsHome. It then builds each activity from the
 * intent the previous screen started, because Robolectric only records started activities. The
 * first test goes from the home tile through the order list, the order detail, the pick-up code
 * screen and the item check, and then hands the code screen's result back to the detail by hand.
 * The second test opens the same detail twice, once before and once after the order's items are
 * removed on the server.
 */
package sk.norririx.shopino.shops;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemBinding;
import sk.norririx.shopino.databinding.ObjFrameItemBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.obj.ObjActivity;
import sk.norririx.shopino.menu.obj.ObjFrame;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivity;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailActivityQR;
import sk.norririx.shopino.menu.obj.detajl.ObjDetailFrameItems;
import sk.norririx.shopino.menu.obj.detajl.controll.ObjControllActivity;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders, from the home tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjJobTest {

    /** Home tile: the orders fetched on a swipe; an order's items, its pick-up code, the call, the item check. */
    @Test
    public void orderFromHomeTile() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        // Seed before building the home screen, so the list reached below holds exactly this one
        // order.
        ShopsHome.order(ctx, user, "00001");
        MenuActivity home = Backend.home(ctx);
        // Under Robolectric the click only records the intent, so the list activity is built from
        // it by hand.
        Backend.tile(home, R.id.objL).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ObjActivity.class.getName(), next.getComponent().getClassName());

        ObjActivity orders = Robolectric.buildActivity(ObjActivity.class, next).setup().get();
        ((ObjFrame) orders.getSupportFragmentManager().findFragmentByTag(ObjFrame.TAG)).onRefresh();
        View root = orders.getWindow().getDecorView();
        // One row is expected, matching the single seeded order; rows are checked through
        // Backend.await rather than read straight after setup.
        Backend.await(() -> ShopsHome.bindings(root, ObjFrameItemBinding.class).size() == 1);
        ObjFrameItemBinding row = ShopsHome.bindings(root, ObjFrameItemBinding.class).get(0);
        // NAZOV of the row's bound item is the shop name returned for the seeded order.
        assertEquals("Fresh Market Centrum", row.getBItem().NAZOV);
        row.getRoot().performClick();
        Intent detailIntent = Backend.started(ObjDetailActivity.class);

        ObjDetailActivity detail = Robolectric.buildActivity(ObjDetailActivity.class, detailIntent).setup().get();
        // The seeded order is expected to show two item rows in its detail.
        Backend.await(() -> ShopsHome.bindings(detail.getWindow().getDecorView(), ObjDetailFrameItemsItemBinding.class).size() == 2);
        shadowOf(detail).clickMenuItem(R.id.action_qr);
        // The code screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult. qrIntent is kept to pass the result back to the detail
        // at the end.
        ShadowActivity.IntentForResult qrIntent = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ObjDetailActivityQR.class.getName(), qrIntent.intent.getComponent().getClassName());

        ObjDetailActivityQR qr = Robolectric.buildActivity(ObjDetailActivityQR.class, qrIntent.intent).setup().get();
        // Granted before the call item is clicked, so the click can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(qr).clickMenuItem(R.id.action_tell);
        assertEquals(Intent.ACTION_CALL, shadowOf(qr).getNextStartedActivity().getAction());
        shadowOf(qr).clickMenuItem(R.id.action_mc);
        ObjControllActivity check = Robolectric.buildActivity(ObjControllActivity.class, shadowOf(qr).getNextStartedActivity()).setup().get();
        View checkRoot = check.getWindow().getDecorView();
        // The item check screen lists the same two items as the detail.
        Backend.await(() -> ShopsHome.bindings(checkRoot, ObjDetailFrameItemsItemBinding.class).size() == 2);

        // The order is picked up: the code screen closes with the order, the detail shows it finished.
        BindingOBJ_L done = row.getBItem();
        // Changes the row's bound item in place; with STAV 9 the returned order is expected to
        // have PreviewType.FINISHED.
        done.STAV = 9;
        // refreshObjL is static and takes the order and a context, not the screen; the open code
        // screen is still expected to finish.
        ObjDetailActivityQR.refreshObjL(done, ctx);
        Backend.await(qr::isFinishing);
        // Passes the code screen's result code and intent to the detail by hand, since separately
        // built activities do not get each other's results.
        shadowOf(detail).receiveResult(qrIntent.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertEquals(BindingOBJ_L.PreviewType.FINISHED, ((BindingOBJ_L) shadowOf(qr).getResultIntent().getSerializableExtra("data")).getPreviewType());
    }

    /** Items the order no longer has on the server leave its detail when it is opened again. */
    @Test
    public void itemsGoneFromTheOrderLeaveItsDetail() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = ShopsHome.user(ctx);
        ShopsHome.loginData(ctx, user);
        ShopsHome.order(ctx, user, "00001");
        // The first, and only, order listed for the user is the one seeded above.
        BindingOBJ_L order = ShopsHome.orders(ctx, user).get(0);
        // The detail intent is built directly, with the payment type looked up by the order's
        // TYP_UHRADY key, skipping the tile and the list.
        Intent open = ObjDetailActivity.buildIntent(BindingTYPY_UHRADY.getByPK(order.TYP_UHRADY, ctx), order, ctx);
        View first = Robolectric.buildActivity(ObjDetailActivity.class, open).setup().get().getWindow().getDecorView();
        Backend.await(() -> ShopsHome.bindings(first, ObjDetailFrameItemsItemBinding.class).size() == 2);

        // Backend.set sends a remove built from the order's PK between the two opens.
        Backend.set(ctx, O_SetData.buildRemove(order.PK));
        // The same intent opens a fresh detail. The items fragment is picked out by type, since no
        // tag is used to find it here.
        ObjDetailFrameItems items = (ObjDetailFrameItems) Robolectric.buildActivity(ObjDetailActivity.class, open).setup().get()
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ObjDetailFrameItems).findFirst().get();
        // No rows on the second open shows that the detail reloads its items and does not keep the
        // two from the first open.
        Backend.await(() -> ShopsHome.bindings(items.getView(), ObjDetailFrameItemsItemBinding.class).isEmpty());
    }
}
