package sk.norririx.shopino.service.sync;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The sync path, through the app's Provider, SyncService, SyncAdapter and query runner, against
 * the replacement server (reached through the shopino.origin setting).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * A new shopping list written as NzlNewDialog writes it is queued in UPLOAD_TASK, the adapter
     * sends it, the server's key is written back into NZ_L, and the nz_l raw query returns it.
     */
    @Test
    public void newListIsQueuedSyncedAndQueried() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = Backend.registerAnonymous(ctx);

        BindingNZ_L nzl = newList(ctx, user, "Weekend", null);
        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewNZL(nzl));
        SyncService.run(ctx, requests);

        ModelUPLOAD_TASK task = tasks(ctx).get(0);
        assertEquals(0, task.STATE);
        assertEquals(Contract.UPLOAD_TASK.Type.TASK, task.TYPE);
        assertEquals(Contract.UPLOAD_TASK.Action.SET_DATA, task.ACTION);
        assertTrue(task.JSON, task.JSON.contains("NZL-MANAGE"));
        assertTrue(ShadowContentResolver.getStatus(Authenticator.getAccount(), SyncService.AUTHORITY).syncRequests > 0);

        Backend.sync();

        task = tasks(ctx).get(0);
        assertEquals(task.ERR, 2, task.STATE);
        String pk = serverPk(ctx, nzl.PK_INNER);
        assertNotNull(pk);

        ArrayList<BindingNZ_L> lists = CursorRunner.get(R.raw.nz_l, Contract.CONTENT_AUTHORITY, BindingNZ_L.class, ctx)
                .put("PODM", " AND 1=1")
                .runObject(R.raw.nz_l);
        assertEquals(1, lists.size());
        assertEquals("Weekend", lists.get(0).NAZOV);
        assertEquals(pk, lists.get(0).PK);
        assertEquals("0", lists.get(0).count_nakupit);

        // The server holds the list under that key: pull the user's lists as FetcherBase does.
        boolean found = false;
        for (ModelNZ_L item : Backend.get(ctx, ModelNZ_L.class, O_GetData.get("NZ-ACCOUNT;NZ-ACCOUNT-MODIF").addNParam("MODIF", -2))) {
            found |= pk.equals(item.PK) && "Weekend".equals(item.NAZOV);
        }
        assertTrue(found);
    }

    /**
     * Tasks go oldest first, and an item's _INNER_PK-NZ_L-n parent is swapped for the list's
     * server key just before sending (the server accepts only a parent it knows). An item whose
     * list has no server key yet fails for good.
     */
    @Test
    public void placeholdersTakeTheParentsServerKey() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = Backend.registerAnonymous(ctx);

        BindingNZ_L synced = newList(ctx, user, "Synced", null);
        BindingNZ_L local = newList(ctx, user, "Local only", null);
        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewNZL(synced));
        requests.addAll(NzlNewDialog.buildAndSaveNZO(0, user.shopinoId, synced, items("Milk"), ctx));
        requests.addAll(NzlNewDialog.buildAndSaveNZO(0, user.shopinoId, local, items("Bread"), ctx));
        SyncService.run(ctx, requests);
        assertTrue(tasks(ctx).get(1).JSON.contains(synced.PK_INNER));

        Backend.sync();

        ArrayList<ModelUPLOAD_TASK> tasks = tasks(ctx);
        assertEquals(tasks.get(0).ERR, 2, tasks.get(0).STATE);
        assertEquals(tasks.get(1).ERR, 2, tasks.get(1).STATE);
        assertEquals(3, tasks.get(2).STATE);
        assertEquals("prepareTask ERR", tasks.get(2).ERR);
        BindingNZ_O milk = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), "NAZOV='Milk'", BindingNZ_O.class, ctx).get(0);
        assertNotNull(milk.PK);
        assertEquals(serverPk(ctx, synced.PK_INNER), milk.PARENT);
    }

    /**
     * An HTTP 500 leaves the task waiting with COUNTER+1 (and the tasks behind it unsent); the
     * next sync sends it again. A StateCode error fails the task for good with the server's
     * message.
     */
    @Test
    public void failedAnswersAreRetriedOrFinal() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoHolder user = Backend.registerAnonymous(ctx);

        BindingNZ_L nzl = newList(ctx, user, "Retried", null);
        BindingNZ_L unknown = newList(ctx, user, "Unknown to the server", "999999999");
        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewNZL(nzl));
        requests.addAll(NzlNewDialog.buildAndSaveNZO(0, user.shopinoId, unknown, items("Tea"), ctx));
        SyncService.run(ctx, requests);

        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            System.setProperty("shopino.origin", "http://127.0.0.1:" + failing.getAddress().getPort());
            Backend.sync();
        } finally {
            failing.stop(0);
            Backend.start();
        }
        ArrayList<ModelUPLOAD_TASK> tasks = tasks(ctx);
        assertEquals(0, tasks.get(0).STATE);
        assertEquals(1, tasks.get(0).COUNTER);
        assertEquals(0, tasks.get(1).COUNTER);
        assertEquals(0, tasks.get(1).STATE);

        Backend.sync();

        tasks = tasks(ctx);
        assertEquals(tasks.get(0).ERR, 2, tasks.get(0).STATE);
        assertNotNull(serverPk(ctx, nzl.PK_INNER));
        assertEquals(3, tasks.get(1).STATE);
        assertNotNull(tasks.get(1).ERR);
        assertNotEquals("prepareTask ERR", tasks.get(1).ERR);
    }

    /**
     * A pull through FetcherBase asks only for the rows changed since the local MODIF maximum:
     * after a full first download, the next brings the group removed on the server meanwhile
     * (marked DELETED) and not the unchanged one again (deleted locally here to see that).
     */
    @Test
    public void pullBringsRowsChangedSinceTheLocalMaximum() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        Backend.registerAnonymous(ctx);
        final String kept = Backend.set(ctx, new O_SetData("GRP-MANAGE").addParam("NAZOV", "Family").addParam("TYP", "GRP")).getPK();
        final String removed = Backend.set(ctx, new O_SetData("GRP-MANAGE").addParam("NAZOV", "Work").addParam("TYP", "GRP")).getPK();

        NotifiResolvService.fetchGroupsL(ctx);
        Backend.await(() -> groups(ctx, "1=1").size() == 2);
        assertEquals("Family", groups(ctx, "PK='" + kept + "'").get(0).NAZOV);

        Backend.set(ctx, O_SetData.buildRemove(removed));
        ctx.getContentResolver().delete(Contract.GROUPS_L.buildUpdateUri(), "PK='" + kept + "'", null);
        NotifiResolvService.fetchGroupsL(ctx);
        Backend.await(() -> groups(ctx, "PK='" + removed + "' AND DELETED=1").size() == 1);
        assertEquals(1, groups(ctx, "1=1").size());
    }

    /** A value with a quote in it is matched by the raw query as it is. */
    @Test
    public void queryValuesWithQuotesAreMatched() {
        Context ctx = RuntimeEnvironment.getApplication();
        ContentValues cv = new ContentValues();
        cv.put("PK", "1");
        cv.put("WINDOW", "Mom's list");
        ctx.getContentResolver().insert(Contract.HINTS.buildMainUri(), cv);

        assertEquals(1, CursorRunner.get(R.raw.hints, Contract.CONTENT_AUTHORITY, ModelHINTS.class, ctx)
                .put("KEY", "Mom's list")
                .runObject(R.raw.hints).size());
    }

    /** An imported file keeps text that only looks like a number, and integers stay exact. */
    @Test
    public void fileImportKeepsNumericLookingText() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("import", ".txt");
        Files.write(file.toPath(), "{}\nPK\u0191WINDOW\u0191PORADIE\n9007199254740993\u019100075\u01913\n".getBytes("UTF-8"));
        Bundle extras = new Bundle();
        extras.putString("FILE_PATH", file.getPath());
        extras.putString("TABLE", Contract.HINTS.NAME);
        ctx.getContentResolver().call(Contract.HINTS.buildMainUri(), "FILE_INSERT_V2", null, extras);

        ModelHINTS hint = UtilDb.buildQueryArr(Contract.HINTS.buildMainUri(), "PORADIE=3", ModelHINTS.class, ctx).get(0);
        assertEquals("9007199254740993", hint.PK);
        assertEquals("00075", hint.WINDOW);
    }

    private static ArrayList<ModelGROUPS_L> groups(Context ctx, String where) {
        return UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), where, ModelGROUPS_L.class, ctx);
    }

    /**
     * The row of a new list as NzlNewDialog inserts it (with a server key when pk is set).
     */
    private static BindingNZ_L newList(Context ctx, UserInfoHolder user, String name, String pk) {
        BindingNZ_L nzl = new BindingNZ_L(name, "NZ", 0, user.shopinoId, System.currentTimeMillis(), null);
        nzl.PK = pk;
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), nzl.buildContentValues());
        return nzl;
    }

    private static ArrayList<BindingTextInputItem> items(String name) {
        BindingTextInputItem item = new BindingTextInputItem();
        item.setName(name);
        ArrayList<BindingTextInputItem> arr = new ArrayList<>();
        arr.add(item);
        return arr;
    }

    private static ArrayList<ModelUPLOAD_TASK> tasks(Context ctx) {
        return UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "1=1", ModelUPLOAD_TASK.class, ctx);
    }

    private static String serverPk(Context ctx, String pkInner) {
        return UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "PK_INNER='" + pkInner + "'", BindingNZ_L.class, ctx).get(0).PK;
    }
}
