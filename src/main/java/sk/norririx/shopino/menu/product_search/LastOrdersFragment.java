/*
 * Shows products from a remote search in a three-column grid and acts on the one the user taps.
 * The mode is chosen by whether a ModelKOSIK_L was passed: with one, the fragment watches KOSIK_O
 * rows and fetches with type PRODUCTS-PL-DRIVEIN-SEARCH plus drive-in parameters; without one, it
 * watches NZ_O rows and fetches with type FULLTEXT_2. All data lives in the SaveState returned by
 * getArgs(), so the adapter is rebuilt from it. onResume reloads the observed rows, registers
 * content observers that onPause removes, and fetches only while no products are held; fetched
 * products are batch-written to the PRODUCT table before display.
 */
package sk.norririx.shopino.menu.product_search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.shopping.drive_in.search.DriveInSearchFragment;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class LastOrdersFragment extends StateFragment<LastOrdersFragment.SaveState> implements ViewClickCallback<BindingPRODUCT>, CursorRunner.OnObserverChangeCallback{
    private int LAYOUT_ID = R.layout.b_recycler;
    public final static String TAG = LastOrdersFragment.class.getSimpleName();
    private CursorRunner<BindingKOSIK_O> cRunnerKO;
    private CursorRunner<BindingNZ_O> cRunnerNO;
    private LastOrdersAdapter mAdapter;
    private boolean isInProgress;

    private BRecyclerBinding binding;



    /**
     * The adapter gets the SaveState collections, so after re-creation it shows the stored
     * products, set and map without a new fetch.
     */
    private void initAdapter() {
        mAdapter = new LastOrdersAdapter(getArgs().kosikSet, getArgs().nzoMap, getArgs().items, this);
    }


    /**
     * A null kosikL selects the NZ_O mode for the whole life of the fragment.
     */
    public static LastOrdersFragment newInstance(boolean isFromFav, String nzL, ModelKOSIK_L kosikL) {
        return newInstance(LastOrdersFragment.class, new SaveState(isFromFav, nzL, kosikL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAdapter();
        // Only one of cRunnerKO and cRunnerNO is ever created; every later use checks both for
        // null.
        if (getArgs().kosikL != null) {
            // The query gets KOSIK_L bound to the PK, and PODM appends a condition keeping only
            // rows with an EAN and STATE = 2.
            cRunnerKO = CursorRunner.get(R.raw.kosik_items, "sk.norririx.shopino.provider", BindingKOSIK_O.class, this)
                    .put("KOSIK_L", getArgs().kosikL.PK)
                    .put("PODM"," AND EAN IS NOT NULL AND STATE = 2");
        } else {
            cRunnerNO = CursorRunner.get(R.raw.search_input_frame, "sk.norririx.shopino.provider", BindingNZ_O.class, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);

        binding.progressBar.setIndeterminate(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the observed rows directly before observers are registered, so changes made
        // while paused are shown.
        onObserverChange(null);
        if (cRunnerKO != null) {
            cRunnerKO.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
        }
        if (cRunnerNO != null) {
            cRunnerNO.registerObserver(Contract.NZ_O.buildMainUri(), this);
        }

        // A state that already holds products skips the network fetch.
        if (getArgs().items.isEmpty()) runQuery();

    }

    @Override
    public void onPause() {
        if (cRunnerKO != null) {
            cRunnerKO.unregisterObserverAll();
        }
        if (cRunnerNO != null) {
            cRunnerNO.unregisterObserverAll();
        }
        super.onPause();
    }

    /**
     * Runs the active runner's query synchronously and pushes the result into the adapter; called
     * by the observers and once from onResume with a null uri.
     */
    @Override
    public void onObserverChange(Uri uri) {
        if (cRunnerKO != null) {
            ArrayList<BindingKOSIK_O> items = cRunnerKO.runObject(R.raw.kosik_items);
            HashSet<String> newKosikSet = new HashSet<>();
            for (BindingKOSIK_O item : items) {
                // Keys join KOD_ID and PROD_ID with a dash, e.g. KOD_ID 12 and PROD_ID 345 give
                // "12-345".
                newKosikSet.add(String.valueOf(item.KOD_ID)+"-"+item.PROD_ID);
            }
            // The set returned by changeKosikSet is stored back into SaveState.
            getArgs().kosikSet = mAdapter.changeKosikSet(newKosikSet);
        }

        if (cRunnerNO != null) {
            getArgs().nzoItems = cRunnerNO.runObject(R.raw.search_input_frame);
            // The map is rebuilt from scratch; rows whose KOD_ID parses to 0 or less are skipped,
            // and a later row with the same KOD_ID replaces an earlier one.
            getArgs().nzoMap.clear();
            for (BindingNZ_O nzoItem : getArgs().nzoItems) {
                if (UtilsBigDecimal.parseInt(nzoItem.KOD_ID)>0) {
                    getArgs().nzoMap.put(
                            UtilsBigDecimal.parseInt(nzoItem.KOD_ID),
                            nzoItem);
                }
            }
            mAdapter.changeNzoMap(getArgs().nzoMap);
        }
    }

    private void runQuery(){
        setupPregress(true);

        // Taken before the fetch so the batch write in the callback uses the application context
        // instead of getActivity(), which can be null after the fragment detaches.
        Context ctx = getActivity().getApplicationContext();
        FetcherBase<BindingPRODUCT> request = new FetcherBase<BindingPRODUCT>(
                getArgs().kosikL == null ? "FULLTEXT_2" : "PRODUCTS-PL-DRIVEIN-SEARCH",
                BindingPRODUCT.class, getContext(),
                new FetcherBase.OnFetchFinishCallback<BindingPRODUCT>() {
                    @Override
                    public void onFetchFinishOK(String type, ArrayList<BindingPRODUCT> items) {
                        try {
                            LogLine.write();
                            setupPregress(false);
                            // An empty result only shows a toast and keeps the products already
                            // held.
                            if (!items.isEmpty()) {
                                UtilDb.BathBuilder.get(Contract.PRODUCT.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                                getArgs().items = items;
                                getArgs().regal = findRegalName(items);
                                // A new adapter is built from the updated SaveState and set on the
                                // grid, replacing the old one.
                                initAdapter();
                                binding.recyclerView.setAdapter(mAdapter);
                            }else{
                                UtilsToast.showToast(getActivity(), R.string.err_no_product_found);
                            }

                        }catch (Exception ignore){
                            ignore.printStackTrace();
                        }
                        try {
                            // The progress bar is hidden a second time on the UI thread; if the
                            // activity is gone, the exception is caught and printed.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setupPregress(false);
                                }
                            });
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    // Name of the shelf of the first product that has one, or null
                    private String findRegalName(ArrayList<BindingPRODUCT> items) {
                        String name = null;
                        for (BindingPRODUCT item : items)
                            if (!TextUtils.isEmpty(item.REGAL)) {
                                name = item.REGAL;
                                break;
                            }
                        String s = null;
                        try{
                            // Looks up the REGAL row whose PK equals the first non-empty REGAL
                            // value and takes its NAZOV; no rows or any error leave the result
                            // null.
                            s = name == null ? null : UtilDb.buildQueryArr(
                                    Contract.REGAL.buildMainUri(),
                                    CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", name),
                                    ModelREGAL.class,
                                    getContext()
                            ).get(0).NAZOV;
                        }catch (Exception ignore){}
                        return s;
                    }

                    @Override
                    public void onFetchFinishERR(String type, String err) {
                        try {
                            setupPregress(false);
                            UtilsToast.showToast(getActivity(), err);
                        }catch (Exception ignore){
                            ignore.printStackTrace();
                        }
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setupPregress(false);
                                }
                            });
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        if (getArgs().kosikL != null) {
            // Drive-in mode sends NAKUP=1, DRIVEIN=1 and SPI taken from kosikL.MD.
            request.addParam("NAKUP", "1").addParam("DRIVEIN", "1").addParam("SPI", getArgs().kosikL.MD);
        }
        // At most 100 products are requested, using the stored auth holder.
        request.setLimit(100).fetch(SPref.getInstance(getContext()).getAuthHolder());

    }
    /**
     * Errors are swallowed, so calls made before onCreateView sets binding, or after the view is
     * gone, do nothing.
     */
    private void setupPregress(boolean isInProgress) {
        try {
            this.isInProgress = isInProgress;
            binding.progressBar.setVisibility(isInProgress ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v, BindingPRODUCT item) {
        // Null items are ignored. In drive-in mode the product goes to
        // DriveInSearchFragment.addStuff; otherwise a ProductSearchItemDialog is shown with
        // Copy.hardCopy of the item as a BindingProductSearch.
        if (item != null) {
            if (getArgs().kosikL != null) {
                DriveInSearchFragment.addStuff(false, getArgs().kosikL, null, item, getChildFragmentManager(), getActivity());
            } else {
                ProductSearchItemDialog.show(getArgs().isFromFav, getArgs().nzL, Copy.hardCopy(item, BindingProductSearch.class), getChildFragmentManager());
            }
        }
    }
    /**
     * Holds everything kept across re-creation; the collections start empty, so isEmpty() and
     * clear() get a non-null value for a newly built state.
     */
    protected static class SaveState extends StateObject{
        HashSet<String> kosikSet = new HashSet<>();
        HashMap<Integer,BindingNZ_O> nzoMap = new HashMap<>();
        public String query;
        public String regal;
        ArrayList<BindingPRODUCT> items = new ArrayList<>();
        public ArrayList<BindingNZ_O> nzoItems = new ArrayList<>();
        ModelKOSIK_L kosikL;
        private String nzL;
        boolean isFromFav;
        String uID;

        public SaveState(){}
        public SaveState(boolean isFromFav, String nzL, ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
            this.nzL = nzL;
            this.isFromFav = isFromFav;
        }
    }
}
