/*
 * A pager page that searches products for one searchItem and shows the results in a grid, while
 * marking the ones found in the local kosik_items query. On resume it does three things: it starts
 * the local cursor query, registers a content observer that repeats that query, and runs the
 * remote product fetch. The local query fills newKosikSet, and the fetch fills itemsProducts. Both
 * collections live in SaveState and are shared with the adapter, so each update ends with
 * notifyDataSetChanged. Menu, search and ordering callbacks act only when isActivePage reports
 * this page's position. A generation counter drops fetch results that arrive after a newer fetch
 * has begun.
 */
package sk.norririx.shopino.shopping.drive_in.searchV2.sub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.DriveInSearchSubFrameBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.shopping.drive_in.searchV2.DriveInSearchFragmentV2;
import sk.norririx.shopino.shopping.drive_in.tree.DriveInProductTreeActivity;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class DriveInSearchSubFragment extends StateFragment<DriveInSearchSubFragment.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingKOSIK_O>, ViewClickCallback<BindingPRODUCT>, CursorRunner.OnObserverChangeCallback, CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener {


    public static final String TAG = DriveInSearchSubFragment.class.getSimpleName();
    /**
     * Layout inflated by onCreateView for the header, progress bar and grid.
     */
    private int LAYOUT_ID = R.layout.drive_in_search_sub_frame;
    /**
     * True while a fetch runs. onQueryTextSubmit ignores submissions while it is set.
     */
    private boolean isInProgress;
    /**
     * Increased by every runQuery. A fetch result is added only if its captured value still equals
     * this field.
     */
    private int queryGeneration;

    private DriveInSearchSubFrameBinding binding;
    private CursorRunner<BindingKOSIK_O> cRunner;
    private DriveInSearchSubAdapter mAdapter;

    /**
     * Page arguments and state. The lists below are the same instances handed to the adapter, so
     * clearing or filling them changes what the grid shows.
     */
    protected static class SaveState extends StateObject {

        public String query;
        /**
         * Column and direction sent as the ORDER parameter. solveOrdering switches it between the
         * ASC and DESC forms.
         */
        public String currentOrder = "NAZOV ASC";

        ArrayList<BindingPRODUCT> itemsProducts = new ArrayList<>();
        HashSet<String> newKosikSet = new HashSet<>();

        /**
         * Page index passed to DriveInProductTreeActivity.isActivePage and onCatClick.
         */
        int position;
        BindingPRODUCT searchItem;
        ModelKOSIK_L kosikL;
        boolean showRegalHeaders;

        public SaveState() {
        }

        @SuppressLint("UseSparseArrays")
        public SaveState(int position, boolean showRegalHeaders, BindingPRODUCT searchItem, ModelKOSIK_L kosikL) {
            this();
            this.position = position;
            this.searchItem = searchItem;
            this.kosikL = kosikL;
            this.showRegalHeaders = showRegalHeaders;
        }


    }

    /**
     * Logs the search item, then builds the fragment with a SaveState holding the given page
     * position, header flag, search item and kosikL.
     */
    public static DriveInSearchSubFragment newInstance(int position, boolean showRegalHeaders, BindingPRODUCT searchItem, ModelKOSIK_L kosikL) {

        LogLine.write(searchItem);
        return newInstance(DriveInSearchSubFragment.class, new SaveState(position, showRegalHeaders, searchItem, kosikL));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (savedInstanceState == null) {
            // A fresh start begins in the in-progress state until the first fetch ends.
            isInProgress = true;
        }

        // Builds the cursor runner for the kosik_items query. It binds KOSIK_L to the PK of the
        // argument kosikL, and PODM to an extra condition text that requires EAN to be present and
        // STATE to equal 2. Results arrive in onLoadFinish.
        cRunner = CursorRunner.get(R.raw.kosik_items, "sk.norririx.shopino.provider", BindingKOSIK_O.class, this)

                .put("KOSIK_L", getArgs().kosikL.PK)
                .put("PODM", " AND EAN IS NOT NULL AND STATE = " + "2");


        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Cell size depends on the column count. For TYP "P" (2 columns) it is half the screen
        // width minus 4dp; otherwise (3 columns) it is a third minus 8dp. On a 1080px wide screen
        // at density 3, that gives 540 - 12 = 528 px or 360 - 24 = 336 px.
        int imgSize = 0;
        if ("P".equals(getArgs().searchItem.TYP)) {
            imgSize = (int) (dm.widthPixels / 2f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        } else {
            imgSize = (int) (dm.widthPixels / 3f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm));
        }


        // The variants counter is shown only when TYP is not "P".
        mAdapter = new DriveInSearchSubAdapter(this, getArgs().itemsProducts, getArgs().newKosikSet, getArgs().searchItem.TYP.equals("P") ? false : true, imgSize);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        // Default header. For TYP "R" and "P" the switch below replaces the title with VYROBCA and
        // adds a subtitle. Any other TYP value leaves the header image unset.
        binding.setMainTitle(getArgs().searchItem.NAZOV);
        binding.setMainCounter(getArgs().searchItem.VARIANTOV);

        // Header image is a 70dp square converted to pixels.
        int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());


        binding.setMainTitle(getArgs().searchItem.NAZOV);
        switch (getArgs().searchItem.TYP) {
            case ("Z"):
                binding.mainIMG.loadImage(imgSize, imgSize, getArgs().searchItem.IMG, ImageLoader.get(getActivity()));
                break;
            case ("R"):
                binding.setMainTitle(getArgs().searchItem.VYROBCA);
                binding.setMainSubtitle(getArgs().searchItem.REGAL_NAZOV);
                binding.mainIMG.setImageDrawable(BindingREGAL.getIcon(getArgs().searchItem.IMG, getActivity()));
                break;
            case ("P"):
                binding.setMainTitle(getArgs().searchItem.VYROBCA);
                binding.setMainSubtitle(getArgs().searchItem.NAZOV);
                binding.mainIMG.loadImage(imgSize, imgSize, getArgs().searchItem.IMG, ImageLoader.get(getActivity()));
                break;
        }

        // One horizontal and one vertical divider together draw grid lines between cells.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity()));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);

        mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity()));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);

        binding.recyclerView.setLayoutManager(buildLayoutManager());

        binding.recyclerView.setAdapter(mAdapter);

        binding.progressBar.setIndeterminate(true);

        return binding.getRoot();
    }

    /**
     * Column count must match the cell size chosen in onCreate: 2 for TYP "P", 3 otherwise.
     */
    private RecyclerView.LayoutManager buildLayoutManager() {

        int spanCount = "P".equals(getArgs().searchItem.TYP) ? 2 : 3;

        return new GridLayoutManager(getActivity(), spanCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the local query at once, then registers for changes on the KOSIK_O URI. Each change
        // runs the query again through onObserverChange. The remote fetch then repopulates the
        // list.
        onObserverChange(null);
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);

        runQuery(getActivity());

    }

    @Override
    public void onObserverChange(Uri uri) {
        // Asynchronous reload of kosik_items. It ends in onLoadFinish, which rebuilds newKosikSet.
        cRunner.runAsync(R.raw.kosik_items, true);
    }


    @Override
    public void onPause() {
        // Removes every observer registered in onResume, so no reloads happen while the page is
        // paused.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    /**
     * Stores the flag before touching the binding. If the binding is still null because the view
     * does not exist yet, the exception is swallowed and the flag is still kept.
     */
    private void setupPregress(boolean isInProgress) {
        try {
            this.isInProgress = isInProgress;
            binding.setIsInProgress(isInProgress);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onLoadFinish(final int id, final ArrayList<BindingKOSIK_O> items) {

        if (id == R.raw.kosik_items) {
            // Rebuilds the set from scratch, so products no longer returned lose their mark. Keys
            // use the same "KOD_ID-PROD_ID" form the adapter looks up. A row that throws is
            // skipped.
            getArgs().newKosikSet.clear();
            for (BindingKOSIK_O item : items) {
                try {
                    getArgs().newKosikSet.add(item.KOD_ID + "-" + item.PROD_ID);
                } catch (Exception ignore) {
                }
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onClick(View v, BindingPRODUCT item) {
        // An item with variants, on a page whose TYP is not "P", opens a deeper level through the
        // hosting DriveInProductTreeActivity. Any other item goes straight to addStuff with
        // kosikL.
        if (item.VARIANTOV > 0 && !"P".equals(getArgs().searchItem.TYP)) {
            ((DriveInProductTreeActivity) getActivity()).onCatClick(getArgs().position, item, null);
        } else {
            DriveInSearchFragmentV2.addStuff(false, getArgs().kosikL, item, getChildFragmentManager(), getActivity());
        }
    }

    private void runQuery(final Context context) {
        setupPregress(true);
        // Captures the new generation and clears the shown list before fetching, so old results
        // disappear while the request runs.
        final int generation = ++queryGeneration;
        getArgs().itemsProducts.clear();
        mAdapter.notifyDataSetChanged();

        // The callbacks below use only the application context for toasts and the fetcher.
        final Context ctx = context.getApplicationContext();

        FetcherBase<BindingPRODUCT> request = new FetcherBase<BindingPRODUCT>("PRODUCTS-PL-DRIVEIN-SEARCH", BindingPRODUCT.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingPRODUCT>() {


            @Override
            public void onFetchFinishOK(String type, final ArrayList<BindingPRODUCT> items) {
                try {

                    try {
                        // An empty result shows a toast and ends progress in the same posted task.
                        // The return skips the common progress-reset post below, and it does not
                        // compare generations.
                        if (items.isEmpty()) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        UtilsToast.showToast(ctx, R.string.err_no_product_found);
                                        setupPregress(false);
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            return;
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A newer runQuery has increased queryGeneration, so this
                                        // older result is dropped rather than mixed into the new
                                        // list.
                                        if (generation != queryGeneration) {
                                            return;
                                        }
                                        for (BindingPRODUCT item : items) {
                                            getArgs().itemsProducts.add(item);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });

                        }

                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    // Posted after the results task on the same main looper, so progress ends
                    // after the items are added.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setupPregress(false);
                        }
                    });

                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }

            }

            @Override
            public void onFetchFinishERR(String type, final String err) {
                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            UtilsToast.showToast(ctx, err);
                            setupPregress(false);
                        }
                    });
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        // Requests at most 100 items, with the fixed DRIVEIN and STAT parameters.
        request.setLimit(100).addParam("DRIVEIN", "1").addParam("STAT", "0");

        request.addParam("SPI", getArgs().kosikL.MD);
        if (!TextUtils.isEmpty(getArgs().currentOrder)) {
            request.addParam("ORDER", getArgs().currentOrder);
        }

        if (!TextUtils.isEmpty(getArgs().query)) {
            // Doubles each apostrophe in the keyword, so O'Neil is sent as O''Neil.
            request.addParam("KEYWORD", getArgs().query.replace("'", "''"));
        }

        if (!TextUtils.isEmpty(getArgs().searchItem.REGAL)) {
            request.addParam("REGAL", getArgs().searchItem.REGAL);
        }

        // For TYP "P" the filter is KOD_ID, plus PROD_ID when present. Every other TYP filters by
        // ZNACKA_ID.
        if ("P".equals(getArgs().searchItem.TYP)) {
            request.addParam("KOD_ID", getArgs().searchItem.KOD_ID);

            if (!TextUtils.isEmpty(getArgs().searchItem.PROD_ID)) {
                request.addParam("PROD_ID", getArgs().searchItem.PROD_ID);
            }
        } else {
            request.addParam("ZNACKA", getArgs().searchItem.ZNACKA_ID);
        }


        request.fetch(SPref.getInstance(ctx).getAuthHolder());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the page at the active position handles ordering. Other pages pass the item on
        // unchanged.
        if (!DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.order_by_name:
                solveOrdering("NAZOV");
                return true;
            case R.id.order_by_price:
                solveOrdering("CENA_S_DPH");
                return true;
            case R.id.order_by_discount:
                solveOrdering("AKCIA");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int position = getArgs().position;

        // Only the active page attaches itself to the shared search view and restores its own
        // query text into it.
        if (DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {

            MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
            searchView.setOnActionViewActionListener(this);
            searchView.setSubmitButtonEnabled(true);
            searchView.setQueryHint(getString(R.string.set_product_name));
            searchView.setQuery(getArgs().query, false);
            UtilsComponents.setupSearchTheme(searchView);

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        if (DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {
            // Collapsing detaches the listener, drops the keyword and fetches again without it.
            searchView.setOnQueryTextListener(null);
            getArgs().query = null;
            runQuery(getActivity());
        }
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        if (DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {
            searchView.setOnQueryTextListener(this);
        }
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Submissions are ignored while a fetch runs or when this page is not the active one. In
        // those cases false leaves the default handling in place.
        if (!isInProgress && DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {


            // An empty submit after a previous keyword clears the search. Otherwise the trimmed
            // text must have at least 3 characters: " ab " trims to "ab", which shows an error,
            // while " abc " searches for "abc".
            if (!TextUtils.isEmpty(getArgs().query) && TextUtils.isEmpty(query)) {
                getArgs().query = null;
                runQuery(getActivity());
            } else {
                if (TextUtils.isEmpty(query) || query.trim().length() < 3) {
                    UtilsToast.showToast(getActivity(), R.string.err_input_length);
                } else {
                    getArgs().query = query.trim();
                    runQuery(getActivity());
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    /**
     * Choosing the column already sorted ascending switches it to descending; any other choice
     * starts ascending. For example, "NAZOV ASC" plus "NAZOV" gives "NAZOV DESC", and "NAZOV DESC"
     * plus "CENA_S_DPH" gives "CENA_S_DPH ASC".
     */
    private void solveOrdering(String newOrder) {
        if ((newOrder + " ASC").equals(getArgs().currentOrder)) {
            getArgs().currentOrder = newOrder + " DESC";
        } else {
            getArgs().currentOrder = newOrder + " ASC";
        }
        setupPregress(true);
        runQuery(getActivity());
    }

}
