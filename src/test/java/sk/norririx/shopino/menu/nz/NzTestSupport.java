package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.NzoFrameItemBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the shopping-list tests: the FAB menu, lists and items stored and synced as the list
 * screens do it, a company group, and the list screen and its rows.
 */
public final class NzTestSupport {

    private NzTestSupport() {
    }

    /** The view of the list screen's FAB menu item with that id (child i shows menu item i). */
    public static View fabItem(NzoActivity nzo, int itemId) {
        Backend.idle();
        View fabMenu = nzo.findViewById(R.id.fabMenu);
        PopupMenu menu = new PopupMenu(nzo, fabMenu);
        menu.inflate(R.menu.fab_nz);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getItemId() == itemId) {
                return ((ViewGroup) fabMenu.findViewById(R.id.fabMenuAdapter)).getChildAt(i);
            }
        }
        throw new AssertionError("no fab item");
    }

    /**
     * Opens the list screen's FAB menu and clicks its item with that id (the menu drops clicks
     * within 400 ms of wall time of the last one).
     */
    public static void clickFab(NzoActivity nzo, int itemId) throws InterruptedException {
        nzo.findViewById(R.id.fabMenuButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(450);
        fabItem(nzo, itemId).performClick();
        Backend.idle();
    }

    /**
     * A list with typed items ("name" or "name:count", matched with the stored keywords), saved and
     * queued as NzlNewDialog and the text input save them, then synced; returns the list as stored.
     */
    public static BindingNZ_L newList(Context ctx, UserInfoHolder user, String name, String... items) throws Exception {
        return newGroupList(ctx, user, null, name, items);
    }

    /** As newList, a list of the group with that inner key (as NzlNewDialog makes it in a group). */
    public static BindingNZ_L newGroupList(Context ctx, UserInfoHolder user, String groupInner, String name, String... items) throws Exception {
        BindingNZ_L nzl = new BindingNZ_L(name, "NZ", 0, user.shopinoId, System.currentTimeMillis(), groupInner);
        nzl.RID_V = groupInner;
        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewNZL(nzl));
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), nzl.buildContentValues());
        ArrayList<BindingTextInputItem> rows = new ArrayList<>();
        ArrayList<SearchTerm> terms = new ArrayList<>();
        for (ModelKEYWORD keyword : UtilDb.buildQueryArr(Contract.KEYWORD.buildMainUri(), "1=1", ModelKEYWORD.class, ctx)) {
            terms.add(new SearchTerm(keyword));
        }
        for (String item : items) {
            BindingTextInputItem row = new BindingTextInputItem();
            row.setName(item.split(":")[0]);
            row.selection = AutocompleteUtil.findKeyword(row.getName(), terms);
            row.setCounter(item.contains(":") ? item.split(":")[1] : "1");
            rows.add(row);
        }
        requests.addAll(NzlNewDialog.buildAndSaveNZO(0, user.shopinoId, nzl, rows, ctx));
        SyncService.run(ctx, requests);
        Backend.sync();
        return list(ctx, nzl.PK_INNER);
    }

    /** The list's screen as the lists screen opens it. */
    public static NzoActivity open(Context ctx, UserInfoHolder user, BindingNZ_L nzl) {
        return Robolectric.buildActivity(NzoActivity.class, NzoActivity.buildIntent(user.shopinoId, nzl, false, ctx)).setup().get();
    }

    /** A company group "Bistro" made on another device of the user, downloaded as the group screens do it. */
    public static BindingGROUPS_L companyGroup(Context ctx) throws Exception {
        Backend.set(ctx, new O_SetData("GRP-MANAGE").addParam("NAZOV", "Bistro").addParam("TYP", "SHOPINO-GRP-FIRMA"));
        NotifiResolvService.fetchGroupsL(ctx);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).isEmpty());
        return UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), "DELETED=0", BindingGROUPS_L.class, ctx).get(0);
    }

    /** The list row as stored. */
    public static BindingNZ_L list(Context ctx, String pkInner) {
        return UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK_INNER='" + pkInner + "'", BindingNZ_L.class, ctx).get(0);
    }

    /** The list's item of that name as stored (deleted rows too). */
    public static BindingNZ_O item(Context ctx, BindingNZ_L nzl, String name) {
        ArrayList<BindingNZ_O> found = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(),
                "PARENT_INNER='" + nzl.PK_INNER + "' AND NAZOV='" + name + "'", BindingNZ_O.class, ctx);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The list of the page of the given frame class, laid out. */
    public static RecyclerView page(NzoActivity nzo, Class<? extends NzoFrameNZ> page) {
        Backend.idle();
        for (Fragment f : nzo.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                return layout(f.getView().findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The item rows shown by the page of the given frame class. */
    public static ArrayList<NzoFrameItemBinding> rows(NzoActivity nzo, Class<? extends NzoFrameNZ> page) {
        RecyclerView list = page(nzo, page);
        ArrayList<NzoFrameItemBinding> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        }
        return out;
    }

    /** Lays the list out (as a frame of a shown screen does), so its rows exist. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Opens the row of that item (a tap on it, unless open) and taps one of its buttons. */
    public static void clickInRow(NzoActivity nzo, Class<? extends NzoFrameNZ> page, String name, int button) {
        for (NzoFrameItemBinding row : rows(nzo, page)) {
            if (name.equals(row.getBItem().NAZOV)) {
                if (!row.bottomLayout.isShown()) {
                    row.topLayout.getRoot().performClick();
                }
                assertTrue(row.bottomLayout.isShown());
                row.getRoot().findViewById(button).performClick();
                Backend.idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
