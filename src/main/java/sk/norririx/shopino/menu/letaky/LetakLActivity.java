/*
 * Lists LETAKY_L rows in a two-page pager with a search box in the toolbar, and provides static
 * entry points for starting the screen and opening one row. On a fresh start it deletes expired
 * rows and starts a server fetch that replaces the whole table. Search text goes into
 * SaveState.query, and requery notifies the LETAKY_L main URI. Observing fragments then call
 * getSearchQuery on this activity to rebuild their filter. The podm selection fragment stored in
 * SaveState reaches only the first page.
 */
package sk.norririx.shopino.menu.letaky;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndPagerBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.letaky.pdf.PdfActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

public class LetakLActivity extends BaseStateActivity<LetakLActivity.SaveState> implements CustomSearchView.OnActionViewActionListener,
        SearchView.OnQueryTextListener {
    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar_and_pager;
    private BFrameWithActionBarAndPagerBinding binding;

    /**
     * Detaches the listener first so text changes on the collapsed view no longer reach the state,
     * then clears the query and notifies observers so the lists reload unfiltered.
     */
    @Override
    public void onActionViewCollapsed(CustomSearchView view) {
        view.setOnQueryTextListener(null);
        getArgs().query = null;
        requery();
    }

    /**
     * Reloading is indirect: the notification wakes every observer registered on the LETAKY_L main
     * URI, such as LetakLAllFrame, which then runs its query again.
     */
    private void requery() {
        getContentResolver().notifyChange(Contract.LETAKY_L.buildMainUri(), null);
    }

    /**
     * act must be a LetakLActivity or the cast throws. A null or empty query gives " AND 1=1", so
     * callers can always append the result to a WHERE clause. The l.FILTER reference means the
     * consuming SQL must alias LETAKY_L as l. Example: query a'b gives " AND l.FILTER LIKE '%" +
     * removeDiacritic("a''b", true) + "%'".
     */
    public static String getSearchQuery(Activity act) {
        // single quotes are doubled so the text stays inside the SQL literal
        return TextUtils.isEmpty(((LetakLActivity) act).getArgs().query) ? " AND 1=1" : " AND l.FILTER LIKE '%" + UtilsText.removeDiacritic(((LetakLActivity) act).getArgs().query.replace("'", "''"), true) + "%'";

    }

    /**
     * The listener is attached only while the view is expanded, so only typing in the open search
     * box changes the query.
     */
    @Override
    public void onActionViewExpanded(CustomSearchView view) {
        view.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    /**
     * Every keystroke stores the text and triggers a full reload, with no delay or batching.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        getArgs().query = newText;
        requery();
        return true;
    }

    /**
     * State packed into the start intent and restored with the activity. query comes from the
     * search box, subtitle fills the toolbar, and podm is a SQL fragment appended to the first
     * page's selection; " AND 1=1" matches every row.
     */
    protected static class SaveState extends StateObject {
        public String query;
        String subtitle;
        private String podm = " AND 1=1";

        public SaveState() {
        }

        public SaveState(String podm, String subtitle) {
            this.podm = podm;
            this.subtitle = subtitle;
        }
    }

    private static Intent buildIntent(String podm, String subtitle, Context context) {
        return newInstance(context, LetakLActivity.class, new SaveState(podm, subtitle));
    }

    public static Intent buildIntent(Context context) {
        return newInstance(context, LetakLActivity.class, new SaveState(" AND 1=1", null));
    }

    /**
     * Limits the first page to one shop by passing the SHOP name/value pair with item.PK for the
     * ?SHOP? placeholder.
     */
    public static void start(BindingSHOP item, Context context) {
        final String podm = CursorUtil.buildSelectionQuery(" AND SHOP = '?SHOP?'", new String[]{"SHOP", item.PK});
        context.startActivity(buildIntent(podm, item.NAZOV, context));
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(" AND 1=1", null, context));
    }

    /**
     * Matches rows for this item's PK as PREVADZKA_ID, plus rows with no PREVADZKA_ID whose SHOP
     * equals the item's shop.
     */
    public static void start(BindingPREVADZKY item, Context context) {
        final String podm = CursorUtil.buildSelectionQuery("AND (PREVADZKA_ID = '?MD?' OR (PREVADZKA_ID IS NULL AND SHOP = '?SHOP?'))", new String[]{"MD", item.PK, "SHOP", item.SHOP});
        context.startActivity(buildIntent(podm, item.NAZOV, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, not on restore. It deletes rows whose DAT_DO is before today
        // and that either have a LETAKY_L_NEW row with OPPENED = 1 or have no LETAKY_O rows.
        if (savedInstanceState == null) {
            getContentResolver().delete(Contract.LETAKY_L.buildUpdateUri(),
                    " date(DAT_DO) < date('now') AND ( " +
                            "EXISTS (SELECT 1 FROM LETAKY_L_NEW n WHERE n.LETAK_L_PK = PK AND n.OPPENED = 1) " +
                            "OR " +
                            "NOT EXISTS (SELECT 1 FROM LETAKY_O o WHERE o.LETAK = PK))",
                    null);
        }

        // Fetching only on a fresh start keeps a configuration change from triggering another
        // download.
        if (savedInstanceState == null) refreshLetaky(this);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.discount_list);
        binding.toolbar.setSubtitle(getArgs().subtitle);
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Exactly two pages, so R.array.discount_l_titles needs at least two entries or getPageTitle
     * throws.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter {
        String[] titles;
        private final SaveState args;

        public CustomAdapter(LetakLActivity activity) {
            super(activity.getSupportFragmentManager());
            args = activity.getArgs();
            titles = activity.getResources().getStringArray(R.array.discount_l_titles);
        }

        /**
         * Only page 0 receives podm; LetakLAllFrame takes no arguments and filters by the search
         * text alone. null is returned only for positions beyond getCount.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return LetakLRegularFrame.newInstance(true, args.podm);
                case 1:
                    return LetakLAllFrame.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Both the app's own home id and the platform's up id close the screen.
            case R.id.home:
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.action_help:
                HintActivity.start("LETAKY_LIST", this);
                result = true;
                break;
            case R.id.action_refresh:
                refreshLetaky(this);
                result = true;
                break;
            case R.id.action_remove_old:
                // Deletes happen only on the positive button. LETAKY_O rows go first because their
                // delete finds expired parents through the EXISTS join on LETAKY_L, which would
                // match nothing once those parents are removed.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.remove_old_discount_title)
                        .setMessage(R.string.remove_old_discount_msg)
                        .setNeutralButton(R.string.d_back, null)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getContentResolver().delete(Contract.LETAKY_O.buildUpdateUri(),
                                        "EXISTS (SELECT * FROM LETAKY_L l WHERE l.PK = LETAKY_O.LETAK AND l.DAT_DO < date('now'))",
                                        null);
                                getContentResolver().delete(Contract.LETAKY_L.buildMainUri(),
                                        "DAT_DO < date('now')",
                                        null);
                            }
                        })
                        .show();
                // falls through to the default handling
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_letaky, menu);
        UtilsComponents.setForceShowIcon(menu.findItem(R.id.sub).getSubMenu(), UtilRes.getColor(R.color.light_icon, this));
        final MenuItem itemSearch = menu.findItem(R.id.action_search);
        final CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(itemSearch);
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_shop_name));
        UtilsComponents.setupSearchTheme(searchView);
        // The query is copied out and written back because expanding the view and setting its text
        // can pass through the listener callbacks above, which overwrite getArgs().query.
        if (!TextUtils.isEmpty(getArgs().query)) {
            String tmpQuery = getArgs().query;
            MenuItemCompat.expandActionView(itemSearch);
            searchView.setQuery(tmpQuery, false);
            getArgs().query = tmpQuery;
        }
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * First marks the row as seen. It sets OPPENED to 0 in LETAKY_L_NEW, clears IS_NEW on the
     * in-memory item, and queues a LETAK-VIEW stat through SyncService. It also deletes FCM rows
     * whose RID_V starts with the item's PK followed by "!". It then opens one of two viewers
     * depending on TYP_LETAKU, or shows a toast when PDF is empty.
     */
    public static void openLetakItem(Activity contx, BindingLETAKY_L item) {
        ContentValues cv = new ContentValues();
        cv.put("OPPENED", 0);
        contx.getContentResolver().update(Contract.LETAKY_L_NEW.buildUpdateUri(), cv, CursorUtil.buildSelectionQuery("LETAK_L_PK = '?LETAK_PK?'", new String[]{"LETAK_PK", item.PK}), null);
        item.IS_NEW = 0;
        SyncService.run(contx, O_SetData.buildSetStat("LETAK-VIEW", item.PK));
        contx.getContentResolver().delete(Contract.FCM.buildUpdateUri(),
                CursorUtil.buildSelectionQuery("RID_V LIKE '?LETAK?!%'", new String[]{"LETAK", item.PK}),
                null);
        if ("0001089".equals(item.TYP_LETAKU)) {
            LetakOActivity.start(item, contx);
        } else {
            if (TextUtils.isEmpty(item.PDF)) {
                UtilsToast.showToast(contx, "Kantaktujte svojho operatora ... suport");
            } else {
                PdfActivity.start(null, item, contx);
            }
        }
    }

    /**
     * Uses the application context so the pending callback does not hold on to an activity. On
     * success with a non-empty list, it wipes LETAKY_L, batch-inserts the new rows and notifies
     * observers. An empty response leaves the existing rows as they are, and any exception in this
     * path is swallowed.
     */
    public static void refreshLetaky(final Context context) {
        final Context ctx = context.getApplicationContext();
        final FetcherBase<ModelLETAKY_L> request = new FetcherBase<ModelLETAKY_L>("LETAK_3", ModelLETAKY_L.class, ctx, new FetcherBase.OnFetchFinishCallback<ModelLETAKY_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelLETAKY_L> data) {
                try {
                    if (!data.isEmpty()) {
                        ctx.getContentResolver().delete(Contract.LETAKY_L.buildUpdateUri(), "1=1", null);
                        UtilDb.BathBuilder.get(Contract.LETAKY_L.NAME, "sk.norririx.shopino.provider", ctx).execute(data);
                        ctx.getContentResolver().notifyChange(Contract.LETAKY_L.buildMainUri(), null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFetchFinishERR(String type, String value) {
                LogLine.write(value);
            }
        }) {
            // No table URI is handed to the base fetcher; the success callback writes LETAKY_L
            // itself.
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * After a successful ADD_LETAK_BY_SHOP result, the refetch is posted with a 2000 ms delay and
     * given the application instance, so the fetch does not depend on this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.ADD_LETAK_BY_SHOP:
                if (resultCode == Activity.RESULT_OK) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                refreshLetaky(MainApplication.getInstance());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
