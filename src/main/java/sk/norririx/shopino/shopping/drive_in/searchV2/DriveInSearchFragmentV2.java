/*
 * Searches the drive-in product catalogue over the network and lists the results, marking the
 * products that already sit in the current basket. runQuery sends a fetch built from the saved
 * order, keyword and shelf. The callback splits the results into header entries and product rows
 * on the main looper. A generation counter drops results from a query that a newer one has
 * replaced. A separate local cursor query over basket rows fills a key set, which the adapter
 * checks for each row. The adapters keep references to the lists inside SaveState, so those lists
 * are only ever cleared and refilled in place. A click either hands a category or a product with
 * variants to the host activity, or resolves the matching basket, list and object rows and opens
 * the add dialog.
 */
package sk.norririx.shopino.shopping.drive_in.searchV2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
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
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.ProductSearchFragmentHeaderBinding;
import sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBinding;
import sk.norririx.shopino.databinding.TreeDriveInFragmentItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_O;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.shopping.drive_in.tree.DriveInProductTreeActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderDialogAdd;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

/**
 * Fragment whose arguments and screen state live in SaveState, read through getArgs(). It also
 * acts as the listener for basket query results, row clicks, content observer changes, search view
 * expand and collapse, and query text.
 */
public class DriveInSearchFragmentV2 extends StateFragment<DriveInSearchFragmentV2.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingKOSIK_O>,
        ViewClickCallback<BindingPRODUCT>,
        CursorRunner.OnObserverChangeCallback,
        CustomSearchView.OnActionViewActionListener,
        SearchView.OnQueryTextListener {
    public static final String TAG = DriveInSearchFragmentV2.class.getSimpleName();
    /**
     * Layout inflated in onCreateView; it supplies the recyclerView and progressBar used
     * throughout.
     */
    private int LAYOUT_ID = R.layout.b_recycler;

    /**
     * Packs the page position, shelf, basket, close flag and item into a SaveState and hands it to
     * StateFragment's newInstance.
     */
    public static DriveInSearchFragmentV2 newInstance(
            int position,
            BindingREGAL regal,
            ModelKOSIK_L kosikL,
            boolean closeOnItemSelected,
            BindingPRODUCT shoppingItem
    ) {
        return newInstance(DriveInSearchFragmentV2.class, new SaveState(position, regal, kosikL, closeOnItemSelected, shoppingItem));
    }

    /**
     * Local query over basket rows; its results arrive in onLoadFinish and feed newKosikSet.
     */
    private CursorRunner<BindingKOSIK_O> cRunner;
    /**
     * Mirrors the progress bar's visibility; onQueryTextSubmit refuses new searches while it is
     * true.
     */
    private boolean isInProgress;
    /**
     * Incremented by every runQuery; callbacks compare their captured value with it. Example:
     * query A takes gen 1, then query B takes gen 2; when A's results arrive, 1 != 2, so they are
     * discarded.
     */
    private int queryGeneration;

    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Runs the raw kosik_items query with the basket key as KOSIK_L. The PODM value starts
        // with AND so that it extends an existing condition, limiting rows to those that have an
        // EAN and STATE 2.
        cRunner = CursorRunner.get(R.raw.kosik_items, "sk.norririx.shopino.provider", BindingKOSIK_O.class, this)
                .put("KOSIK_L", getArgs().kosikL.PK)
                .put("PODM", " AND EAN IS NOT NULL AND STATE = 2");

        // Created before any view exists. The adapter holds the SaveState lists by reference, so
        // later code must mutate those lists rather than replace them.
        mAdapter = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.recyclerView.setDivider(
                R.dimen.d0,
                R.dimen.d0,
                UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity())
        );
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.progressBar.setIndeterminate(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the basket key set first, then registers for KOSIK_O changes so later edits
        // refresh the in-basket marks, and finally restarts the remote search.
        onObserverChange(null);
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
        runQuery(getActivity());
    }

    @Override
    public void onPause() {
        // Drops every observer before pausing, so basket changes made elsewhere no longer trigger
        // reloads until onResume registers again.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onObserverChange(Uri uri) {
        // Ignores which URI changed and reruns the whole basket query asynchronously; onLoadFinish
        // receives the result.
        cRunner.runAsync(R.raw.kosik_items, true);
    }

    /**
     * Starts a new remote search and shows the progress bar. The old results are cleared and the
     * adapter is notified at once, so they disappear while the fetch runs.
     */
    private void runQuery(Context context) {

        setupPregress(true);
        // Captured by the callbacks below so that they can detect when they have been overtaken by
        // a newer query.
        final int gen = ++queryGeneration;
        getArgs().itemsProducts.clear();
        getArgs().itemsHeader.clear();
        mAdapter.notifyDataSetChanged();
        // The callbacks capture the application context rather than the activity; it is used for
        // the toasts and for the fetch.
        final Context ctx = context.getApplicationContext();
        final FetcherBase<BindingPRODUCT> request = new FetcherBase<BindingPRODUCT>(
                "PRODUCTS-PL-DRIVEIN-SEARCH",
                BindingPRODUCT.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<BindingPRODUCT>() {
                    @Override
                    public void onFetchFinishOK(String type, final ArrayList<BindingPRODUCT> items) {
                        try {
                            // An empty result shows a "not found" toast and hides the progress
                            // bar, then returns without posting the list update.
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
                            }
                            // List updates and UI updates are posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A newer runQuery has already cleared the lists, so these
                                        // items belong to an outdated search and are dropped.
                                        if (gen != queryGeneration) {
                                            return;
                                        }
                                        // Items of TYP "P" become product rows. Every other type,
                                        // for example "Z", goes into the horizontal header row.
                                        for (BindingPRODUCT item : items) {
                                            if ("P".equals(item.TYP)) {
                                                getArgs().itemsProducts.add(item);
                                            } else {
                                                getArgs().itemsHeader.add(item);
                                            }
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });

                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        try {

                            // Posted after the list update on the same main looper, so the bar
                            // hides after the rows are added. It is only hidden if no newer query
                            // has started since.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {

                                    if (gen == queryGeneration) {
                                        setupPregress(false);
                                    }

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
                }
        ) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        // Base parameters: at most 100 results, the DRIVEIN and STAT flags, and SPI taken from the
        // basket's MD. ORDER, KEYWORD and REGAL are added below only when their values are
        // non-empty.
        request
                .setLimit(100)
                .addParam("DRIVEIN", "1")
                .addParam("STAT", "1")
                .addParam("SPI", getArgs().kosikL.MD);
        if (!TextUtils.isEmpty(getArgs().currentOrder)) {
            request.addParam("ORDER", getArgs().currentOrder);
        }
        if (!TextUtils.isEmpty(getArgs().query)) {
            // Single quotes are doubled before sending; for example O'Neil becomes O''Neil.
            request.addParam("KEYWORD", getArgs().query.replace("'", "''"));
        }
        if (!TextUtils.isEmpty(getArgs().regal.PK)) {
            request.addParam("REGAL", getArgs().regal.PK);
        }
        // Sends the request with the stored authentication holder; the results come back through
        // the callback above.
        request
                .setLimit(100)
                .fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * Records the flag and toggles the bar. Any exception, for instance when binding is not set,
     * is swallowed.
     */
    private void setupPregress(boolean isInProgress) {
        try {
            this.isInProgress = isInProgress;
            binding.progressBar.setVisibility(isInProgress ? View.VISIBLE : View.GONE);

        } catch (Exception ignore) {
        }
    }


    @Override
    public void onLoadFinish(int id, ArrayList<BindingKOSIK_O> items) {
        if (id == R.raw.kosik_items) {
            getArgs().newKosikSet.clear();
            for (BindingKOSIK_O item : items) {
                try {
                    getArgs().newKosikSet.add(String.valueOf(item.KOD_ID) + "-" + item.PROD_ID);
                } catch (Exception ignore) {
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v, BindingPRODUCT item) {
        if (item != null) {
            if ("Z".equals(item.TYP) || (item.VARIANTOV > 0)) {
                ((DriveInProductTreeActivity) getActivity()).onCatClick(getArgs().position, item, getArgs().regal);
            } else {
                addStuff(getArgs().closeOnItemSelected, getArgs().kosikL, item, getChildFragmentManager(), getActivity());
            }
        }
    }


    /**
     * Resolves what the scanned product already links to, then opens the add dialog. It first
     * looks for a STATE 2 basket row in this basket with the same EAN and follows its NZO or OBJO
     * link. If there is none, it looks for an open shopping-list entry with that EAN, then for an
     * object row with the same nonzero KOD_ID. All of these queries run on the calling thread.
     */
    public static void addStuff(boolean closeOnItemSelected,ModelKOSIK_L kosikL, BindingPRODUCT item, FragmentManager fm, FragmentActivity activity) {

        ModelNZ_O nzo = null;
        ModelKOSIK_O kosikO = null;
        ModelOBJ_O objO = null;
        final ArrayList<ModelKOSIK_O> kosikArr = UtilDb.buildQueryArr(
                Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "EAN = '?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'",
                        "PARENT", kosikL.PK,
                        "EAN", item.EAN
                ),
                ModelKOSIK_O.class,
                activity
        );
        // The basket already holds this EAN; only the first matching row is used.
        if (!kosikArr.isEmpty()) {
            // co je v nakupnom zozname ako priradene
            kosikO = kosikArr.get(0);
            // The NZO link wins over OBJO. The list entry counts only if it is still to be bought,
            // not yet done and not deleted.
            if (kosikO.NZO != null) {
                final ArrayList<ModelNZ_O> nzoArr = UtilDb.buildQueryArr(
                        Contract.NZ_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "PK ='?NZO?' AND NAKUPIT =1 AND VYBAVENE IS NULL AND DELETED  =0 ",
                                "NZO", kosikO.NZO
                        ),
                        ModelNZ_O.class,
                        activity
                );
                if (!nzoArr.isEmpty()) {
                    nzo = nzoArr.get(0);
                }
            } else if (kosikO.OBJO != null) {
                // Object rows are restricted to the object list linked to this basket through
                // OBJL_PK.
                final ArrayList<ModelOBJ_O> objoArr = UtilDb.buildQueryArr(
                        Contract.OBJ_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "PK ='?OBJO?' AND PARENT = '?OBJL?' ",
                                "OBJO", kosikO.OBJO,
                                "OBJL", kosikL.OBJL_PK
                        ),
                        ModelOBJ_O.class,
                        activity
                );
                if (!objoArr.isEmpty()) {
                    objO = objoArr.get(0);
                }
            }
        } else {

            // neco zo zoznamu
            final ArrayList<ModelNZ_O> nzoArr = UtilDb.buildQueryArr(
                    Contract.NZ_O.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "EAN = '?EAN?' AND DELETED = 0 AND NAKUPIT = 1 AND VYBAVENE IS NULL ?PODM?",
                            "EAN", item.EAN,
                            "PODM", kosikL.getNzlSqlPodm()
                    ),
                    ModelNZ_O.class,
                    activity
            );
            if (!nzoArr.isEmpty()) {
                nzo = nzoArr.get(0);
            }
            // Falls back to an object row only when no list entry matched. KOD_ID 0 is excluded,
            // so products without a code never match.
            if (nzo == null) {
                final ArrayList<ModelOBJ_O> objoArr = UtilDb.buildQueryArr(
                        Contract.OBJ_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "KOD_ID ='?KOD_ID?' AND KOD_ID<>0 AND PARENT = '?OBJL?' ",
                                "KOD_ID", item.KOD_ID,
                                "OBJL", kosikL.OBJL_PK
                        ),
                        ModelOBJ_O.class,
                        activity
                );
                if (!objoArr.isEmpty()) {
                    objO = objoArr.get(0);
                }
            }
        }
        // Built from whichever of the three rows were found; the ones not found are passed as
        // null.
        final BindingShoppingItem shoppingItem = BindingShoppingItem.build(kosikO, nzo, objO);

        // When the basket has no row for this EAN, a new one is created for the basket. In both
        // cases rebuildProduct refreshes it from the clicked product before the dialog is shown.
        if (kosikO == null) {
            kosikO = new ModelKOSIK_O(kosikL.PK, item, shoppingItem);
        }
        kosikO.rebuildProduct(item);
        KosikReaderDialogAdd.show(closeOnItemSelected,item, kosikL, kosikO, shoppingItem, fm);
    }

    /**
     * Fragment arguments plus mutable screen state: the sort order, keyword, result lists and
     * in-basket keys. The adapters read these lists directly.
     */
    protected static class SaveState extends StateObject {
        String uID;
        /**
         * Sort expression sent as ORDER; solveOrdering toggles its ASC or DESC suffix.
         */
        public String currentOrder = "NAZOV ASC";
        /**
         * Trimmed keyword of at least three characters, or null for no keyword filter.
         */
        public String query;
        int position;
        BindingREGAL regal;
        BindingPRODUCT shoppingItem;
        boolean closeOnItemSelected;
        ModelKOSIK_L kosikL;
        ArrayList<BindingPRODUCT> itemsProducts;
        ArrayList<BindingPRODUCT> itemsHeader;
        /**
         * Keys in KOD_ID-PROD_ID form for the products currently in the basket.
         */
        HashSet<String> newKosikSet;

        public SaveState() {

        }

        /**
         * Allocates empty lists and the key set. query stays null and currentOrder stays "NAZOV
         * ASC".
         */
        @SuppressLint("UseSparseArrays")
        public SaveState(
                int position, BindingREGAL regal, ModelKOSIK_L kosikL, boolean closeOnItemSelected, BindingPRODUCT shoppingItem

        ) {
            this.closeOnItemSelected = closeOnItemSelected;


            this.shoppingItem = shoppingItem;
            this.itemsProducts = new ArrayList<>();
            this.itemsHeader = new ArrayList<>();
            this.newKosikSet = new HashSet<>();
            this.kosikL = kosikL;
            this.regal = regal;
            this.position = position;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int position = getArgs().position;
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
    public boolean onQueryTextSubmit(String query) {
        boolean _return;
        if (isInProgress || !DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {
            _return = false;
        } else {
            if (!TextUtils.isEmpty(getArgs().query) && TextUtils.isEmpty(query)) {
                getArgs().query = null;
                runQuery(getActivity());
            } else if (!TextUtils.isEmpty(query) && query.trim().length() >= 3) {
                getArgs().query = query.trim();
                runQuery(getActivity());
            } else {
                UtilsToast.showToast(getActivity(), R.string.err_input_length);
            }
            _return = true;
        }
        return _return;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean _return;
        if (!DriveInProductTreeActivity.isActivePage(getArgs().position, getActivity())) {
            _return = super.onOptionsItemSelected(item);
        } else {
            switch (item.getItemId()) {
                case R.id.order_by_discount:
                    solveOrdering("AKCIA");
                    _return = true;
                    break;
                case R.id.order_by_name:
                    solveOrdering("NAZOV");
                    _return = true;
                    break;
                case R.id.order_by_price:
                    solveOrdering("CENA_S_DPH");
                    _return = true;
                    break;
                default:
                    _return = super.onOptionsItemSelected(item);
                    break;
            }
        }
        return _return;
    }

    /**
     * Toggles direction on the same column and starts other columns ascending. For example "NAZOV
     * ASC" plus NAZOV gives "NAZOV DESC", which plus NAZOV gives "NAZOV ASC" again; "NAZOV DESC"
     * plus CENA_S_DPH gives "CENA_S_DPH ASC". The search is then rerun.
     */
    private void solveOrdering(String newOrder) {
        if ((newOrder + " ASC").equals(getArgs().currentOrder)) {
            getArgs().currentOrder = newOrder + " DESC";
        } else {
            getArgs().currentOrder = newOrder + " ASC";
        }
        runQuery(getActivity());
    }

    /**
     * Vertical list where position 0 is a single header row holding the nested horizontal list
     * whenever itemsHeader is non-empty. Product rows then shift down by one.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        private final LayoutInflater inflater;
        private DriveInSearchFragmentV2 frame;
        private final int imgSize;
        private ImageLoader imageLoader;

        ArrayList<BindingPRODUCT> itemsProducts;
        ArrayList<BindingPRODUCT> itemsHeader;
        HashSet<String> newKosikSet;

        public CustomAdapter(DriveInSearchFragmentV2 frame) {

            this.itemsProducts = frame.getArgs().itemsProducts;
            this.itemsHeader = frame.getArgs().itemsHeader;
            this.newKosikSet = frame.getArgs().newKosikSet;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            this.imageLoader = ImageLoader.get(frame.getActivity());
            // Converts 70dp to pixels for image requests; on a density of 3 this gives 210 px.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, frame.getResources().getDisplayMetrics());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // View type 0 is a product row. Any other type is the header row, which also needs the
            // fragment for its nested adapter.
            return viewType == 0 ? new ViewHolder((TreeDriveInFragmentItemBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.tree_drive_in_fragment_item,
                    parent,
                    false
            )) : new ViewHolder((ProductSearchFragmentHeaderBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.product_search_fragment_header,
                    parent,
                    false
            ), frame);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                final BindingPRODUCT item = getProductItem(position);
                holder.bindingItem.setBItem(item);
                // Marks the row as in the basket when its KOD_ID-PROD_ID key is in the set filled
                // by onLoadFinish.
                holder.bindingItem.setInKosik(newKosikSet.contains(String.valueOf(item.KOD_ID) + "-" + item.PROD_ID));
                holder.bindingItem.setViewCallback(frame);
                holder.bindingItem.executePendingBindings();
                // Cancels any load still running for this recycled view before requesting the new
                // image.
                holder.bindingItem.icon.stopLoading();
                holder.bindingItem.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);
            } else {
                // The header row only refreshes its nested adapter, which reads itemsHeader
                // directly.
                holder.mAdapterNested.notifyDataSetChanged();
            }

        }

        private BindingPRODUCT getProductItem(int position) {
            // Subtracts one when the header row occupies position 0; for example, position 3 maps
            // to product index 2.
            return itemsHeader.isEmpty() ? itemsProducts.get(position) : itemsProducts.get(position - 1);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Header holders have a null bindingItem, so this call throws and the exception is
                // caught.
                holder.bindingItem.icon.stopLoading();
            } catch (Exception ignore) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be a header (type 1), and only when header entries exist.
            return position == 0 ? (itemsHeader.isEmpty() ? 0 : 1) : 0;
        }

        @Override
        public int getItemCount() {
            // Example: 5 products plus header entries give 6 rows; 5 products alone give 5.
            return itemsHeader.isEmpty() ? itemsProducts.size() : itemsProducts.size() + 1;
        }

        /**
         * Holds either a product binding or a header binding with its nested adapter; the field
         * that does not apply is null.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            final TreeDriveInFragmentItemBinding bindingItem;
            final ProductSearchFragmentHeaderBinding bindingHeader;
            final CustomAdapterNested mAdapterNested;

            public ViewHolder(TreeDriveInFragmentItemBinding binding) {
                super(binding.getRoot());
                this.bindingItem = binding;
                this.bindingHeader = null;
                mAdapterNested = null;
            }

            public ViewHolder(ProductSearchFragmentHeaderBinding binding, DriveInSearchFragmentV2 frame) {
                super(binding.getRoot());
                this.bindingItem = null;
                this.bindingHeader = binding;
                // The header row hosts a horizontal nested list of header entries with a grey
                // divider between items.
                mAdapterNested = new CustomAdapterNested(frame);
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                        frame.getContext(),
                        DividerItemDecoration.HORIZONTAL);
                mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, frame.getActivity()));
                binding.recyclerView.addItemDecoration(mDividerItemDecoration);
                bindingHeader.recyclerView.setLayoutManager(new LinearLayoutManager(frame.getContext(), LinearLayoutManager.HORIZONTAL, false));
                bindingHeader.recyclerView.setAdapter(mAdapterNested);
            }
        }

    }

    /**
     * Horizontal adapter over itemsHeader, shared by reference with SaveState. Clicks go to the
     * fragment's onClick.
     */
    private static class CustomAdapterNested extends RecyclerView.Adapter<CustomAdapterNested.ViewHolder> {
        ArrayList<BindingPRODUCT> items;
        private final LayoutInflater inflater;
        private DriveInSearchFragmentV2 frame;
        private final int imgSize;
        private ImageLoader imageLoader;


        public CustomAdapterNested(DriveInSearchFragmentV2 frame) {
            this.items = frame.getArgs().itemsHeader;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            // Uses the application context for the image loader.
            this.imageLoader = ImageLoader.get(frame.getActivity().getApplicationContext());
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, frame.getResources().getDisplayMetrics());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((TreeDriveInFragmentHeaderItemBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.tree_drive_in_fragment_header_item,
                    parent,
                    false
                    )
            );
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BindingPRODUCT item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            holder.binding.icon.stopLoading();

            // Categories ("Z") load a remote image sized imgSize. Other header entries get a local
            // icon that BindingREGAL chooses from IMG.
            if ("Z".equals(item.TYP)) {
                holder.binding.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);
            } else {
                holder.binding.icon.setImageDrawable(BindingREGAL.getIcon(item.IMG, frame.getContext()));

            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Stops a pending image load when the row is recycled; any exception is ignored.
                holder.binding.icon.stopLoading();
            } catch (Exception ignore) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final TreeDriveInFragmentHeaderItemBinding binding;

            public ViewHolder(TreeDriveInFragmentHeaderItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }


}
