/*
 * Robolectric tests of the list screen's checks, built on NzTestSupport, which creates lists and
 * items, opens NzoActivity and clicks its rows and floating buttons. Each test opens a child
 * activity from the intent that NzoActivity started, acts in it, then reads the outcome back from
 * the list, the stored items or the provider. swipe reaches ItemTouchHelper's private callback by
 * reflection so a swipe can be reported without touch events.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.databinding.NzoFrameItemBaseBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.ShopperSession;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzoControllActivity;
import sk.norririx.shopino.menu.product_search.LastOrdersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.ImagePreviewJokeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list's checks: the favourites control (swipe to put back on the list), the inventory of
 * company lists, and the products bought before.
 */
@RunWith(RobolectricTestRunner.class)
public class NzControlJobTest {

    /**
     * Application context shared by the support helpers, Backend and the provider queries.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Control: a favourite swiped right goes back on the list, one swiped left stays off. */
    @Test
    public void controlPutsSwipedFavouritesBack() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Eggs");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        // Each item is first made a favourite, then removed, so the list empties while both
        // favourites remain for the control.
        for (String name : new String[]{"Milk", "Eggs"}) {
            NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, name, R.id.addFavB);
            NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, name, R.id.removeB);
        }
        Backend.await(() -> NzoActivity.getNzo(false, nzo).isEmpty());

        NzTestSupport.clickFab(nzo, R.id.controllB);
        Intent controlIntent = Backend.started(NzoControllActivity.class);
        NzoControllActivity control = Robolectric.buildActivity(NzoControllActivity.class, controlIntent).setup().get();
        RecyclerView favourites = control.findViewById(R.id.recyclerView);
        // Both removed favourites are offered by the control.
        Backend.await(() -> favourites.getAdapter().getItemCount() == 2);
        swipe(favourites, "Milk", ItemTouchHelper.RIGHT);
        swipe(favourites, "Eggs", ItemTouchHelper.LEFT);
        // Each swipe takes its row out of the adapter, whichever direction.
        assertEquals(0, favourites.getAdapter().getItemCount());
        control.findViewById(R.id.commitB0).performClick();
        assertTrue(control.isFinishing());
        // Robolectric does not return a finished activity's result to its caller, so the control's
        // result is handed to the list explicitly.
        shadowOf(nzo).receiveResult(controlIntent, shadowOf(control).getResultCode(), shadowOf(control).getResultIntent());

        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        assertEquals("Milk", NzoActivity.getNzo(false, nzo).get(0).NAZOV);
        // The item swiped left stays off the list, with NAKUPIT 0.
        assertEquals(0, NzTestSupport.item(ctx, nzl, "Eggs").NAKUPIT);
        Backend.synced(ctx);
    }

    /**
     * Inventory, offered only for lists of company (and restaurant) groups: a favourite counted
     * under its minimum goes back on the list once the server has processed the count.
     */
    @Test
    public void inventoryOfCompanyList() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L own = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity ownList = NzTestSupport.open(ctx, user, own);
        // A private list has no inventory button; only a company group's list shows it.
        assertEquals(View.GONE, NzTestSupport.fabItem(ownList, R.id.invB).getVisibility());

        BindingGROUPS_L bistro = NzTestSupport.companyGroup(ctx);
        BindingNZ_L nzl = NzTestSupport.newGroupList(ctx, user, bistro.PK_INNER, "Kitchen", "Flour:5");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        // The favourite must exist and be off the list before inventory offers it for counting.
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Flour", R.id.addFavB);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Flour", R.id.removeB);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).isEmpty());
        assertEquals(View.VISIBLE, NzTestSupport.fabItem(nzo, R.id.invB).getVisibility());

        NzTestSupport.clickFab(nzo, R.id.invB);
        NzoInvActivity inv = Robolectric.buildActivity(NzoInvActivity.class, Backend.started(NzoInvActivity.class)).setup().get();
        RecyclerView counted = inv.findViewById(R.id.recyclerView);
        Backend.await(() -> counted.getAdapter().getItemCount() == 1);
        // layout makes the rows exist as children so the first can be clicked.
        NzTestSupport.layout(counted).getChildAt(0).performClick();
        Backend.idle();
        AlertDialog count = (AlertDialog) ShadowDialog.getLatestDialog();
        // Enters a count of 2 in the dialog's text field.
        Backend.find(count.getWindow().getDecorView(), EditText.class).setText("2");
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // A counted item leaves the inventory list.
        assertEquals(0, counted.getAdapter().getItemCount());
        inv.findViewById(R.id.commitB0).performClick();
        assertTrue(inv.isFinishing());
        assertEquals(inv.getString(R.string.inv_commit_msg), ShadowToast.getTextOfLatestToast());

        Backend.synced(ctx);
        // The list is fetched by its server PK, not PK_INNER, to bring back the server's
        // processing of the count.
        NotifiResolvService.fetchNZO(NzTestSupport.list(ctx, nzl.PK_INNER).PK, ctx);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        // POCET is stored as text; 3 is the 5 given with Flour in newGroupList minus the counted
        // 2.
        assertEquals(3.0, Double.parseDouble(NzTestSupport.item(ctx, nzl, "Flour").POCET), 0.001);
    }

    /** Bought before: the products of ticked items are offered; a pick opens the editor for the list. */
    @Test
    public void lastOrdersOfferTickedProducts() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Bread");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        // Bread gets KOD_ID 1 and is ticked below (CHECK 1), the two steps after which it appears
        // among the bought products.
        Backend.set(ctx, new O_SetData("NZO-MANAGE").addParam("PK", NzTestSupport.item(ctx, nzl, "Bread").PK).addParam("KOD_ID", "1"));
        Backend.set(ctx, new O_SetData("NZO-CHECK").addParam("PK", NzTestSupport.item(ctx, nzl, "Bread").PK).addParam("CHECK", 1));

        NzTestSupport.clickFab(nzo, R.id.lastShoppedB);
        LastOrdersActivity last = Robolectric.buildActivity(LastOrdersActivity.class, Backend.started(LastOrdersActivity.class)).setup().get();
        RecyclerView products = last.findViewById(R.id.recyclerView);
        Backend.await(() -> products.getAdapter().getItemCount() == 1);
        // Clicking the row's content view opens a dialog sheet with the product's actions.
        NzTestSupport.layout(products).getChildAt(0).findViewById(R.id.content).performClick();
        Backend.idle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.button3D).performClick();
        // The image-preview button must start ImagePreviewJokeActivity, and building it checks
        // that it starts.
        Robolectric.buildActivity(ImagePreviewJokeActivity.class, Backend.started(ImagePreviewJokeActivity.class)).setup();
        sheet.findViewById(R.id.addB).performClick();
        NzoItemEditActivity editor = Robolectric.buildActivity(NzoItemEditActivity.class, Backend.started(NzoItemEditActivity.class)).setup().get();
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        // Two items not deleted: Bread and the one saved from the bought products.
        assertEquals(2, ShopperSession.count(Contract.NZ_O.buildMainUri(), "PARENT_INNER='" + nzl.PK_INNER + "' AND DELETED=0", ctx));
    }

    /** A swipe of the row of that item, as ItemTouchHelper reports it to its callback. */
    private static void swipe(RecyclerView list, String name, int direction) throws Exception {
        // Lays out the list first so its rows are attached as children.
        NzTestSupport.layout(list);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // ItemTouchHelper attaches itself as an item decoration, which is how it is found
            // here.
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is private in ItemTouchHelper, so reflection is the only way to reach it.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Each row is bound with NzoFrameItemBaseBinding, whose item's NAZOV identifies the
            // row.
            NzoFrameItemBaseBinding row = DataBindingUtil.getBinding(holder.itemView);
            if (name.equals(row.getBItem().NAZOV)) {
                ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(holder, direction);
                return;
            }
        }
        // Only rows currently laid out are searched; a name not among them fails the test.
        throw new AssertionError("no row " + name);
    }
}
