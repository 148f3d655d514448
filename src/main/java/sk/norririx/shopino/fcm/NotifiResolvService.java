/*
 * Turns taps on notification actions into server replies and local database updates. getPI packs a
 * request code, a notification id and a string map into a SaveState inside a service
 * PendingIntent. When that fires, onHandleIntent deletes the matching FCM row, branches on the
 * request code and cancels the notification. Accepting an invite goes through inviteAccept, which
 * answers the server and, once the server confirms, calls the accept helpers that pull shared
 * rows. Many fetch helpers merge returned rows by matching on PK and inserting when nothing
 * matched, then regenerate inner keys and notify observers. Every request is asynchronous, and
 * only fetchNZO can report back, through Callback.
 */
package sk.norririx.shopino.fcm;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.UserQrCodeDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.Provider;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.provider.model.ModelNAKUPY_L;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.provider.model.ModelWISHLIST_L;
import sk.norririx.shopino.provider.model.ModelWISHLIST_O;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.I_SetData;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.requester.RequesterTaskSavIntoDb;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateIntentService;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

/**
 * Handlers read their input only from getArgs(), which is the SaveState given to buildIntent. The
 * static helpers keep no state of their own apart from atomInt.
 */
public class NotifiResolvService extends StateIntentService<NotifiResolvService.SaveState> {
    private static final String TAG = NotifiResolvService.class.getSimpleName();

    /**
     * Argument bundle carried inside the intent. requestCode picks the branch in onHandleIntent,
     * notifiID is the notification that gets cancelled, and data holds string fields that are read
     * by key. The no-arg constructor leaves data null.
     */
    protected static class SaveState extends StateObject {
        int requestCode;
        int notifiID;
        /**
         * Keys read in this class are "ID" (the FCM row to delete, also passed into the invite
         * answer), "RID_V" (passed on to the answer, delete and fetch calls) and "CONTEXT" (the
         * invite kind that inviteAccept switches on).
         */
        HashMap<String, String> data;

        public SaveState() {
        }

        public SaveState(int requestCode, int notifiID, HashMap<String, String> data) {
            this.requestCode = requestCode;
            this.data = data;
            this.notifiID = notifiID;
        }
    }

    /**
     * Wraps the three values in a SaveState and lets StateIntentService build the service intent.
     * onHandleIntent gets the same values back through getArgs.
     */
    public static Intent buildIntent(int requestCode, int notifiID, HashMap<String, String> data, Context context) {
        return StateIntentService.newInstance(context, NotifiResolvService.class, new SaveState(requestCode, notifiID, data));
    }

    /**
     * Process-wide counter that starts from the current time on every process start. It only makes
     * PendingIntent request codes differ between calls, also across process restarts.
     */
    private static final AtomicInteger atomInt = new AtomicInteger((int) System.currentTimeMillis());

    /**
     * Each call gets its own request code: the next counter value, whatever requestCode is. Two
     * notification actions then do not share one PendingIntent, and so do not overwrite each
     * other's extras.
     */
    public static PendingIntent getPI(int requestCode, int notifiID, HashMap<String, String> data, Context context) {
        // FLAG_UPDATE_CURRENT would replace the extras of a matching pending intent. With a fresh
        // request code there is normally no match, so each call gets its own PendingIntent.
        PendingIntent pi = PendingIntent.getService(
                context,
                atomInt.getAndIncrement(),
                NotifiResolvService.buildIntent(requestCode, notifiID, data, context),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Fallback used only when the first call returns null. It makes a second attempt with the
        // next counter value and FLAG_CANCEL_CURRENT, which cancels any matching PendingIntent
        // before a new one is created.
        if (pi == null) {
            pi = PendingIntent.getService(
                    context,
                    atomInt.getAndIncrement(),
                    NotifiResolvService.buildIntent(requestCode, notifiID, data, context),
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
        }
        return pi;
    }


    /**
     * The simple class name is passed to the base class as the service name.
     */
    public NotifiResolvService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The base class handles the intent before getArgs is read below.
        super.onHandleIntent(intent);
        // A null intent leaves everything untouched, including any notification that is still
        // showing.
        if (intent != null) {
            // map and getArgs().data are the same map. Some branches read one and some the other.
            Map<String, String> map = getArgs().data;

            // Removes the stored FCM row whose ID matches the map's "ID". This runs before the
            // switch, so the row is removed even for request codes that no case handles.
            getContentResolver().delete(
                    Contract.FCM.buildMainUri(),
                    CursorUtil.buildSelectionQuery("ID=?ID?", "ID", map.get("ID")),
                    null);

            // Request codes other than these four do nothing more, and their notification is not
            // cancelled here.
            switch (getArgs().requestCode) {
                case RequestCode.Notifi.INVITE_REVOKE:
                    // Builds the same answer that inviteAccept builds, but with false instead of
                    // true, using RID_V and ID from the map.
                    O_SetData out = O_SetData.buildInviteAnsver(
                            map.get("RID_V"),
                            false,
                            map.get("ID"));

                    // Same request setup as in inviteAccept: the answer becomes the JSON body, the
                    // action is "set_data", and the auth holder comes from SPref.
                    RequesterTaskGson<I_SetData> request = RequesterTaskGson.get(
                            "https://service.example/Client.ashx",
                            I_SetData.class,
                            getApplicationContext());
                    request.setActionType("set_data");
                    request.setAuth(SPref.getInstance(getApplicationContext()).getAuthHolder());
                    request.setJsonOutput(out.toString());
                    request.setShowLog(true);
                    // Fire and forget. The reply is only logged on error and ignored on success.
                    // The notification below is cancelled as soon as the request is queued,
                    // without waiting for the server.
                    Requester.get().fetch(
                            request,
                            new RequesterTaskGson.Callback<I_SetData>() {
                                @Override
                                public void onErr(RequesterTaskGson<I_SetData> task, String err) {
                                    LogLine.write(err);
                                }

                                @Override
                                public void onOK(RequesterTaskGson<I_SetData> task) {

                                }
                            }
                    );
                    // Cancels by the id held in SaveState, not by the map's "ID".
                    NotificationManagerCompat.from(this).cancel(getArgs().notifiID);
                    break;
                case RequestCode.Notifi.INVITE_ACCEPT:
                    // Hands off to inviteAccept, which needs CONTEXT to decide what to pull after
                    // the server confirms. The notification is cancelled before that reply
                    // arrives.
                    NotifiResolvService.inviteAccept(getArgs().data.get("CONTEXT"),getArgs().data.get("RID_V"),getArgs().data.get("ID"),this);
                    NotificationManagerCompat.from(this).cancel(getArgs().notifiID);
                    break;
                case RequestCode.Notifi.RECIVE_NZ_NO_LINK_ACCEPT:
                    // Both fetches get the same RID_V. fetchNZL asks for the row by PK and
                    // fetchNZO asks for items by PARENT, so the list and its items are pulled as
                    // separate requests.
                    NotifiResolvService.fetchNZL(map.get("RID_V"), getApplicationContext());
                    NotifiResolvService.fetchNZO(map.get("RID_V"), getApplicationContext());
                    NotificationManagerCompat.from(this).cancel(getArgs().notifiID);
                    // Closes the QR code dialog once the accept fetches have been started.
                    UserQrCodeDialog.closeDialog(this);
                    break;
                case RequestCode.Notifi.RECIVE_NZ_NO_LINK_REVOKE:
                    // Local removal comes first: the NZ_L row whose PK equals RID_V, then every
                    // NZ_O row whose PARENT is that value. After that, SyncService.run gets a
                    // remove built from the same RID_V.
                    getContentResolver().delete(
                            Contract.NZ_L.buildUpdateUri(),
                            CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", map.get("RID_V")),
                            null);
                    getContentResolver().delete(
                            Contract.NZ_O.buildUpdateUri(),
                            CursorUtil.buildSelectionQuery("PARENT='?PARENT?'", "PARENT", map.get("RID_V")),
                            null);

                    SyncService.run(this, O_SetData.buildRemove(map.get("RID_V")));

                    NotificationManagerCompat.from(this).cancel(getArgs().notifiID);
                    break;
            }
        }
    }

    /**
     * Sends a positive invite answer. Only after the server replies OK does it refresh GROUPS_O
     * and pull data according to contextType. The third parameter goes straight into the answer,
     * and onHandleIntent fills it with the map's "ID". Errors are only logged, so a failed answer
     * pulls nothing.
     */
    public static void inviteAccept(String contextType, String ridV, String notifiID, Context context) {
        // The application context is kept because the callbacks run later, when the calling
        // service or activity may already be finished.
        final Context ctx = context.getApplicationContext();

        O_SetData out = O_SetData.buildInviteAnsver(
                ridV,
                true,
                notifiID);
        RequesterTaskGson<I_SetData> r = RequesterTaskGson.get(
                "https://service.example/Client.ashx",
                I_SetData.class,
                ctx);
        r.setActionType("set_data");
        r.setAuth(SPref.getInstance(ctx).getAuthHolder());
        r.setJsonOutput(out.toString());
        r.setShowLog(true);
        // Queued through the shared Requester, just like the revoke branch of onHandleIntent.
        Requester.get().fetch(
                r,
                new RequesterTaskGson.Callback<I_SetData>() {

                    @Override
                    public void onErr(RequesterTaskGson<I_SetData> task, String err) {
                        LogLine.write(err);
                    }

                    @Override
                    public void onOK(RequesterTaskGson<I_SetData> task) {
                        // GROUPS_O is refreshed for every contextType, whether or not the switch
                        // below recognises it.
                        NotifiResolvService.fetchGroupsO(ctx);
                        // Example: contextType "NZ" with ridV "abc!7" ends in
                        // acceptNzInvite("abc"). "GRP" passes ridV whole, because the group
                        // fetchers strip the "!" suffix themselves. Any other value adds nothing
                        // after the GROUPS_O refresh.
                        switch (contextType) {
                            case "GRP":
                                NotifiResolvService.acceptGroupInvite(ridV, ctx);
                                break;
                            case "NZ":
                                // split("!")[0] keeps the text before the first "!", or the whole
                                // string when there is no "!".
                                NotifiResolvService.acceptNzInvite(ridV.split("!")[0], ctx);
                                break;
                            case "CART":
                                NotifiResolvService.acceptObjInvite(ridV.split("!")[0], ctx);
                                break;
                            case "WL":
                                NotifiResolvService.acceptWlInvite(ridV.split("!")[0], ctx);
                                break;
                        }
                    }
                }
        );


    }

    /**
     * Pulls a shared OBJ_L record with request type "DRIVEIN-OBJ" and the id as parameter "OBJ".
     * The task is handed the OBJ_L main URI and model class. Nothing in this method writes rows,
     * and both callbacks only log.
     */
    private static void fetchOBJ_L(String ridv, Context context) {
        RequesterTaskSavIntoDb<ModelOBJ_L> request = RequesterTaskSavIntoDb.get(
                "https://service.example/Client.ashx",
                Contract.OBJ_L.buildMainUri().toString(),
                ModelOBJ_L.class,
                context.getApplicationContext());
        // Every request in this class authenticates with the holder currently stored in SPref.
        request.setAuth(SPref.getInstance(context).getAuthHolder());
        request.setActionType("get_data");
        request.setShowLog(true);
        request.setJsonOutput(
                O_GetData.get("DRIVEIN-OBJ")
                        .addNParam("OBJ", ridv)
                        .toString()
        );
        Requester.get().fetch(request, new RequesterTaskSavIntoDb.Callback<ModelOBJ_L>() {
            @Override
            public void onOK(RequesterTaskSavIntoDb<ModelOBJ_L> task) {
                LogLine.write("ModelOBJ_L share ok OK");
            }

            @Override
            public void onErr(RequesterTaskSavIntoDb<ModelOBJ_L> task, String err) {
                LogLine.write(err);
            }
        });
    }

    /**
     * Pulls WISHLIST_L rows by PK with "WL-ACCOUNT;WL-ACCOUNT-PK" and merges them into the local
     * table once the answer arrives.
     */
    public static void fetchWLL(@NonNull String wlPK, @NonNull Context context) {
        Class<ModelWISHLIST_L> c = ModelWISHLIST_L.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelWISHLIST_L> request = new FetcherBase<ModelWISHLIST_L>(
                "WL-ACCOUNT;WL-ACCOUNT-PK", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_L> items) {

                try {
                    // Upsert for each item. The row with this PK is updated with PK_INNER left
                    // out, so its local inner key survives. Only when no row was updated are the
                    // full values, PK_INNER included, inserted. Example: an existing row "w1"
                    // keeps its PK_INNER while its other columns are overwritten.
                    for (ModelWISHLIST_L item : items) {
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?'",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.WISHLIST_L.buildUpdateUri(),
                                cv,
                                podm,
                                null);
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.WISHLIST_L.buildUpdateUri(),
                                    item.buildContentValues());
                        }
                    }
                    // Inner keys are regenerated after the merge so newly inserted rows get them.
                    // Observers are notified only when something came back.
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.WISHLIST_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    // Any exception in the loop skips the remaining items and the notify step. It
                    // is printed and swallowed, and the log call below still runs.
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            // Null table URI, as in every fetcher in this class except fetchGroupsL.
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // PK is the only filter; each row the server returns for it is merged.
        request.addParam("PK", wlPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Pulls the WISHLIST_O items whose PARENT is wlPK and merges them into the local table.
     */
    public static void fetchWLO(@NonNull String wlPK, @NonNull Context context) {
        Class<ModelWISHLIST_O> c = ModelWISHLIST_O.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelWISHLIST_O> request = new FetcherBase<ModelWISHLIST_O>("WLO-ACCOUNT;WLO-ACCOUNT-PARENT", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_O> items) {

                try {
                    for (ModelWISHLIST_O item : items) {
                        // Only undeleted rows count as present. A row with this PK and DELETED = 0
                        // is updated; otherwise the values are inserted, so a row that exists only
                        // with DELETED set leads to an insert. PARENT_INNER is left out of both
                        // writes, and unlike the WISHLIST_L merge, the insert also uses the
                        // reduced values.
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?' AND DELETED = 0",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PARENT_INNER");
                        Cursor cursor = ctx.getContentResolver().query(Contract.WISHLIST_O.buildMainUri(), null, podm, null, null);
                        int count = cursor.getCount();
                        cursor.close();
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.WISHLIST_O.buildUpdateUri(),
                                    cv);
                        } else {
                            ctx.getContentResolver().update(
                                    Contract.WISHLIST_O.buildUpdateUri(),
                                    cv,
                                    podm,
                                    null);
                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.WISHLIST_O.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Items are selected by PARENT, which is given the list's PK.
        request.addParam("PARENT", wlPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Both fetches start one after the other. Nothing here waits for the first to finish, and
     * errors are only logged.
     */
    public static void acceptNzInvite(String ridv, Context context) {
        NotifiResolvService.fetchNZL(ridv, context);
        NotifiResolvService.fetchNZO(ridv, context);
    }

    public static void acceptGroupInvite(String ridv, Context context) {
        final Context ctx = context.getApplicationContext();
        NotifiResolvService.fetchGroupsL(ctx);
        NotifiResolvService.fetchGroupsO(ctx);
        // ridv may still carry a "!" suffix; each fetchByGroup method strips it before use.
        NotifiResolvService.fetchByGroupNZL(ridv, ctx);
        NotifiResolvService.fetchByGroupNZO(ridv, ctx);
        NotifiResolvService.fetchByGroupTODO_L(ridv, ctx);
        NotifiResolvService.fetchByGroupKK(ridv, ctx);
        NotifiResolvService.fetchByGroupNAKUPY(ridv, ctx);
    }




    public static void acceptObjInvite(String ridv, Context context) {
        // For this invite kind only the OBJ_L record is pulled.
        NotifiResolvService.fetchOBJ_L(ridv, context);
    }

    public static void acceptWlInvite(String ridv, Context context) {
        // Keeps the part before the first "!". inviteAccept has already stripped it, so this only
        // changes input from other callers.
        ridv = ridv.contains("!") ? ridv.split("!")[0] : ridv;
        NotifiResolvService.fetchWLL(ridv, context);
        NotifiResolvService.fetchWLO(ridv,context);
    }



    /**
     * Replaces the whole local GROUPS_O table with the "GRPO-MEMBERS" answer, which takes no
     * parameters, and mirrors each member into USER.
     */
    public static void fetchGroupsO(Context context) {
        Class<ModelGROUPS_O> c = ModelGROUPS_O.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelGROUPS_O> request = new FetcherBase<ModelGROUPS_O>("GRPO-MEMBERS", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelGROUPS_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUPS_O> items) {
                try {
                    ArrayList<ModelUSER> users = new ArrayList<>();
                    // Each member yields a ModelUSER built from it. PARENT_INNER is cleared so the
                    // batch write carries no inner link; genAllInnerPK runs after it.
                    for (ModelGROUPS_O item : items) {
                        users.add(new ModelUSER(item));
                        item.PARENT_INNER = null;
                    }
                    // An empty answer keeps the current table, because the delete only happens
                    // when something came back.
                    if (!items.isEmpty()) {

                        // The steps run in order: delete everything, batch insert, regenerate
                        // inner keys, then write users. This leaves GROUPS_O holding exactly the
                        // server list. If the batch throws after the delete, the exception is
                        // swallowed and the table stays empty until the next successful fetch.
                        ctx.getContentResolver().delete(Contract.GROUPS_O.buildMainUri(), "1=1", null);
                        UtilDb.BathBuilder.get(Contract.GROUPS_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        Provider.genAllInnerPK(ctx);
                        UtilDb.BathBuilder.get(Contract.USER.NAME, "sk.norririx.shopino.provider", ctx).execute(users);
                        ctx.getContentResolver().notifyChange(Contract.GROUPS_O.buildMainUri(), null);
                    }

                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Merges the "GRP-ACCOUNT;GRP-ACCOUNT-MODIF" answer into GROUPS_L by PK.
     */
    public static void fetchGroupsL(@NonNull final Context context) {
        Class<ModelGROUPS_L> c = ModelGROUPS_L.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelGROUPS_L> request = new FetcherBase<ModelGROUPS_L>("GRP-ACCOUNT;GRP-ACCOUNT-MODIF", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelGROUPS_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUPS_L> items) {
                try {
                    // Returning here also skips the log call after the try, so an empty answer
                    // leaves no log line.
                    if (items.isEmpty()) {
                        return;
                    }
                    for (ModelGROUPS_L item : items) {
                        // Same upsert as the WISHLIST_L merge. The update keeps the local
                        // PK_INNER, and the full values are inserted only when no row matched.
                        String podm = CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", item.PK);
                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");//remove inner
                        int count = ctx.getContentResolver().update(
                                Contract.GROUPS_L.buildUpdateUri(),
                                cv,
                                podm,
                                null
                        );
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.GROUPS_L.buildUpdateUri(),
                                    item.buildContentValues()
                            );
                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.GROUPS_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);

            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                // The GROUPS_L main URI is handed to the base class here, where every other
                // fetcher returns null.
                return Contract.GROUPS_L.buildMainUri();
            }
        };
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Pulls a group's NZ_L rows with "NZ-GROUP" and merges them by PK, the same way fetchNZL does.
     */
    public static void fetchByGroupNZL(@NonNull String groupPK, @NonNull Context context) {
        Class<ModelNZ_L> c = ModelNZ_L.class;
        final Context ctx = context.getApplicationContext();


        FetcherBase<ModelNZ_L> request = new FetcherBase<ModelNZ_L>("NZ-GROUP", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelNZ_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_L> items) {
                try {

                    // The update leaves out PK_INNER so the local inner key survives. When nothing
                    // matched, the full values are inserted.
                    for (ModelNZ_L item : items) {
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?'",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.NZ_L.buildUpdateUri(),
                                cv,
                                podm,
                                null);
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.NZ_L.buildUpdateUri(),
                                    item.buildContentValues());

                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.NZ_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Example: "g1!5" is sent as GRP "g1", and "g1" is sent unchanged.
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Pulls a group's NZ_O items with "NZO-GROUP" and merges them by PK. Unlike fetchNZO, it does
     * not delete local rows missing from the answer.
     */
    public static void fetchByGroupNZO(@NonNull String groupPK, @NonNull Context context) {
        Class<ModelNZ_O> c = ModelNZ_O.class;
        final Context ctx = context.getApplicationContext();


        FetcherBase<ModelNZ_O> request = new FetcherBase<ModelNZ_O>("NZO-GROUP", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelNZ_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_O> items) {
                try {
                    for (ModelNZ_O item : items) {
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?'",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        // Both inner keys stay untouched on update, while a new row is inserted
                        // with the full values, inner keys included.
                        cv.remove("PK_INNER");
                        cv.remove("PARENT_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.NZ_O.buildUpdateUri(),
                                cv,
                                podm,
                                null);
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.NZ_O.buildUpdateUri(),
                                    item.buildContentValues());

                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Pulls NZ_L rows by PK with "NZ-ACCOUNT;NZ-ACCOUNT-PK"; the merge is the same as in
     * fetchByGroupNZL.
     */
    public static void fetchNZL(@NonNull String nzlPK, @NonNull Context context) {
        Class<ModelNZ_L> c = ModelNZ_L.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelNZ_L> request = new FetcherBase<ModelNZ_L>("NZ-ACCOUNT;NZ-ACCOUNT-PK", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelNZ_L>() {

            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_L> items) {

                try {
                    for (ModelNZ_L item : items) {
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?'",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.NZ_L.buildUpdateUri(),
                                cv,
                                podm,
                                null);
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.NZ_L.buildUpdateUri(),
                                    item.buildContentValues());
                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.NZ_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();


            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);

            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("PK", nzlPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Form without a callback, used by the notification and invite paths.
     */
    public static void fetchNZO(@NonNull final String nzlPK, @NonNull Context context) {
        fetchNZO(nzlPK, context, null);
    }

    /**
     * Makes the local NZ_O items of list nzlPK match the server. Each returned item is upserted,
     * then local items of that list that the server did not return are deleted. A non-null
     * callback gets onOk after that, or onErr with the fetch error or "Unknown ERR" on an
     * exception.
     */
    public static void fetchNZO(@NonNull final String nzlPK, @NonNull Context context, final Callback callback) {
        Class<ModelNZ_O> c = ModelNZ_O.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelNZ_O> request = new FetcherBase<ModelNZ_O>("NZO-ACCOUNT;NZO-ACCOUNT-PARENT", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelNZ_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_O> items) {
                try {
                    for (ModelNZ_O item : items) {
                        // Only undeleted rows count as present. Both inner key columns are
                        // stripped, and the reduced values are used for insert and update alike.
                        String podm = CursorUtil.buildSelectionQuery(
                                "PK='?PK?' AND DELETED = 0",
                                "PK", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");
                        cv.remove("PARENT_INNER");
                        Cursor cursor = ctx.getContentResolver().query(Contract.NZ_O.buildMainUri(), null, podm, null, null);
                        int count = cursor.getCount();
                        cursor.close();
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.NZ_O.buildUpdateUri(),
                                    cv);
                        } else {
                            ctx.getContentResolver().update(
                                    Contract.NZ_O.buildUpdateUri(),
                                    cv,
                                    podm,
                                    null);
                        }
                    }
                    // drop local rows of this list that the server no longer returns
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        // Example: nzlPK "p" with returned PKs a and b gives PARENT = 'p' AND PK
                        // NOT IN ('a','b'). Values go through sqlEscapeString, which wraps them in
                        // single quotes and doubles any inner single quotes.
                        ctx.getContentResolver().delete(
                                Contract.NZ_O.buildMainUri(),
                                "PARENT = " + DatabaseUtils.sqlEscapeString(String.valueOf(nzlPK)) + " AND PK NOT IN " + buildPkArray(items),
                                null);
                    }else{
                        // An empty answer removes every local item of the list.
                        ctx.getContentResolver().delete(
                                Contract.NZ_O.buildMainUri(),
                                "PARENT = " + DatabaseUtils.sqlEscapeString(String.valueOf(nzlPK)),
                                null);
                    }
                    // Reached only after the upsert and the delete both finished without an
                    // exception. This method makes no notifyChange call of its own.
                    if(callback!=null){
                        callback.onOk();
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                    if(callback!=null){
                        callback.onErr("Unknown ERR");
                    }
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
                if(callback!=null){
                    callback.onErr(err);
                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("PARENT", nzlPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    // builds a quoted SQL list of the item PKs, e.g. ('a','b')
    private static String buildPkArray(ArrayList<ModelNZ_O> items) {
        // The caller only uses this with a non-empty list. String.valueOf turns a null PK into the
        // quoted text 'null'.
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < items.size(); i++) {
            if(i>0){
                builder.append(",");
            }
            builder.append(DatabaseUtils.sqlEscapeString(String.valueOf(items.get(i).PK)));

        }
        builder.append(")");
        return builder.toString();
    }


    /**
     * Completion hook for fetchNZO: onOk after a successful merge and delete, onErr with a message
     * when the fetch fails or the merge throws.
     */
    public interface Callback {
        void onOk();

        void onErr(String err);
    }

    public static void fetchByGroupTODO_L(@NonNull final String groupPK, @NonNull final Context context) {
        final Context ctx = context.getApplicationContext();
        final String grp = groupPK.contains("!") ? groupPK.split("!")[0] : groupPK;
        FetcherBase<ModelTODO_L> request = new FetcherBase<ModelTODO_L>("TODO-L-GROUP", ModelTODO_L.class, ctx, new FetcherBase.OnFetchFinishCallback<ModelTODO_L>() {

            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTODO_L> items) {

                try {
                    for (ModelTODO_L item : items) {
                        // The match is on the RID_V column against the item's PK, unlike the other
                        // merges in this class, which match on the PK column.
                        String podm = CursorUtil.buildSelectionQuery(
                                "RID_V='?RID_V?'",
                                "RID_V", item.PK);

                        ContentValues cv = item.buildContentValues();
                        cv.remove("PK_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.TODO_L.buildUpdateUri(),
                                cv,
                                podm,
                                null);
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.TODO_L.buildUpdateUri(),
                                    item.buildContentValues());
                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.TODO_L.buildMainUri(), null);
                    }
                    fetchByGroupTODO_O(grp, false, ctx);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();

            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);

            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    public static void fetchByGroupTODO_O(@NonNull final String groupPK, final boolean deleteOld, @NonNull final Context context) {
        final Context ctx = context.getApplicationContext();
        final String grp = groupPK.contains("!") ? groupPK.split("!")[0] : groupPK;
        FetcherBase<ModelTODO_O> request = new FetcherBase<ModelTODO_O>("TODO-O-GROUP", ModelTODO_O.class, ctx, new FetcherBase.OnFetchFinishCallback<ModelTODO_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTODO_O> items) {
                try {
                    if (deleteOld) {
                        // sqlEscapeString quotes the id, so "g1" becomes PARENT='g1'.
                        ctx.getContentResolver().delete(Contract.TODO_O.buildUpdateUri(), "PARENT=" + DatabaseUtils.sqlEscapeString(grp), null);
                    }
                    for (ModelTODO_O item : items) {
                        String podm = CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", item.PK);
                        ContentValues cv = item.buildContentValues();
                        // The update keeps both inner keys, while a new row is inserted with the
                        // full values.
                        cv.remove("PK_INNER");//remove inner
                        cv.remove("PARENT_INNER");
                        int count = ctx.getContentResolver().update(
                                Contract.TODO_O.buildUpdateUri(),
                                cv,
                                podm,
                                null
                        );
                        if (count == 0) {
                            ctx.getContentResolver().insert(
                                    Contract.TODO_O.buildUpdateUri(),
                                    item.buildContentValues()
                            );
                        }
                    }
                    if (!items.isEmpty()) {
                        Provider.genAllInnerPK(ctx);
                        ctx.getContentResolver().notifyChange(Contract.TODO_O.buildMainUri(), null);
                        ctx.getContentResolver().notifyChange(Contract.TODO_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);

            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);

        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Writes the group's "KK-GRP" rows with a single batch call. There is no PK match, no inner
     * key regeneration and no removal of local rows the server did not return.
     */
    public static void fetchByGroupKK(@NonNull String groupPK, @NonNull Context context) {
        Class<ModelKK> c = ModelKK.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelKK> request = new FetcherBase<ModelKK>("KK-GRP", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelKK>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelKK> items) {
                try {
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.KK.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.KK.buildMainUri(), null);
                    }

                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);


            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Same pattern for the "NAKUPY-GRP" rows: one batch write and a notify, done only when
     * something came back.
     */
    public static void fetchByGroupNAKUPY(@NonNull String groupPK, @NonNull Context context) {
        Class<ModelNAKUPY_L> c = ModelNAKUPY_L.class;
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelNAKUPY_L> request = new FetcherBase<ModelNAKUPY_L>("NAKUPY-GRP", c, ctx, new FetcherBase.OnFetchFinishCallback<ModelNAKUPY_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNAKUPY_L> items) {
                try {
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.NAKUPY_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.NAKUPY_L.buildMainUri(), null);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                LogLine.write();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);

            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Strips the "!" suffix the same way as the other group fetchers.
        request.addParam("GRP", groupPK.contains("!") ? groupPK.split("!")[0] : groupPK);
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }


}
