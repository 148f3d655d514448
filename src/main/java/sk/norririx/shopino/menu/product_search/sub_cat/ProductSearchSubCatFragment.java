/*
 * A screen that shows products found by a server search and lets the user narrow the results with
 * a text query. The search is scoped by the BindingProductSearch passed in as searchItem. runQuery
 * sends the fetch, and its callback fills the shared itemsProducts list, adding shelf headers when
 * asked, then refreshes the adapter on the main thread. In parallel, a CursorRunner loads
 * BindingNZ_O rows into nzoMap and reloads whenever the NZ_O content URI changes. Both the list
 * and the map live in the SaveState args, and the adapter reads them. Clicks either drill into
 * another instance of this screen for multi-variant items or open product details.
 */
package sk.norririx.shopino.menu.product_search.sub_cat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.ProductSearchSubCatFrameBinding;
import sk.norririx.shopino.menu.product_search.ProductSearchItemDialog;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class
ProductSearchSubCatFragment
        extends StateFragment<ProductSearchSubCatFragment.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O>,
        SearchView.OnQueryTextListener,
        ViewClickCallback<BindingProductSearch>,
        CursorRunner.OnObserverChangeCallback {
    public final static String TAG = ProductSearchSubCatFragment.class.getSimpleName();
    /**
     * Runs the R.raw.search_input_frame query and delivers its rows to onLoadFinish; it is created
     * in onCreate and driven from onResume, onPause and onObserverChange.
     */
    private CursorRunner<BindingNZ_O> cRunner;
    /**
     * Holds the same itemsProducts list and nzoMap objects as the args, so changing those
     * collections and calling notifyDataSetChanged is how the grid is refreshed.
     */
    private ProductSearchSubCatAdapterCore mAdapter;
    private ProductSearchSubCatFrameBinding binding;
    private int LAYOUT_ID = R.layout.product_search_sub_cat_frame;
    /**
     * True while a search fetch is running; onQueryCommit rejects new queries while it is set, and
     * onCreateView copies it into a recreated binding.
     */
    private boolean isInProgress;

    /**
     * Packs every argument into a fresh SaveState whose query starts null and whose product list
     * and NZ_O map start empty.
     */
    public static ProductSearchSubCatFragment newInstance(
            boolean onClickOpenProductInfo,
            boolean showToolbar,
            boolean isFromFav,
            String uID,
            String nzlPkInner,
            BindingProductSearch searchItem) {
        LogLine.write(searchItem);
        return newInstance(ProductSearchSubCatFragment.class,
                new SaveState(
                        onClickOpenProductInfo,
                        showToolbar,
                        isFromFav,
                        uID,
                        nzlPkInner,
                        searchItem));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The PRODUCT_TEMP table is emptied only on a fresh start; the "1=1" selection matches
        // every row. A recreated fragment keeps whatever is already in the table.
        if (savedInstanceState == null) {
            getContext().getContentResolver().delete(Contract.PRODUCT_TEMP.buildUpdateUri(), "1=1", null);
        }
        cRunner = CursorRunner.get(R.raw.search_input_frame,
                "sk.norririx.shopino.provider",
                BindingNZ_O.class,
                this);

        // A non-zero KOD_ID on the search item means this screen lists one product's variants, so
        // the variants adapter is used; otherwise the shelf-or-brand adapter is used.
        if (isProductVariantsFrameType()) {
            mAdapter = new ProductSearchSubCatAdapterVariants(
                    this,
                    getArgs().itemsProducts,
                    getArgs().nzoMap);
        } else {
            mAdapter = new ProductSearchSubCatAdapterRegalOrZnacka(
                    this,
                    getArgs().itemsProducts,
                    getArgs().nzoMap);

        }


    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the fragment manager attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setViewCallback(this);
        binding.setShowToolbar(getArgs().showToolbar);
        binding.setIsInProgress(isInProgress);
        binding.setMainTitle(getArgs().searchItem.NAZOV);
        binding.setMainCounter(getArgs().searchItem.VARIANTS);
        // 70 dp converted to pixels for the header image size; on a display with density 3.0 this
        // gives 210 px.
        int density_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());

        binding.setMainTitle(getArgs().searchItem.NAZOV);
        // TYP "Z" keeps NAZOV as the title and loads IMG. "R" puts parentName in the title and
        // NAZOV in the subtitle, with a shelf icon built from IMG. "P" puts parentName in the
        // title and loads IMG. Any other TYP keeps NAZOV and sets no image.
        switch (getArgs().searchItem.TYP) {
            case "Z":
                binding.mainIMG.loadImage(density_PX, density_PX, getArgs().searchItem.IMG, ImageLoader.get(getActivity()));
                break;
            case "R":
                binding.setMainTitle(getArgs().searchItem.parentName);
                binding.setMainSubtitle(getArgs().searchItem.NAZOV);
                binding.mainIMG.setImageDrawable(BindingREGAL.getIcon(getArgs().searchItem.IMG, getActivity()));
                break;
            case "P":
                binding.setMainTitle(getArgs().searchItem.parentName);
                binding.mainIMG.loadImage(density_PX, density_PX, getArgs().searchItem.IMG, ImageLoader.get(getActivity()));
                break;
        }

        // One horizontal and one vertical divider are added, so grid cells get lines in both
        // directions.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity()));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);

        mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity()));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);

        binding.recyclerView.setLayoutManager(buildLayoutManager());
        binding.recyclerView.setAdapter(mAdapter);

        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setSubmitButtonEnabled(true);
        binding.searchView.setQueryHint(getString(R.string.set_product_name));

        // Submit is false, so restoring a saved query only fills the box and does not start a new
        // search.
        binding.searchView.setQuery(getArgs().query, false);

        binding.searchView.setIconifiedByDefault(false);
        UtilsComponents.setupSearchTheme(binding.searchView);

        binding.progressBar.setIndeterminate(true);


        return binding.getRoot();
    }

    private RecyclerView.LayoutManager buildLayoutManager() {
        // A variants screen shows two items per row; any other screen shows three. Headers use
        // this count as their span.
        final int itemsInRow = isProductVariantsFrameType() ? 2 : 3;
        // navigateTo casts the layout manager back to GridLayoutManager, so it must stay a grid.
        GridLayoutManager lm = new GridLayoutManager(getActivity(), itemsInRow);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int ret = 1;
                // view type 1 spans the whole row
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        ret = itemsInRow;
                        break;
                }
                return ret;
            }
        });
        return lm;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads NZ_O data each time the screen resumes, and the observer below reruns the load
        // on any change under the NZ_O URI until onPause removes it.
        cRunner.runAsync(R.raw.search_input_frame, true);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);

        // The initial unfiltered fetch runs only when nothing has been loaded and no query is set,
        // so a list restored with its state is not fetched again.
        if (
                getArgs().itemsProducts.isEmpty() &&
                        TextUtils.isEmpty(getArgs().query)) {
            runQuery(null, getContext());
        }
    }


    @Override
    public void onPause() {
        // Matches the registration in onResume, so no observer callbacks arrive while the fragment
        // is paused.
        cRunner.unregisterObserverAll();

        super.onPause();
    }

    /**
     * A position of -1 is ignored; otherwise the item is scrolled to the top edge with zero
     * offset.
     */
    public void navigateTo(int position) {
        if (position != -1)
            ((GridLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.search_input_frame, true);
    }

    /**
     * An empty query clears the results. A non-empty one is trimmed and searched only if it has at
     * least three characters, no fetch is running and it differs from the last query. For example,
     * " ab " trims to "ab", which is too short and shows a toast, while repeating the current
     * query does nothing.
     */
    private void onQueryCommit(String query) {
        synchronized (this) {
            if (TextUtils.isEmpty(query)) {

                getArgs().itemsProducts.clear();
                mAdapter.notifyDataSetChanged();

            } else {

                String s = query.trim();

                if (s.length() < 3) {
                    UtilsToast.showToast(getActivity(), R.string.err_input_length);
                } else if (isInProgress) {
                    UtilsToast.showToast(getActivity(), R.string.err_download_in_progress);
                } else if (!s.equals(getArgs().query)) {
                    // The query is stored before the fetch starts, so submitting the same text
                    // again while waiting or afterwards is ignored; the error callback clears it.
                    getArgs().query = s;
                    setupPregress(true);
                    getArgs().itemsProducts.clear();
                    mAdapter.notifyDataSetChanged();
                    runQuery(s, getContext());
                }
            }

        }
    }

    private void runQuery(String query, final Context context) {
        // The callbacks hold only the application context, which they use for toasts, so they do
        // not keep the activity alive while the request is running.
        final Context ctx = context.getApplicationContext();

        // Shelf headers are inserted only when the search item's TYP is "Z".
        boolean addHeader = "Z".endsWith(getArgs().searchItem.TYP);

        FetcherBase<BindingProductSearch> request = new FetcherBase<BindingProductSearch>(
                "FULLTEXT_2",
                BindingProductSearch.class,
                ctx,
                new FetcherBase.OnFetchFinishCallback<BindingProductSearch>() {
                    @Override
                    public void onFetchFinishOK(String type, final ArrayList<BindingProductSearch> items) {

                        try {
                            // An empty result shows a toast and ends the progress state, then
                            // returns without touching the current list.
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
                            // fall back to the shelf code when shelf names are missing
                            if (TextUtils.isEmpty(items.get(0).REGAL_NAZOV)) {
                                for (BindingProductSearch item : items) {
                                    item.REGAL_NAZOV = item.REGAL;
                                }
                            }
                            // Only items of TYP "P" are kept. With headers on, a hard copy flagged
                            // isHeader is put before each run of items whose REGAL_NAZOV differs
                            // from the last header. For example, names A, A, B give header A,
                            // item, item, header B, item; the header type spans the full row.
                            String lastHeaderName = "";

                            for (final BindingProductSearch item : items) {

                                if ("P".equals(item.TYP)) {
                                    if (addHeader) {
                                        if (!lastHeaderName.equals(item.REGAL_NAZOV)) {
                                            final BindingProductSearch headerItem = Copy.hardCopy(item);
                                            headerItem.isHeader = true;

                                            getArgs().itemsProducts.add(headerItem);
                                            lastHeaderName = headerItem.REGAL_NAZOV;
                                        }
                                    }
                                    getArgs().itemsProducts.add(item);
                                }
                            }


                            // The adapter is refreshed on the main thread because the callback may
                            // run on another thread.
                            new Handler(Looper.getMainLooper()).post(

                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            mAdapter.notifyDataSetChanged();
                                            setupPregress(false);
                                        }

                                    });

                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        // This extra post ends the progress state even if processing above threw
                        // and its own post was never made.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setupPregress(false);
                            }
                        });

                    }

                    @Override
                    public void onFetchFinishERR(String type, final String err) {
                        try {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed search is not remembered, so the same text can be retried.
                                    getArgs().query = null;
                                    UtilsToast.showToast(ctx, err);
                                    setupPregress(false);

                                }
                            });
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }) {
            // Returns null for the table URI that FetcherBase asks for.
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Results are capped at 100 per request. KOD_ID, KEYWORD, REGAL and ZNACKA are sent only
        // when the search item or the query supplies them, so a null query fetches the whole
        // scope.
        request.setLimit(100);
        if (isProductVariantsFrameType()) {
            request.addParam("KOD_ID", getArgs().searchItem.KOD_ID);
        }
        if (!TextUtils.isEmpty(query)) {
            request.addParam("KEYWORD", query);
        }

        if (!TextUtils.isEmpty(getArgs().searchItem.REGAL)) {
            request.addParam("REGAL", getArgs().searchItem.REGAL);
        }
        if (!TextUtils.isEmpty(getArgs().searchItem.ZNACKA)) {
            request.addParam("ZNACKA", getArgs().searchItem.ZNACKA);

        }

        // Sends the request with the stored authentication holder; the results arrive in the
        // callbacks above.
        request.fetch(SPref.getInstance(ctx).getAuthHolder());

    }

    /**
     * Decides both the adapter type and the column count, and adds KOD_ID to the request.
     */
    private boolean isProductVariantsFrameType() {
        return getArgs().searchItem.KOD_ID != 0;
    }

    /**
     * The flag is set before the binding is touched, so it stays correct even when there is no
     * view yet and the binding call throws and is ignored.
     */
    private void setupPregress(boolean isInProgress) {
        try {
            this.isInProgress = isInProgress;
            binding.setIsInProgress(isInProgress);
        } catch (Exception ignore) {
        }
    }

    //////////////// callbacks //////////////////////////////////////////

    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_O> items) {

        // Rebuilds nzoMap from scratch, keyed by numeric KOD_ID. Rows whose KOD_ID does not parse
        // are skipped, and a later row with the same key replaces an earlier one.
        if (id == R.raw.search_input_frame) {

            getArgs().nzoMap.clear();

            for (BindingNZ_O item : items) {
                try {
                    getArgs().nzoMap.put(Integer.parseInt(item.KOD_ID), item);

                } catch (Exception ignore) {
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returning true marks the submit as handled, so the SearchView runs no default action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryCommit(query);

        return true;
    }

    /**
     * Returning false leaves typing to the SearchView's default behaviour, so a search runs only
     * on submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Each step has its own try, so a failure to clear focus does not stop the keyboard from being
     * hidden.
     */
    private void hideKeyboard() {
        try {
            binding.searchView.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            assert inputMethodManager != null;
            inputMethodManager.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v, final BindingProductSearch item) {
        switch (v.getId()) {
            case R.id.upNav:
                getActivity().finish();
                break;

            case R.id.icon:
                // A preview opens only when the item has an image path.
                if (!TextUtils.isEmpty(item.IMG)) {
                    hideKeyboard();
                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
            default:

                // An item with more than one variant, shown on a screen that is not itself a
                // variants list, opens a new screen of this type scoped to that item. parentName
                // is set to MASTER_NAZOV, or NAZOV when that is empty, and the new screen uses it
                // as its title for TYP "R" and "P".
                if (item.VARIANTS > 1 && getArgs().searchItem.KOD_ID == 0) {
                    item.parentName = TextUtils.isEmpty(item.MASTER_NAZOV) ? item.NAZOV : item.MASTER_NAZOV;
                    ProductSearchSubCatActivity.start(
                            getArgs().onClickOpenProductInfo,
                            getArgs().showToolbar,
                            getArgs().isFromFav,
                            getArgs().uID,
                            getArgs().nzlPkInner,
                            item,
                            this);

                } else {
                    hideKeyboard();

                    // Depending on the flag from newInstance, either the product details screen
                    // opens for the item's KOD_ID or a dialog opens that receives isFromFav and
                    // nzlPkInner.
                    if (getArgs().onClickOpenProductInfo) {

                        ProductActivity.start(
                                null,
                                null,
                                2,
                                null,
                                null,
                                String.valueOf(item.KOD_ID),
                                null,
                                getActivity());
                    } else {
                        ProductSearchItemDialog.show(getArgs().isFromFav, getArgs().nzlPkInner, item, getChildFragmentManager());
                    }


                }
                break;
        }
    }


    /**
     * Holds both the launch arguments and the running state (query, results and NZ_O map) that the
     * fragment reads through getArgs().
     */
    protected static class SaveState extends StateObject {

        public String query;
        private BindingProductSearch searchItem;
        ArrayList<BindingProductSearch> itemsProducts;
        HashMap<Integer, BindingNZ_O> nzoMap;
        boolean showToolbar;
        String uID;
        public String nzlPkInner;
        boolean isFromFav;


        private boolean onClickOpenProductInfo;

        /**
         * Leaves every field at its default, including null collections; only the other
         * constructor creates the list and the map.
         */
        public SaveState() {
        }

        @SuppressLint("UseSparseArrays")
        public SaveState(boolean onClickOpenProductInfo, boolean showToolbar, boolean isFromFav, String uID, String nzlPkInner, BindingProductSearch searchItem) {
            itemsProducts = new ArrayList<>();
            this.nzoMap = new HashMap<>();
            this.uID = uID;
            this.nzlPkInner = nzlPkInner;
            this.isFromFav = isFromFav;
            this.searchItem = searchItem;
            this.showToolbar = showToolbar;
            this.onClickOpenProductInfo = onClickOpenProductInfo;
        }
    }
}
