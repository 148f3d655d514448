package sk.norririx.shopino.menu.nz;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.databinding.MenuHomeFrameItem2Binding;
import sk.norririx.shopino.databinding.NzoFrameItemBinding;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.I_SetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.service.sync.Authenticator;
import sk.norririx.shopino.service.sync.SyncAdapter;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the shopping-list tests: a registered user past the consent screen, waiting for the
 * app's background threads, the FAB menu, and one sync pass as the framework runs it.
 */
public final class NzTestSupport {

    private NzTestSupport() {
    }

    /** Registers a user with the replacement server; consents given as the server would send them. */
    public static UserInfoHolder login(Context ctx) throws Exception {
        Backend.start();
        UserInfoHolder user = Backend.registerAnonymous(ctx);
        for (String key : new String[]{"AGE_16", "GDPR", "MARKETING"}) {
            ctx.getContentResolver().insert(Contract.SERVER_SETTINGS.buildMainUri(), ModelSERVER_SETTINGS.buildCV(key, "1"));
        }
        ModelSERVER_SETTINGS.requerySettings(ctx);
        return user;
    }

    /** Runs the main looper until the condition holds (background requests and loaders). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.call()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a FabMenu built from menuRes and clicks its item with the given id (the menu drops
     * clicks within 400 ms of wall time of each other).
     */
    public static void clickFab(View fabMenu, int menuRes, int itemId) throws InterruptedException {
        PopupMenu menu = new PopupMenu(fabMenu.getContext(), fabMenu);
        menu.inflate(menuRes);
        ViewGroup list = fabMenu.findViewById(R.id.fabMenuAdapter);
        Thread.sleep(450);
        fabMenu.findViewById(R.id.fabMenuButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(450);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getItemId() == itemId) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no fab item");
    }

    /** The next activity started from the given one that is of the given class (hints are skipped). */
    public static Intent next(Activity from, Class<?> target) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + target.getSimpleName());
    }

    /**
     * A list with typed items ("name" or "name:count", matched with the stored keywords), saved and
     * queued as NzlNewDialog and the text input save them, then synced; returns the list as stored.
     */
    public static BindingNZ_L newList(Context ctx, UserInfoHolder user, String name, String... items) {
        return newGroupList(ctx, user, null, name, items);
    }

    /** As newList, a list of the group with that inner key (as NzlNewDialog makes it in a group). */
    public static BindingNZ_L newGroupList(Context ctx, UserInfoHolder user, String groupInner, String name, String... items) {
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
        sync(ctx);
        return list(ctx, nzl.PK_INNER);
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

    /** A set_data request sent straight to the server, as the user's other device sends it. */
    public static I_SetData serverSet(Context ctx, O_SetData request) {
        RequesterTaskGson<I_SetData> r = RequesterTaskGson.get("https://service.example/Client.ashx", I_SetData.class, ctx);
        r.setActionType("set_data");
        r.setAuth(SPref.getInstance(ctx).getAuthHolder());
        r.setJsonOutput(request.toString());
        r.run();
        return r.getItem();
    }

    /** One sync pass of the adapter, as the framework starts it for the app's account. */
    public static void sync(Context ctx) {
        Account account = Authenticator.getAccount();
        new SyncAdapter(ctx, true).onPerformSync(account, new Bundle(), SyncService.AUTHORITY, null, new SyncResult());
    }

    /** The queued requests not yet answered by the server (their JSON). */
    public static ArrayList<String> pending(Context ctx) {
        ArrayList<String> out = new ArrayList<>();
        for (ModelUPLOAD_TASK t : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "STATE <> 2", ModelUPLOAD_TASK.class, ctx)) {
            out.add(t.STATE + " " + t.ERR + " " + t.JSON);
        }
        return out;
    }

    /** The queued set_data requests (their JSON), in queue order. */
    public static ArrayList<String> queued(Context ctx) {
        ArrayList<String> out = new ArrayList<>();
        for (ModelUPLOAD_TASK t : UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx)) {
            out.add(t.JSON);
        }
        return out;
    }

    /** The item rows shown by the page of the given frame class. */
    public static ArrayList<NzoFrameItemBinding> rows(NzoActivity nzo, Class<? extends NzoFrameNZ> page) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<NzoFrameItemBinding> out = new ArrayList<>();
        for (Fragment f : nzo.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                RecyclerView list = layout(f.getView().findViewById(R.id.recyclerView));
                for (int i = 0; i < list.getChildCount(); i++) {
                    out.add(DataBindingUtil.getBinding(list.getChildAt(i)));
                }
            }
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
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The first list view in the view tree (a popup's list). */
    public static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tile of the given id in the home screen's wheel (its image takes the taps). */
    public static View homeTile(Activity menu, int id) {
        int[] slots = {R.id.displayItem0, R.id.displayItem1, R.id.displayItem2, R.id.displayItem3, R.id.displayItem4,
                R.id.displayItem5, R.id.displayItem6, R.id.displayItem7, R.id.displayItem8, R.id.displayItem9};
        for (int slot : slots) {
            MenuHomeFrameItem2Binding b = DataBindingUtil.getBinding(((ViewGroup) menu.findViewById(slot)).getChildAt(0));
            if (b.getBItem() != null && b.getBItem().id == id) {
                return b.img;
            }
        }
        throw new AssertionError("no tile");
    }
}
