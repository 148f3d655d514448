/*
 * Shows one shopping list's items on a three-page tab pager and keeps the list header and two item
 * lists, to buy and favourites, in the activity's saved state. A CursorRunner loads the items
 * whose PARENT_INNER is the list's PK_INNER when the activity starts and again when an observed
 * content URI changes. onLoadFinish splits the rows into the two lists and sends a local
 * "NzoRefresh" broadcast. The page fragments then reread the lists through the static getNzo,
 * getNzoFiltred and setNzo helpers, which cast the given activity to NzoActivity. Menu actions
 * change rows through the content resolver and queue matching O_SetData requests on SyncService,
 * while reorder mode stops watching item changes until it ends and the new positions are written
 * back.
 */
package sk.norririx.shopino.menu.nz;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.OperationApplicationException;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.add_user.AddUserDialog;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.fcm.NotifiResolvService;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.login.AnonymUtils;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nz.filter.NzoFilterActivity;
import sk.norririx.shopino.menu.nz.history.NzoHistoryActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNameChangeDialog;
import sk.norririx.shopino.menu.users_by_nz_grp.UsersActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shopping.selph.prevadzky.ShoppingMdActivity;
import sk.norririx.shopino.shortcut_widget.ShortcutWidgetProviderNz;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils_gui.ProgressSnackbar;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Receives load results and content-change notices from its CursorRunner and list-name changes
 * from NzlNameChangeDialog; all screen state lives in the SaveState returned by getArgs().
 */
public class NzoActivity extends BaseStateActivity<NzoActivity.SaveState>
        implements CursorRunner.OnObserverChangeCallback,
        CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O>,
        NzlNameChangeDialog.OnChangeNZL_Callback {

    /**
     * State object reached through getArgs(). The constructor used by buildIntent starts both item
     * lists empty, while the no-argument constructor leaves every field at its default, so both
     * lists are null there.
     */
    protected static class SaveState extends StateObject {
        /**
         * List header. Its PK_INNER keys every item query and update here, and its NAZOV fills the
         * toolbar. It is replaced when NZ_L content changes and when the name dialog reports a new
         * name.
         */
        public BindingNZ_L nz;
        /**
         * Compared with nz.ZODPOVEDNY to choose between deleting and leaving the list, and with
         * nz.RID_V to decide whether the share-to-user entry is shown.
         */
        public String uID;
        /**
         * Read and then cleared by the pager adapter when it builds page 0.
         */
        boolean openAddForm;
        /**
         * Null means no filter is chosen, and getNzoFiltred then returns an empty list. The value
         * is set from the NzoFilterActivity result.
         */
        public String tabFilterVal;
        /**
         * When not null, it replaces the title of the third pager page.
         */
        public String tabFilterName;
        /**
         * Selects which item field getNzoFiltred compares with tabFilterVal.
         */
        public int tabFilterType;
        /**
         * Filled by onLoadFinish with every loaded item whose FAV is 1.
         */
        public ArrayList<BindingNZ_O> itemsFavNZO;
        /**
         * Filled by onLoadFinish with every loaded item whose NAKUPIT is 1. An item with both
         * flags set sits in both lists.
         */
        public ArrayList<BindingNZ_O> itemsRegularNZO;
        /**
         * True while reorder mode is on. In that mode getNzo leaves the lists unsorted, NZ_O
         * changes are not observed, and the menu holds only the done action.
         */
        boolean isOrderingEnabled;
        public boolean isDefaultOrdering=true;

        public SaveState() {
        }

        public SaveState(String uIDValue, BindingNZ_L nzValue, boolean openAddForm) {
            nz = nzValue;
            uID = uIDValue;
            this.openAddForm = openAddForm;
            itemsFavNZO = new ArrayList<>();
            itemsRegularNZO = new ArrayList<>();
        }
    }

    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;
    /**
     * Created in onCreate with the list's PARENT_INNER bound and run in onStart. It loads the
     * R.raw.nz_o query and delivers the rows to onLoadFinish.
     */
    private CursorRunner<BindingNZ_O> cRunner;
    private BPagerWithActionBarBinding binding;
    /**
     * Replaced with a fresh adapter whenever a filter result arrives.
     */
    private CustomAdapter mAdapter;

    /**
     * Called by the name dialog. onCreate and onObserverChange put the list name in the toolbar
     * subtitle, but this method sets it as the title.
     */
    @Override
    public void onChangeNZL(BindingNZ_L nzl) {
        getArgs().nz = nzl;
        binding.toolbar.setTitle(nzl.NAZOV);
    }


    /**
     * Subclasses supply onReceive. The static helpers send, register and unregister on the action
     * "NzoRefresh" through LocalBroadcastManager, so the notice stays inside the app process. Each
     * register call needs a matching unregister with the same receiver instance.
     */
    public abstract static class NzoRefresh extends BroadcastReceiver {
        public static void refresh(Context context) {
            Intent intent = new Intent("NzoRefresh");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public static void register(NzoRefresh broadcast, Context context) {
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcast, new IntentFilter("NzoRefresh"));
        }

        public static void unregister(NzoRefresh broadcast, Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast);
        }
    }


    /**
     * The cast throws ClassCastException if the given activity is not an NzoActivity; the other
     * static helpers here share this rule.
     */
    public static boolean isOrderingEnabled(FragmentActivity activity) {
        return ((NzoActivity) activity).getArgs().isOrderingEnabled;
    }

    /**
     * Returns the list held in the state itself, not a copy, so callers that change it change the
     * state. Outside reorder mode the list is sorted in place, highest position first, by
     * PORADIE_PP for favourites or by PORADIE otherwise. For example, PORADIE values 2, 5, 0 come
     * back as 5, 2, 0. During reorder mode the list is returned untouched, so the order the user
     * drags into is kept.
     */
    public static ArrayList<BindingNZ_O> getNzo(final boolean isFav, FragmentActivity activity) {
        ArrayList<BindingNZ_O> items;
        final NzoActivity nzoAct = (NzoActivity) activity;
        if (isFav) {
            items = nzoAct.getArgs().itemsFavNZO;
        } else {
            items = nzoAct.getArgs().itemsRegularNZO;
        }
        if (!(nzoAct.getArgs().isOrderingEnabled)) {
            // Answers -1 when lhs has the larger position, which puts larger positions first.
            // Collections.sort is stable, so items with equal positions keep their loaded order.
            Collections.sort(items, new Comparator<BindingNZ_O>() {
                @Override
                public int compare(BindingNZ_O lhs, BindingNZ_O rhs) {
                    int n;
                    if (isFav) {
                        if (lhs.PORADIE_PP == rhs.PORADIE_PP) n = 0;
                        else n = lhs.PORADIE_PP >= rhs.PORADIE_PP ? -1 : 1;
                    } else {
                        if (lhs.PORADIE == rhs.PORADIE) n = 0;
                        else n = lhs.PORADIE >= rhs.PORADIE ? -1 : 1;
                    }
                    return n;
                }
            });
        }
        return items;
    }

    /**
     * Builds a new list from the regular items only, matching tabFilterVal against the field chosen
     * by tabFilterType. With no filter value, or a type other than REGAL, ZNACKA or DISCOUNT, the
     * result is empty.
     */
    public static ArrayList<BindingNZ_O> getNzoFiltred(FragmentActivity activity) {
        NzoActivity nzoAct = (NzoActivity) activity;
        ArrayList<BindingNZ_O> items = new ArrayList<>();
        if (nzoAct.getArgs().tabFilterVal != null) {
            for (BindingNZ_O itemPotential : nzoAct.getArgs().itemsRegularNZO) {
                switch (nzoAct.getArgs().tabFilterType) {
                    case NzoFilterActivity.TabFilterType.REGAL:
                        if (nzoAct.getArgs().tabFilterVal.equals(itemPotential.REGAL)) {
                            items.add(itemPotential);
                        }
                        break;
                    case NzoFilterActivity.TabFilterType.ZNACKA:
                        if (nzoAct.getArgs().tabFilterVal.equals(itemPotential.ZNACKA)) {
                            items.add(itemPotential);
                        }
                        break;
                    case NzoFilterActivity.TabFilterType.DISCOUNT:
                        // DISCOUNT compares against the part of LETAK before the first "!"; items
                        // without LETAK never match.
                        try {
                            if (itemPotential.LETAK != null) {
                                if (nzoAct.getArgs().tabFilterVal.equals(itemPotential.LETAK.split("!")[0])) {
                                    items.add(itemPotential);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
        return items;
    }


    /**
     * Replaces the list reference in the state. Later calls to getNzo, shareRemoteAppNZ and
     * uploadItemsPositions work on the given list, for example one reordered by a fragment.
     */
    public static void setNzo(boolean isFav, ArrayList<BindingNZ_O> items, FragmentActivity activity) {
        NzoActivity nzoAct = (NzoActivity) activity;
        if (isFav) {
            nzoAct.getArgs().itemsFavNZO = items;
        } else {
            nzoAct.getArgs().itemsRegularNZO = items;
        }
    }

    /**
     * Always opens the list without the add form. FLAG_UPDATE_CURRENT makes an existing
     * PendingIntent with the same rqCode take this intent's extras, so callers that need separate
     * intents for different lists must pass different request codes.
     */
    public static PendingIntent buildPI(int rqCode, String uID, BindingNZ_L nzl, Application app) {
        return PendingIntent.getActivity(app, rqCode, NzoActivity.buildIntent(uID, nzl, false, app), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Packs a new SaveState into the intent through newInstance. FLAG_ACTIVITY_NEW_TASK lets
     * callers start it from a non-activity context such as the Application passed to buildPI.
     */
    public static Intent buildIntent(String uID, BindingNZ_L nz, boolean openAddForm, Context context) {
        Intent i = newInstance(context, NzoActivity.class, new SaveState(uID, nz, openAddForm));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    public static void start(String uID, BindingNZ_L nz, Context context) {
        context.startActivity(buildIntent(uID, nz, false, context));
    }

    public static void start(String uID, BindingNZ_L nz, boolean openAddForm, Context context) {
        context.startActivity(buildIntent(uID, nz, openAddForm, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        // The title and subtitle are set before setSupportActionBar hands the toolbar to the
        // action bar.
        binding.toolbar.setSubtitle(getArgs().nz.NAZOV);
        binding.toolbar.setTitle(R.string.nz_title);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The pager and its tabs are set up before any data arrives. Fragments read the still
        // empty lists and are updated by the refresh broadcast after the first load.
        mAdapter = new CustomAdapter(this);
        binding.pager.setAdapter(mAdapter);
        // With auto-refresh set to true, the tab layout rebuilds its tabs when the pager's adapter
        // content changes.
        binding.tabLayout.setupWithViewPager(binding.pager,
                true);

        // The runner is only built here. The first query runs in onStart, so the load repeats
        // every time the activity becomes visible.
        cRunner = CursorRunner.get(R.raw.nz_o, "sk.norririx.shopino.provider", BindingNZ_O.class, this)
                .put("PARENT_INNER", getArgs().nz.PK_INNER);
    }


    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_O> items) {
        // Only results of the item query are handled. Both lists are cleared before refilling, so
        // a reload does not duplicate entries. NAKUPIT and FAV are checked separately, so an item
        // can land in both lists or in neither.
        if (id == R.raw.nz_o) {
            getArgs().itemsRegularNZO.clear();
            getArgs().itemsFavNZO.clear();
            for (BindingNZ_O item : items) {
                if (item.NAKUPIT == 1) getArgs().itemsRegularNZO.add(item);
                if (item.FAV == 1) getArgs().itemsFavNZO.add(item);

            }
            // Fragments registered through NzoRefresh.register reread the lists after this notice.
            NzoRefresh.refresh(this);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        cRunner.runAsync(R.raw.nz_o, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Item changes are not watched in reorder mode, so a change arriving mid-drag cannot
        // reload the lists and overwrite the order being built. Header changes are always watched
        // so that a rename or deletion reaches this screen.
        if (!getArgs().isOrderingEnabled) {
            cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
        }
        cRunner.registerObserver(Contract.NZ_L.buildMainUri(), this);
    }

    @Override
    protected void onPause() {
        // Drops both observers while the activity is paused, and onResume registers them again.
        // Because of this, a change made while paused is picked up only by the reload in onStart
        // or by a later notice.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onObserverChange(Uri uri) {
        // A URI whose path contains the NZ_L name means the header changed; any other URI reloads
        // the items. The header is read again by its PK_INNER. If no row matches, get(0) throws
        // and the catch only logs it, which keeps the old header.
        if (uri.getPath().contains(Contract.NZ_L.NAME)) {
            try {
                getArgs().nz = UtilDb.buildQueryArr(
                        Contract.NZ_L.buildMainUri(),
                        CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", getArgs().nz.PK_INNER),
                        BindingNZ_L.class, this).get(0);
                binding.toolbar.setSubtitle(getArgs().nz.NAZOV);
                // A deleted header closes the screen. Otherwise the menu is rebuilt because
                // onPrepareOptionsMenu depends on the owner and sharing fields that may have
                // changed.
                if (getArgs().nz.DELETED == 1) finish();
                else getSupportActionBar().invalidateOptionsMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cRunner.runAsync(R.raw.nz_o, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Normal mode gets the full menu with forced icons in its three submenus. Reorder mode
        // gets only the done action, and enableOrdering rebuilds the menu when the mode flips.
        if (!getArgs().isOrderingEnabled) {
            getMenuInflater().inflate(R.menu.menu_nakupny_zoznam, menu);
            UtilsComponents.setForceShowIcon(
                    menu.findItem(R.id.dots).getSubMenu(),
                    UtilRes.getColor(R.color.light_icon, this));
            UtilsComponents.setForceShowIcon(
                    menu.findItem(R.id.action_share).getSubMenu(),
                    UtilRes.getColor(R.color.light_icon, this));
            UtilsComponents.setForceShowIcon(
                    menu.findItem(R.id.extended_settings).getSubMenu(),
                    UtilRes.getColor(R.color.light_icon, this));
        } else {
            getMenuInflater().inflate(R.menu.menu_done, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The items looked up below exist only in the full menu, so this block runs only outside
        // reorder mode.
        if (!getArgs().isOrderingEnabled) {
            MenuItem action_remove_nzl = menu.findItem(R.id.action_remove_nzl);
            // The owner, whose uID equals nz.ZODPOVEDNY, sees a trash icon and the remove title;
            // anyone else sees an exit icon and the leave title. The drawable is mutated first so
            // the color filter does not tint other users of the same shared drawable.
            Drawable remIco = (getArgs().uID.equals(getArgs().nz.ZODPOVEDNY)) ?
                    UtilRes.getDrawable(R.drawable.ic_trash, this) :
                    UtilRes.getDrawable(R.drawable.ic_exit_symbol, this);
            remIco = remIco.mutate();
            remIco.setColorFilter(UtilRes.getColor(R.color.light_icon, this), PorterDuff.Mode.MULTIPLY);
            action_remove_nzl.setIcon(remIco);
            action_remove_nzl.setTitle(getArgs().uID.equals(getArgs().nz.ZODPOVEDNY) ?
                    R.string.remove_nzl : R.string.nzl_leave);

            MenuItem action_users = menu.findItem(R.id.action_users);
            MenuItem action_share_user = menu.findItem(R.id.action_share_user);
            MenuItem action_share_group = menu.findItem(R.id.action_share_group);

            // With both RID_V and RID_V_INNER empty the list is not shared: the users entry is
            // hidden, and sharing with a user or a group is offered. Once either is set, the users
            // entry shows, group sharing is hidden, and only a user whose uID equals RID_V may
            // still share with a user.
            if (TextUtils.isEmpty(getArgs().nz.RID_V_INNER) && TextUtils.isEmpty(getArgs().nz.RID_V)) {
                action_users.setVisible(false);
                action_users.setEnabled(false);
                action_share_user.setVisible(true);
                action_share_user.setEnabled(true);
                action_share_group.setVisible(true);
                action_share_group.setEnabled(true);
            } else {
                action_users.setVisible(true);
                action_users.setEnabled(true);
                action_share_user.setVisible(getArgs().uID.equals(getArgs().nz.RID_V));
                action_share_user.setEnabled(getArgs().uID.equals(getArgs().nz.RID_V));
                action_share_group.setVisible(false);
                action_share_group.setEnabled(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {

            // Both home ids open MenuActivity and close this screen rather than just going back.
            case android.R.id.home:
            case R.id.home:
                MenuActivity.start(this);
                finish();
                res = true;
                break;

            case R.id.action_activiate_all:
                activiateAllItems();
                res = true;
                break;

            // enableOrdering flips the mode flag whatever the argument is. The argument false only
            // chooses the branch that uploads positions and restores the NZ_O observer.
            case R.id.action_done:
                enableOrdering(false);
                res = true;
                break;

            case R.id.action_edit:
                NzlNameChangeDialog.show(getArgs().uID, getArgs().nz, getSupportFragmentManager(), this);
                res = true;
                break;

            case R.id.action_filter:
                // Request code NZO_FILTER is matched in onActivityResult to apply the chosen filter.
                NzoFilterActivity.start(getArgs().nz, RequestCode.NZO_FILTER, this);
                res = true;
                break;

            case R.id.action_help:
                HintActivity.start("ZOZNAMY_OBSAH", this);
                res = true;
                break;

            case R.id.action_history:
                NzoHistoryActivity.start(getArgs().nz, this);
                res = true;
                break;

            case R.id.action_order:
                enableOrdering(true);
                res = true;
                break;

            case R.id.action_refresh:
                // The snackbar stays until either callback runs. Both callbacks post to the UI
                // thread before dismissing it and showing a toast, and an exception there is only
                // logged.
                final ProgressSnackbar ps = ProgressSnackbar.show(this, R.string.wait_a_moment);
                NotifiResolvService.fetchNZO(getArgs().nz.PK, this, new NotifiResolvService.Callback() {
                    @Override
                    public void onErr(final String err) {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ps.dismiss();
                                        UtilsToast.showToast(NzoActivity.this, err);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOk() {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ps.dismiss();
                                        UtilsToast.showToast(NzoActivity.this, R.string.items_refresh_fin_ok);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                res = true;
                break;

            case R.id.action_remove_nzl:
                removeNZL();
                res = true;
                break;

            case R.id.action_remove_nzo:
                // Reads every item of this list. Items that are not favourites get a remove
                // request, while favourites stay with NAKUPIT set to 0 and get an update request.
                // The local rows are then changed the same way: favourites through the update URI
                // and the rest flagged DELETED through the main URI. A list with no items changes
                // nothing.
                ArrayList<BindingNZ_O> arrNZO = UtilDb.buildQueryArr(
                        Contract.NZ_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery("PARENT_INNER='?PARENT_INNER?'",
                                "PARENT_INNER", getArgs().nz.PK_INNER),
                        BindingNZ_O.class, this);
                if (!arrNZO.isEmpty()) {
                    ArrayList<O_SetData> out = new ArrayList<>();
                    for (BindingNZ_O nzo : arrNZO) {
                        if (nzo.FAV == 0) {
                            out.add(O_SetData.buildRemove(nzo.PK_INNER));
                        } else {
                            // NAKUPIT is cleared before the request is built so that the update
                            // sent carries the cleared flag.
                            nzo.NAKUPIT = 0;
                            out.add(O_SetData.buildUpdateNZO(false, nzo));
                        }
                    }
                    SyncService.run(this, out);

                    ContentValues cv = new ContentValues();
                    cv.put("NAKUPIT", 0);

                    getContentResolver().update(Contract.NZ_O.buildUpdateUri(), cv,
                            CursorUtil.buildSelectionQuery(
                                    "PARENT_INNER='?PARENT_INNER?' AND FAV = 1",
                                    "PARENT_INNER", getArgs().nz.PK_INNER), null);

                    cv = new ContentValues();
                    cv.put("DELETED", 1);

                    getContentResolver().update(Contract.NZ_O.buildMainUri(), cv,
                            CursorUtil.buildSelectionQuery(
                                    "PARENT_INNER='?PARENT_INNER?' AND FAV = 0",
                                    "PARENT_INNER", getArgs().nz.PK_INNER), null);
                }
                res = true;
                break;

            case R.id.action_remove_resolved:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.remove_resolved)
                        .setMessage(R.string.remove_resolved_msg)
                        .setPositiveButton(R.string.d_done,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Resolved items are removed locally first through the
                                        // static helper, and then the matching request is queued
                                        // for sync. Dismissing the dialog does neither.
                                        removeResolvedNZO(getArgs().nz, getApplicationContext());

                                        SyncService.run(getApplicationContext(),
                                                O_SetData.buidRemoveResolvedNZO(getArgs().nz));
                                    }
                                })
                        .show();

                res = true;
                break;

            case R.id.action_share_by_app:
                shareRemoteAppNZ();
                res = true;
                break;

            case R.id.action_share_group:
                shareNzoWithGroup();
                res = true;
                break;

            case R.id.action_share_once:
                AddUserDialog.showNZSingleSend(getArgs().uID, getArgs().nz, getSupportFragmentManager(), this);
                res = true;
                break;

            case R.id.action_share_user:
                // A list shared with a group, with RID_V_INNER set, cannot get a single-user
                // invite, so only a toast is shown.
                if (!TextUtils.isEmpty(getArgs().nz.RID_V_INNER)) {
                    UtilsToast.showToast(this.getApplicationContext(), R.string.err_group_nz_add_user);
                } else
                    AddUserDialog.showNZInvite(getArgs().uID, getArgs().nz, getSupportFragmentManager(), this);
                res = true;
                break;

            case R.id.action_shopping_start_notify:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.notify)
                        .setMessage(R.string.nzl_notify_msg)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Yes stores 1 and No stores 0, and either answer sends the edited
                                // header. Dismissing the dialog sends nothing.
                                getArgs().nz.OZNAMOVAT_NAKUP = 1;
                                SyncService.run(getApplicationContext(), O_SetData.buildEditNZL(getArgs().nz));
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getArgs().nz.OZNAMOVAT_NAKUP = 0;
                                SyncService.run(getApplicationContext(), O_SetData.buildEditNZL(getArgs().nz));
                            }
                        })
                        .show();
                res = true;
                break;


            case R.id.action_users:
                UsersActivity.start(getArgs().uID,getArgs().nz,this);
                res = true;
                break;

            case R.id.shoppingB:
                // Anonymous users get the AnonymUtils prompt instead of the shopping screen.
                if (AnonymUtils.isAnonym(this)) {
                    AnonymUtils.show(this);
                } else {
                    ShoppingMdActivity.start(getArgs().nz.PK, this);
                }
                res = true;
                break;
            case R.id.shortcutB:
                ShortcutWidgetProviderNz.requestPin(getArgs().nz, this);
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    /**
     * Offers every group not flagged as deleted. If there is none, only a toast is shown. The
     * chosen group's PK and PK_INNER go into RID_V and RID_V_INNER both in memory and in the NZ_L
     * row. The header is then queued for sync and the menu rebuilt, so the users entry appears and
     * group sharing hides.
     */
    private void shareNzoWithGroup() {
        final ArrayList<ModelGROUPS_L> grouplArr = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(),
                "DELETED = 0", ModelGROUPS_L.class, this);
        if (grouplArr.isEmpty()) {
            UtilsToast.showToast(this, R.string.err_need_new_group);
        } else {
            // The names are copied in list order, so the dialog's index `which` points back to the
            // same group in grouplArr.
            String[] items = new String[grouplArr.size()];
            for (int i = 0; i < grouplArr.size(); i++) {
                items[i] = grouplArr.get(i).NAZOV;
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.pick_group)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ModelGROUPS_L item = grouplArr.get(which);
                            getArgs().nz.RID_V = item.PK;
                            getArgs().nz.RID_V_INNER = item.PK_INNER;

                            ContentValues cv = new ContentValues();
                            cv.put("RID_V", item.PK);
                            cv.put("RID_V_INNER", item.PK_INNER);

                            getContentResolver().update(
                                    Contract.NZ_L.buildMainUri(),
                                    cv,
                                    CursorUtil.buildSelectionQuery(
                                            "PK_INNER='?PK_INNER?'",
                                            "PK_INNER",
                                            getArgs().nz.PK_INNER),
                                    null);

                            SyncService.run(getApplicationContext(), O_SetData.buildEditNZL(getArgs().nz));
                            getSupportActionBar().invalidateOptionsMenu();
                            UtilsToast.showToast(NzoActivity.this,
                                    getString(R.string.nzl_share_into_groupl_ok, item.NAZOV));
                        }
                    })
                    .setNeutralButton(R.string.d_back, null)
                    .show();
        }
    }

    /**
     * Takes every item of the list with VYBAVENE set and clears VYBAVENE and VYBAVIL. It calls
     * makeItemChange with the user id and writes the item's ZMENENE and ZMENIL with them. All row
     * updates go through one applyBatch, and each item also gets its own sync request. If the
     * batch fails the error is only logged, yet the requests are still queued. A list with no
     * resolved items does nothing.
     */
    private void activiateAllItems() {
        ArrayList<ModelNZ_O> nzoItems = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(),
                CursorUtil.buildSelectionQuery("PARENT_INNER = '?nzl?' AND VYBAVENE IS NOT NULL",
                        "nzl", getArgs().nz.PK_INNER), ModelNZ_O.class, this);


        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        ArrayList<O_SetData> requests = new ArrayList<>();
        if (!nzoItems.isEmpty()) {
            for (ModelNZ_O nzoItem : nzoItems) {
                nzoItem.VYBAVENE = null;
                nzoItem.VYBAVIL = null;
                nzoItem.makeItemChange(getArgs().uID);

                ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                builder.withValue("VYBAVENE", nzoItem.VYBAVENE);
                builder.withValue("VYBAVIL", nzoItem.VYBAVIL);
                builder.withValue("ZMENENE", nzoItem.ZMENENE);
                builder.withValue("ZMENIL", nzoItem.ZMENIL);
                // Each update is limited to its own row by PK_INNER.
                builder.withSelection(CursorUtil.buildSelectionQuery("PK_INNER = '?nzo?'", "nzo", nzoItem.PK_INNER), null);
                bath.add(builder.build());
                requests.add(O_SetData.buildNzoDisableShoppingMark(nzoItem.PK_INNER));
            }

            try {
                getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                e.printStackTrace();
            }

            SyncService.run(this, requests);
            // The update URI used by the batch is not observed here, so notifying the main URI is
            // what sets off a reload of the items.
            getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);
        }


    }

    /**
     * Static so it can run from any context with only the header. Items are matched on
     * PARENT_INNER directly when the header has no PK. With a PK, a subquery finds the PK_INNER of
     * the NZ_L row with that PK. buildSelectionQuery is given both placeholders, and only the one
     * in the chosen text gets used.
     */
    public static void removeResolvedNZO(ModelNZ_L nzl, Context context) {
        ContentValues cv = new ContentValues();
        cv.put("DELETED", 1);

        String parentPodm;
        if (TextUtils.isEmpty(nzl.PK)) {
            parentPodm = " AND PARENT_INNER='?PARENT_INNER?'";
        } else {
            parentPodm = " AND PARENT_INNER= (SELECT l.PK_INNER FROM NZ_L l WHERE l.PK='?PARENT?' LIMIT 1)";
        }
        parentPodm = CursorUtil.buildSelectionQuery(parentPodm, "PARENT", nzl.PK, "PARENT_INNER", nzl.PK_INNER);
        // First, resolved items that are not favourites are flagged DELETED.
        context.getContentResolver().update(
                Contract.NZ_O.buildUpdateUri(), cv,
                "VYBAVENE IS NOT NULL AND FAV = 0 " +
                        parentPodm, null);

        // The values are cleared so the same object can be reused. The casts to String pick the
        // put(String, String) overload, so that null gets stored as the column value.
        cv.clear();
        cv.put("VYBAVIL", (String) null);
        cv.put("VYBAVENE", (String) null);
        cv.put("NAKUPIT", 0);

        // Second, resolved items still marked for buying lose their resolution and their NAKUPIT
        // mark. Favourites, which the first update skips, remain as entries that are not being
        // bought.
        context.getContentResolver().update(
                Contract.NZ_O.buildUpdateUri(), cv,
                "VYBAVENE IS NOT NULL AND NAKUPIT = 1 " + parentPodm, null);


        // One notice after both updates, for the same reason as in activiateAllItems.
        context.getContentResolver().notifyChange(Contract.NZ_O.buildMainUri(), null);

    }

    private void shareRemoteAppNZ() {

        // getNzo sorts the to-buy list in place unless reorder mode is on, so the shared text
        // follows the on-screen order.
        ArrayList<BindingNZ_O> items = NzoActivity.getNzo(false, this);
        if (!items.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                // Each item becomes one line of its name, a space and its count, with a newline
                // between lines. For example, two items give "Milk 2\nBread 1". An empty list
                // opens no chooser.
                if (i != 0) builder.append("\n");
                builder.append(items.get(i).NAZOV);
                builder.append(" ");
                builder.append(items.get(i).POCET);
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
            sendIntent.setType("text/plain");

            startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.pick_share_app)));
        }


    }

    /**
     * The group check only changes the dialog text. On Yes, both branches first flag the header
     * and items as deleted locally and then close the screen. The owner always sends a remove
     * request. Otherwise a group list sends a group-removal request, and other lists send a leave
     * request carrying the stored user's shopinoId.
     */
    private void removeNZL() {

        if (isGroupNZ()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.remove_nzl)
                    .setMessage(R.string.err_remove_nzo_grouped)
                    .setNeutralButton(R.string.d_back, null)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeFromDatabaseNzl();
                            if (getArgs().uID.equals(getArgs().nz.ZODPOVEDNY)) {
                                SyncService.run(getApplicationContext(),
                                        O_SetData.buildRemove(getArgs().nz.PK_INNER)
                                );
                            } else {
                                SyncService.run(getApplicationContext(),
                                        O_SetData.kickNzlFromGroup(getArgs().nz)
                                );
                            }
                            finish();
                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getArgs().uID.equals(getArgs().nz.ZODPOVEDNY) ?
                            R.string.remove_nzl : R.string.nzl_leave)
                    .setNeutralButton(R.string.d_back, null)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeFromDatabaseNzl();
                            if (getArgs().uID.equals(getArgs().nz.ZODPOVEDNY)) {
                                SyncService.run(getApplicationContext(),
                                        O_SetData.buildRemove(getArgs().nz.PK_INNER)
                                );
                            } else {
                                O_SetData out =
                                        O_SetData.buildLeaveGroupOrNZ(
                                                getArgs().nz.PK_INNER,
                                                SPref.getInstance(getApplicationContext()).getUserHolder().shopinoId
                                        );

                                SyncService.run(getApplicationContext(), out);
                            }
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * Soft delete: the header and all its items are flagged DELETED rather than removed. The
     * header update is what NZ_L observers see.
     */
    private void removeFromDatabaseNzl() {
        ContentValues cv = new ContentValues();
        cv.put("DELETED", 1);
        getContentResolver().update(
                Contract.NZ_L.buildMainUri(), cv,
                CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().nz.PK_INNER),
                null);

        cv = new ContentValues();
        cv.put("DELETED", 1);
        getContentResolver().update(
                Contract.NZ_O.buildMainUri(), cv,
                CursorUtil.buildSelectionQuery("PARENT_INNER='?PARENT_INNER?'", "PARENT_INNER", getArgs().nz.PK_INNER),
                null);
    }

    /**
     * True when RID_V starts with the prefix checked below or RID_V_INNER contains "GROUPS_L".
     * TextUtils.isEmpty covers null, so a list with neither value set counts as not being a group
     * list.
     */
    private boolean isGroupNZ() {
        if (!TextUtils.isEmpty(getArgs().nz.RID_V)) {
            if (getArgs().nz.RID_V.startsWith("98")) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(getArgs().nz.RID_V_INNER)) {
            if (getArgs().nz.RID_V_INNER.contains("GROUPS_L")) {
                return true;
            }
        }

        return false;
    }

    /**
     * The menu is rebuilt so onCreateOptionsMenu can swap between the full menu and the done menu.
     * Leaving reorder mode writes the positions before item changes are observed again, so the
     * reload those writes cause sees the new order. The broadcast makes the fragments reread the
     * lists in the new mode.
     */
    private void enableOrdering(boolean enabled) {
        getArgs().isOrderingEnabled = !getArgs().isOrderingEnabled;
        getSupportActionBar().invalidateOptionsMenu();
        if (enabled) {
            cRunner.unregisterObserver(Contract.NZ_O.buildMainUri());
        } else {
            uploadItemsPositions();
            cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
        }
        NzoRefresh.refresh(this);

    }


    /**
     * Gives the item at index i the position size-1-i, so the first item gets the highest value,
     * which is the value getNzo's sort puts first. For example, three items get 2, 1 and 0. Each
     * value is set in memory and through one batched row update. Each list that is not empty also
     * adds one sort request holding its PK_INNER values joined by commas.
     */
    private void uploadItemsPositions() {
        StringBuilder builder;
        ContentProviderOperation.Builder builderCP;
        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        ArrayList<O_SetData> requestArr = new ArrayList<>();

        if (!getArgs().itemsRegularNZO.isEmpty()) {
            builder = new StringBuilder();
            // x counts down from the last index as i counts up.
            int x = getArgs().itemsRegularNZO.size() - 1;
            for (int i = 0; i < getArgs().itemsRegularNZO.size(); i++) {
                getArgs().itemsRegularNZO.get(i).PORADIE = x;

                if (i != 0) builder.append(",");
                builder.append(getArgs().itemsRegularNZO.get(x).PK_INNER);

                builderCP = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                builderCP.withValue("PORADIE", x);
                builderCP.withSelection(CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().itemsRegularNZO.get(i).PK_INNER), null);
                bath.add(builderCP.build());
                x--;
            }
            requestArr.add(O_SetData.buildNzSort(false, builder.toString()));
        }

        if (!getArgs().itemsFavNZO.isEmpty()) {
            builder = new StringBuilder();
            int x = getArgs().itemsFavNZO.size() - 1;
            for (int i = 0; i < getArgs().itemsFavNZO.size(); i++) {
                getArgs().itemsFavNZO.get(i).PORADIE_PP = x;

                if (i != 0) builder.append(",");
                builder.append(getArgs().itemsFavNZO.get(x).PK_INNER);

                builderCP = ContentProviderOperation.newUpdate(Contract.NZ_O.buildUpdateUri());
                builderCP.withValue("PORADIE_PP", x);
                builderCP.withSelection(CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().itemsFavNZO.get(i).PK_INNER), null);
                bath.add(builderCP.build());
                x--;
            }
            requestArr.add(O_SetData.buildNzSort(true, builder.toString()));
        }
        // The batch is not empty exactly when at least one list had items. Only then are the rows
        // written and the sort requests queued. A failed batch is only logged, and the requests
        // are still sent.
        if (!bath.isEmpty()) {
            try {
                getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SyncService.run(this, requestArr);
        }

    }

    /**
     * genNewInnerPK picks a create request, and otherwise an update request, for each item. All
     * requests go to SyncService in a single call, even when the list is empty.
     */
    static void uploadNewItems(boolean uploadImage, ArrayList<BindingNZ_O> items, boolean genNewInnerPK, Context context) {
        ArrayList<O_SetData> itemsToUpload = new ArrayList<>();
        for (BindingNZ_O item : items) {
            if (genNewInnerPK) {
                itemsToUpload.add(O_SetData.buildNewNZO(uploadImage, item));
            } else {
                itemsToUpload.add(O_SetData.buildUpdateNZO(uploadImage, item));
            }
        }
        SyncService.run(context, itemsToUpload);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK go to the superclass untouched, so canceling the filter
        // keeps the current filter.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            switch (requestCode) {

                case RequestCode.NZO_FILTER:

                    // The filter value, name and type come from the result intent. A new adapter
                    // is set, rather than notifying the old one, so that the pages are built again
                    // and the filter tab's title is read again.
                    getArgs().tabFilterVal = NzoFilterActivity.getTabFilterVal(data);
                    getArgs().tabFilterName = NzoFilterActivity.getTabFilterName(data);
                    getArgs().tabFilterType = NzoFilterActivity.getTabFilterType(data);

                    mAdapter = new CustomAdapter(this);
                    binding.pager.setAdapter(mAdapter);
                    binding.tabLayout.setupWithViewPager(binding.pager);
                    binding.pager.setCurrentItem(3, false);

                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;

            }
        }
    }


    /**
     * Three fixed pages built on demand from the activity's state: page 0 is the to-buy list, page
     * 1 is the favourites and page 2 is the filter result.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        private final NzoActivity activity;

        public CustomAdapter(NzoActivity activity) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // the add form is opened only once, on the first creation of the list page
                    boolean isNew = activity.getArgs().openAddForm;
                    activity.getArgs().openAddForm = false;
                    fragment = NzoFrameNZ.newInstance(position, activity.getArgs().uID, activity.getArgs().nz, isNew);
                    break;
                case 1:
                    fragment = NzoFrameFAV.newInstance(position, activity.getArgs().uID, activity.getArgs().nz);
                    break;
                case 2:
                    fragment = NzoFrameFILTER.newInstance(position, activity.getArgs().uID, activity.getArgs().nz);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * The third tab shows the chosen filter's name once one is set. Every other tab, and the
         * third one before any filter is chosen, takes its title from the nz_pager string array by
         * position.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return (position == 2
                    && activity.getArgs().tabFilterName != null) ?
                    activity.getArgs().tabFilterName :
                    activity.getResources().getStringArray(R.array.nz_pager)[position];
        }
    }

}
