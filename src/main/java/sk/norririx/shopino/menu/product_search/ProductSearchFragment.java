/*
 * Runs a product search screen: submitted text goes to a server full-text fetch, and the reply is
 * split into a horizontal strip of category rows and a vertical list of products. Query, results
 * and a map of local list entries live in the fragment's SaveState, and both adapters hold the
 * same list and map objects, so the code clears and refills them rather than replacing them. While
 * resumed, a CursorRunner reloads the local entries whenever the observed list URI changes, and
 * the refreshed map sets each product's favourite and in-list flags. Clicks from every row come
 * back through onClick.
 */
package sk.norririx.shopino.menu.product_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import sk.norririx.shopino.databinding.ProductSearchFragmentHeaderBinding;
import sk.norririx.shopino.databinding.ProductSearchFragmentHeaderItemBinding;
import sk.norririx.shopino.databinding.ProductSearchFragmentItemBinding;
import sk.norririx.shopino.databinding.SearchInputFragmentBinding;
import sk.norririx.shopino.menu.product_search.sub_cat.ProductSearchSubCatActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsComponents;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

@SuppressWarnings("WeakerAccess")
public class ProductSearchFragment extends StateFragment<ProductSearchFragment.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingNZ_O>,
        SearchView.OnQueryTextListener, ViewClickCallback<BindingProductSearch>
        , CursorRunner.OnObserverChangeCallback {


    public static final String TAG = ProductSearchFragment.class.getSimpleName();
    private int LAYOUT_ID = R.layout.search_input_fragment;

    private SearchInputFragmentBinding binding;

    private CustomAdapter mAdapter;

    /**
     * Mirrors the progress shown in the binding, so a recreated view shows the same state and a
     * second search cannot start during a fetch.
     */
    private boolean isInProgress;
    private CursorRunner<BindingNZ_O> cRunner;

    public ProductSearchFragment() {
    }


    /**
     * Should be used to create instances of {@link ProductSearchFragment}
     *
     * @param isFromFav       true if is from fav menu
     * @param showScannerIcon true if show scanner menu
     * @return instance fragment {@link ProductSearchFragment}
     */
    public static ProductSearchFragment newInstance(boolean isFromFav, boolean showScannerIcon, String uID, String nzlPkInner) {
        // Every argument goes into a new SaveState, whose query starts as null, so the first view
        // shows an empty search field.
        return newInstance(ProductSearchFragment.class, new ProductSearchFragment.SaveState(isFromFav, showScannerIcon, uID, nzlPkInner));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delete runs only on a fresh start, not on recreation from saved state; the "1=1"
        // selection matches every row of the temporary product table.
        if (savedInstanceState == null) {
            getContext().getContentResolver().delete(Contract.PRODUCT_TEMP.buildUpdateUri(), "1=1", null);
        }

        cRunner = CursorRunner.get(R.raw.search_input_frame, "sk.norririx.shopino.provider", BindingNZ_O.class, this);
        // The adapter captures the SaveState lists and map here, so those objects must stay the
        // same instances for the fragment's lifetime.
        mAdapter = new ProductSearchFragment.CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setViewCallback(this);
        binding.setIsInProgress(isInProgress);
        binding.setShowScannerIcon(getArgs().showScannerIcon);

        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setSubmitButtonEnabled(true);
        binding.searchView.setQueryHint(getString(R.string.set_product_name));
        // Restores the last committed query, so after recreation the field shows the text whose
        // results are still held in SaveState.
        binding.searchView.setQuery(getArgs().query, false);
        binding.searchView.setIconifiedByDefault(false);
        UtilsComponents.setupSearchTheme(binding.searchView);

        binding.progressBar.setIndeterminate(true);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads the local list entries at once, then watches their URI; the registration is paired
        // with unregisterObserverAll in onPause.
        cRunner.runAsync(R.raw.search_input_frame, true);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        cRunner.unregisterObserverAll();
        super.onPause();
    }


    @Override
    public void onObserverChange(Uri uri) {
        // Any change to the observed list data triggers a full reload, which ends in onLoadFinish
        // and rebuilds the flag map.
        cRunner.runAsync(R.raw.search_input_frame, true);
    }


    //fetching results from server
    private void onQueryCommit(String query) {
        synchronized (this) {
            // Empty text in normal mode just clears the results; in last-shopped mode an empty or
            // null query is allowed, because runQuery then sends a mode parameter instead of a
            // keyword.
            if (TextUtils.isEmpty(query) && !getArgs().runLAST_SHOPPED) {
                getArgs().itemsHeader.clear();
                getArgs().itemsProducts.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                if (!getArgs().runLAST_SHOPPED) {
                    query = query.trim();
                    // The length check uses trimmed text, so " ab " becomes "ab", has length 2 and
                    // is rejected with a toast.
                    if (query.length() < 3) {
                        UtilsToast.showToast(getActivity(), R.string.err_input_length);
                        return;
                    }
                    if (isInProgress) {
                        UtilsToast.showToast(getActivity(), R.string.err_download_in_progress);
                        return;
                    }

                    // Submitting the text already on screen does nothing; onFetchFinishERR clears
                    // the stored query so a failed search can be sent again.
                    if (query.equals(getArgs().query)) {
                        return;
                    }
                    getArgs().query = query;
                }

                setupPregress(true);

                // The old results are cleared before the fetch starts, so a new answer is never
                // appended to an earlier one.
                getArgs().itemsHeader.clear();
                getArgs().itemsProducts.clear();
                mAdapter.notifyDataSetChanged();
                runQuery(query, getContext());
            }
        }
    }

    private void runQuery(String query, Context context) {

        // The callbacks keep only the application context, so a fetch that ends after the screen
        // closes does not hold the activity.
        final Context ctx = context.getApplicationContext();

        FetcherBase<BindingProductSearch> request = new FetcherBase<BindingProductSearch>("FULLTEXT_2", BindingProductSearch.class, ctx
                , new FetcherBase.OnFetchFinishCallback<BindingProductSearch>() {

            @Override
            public void onFetchFinishOK(String type, ArrayList<BindingProductSearch> items) {
                try {
                    try {
                        // An empty reply shows a toast and stops the progress in its own posted
                        // task, and the return skips the progress post below.
                        if (items.isEmpty()) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        UtilsToast.showToast(ctx, R.string.err_no_product_found);
                                        setupPregress(false);
                                    } catch (Exception e1) {
                                        //ignore
                                    }
                                }
                            });
                            return;
                        }
                        // Rows with TYP "P" become products and every other row becomes a header
                        // entry; the lists are filled on the callback's thread and only the
                        // adapter refresh is posted to the main looper.
                        for (BindingProductSearch item : items) {
                            if ("P".equals(item.TYP)) {
                                getArgs().itemsProducts.add(item);
                            } else {
                                getArgs().itemsHeader.add(item);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e1) {
                                    //ignore
                                }
                            }
                        });
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    // Posted after the refresh post on the same looper, so it runs after it, and
                    // it still runs when the splitting above throws.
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

            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // At most 100 rows are requested per search.
        request.setLimit(100);
        // The last-shopped flag is used once: it is cleared here, so the next search goes back to
        // keyword mode.
        if (getArgs().runLAST_SHOPPED) {
            getArgs().runLAST_SHOPPED = false;
            request.addParam("MODE", "NAKUP");
        } else {
            request.addParam("KEYWORD", query);
        }


        request.fetch(SPref.getInstance(ctx).getAuthHolder());
    }

    /**
     * The exception is swallowed, so a call made while no view binding exists only updates the
     * field, or does nothing if that step throws.
     */
    private void setupPregress(boolean isInProgress) {
        try {

            this.isInProgress = isInProgress;
            binding.setIsInProgress(isInProgress);
        } catch (Exception e) {
            //nothing
        }

    }


    @Override
    public void onLoadFinish(int id, ArrayList<BindingNZ_O> items) {
        // Only the result of the local list query is handled; other loader ids pass through
        // untouched.
        if (id == R.raw.search_input_frame) {
            // The map is rebuilt from scratch, keyed by KOD_ID parsed as an integer; an entry
            // whose id does not parse is skipped, and a later entry with the same id replaces an
            // earlier one.
            getArgs().nzoMap.clear();
            for (BindingNZ_O item : items) {
                try {
                    getArgs().nzoMap.put(Integer.parseInt(item.KOD_ID), item);
                } catch (Exception ig) {
                    //ignore
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryCommit(query);
        // Returning true marks the submit as handled, so the SearchView does not run its default
        // submit action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView; no search runs until the text is
        // submitted.
        return false;
    }

    /**
     * Focus is cleared first, then the keyboard is hidden with the search field's window token;
     * each step has its own try, so a failure in one still lets the other run.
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
    public void onClick(View v, BindingProductSearch item) {

        switch (v.getId()) {
            // The preview opens only when the row has an image address; the keyboard is hidden
            // first so it does not cover the preview.
            case R.id.icon:
                if (!TextUtils.isEmpty(item.IMG)) {
                    hideKeyboard();

                    ImagePreviewActivity.start(item.IMG, v, getActivity());
                }
                break;
            case R.id.scannerIcon:
                // The click is passed to the host activity; if the activity is not a
                // View.OnClickListener, the cast fails and the exception is only logged.
                try {
                    ((View.OnClickListener) getActivity()).onClick(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.topLayoutHeader:

                // The parent name comes from the first header row, MASTER_NAZOV if set, else
                // NAZOV; this needs itemsHeader to be non-empty, which holds because the header
                // row is only shown when it has entries.
                item.parentName = TextUtils.isEmpty(getArgs().itemsHeader.get(0).MASTER_NAZOV) ?
                        getArgs().itemsHeader.get(0).NAZOV : getArgs().itemsHeader.get(0).MASTER_NAZOV;
                ProductSearchSubCatActivity.start(false, true, getArgs().isFromFav, getArgs().uID, getArgs().nzlPkInner, item, this);

                break;
            case R.id.upNav:
                getActivity().finish();
                break;
            default:

                hideKeyboard();

                // Any other id, such as a product row click, hides the keyboard and opens the item
                // dialog in the child fragment manager.
                ProductSearchItemDialog.show(getArgs().isFromFav, getArgs().nzlPkInner, item, getChildFragmentManager());
                break;
        }

    }


    /**
     * Fills the horizontal strip inside the header row, reading the same itemsHeader list the
     * fragment fills, so a notify from the outer adapter is enough to show new entries.
     */
    private static class CustomAdapterNested extends RecyclerView.Adapter<ProductSearchFragment.CustomAdapterNested.ViewHolder> {

        ArrayList<BindingProductSearch> items;

        private final LayoutInflater inflater;
        private ProductSearchFragment frame;
        private ImageLoader imageLoader;
        private final int imgSize;

        public CustomAdapterNested(ProductSearchFragment frame) {
            this.items = frame.getArgs().itemsHeader;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            imageLoader = ImageLoader.get(frame.getActivity().getApplicationContext());
            // Converts 70 dp to pixels for the image request; at a density of 2.0 that is 140 px
            // square.
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((ProductSearchFragmentHeaderItemBinding)
                    DataBindingUtil.inflate(inflater, R.layout.product_search_fragment_header_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ProductSearchFragment.CustomAdapterNested.ViewHolder holder, int position) {
            BindingProductSearch item = items.get(position);
            holder.binding.setBItem(item);
            holder.binding.setViewCallback(frame);
            holder.binding.executePendingBindings();
            // Stops any load still running for a recycled view before the new row's image is set,
            // so an old image cannot arrive late over the new one.
            holder.binding.icon.stopLoading();
            // Rows with TYP "Z" load a remote image from IMG; any other type treats IMG as a key
            // for a local icon from BindingREGAL.
            if ("Z".equals(item.TYP)) {
                holder.binding.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);
            } else {
                holder.binding.icon.setImageDrawable(BindingREGAL.getIcon(item.IMG, frame.getContext()));
            }
        }

        @Override
        public void onViewRecycled(ProductSearchFragment.CustomAdapterNested.ViewHolder holder) {
            try {
                // Cancels the pending image load for a view leaving the screen; errors are
                // ignored.
                holder.binding.icon.stopLoading();
            } catch (Exception ig) {
                //ignore
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            final ProductSearchFragmentHeaderItemBinding binding;


            public ViewHolder(ProductSearchFragmentHeaderItemBinding binding) {
                super(binding.getRoot());
                this.binding = (binding);

            }


        }
    }

    /**
     * Shows one header row holding the horizontal strip, if there are header entries, followed by
     * one row per product.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<ProductSearchFragment.CustomAdapter.ViewHolder> {

        ArrayList<BindingProductSearch> itemsProducts;
        ArrayList<BindingProductSearch> itemsHeader;
        HashMap<Integer, BindingNZ_O> nzoMap;
        private final LayoutInflater inflater;
        private ProductSearchFragment frame;
        private ImageLoader imageLoader;
        private final int imgSize;

        public CustomAdapter(ProductSearchFragment frame) {
            this.itemsProducts = frame.getArgs().itemsProducts;
            this.itemsHeader = frame.getArgs().itemsHeader;
            this.nzoMap = frame.getArgs().nzoMap;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            imageLoader = ImageLoader.get(frame.getActivity());
            imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 is a product row; type 1 is the single header row, which gets the
            // fragment so it can build its nested adapter.
            if (viewType == 0) {
                return new ViewHolder((ProductSearchFragmentItemBinding)
                        DataBindingUtil.inflate(inflater, R.layout.product_search_fragment_item, parent, false));
            }
            return new ViewHolder((ProductSearchFragmentHeaderBinding)
                    DataBindingUtil.inflate(inflater, R.layout.product_search_fragment_header, parent, false), frame);
        }

        @Override
        public void onBindViewHolder(ProductSearchFragment.CustomAdapter.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                BindingProductSearch item = getProductItem(position);
                holder.bindingItem.setBItem(item);
                holder.bindingItem.setViewCallback(frame);
                // Both flags come from the local entry with the product's id: FAV equal to 1 marks
                // a favourite, NAKUPIT equal to 1 marks it as in the list; with no entry both are
                // false.
                holder.bindingItem.setIsFav(nzoMap.containsKey(item.KOD_ID) && nzoMap.get(Integer.valueOf(item.KOD_ID)).FAV == 1);
                holder.bindingItem.setIsInNZ(nzoMap.containsKey(Integer.valueOf(item.KOD_ID)) && (nzoMap.get(Integer.valueOf(item.KOD_ID)).NAKUPIT == 1));
                holder.bindingItem.executePendingBindings();
                holder.bindingItem.icon.stopLoading();
                // The old load is stopped first so a recycled row does not keep a request meant
                // for the product it showed before.
                holder.bindingItem.icon.loadImage(imgSize, imgSize, item.IMG, imageLoader);
            } else {
                // The header row only refreshes its nested adapter, which reads the shared header
                // list directly.
                holder.mAdapterNested.notifyDataSetChanged();
            }
        }

        /**
         * With header entries, adapter position 0 is the header, so products shift down by one:
         * with 2 headers and 5 products, position 3 maps to product 2.
         */
        private BindingProductSearch getProductItem(int position) {
            if (itemsHeader.isEmpty()) {
                return itemsProducts.get(position);
            }
            return itemsProducts.get(position - 1);
        }

        @Override
        public void onViewRecycled(ProductSearchFragment.CustomAdapter.ViewHolder holder) {
            try {
                // Header holders have no bindingItem, so for them this call throws and the
                // exception is swallowed.
                holder.bindingItem.icon.stopLoading();
            } catch (Exception ig) {
                //ignore
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be a header, and only when header entries exist; every other
            // position is a product row.
            return position == 0 && !itemsHeader.isEmpty() ? 1 : 0;
        }

        @Override
        public int getItemCount() {

            if (itemsHeader.isEmpty()) {
                return itemsProducts.size();
            }
            // The single extra row is the header strip, however many header entries it holds: 2
            // headers and 5 products give 6 rows.
            return itemsProducts.size() + 1;
        }

        /**
         * A holder uses one layout: a product holder sets only bindingItem, a header holder sets
         * only bindingHeader and its own nested adapter.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            final ProductSearchFragmentItemBinding bindingItem;
            final ProductSearchFragmentHeaderBinding bindingHeader;
            final ProductSearchFragment.CustomAdapterNested mAdapterNested;

            public ViewHolder(ProductSearchFragmentItemBinding binding) {
                super(binding.getRoot());
                this.bindingItem = (binding);
                bindingHeader = null;
                mAdapterNested = null;
            }

            public ViewHolder(ProductSearchFragmentHeaderBinding binding, ProductSearchFragment frame) {
                super(binding.getRoot());
                bindingItem = null;
                bindingHeader = binding;
                // Each header holder creates its own nested adapter over the shared header list.
                mAdapterNested = new ProductSearchFragment.CustomAdapterNested(frame);

                // The strip scrolls horizontally, so dividers are drawn between columns and the
                // layout manager is horizontal, not reversed.
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(frame.getContext(), DividerItemDecoration.HORIZONTAL);
                mDividerItemDecoration.setDrawable(UtilRes.getDrawable(R.drawable.divider_small_4_grey_50, frame.getActivity()));
                binding.recyclerView.addItemDecoration(mDividerItemDecoration);

                bindingHeader.recyclerView.setLayoutManager(new LinearLayoutManager(frame.getContext(), LinearLayoutManager.HORIZONTAL, false));
                bindingHeader.recyclerView.setAdapter(mAdapterNested);
            }


        }
    }


    /**
     * Holds what the fragment keeps for its own state: the mode arguments, the last committed
     * query, the result lists and the local entry map, all shared by reference with the adapters.
     */
    protected static class SaveState extends StateObject {

        boolean isFromFav;
        ArrayList<BindingProductSearch> itemsProducts;
        ArrayList<BindingProductSearch> itemsHeader;
        HashMap<Integer, BindingNZ_O> nzoMap;
        public boolean showScannerIcon;
        public String query;
        public String nzlPkInner;
        String uID;

        /**
         * When true, the next search asks for the last-shopped mode instead of a keyword and skips
         * the length, progress and duplicate checks; runQuery clears it after one use.
         */
        public boolean runLAST_SHOPPED = false;


        /**
         * Leaves every field unset, including the lists and map.
         */
        public SaveState() {
        }

        /**
         * The map is keyed by boxed Integer on purpose, so the lint warning to use a SparseArray
         * is suppressed.
         */
        @SuppressLint("UseSparseArrays")
        public SaveState(boolean isFromFav, boolean showScannerIcon, String uID, String nzlPkInner) {
            super();
            // The lists and map are created once here, and the fragment and adapters keep these
            // same instances.
            itemsProducts = new ArrayList<>();
            itemsHeader = new ArrayList<>();
            nzoMap = new HashMap<>();
            this.uID = uID;
            this.showScannerIcon = showScannerIcon;
            this.nzlPkInner = nzlPkInner;
            this.isFromFav = isFromFav;
        }
    }

}
