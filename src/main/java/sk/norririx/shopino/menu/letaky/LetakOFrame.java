/*
 * Shows one tab of a flyer's items in a sticky-header grid, reading rows from the local content
 * provider through a CursorRunner and refreshing them from the server. onStart, content-observer
 * changes and search-filter changes all call reloadCursor, which rebuilds the WHERE condition and
 * runs the query in the background; onLoadFinish then builds an adapter for the current view type.
 * Only the first tab offers pull-to-refresh. There refreshLetaky fetches the items, batch-writes
 * them into the LETAKY_O table and notifies its URI, and the observers registered in onResume turn
 * that into another reload. Per-tab arguments and UI state live in SaveState, and the host
 * activity must implement LetakOActivityCallback.
 */
package sk.norririx.shopino.menu.letaky;

import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.databinding.BRecyclerSwipeAddActionBinding;
import sk.norririx.shopino.menu.letaky.adapters_o.LetakOFrameAdapter;
import sk.norririx.shopino.menu.letaky.filter.LetakOFilterActivity;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlPickerLetakDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_O;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.service.FetcherBase;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

import view.ViewClickCallback;

public class LetakOFrame extends StateFragment<LetakOFrame.SaveState> implements CursorRunner.OnLoadFinishCursorCallback,
        SwipeRefreshLayout.OnRefreshListener, CursorRunner.OnObserverChangeCallback, ViewClickCallback<BindingLETAKY_O>, NzlPickerLetakDialog.OnNzPickCallback, LetakOSearchBroadcast.OnSearchFilterChangeCallback, View.OnLongClickListener, View.OnClickListener {

    public final static String TAG = LetakOFrame.class.getSimpleName();
    private static final int LAYOUT_ID = R.layout.b_recycler_swipe_add_action;
    /**
     * True while a server fetch is in flight. onRefresh checks it, so a second swipe or the
     * empty-result path does not start a parallel fetch; both fetch callbacks clear it.
     */
    private boolean isRefresingLetaky = false;
    /**
     * Query runner keyed by position + R.id.o_servis, so each tab's load has its own id, which
     * onLoadFinish matches against.
     */
    CursorRunner cRunner;
    public BRecyclerSwipeAddActionBinding binding;
    LetakOFrameAdapter mAdapter;
    private BindingLETAKY_O lastClickedItem;
    /**
     * Created once per fragment, so the same receiver instance is registered in onStart and
     * unregistered in onStop.
     */
    private LetakOSearchBroadcast letakBroadcast = new LetakOSearchBroadcast(this);

    @Override
    public void onRefresh() {
        if (!isRefreshingStateON()) {
            isRefresingLetaky = true;
            refreshLetaky();
        }
    }

    private boolean isRefreshingStateON() {
        return isRefresingLetaky;
    }


    /**
     * Receives view-type changes while resumed: swaps in a layout manager with the new column
     * count and rebuilds the adapter over the cursor already loaded, without querying again.
     */
    LetakViewTypeBroadcast broadcast = new LetakViewTypeBroadcast() {
        @Override
        protected void onLetakViewTypeChange(String type) {
            getArgs().letakViewType = type;
            try {
                binding.recyclerView.setLayoutManager(getGridLayoutManager());
                final Cursor cursor = mAdapter.getCursor();
                mAdapter = LetakOFrameAdapter.getAdapter(cursor, getArgs().letakViewType, LetakOFrame.this);
                binding.recyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean onLongClick(View v) {
        //long click obsah letok =>  pridanie do NZ
        try {
            // The tag holds the item bound to the view. The parent fragment's child manager is
            // tried first; if anything throws, for example when there is no parent fragment, the
            // call is repeated with this fragment's own child manager.
            final BindingLETAKY_O item = (BindingLETAKY_O) v.getTag();
            NzoItemEditActivity.startDiscount(((LetakOActivityCallback) getActivity()).getDefaultNzPkInner(), item, getArgs().letak, getParentFragment().getChildFragmentManager(), getActivity());
        } catch (Exception ignore) {
            try {
                final BindingLETAKY_O item = (BindingLETAKY_O) v.getTag();
                NzoItemEditActivity.startDiscount(((LetakOActivityCallback) getActivity()).getDefaultNzPkInner(), item, getArgs().letak, getChildFragmentManager(), getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false reports the long click as not consumed.
        return false;
    }

    /**
     * position selects the tab (0 is the one with pull-to-refresh), podm is the base SQL condition
     * for the items, and isFilterTab shows the filter button.
     */
    public static LetakOFrame newInstance(int position, boolean isFilterTab, String podm, BindingLETAKY_L letak) {
        return newInstance(LetakOFrame.class, new LetakOFrame.SaveState(position, isFilterTab, podm, letak));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation counts as first startup, which lets onLoadFinish start one
        // automatic fetch when the local table is empty.
        getArgs().isFirstStarup = savedInstanceState == null;
        // The query is bound to the flyer's PK and asks for the variants counter; PODM is added on
        // each reload.
        cRunner = CursorRunner.get(getArgs().position + R.id.o_servis, "sk.norririx.shopino.provider", BindingLETAKY_O.class, this)
                .put("LETAK", getArgs().letak.PK)
                .put("SHOW_VARIANTS_COUNTER", 1);
        getArgs().letakViewType = ModelSERVER_SETTINGS.getSettings("DISCOUNT_CARD_PREVIEW_TYPE", getActivity());
        // The user id is looked up only when the state does not already carry one.
        if (TextUtils.isEmpty(getArgs().uID)) {
            getArgs().uID = SPref.getInstance(getActivity()).getUserHolder().shopinoId;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(getGridLayoutManager());
        binding.addB.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_filter, getActivity()));
        // The add button's callback, which opens the filter screen, is bound only on the filter
        // tab.
        if (getArgs().isFilterTab) {
            binding.setCallback(this);
        }
        // Only the first tab refreshes from the server. It fetches on fresh creation and, after
        // recreation, shows the spinner again if the saved flag says a fetch was running; other
        // tabs disable the swipe gesture.
        if (getArgs().position == 0) {
            if (savedInstanceState == null) {

                onRefresh();
            }
            binding.swipeContainer.setRefreshing(isRefreshingStateON());
            binding.swipeContainer.setOnRefreshListener(this);
        } else {
            binding.swipeContainer.setEnabled(false);
        }
        return binding.getRoot();
    }


    /**
     * Column count depends on the view type, so a new manager is built whenever the type changes.
     */
    private StickyHeaderGridLayoutManager getGridLayoutManager() {
        return new StickyHeaderGridLayoutManager(LetakOFrameAdapter.getColumnsCount(getArgs().letakViewType));
    }

    //region OVERRIDED
    @Override
    public void onStart() {
        super.onStart();
        // The search receiver stays registered from start to stop, while content observers and the
        // view-type receiver are tied to resume and pause.
        LetakOSearchBroadcast.register(letakBroadcast, getActivity());
        // A reload on every start picks up data changed while the tab was stopped.
        reloadCursor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any change to flyer items or to list items triggers onObserverChange and thus a requery.
        cRunner.registerObserver(Contract.LETAKY_O.buildMainUri(), this);
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
        LetakViewTypeBroadcast.register(broadcast, getActivity());
    }

    @Override
    public void onPause() {
        try {
            // The first visible position is saved so onLoadFinish can scroll back to it; a failing
            // cast or missing manager only skips saving.
            getArgs().lastPosition = ((StickyHeaderGridLayoutManager) binding.recyclerView.getLayoutManager()).getFirstVisibleItemPosition(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cRunner.unregisterObserverAll();
        LetakViewTypeBroadcast.unregister(broadcast, getActivity());
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LetakOSearchBroadcast.unregister(letakBroadcast, getActivity());
        // The adapter is detached before it is destroyed. Destroy errors are ignored, for instance
        // when no load has finished and mAdapter is still null.
        binding.recyclerView.setAdapter(null);
        try {
            mAdapter.destroy();
        } catch (Exception ignore) {
        }
    }

    //endregion


    @Override
    public void onSearchFilterChange(String newFilter) {
        // On reload, getPodm overwrites this value with the filter it takes from the activity.
        getArgs().filter = newFilter;
        reloadCursor();
    }

    @Override
    public void onObserverChange(Uri uri) {
        reloadCursor();
    }

    /**
     * Rebuilds PODM from the current filter each time and runs the letak_items query in the
     * background; the result arrives in onLoadFinish.
     */
    private void reloadCursor() {
        cRunner.put("PODM", getArgs().getPodm(getActivity()))
                .runAsync(R.raw.letak_items, true);
    }


    @Override
    public void onClick(View v) {
        // Reachable only on the filter tab, where this fragment is bound as the add button's
        // callback.
        LetakOFilterActivity.start(getArgs().letak, RequestCode.LETAK_O_FILTER, getActivity());
    }

    @Override
    public void onClick(View view, BindingLETAKY_O letakItem) {
        final String defaultNzl = ((LetakOActivityCallback) getActivity()).getDefaultNzPkInner();
        // Items with more than one variant and the counter flag set open the variants screen, e.g.
        // VARIANTS 3 with SHOW_VARIANTS_COUNTER 1. VARIANTS 3 with 0, or VARIANTS 1, opens the
        // bottom sheet instead.
        if (letakItem.VARIANTS > 1 && letakItem.SHOW_VARIANTS_COUNTER == 1) {
            LetakOVariantsActivity.start(getArgs().uID, letakItem, getArgs().letak, getActivity(), defaultNzl, RequestCode.LDVA);
        } else {
            LetakOFrameItemDialog.show(getArgs().uID, letakItem, getArgs().letak, getChildFragmentManager());
        }
    }

    /**
     * Stores the picked list as the activity's default target for new items.
     */
    @Override
    public void onNzPick(String newNZ) {
        ((LetakOActivityCallback) getActivity()).setDefaultNzPkInner(newNZ);
    }

    @Override
    public void onLoadFinish(int id, Cursor cursor) {
        // Loads carrying other tabs' ids are ignored.
        if (getArgs().position + R.id.o_servis == id) {
            // On the first tab's first load, a closed or empty cursor means nothing is stored
            // locally yet. A fetch is started instead of showing an empty grid, and its
            // notifyChange later leads to another load.
            if ((cursor.isClosed() || cursor.getCount() == 0) && getArgs().isFirstStarup && getArgs().position == 0) {
                binding.swipeContainer.setRefreshing(true);
                onRefresh();
            } else {
                mAdapter = LetakOFrameAdapter.getAdapter(cursor, getArgs().letakViewType, this);
                binding.recyclerView.setAdapter(mAdapter);
                // -1 means onPause saved no position.
                if (getArgs().lastPosition != -1) {
                    try {
                        binding.recyclerView.scrollToPosition(getArgs().lastPosition);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
            // Cleared after any matching load, so the automatic fetch on an empty table happens at
            // most once per creation.
            getArgs().isFirstStarup = false;
        }
    }

    private void refreshLetaky() {
        // The application context is used for the database write and notification done in the
        // callbacks.
        final Context ctx = getContext().getApplicationContext();
        FetcherBase<ModelLETAKY_O> request = new FetcherBase<ModelLETAKY_O>("LETAK-OBSAH_2", ModelLETAKY_O.class, ctx, new FetcherBase.OnFetchFinishCallback<ModelLETAKY_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelLETAKY_O> items) {
                try {
                    LogLine.write(items.size());
                    // An empty response leaves the table untouched. Otherwise the rows are
                    // batch-written and the URI is notified, and the observers from onResume turn
                    // that into a reload.
                    if (!items.isEmpty()) {
                        UtilDb.BathBuilder.get(Contract.LETAKY_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.LETAKY_O.buildMainUri(), null);
                    }
                    // The flag is cleared before the spinner is stopped, so a failure there still
                    // allows the next refresh.
                    isRefresingLetaky = false;
                    binding.swipeContainer.setRefreshing(false);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                    isRefresingLetaky = false;
                    binding.swipeContainer.setRefreshing(false);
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
        request
                .addParam("PK", getArgs().letak.PK)
                .fetch(SPref.getInstance(getContext()).getAuthHolder());
    }

    /**
     * Arguments and state of one tab kept by StateFragment; lastPosition -1 means no saved scroll
     * position.
     */
    protected static class SaveState extends StateObject {
        public String letakViewType;
        public String uID;
        public String filter;
        boolean isFirstStarup;
        int position;
        String podm;
        boolean isFilterTab;
        BindingLETAKY_L letak;
        public int lastPosition = -1;

        public SaveState() {
        }

        public SaveState(int position, boolean isFilterTab, String podm, BindingLETAKY_L letak) {
            this.letak = letak;
            this.position = position;
            this.podm = podm;
            this.isFilterTab = isFilterTab;
        }

        /**
         * Requires the activity to implement LetakOActivityCallback. With an empty filter the base
         * condition is returned unchanged; e.g. podm X and filter milk give X AND (o.FULLTEXT LIKE
         * '%milk%').
         */
        public String getPodm(FragmentActivity activity) {
            filter = ((LetakOActivityCallback) activity).getCurrentSearchFilter();
            // quotes in the search text are doubled so they stay inside the SQL literal
            return TextUtils.isEmpty(filter) ? podm : podm + " AND (o.FULLTEXT LIKE '%" + filter.replace("'", "''") + "%')";
        }
    }


}
