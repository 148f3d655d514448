/*
 * Searches products for one basket through a remote fetch, shows them in a three-column grid and
 * marks the ones already in that basket. All screen state lives in the SaveState returned by
 * getArgs(), and the adapter is handed the same items list and kosikSet. While resumed, a
 * CursorRunner reloads the basket rows and reruns whenever KOSIK_O content changes, pushing the
 * set of "KOD_ID-PROD_ID" keys to the adapter. A submitted query, or tree mode on first start,
 * goes to runQuery, which fetches up to 100 products, stores them in the PRODUCT table and
 * rebuilds the adapter. A product click goes through addStuff, which resolves the basket row and
 * its linked record before opening KosikReaderDialogAdd.
 */
package sk.norririx.shopino.shopping.drive_in.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.SearchInputFragmentBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_O;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.shopping.reader.KosikReaderDialogAdd;
import sk.norririx.shopino.singleton.FulltextNzo;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

public class DriveInSearchFragment extends StateFragment<DriveInSearchFragment.SaveState>
        implements SearchView.OnQueryTextListener,
        ViewClickCallback<BindingPRODUCT>,
        CursorRunner.OnLoadFinishObjectCallback<BindingKOSIK_O>,
        CursorRunner.OnObserverChangeCallback{

    public static final String TAG = DriveInSearchFragment.class.getSimpleName();
    private SearchInputFragmentBinding binding;

    private int LAYOUT_ID = R.layout.search_input_fragment;
    /**
     * Loads this basket's rows, restricted by PODM to rows that have an EAN and STATE 2; results
     * arrive in onLoadFinish.
     */
    private CursorRunner<BindingKOSIK_O> cRunner;
    private FulltextNzo lastClickedItem;
    /**
     * onLoadFinish casts this to AdapterKosikSetCallback, so every adapter assigned here must
     * implement that interface.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * Without a shopping item the plain grid adapter is used; with one, the header adapter also
     * gets the regal name. This choice must match the layout manager picked in onCreateView. Both
     * adapters read items and kosikSet from the saved state, so new results only show after this
     * runs again and the adapter is set on the RecyclerView.
     */
    private void initAdapter(){
        if(getArgs().shoppingItem == null) {
            mAdapter = new DriveInSearchFragmentAdapter(getArgs().kosikSet,getArgs().items, this);
        }else{
            mAdapter = new DriveInSearchFragmentAdapterWithHeaders( getArgs().regal, getArgs().kosikSet,getArgs().items, this);
        }
    }

    /**
     * kosikL must not be null, because onCreate reads its PK and runQuery reads its MD.
     */
    public static DriveInSearchFragment newInstance(boolean closeOnItemSelected, String defaultQuery,String treeRegalPK, BindingShoppingItem shoppingItem, ModelKOSIK_L kosikL) {
        return newInstance(DriveInSearchFragment.class, new SaveState(closeOnItemSelected, defaultQuery,treeRegalPK, shoppingItem, kosikL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
        cRunner = CursorRunner
                .get(R.raw.kosik_items, "sk.norririx.shopino.provider", BindingKOSIK_O.class, this)
                .put("KOSIK_L", getArgs().kosikL.PK)
                .put("PODM", " AND EAN IS NOT NULL AND STATE = 2");

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setViewCallback(this);
        binding.setIsInProgress(isInProgress);
        // Tree mode means a non-empty treeRegalPK; in that mode the search view is never wired
        // below.
        binding.setIsTreeType(!TextUtils.isEmpty(getArgs().treeRegalPK));
        if(getArgs().shoppingItem != null) {
            // The sticky-header manager is paired with the header adapter that initAdapter picks
            // for the same condition.
            binding.recyclerView.setLayoutManager(new StickyHeaderGridLayoutManager(3));
        }else{
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        }

        binding.recyclerView.setAdapter(mAdapter);

        if(TextUtils.isEmpty(getArgs().treeRegalPK)) {
            binding.searchView.setOnQueryTextListener(this);
            binding.searchView.setSubmitButtonEnabled(true);
            binding.searchView.setQueryHint(getString(R.string.set_product_name));
            // Restores the last committed query without submitting it again.
            binding.searchView.setQuery(getArgs().query, false);
            binding.searchView.setIconifiedByDefault(false);
            UtilsComponents.setupSearchTheme(binding.searchView);
        }
        binding.progressBar.setIndeterminate(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on first creation, so a recreated fragment does not fetch again.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(getArgs().defaultQuery)) {
                // Passing true makes SearchView call onQueryTextSubmit, so the default query goes
                // through the same length and in-progress checks as typed input.
                binding.searchView.setQuery(getArgs().defaultQuery, true);
            }else if (!TextUtils.isEmpty(getArgs().treeRegalPK)){
                // Tree mode fetches directly, skipping onQueryCommit's length and in-progress
                // checks; the empty keyword is replaced in runQuery.
                runQuery("");
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads at once because changes made while paused were not observed.
        onObserverChange(null);
        // register kosik changes
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
    }

    @Override
    public void onPause() {
        // Drops the observer registered in onResume, so basket changes no longer trigger loads
        // while paused.
        cRunner.unregisterObserverAll();
        super.onPause();
    }

    /**
     * Builds one key per basket row, e.g. KOD_ID 12 and PROD_ID 7 give "12-7", the same format the
     * adapter builds from products. The adapter updates its own set and returns it, and that set
     * is stored back in the state.
     */
    @Override
    public void onLoadFinish(int id, ArrayList<BindingKOSIK_O> items) {
        if (R.raw.kosik_items == id) {
            HashSet<String> newKosikSet = new HashSet<>();

            for(BindingKOSIK_O item:items){
                newKosikSet.add(String.valueOf(item.KOD_ID)+"-"+item.PROD_ID);
            }

            getArgs().kosikSet = ((AdapterKosikSetCallback)mAdapter).changeKosikSet(newKosikSet);
        }
    }



    @Override
    public void onObserverChange(Uri uri) {
        cRunner.runAsync(R.raw.kosik_items, true);
    }

    /**
     * Empty input clears the results. Otherwise the trimmed text needs at least 3 characters (" ab
     * " becomes "ab" and is rejected). It is refused while a fetch runs, and ignored when it
     * equals the last committed query. A failed fetch forgets the query, so the same text can be
     * resubmitted.
     */
    private void onQueryCommit(@Nullable String query) {
        // Locking on the fragment keeps the isInProgress check and the query update together.
        synchronized (this) {
            if (TextUtils.isEmpty(query)) {
                // Clears the shared list in place, then rebuilds the adapter so the grid empties.
                getArgs().items.clear();
                initAdapter();
                binding.recyclerView.setAdapter(mAdapter);
            } else {
                String s = query.trim();
                if (s.length() < 3) {
                    UtilsToast.showToast(getActivity(), R.string.err_input_length);
                } else if (isInProgress) {
                    UtilsToast.showToast(getActivity(), R.string.err_download_in_progress);
                } else if (!s.equals(getArgs().query)) {

                    // allow search and prepare query
                    getArgs().query = s;
                    // Marks the fetch as running before it starts, so a second submit is refused
                    // until a callback clears it.
                    setupPregress(true);
                    runQuery(s);
                }
            }
        }
    }

    /**
     * In item mode, first loads the linked NZ_O (not deleted) and OBJ_O records by PK. An empty
     * result makes get(0) throw; the exception is only printed and the record stays null. Those
     * records then add filters to the request.
     */
    private void runQuery(String query){
        binding.setIsInProgress(true);
        ModelNZ_O nzo = null;
        ModelOBJ_O objo = null;

        if(getArgs().shoppingItem != null){
            try {
                if (getArgs().shoppingItem.NZO_PK != null){
                    nzo = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(),CursorUtil.buildSelectionQuery("PK = '?PK?' AND DELETED = 0","PK",getArgs().shoppingItem.NZO_PK),ModelNZ_O.class,getActivity()).get(0);
                }
            }catch (Exception ignore){
                ignore.printStackTrace();
            }

            try {
                if (getArgs().shoppingItem.OBJO_PK != null){
                    objo = UtilDb.buildQueryArr(Contract.OBJ_O.buildMainUri(),CursorUtil.buildSelectionQuery("PK = '?PK?'","PK",getArgs().shoppingItem.OBJO_PK),ModelOBJ_O.class,getActivity()).get(0);
                }
            }catch (Exception ignore){
                ignore.printStackTrace();
            }

        }

        // The application context is taken here for the batch insert inside the callback.
        final Context ctx = getActivity().getApplicationContext();
        FetcherBase<BindingPRODUCT> request = new FetcherBase<BindingPRODUCT>("PRODUCTS-PL-DRIVEIN-SEARCH", BindingPRODUCT.class, getContext(), new FetcherBase.OnFetchFinishCallback<BindingPRODUCT>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<BindingPRODUCT> items) {
                try {
                    LogLine.write();
                    setupPregress(false);
                    // An empty result keeps the previous items on screen and only shows a toast.
                    if(!items.isEmpty()){
                        // Stores the fetched products in the PRODUCT table before they replace the
                        // list.
                        UtilDb.BathBuilder.get(Contract.PRODUCT.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        getArgs().items = items;
                        getArgs().regal = findRegalName(items);

                        initAdapter();
                        binding.recyclerView.setAdapter(mAdapter);
                    }else{
                        UtilsToast.showToast(getActivity(), R.string.err_no_product_found);
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
                try {
                    // Posts the binding update to the UI thread. If the fragment is detached,
                    // getActivity() is null and the exception is caught.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.setIsInProgress(false);
                            binding.executePendingBindings();
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Takes REGAL from the first product that has one and returns that REGAL row's NAZOV.
            // It returns null when no product has a REGAL, or when the lookup fails or finds
            // nothing.
            private String findRegalName(ArrayList<BindingPRODUCT> items) {
                String name = null;
                for(BindingPRODUCT item:items){
                    if(!TextUtils.isEmpty(item.REGAL)){
                        name = item.REGAL;
                        break;
                    }
                }
                String s =null;
                try{
                    s = name == null ? null: UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(),CursorUtil.buildSelectionQuery("PK='?PK?'","PK",name),ModelREGAL.class,getContext()).get(0).NAZOV;
                }catch (Exception ignore){}
                return s;
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    // Clears the committed query so the same text passes onQueryCommit's equality
                    // check next time.
                    getArgs().query = null;
                    setupPregress(false);
                    UtilsToast.showToast(getActivity(), err);
                } catch (Exception ignore) {ignore.printStackTrace();}
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.setIsInProgress(false);
                            binding.executePendingBindings();
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        // Caps results at 100 and doubles single quotes in the keyword, so "O'Neil" is sent as
        // "O''Neil".
        request.setLimit(100)
                .addParam("DRIVEIN", "1")
                .addParam("KEYWORD", query.replace("'", "''"))
                .addParam("SPI", getArgs().kosikL.MD);


        // Only one branch adds filters. Tree mode adds KEYWORD again as "@@@REGAL" plus the regal
        // PK. Otherwise an NZ_O adds category, regal and code, and failing that an OBJ_O adds its
        // code.
        if(!TextUtils.isEmpty(getArgs().treeRegalPK)){
                request.addParam("KEYWORD", "@@@REGAL"+getArgs().treeRegalPK);
        }else if( nzo != null){
            request.addParam("KAT_S",nzo.KAT_S)
                    .addParam("REGAL",nzo.REGAL)
                    .addParam("KOD_ID",nzo.KOD_ID)
            ;
        }else if( objo != null){
            request.addParam("KOD_ID",objo.KOD_ID);
        }

        request.fetch(SPref.getInstance(getContext()).getAuthHolder());
    }

    /**
     * Guard read by onQueryCommit and written only by setupPregress; runQuery itself only sets the
     * binding flag, so a tree-mode fetch leaves this false.
     */
    private boolean isInProgress;

    /**
     * Updates the field before the binding, so the guard is correct even when the binding call
     * throws and is ignored.
     */
    private void setupPregress(boolean isInProgress){
        try {
            this.isInProgress = isInProgress;
            binding.setIsInProgress(isInProgress);
        }catch (Exception ignore){}
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryCommit(query);
        // Returning true tells SearchView the submit was handled, so it takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView; searching only happens on submit.
        return false;
    }

    @Override
    public void onClick(View v, BindingPRODUCT item) {
        // The up button goes back; any other click with a product opens the add dialog.
        if (v.getId() == R.id.upNav) {
            getActivity().onBackPressed();
        } else {
            if (item!=null) {
                addStuff(getArgs().closeOnItemSelected, getArgs().kosikL, getArgs().shoppingItem, item, getChildFragmentManager(), getActivity());
            }
        }
    }

    /**
     * With an origin shopping item, a new KOSIK_O is built from it and attached before the dialog
     * opens. Otherwise it looks for a row in this basket with the same EAN and STATE 2. If one
     * exists, it resolves that row's NZ_O (to buy, not done, not deleted) or OBJ_O in the basket's
     * order list. If none exists, it tries an open NZ_O by EAN under the basket's condition, then
     * an OBJ_O with the same non-zero KOD_ID.
     */
    public static void addStuff(boolean closeOnItemSelected,ModelKOSIK_L kosikL, BindingShoppingItem shoppingItemOrigin, BindingPRODUCT item, FragmentManager fm,FragmentActivity activity) {
        ModelNZ_O nzo = null;
        ModelKOSIK_O kosikO = null;
        ModelOBJ_O objO = null;
        BindingShoppingItem si ;
        if(shoppingItemOrigin != null){
            si = shoppingItemOrigin;
            kosikO = new ModelKOSIK_O(kosikL.PK,item,si);
            si.setupKosikO(kosikO);
            KosikReaderDialogAdd.show(closeOnItemSelected,item, kosikL, kosikO, si, fm);
        }else{
            // With several matches, the first row is used.
            ArrayList<ModelKOSIK_O> kosikArr = UtilDb.buildQueryArr(Contract.KOSIK_O.buildMainUri(), CursorUtil.buildSelectionQuery("EAN = '?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "PARENT", kosikL.PK, "EAN", item.EAN), ModelKOSIK_O.class, activity);
            if (!kosikArr.isEmpty()) {
                kosikO = kosikArr.get(0);
                if (kosikO.NZO != null) {
                    ArrayList<ModelNZ_O> nzoArr = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), CursorUtil.buildSelectionQuery("PK ='?NZO?' AND NAKUPIT =1 AND VYBAVENE IS NULL AND DELETED  =0 ", "NZO", kosikO.NZO), ModelNZ_O.class, activity);
                    if (!nzoArr.isEmpty()) {
                        nzo = nzoArr.get(0);
                    }
                } else if (kosikO.OBJO != null) {
                    ArrayList<ModelOBJ_O> objoArr = UtilDb.buildQueryArr(Contract.OBJ_O.buildMainUri(), CursorUtil.buildSelectionQuery("PK ='?OBJO?' AND PARENT = '?OBJL?' ", "OBJO", kosikO.OBJO, "OBJL", kosikL.OBJL_PK), ModelOBJ_O.class, activity);
                    if (!objoArr.isEmpty()) {
                        objO = objoArr.get(0);
                    }
                }
            } else {
                // prepair single select
                ArrayList<ModelNZ_O> nzoArr = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), CursorUtil.buildSelectionQuery("EAN = '?EAN?' AND DELETED = 0 AND NAKUPIT = 1 AND VYBAVENE IS NULL ?PODM?", "EAN", item.EAN, "PODM", kosikL.getNzlSqlPodm()), ModelNZ_O.class, activity);
                if (!nzoArr.isEmpty()) {
                    nzo = nzoArr.get(0);
                }
                if (nzo == null) {
                    // search objednávky
                    ArrayList<ModelOBJ_O> objoArr = UtilDb.buildQueryArr(Contract.OBJ_O.buildMainUri(), CursorUtil.buildSelectionQuery("KOD_ID ='?KOD_ID?' AND KOD_ID<>0 AND PARENT = '?OBJL?' ", "KOD_ID", item.KOD_ID, "OBJL", kosikL.OBJL_PK), ModelOBJ_O.class, activity);
                    if (!objoArr.isEmpty()) {
                        objO = objoArr.get(0);
                    }

                }
            }
            // Builds the shopping item from whatever was found; any of the three may be null.
            si = BindingShoppingItem.build(kosikO, nzo, objO);

            if (kosikO == null) {

                // A new row is created only when none exists, after si, so the row is built from
                // it.
                kosikO = new ModelKOSIK_O(kosikL.PK,item,si);
            }

            // Found and new rows alike are rebuilt with the clicked product before the dialog
            // opens.
            kosikO.rebuildProduct(item);
            KosikReaderDialogAdd.show(closeOnItemSelected,item, kosikL, kosikO, si, fm);
        }
    }

    /**
     * Holds all per-screen state kept by StateFragment; items and kosikSet are the same objects
     * the adapter reads.
     */
    protected static class SaveState extends StateObject {

        String uID;
        /**
         * Last committed query; null after a failed fetch.
         */
        public String query;
        HashSet<String> kosikSet = new HashSet<>();
        String defaultQuery;
        ModelKOSIK_L kosikL;
        ArrayList<BindingPRODUCT> items = new ArrayList<>();
        BindingShoppingItem shoppingItem;
        boolean closeOnItemSelected;
        /**
         * Regal name from findRegalName, passed to the header adapter.
         */
        public String regal;
        String treeRegalPK;

        public SaveState() {
            super();
        }

        public SaveState( boolean closeOnItemSelected,String defaultQuery,String treeRegalPK, BindingShoppingItem shoppingItem, ModelKOSIK_L kosikL) {
            this();
            this.defaultQuery = defaultQuery;
            this.kosikL = kosikL;
            this.shoppingItem = shoppingItem;
            this.closeOnItemSelected = closeOnItemSelected;
            this.treeRegalPK = treeRegalPK;
        }
    }
}
