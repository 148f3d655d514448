/*
 * Shows club cards from the local content provider in a three-column grid, with text search, two
 * sort toggles, pull-to-refresh and a server sync. Rows come from a CursorRunner running the
 * R.raw.club_cards query with PODM and ORDERING parameters built in requery, and results arrive in
 * onLoadFinish, which swaps the adapter's list. fetchKK reads the newest local MODIF, asks the
 * server for cards, batch-writes any it gets and notifies the KK URI, and the observer registered
 * in onResume turns that into a requery. isFetching keeps fetches from overlapping and drives the
 * refresh spinner, while oldQuery and the ordering in the saved args feed every requery.
 */
package sk.norririx.shopino.menu.club_card;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.databinding.BRecyclerSwipeAddActionBinding;
import sk.norririx.shopino.databinding.ClubCardItemBinding;
import sk.norririx.shopino.menu.club_card.editor.ClubCardTypesSelectorActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.service.O_GetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskLinesToArray;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

/**
 * The fragment is itself the listener for cursor loads, provider changes, clicks, search events
 * and swipe refresh, so every path ends in one of its own methods.
 */
public class ClubCardFrame extends StateFragment<ClubCardFrame.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingKlubKarta>, View.OnClickListener, CursorRunner.OnObserverChangeCallback, CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, ClickCallback<BindingKlubKarta> {
    public static final String TAG = ClubCardFrame.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler_swipe_add_action;
    private CursorRunner<BindingKlubKarta> cRunner;
    private BRecyclerSwipeAddActionBinding binding;
    /**
     * True from the start of a fetch until onOK or onErr clears it; onRefresh checks it, and
     * onCreateView copies it to the spinner.
     */
    private boolean isFetching;
    private CustomAdapter mAdapter;
    private CustomSearchView searchView;

    /**
     * Last diacritic-stripped search text; null or empty means no text filter. Cleared only when
     * the search view collapses.
     */
    String oldQuery;

    /**
     * True only on a fresh creation, so the search field opens by itself the first time the menu
     * is built but not after a state restore.
     */
    boolean forceExpandSearch = true;


    /**
     * fetch decides whether onCreate contacts the server; podm is appended as is to the SQL
     * condition in requery, with null meaning nothing is added.
     */
    public static ClubCardFrame newInstance(boolean fetch, String podm) {
        return newInstance(ClubCardFrame.class, new SaveState(fetch, podm));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forceExpandSearch = savedInstanceState == null;

        // The runner is keyed by R.raw.club_cards, and onLoadFinish uses the same id to route
        // results to the adapter.
        cRunner = CursorRunner.get(R.raw.club_cards, "sk.norririx.shopino.provider", BindingKlubKarta.class, this);
        // Built before the view exists; it starts out showing the list held in the saved args.
        mAdapter = new CustomAdapter(this);

        setHasOptionsMenu(true);

        // Fetching only without saved state keeps a restore from starting the sync again.
        if (savedInstanceState == null && getArgs().fetchOnStart) {
            isFetching = true;
            fetchKK();
        }
    }

    private void fetchKK() {
        SPref.getInstance(getActivity()).getUserHolder();
        // newest local modification time, sent so the server returns only newer cards
        Cursor c = getActivity().getContentResolver()
                .query(Contract.KK.buildMainUri(), new String[]{"MAX(ifNull(MODIF,-2))"}, null, null, null);
        // Stays -2 only if the cursor has no row; inside the MAX, rows with a null MODIF count as
        // -2.
        long current = -2L;
        assert c != null;
        if (c.moveToFirst()) {
            current = c.getLong(0);
        }
        c.close();


        RequesterTaskLinesToArray<ModelKK> request = RequesterTaskLinesToArray.get("https://service.example/Client.ashx", ModelKK.class, getActivity().getApplicationContext());

        request.setAuth(SPref.getInstance(getActivity()).getAuthHolder());
        request.setActionType("get_data");

        request.setShowLog(true);
        request.setJsonOutput(O_GetData.get("KK-ACCOUNT;KK-ACCOUNT-MODIF").addNParam("MODIF", current).toString());

        // Both callbacks clear isFetching and stop the spinner; they run after the request ends,
        // when the view may be gone, so those UI steps sit in try blocks.
        Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<ModelKK>() {
            @Override
            public void onErr(RequesterTaskLinesToArray<ModelKK> task, String err) {
                try {
                    UtilsToast.showToast(task.getContext(), err);
                } catch (Exception ignore) {
                }
                try {
                    isFetching = false;
                    binding.swipeContainer.setRefreshing(false);
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onOK(RequesterTaskLinesToArray<ModelKK> requester) {

                ArrayList<ModelKK> data = requester.getItems();
                // An empty result skips the batch write and the change notification, so the list
                // is not requeried.
                if (!data.isEmpty()) {
                    UtilDb.BathBuilder.get(Contract.KK.NAME, "sk.norririx.shopino.provider", requester.getContext()).execute(data);
                    // This change reaches the observer registered in onResume, which calls
                    // requery; while paused there is no observer, but onResume requeries anyway.
                    requester.getContext().getContentResolver().notifyChange(Contract.KK.buildMainUri(), null);
                }
                try {
                    isFetching = false;
                    binding.swipeContainer.setRefreshing(false);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_club_card, menu);

        // actions
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires menu_club_card to declare a CustomSearchView as the action view of
        // action_search.
        searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);

        // The query listener is not set here: onActionViewExpanded attaches it and
        // onActionViewCollapsed removes it.
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_name_or_number_cc));
        // The flag is cleared first so that later menu rebuilds do not expand the search again.
        if (forceExpandSearch) {
            forceExpandSearch = false;
            MenuItemCompat.expandActionView(searchMenuItem);
        }

        UtilsComponents.setupSearchTheme(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so both sort actions report the item as handled.
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_date:
                // Date toggle: from the default DATE_DESC a tap gives DATE_ASC and the next gives
                // DATE_DESC again; from any text ordering it always goes to DATE_ASC first.
                switch (getArgs().ordering) {
                    case Ordering.DATE_ASC:
                        getArgs().ordering = Ordering.DATE_DESC;
                        break;
                    default:
                        getArgs().ordering = Ordering.DATE_ASC;
                        break;
                }
                requery();
                break;

            case R.id.action_text:
                // Same toggle for text order: ALPHANUMERIC_ASC flips to DESC, anything else
                // becomes ALPHANUMERIC_ASC.
                switch (getArgs().ordering) {
                    case Ordering.ALPHANUMERIC_ASC:
                        getArgs().ordering = Ordering.ALPHANUMERIC_DESC;
                        break;
                    default:
                        getArgs().ordering = Ordering.ALPHANUMERIC_ASC;
                        break;
                }
                requery();
                break;

            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // Column count matches CustomAdapter.COLUMNS, which the adapter also uses to size each
        // image.
        GridLayoutManager llm = new GridLayoutManager(getActivity(),CustomAdapter.COLUMNS);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeContainer.setOnRefreshListener(this);
        // A fetch started in onCreate comes before the view exists, so the spinner is restored
        // from isFetching here.
        binding.swipeContainer.setRefreshing(isFetching);
        binding.setCallback(this);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Pulls during a running fetch are ignored; the spinner stays until that request ends.
        if (!isFetching) {
            isFetching = true;
            fetchKK();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getActionBar().setTitle(R.string.club_card);

        // Requerying on each resume picks up provider changes made while the observer was
        // unregistered.
        requery();
        cRunner.registerObserver(Contract.KK.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addB:
                ClubCardTypesSelectorActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onClick(BindingKlubKarta item) {
        // Called from grid rows, which receive this fragment as callback in onBindViewHolder.
        ClubCardOverview.start(item, getActivity());
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingKlubKarta> items) {
        switch (id) {
            // Results for any other id are ignored.
            case R.raw.club_cards:
                mAdapter.swap(items);
                break;
        }
    }

    @Override
    public void onObserverChange(Uri uri) {
        // If a requery triggered by a change throws, the error is dropped and the current list
        // stays.
        try {
            requery();
        } catch (Exception ignore) {
        }
    }

    private void requery() {
        // " AND 1=1" keeps PODM a valid tail when there is no search text. With oldQuery "abc",
        // cards match when their own FILTER or the FILTER of their TYPY_KK row contains abc.
        String query = " AND 1=1";
        if (!TextUtils.isEmpty(oldQuery)) {
            // escape quotes so the search text stays inside the SQL literal
            String escaped = oldQuery.replace("'", "''");
            query = " AND ( FILTER LIKE '%" + escaped + "%' OR EXISTS  (SELECT 1 FROM TYPY_KK WHERE FILTER LIKE '%" + escaped + "%' AND KK.TYP_KK = TYPY_KK.PK ))";
        }
        // podm follows the search condition directly, so it has to begin with its own AND or OR.
        if (!TextUtils.isEmpty(getArgs().podm)) {
            query += getArgs().podm;
        }
        // Both values are parameters of the R.raw.club_cards query; ORDERING is always one of the
        // Ordering strings.
        cRunner.put("PODM", query).put("ORDERING", getArgs().ordering);
        cRunner.runAsync(R.raw.club_cards, true);


    }

    @Override
    public void onActionViewCollapsed(CustomSearchView view) {
        view.setOnQueryTextListener(null);
        // Clearing the text filter and requerying shows all cards again.
        oldQuery = null;
        requery();
    }


    @Override
    public void onActionViewExpanded(CustomSearchView view) {
        view.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and change both strip diacritics and requery only for non-empty text that differs
        // from oldQuery, so emptying the field keeps the last filter until the search collapses.
        query = UtilsText.removeDiacritic(query, true);
        if (!TextUtils.isEmpty(query) && (TextUtils.isEmpty(oldQuery) || !oldQuery.equals(query))) {
            oldQuery = query;
            requery();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Same rule as onQueryTextSubmit, applied on each edit, so a later submit usually finds
        // the text already set and does nothing.
        newText = UtilsText.removeDiacritic(newText, true);
        if (!TextUtils.isEmpty(newText) && (TextUtils.isEmpty(oldQuery) || !oldQuery.equals(newText))) {
            oldQuery = newText;
            requery();
        }
        return true;
    }

    /**
     * Saved args of the fragment: ordering defaults to DATE_DESC, items is the list the adapter
     * starts with, and podm and fetchOnStart come from newInstance. swap replaces the adapter's
     * reference, not this list.
     */
    protected static class SaveState extends StateObject {
        String ordering = Ordering.DATE_DESC;
        ArrayList<BindingKlubKarta> items = new ArrayList<>();
        String podm;
        boolean fetchOnStart;

        public SaveState() {
        }

        public SaveState(boolean fetchOnStart, String podm) {
            this();
            this.fetchOnStart = fetchOnStart;
            this.podm = podm;
        }
    }


    /**
     * Each value is an ORDER BY fragment: text order compares lower(FILTER), date order uses
     * LAST_CHANGE.
     */
    private interface Ordering {
        String ALPHANUMERIC_ASC = "  lower(FILTER) ASC";
        String ALPHANUMERIC_DESC = " lower(FILTER) DESC";
        String DATE_ASC = " LAST_CHANGE ASC";
        String DATE_DESC = " LAST_CHANGE DESC";
    }

    /**
     * The list starts as the saved args' items and is replaced whole by swap, which redraws every
     * row.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final static int COLUMNS = 3;

        public class ViewHolder extends RecyclerView.ViewHolder {
            final ClubCardItemBinding binding;


            public ViewHolder(ClubCardItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        ArrayList<BindingKlubKarta> items;
        private final int imgWidth;
        private final int imgHeight;
        private final LayoutInflater inflater;
        private final ImageLoader imageLoader;
        ClickCallback<BindingKlubKarta> callback;

        public CustomAdapter(ClubCardFrame frame) {

            this.items = frame.getArgs().items;
            this.inflater = LayoutInflater.from(frame.getActivity());
            callback = frame;
            DisplayMetrics dm = frame.getResources().getDisplayMetrics();
            float pading = frame.getResources().getDimensionPixelSize(R.dimen.small);
            // A third of the screen width minus the small dimension, with the height at 80% of it.
            // Example: on a 1080 px wide screen with an 8 px dimension, the width is 360 − 8 = 352
            // and the height is (int) 281.6 = 281.
            float w = ((float) dm.widthPixels / (float) COLUMNS) - pading;
            imgWidth = (int) w;
            imgHeight = (int) (w*0.8f);

            imageLoader = ImageLoader.get(frame.getContext());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ClubCardItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.club_card_item, parent, false);

            // Each new holder gets this fixed size, the same size passed to loadImage when
            // binding.
            ViewGroup.LayoutParams params = binding.img.getLayoutParams();
            params.width = imgWidth;
            params.height = imgHeight;

            binding.img.setLayoutParams(params);

            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BindingKlubKarta item = items.get(position);

            holder.binding.setBItem(item);
            holder.binding.setCallback(callback);
            holder.binding.img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads the card's IMG_FRONT at the computed size through the shared loader.
            holder.binding.img.loadImage(imgWidth,imgHeight, item.IMG_FRONT, imageLoader);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Stops the image load of the holder being recycled; any failure is ignored.
                holder.binding.img.stopLoading();
            } catch (Exception t) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * No diffing: the reference is replaced and the whole grid is redrawn.
         */
        public void swap(ArrayList<BindingKlubKarta> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }
    }
}
