/*
 * Completes a basket: on first creation resolveNZ applies the basket's NZ_RESOLVE_ACTION to its
 * list items in NZ_O, then deletes the KOSIK_L row and its KOSIK_O rows. For the mark action,
 * reorderNZO renumbers PORADIE of the items still to buy in each parent list, writes them in one
 * batch and queues a sort request for SyncService. start builds a task with MenuActivity below
 * this activity, and onCreate then shows ShoppingSendFragment with the same arguments.
 */
package sk.norririx.shopino.shopping.finish;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequestInput;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ShoppingSendActivity extends BaseStateActivity<ShoppingSendActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.b_frame;
    private BFrameBinding binding;

    protected static class SaveState extends StateObject {
        O_ObjL obj;
        RequestInput item;
        ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(O_ObjL obj, RequestInput item, ModelKOSIK_L kosikL) {
            this();
            this.obj = obj;
            this.item = item;
            this.kosikL = kosikL;

        }
    }


    /**
     * Groups the items by PARENT_INNER and renumbers each group separately.
     */
    private static void reorderNZO(ArrayList<ModelNZ_O> nzoItems, Context context) {
        HashMap<String, ArrayList<ModelNZ_O>> out = new HashMap<>();
        for (ModelNZ_O nzoItem : nzoItems) {
            ArrayList<ModelNZ_O> arr = out.get(nzoItem.PARENT_INNER);
            if (arr == null) {
                arr = new ArrayList<>();
            }
            arr.add(nzoItem);
            out.put(nzoItem.PARENT_INNER, arr);
        }

        ArrayList<ContentProviderOperation> bath = new ArrayList<ContentProviderOperation>();
        ArrayList<O_SetData> requests = new ArrayList<>();
        for (ArrayList<ModelNZ_O> modelNZ_os : out.values()) {
            if (!modelNZ_os.isEmpty()) {
                // unresolved items first, then by PORADIE
                Collections.sort(modelNZ_os, new Comparator<ModelNZ_O>() {
                    @Override
                    public int compare(ModelNZ_O o1, ModelNZ_O o2) {
                        if ((o1.VYBAVENE == null && o2.VYBAVENE == null) || (o1.VYBAVENE != null && o2.VYBAVENE != null)) {
                            return o1.PORADIE == o2.PORADIE ? 0 : o1.PORADIE >= o2.PORADIE ? 1 : -1;
                        } else {
                            return o1.VYBAVENE != null ? 1 : -1;
                        }
                    }
                });
                // Example: sorted [A, B, C] gets PORADIE 2, 1, 0, so the earliest sorted item gets
                // the highest number, while reading index x appends PKs in rising new PORADIE,
                // giving "C,B,A".
                StringBuilder builder = new StringBuilder();
                int x = modelNZ_os.size() - 1;
                for (int i = 0; i < modelNZ_os.size(); i++, x--) {
                    modelNZ_os.get(i).PORADIE = x;
                    if (i != 0) {
                        builder.append(",");
                    }
                    builder.append(modelNZ_os.get(x).PK_INNER);

                    // Each update matches one item by PK_INNER and sets the PORADIE just assigned
                    // to it.
                    ContentProviderOperation.Builder builderCP = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                    builderCP.withValue("PORADIE", x);
                    builderCP.withSelection(CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", modelNZ_os.get(i).PK_INNER), null);
                    bath.add(
                            builderCP.build()
                    );
                }
                // One sort request per parent list, carrying that list's comma-separated PK_INNER
                // string.
                requests.add(O_SetData.buildNzSort(false, builder.toString()));
            }
        }


        // Sync and the change notification run only after the batch succeeds; any exception is
        // printed and swallowed, skipping both.
        if (!bath.isEmpty()) {
            try {
                context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
                SyncService.run(context, requests);
                context.getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The deletes of KOSIK_L and KOSIK_O run after the switch for every action, including
     * resolve_none, which changes no items; they must follow the updates because the updates'
     * EXISTS subqueries read KOSIK_O rows.
     */
    public static void resolveNZ(RequestInput request, ModelKOSIK_L kosikL, Context context) {

        ContentValues cv = new ContentValues();

        String uID = SPref.getInstance(context).getUserHolder().shopinoId;

        // Every update below stamps the user's shopinoId and the current time as both change and
        // resolve date.
        cv.put("ZMENIL", uID);
        cv.put("ZMENENE", UtilDate.toDateString(System.currentTimeMillis()));
        cv.put("VYBAVENE", UtilDate.toDateString(System.currentTimeMillis()));

        // The basket's condition is appended right after the other conditions, so it has to start
        // with its own connector such as AND.
        String podmBase = kosikL.getNzlSqlPodm();


        switch (kosikL.NZ_RESOLVE_ACTION) {
            case R.id.resolve_us_mark_buy_only:
                // Resolves the unresolved items of the basket's lists that have a KOSIK_O row in
                // STATE 2 and then renumbers the items still to buy.
                context.getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv,
                        "VYBAVENE IS NULL AND EXISTS ( " +
                                "SELECT * FROM KOSIK_O k WHERE STATE = 2 AND k.NZO = PK)" +
                                " " + podmBase,
                        null
                );
                // Reads the items still to buy after the update and renumbers them; an empty
                // result skips reorderNZO.
                ArrayList<ModelNZ_O> nzoItems =
                        UtilDb.buildQueryArr(
                                Contract.NZ_O.buildMainUri(),
                                "DELETED = 0 AND NAKUPIT = 1 " + kosikL.getNzlSqlPodm(),
                                ModelNZ_O.class,
                                context
                        );
                if(!nzoItems.isEmpty()) {
                    reorderNZO(nzoItems, context);
                }
                break;
            case R.id.resolve_us_remove_buy_only:
                // Items of the basket's lists not yet resolved that have a KOSIK_O row in STATE 2
                // are deleted if not favourite. Favourites are kept with NAKUPIT set to 0.
                cv.put("DELETED", 1);

                context.getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv,
                        "VYBAVENE IS NULL AND FAV = 0 AND EXISTS ( " +
                                "SELECT * FROM KOSIK_O k WHERE STATE = 2 AND k.NZO = PK)" +
                                " " + podmBase,
                        null
                );

                cv.remove("DELETED");
                cv.put("NAKUPIT", 0);

                context.getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv,
                        "VYBAVENE IS NULL AND FAV = 1 AND EXISTS ( " +
                                "SELECT * FROM KOSIK_O k WHERE STATE = 2 AND k.NZO = PK)" +
                                " " + podmBase,
                        null
                );


                break;
            // Unlike the other actions, this one has no VYBAVENE IS NULL or KOSIK_O condition, so
            // every item matching the basket's condition is affected, and already resolved ones
            // get new dates.
            case R.id.resolve_us_remove_all:
                cv.put("DELETED", 1);

                context.getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv,
                        "FAV = 0 " + podmBase,
                        null
                );

                cv.remove("DELETED");
                cv.put("NAKUPIT", 0);

                // Favourites survive removal: same timestamps, DELETED left as is, NAKUPIT set to
                // 0.
                context.getContentResolver().update(
                        Contract.NZ_O.buildUpdateUri(),
                        cv,
                        "FAV = 1 " + podmBase,
                        null
                );
                break;

        }


        // KOSIK_L
        context.getContentResolver().delete(
                Contract.KOSIK_L.buildMainUri(),
                CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", kosikL.PK),
                null
        );


        // KOSIK_O
        context.getContentResolver().delete(
                Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery("PARENT='?PARENT?'", "PARENT", kosikL.PK),
                null
        );


    }


    /**
     * startActivities starts a new task holding MenuActivity with this activity on top, so leaving
     * the result screen lands in the menu instead of the earlier shopping screens.
     */
    public static void start(O_ObjL obj, RequestInput item, ModelKOSIK_L kosikL, FragmentActivity context) {
        Intent intent = newInstance(context, ShoppingSendActivity.class, new SaveState(
                obj, item, kosikL
        ));
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(MenuActivity.buildIntent(null, SPref.getInstance(context).getUserHolder(), context));
        builder.addNextIntent(intent);
        builder.startActivities();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // The database changes run only on first creation, so recreating the activity does not
        // resolve or delete anything twice.
        if (savedInstanceState == null) {

            resolveNZ(getArgs().item, getArgs().kosikL, this);

        }

        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ShoppingSendFragment.newInstance(
                        getArgs().obj,
                        getArgs().item,
                        getArgs().kosikL
                );
            }

            @Override
            public String getTag() {
                return ShoppingSendFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


    }


}
