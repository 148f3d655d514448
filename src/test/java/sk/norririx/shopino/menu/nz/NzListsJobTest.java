/*
 * Drives the shopping-list screens end to end under Robolectric, against a user and server set up
 * through Backend and lists seeded through NzTestSupport. Robolectric only records a start
 * request, so each step takes the intent a click produced from Backend.started and builds that
 * screen from it. When one screen answers another, the test forwards the result code and intent by
 * hand with receiveResult. Most tests end with Backend.synced and then compare local rows with the
 * server copy fetched back through NotifiResolvService. All tests share only the application
 * context, and each builds its own user and lists first.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.MenuNakupnyZoznamFrameItemV2Binding;
import sk.norririx.shopino.databinding.NzoFrameItemBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nz.cat_change.NZItemCatChangeActivity;
import sk.norririx.shopino.menu.nz.filter.NzoFilterActivity;
import sk.norririx.shopino.menu.nz.history.NzoHistoryActivity;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzoTextInputActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.ItemTouchHelperAdapter;
import sk.norririx.shopino.utils_gui.SimpleItemTouchHelperCallback;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shopping lists and their items, from the home tile: a new list, items typed into it, the queue
 * synced to the replacement server, and the list's menu actions.
 */
@RunWith(RobolectricTestRunner.class)
public class NzListsJobTest {

    /**
     * Application context shared by every test; it is passed to Backend, NzTestSupport and the
     * UtilDb queries against the app's content provider.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The home tile opens the lists; "+" creates one, its page takes typed items; all of it syncs. */
    @Test
    public void homeTileNewListTypedItemSynced() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        MenuActivity menu = Backend.home(ctx);
        // The click only records the start of NzlActivity, and the next line builds that screen
        // from the recorded intent so its extras match what the tile sent.
        Backend.tile(menu, R.id.nzL).performClick();

        NzlActivity lists = Robolectric.buildActivity(NzlActivity.class, Backend.started(NzlActivity.class)).setup().get();
        lists.findViewById(R.id.addB).performClick();
        // The add dialog may appear only after queued work runs, so the test waits for it before
        // casting and filling it.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText("Weekend");
        // Confirming the dialog creates the list and starts its item screen, which is built next
        // from that start request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, Backend.started(NzoActivity.class)).setup().get();
        // The text FAB on the new list's page starts NzoTextInputActivity; its intent is kept
        // because receiveResult must be given the same intent.
        NzTestSupport.clickFab(nzo, R.id.textB);

        Intent inputIntent = Backend.started(NzoTextInputActivity.class);
        NzoTextInputActivity input = Robolectric.buildActivity(NzoTextInputActivity.class, inputIntent).setup().get();
        ((EditText) input.findViewById(R.id.nameET)).setText("Milk");
        ((EditText) input.findViewById(R.id.countET)).setText("2");
        // Done on the input screen finishes it with a result, and the next lines forward that
        // result to the list page because separately built activities don't exchange results.
        shadowOf(input).clickMenuItem(R.id.action_done);
        assertTrue(input.isFinishing());
        shadowOf(nzo).receiveResult(inputIntent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        // getNzo(false, …) returns the to-buy items and getNzo(true, …) the favourites, as the
        // later tests show; one to-buy item named Milk means the typed name and count were
        // accepted.
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        assertEquals("Milk", NzoActivity.getNzo(false, nzo).get(0).NAZOV);

        // After the sync, the test checks that both rows carry server keys and that the item's
        // PARENT equals the list's PK, so the item was linked to the list on the server.
        Backend.synced(ctx);
        // The query filters on the literal name, and get(0) throws if no row matches, so a missing
        // list or item fails the test here.
        BindingNZ_L list = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "NAZOV='Weekend'", BindingNZ_L.class, ctx).get(0);
        BindingNZ_O item = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "NAZOV='Milk'", BindingNZ_O.class, ctx).get(0);
        assertNotNull(list.PK);
        assertNotNull(item.PK);
        assertEquals(list.PK, item.PARENT);
    }

    /**
     * The lists screen: a work tab appears only with lists of company groups; a group's own screen
     * shows only its lists, opens them, and makes new lists in that group.
     */
    @Test
    public void listTabsAndTheListsOfOneGroup() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        // One company group with a personal list "Home" and a group list "Kitchen" gives the lists
        // screen a third, work tab.
        BindingGROUPS_L bistro = NzTestSupport.companyGroup(ctx);
        NzTestSupport.newList(ctx, user, "Home");
        NzTestSupport.newGroupList(ctx, user, bistro.PK_INNER, "Kitchen");
        MenuActivity menu = Backend.home(ctx);

        Backend.tile(menu, R.id.nzL).performClick();
        ActivityController<NzlActivity> listsScreen = Robolectric.buildActivity(NzlActivity.class, Backend.started(NzlActivity.class)).setup();
        NzlActivity lists = listsScreen.get();
        ViewPager pager = lists.findViewById(R.id.pager);
        // The pager gets its adapter later, so the wait checks for null before requiring three
        // pages.
        Backend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        String[] titles = lists.getResources().getStringArray(R.array.nzl_titles);
        assertEquals(titles[2], pager.getAdapter().getPageTitle(2).toString());
        // The screen opens on page 1, the personal lists, while page 2 holds the group's lists, as
        // the two name checks show.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the fragment for that page, and listNames reads the names from
        // its recycler rows.
        assertEquals(Arrays.asList("Home"), listNames((Fragment) pager.getAdapter().instantiateItem(pager, 1)));
        assertEquals(Arrays.asList("Kitchen"), listNames((Fragment) pager.getAdapter().instantiateItem(pager, 2)));

        // Started with a group, NzlActivity shows a single fragment in R.id.content instead of the
        // pager, with the group's name as the toolbar subtitle.
        NzlActivity.start(user.shopinoId, bistro, menu);
        ActivityController<NzlActivity> groupScreen = Robolectric.buildActivity(NzlActivity.class, Backend.started(NzlActivity.class)).setup();
        NzlActivity group = groupScreen.get();
        assertEquals("Bistro", ((Toolbar) group.findViewById(R.id.toolbar)).getSubtitle().toString());
        Fragment groupLists = group.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(Arrays.asList("Kitchen"), listNames(groupLists));
        // layout forces the recycler to lay out its rows so that child 0 exists and can be
        // clicked.
        NzTestSupport.layout(groupLists.getView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        NzoActivity kitchen = Robolectric.buildActivity(NzoActivity.class, Backend.started(NzoActivity.class)).setup().get();
        assertEquals("Kitchen", ((Toolbar) kitchen.findViewById(R.id.toolbar)).getSubtitle().toString());

        group.findViewById(R.id.addB).performClick();
        Backend.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Inside a group the add dialog keeps its spinner hidden; the new list takes the group
        // from the screen, as RID_V_INNER equals the group's PK_INNER below.
        assertFalse(dialog.findViewById(R.id.spinner).isShown());
        ((EditText) dialog.findViewById(R.id.et)).setText("Supplies");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        BindingNZ_L supplies = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "NAZOV='Supplies'", BindingNZ_L.class, ctx).get(0);
        // Before syncing, the list points to the group only through the local key RID_V_INNER;
        // after the sync, RID_V must hold the group's server PK.
        assertEquals(bistro.PK_INNER, supplies.RID_V_INNER);
        // The new list opens; back from it, the group's lists show it too.
        Backend.started(NzoActivity.class);
        // Pausing and resuming the group screen makes it show the new list, so the wait expects
        // two names.
        groupScreen.pause().resume();
        Backend.await(() -> listNames(groupLists).size() == 2);
        Backend.synced(ctx);
        assertEquals(bistro.PK, NzTestSupport.list(ctx, supplies.PK_INNER).RID_V);
        // The lists screen, stopped while the others were open, shows its tabs again.
        listsScreen.pause().stop().restart().start().resume();
        Backend.await(() -> pager.getAdapter().getCount() == 3);
    }

    /** A long press on the tile lists the lists, the later made first; a pick opens that list. */
    @Test
    public void longPressOnTileListsTheLists() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        NzTestSupport.newList(ctx, user, "Older");
        BindingNZ_L newer = NzTestSupport.newList(ctx, user, "Newer");
        MenuActivity menu = Backend.home(ctx);

        // performLongClick returns true only if the tile handled the long press, which it does by
        // opening a popup with one entry per list.
        assertTrue(Backend.tile(menu, R.id.nzL).performLongClick());
        Backend.idle();
        // The popup is the latest PopupWindow recorded by the shadow application, and its ListView
        // holds the menu entries.
        ListView popup = Backend.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // "Newer" was made second but is listed at index 0, so the entries run from the latest
        // list to the oldest.
        assertEquals("Newer", ((MenuItem) popup.getAdapter().getItem(0)).getTitle().toString());
        assertEquals("Older", ((MenuItem) popup.getAdapter().getItem(1)).getTitle().toString());
        // Picking entry 0 starts NzoActivity for "Newer", whose name appears as the toolbar
        // subtitle.
        popup.performItemClick(popup.getChildAt(0), 0, 0);

        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, Backend.started(NzoActivity.class)).setup().get();
        assertEquals(newer.NAZOV, ((Toolbar) nzo.findViewById(R.id.toolbar)).getSubtitle().toString());
    }

    /**
     * Row buttons: a favourite removed from the to-buy page stays a favourite, anything else is
     * deleted; the favourites page shows it; the changes reach the server.
     */
    @Test
    public void rowButtonsKeepFavouritesAndDeleteTheRest() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Bread");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);

        // Milk is starred before removal and Bread is not, so the two removals take the two paths:
        // Milk leaves the to-buy page but stays a favourite, and Bread is deleted.
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Milk", R.id.addFavB);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Milk", R.id.removeB);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Bread", R.id.removeB);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).isEmpty() && NzoActivity.getNzo(true, nzo).size() == 1);
        assertEquals("Milk", NzoActivity.getNzo(true, nzo).get(0).NAZOV);
        // The favourites page itself shows exactly one row, not just the list returned by
        // getNzo(true, …).
        assertEquals(1, NzTestSupport.rows(nzo, NzoFrameFAV.class).size());

        Backend.synced(ctx);
        BindingNZ_O milk = NzTestSupport.item(ctx, nzl, "Milk");
        // Locally the deleted item stays as a row with DELETED set to 1, while the kept favourite
        // has DELETED 0.
        assertEquals(0, milk.DELETED);
        assertEquals(1, NzTestSupport.item(ctx, nzl, "Bread").DELETED);
        // The server's copy of the list: the bread is gone, the milk is a favourite not to buy.
        NotifiResolvService.fetchNZO(nzl.PK, ctx);
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Bread") == null);
        // The server keeps Milk with FAV 1 and NAKUPIT 0, a favourite that isn't to be bought.
        assertEquals(1, NzTestSupport.item(ctx, nzl, "Milk").FAV);
        assertEquals(0, NzTestSupport.item(ctx, nzl, "Milk").NAKUPIT);
    }

    /** The row's edit button opens the editor; a new name, count and shelf are saved and synced. */
    @Test
    public void editorSavesTheItemWithItsShelf() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        LoginRetain.fetchRegal(user, ctx);
        // The editor's shelf picker needs shelves in the local REGAL table, so the test waits
        // until fetchRegal has stored at least one.
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(), "1=1", BindingREGAL.class, ctx).isEmpty());
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);

        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Milk", R.id.editB);
        NzoItemEditActivity editor = Robolectric.buildActivity(NzoItemEditActivity.class, Backend.started(NzoItemEditActivity.class)).setup().get();
        ((EditText) editor.findViewById(R.id.nameET)).setText("Oat milk");
        ((EditText) editor.findViewById(R.id.counterET)).setText("3");
        // The shelf button starts NZItemCatChangeActivity, and its intent is kept so the pick can
        // be forwarded back to the editor.
        editor.findViewById(R.id.regalB).performClick();

        Intent pickIntent = Backend.started(NZItemCatChangeActivity.class);
        NZItemCatChangeActivity picker = Robolectric.buildActivity(NZItemCatChangeActivity.class, pickIntent).setup().get();
        RecyclerView shelves = picker.findViewById(R.id.recyclerView);
        Backend.await(() -> shelves.getChildCount() > 0);
        BindingREGAL shelf = UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(), "1=1", BindingREGAL.class, ctx).get(0);
        // Clicking the first shelf row finishes the picker with the choice as its result.
        shelves.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        BindingNZ_O milk = NzTestSupport.item(ctx, nzl, "Oat milk");
        // The count is stored as the string "3", not as a number.
        assertEquals("3", milk.POCET);
        assertNotNull(milk.REGAL);
        Backend.synced(ctx);
        NotifiResolvService.fetchNZO(nzl.PK, ctx);
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Oat milk") != null && "3".equals(NzTestSupport.item(ctx, nzl, "Oat milk").POCET));
        // After the server copy is fetched, exactly one item is left not deleted, so the rename
        // changed the existing item instead of adding a second one.
        Backend.await(() -> UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "DELETED=0", BindingNZ_O.class, ctx).size() == 1);
    }

    /** Refresh brings the list in line with the server: renamed, ticked and removed items. */
    @Test
    public void refreshShowsChangesMadeOnTheServer() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Bread", "Eggs");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 3);

        // These three changes go straight to the server through Backend.set, not through the
        // screen: Milk is renamed to Butter, Eggs is ticked and Bread is removed.
        Backend.set(ctx, new O_SetData("NZO-MANAGE").addParam("PK", NzTestSupport.item(ctx, nzl, "Milk").PK).addParam("TXT_POLOZKA", "Butter"));
        Backend.set(ctx, new O_SetData("NZO-CHECK").addParam("PK", NzTestSupport.item(ctx, nzl, "Eggs").PK).addParam("CHECK", 1));
        Backend.set(ctx, O_SetData.buildRemove(NzTestSupport.item(ctx, nzl, "Bread").PK));

        shadowOf(nzo).clickMenuItem(R.id.action_refresh);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Refresh reports through a toast, and the wait ensures it has shown before its text is
        // compared with items_refresh_fin_ok.
        assertEquals(nzo.getString(R.string.items_refresh_fin_ok), ShadowToast.getTextOfLatestToast());
        // Three items minus the removed Bread leaves two to-buy items; the ticked Eggs still
        // counts.
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        assertNotNull(NzTestSupport.item(ctx, nzl, "Butter"));
        // A tick is stored as a non-null VYBAVENE value.
        assertNotNull(NzTestSupport.item(ctx, nzl, "Eggs").VYBAVENE);
        // A removed item may either be missing from the table or still present with DELETED 1, and
        // both count as a pass.
        assertTrue(NzTestSupport.item(ctx, nzl, "Bread") == null || NzTestSupport.item(ctx, nzl, "Bread").DELETED == 1);
    }

    /** Ticked items: "activate all" clears the ticks; "remove resolved" drops them, favourites stay. */
    @Test
    public void resolvedItemsActivatedOrRemoved() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Bread");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Milk", R.id.addFavB);
        // The favourite mark is synced before the server-side ticks, so the server's copy knows
        // Milk is a favourite.
        Backend.sync();
        for (String name : new String[]{"Milk", "Bread"}) {
            Backend.set(ctx, new O_SetData("NZO-CHECK").addParam("PK", NzTestSupport.item(ctx, nzl, name).PK).addParam("CHECK", 1));
        }
        NotifiResolvService.fetchNZO(nzl.PK, ctx);
        // Bread's tick is non-null only once the fetched server copy has been written locally, so
        // the menu actions below act on ticked items.
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Bread").VYBAVENE != null);

        // Activate all clears VYBAVENE on every ticked item, and the sync after it sends the
        // cleared ticks to the server.
        shadowOf(nzo).clickMenuItem(R.id.action_activiate_all);
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Bread").VYBAVENE == null && NzTestSupport.item(ctx, nzl, "Milk").VYBAVENE == null);
        Backend.synced(ctx);

        for (String name : new String[]{"Milk", "Bread"}) {
            Backend.set(ctx, new O_SetData("NZO-CHECK").addParam("PK", NzTestSupport.item(ctx, nzl, name).PK).addParam("CHECK", 1));
        }
        NotifiResolvService.fetchNZO(nzl.PK, ctx);
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Bread").VYBAVENE != null);
        // asked and cancelled, nothing is removed on the server
        shadowOf(nzo).clickMenuItem(R.id.action_remove_resolved);
        ShadowDialog.getLatestDialog().cancel();
        // A cancelled confirmation must not queue the NZ-CLEANUP task.
        assertFalse(Backend.tasks(ctx).contains("NZ-CLEANUP"));
        shadowOf(nzo).clickMenuItem(R.id.action_remove_resolved);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> NzoActivity.getNzo(false, nzo).isEmpty());
        assertEquals(1, NzTestSupport.item(ctx, nzl, "Bread").DELETED);
        BindingNZ_O milk = NzTestSupport.item(ctx, nzl, "Milk");
        assertEquals(0, milk.DELETED);
        assertEquals(1, milk.FAV);
        assertEquals(0, milk.NAKUPIT);
        Backend.synced(ctx);
    }

    /** "Remove items" keeps favourites off the list; the owner's "remove list" deletes it everywhere. */
    @Test
    public void removeItemsThenTheList() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Bread");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "Milk", R.id.addFavB);

        // Remove items empties the to-buy page without asking; the starred Milk moves to the
        // favourites page with NAKUPIT 0 instead of being deleted.
        shadowOf(nzo).clickMenuItem(R.id.action_remove_nzo);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).isEmpty());
        assertEquals(1, NzTestSupport.item(ctx, nzl, "Bread").DELETED);
        assertEquals(0, NzTestSupport.item(ctx, nzl, "Milk").NAKUPIT);
        assertEquals(1, NzoActivity.getNzo(true, nzo).size());

        shadowOf(nzo).clickMenuItem(R.id.action_remove_nzl);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Removing the whole list asks first, and the dialog's title is the remove_nzl string.
        assertEquals(nzo.getString(R.string.remove_nzl), ((TextView) confirm.findViewById(R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // Confirming finishes the list screen and marks the list DELETED 1 locally.
        assertTrue(nzo.isFinishing());
        assertEquals(1, NzTestSupport.list(ctx, nzl.PK_INNER).DELETED);
        Backend.synced(ctx);
        // The server's account lists, fetched with MODIF -2, may still include the list but only
        // as deleted; any other list passes the check.
        for (ModelNZ_L l : Backend.get(ctx, ModelNZ_L.class, O_GetData.get("NZ-ACCOUNT;NZ-ACCOUNT-MODIF").addNParam("MODIF", -2))) {
            assertTrue(!nzl.PK.equals(l.PK) || l.DELETED == 1);
        }
    }

    /** Rename (names under three letters refused), then drag the order and save it. */
    @Test
    public void renameAndOrder() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "Milk", "Bread");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);
        // Before reordering, Milk comes first and Bread second.
        assertEquals("Milk", NzoActivity.getNzo(false, nzo).get(0).NAZOV);

        shadowOf(nzo).clickMenuItem(R.id.action_edit);
        Backend.idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.et);
        name.setText("ab");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // "ab" has two letters, so the name field gets an error, and the stored name stays "Home".
        assertNotNull(name.getError());
        Backend.idle();
        assertEquals("Home", NzTestSupport.list(ctx, nzl.PK_INNER).NAZOV);
        shadowOf(nzo).clickMenuItem(R.id.action_edit);
        Backend.idle();
        rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et)).setText("Party");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals("Party", NzTestSupport.list(ctx, nzl.PK_INNER).NAZOV);
        assertEquals("Party", ((Toolbar) nzo.findViewById(R.id.toolbar)).getSubtitle().toString());

        shadowOf(nzo).clickMenuItem(R.id.action_order);
        RecyclerView list = NzTestSupport.page(nzo, NzoFrameNZ.class);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // Order mode shows a drag handle (positionB) in each row.
        assertNotNull(first.itemView.findViewById(R.id.positionB));
        // onMove is called directly with rows 0 and 1, the same step a drag of Milk onto Bread
        // would take.
        new SimpleItemTouchHelperCallback((ItemTouchHelperAdapter) list.getAdapter()).onMove(list, first, second);
        shadowOf(nzo).clickMenuItem(R.id.action_done);
        Backend.await(() -> "Bread".equals(NzoActivity.getNzo(false, nzo).get(0).NAZOV));
        // After done, Bread is first and has the higher PORADIE, so items are shown in falling
        // PORADIE order.
        assertTrue(NzTestSupport.item(ctx, nzl, "Bread").PORADIE > NzTestSupport.item(ctx, nzl, "Milk").PORADIE);

        Backend.synced(ctx);
        NotifiResolvService.fetchNZO(nzl.PK, ctx);
        // Both the items and the list are fetched back, so the wait checks that the server kept
        // the new order and the new name.
        NotifiResolvService.fetchNZL(nzl.PK, ctx);
        Backend.await(() -> NzTestSupport.item(ctx, nzl, "Bread").PORADIE > NzTestSupport.item(ctx, nzl, "Milk").PORADIE
                && "Party".equals(NzTestSupport.list(ctx, nzl.PK_INNER).NAZOV));
    }

    /** The filter screen's shelf becomes the third page; the history lists the item changes. */
    @Test
    public void filterByShelfAndHistory() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        LoginRetain.fetchRegal(user, ctx);
        LoginRetain.fetchKeywords(user, ctx);
        // The test needs both shelves and keywords stored locally before it adds the two items.
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(), "1=1", BindingREGAL.class, ctx).isEmpty()
                && !UtilDb.buildQueryArr(Contract.KEYWORD.buildMainUri(), "1=1", ModelKEYWORD.class, ctx).isEmpty());
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home", "mlieko", "rožok");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 2);

        shadowOf(nzo).clickMenuItem(R.id.action_filter);
        Intent filterIntent = Backend.started(NzoFilterActivity.class);
        NzoFilterActivity filter = Robolectric.buildActivity(NzoFilterActivity.class, filterIntent).setup().get();
        // The filter screen's first fragment lists two shelves for this list, and the second is
        // picked.
        RecyclerView shelves = filter.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Backend.await(() -> shelves.getChildCount() == 2);
        shelves.getChildAt(1).performClick();
        assertTrue(filter.isFinishing());
        // The filter's result intent goes back to the list screen, which adds a third tab for the
        // chosen shelf and moves to it.
        shadowOf(nzo).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Backend.idle();

        String shelf = NzoFilterActivity.getTabFilterName(shadowOf(filter).getResultIntent());
        TabLayout tabs = nzo.findViewById(R.id.tabLayout);
        // The tab's title and the shown item's REGAL come from the same result intent, through
        // getTabFilterName and getTabFilterVal.
        assertEquals(shelf, tabs.getTabAt(2).getText().toString());
        assertEquals(2, ((ViewPager) nzo.findViewById(R.id.pager)).getCurrentItem());
        ArrayList<NzoFrameItemBinding> shown = NzTestSupport.rows(nzo, NzoFrameFILTER.class);
        assertEquals(1, shown.size());
        assertEquals(NzoFilterActivity.getTabFilterVal(shadowOf(filter).getResultIntent()), shown.get(0).getBItem().REGAL);

        ((ViewPager) nzo.findViewById(R.id.pager)).setCurrentItem(0, false);
        NzTestSupport.clickInRow(nzo, NzoFrameNZ.class, "mlieko", R.id.removeB);
        shadowOf(nzo).clickMenuItem(R.id.action_history);
        NzoHistoryActivity history = Robolectric.buildActivity(NzoHistoryActivity.class, Backend.started(NzoHistoryActivity.class)).setup().get();
        RecyclerView entries = history.findViewById(R.id.recyclerView);
        // After an added item and a removal, the history screen must show at least three entries.
        Backend.await(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() >= 3);
    }

    /** The list names a lists page shows. */
    private static ArrayList<String> listNames(Fragment page) throws Exception {
        // The page's rows are read from its recycler view once the adapter reports at least one
        // item.
        RecyclerView shown = page.getView().findViewById(R.id.recyclerView);
        Backend.await(() -> shown.getAdapter().getItemCount() > 0);
        // Laying out creates the child views, since only laid-out children can be read.
        NzTestSupport.layout(shown);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            // Each row view carries its data binding, and its item's NAZOV is the list name; only
            // laid-out rows are read, so the names follow screen order.
            MenuNakupnyZoznamFrameItemV2Binding row = DataBindingUtil.getBinding(shown.getChildAt(i));
            names.add(row.getBItem().NAZOV);
        }
        return names;
    }
}
